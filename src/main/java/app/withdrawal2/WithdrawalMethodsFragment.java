/*
 * Shows the list of withdrawal methods and reacts to each WithdrawalMethodsState from
 * WithdrawalMethodsViewModel. onCreate gets the view model, and onCreateView inflates the layout.
 * onViewCreated sets up the toolbar and creates the adapter, whose callbacks forward row positions
 * to the view model, then attaches the adapter to the RecyclerView. onActivityCreated starts
 * observing state with the view's lifecycle owner. Each state is handled in a fixed priority: a
 * pending navigation event, then a pending help event, and only if neither yields anything, the
 * load state that switches the container between loading, error and data.
 */
package app.withdrawal2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.screen.main.alvenix.AlveNixActivity;
import com.valvivo.alvenix.screen.main.global.ContainerActivity;
import com.valvivo.alvenix.view.StateContainer;

import app.minetia.dialog.CloseEvent;
import app.minetia.dialog.DepositLimitEvent;
import app.minetia.dialog.WithdrawalLimitEvent;
import app.databinding.RecyclerBinding;
import app.config.LoadState;
import app.ui.base.BaseFragment;
import app.ui.common.ConsumableEvent;
import app.ui.common.DiffListAdapter;
import app.ui.ext.BindingExtensionsKt;
import app.withdrawal.BasicWithdrawalMethod;
import app.withdrawal.RdlWithdrawalMethod;
import app.withdrawal.WithdrawalMethod;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class WithdrawalMethodsFragment extends BaseFragment {

    /**
     * Assigned in onCreate, before any of the view callbacks read it.
     */
    public WithdrawalMethodsViewModel withdrawalMethodsViewModel;

    /**
     * Created in onViewCreated. setupRecyclerView and showMethods read it and throw if it is still
     * unset.
     */
    public WithdrawalMethodsAdapter withdrawalMethodsAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The provider is scoped to this fragment and uses the factory from BaseFragment, so the
        // same view model instance is returned while the fragment lives.
        ViewModelProvider of = ViewModelProviders.of(this, getViewModelFactory());
        ViewModel viewModel = of.get(WithdrawalMethodsViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "of(this, provider).get(VM::class.java)");
        this.withdrawalMethodsViewModel = (WithdrawalMethodsViewModel) viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                                        ViewGroup container,
                                        Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        RecyclerBinding withdrawal_methods = (RecyclerBinding)
                BindingExtensionsKt.inflateBindingWithInflater(R.layout.fragment_withdrawal_methods,
                        inflater, container);
        // The binding receives the translation strings for its layout expressions before the view
        // is returned.
        withdrawal_methods.setTranslations(App.Companion.getTranslations());
        return withdrawal_methods.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // getView here is the root returned by onCreateView. The check below throws if the layout
        // has no toolbar.
        View toolbar = (getView() == null) ? null : getView().findViewById(R.id.toolbar);
        Toolbar toolbar1 = (Toolbar) toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar1, "toolbar");
        AppCompatActivity activity = (AppCompatActivity) requireActivity();
        // The toolbar must be set as the support action bar first, so that getSupportActionBar
        // returns its bar and the title can be set on it.
        activity.setSupportActionBar(toolbar1);
        String title = App.Companion.getTranslations().getWithdrawFunds();
        ActionBar supportActionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(title);
        }

        // Both locals are checked against null up front, and each lambda captures one of them. An
        // unset view model fails here rather than at the first tap.
        WithdrawalMethodsViewModel withdrawalMethodsViewModel1 = withdrawalMethodsViewModel;
        if (withdrawalMethodsViewModel1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("withdrawalMethodsViewModel");
        }
        WithdrawalMethodsViewModel withdrawalMethodsViewModel2 = withdrawalMethodsViewModel;
        if (withdrawalMethodsViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("withdrawalMethodsViewModel");
        }
        // Each callback passes the tapped row's position straight to the view model. The view
        // model is expected to answer with a new state that carries a navigation or help event.
        withdrawalMethodsAdapter = new WithdrawalMethodsAdapter(
                index -> {
                    withdrawalMethodsViewModel1.selectWithdrawMethod(index);
                    return Unit.INSTANCE;
                },
                index -> {
                    withdrawalMethodsViewModel2.methodHelpRequested(index);
                    return Unit.INSTANCE;
                }
        );

        // Must follow the adapter assignment, because setupRecyclerView reads the field and throws
        // if it is unset.
        setupRecyclerView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        WithdrawalMethodsViewModel withdrawalMethodsViewModel1 = withdrawalMethodsViewModel;
        if (withdrawalMethodsViewModel1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("withdrawalMethodsViewModel");
        }
        // Observing with the view lifecycle owner ties updates to the current view, so emissions
        // stop when the view is destroyed.
        withdrawalMethodsViewModel1.getWithdrawalMethodsState().observe(
                getViewLifecycleOwner(),
                this::onWithdrawalStateChanged
        );
    }

    /**
     * A null event or null content falls through to the next check. A method found here ends
     * handling, so this emission does not also refresh the list.
     */
    private void onWithdrawalStateChanged(WithdrawalMethodsState state) {
        ConsumableEvent<WithdrawalMethod> navigation = state.getNavigationAction();
        WithdrawalMethod method = navigation == null ? null : navigation.getContentIfNotHandled();
        if (method != null) {
            if (method instanceof BasicWithdrawalMethod) {
                // Basic methods open the info screen inside the main container. RDL methods go to
                // AlveNixActivity. Any other subtype is consumed and ignored.
                BaseFragment.pushFragmentDefaultTransitions(this, R.id.flMainActivityContainer,
                        WithdrawalInfoFragment.Companion.newInstance(method),
                        false, null, 12, null);
            } else if (method instanceof RdlWithdrawalMethod) {
                openAlveNix((RdlWithdrawalMethod) method);
            }
            // Returns even when the method is of neither subtype, so the load state of this
            // emission is skipped.
            return;
        }

        ConsumableEvent<WithdrawalDestination> help = state.getHelpAction();
        WithdrawalDestination destination = help == null
                ? null
                : help.getContentIfNotHandled();

        // Each destination opens ContainerActivity with its matching event and slides the new
        // screen up over a still one. A destination of any other kind is dropped without action.
        if (destination != null) {
            if (destination instanceof WithdrawalDestination.WithdrawalLimit) {
                Intent cc = ContainerActivity.Companion.createIntent$default(
                        ContainerActivity.Companion,
                        requireContext(),
                        new WithdrawalLimitEvent(((WithdrawalDestination.WithdrawalLimit) destination)
                                .getPaymentLimit()),
                        false, 4, null
                );
                // overridePendingTransition is called right after startActivity, so it applies to
                // this launch.
                requireActivity().startActivity(cc);
                requireActivity().overridePendingTransition(R.anim.slide_in_up,
                        R.anim.no_animation);
                return;
            } else if (destination instanceof WithdrawalDestination.DepositLimit) {
                Intent cc2 = ContainerActivity.Companion.createIntent$default(
                        ContainerActivity.Companion,
                        requireContext(),
                        new DepositLimitEvent(((WithdrawalDestination.DepositLimit) destination)
                        .getPaymentLimit()), false, 4, null
                );
                requireActivity().startActivity(cc2);
                requireActivity().overridePendingTransition(R.anim.slide_in_up,
                        R.anim.no_animation);
                return;
            } else if (Intrinsics.areEqual(destination, WithdrawalDestination.Close.INSTANCE)) {
                Intent cc3 = ContainerActivity.Companion.createIntent$default(
                        ContainerActivity.Companion,
                        requireContext(),
                        CloseEvent.instance,
                        false, 4, null
                );
                requireActivity().startActivity(cc3);
                requireActivity().overridePendingTransition(R.anim.slide_in_up,
                        R.anim.no_animation);
                return;
            }
            return;
        }
        // A LoadState of any other subclass leaves the screen unchanged.
        LoadState<List<WithdrawalMethod>> loadState = state.getBaseWithdrawalMethod();
        if (loadState instanceof LoadState.Loading) {
            showLoading();
        } else if (loadState instanceof LoadState.Error) {
            showError();
        } else if (loadState instanceof LoadState.Success) {
            // Reads the same load state again, now cast to Success to get its list.
            showMethods(((LoadState.Success<List<WithdrawalMethod>>) state.getBaseWithdrawalMethod()).getData());
        }
    }

    /**
     * Hands the list to the adapter for diffing, then switches the container to its data view.
     */
    public final void showMethods(List<? extends WithdrawalMethod> methods) {
        DiffListAdapter withdrawalMethodsAdapter1 = withdrawalMethodsAdapter;
        if (withdrawalMethodsAdapter1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("withdrawalMethodsAdapter");
        }
        ((WithdrawalMethodsAdapter) withdrawalMethodsAdapter1).setItems(methods);
        ((StateContainer) getView().findViewById(R.id.withdrawalMethodsContainer))
                .changeState(StateContainer.ContainerState.DATA);
    }

    /**
     * Only switches the container to the error view. The list and adapter keep their current
     * items.
     */
    public final void showError() {
        ((StateContainer) getView().findViewById(R.id.withdrawalMethodsContainer))
                .changeState(StateContainer.ContainerState.ERROR);
    }

    /**
     * Switches the container to the loading view.
     */
    public final void showLoading() {
        ((StateContainer) getView().findViewById(R.id.withdrawalMethodsContainer))
                .changeState(StateContainer.ContainerState.LOADING);
    }

    /**
     * Runs from onViewCreated, once the view exists, and gives the list a vertical
     * LinearLayoutManager.
     */
    public final void setupRecyclerView() {
        RecyclerView recyclerView = (RecyclerView)(getView() == null
                ? null
                : getView().findViewById(R.id.rvWithdrawalMethods));
        WithdrawalMethodsAdapter withdrawalMethodsAdapter1 = withdrawalMethodsAdapter;
        if (withdrawalMethodsAdapter1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("withdrawalMethodsAdapter");
        }
        recyclerView.setAdapter(withdrawalMethodsAdapter1);
        recyclerView.setLayoutManager(
                new LinearLayoutManager(requireContext())
        );
    }

    /**
     * Detaches the adapter before the view is torn down. The adapter outlives the view in a field,
     * and this way it holds no link to the destroyed RecyclerView.
     */
    @Override
    public void onDestroyView() {
        ((RecyclerView)(getView() == null
                ? null
                : getView().findViewById(R.id.rvWithdrawalMethods))).setAdapter(null);
        super.onDestroyView();
    }

    /**
     * Starts AlveNixActivity with the withdrawal intent built for the chosen RDL method.
     */
    public final void openAlveNix(RdlWithdrawalMethod method) {
        AlveNixActivity.Companion companion = AlveNixActivity.Companion;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        startActivity(companion.withdrawalIntent(context, method));
    }
}
