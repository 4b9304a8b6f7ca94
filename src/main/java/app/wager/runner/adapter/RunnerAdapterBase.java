/*
 * Shared base for the grid and list runner adapters. It ties every holder to SelectableRunner
 * items and supplies RunnerDiffCallback through createDiffCallback, so items are compared by
 * runner id.
 */
package app.wager.runner.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import app.ui.common.BaseViewHolder;
import app.ui.common.DiffListAdapter;
import app.ui.common.ListDiffCallback;
import com.valvivo.alvenix.screen.wager.runners.leg.SelectableRunner;

import java.util.List;

@SuppressWarnings("rawtypes")
public abstract class RunnerAdapterBase extends DiffListAdapter {

    public abstract static class RunnerViewHolderBase extends BaseViewHolder<SelectableRunner> {

        public RunnerViewHolderBase(@NonNull View itemView) {
            super(itemView);
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    @NonNull
    public ListDiffCallback createDiffCallback(@NonNull List oldList, @NonNull List newList) {
        // The raw old and new lists are passed through unchecked and are read as SelectableRunner
        // lists.
        return new RunnerDiffCallback(oldList, newList);
    }
}
