/*
 * Shows the digital link start screen: deposit, withdrawal and terminal buttons plus a progress
 * bar, all driven by the shared AlveNixViewModel. onViewCreated sets up the toolbar, wires the
 * buttons to selectScreen, then observes the methods load state and re-renders on each change.
 * Nothing here starts loading; the screen shows whatever state startMode or loadPaymentMethods
 * produced.
 */
package alvenix.payment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import app.R;

import app.banking.accounts.AlveNixPaymentsMethods;

import app.config.LoadState;

import app.databinding.BaseMainButtonsBinding;

import app.ui.ext.BindingExtensionsKt;
import app.ui.ext.UiExtensionsKt;

import com.valvivo.alvenix.App;
import com.valvivo.alvenix.screen.main.alvenix.main.AlveNixMainButton;

import alvenix.payment.AlveNixFragment;
import alvenix.payment.AlveNixScreen;

public final class AlveNixMainFragment extends AlveNixFragment {

    /**
     * If the view or a button is missing, the lookup yields null and setOnClickListener throws
     * NullPointerException. This must therefore run after the view exists, as onViewCreated
     * ensures.
     */
    public final void bindButtons() {
        View view = getView();
        ((AlveNixMainButton) (view == null ? null : view.findViewById(R.id.btnDeposit)))
                .setOnClickListener(v -> getAlveNixVM().selectScreen(AlveNixScreen.DepositScreen.INSTANCE));
        View view1 = getView();
        ((AlveNixMainButton) (view1 == null ? null : view1.findViewById(R.id.btnWithdrawal)))
                .setOnClickListener(v -> getAlveNixVM().selectScreen(AlveNixScreen.WithdrawalScreen.INSTANCE));
        View view2 = getView();
        ((AlveNixMainButton) (view2 == null ? null : view2.findViewById(R.id.btnTerminal)))
                .setOnClickListener(v -> getAlveNixVM().selectScreen(AlveNixScreen.TerminalScreen.INSTANCE));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BaseMainButtonsBinding binding = (BaseMainButtonsBinding) BindingExtensionsKt.inflateBindingWithInflater(
                com.valvivo.alvenix.camarero.R.layout.fragment_digital_link_main, inflater, container);
        binding.setTranslations(App.Companion.getTranslations());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View root = getView();
        View toolbar = root == null ? null : root.findViewById(R.id.toolbar);
        UiExtensionsKt.setupToolbar(this, (Toolbar) toolbar, App.Companion.getTranslations().getAlveNix());
        bindButtons();
        observeState();
    }

    public final void observeState() {
        // The view lifecycle owner stops updates when the view is destroyed. It also redelivers
        // the latest state to a newly created view.
        getAlveNixVM().getMethodsResult().observe(getViewLifecycleOwner(), state -> renderState(state));
    }

    /**
     * All three buttons are hidden first, and only Success shows those whose method is available.
     * For example, Success with a deposit, no withdrawal and the terminal disabled shows only
     * btnDeposit. Loading, Error and Idle just toggle the progress bar. Any other value, including
     * null, leaves the progress bar unchanged. No view is null-checked, so this needs a live view.
     */
    public final void renderState(LoadState<AlveNixPaymentsMethods> state) {
        View root = getView();
        View btnDeposit = root == null ? null : root.findViewById(R.id.btnDeposit);
        View btnWithdrawal = root == null ? null : root.findViewById(R.id.btnWithdrawal);
        View btnTerminal = root == null ? null : root.findViewById(R.id.btnTerminal);
        View progressBar = root == null ? null : root.findViewById(R.id.progressBar);
        btnDeposit.setVisibility(View.GONE);
        btnWithdrawal.setVisibility(View.GONE);
        btnTerminal.setVisibility(View.GONE);
        if (state instanceof LoadState.Success) {
            progressBar.setVisibility(View.GONE);
            AlveNixPaymentsMethods paymentsMethods = ((LoadState.Success<AlveNixPaymentsMethods>) state).getData();
            btnDeposit.setVisibility(paymentsMethods.getDeposit() != null ? View.VISIBLE : View.GONE);
            btnWithdrawal.setVisibility(paymentsMethods.getWithdrawal() != null ? View.VISIBLE : View.GONE);
            btnTerminal.setVisibility(paymentsMethods.isTerminalEnabled() ? View.VISIBLE : View.GONE);
        } else if (state instanceof LoadState.Error) {
            progressBar.setVisibility(View.GONE);
        } else if (LoadState.Loading.INSTANCE.equals(state)) {
            progressBar.setVisibility(View.VISIBLE);
        } else if (LoadState.Idle.INSTANCE.equals(state)) {
            progressBar.setVisibility(View.GONE);
        }
    }
}
