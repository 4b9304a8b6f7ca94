/*
 * Holds one track's races and works out which of them is current. The constructor checks its
 * non-null arguments, stores them and searches races for the one with id nextRaceId, throwing when
 * none matches. copy and copy$default both build through that constructor, so the search runs
 * again for every copy. equals and hashCode cover the stored arguments and leave out currentRace.
 */
package f.f.a.m.race.track;

import app.racing.model.Race;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

/**
 * One track's card of races; currentRace is resolved at construction from nextRaceId and never
 * changes afterwards.
 */
public final class RaceCard {
    public final int id;
    public final String name;
    /**
     * Set once by the constructor's search; it is the list's own element.
     */
    public final Race currentRace;
    public final int nextRaceId;
    /**
     * Kept as passed; currentRace is not updated if the list changes afterwards.
     */
    public final List<Race> races;
    public final TrackDetails trackDetails;
    public final boolean userFavourite;
    public final boolean selected;

    public RaceCard(int id, String name, int nextRaceId, List<Race> races, TrackDetails trackDetails, boolean userFavourite, boolean selected) {
        Race next;
        // A null name, races or trackDetails throws, naming the parameter, before any field is
        // set.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(races, "races");
        Intrinsics.checkNotNullParameter(trackDetails, "trackDetails");
        this.id = id;
        this.name = name;
        this.nextRaceId = nextRaceId;
        this.races = races;
        this.trackDetails = trackDetails;
        this.userFavourite = userFavourite;
        this.selected = selected;

        // The current race is the one whose id matches nextRaceId.
        Iterator<Race> it = this.races.iterator();
        // A linear scan in list order, where the first match wins when ids repeat. For ids [11,
        // 12, 13] and nextRaceId 12, the loop stops on the second race.
        while (true) {
            if (!it.hasNext()) {
                // Reached when the list runs out, so next is null both for an empty list and when
                // nothing matches.
                next = null;
                break;
            }
            next = it.next();
            if (Integer.valueOf(getNextRaceId()).intValue() == next.getId()) {
                break;
            }
        }
        // An empty races list, or one without nextRaceId, fails construction, so every RaceCard
        // always has a non-null currentRace.
        if (next == null) {
            // For nextRaceId 14 the message reads "Races list does not contain race with id: 14".
            throw new IllegalStateException(Intrinsics.stringPlus("Races list does not contain race with id: ", Integer.valueOf(this.nextRaceId)));
        }
        this.currentRace = next;
    }

    // Falls back to false for userFavourite and selected when their bits are set in mask.
    public RaceCard(int id, String name, int nextRaceId, List races, TrackDetails trackDetails, boolean userFavourite, boolean selected, int mask, DefaultConstructorMarker marker) {
        // Bits 1 to 16 have no effect here; mask 96 gives a card that is neither favourite nor
        // selected, whatever was passed.
        this(id, name, nextRaceId, races, trackDetails, (mask & 32) != 0 ? false : userFavourite, (mask & 64) != 0 ? false : selected);
    }

    /**
     * Each set bit in mask keeps this card's value for that argument: 1 id, 2 name, 4 nextRaceId,
     * 8 races, 16 trackDetails, 32 userFavourite, 64 selected. For example mask 127 copies
     * everything unchanged.
     */
    public static RaceCard copy$default(RaceCard raceCard, int id, String name, int nextRaceId, List races, TrackDetails trackDetails, boolean userFavourite, boolean selected, int mask, Object obj) {
        // Arguments whose bit is clear are used as given; to change only selected, pass mask 127
        // minus 64, which is 63. The last argument is never read.
        return raceCard.copy((mask & 1) != 0 ? raceCard.id : id, (mask & 2) != 0 ? raceCard.name : name, (mask & 4) != 0 ? raceCard.nextRaceId : nextRaceId, (mask & 8) != 0 ? raceCard.races : races, (mask & 16) != 0 ? raceCard.trackDetails : trackDetails, (mask & 32) != 0 ? raceCard.userFavourite : userFavourite, (mask & 64) != 0 ? raceCard.selected : selected);
    }

    /**
     * Builds through the main constructor, so changing races or nextRaceId re-runs the current
     * race lookup and can throw.
     */
    public final RaceCard copy(int id, String name, int nextRaceId, List<Race> races, TrackDetails trackDetails, boolean userFavourite, boolean selected) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(races, "races");
        Intrinsics.checkNotNullParameter(trackDetails, "trackDetails");
        // The new card shares the passed list and other references.
        return new RaceCard(id, name, nextRaceId, races, trackDetails, userFavourite, selected);
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final Race getCurrentRace() {
        return this.currentRace;
    }

    public final int getNextRaceId() {
        return this.nextRaceId;
    }

    public final List<Race> getRaces() {
        return this.races;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final TrackDetails getTrackDetails() {
        return this.trackDetails;
    }

    public final boolean isUserFavourite() {
        return this.userFavourite;
    }

    /**
     * currentRace is left out because it is derived from races and nextRaceId, which are both
     * compared.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null.
        if (!(other instanceof RaceCard)) {
            return false;
        }
        RaceCard raceCard = (RaceCard) other;
        if (this.id != raceCard.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, raceCard.name)) {
            return false;
        }
        if (this.nextRaceId != raceCard.nextRaceId) {
            return false;
        }
        // Lists compare element by element, so two cards with equal races in the same order are
        // equal even when the lists are different objects.
        if (!Intrinsics.areEqual(this.races, raceCard.races)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trackDetails, raceCard.trackDetails)) {
            return false;
        }
        if (this.userFavourite != raceCard.userFavourite) {
            return false;
        }
        return this.selected == raceCard.selected;
    }

    /**
     * name, races and trackDetails cannot be null once constructed, so their hashCode is called
     * with no null check.
     */
    @Override
    public int hashCode() {
        // Standard 31-multiplier fold over the same fields equals compares, with booleans counted
        // as 1 or 0; overflow wraps silently.
        int result = ((((((((Integer.hashCode(this.id) * 31) + this.name.hashCode()) * 31) + Integer.hashCode(this.nextRaceId)) * 31) + this.races.hashCode()) * 31) + this.trackDetails.hashCode()) * 31;
        int i = this.userFavourite ? 1 : 0;
        int result2 = (result + i) * 31;
        return result2 + (this.selected ? 1 : 0);
    }

    @Override
    public String toString() {
        // Prints every stored field, including the whole races list, but not currentRace.
        return "RaceCard(id=" + this.id + ", name=" + this.name + ", nextRaceId=" + this.nextRaceId + ", races=" + this.races + ", trackDetails=" + this.trackDetails + ", userFavourite=" + this.userFavourite + ", selected=" + this.selected + ')';
    }
}
