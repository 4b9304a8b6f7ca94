/*
 * Compares positions of the old and new lists held by ListDiffCallback, whose items are RaceCard
 * objects or the SectionLabel singleton. Two race cards count as the same item when equals holds,
 * and as the same content when their ids match. The label matches only itself, by identity, and a
 * card never matches the label.
 */
package app.ui.wager.racecards;

import f.f.a.m.race.track.RaceCard;
import app.ui.common.ListDiffCallback;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Diffs a mixed list of race cards and the single section label.
 */
public final class WagerRaceCardDiffCallback extends ListDiffCallback<Object> {
    public WagerRaceCardDiffCallback(List<? extends Object> oldList, List<? extends Object> newList) {
        super(oldList, newList);
        // Kotlin-style null checks on both lists, run after the super call has already received
        // them.
        Intrinsics.checkNotNullParameter(oldList, "oldList");
        Intrinsics.checkNotNullParameter(newList, "newList");
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        boolean z;
        Object oldItem = getOldItems().get(oldItemPosition);
        Object newItem = getNewItems().get(newItemPosition);

        if (oldItem instanceof RaceCard && newItem instanceof RaceCard) {
            z = Intrinsics.areEqual(oldItem, newItem);
        } else {
            SectionLabel sectionLabel = SectionLabel.INSTANCE;
            // Any pair that mixes a card and the label, or holds something that is neither, counts
            // as different.
            if (oldItem == sectionLabel && newItem == sectionLabel) {
                z = true;
            } else {
                z = false;
            }

        }
        return z;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        boolean z;
        Object oldItem = getOldItems().get(oldItemPosition);
        Object newItem = getNewItems().get(newItemPosition);

        if ((oldItem instanceof RaceCard) && (newItem instanceof RaceCard)) {
            if (((RaceCard) oldItem).getId() == ((RaceCard) newItem).getId()) {
                z = true;
            } else {
                z = false;
            }
        } else {
            SectionLabel sectionLabel = SectionLabel.INSTANCE;
            if (oldItem == sectionLabel && newItem == sectionLabel) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }
}
