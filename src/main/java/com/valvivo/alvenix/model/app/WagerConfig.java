/*
 * Immutable pair of wagering flags, fixed in the constructor and read through getters. equals,
 * hashCode and toString all cover both flags, so equal configs always hash alike.
 */
package com.valvivo.alvenix.model.app;

import java.util.Objects;

/**
 * Wagering settings: whether bets can be cancelled, and whether the user may turn off the
 * confirmation dialogs.
 */
public final class WagerConfig {
    private final boolean cancelWagerEnabled;
    private final boolean dismissConfirmationsAllowed;

    public WagerConfig(boolean cancelWagerEnabled, boolean dismissConfirmationsAllowed) {
        this.cancelWagerEnabled = cancelWagerEnabled;
        this.dismissConfirmationsAllowed = dismissConfirmationsAllowed;
    }

    public boolean getCancelWagerEnabled() {
        return cancelWagerEnabled;
    }

    public boolean getDismissConfirmationsAllowed() {
        return dismissConfirmationsAllowed;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so a null argument falls through to false here.
        if (!(other instanceof WagerConfig)) {
            return false;
        }
        WagerConfig that = (WagerConfig) other;
        // Both flags must agree; (true, false) differs from (true, true) even though the cancel
        // flag matches.
        return cancelWagerEnabled == that.cancelWagerEnabled
                && dismissConfirmationsAllowed == that.dismissConfirmationsAllowed;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, keeping the two consistent.
        return Objects.hash(cancelWagerEnabled, dismissConfirmationsAllowed);
    }

    @Override
    public String toString() {
        return "WagerConfig(cancelWagerEnabled=" + cancelWagerEnabled + ", dismissConfirmationsAllowed=" + dismissConfirmationsAllowed + ")";
    }
}
