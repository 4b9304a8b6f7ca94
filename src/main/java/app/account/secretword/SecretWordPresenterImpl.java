/*
 * Keeps the state of the secret word form and decides what the view shows. Each onFieldChanged
 * stores the text and validates the affected fields. It records each field's failure reason,
 * pushes it to the attached view, and then enables Save only when both reasons are null. The new
 * word is checked by the letters rule, and the confirmation by an EqualityValidator built from the
 * current new word. With no view attached, the state still updates but nothing is shown.
 */
package app.account.secretword;

import app.validation.EqualityValidator;
import app.validation.ValidationFailReason;
import app.validation.ValidationResult;
import app.validation.ValidationRules;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SecretWordPresenterImpl implements SecretWordPresenter {
    public String confirmWord;
    /**
     * The latest failure reason for each field, where null means valid; together they decide
     * whether Save is enabled.
     */
    public ValidationFailReason confirmWordError;
    public Function1<? super String, Unit> onSaveCallback;
    public String secretWord;
    public ValidationFailReason secretWordError;
    /**
     * Rebuilt from the new word on each change to it, so the confirmation is always checked
     * against the latest word.
     */
    public EqualityValidator validationResult;
    public SecretWordView view;

    public SecretWordPresenterImpl() {
        this.validationResult = new EqualityValidator("");
        // Until attachView supplies the real callback, save passes the word to a callback that
        // ignores it.
        this.onSaveCallback = NoOpStringCallback.INSTANCE;
        this.secretWord = "";
        this.confirmWord = "";
    }

    @Override // app.account.secretword.SecretWordPresenter
    public void detach() {
        this.view = null;
    }

    @Override // app.account.secretword.SecretWordPresenter
    public void cancel() {
        SecretWordView it = this.view;
        if (it != null) {
            it.close();
        }
    }

    @Override // app.account.secretword.SecretWordPresenter
    public void save() {
        // save does no validation of its own. It hands over the stored word and relies on the view
        // keeping Save disabled while an error is recorded. The callback runs before close, so it
        // gets the word before the dialog clears its inputs.
        this.onSaveCallback.invoke(this.secretWord);
        SecretWordView it = this.view;
        if (it != null) {
            it.close();
        }
    }

    @Override // app.account.secretword.SecretWordPresenter
    public void attachView(SecretWordView view, Function1<? super String, Unit> onSaveClick) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(onSaveClick, "onSaveClick");
        this.view = view;
        this.onSaveCallback = onSaveClick;
    }

    @Override // app.account.secretword.SecretWordPresenter
    public void onFieldChanged(String value, SecretWordField field) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(field, "field");
        switch (field) {
            case SECRET_WORD:
                this.secretWord = value;
                // Changing the word can make or break a match with the existing confirmation, so
                // the confirmation is validated again. For example, a confirmation of "cat" is
                // re-checked when the word changes from "cat" to "cats".
                this.validationResult = new EqualityValidator(value);
                validateSecretWord();
                validateConfirmWord();
                break;
            case CONFIRM_SECRET_WORD:
                this.confirmWord = value;
                validateConfirmWord();
                break;
        }
        // Runs after every edit, so the button state follows the errors just recorded.
        updateSaveEnabled();
    }

    public final void setFieldError(ValidationFailReason error, SecretWordField field) {
        switch (field) {
            case SECRET_WORD:
                this.secretWordError = error;
                break;
            case CONFIRM_SECRET_WORD:
                this.confirmWordError = error;
                break;
        }
        // The reason is stored even without a view so updateSaveEnabled can use it; only the
        // display step needs a view.
        if (error == null) {
            SecretWordView it = this.view;
            if (it != null) {
                it.clearError(field);
            }
        } else {
            SecretWordView it2 = this.view;
            if (it2 != null) {
                it2.showError(error, field);
            }
        }
    }

    public final void updateSaveEnabled() {
        SecretWordView it = this.view;
        if (it != null) {
            // Saving is allowed only while neither field has an error
            boolean noErrors = true;
            for (ValidationFailReason error : CollectionsKt.listOf(new ValidationFailReason[]{this.secretWordError, this.confirmWordError})) {
                if (error != null) {
                    noErrors = false;
                    break;
                }
            }
            it.setSaveEnabled(noErrors);
        }
    }

    public final void validateConfirmWord() {
        // Valid maps to no error and Invalid to its fail reason; any other result type throws
        // NoWhenBranchMatchedException.
        ValidationResult result = this.validationResult.validate(this.confirmWord);
        ValidationFailReason validationFailReason = null;
        if (Intrinsics.areEqual(result, ValidationResult.Valid.INSTANCE)) {
            validationFailReason = null;
        } else if (result instanceof ValidationResult.Invalid) {
            validationFailReason = ((ValidationResult.Invalid) result).getFailReason();
        } else {
            throw new NoWhenBranchMatchedException();
        }
        ValidationFailReason error = validationFailReason;
        setFieldError(error, SecretWordField.CONFIRM_SECRET_WORD);
    }

    public final void validateSecretWord() {
        // Same mapping as validateConfirmWord, but using the letters rule from ValidationRules.
        ValidationResult result = ValidationRules.INSTANCE.getLettersRule().validate(this.secretWord);
        ValidationFailReason validationFailReason = null;
        if (Intrinsics.areEqual(result, ValidationResult.Valid.INSTANCE)) {
            validationFailReason = null;
        } else if (result instanceof ValidationResult.Invalid) {
            validationFailReason = ((ValidationResult.Invalid) result).getFailReason();
        } else {
            throw new NoWhenBranchMatchedException();
        }
        ValidationFailReason error = validationFailReason;
        setFieldError(error, SecretWordField.SECRET_WORD);
    }

    // Default save callback that ignores the entered word
    public static final class NoOpStringCallback extends Lambda<Unit> implements Function1<String, Unit> {
        public static final NoOpStringCallback INSTANCE = new NoOpStringCallback();

        public NoOpStringCallback() {
            super(1);
        }

        /**
         * Only checks that the word is non-null, then discards it.
         */
        public final void ignore(String it) {
            Intrinsics.checkNotNullParameter(it, "it");
        }

        @Override // kotlin.jvm.functions.Function1
        public Unit invoke(String str) {
            ignore(str);
            return Unit.INSTANCE;
        }
    }
}
