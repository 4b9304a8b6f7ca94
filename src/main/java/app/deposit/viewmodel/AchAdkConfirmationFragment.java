/*
 * Confirmation screen of an ACH or ADK bank deposit. onCreate gets the AchAdkViewModel scoped to
 * the parent fragment and creates its own DepositViewModel. It fills that model from the arguments
 * written by Companion.newInstance. onViewCreated fills the views from those values and wires the
 * confirm button to DepositViewModel.submitDeposit. The model's states drive a progress dialog and
 * an error dialog. Its deposit result goes back to the shared AchAdkViewModel, which stores it and
 * posts a ValidationResult event.
 */
package app.deposit.viewmodel;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.button.MaterialButton;
import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;

import app.banking.accounts.BankAccount;
import app.databinding.BankDepositBinding;
import app.deposit.DepositDetails;
import app.deposit.DepositLimits;
import app.deposit.DepositResult;
import app.deposit.methods.achadk.AchAdkViewModel;
import app.config.CurrencyFormatter;
import app.ui.base.BaseFragment;
import app.ui.common.EventObserver;
import app.ui.ext.BindingExtensionsKt;
import app.ui.ext.UiExtensionsKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class AchAdkConfirmationFragment extends BaseFragment {
    /**
     * Created on the first error state and reused afterwards; only its message changes between
     * errors.
     */
    public AlertDialog errorDialog;
    /**
     * Created on the first loading state and reused afterwards. An idle state before any loading
     * finds it null and does nothing.
     */
    public ProgressDialog progressDialog;
    public static final AchAdkConfirmationFragment.Companion Companion = new AchAdkConfirmationFragment.Companion(null);
    /**
     * Taken from the parent fragment's scope, so a result stored here reaches the parent's
     * observers of the same model.
     */
    public AchAdkViewModel viewModel;
    /**
     * Scoped to this fragment. It holds the account, details and limits read from the arguments.
     */
    public DepositViewModel confirmationViewModel;

    /**
     * Needs the inflated view. If getView returned null, the cast button would be null and setting
     * the listener would throw.
     */
    public final void bindConfirmButton() {


        View view = this.getView();
        MaterialButton confirmButton = (MaterialButton)(view == null ? null : view.findViewById(R.id.btnConfirm));

        confirmButton.setOnClickListener((v) -> onConfirmClick(this, v));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        Bundle bundle = super.getArguments();


            // The shared model must already have its type set, because it is copied into the
            // confirmation model just below and getType throws otherwise.
            this.viewModel = (AchAdkViewModel) ViewModelProviders.of(this.getParentFragment(),
                                    this.getViewModelFactory()).get(AchAdkViewModel.class);
            ViewModel vm = ViewModelProviders.of((Fragment)this, this.getViewModelFactory()).get(DepositViewModel.class);
            Intrinsics.checkNotNullExpressionValue(vm, "of(this, provider).get(VM::class.java)");
            this.confirmationViewModel = (DepositViewModel)vm;
            confirmationViewModel.setType(viewModel.getType());

            // The arguments are checked only after both view models exist. A fragment built
            // without newInstance fails here with IllegalArgumentException.
            if(bundle == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            } else {

                // These keys must match the ones newInstance writes. A different key would leave
                // the matching value unset in the confirmation model.
                confirmationViewModel.setAccount((BankAccount) UiExtensionsKt.requireSerializable(bundle, "bank_account_key"));
                confirmationViewModel.setDepositDetails((DepositDetails)UiExtensionsKt.requireSerializable(bundle, "deposit_details"));
                confirmationViewModel.setValidationDetails((DepositLimits)UiExtensionsKt.requireSerializable(bundle, "validation_details"));
            }
        }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The translations are bound before the root view is returned, so the layout's texts
        // resolve on the first draw.
        BankDepositBinding binding = (BankDepositBinding) BindingExtensionsKt.inflateBindingWithInflater(R.layout.fragment_deposit_ach_adk_confirmation,inflater,container);
        binding.setTranslations(App.Companion.getTranslations());
        return binding.getRoot();


    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        View root = this.getView();
        // checkNotNullExpressionValue throws if the layout has no toolbar or the view is not
        // attached yet.
        View toolbar = root == null ? null : root.findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        UiExtensionsKt.setupToolbar(this, (Toolbar)toolbar, App.Companion.getTranslations().getConfirmDeposit());
        // These steps all look up views through getView, so they can only run here, once the view
        // has been created.
        this.updateDepositInfo();
        this.bindConfirmButton();
        this.bindAccountDetails();
        this.observeViewModel();
    }

    public final void createErrorDialog() {
        Context context = this.requireContext();
        // The single OK button only dismisses the dialog; no state is changed.
        this.errorDialog = (new AlertDialog.Builder(context))
                .setPositiveButton((CharSequence)App.Companion.getTranslations().getOk(),
                        AchAdkConfirmationFragment::onDialogDismiss)
                .create();
    }


    public final void createProgressDialog() {
        Context context = this.requireContext();
        ProgressDialog dialog = new ProgressDialog(context);
        // The dialog cannot be cancelled, so it stays up until an idle state hides it.
        dialog.setCancelable(false);
        dialog.setMessage((CharSequence)App.Companion.getTranslations().getPleaseWait());
        dialog.setIndeterminate(true);
        Unit unit = Unit.INSTANCE;
        this.progressDialog = dialog;
    }


    public final void updateDepositInfo() {

        // getType throws when the shared model's type was never set.
        switch (viewModel.getType()) {
            // ACH uses its own header text and shows the two extra info lines.
            case ACH: {
                View root = this.getView();
                ((TextView)(root == null ? null : root.findViewById(R.id.tvDepositInfo1))).setText(App.Companion.getTranslations().getBankACHPaymentConfirmationHeader1());
                root = this.getView();
                View infoView = root == null ? null : root.findViewById(R.id.tvDepositInfo2);
                Intrinsics.checkNotNullExpressionValue(infoView, "tvDepositInfo2");
                infoView.setVisibility(View.VISIBLE);
                root = this.getView();
                infoView = root == null ? null : root.findViewById(R.id.tvDepositInfo3);
                Intrinsics.checkNotNullExpressionValue(infoView, "tvDepositInfo3");
                infoView.setVisibility(View.VISIBLE);
                break;
            }
            // ADK uses its own header text and hides the two extra info lines with GONE, so they
            // take up no space.
            case ADK: {
                View root = this.getView();
                ((TextView)(root == null ? null : root.findViewById(R.id.tvDepositInfo1))).setText(App.Companion.getTranslations().getBankADKPaymentConfirmationHeader1());
                root = this.getView();
                View infoView = root == null ? null : root.findViewById(R.id.tvDepositInfo2);
                Intrinsics.checkNotNullExpressionValue(infoView, "tvDepositInfo2");
                infoView.setVisibility(View.GONE);
                root = this.getView();
                infoView = root == null ? null : root.findViewById(R.id.tvDepositInfo3);
                Intrinsics.checkNotNullExpressionValue(infoView, "tvDepositInfo3");
                infoView.setVisibility(View.GONE);
                break;
            }
            // Any other type leaves the texts and visibility from the layout as they are.
            default:
                return;
        }

    }
    
    /**
     * Reads only from confirmationViewModel, which onCreate filled from the arguments. The deposit
     * details must carry an amount.
     */
    public final void bindAccountDetails() {

        BankAccount account = this.confirmationViewModel.getAccount();
        View root = this.getView();
        TextView depositingFromView = (TextView)(
                root == null ? null : root.findViewById(R.id.tvDepositingFrom));
        depositingFromView.setText(account.getName());

        root = this.getView();
        TextView bankNameView = (TextView)(root == null ? null : root.findViewById(R.id.tvBankName));
        bankNameView.setText(account.getBankName());
        root = this.getView();
        TextView routingNumberView = (TextView)(root == null ? null : root.findViewById(R.id.tvRoutingNumber));
        routingNumberView.setText(account.getRoutingNumber());
        root = this.getView();
        TextView accountNumberView = (TextView)(root == null ? null : root.findViewById(R.id.tvAccountNumber));
        // Only the last four digits of the account number are shown.
        accountNumberView.setText(account.getLast4Digits());
        DepositDetails details = this.confirmationViewModel.getDepositDetails();
        root = this.getView();
        TextView amountToDeposit = (TextView)(root == null ? null : root.findViewById(R.id.tvAmountToDeposit));
        CurrencyFormatter formatter = (CurrencyFormatter)CurrencyFormatter.INSTANCE;
        BigDecimal amount = details.getAmount();
        // Throws if the deposit details reach this screen without an amount.
        Intrinsics.checkNotNull(amount);
        amountToDeposit.setText(CurrencyFormatter.formatAmountWithDefaults(formatter, amount, false, null, 6, null));
        DepositLimits limits = this.confirmationViewModel.getValidationDetails();
        root = this.getView();
        TextView feeView = (TextView)(root == null ? null : root.findViewById(R.id.tvFee));
        BigDecimal fee = limits.getMaxAmount();
        String formatted = fee != null ? CurrencyFormatter.formatAmountWithDefaults((CurrencyFormatter)CurrencyFormatter.INSTANCE, fee, false, null, 6, null) : null;
        // A null value shows as an empty text instead of a formatted amount.
        if (formatted == null) {

            formatted = "";
        }

        feeView.setText(formatted);
        root = this.getView();
        TextView totalView = (TextView)(root == null ? null : root.findViewById(R.id.tvTotalDue));
        BigDecimal total = limits.getMinAmount();


        // Same null rule as the view above: a missing value or a null result from the formatter
        // leaves the text empty.
        totalView.setText(total != null ? (formatted = CurrencyFormatter.formatAmountWithDefaults(CurrencyFormatter.INSTANCE, total, false, null, 6, null)) != null ? formatted : "" : "");
    }


    /**
     * Subscribes to two streams of the confirmation model, both bound to the view lifecycle. The
     * state stream drives the dialogs, and the result stream hands results to the shared model.
     */
    public final void observeViewModel() {
        DepositViewModel confirmationViewModel = this.confirmationViewModel;
        LiveData states = confirmationViewModel.getDepositResult();
        LifecycleOwner owner = this.getViewLifecycleOwner();
        // Each DepositState goes through forwardState into handleState.
        EventObserver<DepositState> stateObserver = new EventObserver<>((DepositState it) -> {
            Intrinsics.checkNotNullParameter(it, "it");
            forwardState(this, it);
            return Unit.INSTANCE;
        });


        states.observe(owner, stateObserver);


        confirmationViewModel = this.confirmationViewModel;
        LiveData results = confirmationViewModel.getDepositResultLiveData();
        owner = this.getViewLifecycleOwner();
        // Each DepositResult goes through forwardError into handleError.
        EventObserver<DepositResult> resultObserver = new EventObserver<>((DepositResult it) -> {
            Intrinsics.checkNotNullParameter(it, "it");
            forwardError(this, it);
            return Unit.INSTANCE;
        });


        results.observe(owner, resultObserver);
        }

    /**
     * Loading shows the progress dialog and idle hides it. An error shows the error dialog with
     * the state's message. Any other state type throws NoWhenBranchMatchedException.
     */
    public final Unit handleState(DepositState it) {
        ProgressDialog progress;
        if (Intrinsics.areEqual(it, DepositLoadingState.INSTANCE)) {
            if (this.progressDialog == null) {
                this.createProgressDialog();
            }

            progress = this.progressDialog;
            Intrinsics.checkNotNull(progress);
            progress.show();
        } else if (Intrinsics.areEqual(it, DepositIdleState.INSTANCE)) {
            progress = this.progressDialog;
            if (progress == null) {
                // Returns null instead of Unit when idle arrives before any progress dialog
                // exists; forwardState passes that null on.
                return null;
            }

            progress.hide();
        } else {
            if (!(it instanceof DepositErrorState)) {
                throw new NoWhenBranchMatchedException();
            }

            if (this.errorDialog == null) {
                this.createErrorDialog();
            }

            String message = ((DepositErrorState)it).getMessage();

            // A null message falls back to the translated unexpected network error text.
            String text = message != null ? message : App.Companion.getTranslations().getUnexpectedNetworkError();
            AlertDialog dialog = this.errorDialog;
            Intrinsics.checkNotNull(dialog);
            dialog.setMessage((CharSequence)text);
            dialog.show();
        }

        return Unit.INSTANCE;
    }

    /**
     * The order matters. submitDeposit reads the result through getDepositResult, which throws if
     * setDepositResult has not run first.
     */
    public final void handleError(DepositResult it) {
            AchAdkViewModel achAdkViewModel = this.viewModel;
            achAdkViewModel.setDepositResult(it);
            achAdkViewModel = this.viewModel;
            achAdkViewModel.submitDeposit();
            }

    /**
     * Listener for the error dialog's OK button.
     */
    public static final void onDialogDismiss(DialogInterface it, int i) {
        it.dismiss();
    }

    /**
     * The click only asks the confirmation model to submit. Any outcome comes back through the
     * streams observed in observeViewModel.
     */
    public static final void onConfirmClick(AchAdkConfirmationFragment this$0, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        DepositViewModel confirmationViewModel = this$0.confirmationViewModel;
                confirmationViewModel.submitDeposit();
            }

    /**
     * Static bridge from the result observer to handleError.
     */
    public static final void forwardError(AchAdkConfirmationFragment this$0, DepositResult it) {
        this$0.handleError(it);
    }

    /**
     * Static bridge from the state observer to handleState; it also returns handleState's value.
     */
    public static final Unit forwardState(AchAdkConfirmationFragment this$0, DepositState it) {
            return this$0.handleState(it);
        }


    public static final class Companion {
        /**
         * Puts the three values into the arguments under the keys onCreate reads back. All three
         * must be non-null, and the checks throw before the fragment is built.
         */
        public final AchAdkConfirmationFragment newInstance(BankAccount account, DepositDetails depositDetails, DepositLimits validationDetails) {
            Intrinsics.checkNotNullParameter(account, "account");
            Intrinsics.checkNotNullParameter(depositDetails, "depositDetails");
            Intrinsics.checkNotNullParameter(validationDetails, "validationDetails");
            AchAdkConfirmationFragment fragment = new AchAdkConfirmationFragment();

            fragment.setArguments(
                    BundleKt.bundleOf(new Pair[]{TuplesKt.to("bank_account_key", account),
                            TuplesKt.to("deposit_details", depositDetails),
                            TuplesKt.to("validation_details", validationDetails)}));
            return fragment;
        }

        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
