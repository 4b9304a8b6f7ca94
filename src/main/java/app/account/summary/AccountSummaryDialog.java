/*
 * Shows a dialog with the logged user's name, balance figures and rewards points, driven by
 * AccountSummaryViewModel. onCreate obtains the view model through the injected factory. onResume
 * starts a load and onPause cancels it, so loading runs only while the dialog is in the
 * foreground. observeViewModel, called from onViewCreated, feeds each account state to
 * renderAccountState, which fills the text views and picks one of three layouts through
 * updateVisibility. A dismiss event from the view model closes the dialog, and the My Account
 * button calls the listener given to the constructor.
 */
package app.account.summary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;

import app.databinding.AccountBalanceBinding2;
import app.di2.ViewModelFactory;
import app.config.CurrencyFormatter;
import app.config.LoadState;
import app.account.AccountSummaryResult;
import app.ui.common.EventObserver;
import app.ui.ext.BindingExtensionsKt;

import dagger.android.support.AndroidSupportInjection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * A dialog to display an account summary.
 * The dialog renders the VM provided data. There are 3 different UI modes depending on loading state -
 * loading progress, success data and error message.
 */
public final class AccountSummaryDialog extends AppCompatDialogFragment {

    /**
     * Invoked when the My Account button is tapped; it is null only when the no-argument
     * constructor ran.
     */
    public final Function0<Unit> myAccountClickListener;
    /**
     * Read in onCreate right after AndroidSupportInjection.inject, so it must be set by then;
     * AccountSummaryInjector is one writer of it.
     */
    public ViewModelFactory viewModelFactory;

    /**
     * Assigned in onCreate; every later callback here dereferences it, so none of them may run
     * before onCreate.
     */
    public AccountSummaryViewModel accountSummaryVM;

    public AccountSummaryDialog(Function0<Unit> myAccountClickListener) {
        super();
        this.myAccountClickListener = myAccountClickListener;
    }

    /** Used by the fragment manager when it recreates the dialog: with no listener to restore, it closes itself. */
    public AccountSummaryDialog() {
        this(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Execution continues after the dismiss request, so injection, style and view model setup
        // still run for a dialog that is closing.
        if (myAccountClickListener == null) {
            dismissAllowingStateLoss();
        }
        AndroidSupportInjection.inject(this);
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Material_Light_Dialog_NoActionBar_MinWidth);

        accountSummaryVM = ViewModelProviders.of(this, getViewModelFactory()).get(AccountSummaryViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final AccountBalanceBinding2 binding = BindingExtensionsKt.inflateBindingWithInflater(R.layout.fragment_account_summary_dialog, inflater, container);
        binding.setTranslations(App.Companion.getTranslations());
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        // Disposing before super.onPause stops the combined balance and rewards stream while the
        // dialog is in the background.
        accountSummaryVM.cancelBalanceLoad();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the first, so each return to the foreground passes
        // through Loading and fetches fresh figures.
        accountSummaryVM.reload();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.btnMyAccount).setOnClickListener(v -> onMyAccountClicked());
        observeViewModel();
    }

    public final ViewModelFactory getViewModelFactory() {
        return viewModelFactory;
    }

    public final void observeViewModel() {
        // Bound to the view lifecycle, so states arrive only while the view exists, which
        // renderAccountState needs for its getView() calls.
        accountSummaryVM.getAccountState().observe(getViewLifecycleOwner(), this::forwardAccountState);
        // Arrives after a failed load and the view model's delay; the EventObserver wrapper hands
        // it to dismiss().
        accountSummaryVM.getDismissEvent().observe(getViewLifecycleOwner(), new EventObserver<>(unused -> {
            dismiss();
            return Unit.INSTANCE;
        }));
    }

    public final void renderAccountState(final LoadState<AccountSummaryResult> state) {
        if (state instanceof LoadState.Success) {
            // The greeting joins the translated hi text, first name and last name with single
            // spaces, so "Hi", "A" and "B" give "Hi A B"; money values go through the currency
            // formatter and points are shown as a plain integer.
            final AccountSummaryResult data = ((LoadState.Success<AccountSummaryResult>) state).getData();
            ((TextView) getView().findViewById(R.id.tvName)).setText(App.Companion.getTranslations().getHi() + " " + data.getUserData().getFirstName() + " " + data.getUserData().getLastName());
            ((TextView) getView().findViewById(R.id.tvBalanceValue)).setText(CurrencyFormatter.formatAmountWithDefaults(CurrencyFormatter.INSTANCE, data.getBalance().getAvailable(), false, null, 4, null));
            ((TextView) getView().findViewById(R.id.tvInPlayValue)).setText(CurrencyFormatter.formatAmountWithDefaults(CurrencyFormatter.INSTANCE, data.getBalance().getInPlay(), false, null, 4, null));
            ((TextView) getView().findViewById(R.id.tvOnHoldValue)).setText(CurrencyFormatter.formatAmountWithDefaults(CurrencyFormatter.INSTANCE, data.getBalance().getOnHold(), false, null, 4, null));
            ((TextView) getView().findViewById(R.id.tvRewardsValue)).setText(String.valueOf(data.getRewardsPoints()));

            // Loader and error are hidden and the balance group is shown; the rewards group
            // appears only when the result's rewards flag is true.
            updateVisibility(false, true, data.isRewardsEnabled(), false);
            return;
        }

        // Idle and Loading both map to the progress view, so a spinner shows until the first
        // result; Error shows only the message.
        boolean showLoading = false, showError = false;
        if (state instanceof LoadState.Error) {
            showError = true;
        } else if (Intrinsics.areEqual(state, LoadState.Loading.LOADING)) {
            showLoading = true;
        } else if (Intrinsics.areEqual(state, LoadState.Idle.IDLE)) {
            showLoading = true;
        } else {
            // Ignore non-recognized state
            return;
        }
        // Balance and rewards are hidden in all of these cases, so figures from an earlier success
        // disappear when a reload begins.
        updateVisibility(showLoading, false, false, showError);
    }

    /**
     * Show desired UI content depending on the loading state.
     *
     * @param showLoading Show loading progress.
     * @param showBalance Show users balance.
     * @param showRewards Show users rewards points.
     * @param showError Show error message.
     */
    public final void updateVisibility(boolean showLoading, boolean showBalance, boolean showRewards, boolean showError) {
        // All four views are set on every call, so each call fully decides what is visible.
        getView().findViewById(R.id.pgLoader).setVisibility(showLoading ? View.VISIBLE : View.GONE);
        getView().findViewById(R.id.accountBalanceGroup).setVisibility(showBalance ? View.VISIBLE : View.GONE);
        getView().findViewById(R.id.rewardsGroup).setVisibility(showRewards ? View.VISIBLE : View.GONE);
        getView().findViewById(R.id.tvErrorMessage).setVisibility(showError ? View.VISIBLE : View.GONE);
    }

    private void onMyAccountClicked() {
        myAccountClickListener.invoke();
    }

    /** Forwards an observed state to renderAccountState. */
    private void forwardAccountState(LoadState<AccountSummaryResult> state) {
        renderAccountState(state);
    }
}
