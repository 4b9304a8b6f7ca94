/*
 * A dialog where the user types a new secret word twice and saves it, acting as the view for a
 * presenter. Text changes in the two inputs go to a SecretWordPresenterImpl, which validates them.
 * The presenter then calls back through the SecretWordView methods to show or clear field errors
 * and to toggle Save. show attaches the presenter and the save callback. Save and close both end
 * with the presenter asking the view to close, which runs dismiss: it detaches the presenter and
 * wipes both inputs, so the same dialog and presenter can be shown again.
 */
package app.account.secretword;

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

import app.validation.MessageProvider;
import app.validation.ValidationFailReason;
import app.databinding.CardDetailsFormBinding;
import app.form.TextWatcherAdapter;
import app.ui.ext.BindingExtensionsKt;
import app.ui.ext.UiExtensionsKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class SecretWordDialog extends Dialog implements SecretWordView {
    /**
     * Builds a field's error text from the failure reason, the field's translated name and the
     * translations.
     */
    public final MessageProvider validationMessages;
    /**
     * Receives the entered word when Save is pressed, and is handed to the presenter on every
     * show.
     */
    public final Function1<String, Unit> onSave;
    /**
     * One presenter lives as long as the dialog. It is attached on each show and detached on each
     * dismiss.
     */
    public final SecretWordPresenter presenter;
    /**
     * Both input layouts, walked by dismiss to reset text, focus and errors.
     */
    public final List<TextInputLayout> layouts;

    public SecretWordDialog(Context context, MessageProvider validationFailMessageSupplier, Function1<? super String, Unit> onSaveClick) {
        super(context, R.style.App_Dialog_Default_Style);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(validationFailMessageSupplier, "validationFailMessageSupplier");
        Intrinsics.checkNotNullParameter(onSaveClick, "onSaveClick");
        this.validationMessages = validationFailMessageSupplier;
        this.onSave = (Function1<String, Unit>) onSaveClick;
        this.presenter = new SecretWordPresenterImpl();
        // Not cancelable, so a back press can't skip the cleanup in dismiss; closing goes through
        // the close icon or Save.
        setCancelable(false);
        // Inflated through a binding so the translations object can fill the texts before the root
        // becomes the content view.
        CardDetailsFormBinding binding = (CardDetailsFormBinding) BindingExtensionsKt.inflateBindingWithContext(R.layout.account_info_new_secret_word_dialog, context, null);
        binding.setTranslations(App.Companion.getTranslations());
        setContentView(binding.getRoot());
        ((CardView) findViewById(R.id.secretWordContainer)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                SecretWordDialog.onContainerClicked(SecretWordDialog.this, view);
            }
        });
        this.layouts = CollectionsKt.listOf(new TextInputLayout[]{(TextInputLayout) findViewById(R.id.layoutNewSecretWord), (TextInputLayout) findViewById(R.id.layoutConfirmSecretWord)});
        ((TextInputEditText) findViewById(R.id.etNewSecretWord)).addTextChangedListener(new TextWatcherAdapter() {
            @Override // app.form.TextWatcherAdapter
            public void onTextChanged(String text) {
                Intrinsics.checkNotNullParameter(text, "text");
                // Every edit of the new word goes to the presenter, which re-validates both fields
                // because the confirmation depends on this word.
                SecretWordDialog.getPresenter(SecretWordDialog.this).onFieldChanged(text, SecretWordField.SECRET_WORD);
            }
        });
        ((TextInputEditText) findViewById(R.id.etConfirmSecretWord)).addTextChangedListener(new TextWatcherAdapter() {
            @Override // app.form.TextWatcherAdapter
            public void onTextChanged(String text) {
                Intrinsics.checkNotNullParameter(text, "text");
                SecretWordDialog.getPresenter(SecretWordDialog.this).onFieldChanged(text, SecretWordField.CONFIRM_SECRET_WORD);
            }
        });
        ((Button) findViewById(R.id.btnSave)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                SecretWordDialog.onSaveClicked(SecretWordDialog.this, view);
            }
        });
        ((ImageView) findViewById(R.id.ivClose)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                SecretWordDialog.onCloseClicked(SecretWordDialog.this, view);
            }
        });
    }

    // Tapping outside the inputs hides the keyboard
    public static final void onContainerClicked(SecretWordDialog dialog, View it) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // With nothing focused there is no keyboard to hide, so a null focus is skipped.
        View currentFocus = dialog.getCurrentFocus();
        if (currentFocus != null) {
            UiExtensionsKt.hideKeyboard(currentFocus);
        }
    }

    public static final void onSaveClicked(SecretWordDialog dialog, View it) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // The dialog closes only through the presenter, after the save callback has received the
        // word.
        dialog.presenter.save();
    }

    public static final void onCloseClicked(SecretWordDialog dialog, View it) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // The presenter answers by calling close, which leads to dismiss.
        dialog.presenter.cancel();
    }

    public static final SecretWordPresenter getPresenter(SecretWordDialog dialog) {
        return dialog.presenter;
    }

    @Override // app.account.secretword.SecretWordView
    public void setSaveEnabled(boolean isEnabled) {
        ((Button) findViewById(R.id.btnSave)).setEnabled(isEnabled);
    }

    @Override // app.account.secretword.SecretWordView
    public void close() {
        dismiss();
    }

    @Override // app.account.secretword.SecretWordView
    public void clearError(SecretWordField field) {
        Intrinsics.checkNotNullParameter(field, "field");
        // Only the layout is needed; the field-name half of the pair is ignored here.
        TextInputLayout fieldLayout = (TextInputLayout) getFieldLayout(field).getFirst();
        fieldLayout.setError(null);
    }

    @Override // app.account.secretword.SecretWordView
    public void showError(ValidationFailReason reason, SecretWordField field) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(field, "field");
        Pair<TextInputLayout, String> fieldLayoutAndName = getFieldLayout(field);
        TextInputLayout fieldLayout = fieldLayoutAndName.getFirst();
        String fieldName = fieldLayoutAndName.getSecond();
        // The message is worded with the field's translated label, so a failure on the
        // confirmation is phrased using the confirm-secret-word label.
        fieldLayout.setError(this.validationMessages.getMessage(reason, fieldName, App.Companion.getTranslations()));
    }

    @Override // android.app.Dialog, android.content.DialogInterface
    public void dismiss() {
        // Detaching first leaves the presenter without a view while the inputs are cleared below,
        // so any updates those edits trigger can't write errors or enable Save on the closing
        // dialog.
        this.presenter.detach();
        Iterator<TextInputLayout> it = this.layouts.iterator();
        while (it.hasNext()) {
            TextInputLayout layout = it.next();
            EditText editText = layout.getEditText();
            if (editText != null) {
                editText.setText("");
            }
            // Focus and error are reset as well, so the next show starts with plain, empty inputs.
            layout.clearFocus();
            layout.setError(null);
        }
        super.dismiss();
    }

    /**
     * Maps a field to its input layout and translated label; validation messages use the label to
     * name the field.
     */
    public final Pair<TextInputLayout, String> getFieldLayout(SecretWordField field) {
        TextInputLayout first;
        String second;
        switch (field) {
            case SECRET_WORD:
                first = (TextInputLayout) findViewById(R.id.layoutNewSecretWord);
                second = App.Companion.getTranslations().getNewSecretWord();
                break;
            case CONFIRM_SECRET_WORD:
                first = (TextInputLayout) findViewById(R.id.layoutConfirmSecretWord);
                second = App.Companion.getTranslations().getConfirmSecretWord();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return TuplesKt.to(first, second);
    }

    @Override // android.app.Dialog, android.content.DialogInterface
    public void show() {
        super.show();
        // Pairs with the detach in dismiss. Until this call the presenter's view is null, so its
        // updates stop at its own fields.
        this.presenter.attachView(this, this.onSave);
        // The fields start empty (dismiss clears them), so Save starts off.
        setSaveEnabled(false);
    }
}
