/*
 * Base fragment that fetches, in onCreate, the WagerViewModel scoped to its host activity. All
 * subclasses attached to the same activity therefore share one model instance and its LiveData.
 */
package app.jalvedor.confirm;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import app.di2.ViewModelFactory;
import app.ui.base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

public abstract class WagerBaseFragment extends BaseFragment {
    public WagerViewModel wagerActivityVM;

    /**
     * Throws UninitializedPropertyAccessException when read before onCreate has stored the model,
     * for example from a field initialiser.
     */
    public final WagerViewModel getWagerActivityVM() {
        WagerViewModel viewModel = this.wagerActivityVM;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wagerActivityVM");
        }

        return viewModel;
    }

    public final void setWagerActivityVM(WagerViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "<set-?>");
        this.wagerActivityVM = viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelFactory provider = this.getViewModelFactory();
        // Scoping to requireActivity instead of this fragment makes the instance shared, and the
        // provider builds one only when that activity has none yet; requireActivity throws
        // IllegalStateException if the fragment is not attached.
        ViewModel viewModel = ViewModelProviders.of(this.requireActivity(), provider).get(WagerViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "of(requireActivity(), provider).get(VM::class.java)");
        this.setWagerActivityVM((WagerViewModel) viewModel);
    }
}
