/*
 * Shows a bank account's name, bank and two further account values in a dialog, and collects a
 * digits-only account number that the user types to confirm it. The constructor inflates the
 * layout and sets up the number field with a digit filter, a minimum-length validator and a
 * button-state watcher. It also sends each confirm click to confirmListener with the typed text.
 * Callers open the dialog with showForAccount and call disableInput and enableInput around their
 * own confirm request. Dismissing clears the field, its error and the progress bar, so the next
 * opening starts empty.
 */
package app.bankaccount.ui;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;
import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.view.DefaultField;

import app.databinding.AccountSummaryBinding;
import app.validation.FieldValidator;
import app.validation.MessageProvider;
import app.validation.ValidationRules;
import app.form.FormValidator;
import app.form.ValidatedTextWatcher;
import app.ui.ext.BindingExtensionsKt;
import app.banking.accounts.BankAccount;

import kotlin.Unit;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

import java.util.Map;

/**
 * A dialog that shows bank account information and prompts for it's account number confirmation.
 */
public final class AccountConfirmationDialog extends Dialog {

    public FormValidator fieldValidationDelegate;
    public final MessageProvider validationFailMessageSupplier;

    /**
     * Defaults to a no-op, so a confirm click before a listener is set does nothing; the listener
     * receives the field text exactly as typed.
     */
    public Function1<? super String, Unit> confirmListener = it -> Unit.INSTANCE;

    public final void setConfirmListener(Function1<? super String, Unit> confirmListener) {
        this.confirmListener = confirmListener;
    }

    public final Function1<String, Unit> getConfirmListener() {
        return (Function1<String, Unit>) this.confirmListener;
    }

    // Rejects the whole change if it contains any non-digit character.
    public static final CharSequence filterDigits(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int index = start; index < end; index++) {
            if (!Character.isDigit(source.charAt(index))) {
                return "";
            }
        }
        // Under the InputFilter contract, null accepts the change as typed, while the empty string
        // above drops all of it, so pasting "12a4" inserts nothing rather than "124".
        return null;
    }

    public final void initValidationDelegate() {
        // Maps the min-length-4 rule to the number field and builds the FormValidator from that
        // map and the message supplier; this must run before the first edit, because the
        // validating watcher dereferences fieldValidationDelegate.
        Map mapper = MapsKt.mapOf(TuplesKt.to(ValidationRules.INSTANCE.getMinLength4Rule(), (DefaultField)this.findViewById(R.id.dfAccountNumber)));
        this.fieldValidationDelegate = new FormValidator(mapper, this.validationFailMessageSupplier);
    }

    /**
     * Confirm is enabled only when the field has text and an empty error, so an empty field, or
     * one still carrying an error message, keeps the button disabled.
     */
    public final void updateButtonState() {
        ((MaterialButton)this.findViewById(R.id.btnConfirm)).setEnabled(((DefaultField)findViewById(R.id.dfAccountNumber)).getText().length() > 0 && ((DefaultField)findViewById(R.id.dfAccountNumber)).getError().length() == 0);
    }

    @Override
    public void dismiss() {
        // The dialog is hidden first and then reset, which clears the field, its error and the
        // progress bar and restores cancelability after a disableInput, ready for the next
        // showForAccount.
        super.dismiss();
        resetDialog();
    }

    public final void resetDialog() {
        setCancelable(true);
        DefaultField accountNumberField = (DefaultField) findViewById(R.id.dfAccountNumber);
        accountNumberField.setEnabled(true);
        accountNumberField.setText("");
        ((DefaultField) findViewById(R.id.dfAccountNumber)).clearError();
        ((ProgressBar) findViewById(R.id.progressBar)).setVisibility(View.GONE);
    }

    public final void enableInput() {
        // Re-enables the button unconditionally, without rechecking text or error as
        // updateButtonState does.
        this.setCancelable(true);
        ((MaterialButton)this.findViewById(R.id.btnConfirm)).setEnabled(true);
        ((DefaultField)this.findViewById(R.id.dfAccountNumber)).setEnabled(true);
        ((ProgressBar)this.findViewById(R.id.progressBar)).setVisibility(View.GONE);
    }

    public final void disableInput() {
        // Makes the dialog non-cancelable and locks the field and button while the progress bar
        // shows, so the number cannot be edited or sent again while a request is pending.
        this.setCancelable(false);
        ((MaterialButton)this.findViewById(R.id.btnConfirm)).setEnabled(false);
        ((DefaultField)this.findViewById(R.id.dfAccountNumber)).setEnabled(false);
        ((ProgressBar)this.findViewById(R.id.progressBar)).setVisibility(View.VISIBLE);
    }

    public final void bindAccount(BankAccount account) {
        ((TextView)this.findViewById(R.id.tvAccountName)).setText(account.getName());
        ((TextView)this.findViewById(R.id.tvBankName)).setText(account.getBankName());
        ((TextView)this.findViewById(R.id.tvUnclearedFunds)).setText(account.getLast4Digits());
        ((TextView)this.findViewById(R.id.tvWageringBalance)).setText(account.getRoutingNumber());
    }

    public AccountConfirmationDialog(Context context, MessageProvider validationFailMessageSupplier) {
        super(context, R.style.App_Dialog_Default_Style);
        this.validationFailMessageSupplier = validationFailMessageSupplier;
        AccountSummaryBinding binding = (AccountSummaryBinding) BindingExtensionsKt.inflateBindingWithContext(R.layout.account_confirmation_dialog, context, null, 2, null);
        binding.setTranslations(App.Companion.getTranslations());
        setContentView(binding.getRoot());

        CardView container = (CardView) findViewById(R.id.confirmationDialogContainer);
        BindingExtensionsKt.hideKeyboardOnTouch(container);
        ((MaterialButton) findViewById(R.id.btnConfirm)).setOnClickListener(view ->
                getConfirmListener().invoke(((DefaultField) findViewById(R.id.dfAccountNumber)).getText()));
        DefaultField accountNumberField = (DefaultField) findViewById(R.id.dfAccountNumber);
        accountNumberField.setFilters(new InputFilter[]{AccountConfirmationDialog::filterDigits});
        // On each edit, validates the text with the min-length-4 rule and hands the result to
        // fieldValidationDelegate, relying on initValidationDelegate having already set that
        // field.
        accountNumberField.addTextWatcher(new ValidatedTextWatcher(ValidationRules.INSTANCE.getMinLength4Rule(), (String text, FieldValidator validator) -> {
            fieldValidationDelegate.onValidationResult(validator, validator.validate(text));
            return Unit.INSTANCE;
        }));
        // Registered after the validating watcher; after every edit it recomputes whether confirm
        // is enabled.
        accountNumberField.addTextWatcher(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                AccountConfirmationDialog.this.updateButtonState();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        this.initValidationDelegate();
    }

    public final void showForAccount(BankAccount bankAccount) {
        // Fills the text views before show, so the dialog does not appear with the previous
        // account's values.
        this.bindAccount(bankAccount);
        show();
    }
}
