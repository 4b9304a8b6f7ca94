/*
 * Screen where the user enters a withdrawal amount for an ACH (RACH), ADK (RADK) or check (CHK)
 * withdrawal. onCreate obtains this screen's own view model and the parent fragment's
 * WithdrawalViewModel. onViewCreated reads the limits, fund details, type and optional bank
 * account from the arguments, binds the labels, wires the currency field and continue button, and
 * hands the limits to the view model. Each edited value goes to setAmount and a continue click to
 * withdraw, while every WithdrawalAmountState the view model posts is drawn by renderState. A
 * finished withdrawal's outcome is routed either to an error dialog or to the parent's
 * withdrawalSuccess.
 */
package app.withdrawal.amount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.button.MaterialButton;
import com.valvivo.alvenix.App;
import com.valvivo.alvenix.view.currencyfield.CurrencyField;

import com.valvivo.alvenix.camarero.R;
import app.databinding.AccountWithdrawalBinding;
import app.di2.ViewModelFactory;
import app.config.CurrencyFormatter;
import app.config.Either;
import app.config.EitherKt;
import app.errors.ErrorCodeException;
import app.banking.accounts.BankAccount;
import app.banking.accounts.PaymentLimit;
import app.withdrawal.WithdrawalFundsDetails;
import app.withdrawal.WithdrawalSummary;
import app.withdrawal.WithdrawalType;
import app.validation.MessageProvider;
import app.validation.ValidationResult;
import app.withdrawal2.WithdrawalViewModel;
import app.ui.common.ConsumableEvent;
import app.ui.base.BaseFragment;
import app.ui.ext.BindingExtensionsKt;
import app.ui.ext.UiExtensionsKt;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.math.BigDecimal;

public final class WithdrawalAmountFragment extends BaseFragment {
    /**
     * Shared builder holder, and the way the argument Bundle gets the keys onViewCreated requires.
     */
    public static final Factory factory = new Factory(null);
    /**
     * Assigned in onCreate; every read checks it and throws an uninitialized-property exception if
     * it is still null.
     */
    public WithdrawalAmountViewModel withdrawalAmountViewModel;
    /**
     * Taken from the parent fragment's provider, so it is the same instance the parent and any
     * sibling using that scope receive.
     */
    public WithdrawalViewModel withdrawalViewModel;
    /**
     * Turns a ValidationFailReason into error text; must be set from outside, for example through
     * ValidationFailMessageSetter, before an Invalid state is rendered.
     */
    public MessageProvider validationFailMessageSupplier;

    /**
     * Static accessor the anonymous CurrencyField listener uses to reach the view model field of
     * its enclosing fragment.
     */
    public static final WithdrawalAmountViewModel access$getWithdrawalAmountViewModel$p(WithdrawalAmountFragment fragment) {
        return fragment.withdrawalAmountViewModel;
    }

    /**
     * Static entry that lets ShowErrorDialogReference call showErrorDialog on the fragment it is
     * bound to.
     */
    public static final void access$showErrorDialog(WithdrawalAmountFragment fragment, Throwable throwable) {
        fragment.showErrorDialog(throwable);
    }

    /**
     * Observer callback registered in onActivityCreated; it redraws the screen for every state the
     * view model emits.
     */
    public static final void onStateChanged(WithdrawalAmountFragment this$0, WithdrawalAmountState it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        this$0.renderState(it);
    }

    /**
     * The keyboard is hidden before the request starts, so it does not cover the loader or the
     * result dialog. The button can only be clicked while renderState has it enabled, which
     * mirrors isContinueEnabled.
     */
    public static final void onContinueClicked(WithdrawalAmountFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FragmentActivity activity = this$0.getActivity();
        if (activity != null) {
            UiExtensionsKt.clearFocusAndHideKeyboard(activity);
        }
        WithdrawalAmountViewModel withdrawalAmountViewModel = this$0.withdrawalAmountViewModel;
        if (withdrawalAmountViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("withdrawalAmountViewModel");
            throw null;
        }
        withdrawalAmountViewModel.withdraw();
    }

