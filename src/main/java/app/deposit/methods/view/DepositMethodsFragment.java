/*
 * Shows the deposit methods in a RecyclerView inside a StateContainer and opens the next screen
 * for the method the user picks. onViewCreated builds the adapter with deposit and help callbacks
 * and observes the view model's methods, and showState turns each LoadState into a container state
 * and adapter items. openDeposit and openHelp branch on the DepositMethodType: a digital link or
 * the ACH/ADK help starts an activity, while the other choices are pushed into fragmentContainer
 * with pushFragmentDefaultTransitions.
 */
package app.deposit.methods.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.screen.main.alvenix.AlveNixActivity;
import com.valvivo.alvenix.screen.main.global.ContainerActivity;
import com.valvivo.alvenix.view.StateContainer;

import app.config.LoadState;
import app.databinding.DepositMethodsBinding;
import app.deposit.AchAdkAccountsDeposit;
import app.deposit.AlveNixDeposit;
import app.deposit.BasicDeposit;
import app.deposit.DepositMethod;
import app.deposit.DepositMethodType;
import app.deposit.DepositMethods;
import app.deposit.card.amount.CardAmountFragment;
import app.deposit.methods.PaymentMethodAdapter;
import app.deposit.methods.achadk.AchAdkDepositFragment;
import app.deposit.methods.viewmodel.DepositMethodsViewModel;
import app.deposit.pnm.PnmDepositFragment;
import app.deposit.pnm.PnmHelpFragment;
import app.minetia.dialog.TitledEvent;
import app.ui.base.BaseFragment;
import app.ui.ext.BindingExtensionsKt;
import kotlin.Unit;

/**
 * The list of the ways to add funds, each with its limits, fee, availability and a Deposit button (and "?" for
 * ADK, ACH and PayNearMe). Deposit opens the method's screen in the host's container; the digital link opens
 * AlveNixActivity on its deposit options.
 */
public final class DepositMethodsFragment extends BaseFragment {
    private DepositMethodsViewModel viewModel;
    private PaymentMethodAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the instance and its loaded state survive a configuration
        // change but are not shared with PnmDepositFragment, which asks for its own.
        viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(DepositMethodsViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DepositMethodsBinding binding = (DepositMethodsBinding) BindingExtensionsKt.inflateBindingWithInflater(
                R.layout.fragment_deposit_methods_list, inflater, container);
        binding.mTranslations = App.Companion.getTranslations();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both callbacks look the row up in adapter.getItems() at click time, so the position must
        // index the adapter's current list; the lambdas read the adapter field, which has been
        // assigned by the time any click arrives.
        adapter = new PaymentMethodAdapter(position -> {
            openDeposit(adapter.getItems().get(position));
            return Unit.INSTANCE;
        }, position -> {
            openHelp(adapter.getItems().get(position));
            return Unit.INSTANCE;
        });
        RecyclerView list = view.findViewById(R.id.rvDepositMethods);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        viewModel.getMethods().observe(getViewLifecycleOwner(), this::showState);
        // On first creation savedInstanceState is null, so the methods load. After a rotation the
        // retained view model already holds a state, so nothing reloads and the observer above
        // receives the last state. If the view model is new but a saved state exists, the null
        // value still triggers a load.
        if (savedInstanceState == null || viewModel.getMethods().getValue() == null) {
            viewModel.loadMethods();
        }
    }

    private void showState(LoadState<DepositMethods> state) {
        // Relies on the StateContainer being the root's first child; any other view in that
        // position makes this cast throw.
        StateContainer container = (StateContainer) ((ViewGroup) requireView()).getChildAt(0);
        if (state instanceof LoadState.Success) {
            DepositMethods methods = ((LoadState.Success<DepositMethods>) state).getData();
            adapter.setItems(methods.getMethods());
            // For example, a success with zero methods shows EMPTY, while one with three methods
            // shows DATA; the adapter gets the list in both cases.
            container.changeState(methods.getMethods().isEmpty() ? StateContainer.ContainerState.EMPTY
                    : StateContainer.ContainerState.DATA);
        } else if (state instanceof LoadState.Error) {
            container.changeState(StateContainer.ContainerState.ERROR);
            TextView message = container.findViewById(R.id.tvErrorViewMessage);
            if (message != null) {
                message.setText(App.Companion.getTranslations().getUnexpectedNetworkError());
            }
        } else {
            container.changeState(StateContainer.ContainerState.LOADING);
        }
    }

    private void openDeposit(DepositMethod method) {
        DepositMethodType type = method.getDepositMethodType();
        Fragment screen;
        if (type == DepositMethodType.DIGITAL_LINK) {
            // The method is cast to AlveNixDeposit for the intent, so a DIGITAL_LINK method must
            // be of that class; returning here skips the fragment push below.
            startActivity(AlveNixActivity.Companion.depositIntent(requireContext(), (AlveNixDeposit) method));
            return;
        } else if (type == DepositMethodType.ACH || type == DepositMethodType.ADK) {
            screen = AchAdkDepositFragment.Companion.newInstance(type, (AchAdkAccountsDeposit) method);
        } else if (type == DepositMethodType.CARD) {
            screen = CardAmountFragment.Companion.newInstance((BasicDeposit) method);
        } else {
            // Every other type, PNM included, opens PnmDepositFragment, which fetches its own page
            // and takes nothing from the method.
            screen = new PnmDepositFragment();
        }
        BaseFragment.pushFragmentDefaultTransitions(this, R.id.fragmentContainer, screen, true, null, 12, null);
    }

    private void openHelp(DepositMethod method) {
        DepositMethodType type = method.getDepositMethodType();
        if (type == DepositMethodType.PNM) {
            BaseFragment.pushFragmentDefaultTransitions(this, R.id.fragmentContainer, new PnmHelpFragment(), true,
                    null, 12, null);
            return;
        }
        Activity activity = requireActivity();
        // Any type other than ADK that reaches here gets the ACH help title.
        String title = type == DepositMethodType.ADK ? App.Companion.getTranslations().getAdkDepositHelp()
                : App.Companion.getTranslations().getAchDepositHelp();
        // min stays null when the method has no limits, and it goes to TitledEvent together with
        // the title.
        Integer min = method.getLimits() == null ? null : method.getLimits().getMin();
        startActivity(ContainerActivity.Companion.createIntent(activity, new TitledEvent(title, min)));
        activity.overridePendingTransition(R.anim.slide_in_up, R.anim.no_animation);
    }
}
