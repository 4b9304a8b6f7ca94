/*
 * Collects an account's name, bank, routing number and account number, hands them to
 * BankAccountViewModel.save, and returns the server's answer to the caller through setResult.
 * createIntent packs the deposit type, the withdrawal type, the request code and the optional
 * saved details as extras. onCreate reads those extras back and passes all four to
 * viewModel.initialize before it registers any observer. From then on the view model drives the
 * screen through three streams: the fields to lock, a payments config that prefills the bank and
 * routing number, and the update state that shows progress, returns the result or shows an error.
 */
package com.valvivo.alvenix.screen.main.payment.bankaccount;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;

import app.banking.accounts.BankAccountDetails;
import app.banking.accounts.BankAccountUpdateResult;
import app.config.LoadState;
import app.databinding.BankAccountBinding;
import app.deposit.AchConfirmationLimits;
import app.deposit.AdkConfirmationLimits;
import app.deposit.DepositMethodType;
import app.errors.ErrorCodeException;
import app.ui.base.ProgressActivity;
import app.validation.MessageProvider;
import app.withdrawal.WithdrawalType;
import bankaccount.viewmodel.BankAccountViewModel;

/**
 * The bank-account form: adds an account (name, bank, account and routing number; the server then
 * confirms it) or edits the names of a saved one. The result goes back to the bank-account list
 * under "bank_account", "account_number" and "ach_limits" / "adk_limits".
 */
public final class BankAccountActivity extends ProgressActivity {
    /**
     * These keys are shared by createIntent and onCreate; if one is renamed on only one side,
     * getSerializableExtra finds nothing and onCreate reads null.
     */
    private static final String DEPOSIT_TYPE_KEY = "deposit_type";
    private static final String WITHDRAWAL_TYPE_KEY = "withdrawal_type";
    private static final String REQUEST_CODE_KEY = "request_code";
    private static final String DETAILS_KEY = "bank_account_details";

    /** Set by bankaccount.viewmodel.BankAccountActivityInjector. */
    public MessageProvider messageProvider;

    private BankAccountViewModel viewModel;
    private BankAccountBinding binding;

    public static Intent createIntent(Context context, DepositMethodType depositType, WithdrawalType withdrawalType,
                                      Integer requestCode) {
        // Passes null details, so onCreate skips the prefill and the confirm button sends a null
        // id together with the typed account number.
        return createIntent(context, depositType, withdrawalType, requestCode, null);
    }

