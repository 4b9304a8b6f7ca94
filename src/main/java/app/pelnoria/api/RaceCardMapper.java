/*
 * Turns a race-card change payload into app.racing.model.RaceChanges, one per race entry.
 * mapRaceEntries walks the card's entries, and mapRaceEntry calls mapChanges to group each entry's
 * change lists into a map keyed by ChangeType. mapRaceEntry also calls mapScratches to turn the
 * entry's scratched runners into ScratchChange items. Each single change becomes a RaceChange of
 * program number and value text through mapChangeEntry. The object holds no state, so results
 * depend only on the arguments.
 */
package app.pelnoria.api;

import app.queue.payload.SignatureMapperKt;
import app.racing.model.ChangeType;
import app.racing.model.RaceChange;
import app.racing.model.ScratchChange;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stateless mapper from race-card payloads to racing model objects. Internal calls go through the
 * shared INSTANCE.
 */
public final class RaceCardMapper {

	/**
	 * Single shared instance; the class has no other fields, so the mapping methods depend only on
	 * their arguments.
	 */
	public static final RaceCardMapper INSTANCE = new RaceCardMapper();

	// Groups every non-empty change list by its change type, in a fixed order.
	public final Map<ChangeType,List<RaceChange>> mapChanges(RaceChanges source) {
		// An entry can come without a changes object, so null returns early instead of building a
		// map.
		if (source == null) {
			return kotlin.collections.MapsKt.emptyMap();
		}
		// LinkedHashMap keeps insertion order, so keys come out as RIDER, WEIGHT, BLINKERS,
		// MEDICATION, SEX, NASAL_STRIP, FRONT_SHOES, REAR_SHOES, GENERAL. Reordering these blocks
		// changes that order for callers.
		Map target = new LinkedHashMap();
		// Only the whole source may be null. Each list is dereferenced directly, so a null list
		// throws NullPointerException. A type with an empty list gets no key at all, not an empty
		// list.
		if (!source.getRider().isEmpty()) {
			ChangeType type = ChangeType.RIDER;
			Iterable iterable = (Iterable)source.getRider();
			// collectionSizeOrDefault returns the list's own size here, since a List is a
			// Collection; the 10 would only apply to a plain Iterable. The new list is therefore
			// sized exactly to the source.
			Collection collection = (Collection)(new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(source.getRider(), 10)));
			// The raw Iterable and Map types skip generic checks, so the ProgramValue cast is the
			// only type check, and an element of another type throws ClassCastException.
			for (Object t : iterable) {
				// Entries keep the order of the source list.
				collection.add(INSTANCE.mapChangeEntry((ProgramValue) t));
			}
			// Example: rider with two entries, weight empty and general with one gives a map of
			// size 2, RIDER with two changes then GENERAL with one, and no WEIGHT key.
			target.put(type, collection);
		}
		// The remaining blocks repeat the rider pattern with their own list and key; each is
		// checked independently, so any subset of types can appear.
		if (!source.getWeight().isEmpty()) {
			ChangeType type = ChangeType.WEIGHT;
			Iterable iterable = (Iterable)source.getWeight();
			Collection collection = (Collection)(new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(source.getWeight(), 10)));
			for (Object t : iterable) {
				collection.add(INSTANCE.mapChangeEntry((ProgramValue) t));
			}
			target.put(type, collection);
		}
		if (!source.getBlinkers().isEmpty()) {
			ChangeType type = ChangeType.BLINKERS;
			Iterable iterable = (Iterable)source.getBlinkers();
			Collection collection = (Collection)(new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(source.getBlinkers(), 10)));
			for (Object t : iterable) {
				collection.add(INSTANCE.mapChangeEntry((ProgramValue) t));
			}
			target.put(type, collection);
		}
		if (!source.getMedication().isEmpty()) {
			ChangeType type = ChangeType.MEDICATION;
			Iterable iterable = (Iterable)source.getMedication();
			Collection collection = (Collection)(new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(source.getMedication(), 10)));
			for (Object t : iterable) {
				collection.add(INSTANCE.mapChangeEntry((ProgramValue) t));
			}
			target.put(type, collection);
		}
		if (!source.getSex().isEmpty()) {
			ChangeType type = ChangeType.SEX;
			Iterable iterable = (Iterable)source.getSex();
			Collection collection = (Collection)(new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(source.getSex(), 10)));
			for (Object t : iterable) {
				collection.add(INSTANCE.mapChangeEntry((ProgramValue) t));
			}
			target.put(type, collection);
		}
		if (!source.getNasalStrip().isEmpty()) {
			ChangeType type = ChangeType.NASAL_STRIP;
			Iterable iterable = (Iterable)source.getNasalStrip();
			Collection collection = (Collection)(new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(source.getNasalStrip(), 10)));
			for (Object t : iterable) {
				collection.add(INSTANCE.mapChangeEntry((ProgramValue) t));
			}
			target.put(type, collection);
		}
		if (!source.getFrontShoes().isEmpty()) {
			ChangeType type = ChangeType.FRONT_SHOES;
			Iterable iterable = (Iterable)source.getFrontShoes();
			Collection collection = (Collection)(new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(source.getFrontShoes(), 10)));
			for (Object t : iterable) {
				collection.add(INSTANCE.mapChangeEntry((ProgramValue) t));
			}
			target.put(type, collection);
		}
		if (!source.getRearShoes().isEmpty()) {
			ChangeType type = ChangeType.REAR_SHOES;
			Iterable iterable = (Iterable)source.getRearShoes();
			Collection collection = (Collection)(new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(source.getRearShoes(), 10)));
			for (Object t : iterable) {
				collection.add(INSTANCE.mapChangeEntry((ProgramValue) t));
			}
			target.put(type, collection);
		}
		// GENERAL is put last, so it is always the final key when present.
		if (!source.getGeneral().isEmpty()) {
			ChangeType type = ChangeType.GENERAL;
			Iterable iterable = (Iterable)source.getGeneral();
			Collection collection = (Collection)(new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(source.getGeneral(), 10)));
			for (Object t : iterable) {
				collection.add(INSTANCE.mapChangeEntry((ProgramValue) t));
			}
			target.put(type, collection);
		}

		// Returned as a mutable LinkedHashMap, while the null case returns Kotlin's read-only
		// empty map.
		return target;
	}

	/**
	 * Turns scratched runners into ScratchChange in source order. A null source or an empty
	 * scratched list skips building a list.
	 */
	public final List<ScratchChange> mapScratches(RaceChanges source) {
		List<ScratchChange> target;
		// Besides the source itself, only a null scratched list fails here, throwing
		// NullPointerException from isEmpty.
		if (source != null && !source.getScratched().isEmpty()) {
			List src = source.getScratched();
				// Sized to the scratched count, the same way mapChanges sizes its lists.
				target = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(src, 10));;
				for (Object t : src) {
					RunnerChange change = (RunnerChange) t;
					// Every scratched change needs a non-null runner and horse. One missing value
					// throws NullPointerException and aborts mapRaceEntries for the whole card.
					target.add(new ScratchChange(change.getProgramNumber(), change.getRunner().getHorse().getName(), SignatureMapperKt.toSignatureView(change.getRunner().getSignature())));
				}
				return target;
			} else {
				// Kotlin's emptyList is read-only, unlike the ArrayList returned above.
				return kotlin.collections.CollectionsKt.emptyList();
			}
	}

	/**
	 * The value is rendered with toString, so an Integer weight of 120 becomes "120". A null value
	 * throws NullPointerException.
	 */
	public final <T> RaceChange mapChangeEntry(ProgramValue<T> source) {
		return new RaceChange(source.getProgramNumber(), source.getValue().toString());
	}

	/**
	 * getChanges is read twice. Both mapChanges and mapScratches accept null, so an entry without
	 * changes still maps.
	 */
	public final app.racing.model.RaceChanges mapRaceEntry(RaceEntry raceEntry) {
		// The change map and the scratch list both come from the same changes object, so they
		// always describe the same entry; the entry's id and number pass through unchanged.
		return new app.racing.model.RaceChanges(raceEntry.getId(), raceEntry.getNumber(), mapChanges(raceEntry.getChanges()), mapScratches(raceEntry.getChanges()));
	}

	/**
	 * Produces one EntryChanges per card entry, in the same order. The card and its entries list
	 * must be non-null.
	 */
	public final List<app.racing.model.RaceChanges> mapRaceEntries(RaceCardResponse raceCardChangesEntity) {
		// Rejects a null argument before any work, with an exception that names
		// raceCardChangesEntity.
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(raceCardChangesEntity, "raceCardChangesEntity");
		// An empty races list gives an empty result list.
		Iterable iterable = raceCardChangesEntity.getCard().getRaces();
		Collection collection = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
		for (Object t : iterable) {
			collection.add(INSTANCE.mapRaceEntry((RaceEntry) t));
		}
		// The raw collection is an ArrayList, so this cast always succeeds.
		return (List)collection;
	}
}
