/*
 * Holds the PIN and its confirmation with their last validation failures, revalidates on each
 * change, and pushes errors and the save-button state to an attached view. The PIN uses the
 * alternate password rule; confirm uses an equality rule rebuilt whenever the PIN changes. View
 * calls are skipped while detached.
 */
package account.pin.dialog;

import androidx.annotation.NonNull;

import app.validation.EqualityValidator;
import app.validation.ValidationFailReason;
import app.validation.ValidationResult;
import app.validation.ValidationRules;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;

import java.util.Iterator;

public final class PinDialogPresenterImpl implements PinDialogPresenter {

    /**
     * Null while detached; attach sets it and detach clears it.
     */
    public PinDialogView view;
    public String pin = "";
    public String confirmPin = "";

    /**
     * Null means the last validation passed or none has run yet.
     */
    public ValidationFailReason pinError;
    public ValidationFailReason confirmError;

    // Checks that the confirmation matches the latest PIN.
    public EqualityValidator rule = new EqualityValidator("");
    /**
     * A no-op default so onSave can call the callback before attach without a null check.
     */
    public Function1<? super String, Unit> onSaveClick = PinSaveNoOp.INSTANCE;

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
        // The callback runs even without a view; closing then goes through dismiss, which detaches
        // this presenter.
        onSaveClick.invoke(pin);
        if (view != null) {
            view.close();
        }
    }

    @Override
    public void attach(
            @NonNull PinDialogView view,
            @NonNull Function1<? super String, Unit> onSaveClick
    ) {
        this.view = view;
        this.onSaveClick = onSaveClick;
        // Save starts disabled on every attach until a field change recomputes it from the error
        // fields.
        view.setSaveEnabled(false);
    }

    @Override
    public void onFieldChanged(String value, PinField field) {
        // A null field throws NullPointerException at the switch.
        switch (field) {
            case PIN:
                pin = value;
                // Rebuilding the rule and then revalidating confirm keeps the confirm error in
                // step with the latest PIN instead of the previous one.
                rule = new EqualityValidator(value);
                validatePin();
                validateConfirm();
                break;
            case CONFIRM_PIN:
                confirmPin = value;
                validateConfirm();
                break;
        }

        updateSaveEnabled();
    }

    public void validateConfirm() {
        ValidationResult result = rule.validate(confirmPin);
        ValidationFailReason reason;
        // Valid maps to no reason and Invalid to its fail reason; any other result type throws
        // NoWhenBranchMatchedException.
        if (Intrinsics.areEqual(result, ValidationResult.Valid.INSTANCE)) {
            reason = null;
        } else {
            if (!(result instanceof ValidationResult.Invalid)) {
                throw new NoWhenBranchMatchedException();
            }
            reason = ((ValidationResult.Invalid) result).getFailReason();
        }
        updateError(reason, PinField.CONFIRM_PIN);
    }

    public void validatePin() {
        ValidationResult result = ValidationRules.INSTANCE
                .getPasswordAltRule()
                .validate(pin);

        ValidationFailReason reason;
        if (Intrinsics.areEqual(result, ValidationResult.Valid.INSTANCE)) {
            reason = null;
        } else {
            if (!(result instanceof ValidationResult.Invalid)) {
                throw new NoWhenBranchMatchedException();
            }
            reason = ((ValidationResult.Invalid) result).getFailReason();
        }
        updateError(reason, PinField.PIN);
    }

    public void updateError(
            ValidationFailReason validationFailReason,
            @NonNull PinField field
    ) {
        // Stores the reason before updating the view so updateSaveEnabled reads the new state.
        switch (field) {
            case PIN:
                pinError = validationFailReason;
                break;
            case CONFIRM_PIN:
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
            // Stops at the first recorded failure; a field that has not been validated still holds
            // null and does not disable the button.
            for (Iterator<ValidationFailReason> iterator = SequencesKt.sequenceOf(pinError, confirmError).iterator(); iterator.hasNext();) {
                if (iterator.next() != null) {
                    enabled = false;
                    break;
                }
            }
            view.setSaveEnabled(enabled);
        }
    }
}