    public static Intent createIntent(Context context, DepositMethodType depositType, WithdrawalType withdrawalType,
                                      Integer requestCode, BankAccountDetails details) {
        // The Integer request code resolves to putExtra's Serializable overload rather than the
        // int one, so a null code survives the trip and onCreate reads it back with
        // getSerializableExtra.
        return new Intent(context, BankAccountActivity.class)
                .putExtra(DEPOSIT_TYPE_KEY, depositType)
                .putExtra(WITHDRAWAL_TYPE_KEY, withdrawalType)
                .putExtra(REQUEST_CODE_KEY, requestCode)
                .putExtra(DETAILS_KEY, details);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bank_account);
        binding.setTranslations(App.Companion.getTranslations());
        viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(BankAccountViewModel.class);
        Intent intent = getIntent();
        BankAccountDetails details = (BankAccountDetails) intent.getSerializableExtra(DETAILS_KEY);
        viewModel.initialize(details,
                (DepositMethodType) intent.getSerializableExtra(DEPOSIT_TYPE_KEY),
                (WithdrawalType) intent.getSerializableExtra(WITHDRAWAL_TYPE_KEY),
                (Integer) intent.getSerializableExtra(REQUEST_CODE_KEY));
        // In edit mode the name, bank and routing number are prefilled. Bank and routing fall back
        // to an empty string when null, but the name is passed as it is. The account number field
        // stays blank, because save takes the number from details.
        if (details != null) {
            binding.accountNameField.setTextWithType(details.getName(), android.widget.TextView.BufferType.EDITABLE);
            binding.bankNameField.setTextWithType(details.getBankName() == null ? "" : details.getBankName(),
                    android.widget.TextView.BufferType.EDITABLE);
            binding.routingNumberField.setTextWithType(details.getRoutingNumber() == null ? "" : details.getRoutingNumber(),
                    android.widget.TextView.BufferType.EDITABLE);
        }
        // The fields the view model locks (EDIT: account and routing number; ADK: bank and routing).
        viewModel.getAccountFields().observe(this, event -> {
            // A null result skips the event, so each delivered list disables its fields only once;
            // the loop then reads the list from event.content.
            if (event.getContentIfNotHandled() == null) {
                return;
            }
            for (app.banking.accounts.BankAccountEditField field : event.content) {
                fieldOf(field).setEnabled(false);
            }
        });
        // Observers only deliver once the activity has started, which is after the prefill above,
        // so a config value overwrites the bank and routing number taken from details.
        viewModel.getPaymentsConfigState().observe(this, event -> {
            com.valvivo.alvenix.model.app.PaymentsConfig config = event.getContentIfNotHandled();
            if (config != null) {
                binding.bankNameField.setTextWithType(config.getBankName(), android.widget.TextView.BufferType.EDITABLE);
                binding.routingNumberField.setTextWithType(config.getRoutingNumber(), android.widget.TextView.BufferType.EDITABLE);
            }
        });
        viewModel.getUpdateState().observe(this, this::showUpdateState);
        // The saved details are built at click time. A null id marks a new account. When editing,
        // the id and the account number come from details, and any typed account number is
        // ignored.
        findViewById(R.id.btnConfirm).setOnClickListener(v -> viewModel.save(new BankAccountDetails(
                details == null ? null : details.getId(),
                binding.accountNameField.getText(),
                binding.bankNameField.getText(),
                binding.routingNumberField.getText(),
                details == null ? binding.accountNumberField.getText() : details.getAccountNumber())));
        // Cancel finishes without calling setResult, so the caller gets RESULT_CANCELED with no
        // data.
        binding.cancelButton.setOnClickListener(v -> finish());
    }

    /**
     * Maps a locked field to its view. Every value other than ACCOUNT_NUMBER, ROUTING and BANK
     * falls to the account name field.
     */
    private com.valvivo.alvenix.view.DefaultField fieldOf(app.banking.accounts.BankAccountEditField field) {
        switch (field) {
            case ACCOUNT_NUMBER:
                return binding.accountNumberField;
            case ROUTING:
                return binding.routingNumberField;
            case BANK:
                return binding.bankNameField;
            default:
                return binding.accountNameField;
        }
    }

    /**
     * Any state other than Loading dismisses the progress first; a state that is none of the three
     * does nothing more than that.
     */
    private void showUpdateState(LoadState<BankAccountUpdateResult> state) {
        if (state instanceof LoadState.Loading) {
            getProgressDialog().show();
            return;
        }
        getProgressDialog().dismiss();
        if (state instanceof LoadState.Success) {
            BankAccountUpdateResult result = ((LoadState.Success<BankAccountUpdateResult>) state).getData();
            Intent data = new Intent()
                    .putExtra("bank_account", result.getBankAccount())
                    .putExtra("account_number", result.getAccountNumber());
            // The limits go under a key chosen by their class; limits of neither class, or null
            // limits, add no limits extra at all.
            if (result.getLimits() instanceof AchConfirmationLimits) {
                data.putExtra("ach_limits", result.getLimits());
            } else if (result.getLimits() instanceof AdkConfirmationLimits) {
                data.putExtra("adk_limits", result.getLimits());
            }
            setResult(RESULT_OK, data);
            finish();
        } else if (state instanceof LoadState.Error) {
            // On error the activity stays open with the form still filled, so the user can confirm
            // again. Only an ErrorCodeException shows its own message; any other throwable shows
            // the generic network text.
            Throwable error = ((LoadState.Error) state).getThrowable();
            new AlertDialog.Builder(this)
                    .setMessage(error instanceof ErrorCodeException ? error.getMessage()
                            : App.Companion.getTranslations().getUnexpectedNetworkError())
                    .setPositiveButton(App.Companion.getTranslations().getOk(), null)
                    .show();
        }
    }
}
