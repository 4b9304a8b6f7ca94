/*
 * A non-cancelable dialog for setting a PIN. Two input layouts pass text changes to a
 * PinDialogPresenterImpl, which validates them and updates per-field errors and the save button
 * through the PinDialogView methods. The presenter holds this view only from show to dismiss. Save
 * passes the new PIN to the constructor's callback and then closes; the close icon only closes.
 */
package account.pin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import app.databinding.PinEntryBinding;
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
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import java.util.Iterator;

public final class PinDialog extends Dialog implements PinDialogView {

    public final PinDialogPresenter presenter;
    public final MessageProvider messageSupplier;
    /**
     * Receives the new PIN on save; the dialog hands it to the presenter in show.
     */
    public final Function1<? super String, Unit> onSaveClick;

    /**
     * The new and confirm layouts, which dismiss iterates to reset them.
     */
    public final Sequence<TextInputLayout> layouts;

    public PinDialog(
            @NonNull Context context,
            MessageProvider validationFailMessageSupplier,
            @NonNull Function1<? super String, Unit> onSaveClick
    ) {
        super(context, R.style.App_Dialog_Default_Style);

        messageSupplier = validationFailMessageSupplier;
        this.onSaveClick = onSaveClick;
        presenter = new PinDialogPresenterImpl();

        // Back presses and outside touches do not close the dialog; it closes through save or the
        // close icon.
        setCancelable(false);

        // The binding root becomes the content before any findViewById call below, because those
        // lookups need the content view to be set.
        PinEntryBinding binding = (PinEntryBinding) BindingExtensionsKt.inflateBindingWithContext$default(R.layout.account_info_new_pin_dialog, context, null, 2, null);
        binding.setTranslations(App.Companion.getTranslations());
        setContentView(binding.getRoot());

        ((CardView) findViewById(R.id.newPinContainer)).setOnClickListener(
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
                (TextInputLayout) findViewById(R.id.layoutNewPin),
                (TextInputLayout) findViewById(R.id.layoutConfirmPin)
        );


        ((TextInputEditText) findViewById(R.id.etNewPin)).addTextChangedListener(
                new TextWatcherAdapter() {
                    @Override
                    public void onTextChanged(@NonNull String text) {
                        // Each watcher tags its text with its field so the presenter picks the
                        // right value and rule.
                        presenter.onFieldChanged(text, PinField.PIN);
                    }
                }
        );
        ((TextInputEditText) findViewById(R.id.etConfirmPin)).addTextChangedListener(
                new TextWatcherAdapter() {
                    @Override
                    public void onTextChanged(@NonNull String text) {
                        presenter.onFieldChanged(text, PinField.CONFIRM_PIN);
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
    public void showError(@NonNull ValidationFailReason reason, @NonNull PinField field) {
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
    public void clearError(@NonNull PinField field) {
        getFieldLayoutAndText(field).getFirst().setError(null);
    }

    @Override
    public void dismiss() {
        // Detached before clearing so the presenter cannot write errors or save state back into
        // layouts that are being reset.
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
    public Pair<TextInputLayout, String> getFieldLayoutAndText(@NonNull PinField field) {
        TextInputLayout layout;
        String label;

        // A null field throws NullPointerException at the switch; neither enum value can reach the
        // default branch.
        switch (field) {
            case PIN:
                layout = findViewById(R.id.layoutNewPin);
                label = App.Companion.getTranslations().getNewPin();
                break;
            case CONFIRM_PIN:
                layout = findViewById(R.id.layoutConfirmPin);
                label = App.Companion.getTranslations().getConfirmPin();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return TuplesKt.to(layout, label);
    }

    @Override
    public void show() {
        super.show();
        // Unlike the password dialog, this one leaves disabling save on open to the presenter's
        // attach.
        presenter.attach(this, onSaveClick);
    }

}
