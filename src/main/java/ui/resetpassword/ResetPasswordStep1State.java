/*
 * Immutable snapshot of the first reset-password screen: whether the proceed button is enabled, a
 * one-shot help event and a one-shot reset request event. Updates never modify an instance; copy
 * and copy$default build a new one. The masked constructor fills in the defaults false and null.
 * Equality and hashing use all three fields, so two snapshots with the same contents compare
 * equal.
 */
package ui.resetpassword;

import app.config.LoadState;
import app.ui.common.ConsumableEvent;

import com.valvivo.alvenix.model.app.SupportConfig;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ResetPasswordStep1State {
    public final boolean proceedBtnEnabled;

    /**
     * Holds Loading, a Success carrying a user id, or an Error; null in the initial state.
     */
    public final ConsumableEvent<LoadState<Long>> resetPasswordAction;

    /**
     * Holds the support configuration to show; null until help is requested.
     */
    public final ConsumableEvent<SupportConfig> showHelpAction;

    public final boolean isProceedBtnEnabled() {
        return this.proceedBtnEnabled;
    }

    public final ConsumableEvent<LoadState<Long>> getResetPasswordAction() {
        return this.resetPasswordAction;
    }

    public final ConsumableEvent<SupportConfig> getShowHelpAction() {
        return this.showHelpAction;
    }

    /**
     * The argument order is flag, help, reset, which differs from the field declaration order of
     * flag, reset, help.
     */
    public final ResetPasswordStep1State copy(boolean proceedBtnEnabled, ConsumableEvent<SupportConfig> showHelpAction, ConsumableEvent<? extends LoadState<Long>> resetPasswordAction) {
        return new ResetPasswordStep1State(proceedBtnEnabled, showHelpAction, resetPasswordAction);
    }

    public ResetPasswordStep1State(boolean proceedBtnEnabled, ConsumableEvent<SupportConfig> showHelpAction, ConsumableEvent<? extends LoadState<Long>> resetPasswordAction) {
        super();
        this.proceedBtnEnabled = proceedBtnEnabled;
        this.showHelpAction = showHelpAction;
        // The cast through the raw type lets an event of any LoadState<Long> subtype be stored in
        // the field.
        this.resetPasswordAction = (ConsumableEvent<LoadState<Long>>) (ConsumableEvent) resetPasswordAction;
    }

    // Each set bit of mask replaces the matching argument with its default value
    public ResetPasswordStep1State(boolean proceedBtnEnabled, ConsumableEvent showHelpAction, ConsumableEvent resetPasswordAction, int mask, DefaultConstructorMarker marker) {
        // Example: mask 7 sets bits 1, 2 and 4 and gives false, null, null whatever was passed;
        // mask 0 keeps all three arguments.
        this((mask & 1) != 0 ? false : proceedBtnEnabled,
                (mask & 2) != 0 ? null : showHelpAction,
                (mask & 4) != 0 ? null : resetPasswordAction);
    }

    public ResetPasswordStep1State() {
        // Mask 7 defaults every field, so the state starts with the button disabled and no events.
        this(false, (ConsumableEvent) null, (ConsumableEvent) null, 7, (DefaultConstructorMarker) null);
    }

    // Each set bit of mask keeps the matching value of the given state
    public static ResetPasswordStep1State copy$default(ResetPasswordStep1State state, boolean proceedBtnEnabled, ConsumableEvent showHelpAction, ConsumableEvent resetPasswordAction, int mask, Object marker) {
        // Example: mask 3 keeps the current flag and help event and takes only the new reset
        // event. The view model uses this for loading, success and error; the marker argument is
        // not read.
        if ((mask & 1) != 0) {
            proceedBtnEnabled = state.proceedBtnEnabled;
        }

        if ((mask & 2) != 0) {
            showHelpAction = state.showHelpAction;
        }

        if ((mask & 4) != 0) {
            resetPasswordAction = state.resetPasswordAction;
        }

        return state.copy(proceedBtnEnabled, showHelpAction, resetPasswordAction);
    }

    @Override
    public int hashCode() {
        // Starts from 1 or 0 for the flag, and a null event adds 0; for example, true with both
        // events null gives (1*31+0)*31+0 = 961.
        int result = (this.proceedBtnEnabled ? 1 : 0) * 31;
        ConsumableEvent<SupportConfig> helpAction = this.showHelpAction;
        result = (result + (helpAction == null ? 0 : helpAction.hashCode())) * 31;
        ConsumableEvent<LoadState<Long>> resetAction = this.resetPasswordAction;
        return result + (resetAction != null ? resetAction.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ResetPasswordStep1State) {
                ResetPasswordStep1State state = (ResetPasswordStep1State) other;
                // The events are compared through their own equals, so state equality depends on
                // how ConsumableEvent defines it.
                if (this.proceedBtnEnabled == state.proceedBtnEnabled
                        && Intrinsics.areEqual(this.showHelpAction, state.showHelpAction) && Intrinsics.areEqual(this.resetPasswordAction, state.resetPasswordAction)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public String toString() {
        return "ResetPasswordStep1State(proceedBtnEnabled=" + proceedBtnEnabled + ", showHelpAction=" + showHelpAction
                + ", resetPasswordAction=" + resetPasswordAction + ")";
    }
}
