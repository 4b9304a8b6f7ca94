/*
 * Immutable snapshot of the second reset-password screen: whether proceed is enabled, three field
 * validation results and two one-shot events, one for help and one for the password-change load
 * state. An update never changes an instance; copy and copy$default build a new one, and the
 * copy$default mask picks which fields come from the arguments. A null event means nothing is
 * pending, and the results default to ValidationResult.Valid, so a fresh state shows no field
 * errors.
 */
package resetpassword.step2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvivo.alvenix.model.app.SupportConfig;

import app.ui.common.ConsumableEvent;
import app.config.LoadState;
import app.validation.ValidationResult;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ResetPasswordStep2State {
    /**
     * Drives the proceed button; the view model sets it from its isFormValid check.
     */
    public final boolean proceedBtnEnabled;
    /**
     * One-shot event carrying the support configuration; null when no help request is pending.
     */
    public final ConsumableEvent<SupportConfig> showHelpAction;
    @NonNull
    public final ValidationResult verificationCodeValidationResult;
    @NonNull
    public final ValidationResult passwordValidationResult;
    @NonNull
    public final ValidationResult passwordConfirmationValidationResult;

    /**
     * One-shot wrapper around the load state of the password-change request; null until a request
     * is made.
     */
    public final ConsumableEvent<LoadState<Unit>> changePasswordAction;

    public ResetPasswordStep2State() {
        // Mask 63 sets all six bits, so every field takes its default: proceedBtnEnabled false,
        // both events null and all three results ValidationResult.Valid.
        this(false, null, null, null, null, null, 63, null);
    }


    public ResetPasswordStep2State(boolean proceedBtnEnabled,
                                  ConsumableEvent<SupportConfig> showHelpAction,
                                  @NonNull ValidationResult verificationCodeValidationResult,
                                  @NonNull ValidationResult passwordValidationResult,
                                  @NonNull ValidationResult passwordConfirmationValidationResult,
                                  ConsumableEvent<? extends LoadState<Unit>> changePasswordEvent) {
        this.proceedBtnEnabled = proceedBtnEnabled;
        this.showHelpAction = showHelpAction;
        this.verificationCodeValidationResult = verificationCodeValidationResult;
        this.passwordValidationResult = passwordValidationResult;
        this.passwordConfirmationValidationResult = passwordConfirmationValidationResult;
        // Accepts any event whose payload extends LoadState<Unit> and stores it under the narrower
        // field type through an unchecked cast.
        this.changePasswordAction = (ConsumableEvent<LoadState<Unit>>) changePasswordEvent;
    }

    public final ConsumableEvent<LoadState<Unit>> getChangePasswordAction() {
        return changePasswordAction;
    }

    @NonNull
    public final ValidationResult getPasswordConfirmationValidationResult() {
        return passwordConfirmationValidationResult;
    }


    @NonNull
    public final ValidationResult getPasswordValidationResult() {
        return passwordValidationResult;
    }


    public final boolean getProceedBtnEnabled() {
        return proceedBtnEnabled;
    }

    public final ConsumableEvent<SupportConfig> getShowHelpAction() {
        return showHelpAction;
    }

    @NonNull
    public final ResetPasswordStep2State copy(boolean proceedBtnEnabled,
                                              ConsumableEvent<SupportConfig> showHelpAction,
                                              @NonNull ValidationResult verificationCodeValidationResult,
                                              @NonNull ValidationResult passwordValidationResult,
                                              @NonNull ValidationResult passwordConfirmationValidationResult,
                                              ConsumableEvent<? extends LoadState<Unit>> changePasswordAction) {


        // Builds the new instance from all six arguments and takes nothing from the receiver;
        // callers that want to keep some fields go through copy$default.
        return new ResetPasswordStep2State(proceedBtnEnabled, showHelpAction, verificationCodeValidationResult, passwordValidationResult, passwordConfirmationValidationResult, changePasswordAction);
    }

    // Each set bit of mask keeps the current state's value instead of the given argument
    public static ResetPasswordStep2State copy$default(ResetPasswordStep2State resetPassword, boolean proceedBtnEnabled, ConsumableEvent showHelpAction, ValidationResult verificationCodeValidationResult, ValidationResult passwordValidationResult, ValidationResult passwordConfirmationValidationResult, ConsumableEvent changePasswordAction, int mask, Object obj) {

        // Bits 1, 2, 4, 8, 16 and 32 map to the six fields in parameter order. Example: mask 61
        // (1+4+8+16+32) leaves only bit 2 clear, so only showHelpAction comes from the argument;
        // mask 31 leaves only bit 32 clear, so only changePasswordAction is replaced. The obj
        // parameter is not read.
        return resetPassword.copy((mask & 1) != 0 ? resetPassword.proceedBtnEnabled : proceedBtnEnabled, (mask & 2) != 0 ? resetPassword.showHelpAction : showHelpAction, (mask & 4) != 0 ? resetPassword.verificationCodeValidationResult : verificationCodeValidationResult, (mask & 8) != 0 ? resetPassword.passwordValidationResult : passwordValidationResult, (mask & 16) != 0 ? resetPassword.passwordConfirmationValidationResult : passwordConfirmationValidationResult, (mask & 32) != 0 ? resetPassword.changePasswordAction : changePasswordAction);
    }

    @NonNull
    public final ValidationResult getVerificationCodeValidationResult() {
        return verificationCodeValidationResult;
    }

    @NonNull
    public String toString() {
        return "ResetPasswordStep2State(proceedBtnEnabled=" + proceedBtnEnabled + ", showHelpAction=" + showHelpAction + ", verificationCodeValidationResult=" + verificationCodeValidationResult + ", passwordValidationResult=" + passwordValidationResult + ", passwordConfirmationValidationResult=" + passwordConfirmationValidationResult + ", changePasswordAction=" + changePasswordAction + ")";
    }

    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, counting the boolean as 1 or
        // 0. Example: with proceedBtnEnabled true the running value is 31 before the help event's
        // hash is added.
        int boo = proceedBtnEnabled ? 1 : 0;
        int result = boo * 31;
        ConsumableEvent<SupportConfig> helpAction = showHelpAction;
        // A null help event adds 0, so states with no pending help hash alike in this step.
        result = (result + (helpAction != null ? helpAction.hashCode() : 0)) * 31;
        result = (result + verificationCodeValidationResult.hashCode()) * 31;
        result = (result + passwordValidationResult.hashCode()) * 31;
        result = (result + passwordConfirmationValidationResult.hashCode()) * 31;
        ConsumableEvent<LoadState<Unit>> passwordAction = changePasswordAction;
        // The last field is added without a trailing multiply by 31.
        return result + (passwordAction != null ? passwordAction.hashCode() : 0);
    }

    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof ResetPasswordStep2State) {
                ResetPasswordStep2State other = (ResetPasswordStep2State) obj;
                // Intrinsics.areEqual treats two nulls as equal, so two states with no pending
                // events match when the other fields do; non-null events are compared with
                // ConsumableEvent's own equals.
                if (proceedBtnEnabled == other.proceedBtnEnabled && Intrinsics.areEqual(showHelpAction, other.showHelpAction) && Intrinsics.areEqual(verificationCodeValidationResult, other.verificationCodeValidationResult) && Intrinsics.areEqual(passwordValidationResult, other.passwordValidationResult) && Intrinsics.areEqual(passwordConfirmationValidationResult, other.passwordConfirmationValidationResult) && Intrinsics.areEqual(changePasswordAction, other.changePasswordAction)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    // Each set bit of mask replaces the given argument with its default value
    public ResetPasswordStep2State(boolean proceedBtnEnabled, ConsumableEvent showHelpAction, ValidationResult verificationCodeValidationResult, ValidationResult passwordValidationResult, ValidationResult passwordConfirmationValidationResult, ConsumableEvent changePasswordAction, int mask, DefaultConstructorMarker marker) {
        // The replacements are false, null for both events and ValidationResult.Valid.INSTANCE for
        // the three results; the marker is not read. Example: mask 4 defaults only the
        // verification-code result to Valid and keeps the other five arguments.
        this((mask & 1) != 0 ? false : proceedBtnEnabled, (mask & 2) != 0 ? (ConsumableEvent) null : showHelpAction, (mask & 4) != 0 ? (ValidationResult) ValidationResult.Valid.INSTANCE : verificationCodeValidationResult, (mask & 8) != 0 ? (ValidationResult) ValidationResult.Valid.INSTANCE : passwordValidationResult, (mask & 16) != 0 ? (ValidationResult) ValidationResult.Valid.INSTANCE : passwordConfirmationValidationResult, (mask & 32) != 0 ? (ConsumableEvent) null : changePasswordAction);
    }
}
