/*
 * Decides which runners are the same row when the runner list is diffed, by comparing runner ids.
 */
package app.brinolix;

import app.racing.model.Runner;
import app.ui.common.ListDiffCallback;

import java.util.List;

public final class RunnerDiffCallback extends ListDiffCallback<Runner> {
    public RunnerDiffCallback(List<? extends Runner> oldList, List<? extends Runner> newList) {
        super(oldList, newList);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Identity rests only on the id, so a runner whose other fields change still counts as the
        // same item.
        return getOldItems().get(oldItemPosition).getId() == getNewItems().get(newItemPosition).getId();
    }

}
