/*
 * A non-cancelable dialog for changing a password. Three input layouts pass each text change to a
 * PasswordDialogPresenterImpl, which validates it and answers through the PasswordDialogView
 * methods with per-field errors and the save-button state. The presenter holds this view only
 * between show, which attaches it with the save callback, and dismiss, which detaches it before
 * the fields are reset. Save hands the current and new password to the constructor's callback and
 * then closes; the close icon only closes.
 */
package account.password.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import app.databinding.PasswordFieldsBinding;
import app.form.TextWatcherAdapter;
import app.ui.ext.BindingExtensionsKt;
import app.ui.ext.UiExtensionsKt;
import app.validation.MessageProvider;
import app.validation.ValidationFailReason;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import java.util.Iterator;

public final class PasswordDialog extends Dialog implements PasswordDialogView {

    /**
     * One presenter serves the dialog for its whole lifetime; it is attached on each show and
     * detached on each dismiss.
     */
    public final PasswordDialogPresenter presenter;
    public final MessageProvider messageSupplier;
    /**
     * Handed to the presenter in show; until then the presenter holds a no-op callback.
     */
    public final Function2<? super String, ? super String, Unit> onSaveClick;
    /**
     * The three layouts in field order, which dismiss iterates to reset each one.
     */
    public final Sequence<TextInputLayout> layouts;

    public PasswordDialog(
            @NonNull Context context,
            MessageProvider validationFailMessageSupplier,
            @NonNull Function2<? super String, ? super String, Unit> onSaveClick
    ) {
        super(context, R.style.App_Dialog_Default_Style);

        messageSupplier = validationFailMessageSupplier;
        this.onSaveClick = onSaveClick;
        presenter = new PasswordDialogPresenterImpl();

        // Back presses and outside touches do not close the dialog; it closes through save or the
        // close icon, and both end in dismiss.
        setCancelable(false);

        // The binding root becomes the content before any findViewById call below, because those
        // lookups need the content view to be set.
        PasswordFieldsBinding binding = (PasswordFieldsBinding) BindingExtensionsKt.inflateBindingWithContext$default(R.layout.account_info_new_password_dialog, context, null, 2, null);
        binding.setTranslations(App.Companion.getTranslations());
        setContentView(binding.getRoot());

        ((CardView) findViewById(R.id.newPasswordContainer)).setOnClickListener(
                v -> {
                    // Tapping the card background hides the keyboard of the focused view, if there
                    // is one.
                    View focused = getCurrentFocus();
                    if (focused != null) {
                        UiExtensionsKt.hideKeyboard(focused);
                    }
                }
        );

        layouts = SequencesKt.sequenceOf(
                (TextInputLayout) findViewById(R.id.layoutCurrentPass),
                (TextInputLayout) findViewById(R.id.layoutNewPass),
                (TextInputLayout) findViewById(R.id.layoutConfirmPass)
        );

        ((TextInputEditText) findViewById(R.id.etCurrentPass)).addTextChangedListener(
                new TextWatcherAdapter() {
                    @Override
                    public void onTextChanged(@NonNull String text) {
                        // Each watcher tags its text with its field so the presenter updates the
                        // right value and rule.
                        presenter.onFieldChanged(text, PasswordField.CURRENT_PASSWORD);
                    }
                }
        );
        ((TextInputEditText) findViewById(R.id.etNewPass)).addTextChangedListener(
                new TextWatcherAdapter() {
                    @Override
                    public void onTextChanged(@NonNull String text) {
                        presenter.onFieldChanged(text, PasswordField.NEW_PASSWORD);
                    }
                }
        );
        ((TextInputEditText) findViewById(R.id.etConfirmPass)).addTextChangedListener(
                new TextWatcherAdapter() {
                    @Override
                    public void onTextChanged(@NonNull String text) {
                        presenter.onFieldChanged(text, PasswordField.CONFIRM_PASSWORD);
                    }
                }
        );


        ((Button) findViewById(R.id.btnSave)).setOnClickListener(v -> presenter.onSave());
        ((ImageView) findViewById(R.id.ivClose)).setOnClickListener(v -> presenter.onCancel());
    }

    @Override
    public void setSaveEnabled(boolean enabled) {
        ((Button) findViewById(R.id.btnSave)).setEnabled(enabled);
    }

    @Override
    public void close() {
        // Goes through the overridden dismiss so detaching and resetting happen on every close the
        // presenter asks for.
        dismiss();
    }

    @Override
    public void showError(@NonNull ValidationFailReason reason, @NonNull PasswordField field) {
        // The translated label goes to the message provider with the reason so the error text can
        // name the field.
        Pair<TextInputLayout, String> fieldRelatedUiItems = getFieldLayoutAndText(field);

        fieldRelatedUiItems.getFirst().setError(
                messageSupplier.getMessage(
                        reason,
                        fieldRelatedUiItems.getSecond(),
                        App.Companion.getTranslations()
                )
        );
    }

    @Override
    public void clearError(@NonNull PasswordField field) {
        getFieldLayoutAndText(field).getFirst().setError(null);
    }

    @Override
    public void dismiss() {
        // Detached before clearing so the presenter cannot write errors or save state back into
        // layouts that are being reset; every view call in the presenter checks for null.
        presenter.detach();
        for (Iterator<TextInputLayout> iterator = layouts.iterator(); iterator.hasNext();) {
            TextInputLayout layout = iterator.next();
            EditText editText = layout.getEditText();
            if (editText != null) {
                editText.setText("");
            }
            layout.clearFocus();
            // Errors are cleared here because a detached presenter no longer reaches the view.
            layout.setError(null);
        }
        super.dismiss();
    }

    @NonNull
    public Pair<TextInputLayout, String> getFieldLayoutAndText(@NonNull PasswordField field) {
        TextInputLayout layout;
        String label;

        // A null field throws NullPointerException at the switch; none of the three enum values
        // can reach the default branch.
        switch (field) {
            case CURRENT_PASSWORD:
                layout = findViewById(R.id.layoutCurrentPass);
                label = App.Companion.getTranslations().getCurrentPassword();
                break;
            case NEW_PASSWORD:
                layout = findViewById(R.id.layoutNewPass);
                label = App.Companion.getTranslations().getNewPassword();
                break;
            case CONFIRM_PASSWORD:
                layout = findViewById(R.id.layoutConfirmPass);
                label = App.Companion.getTranslations().getConfirmPassword();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return TuplesKt.to(layout, label);
    }

    @Override
    public void show() {
        // After the dialog shows, save starts disabled and stays that way until the first field
        // change makes the attached presenter recompute it.
        super.show();
        ((Button) findViewById(R.id.btnSave)).setEnabled(false);
        presenter.attach(this, onSaveClick);
    }

}