    /**
     * Throws instead of returning null, so a missing provider surfaces at the first Invalid
     * amount.
     */
    public final MessageProvider getValidationFailMessageSupplier() {
        MessageProvider messageProvider = this.validationFailMessageSupplier;
        if (messageProvider != null) {
            return messageProvider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("validationFailMessageSupplier");
        throw null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a recreated view does not receive duplicate callbacks.
        super.onActivityCreated(savedInstanceState);
        WithdrawalAmountViewModel withdrawalAmountViewModel = this.withdrawalAmountViewModel;
        if (withdrawalAmountViewModel != null) {
            withdrawalAmountViewModel.getState().observe(getViewLifecycleOwner(), state -> onStateChanged(this, state));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("withdrawalAmountViewModel");
            throw null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the entered amount and limits survive configuration changes.
        ViewModel viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(WithdrawalAmountViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "of(this, provider).get(VM::class.java)");
        this.withdrawalAmountViewModel = (WithdrawalAmountViewModel) viewModel;
        ViewModelFactory viewModelFactory = getViewModelFactory();
        Fragment parentFragment = getParentFragment();
        // The fragment must be hosted inside a parent fragment; otherwise this throws before the
        // shared view model is requested.
        Intrinsics.checkNotNull(parentFragment);
        ViewModel viewModel2 = ViewModelProviders.of(parentFragment, viewModelFactory).get(WithdrawalViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel2, "of(parentFragment!!, provider).get(VM::class.java)");
        this.withdrawalViewModel = (WithdrawalViewModel) viewModel2;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout's text comes from the app-wide translations set on the binding before the
        // root view is returned.
        AccountWithdrawalBinding inflateBindingWithInflater = (AccountWithdrawalBinding) BindingExtensionsKt.inflateBindingWithInflater(com.valvivo.alvenix.camarero.R.layout.fragment_withdrawal_amount, inflater, container);
        inflateBindingWithInflater.setTranslations(App.Companion.getTranslations());
        return inflateBindingWithInflater.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Limits, fund details and type are required: a missing Bundle yields null and an
        // IllegalArgumentException below, while a missing key fails inside requireSerializable.
        // Every factory builder supplies all three.
        Bundle limitsArguments = getArguments();
        PaymentLimit paymentLimit = limitsArguments == null ? null : (PaymentLimit) UiExtensionsKt.requireSerializable(limitsArguments, "limits_key");
        if (paymentLimit != null) {
            Bundle fundsArguments = getArguments();
            WithdrawalFundsDetails withdrawalFundsDetails = fundsArguments == null ? null : (WithdrawalFundsDetails) UiExtensionsKt.requireSerializable(fundsArguments, "funds_details_key");
            if (withdrawalFundsDetails != null) {
                Bundle typeArguments = getArguments();
                WithdrawalType withdrawalType = typeArguments == null ? null : (WithdrawalType) UiExtensionsKt.requireSerializable(typeArguments, "withdrawal_type_key");
                if (withdrawalType != null) {
                    Bundle arguments = getArguments();
                    // The bank account is optional and read without the require helper, so check
                    // instances, which never store one, get null here instead of an exception.
                    Serializable serializable = arguments == null ? null : arguments.getSerializable("bank_account_key");
                    BankAccount bankAccount = serializable instanceof BankAccount ? (BankAccount) serializable : null;
                    // The superclass callback runs only after all required arguments have been
                    // validated.
                    super.onViewCreated(view, savedInstanceState);
                    Toolbar toolbar = (Toolbar) (getView() == null ? null : getView().findViewById(R.id.toolbar));
                    Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
                    UiExtensionsKt.setupToolbar(this, toolbar, App.Companion.getTranslations().getWithdrawalAmount());
                    // The currency field is wired before the limits are applied. Only setAmount
                    // calls made after applyWithdrawalLimits are checked against the min and max.
                    setupCurrencyField();
                    bindWithdrawalDetails(withdrawalFundsDetails, withdrawalType, bankAccount);
                    ((MaterialButton) (getView() == null ? null : getView().findViewById(R.id.btnContinue))).setOnClickListener(clicked -> onContinueClicked(this, clicked));
                    WithdrawalAmountViewModel withdrawalAmountViewModel = this.withdrawalAmountViewModel;
                    if (withdrawalAmountViewModel != null) {
                        // Stores min, max, account id and method type, then posts a fresh state.
                        // Because the amount starts at zero, that state keeps continue disabled.
                        withdrawalAmountViewModel.applyWithdrawalLimits(paymentLimit, withdrawalType, bankAccount != null ? Long.valueOf(bankAccount.getId()) : null);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("withdrawalAmountViewModel");
                        throw null;
                    }
                } else {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
            } else {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
        } else {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
    }

    /**
     * Draws one state: loader dialog, continue button, the amount field's error text, and the
     * one-time withdrawal outcome if there is one.
     */
    public final void renderState(WithdrawalAmountState state) {
        if (state.getShowLoader()) {
            getProgressDialog().show();
        } else {
            getProgressDialog().hide();
        }
        ((MaterialButton) (getView() == null ? null : getView().findViewById(R.id.btnContinue))).setEnabled(state.getContinueBtnEnabled());
        EditText currencyField = (CurrencyField) (getView() == null ? null : getView().findViewById(R.id.currencyFieldWithdrawalAmount));
        ValidationResult amountValidation = state.getAmountValidation();
        String errorMessage;
        // A Valid result maps to a null error, which clears any error shown earlier on the field.
        if (amountValidation instanceof ValidationResult.Valid) {
            errorMessage = null;
        } else if (amountValidation instanceof ValidationResult.Invalid) {
            // An Invalid result is turned into text by the injected provider, using the fail
            // reason and the app translations; the second argument is left at its default.
            errorMessage = MessageProvider.DefaultImpls.getMessage(getValidationFailMessageSupplier(), ((ValidationResult.Invalid) state.getAmountValidation()).getFailReason(), null, App.Companion.getTranslations(), 2, null);
        } else {
            // Any other ValidationResult subtype is rejected with an exception.
            throw new NoWhenBranchMatchedException();
        }
        currencyField.setError(errorMessage);
        // Null whenever the state was built by buildState, so only states that follow a finished
        // request reach the dispatch below.
        ConsumableEvent<Either<Throwable, WithdrawalSummary>> confirmedAction = state.getConfirmedAction();
        if (confirmedAction != null) {
            // Handling happens only when this returns non-null content.
            Either<Throwable, WithdrawalSummary> contentIfNotHandled = confirmedAction.getContentIfNotHandled();
            if (contentIfNotHandled != null) {
                ShowErrorDialogReference showErrorDialogReference = new ShowErrorDialogReference(this);
                WithdrawalViewModel withdrawalViewModel = this.withdrawalViewModel;
                if (withdrawalViewModel != null) {
                    // A failure goes to showErrorDialog here; a WithdrawalSummary goes to the
                    // parent view model's withdrawalSuccess.
                    EitherKt.fold(contentIfNotHandled, showErrorDialogReference, new WithdrawalSuccessReference(withdrawalViewModel));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("withdrawalViewModel");
                    throw null;
                }
            }
        }
    }

    /**
     * Must run after the view exists, because the field is looked up in getView.
     */
    public final void setupCurrencyField() {
        CurrencyField currencyField = (CurrencyField) (getView() == null ? null : getView().findViewById(R.id.currencyFieldWithdrawalAmount));
        Intrinsics.checkNotNullExpressionValue(currencyField, "");
        UiExtensionsKt.setupHideKeyboardOnFocus(currencyField);
        // Every value change is forwarded to the view model, which revalidates and posts a new
        // state.
        currencyField.setListener(new CurrencyField.Listener() {
            @Override
            public void onValueChanged(String text, double value) {
                Intrinsics.checkNotNullParameter(text, "text");
                WithdrawalAmountViewModel withdrawalAmountViewModel = WithdrawalAmountFragment.access$getWithdrawalAmountViewModel$p(WithdrawalAmountFragment.this);
                if (withdrawalAmountViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("withdrawalAmountViewModel");
                    throw null;
                }
                // Converting through String.valueOf keeps the decimal text of the double. For
                // example, 0.1 becomes exactly 0.1, not the long binary expansion that new
                // BigDecimal(0.1) would give.
                withdrawalAmountViewModel.setAmount(new BigDecimal(String.valueOf(value)));
            }
        });
    }

    /**
     * ACH and ADK show the account name and bank name and hide the info label group. Check hides
     * the ACH label group and shows the withdrawal header instead. Any other type leaves the
     * labels unchanged before the three balances are filled.
     */
    public final void bindWithdrawalDetails(WithdrawalFundsDetails withdrawalFundsDetails, WithdrawalType withdrawalType, BankAccount bankAccount) {
        if (withdrawalType == WithdrawalType.RACH || withdrawalType == WithdrawalType.RADK) {
            if (bankAccount != null) {
                ((TextView) (getView() == null ? null : getView().findViewById(R.id.tvAccount))).setText(bankAccount.getName());
                ((TextView) (getView() == null ? null : getView().findViewById(R.id.tvBankName))).setText(bankAccount.getBankName());
                ((Group) (getView() == null ? null : getView().findViewById(R.id.infoLabelGroup))).setVisibility(View.GONE);
            } else {
                // ACH and ADK cannot be shown without an account; the newAchInstance and
                // newAdkInstance builders always store one.
                throw new IllegalArgumentException("Required value was null.".toString());
            }
        } else if (withdrawalType == WithdrawalType.CHK) {
            ((Group) (getView() == null ? null : getView().findViewById(R.id.achLabelsGroup))).setVisibility(View.GONE);
            ((TextView) (getView() == null ? null : getView().findViewById(R.id.tvWithdrawalInfo))).setText(App.Companion.getTranslations().getWithdrawalHeader());
        }
        TextView textView = (TextView) (getView() == null ? null : getView().findViewById(R.id.tvWageringBalance));
        BigDecimal availableBalance = withdrawalFundsDetails.getAvailableBalance();
        // Each balance is formatted with the formatter's default options; a null amount sets null
        // text, which empties the label.
        textView.setText(availableBalance != null ? CurrencyFormatter.formatAmountWithDefaults(CurrencyFormatter.INSTANCE, availableBalance, false, null, 6, null) : null);
        TextView textView2 = (TextView) (getView() == null ? null : getView().findViewById(R.id.tvUnclearedFunds));
        BigDecimal unclearedFunds = withdrawalFundsDetails.getUnclearedFunds();
        textView2.setText(unclearedFunds != null ? CurrencyFormatter.formatAmountWithDefaults(CurrencyFormatter.INSTANCE, unclearedFunds, false, null, 6, null) : null);
        TextView textView3 = (TextView) (getView() == null ? null : getView().findViewById(R.id.tvAvailableForWithdrawal));
        BigDecimal availableForWithdrawal = withdrawalFundsDetails.getAvailableForWithdrawal();
        textView3.setText(availableForWithdrawal != null ? CurrencyFormatter.formatAmountWithDefaults(CurrencyFormatter.INSTANCE, availableForWithdrawal, false, null, 6, null) : null);
    }

    /**
     * Reuses the base fragment's alert dialog. Only an ErrorCodeException with a non-null message
     * shows its own text; any other throwable, or a null message, falls back to the translated
     * unexpected-network-error text.
     */
    public final void showErrorDialog(Throwable th) {
        AlertDialog alertDialog = getAlertDialog();
        ErrorCodeException errorCodeException = th instanceof ErrorCodeException ? (ErrorCodeException) th : null;
        String message = errorCodeException == null ? null : errorCodeException.getMessage();
        if (message == null) {
            message = App.Companion.getTranslations().getUnexpectedNetworkError();
        }
        alertDialog.setMessage(message);
        alertDialog.show();
    }

    // Bound reference to showErrorDialog, passed to Either.fold for the failure branch.
    private final class ShowErrorDialogReference extends FunctionReference implements Function1 {
        /**
         * Arity one, bound to the given fragment as receiver; the name and signature describe the
         * method this reference stands for.
         */
        public ShowErrorDialogReference(WithdrawalAmountFragment withdrawalAmountFragment) {
            super(1, withdrawalAmountFragment, WithdrawalAmountFragment.class, "showErrorDialog", "showErrorDialog(Ljava/lang/Throwable;)V", 0);
        }

        @Override
        public Unit invoke(Object th) {
            invokeShowErrorDialog((Throwable) th);
            return Unit.INSTANCE;
        }

        public final void invokeShowErrorDialog(Throwable p0) {
            // A null failure value throws here, before the dialog is touched.
            Intrinsics.checkNotNullParameter(p0, "p0");
            WithdrawalAmountFragment.access$showErrorDialog((WithdrawalAmountFragment) this.receiver, p0);
        }
    }

    /**
     * Each builder fixes the withdrawal type and stores every argument onViewCreated requires.
     */
    public static final class Factory {
        public Factory() {
        }

        /**
         * Delegates to the no-argument constructor; the marker parameter is ignored.
         */
        public Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Builds an RACH screen. The bank account is stored, so labels can be bound and withdraw
         * receives its id.
         */
        public final WithdrawalAmountFragment newAchInstance(BankAccount bankAccount, PaymentLimit limits, WithdrawalFundsDetails withdrawalFundsDetails) {
            Intrinsics.checkNotNullParameter(bankAccount, "bankAccount");
            Intrinsics.checkNotNullParameter(limits, "limits");
            Intrinsics.checkNotNullParameter(withdrawalFundsDetails, "withdrawalFundsDetails");
            WithdrawalAmountFragment withdrawalAmountFragment = new WithdrawalAmountFragment();
            withdrawalAmountFragment.setArguments(BundleKt.bundleOf(TuplesKt.to("withdrawal_type_key", WithdrawalType.RACH), TuplesKt.to("limits_key", limits), TuplesKt.to("funds_details_key", withdrawalFundsDetails), TuplesKt.to("bank_account_key", bankAccount)));
            return withdrawalAmountFragment;
        }

        /**
         * Builds an RADK screen with the same arguments as the ACH builder; only the type differs,
         * which selects the ADK service in withdraw.
         */
        public final WithdrawalAmountFragment newAdkInstance(BankAccount bankAccount, PaymentLimit limits, WithdrawalFundsDetails withdrawalFundsDetails) {
            Intrinsics.checkNotNullParameter(bankAccount, "bankAccount");
            Intrinsics.checkNotNullParameter(limits, "limits");
            Intrinsics.checkNotNullParameter(withdrawalFundsDetails, "withdrawalFundsDetails");
            WithdrawalAmountFragment withdrawalAmountFragment = new WithdrawalAmountFragment();
            withdrawalAmountFragment.setArguments(BundleKt.bundleOf(TuplesKt.to("withdrawal_type_key", WithdrawalType.RADK), TuplesKt.to("limits_key", limits), TuplesKt.to("funds_details_key", withdrawalFundsDetails), TuplesKt.to("bank_account_key", bankAccount)));
            return withdrawalAmountFragment;
        }

        /**
         * Builds a CHK screen without a bank account, so the view model's account id stays null;
         * the CHK branch of withdraw does not need one.
         */
        public final WithdrawalAmountFragment newCheckInstance(PaymentLimit limits, WithdrawalFundsDetails withdrawalFundsDetails) {
            Intrinsics.checkNotNullParameter(limits, "limits");
            Intrinsics.checkNotNullParameter(withdrawalFundsDetails, "withdrawalFundsDetails");
            WithdrawalAmountFragment withdrawalAmountFragment = new WithdrawalAmountFragment();
            withdrawalAmountFragment.setArguments(BundleKt.bundleOf(TuplesKt.to("withdrawal_type_key", WithdrawalType.CHK), TuplesKt.to("limits_key", limits), TuplesKt.to("funds_details_key", withdrawalFundsDetails)));
            return withdrawalAmountFragment;
        }
    }
}
