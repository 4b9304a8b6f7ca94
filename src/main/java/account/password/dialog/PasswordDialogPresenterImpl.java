/*
 * Holds the three password texts and their last validation failures, revalidates on each field
 * change, and pushes errors and the save-button state to an attached view. The current and new
 * fields use the shared password rule; confirm uses an equality rule rebuilt whenever the new
 * password changes. Every view call is skipped while detached, so validation state still updates
 * without a view.
 */
package account.password.dialog;

import androidx.annotation.NonNull;

import app.validation.EqualityValidator;
import app.validation.ValidationFailReason;
import app.validation.ValidationResult;
import app.validation.ValidationRules;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;

import java.util.Iterator;

public final class PasswordDialogPresenterImpl implements PasswordDialogPresenter {

    /**
     * Null while detached; attach sets it and detach clears it.
     */
    public PasswordDialogView view;

    public String currentPassword = "";
    public String newPassword = "";
    public String confirmPassword = "";

    /**
     * Null means the last validation of that field passed or it has not been validated yet.
     */
    public ValidationFailReason currentError;
    public ValidationFailReason newError;
    public ValidationFailReason confirmError;

    // Checks that the confirmation matches the latest new password.
    public EqualityValidator rule = new EqualityValidator("");
    /**
     * A no-op default so onSave can invoke the callback before attach without a null check.
     */
    public Function2<? super String, ? super String, Unit> onSaveClick = PasswordSaveNoOp.INSTANCE;

    @Override
    public void detach() {
        view = null;
    }

    @Override
    public void onCancel() {
        if (view != null) {
            view.close();
        }
    }

    @Override
    public void onSave() {
        // Passes the current and new password, not the confirmation, and the callback runs even
        // without a view. Closing then goes through the view's dismiss, which detaches this
        // presenter.
        onSaveClick.invoke(currentPassword, newPassword);
        if (view != null) {
            view.close();
        }
    }

    @Override
    public void onFieldChanged(@NonNull String value, @NonNull PasswordField field) {
        // A null field throws NullPointerException at the switch.
        switch (field) {
            case CURRENT_PASSWORD:
                currentPassword = value;
                validateCurrent();
                break;
            case NEW_PASSWORD:
                newPassword = value;
                // The confirm rule is rebuilt from the new value and confirm is revalidated
                // against it. Otherwise a confirm error would stay stale until the confirm field
                // itself changed.
                rule = new EqualityValidator(value);
                validateNew();
                validateConfirm();
                break;
            case CONFIRM_PASSWORD:
                confirmPassword = value;
                validateConfirm();
                break;
        }

        // Recomputed after every change, so the button reflects the error fields just updated.
        updateSaveEnabled();
    }

    @Override
    public void attach(
            @NonNull PasswordDialogView view,
            @NonNull Function2<? super String, ? super String, Unit> onSaveClick
    ) {
        this.view = view;
        this.onSaveClick = onSaveClick;
    }

    public void validateCurrent() {
        ValidationResult result = ValidationRules.INSTANCE
                .getPasswordRule()
                .validate(currentPassword);

        ValidationFailReason reason;
        // Valid maps to no reason and Invalid to its fail reason; any other ValidationResult type
        // throws NoWhenBranchMatchedException.
        if (Intrinsics.areEqual(result, ValidationResult.Valid.INSTANCE)) {
            reason = null;
        } else {
            if (!(result instanceof ValidationResult.Invalid)) {
                throw new NoWhenBranchMatchedException();
            }
            reason = ((ValidationResult.Invalid) result).getFailReason();
        }
        updateError(reason, PasswordField.CURRENT_PASSWORD);
    }

    public void validateNew() {
        ValidationResult result = ValidationRules.INSTANCE
                .getPasswordRule()
                .validate(newPassword);

        ValidationFailReason reason;
        if (Intrinsics.areEqual(result, ValidationResult.Valid.INSTANCE)) {
            reason = null;
        } else {
            if (!(result instanceof ValidationResult.Invalid)) {
                throw new NoWhenBranchMatchedException();
            }
            reason = ((ValidationResult.Invalid) result).getFailReason();
        }
        updateError(reason, PasswordField.NEW_PASSWORD);
    }

    public void validateConfirm() {
        ValidationResult result = rule.validate(confirmPassword);
        ValidationFailReason reason;
        if (Intrinsics.areEqual(result, ValidationResult.Valid.INSTANCE)) {
            reason = null;
        } else {
            if (!(result instanceof ValidationResult.Invalid)) {
                throw new NoWhenBranchMatchedException();
            }
            reason = ((ValidationResult.Invalid) result).getFailReason();
        }
        updateError(reason, PasswordField.CONFIRM_PASSWORD);
    }

    public void updateError(
            ValidationFailReason validationFailReason,
            @NonNull PasswordField field
    ) {
        // Records the reason first so updateSaveEnabled sees it, then mirrors it on the view: a
        // reason shows an error and null clears it.
        switch (field) {
            case CURRENT_PASSWORD:
                currentError = validationFailReason;
                break;
            case NEW_PASSWORD:
                newError = validationFailReason;
                break;
            case CONFIRM_PASSWORD:
                confirmError = validationFailReason;
                break;
        }
        if (validationFailReason == null) {
            if (view != null) {
                view.clearError(field);
            }
        } else {
            if (view != null) {
                view.showError(validationFailReason, field);
            }
        }
    }

    // Save is enabled only while no field has a validation error.
    public void updateSaveEnabled() {
        if (view != null) {
            boolean enabled = true;
            // Stops at the first recorded failure; for example, with only newError set the button
            // is disabled. A field that has not been validated still holds null and does not
            // disable the button.
            for (Iterator<ValidationFailReason> iterator = SequencesKt.sequenceOf(currentError, newError, confirmError).iterator(); iterator.hasNext();) {
                if (iterator.next() != null) {
                    enabled = false;
                    break;
                }
            }
            view.setSaveEnabled(enabled);
        }
    }
}
