/*
 * Dialog that asks for the current password and hands it to a callback once it passes validation.
 * It acts as the PasswordView for a DefaultPasswordPresenter that it creates itself. Text changes,
 * the close icon and the confirm button are forwarded to the presenter, which calls back to enable
 * the button, show or clear the error, and close. The presenter is attached in show() and detached
 * in dismiss(), so the callback and the view link are live only while the dialog is showing.
 */
package app.account.info.password;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;

import app.form.TextWatcherAdapter;
import app.ui.ext.BindingExtensionsKt;
import app.ui.ext.UiExtensionsKt;
import app.databinding.FormBinding;
import app.validation.MessageProvider;
import app.validation.ValidationFailReason;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConfirmPasswordDialog extends Dialog implements PasswordView {

    public final MessageProvider failMessageSupplier;
    public final Function1<String, Unit> onConfirmClick;
    public final PasswordPresenter presenter;

    public ConfirmPasswordDialog(
            Context context,
            MessageProvider validationFailMessageSupplier,
            Function1<? super String, Unit> onConfirmClick) {
        super(context, R.style.App_Dialog_Default_Style);
        failMessageSupplier = validationFailMessageSupplier;
        // The unchecked cast narrows the callback's parameter type; the presenter only ever
        // invokes it with its password String.
        this.onConfirmClick = (Function1<String, Unit>) onConfirmClick;
        presenter = new DefaultPasswordPresenter();

        // Back presses and outside taps do not dismiss the dialog, so the close icon and the
        // confirm button are the ways out offered to the user.
        setCancelable(false);
        FormBinding binding = (FormBinding) BindingExtensionsKt.inflateBindingWithContextDefaults(
                R.layout.account_info_confirm_password_dialog, context, null, 2, null);
        binding.setTranslations(App.Companion.getTranslations());
        setContentView(binding.getRoot());

        // Tapping outside the input hides the keyboard.
        ((CardView) findViewById(R.id.confirmPasswordContainer)).setOnClickListener(
                item -> {
                    View currentFocus = getCurrentFocus();
                    if (currentFocus != null) {
                        UiExtensionsKt.hideKeyboard(currentFocus);
                    }
                });
        ((TextInputEditText) findViewById(R.id.etCurrentPass)).addTextChangedListener(
                new TextWatcherAdapter() {
                    @Override
                    public void onTextChanged(String text) {
                        presenter.onPasswordChanged(text);
                    }
                }
        );
        ((ImageView) findViewById(R.id.ivClose)).setOnClickListener(view -> presenter.cancel());
        ((Button) findViewById(R.id.btnConfirm)).setOnClickListener(view -> presenter.confirm());
    }

    @Override
    public void setConfirmEnabled(boolean isEnabled) {
        ((Button) findViewById(R.id.btnConfirm)).setEnabled(isEnabled);
    }

    @Override
    public void close() {
        dismiss();
    }

    @Override
    public void showError(ValidationFailReason reason) {
        // The error text is built from the fail reason with the current-password label as the
        // field name, so the message names the field being checked.
        Pair<TextInputLayout, String> pair = TuplesKt.to(
                (TextInputLayout) findViewById(R.id.layoutCurrentPass), App.Companion.getTranslations().getCurrentPassword());
        pair.getFirst().setError(failMessageSupplier.getMessage(reason, pair.getSecond(), App.Companion.getTranslations()));
    }

    @Override
    public void clearError() {
        TextInputLayout layout = findViewById(R.id.layoutCurrentPass);
        layout.setError(null);
    }

    @Override
    public void dismiss() {
        // Detaching comes first because clearing the text below fires the text watcher, which runs
        // onPasswordChanged with an empty string. With no view attached, that call updates only
        // the presenter's state and cannot show an error or toggle the button on a closing dialog.
        presenter.detach();
        TextInputLayout layout = findViewById(R.id.layoutCurrentPass);
        EditText editText = layout.getEditText();
        if (editText != null) {
            editText.setText("");
        }
        layout.clearFocus();
        // The error is cleared here directly because the detached presenter no longer calls
        // clearError.
        layout.setError(null);
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
        // Attaching after super.show() lets attachView disable the confirm button on the shown
        // dialog, so each opening starts with confirm off until valid text is typed.
        presenter.attachView(this, onConfirmClick);
    }
}
