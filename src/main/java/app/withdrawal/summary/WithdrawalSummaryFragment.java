/*
 * Shows the result of a finished withdrawal. Factory.create puts a WithdrawalSummary into the
 * arguments. onCreateView obtains the WithdrawalViewModel scoped to the parent fragment and
 * inflates the bound layout. onViewCreated reads the summary, sets up the toolbar, wires the Done
 * button, fills the summary fields and installs a key listener. Both the Done button and the back
 * key call resetWithdrawalState on the shared view model rather than popping this fragment, so any
 * navigation away depends on how the view model's state is observed elsewhere.
 */
package app.withdrawal.summary;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.button.MaterialButton;
import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;

import app.config.CurrencyFormatter;
import app.databinding.GuidelineContentBaseBinding;
import app.di2.ViewModelFactory;
import app.ui.base.BaseFragment;
import app.ui.ext.BindingExtensionsKt;
import app.ui.ext.UiExtensionsKt;
import app.withdrawal.WithdrawalSummary;
import app.withdrawal2.WithdrawalViewModel;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WithdrawalSummaryFragment extends BaseFragment {

    /**
     * Static factory instance, built through the marker constructor.
     */
    public static final Factory factory = new Factory(null);
    /**
     * Set in onCreateView; the click and key handlers throw UninitializedPropertyAccessException
     * if they run before that.
     */
    public WithdrawalViewModel withdrawalViewModel;

    /**
     * Static click handler taking the fragment explicitly; the lambda in onViewCreated passes
     * this.
     */
    public static final void onDoneClick(WithdrawalSummaryFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        WithdrawalViewModel viewModel = fragment.withdrawalViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("withdrawalViewModel");
            throw null;
        }
        viewModel.resetWithdrawalState();
    }

    // Releasing the back key resets the withdrawal flow instead of leaving the screen.
    public static final boolean onBackKey(WithdrawalSummaryFragment fragment, View view, int keyCode, KeyEvent keyEvent) {
        // keyCode 4 is KeyEvent.KEYCODE_BACK and action 1 is ACTION_UP, so only the release is
        // consumed; the press and every other key return false and keep default handling.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (4 == keyCode && 1 == keyEvent.getAction()) {
            WithdrawalViewModel viewModel = fragment.withdrawalViewModel;
            if (viewModel != null) {
                viewModel.resetWithdrawalState();
                return true;
            }
            Intrinsics.throwUninitializedPropertyAccessException("withdrawalViewModel");
            throw null;
        }
        return false;
    }

    /**
     * Returns null when the fragment has no view yet and Unit otherwise.
     */
    public final Unit attachKeyListener() {
        View view = getView();
        if (view == null) {
            return null;
        }
        // Without being focusable in touch mode and focused, the view would not receive key
        // events, so the back listener would never fire.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener((v, keyCode, keyEvent) -> onBackKey(this, v, keyCode, keyEvent));
        return Unit.INSTANCE;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view model comes from the parent fragment's scope, so this screen shares one
        // WithdrawalViewModel instance with other fragments that ask the same parent. With no
        // parent fragment, checkNotNull throws.
        ViewModelFactory provider = getViewModelFactory();
        Fragment parentFragment = getParentFragment();
        Intrinsics.checkNotNull(parentFragment);
        ViewModel viewModel = ViewModelProviders.of(parentFragment, provider).get(WithdrawalViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "of(parentFragment!!, provider).get(VM::class.java)");
        this.withdrawalViewModel = (WithdrawalViewModel) viewModel;
        GuidelineContentBaseBinding binding = BindingExtensionsKt.inflateBindingWithInflater(R.layout.fragment_withdrawal_summary, inflater, container);
        binding.setTranslations(App.Companion.getTranslations());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Bundle fragmentArgs = getArguments();
        // The summary is required before super.onViewCreated; null arguments or a null value end
        // in IllegalArgumentException.
        WithdrawalSummary withdrawalSummary = fragmentArgs == null ? null : (WithdrawalSummary) UiExtensionsKt.requireSerializable(fragmentArgs, "withdrawal_summary_key");
        if (withdrawalSummary == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        super.onViewCreated(view, savedInstanceState);
        View rootView = getView();
        View toolbar = rootView == null ? null : rootView.findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        // The toolbar is set up with the withdrawal-success title taken from the translations.
        UiExtensionsKt.setupToolbar(this, (Toolbar) toolbar, App.Companion.getTranslations().getWithdrawalSuccess());
        View buttonRoot = getView();
        ((MaterialButton) (buttonRoot == null ? null : buttonRoot.findViewById(R.id.btnDone))).setOnClickListener(view1 -> onDoneClick(this, view1));
        // Fields are filled before the key listener is attached, and attachKeyListener needs
        // getView to be non-null, which holds here since onCreateView returned a view.
        showSummary(withdrawalSummary);
        attachKeyListener();
    }

    /**
     * Each field is looked up again from getView, so this must run while the view exists. Amount
     * and available balance go through formatAmount; the other values are set as they come from
     * the summary.
     */
    public final void showSummary(WithdrawalSummary summary) {
        View summaryRoot = getView();
        ((TextView) (summaryRoot == null ? null : summaryRoot.findViewById(R.id.tvSummary))).setText(summary.getConfirmationMessage());
        View dateRoot = getView();
        ((TextView) (dateRoot == null ? null : dateRoot.findViewById(R.id.tvWithdrawalDate))).setText(summary.getDate());
        View timeRoot = getView();
        ((TextView) (timeRoot == null ? null : timeRoot.findViewById(R.id.tvWithdrawalTime))).setText(summary.getTime());
        View referenceRoot = getView();
        ((TextView) (referenceRoot == null ? null : referenceRoot.findViewById(R.id.tvReferenceNumber))).setText(summary.getReferenceId());
        View requestedRoot = getView();
        ((TextView) (requestedRoot == null ? null : requestedRoot.findViewById(R.id.tvWithdrawalRequested))).setText(CurrencyFormatter.INSTANCE.formatAmount(summary.getAmount()));
        View balanceRoot = getView();
        ((TextView) (balanceRoot != null ? balanceRoot.findViewById(R.id.tvAvailableBalance) : null)).setText(CurrencyFormatter.INSTANCE.formatAmount(summary.getAvailableBalance()));
    }

    public static final class Factory {
        public Factory() {
        }
        /**
         * Stores the summary under "withdrawal_summary_key", the key onViewCreated reads.
         */
        public final WithdrawalSummaryFragment create(WithdrawalSummary withdrawalSummary) {
            Intrinsics.checkNotNullParameter(withdrawalSummary, "withdrawalSummary");
            WithdrawalSummaryFragment withdrawalSummaryFragment = new WithdrawalSummaryFragment();
            withdrawalSummaryFragment.setArguments(BundleKt.bundleOf(TuplesKt.to("withdrawal_summary_key", withdrawalSummary)));
            return withdrawalSummaryFragment;
        }

        /**
         * Marker constructor that just forwards to the no-argument constructor.
         */
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
