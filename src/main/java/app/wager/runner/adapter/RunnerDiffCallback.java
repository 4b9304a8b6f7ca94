/*
 * A diff callback for SelectableRunner lists that treats two entries as the same item when their
 * runner ids match.
 */
package app.wager.runner.adapter;

import app.ui.common.ListDiffCallback;
import com.valvivo.alvenix.screen.wager.runners.leg.SelectableRunner;
import java.util.List;

public final class RunnerDiffCallback extends ListDiffCallback<SelectableRunner> {

    public RunnerDiffCallback(List<SelectableRunner> oldList, List<SelectableRunner> newList) {
        super(oldList, newList);
    }

    // Two entries are the same item when their runners share an id.
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Both positions index the old and new lists given to the constructor.
        return getOldItems().get(oldItemPosition).getRunner().getId() == getNewItems().get(newItemPosition).getRunner().getId();
    }
}
