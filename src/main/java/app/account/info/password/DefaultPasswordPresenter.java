/*
 * Holds the password typed into a PasswordView, validates it against the shared password rule on
 * every change, and sets the view's error and confirm state from the result. attachView supplies a
 * view and a confirm callback. Until then, and after detach, view is null and every view call is
 * skipped, while the password and error fields still update.
 */
package app.account.info.password;

import app.validation.ValidationFailReason;
import app.validation.ValidationResult;
import app.validation.ValidationRules;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultPasswordPresenter implements PasswordPresenter {
    public Function1<? super String, Unit> onConfirm;
    public String password;
    public ValidationFailReason error;
    public PasswordView view;

    public DefaultPasswordPresenter() {
        // Starts with a no-op callback and an empty password, so calling confirm before attach
        // invokes nothing null.
        this.onConfirm = NoOpTextCallback.INSTANCE;
        this.password = "";
    }

    @Override
    public void detach() {
        this.view = null;
    }

    @Override
    public void cancel() {
        if (view != null) {
            view.close();
        }
    }

    @Override
    public void confirm() {
        // confirm does not check error again; it passes the current text as it is and relies on
        // the view keeping the button disabled after a failed check.
        this.onConfirm.invoke(this.password);
        if (view != null) {
            view.close();
        }
    }

    @Override
    public void onPasswordChanged(String password) {
        this.password = password;
        validatePassword();
        updateConfirmEnabled();
    }

    @Override
    public void attachView(PasswordView view, Function1<? super String, Unit> onConfirmClick) {
        this.view = view;
        this.onConfirm = onConfirmClick;
        view.setConfirmEnabled(false);
    }

    /**
     * Maps Valid to null and Invalid to its fail reason; any other result type throws.
     */
    public final void validatePassword() {
        ValidationResult result = ValidationRules.INSTANCE.getPasswordRule().validate(this.password);
        ValidationFailReason reason;
        if (Intrinsics.areEqual(result, ValidationResult.Valid.INSTANCE)) {
            reason = null;
        } else {
            if (!(result instanceof ValidationResult.Invalid)) {
                throw new NoWhenBranchMatchedException();
            }
            reason = ((ValidationResult.Invalid) result).getFailReason();
        }
        updateError(reason);
    }

    public final void updateConfirmEnabled() {
        if (view != null) {
            // Confirm is enabled exactly when the last validation found no fail reason.
            view.setConfirmEnabled(this.error == null);
        }
    }

    public final void updateError(ValidationFailReason reason) {
        this.error = reason;
        if (reason == null) {
            if (view != null) {
                view.clearError();
            }
        } else {
            if (view != null) {
                view.showError(reason);
            }
        }
    }
}
