/*
 * Base fragment for bet lists that share one UserBetsViewModel owned by the parent fragment. It
 * feeds that view model the filter of a subclass's FilterableBetsViewModel. The filter is observed
 * only between onResume and onPause, and each value is pushed to the shared view model. The
 * fragment can also open a bottom-sheet menu of bet actions.
 */
package app.bets.cancel;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import app.di2.ViewModelFactory;
import app.bets.history.BetsFilter;
import app.ui.base.BaseFragment;
import app.ui.BottomSheetMenuDialog;
import app.ui.BottomSheetMenuItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class UserBetsFragment2 extends BaseFragment {

    public UserBetsViewModel userBetsViewModel;
    /**
     * Passes each filter value to the shared view model's setBetsFilter.
     */
    public final Observer<BetsFilter> filterObserver = it -> applyFilter(this, it);

    public abstract FilterableBetsViewModel<?> getFilterViewModel();

    public final UserBetsViewModel getUserBetsViewModel() {
        UserBetsViewModel viewModel = this.userBetsViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userBetsViewModel");
            throw null;
        }

        return viewModel;
    }

    public final void setUserBetsViewModel(UserBetsViewModel userBetsViewModel) {
        Intrinsics.checkNotNullParameter(userBetsViewModel, "<set-?>");
        this.userBetsViewModel = userBetsViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelFactory factory = this.getViewModelFactory();
        Fragment parentFragment = this.getParentFragment();
        Intrinsics.checkNotNull(parentFragment);
        // Scoped to the parent fragment, so sibling fragments under the same parent get the same
        // instance. A fragment without a parent fails the check above with NullPointerException.
        ViewModel viewModel = ViewModelProviders.of(parentFragment, factory).get(UserBetsViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "of(parentFragment!!, provider).get(VM::class.java)");
        this.setUserBetsViewModel((UserBetsViewModel) viewModel);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes every filter observer registered with the view lifecycle owner, including the
        // one added in onResume.
        this.getFilterViewModel().getFilter().removeObservers(this.getViewLifecycleOwner());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered again on each resume. LiveData delivers the current filter to the new
        // observer, so the shared view model receives it again.
        this.getFilterViewModel().getFilter().observe(this.getViewLifecycleOwner(), this.filterObserver);
    }

    public final void showActionsDialog(List<BottomSheetMenuItem> actions) {
        Intrinsics.checkNotNullParameter(actions, "actions");
        BottomSheetMenuDialog dialog = new BottomSheetMenuDialog();
        dialog.setItems(actions, null);
        // Shown through the child fragment manager under a fixed tag.
        dialog.show(this.getChildFragmentManager(), "actions_dialog");
    }

    public static final void applyFilter(UserBetsFragment2 fragment, BetsFilter it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        UserBetsViewModel viewModel = fragment.getUserBetsViewModel();
        Intrinsics.checkNotNullExpressionValue(it, "it");
        viewModel.setBetsFilter(it);
    }
}
