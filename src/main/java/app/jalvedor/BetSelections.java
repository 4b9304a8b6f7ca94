/*
 * Keeps one insertion-ordered set of chosen runner numbers per bet leg and merges those sets into
 * the groups a bet option needs. The constructor creates an empty set for every leg and then puts
 * any given sets in place from the first leg on. setSelection and clearSelections then change
 * those sets in place. getCombinationsFor reads them through flattenSelections.
 */
package app.jalvedor;

import app.racing.model.BetLegType;


import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class BetSelections {

	/**
	 * getSelections returns this same list, so a caller who changes it also changes this object's
	 * leg sets.
	 */
	public final List<Set<Integer>> selections;

	public BetSelections(int legs, List<? extends Set<Integer>> currentSelectionsList) {
		selections = new ArrayList<>();
		int index = 0;
		for (int i = 0; i < legs; i++) {
			selections.add(new LinkedHashSet<>());
		}
		// Given selections replace the empty leg sets from the start.
		if (!currentSelectionsList.isEmpty()) {
			for (Set<Integer> selection : currentSelectionsList) {
				int nextIndex = index + 1;
				// The index can only go negative after an int overflow, and this check catches
				// that before set is called.
				if (index < 0) {
					CollectionsKt.throwIndexOverflow();
					throw null;
				}
				// set stores the caller's set itself, not a copy. It needs index < legs, so more
				// given sets than legs throws IndexOutOfBoundsException. With legs=3 and two given
				// sets, legs 0 and 1 are replaced and leg 2 stays empty.
				selections.set(index, selection);
				index = nextIndex;
			}
		}
	}

	// Default-argument constructor: bit 2 of the mask means currentSelectionsList was left out.
	public BetSelections(int legs, List currentSelectionsList, int mask, DefaultConstructorMarker marker) {
		this(legs, (mask & 2) != 0 ? CollectionsKt.emptyList() : currentSelectionsList);
	}

	/**
	 * The leg must be in 0..legs-1 or get throws. Adding a number that is already present, or
	 * removing one that is absent, leaves the set unchanged.
	 */
	public final void setSelection(int leg, int number, boolean add) {
		Set<Integer> selection = selections.get(leg);
		Integer value = number;
		if (add) {
			selection.add(value);
		} else {
			selection.remove(value);
		}
	}

	public final void clearSelections(int position) {
		selections.get(position).clear();
	}

	public final List<Set<Integer>> getSelections() {
		return selections;
	}

	public final Set<Integer> getSelection(int position) {
		return selections.get(position);
	}

	/**
	 * flatten joins the sets in list order and toMutableSet drops repeats, keeping the order each
	 * number is first seen: [{1,2},{2,3}] gives {1,2,3}.
	 */
	public final Set<Integer> flattenSelections(List<? extends Set<Integer>> list) {
		return CollectionsKt.toMutableSet(CollectionsKt.flatten(list));
	}

	/**
	 * A null leg type and BOX both give one merged set. KEY and KEYBOX give two sets and need at
	 * least one leg. With [{5},{1,2},{2,7}], KEY gives [{5},{1,2,7}]. Any other BetLegType value
	 * throws NoWhenBranchMatchedException.
	 */
	public final List<Set<Integer>> getCombinationsFor(BetLegType legPosition) {
		List<Set<Integer>> combinations;
		if (legPosition == null) {
			combinations = CollectionsKt.listOf(flattenSelections(selections));
		} else {
			switch (legPosition) {
				case BOX:
					combinations = CollectionsKt.listOf(flattenSelections(selections));
					break;
				case KEY:
				case KEYBOX:
					// First leg is the key, all other legs are merged.
					combinations = CollectionsKt.listOf(new Set[]{selections.get(0), flattenSelections(CollectionsKt.drop(selections, 1))});
					break;
				default:
					throw new NoWhenBranchMatchedException();
			}
		}
		return combinations;
	}
}
