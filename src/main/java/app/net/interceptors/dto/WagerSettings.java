/*
 * Two wagering flags, each false when its key is missing. toWagerConfig passes cancelWagerEnabled
 * first and dismissConfirmationsAllowed second.
 */
package app.net.interceptors.dto;

import com.google.gson.annotations.SerializedName;

public final class WagerSettings {
    @SerializedName("cancelWagerEnabled")
    public boolean cancelWagerEnabled;
    @SerializedName("dismissConfirmationsAllowed")
    public boolean dismissConfirmationsAllowed;

    public final boolean getCancelWagerEnabled() {
        return this.cancelWagerEnabled;
    }

    public final boolean getDismissConfirmationsAllowed() {
        return this.dismissConfirmationsAllowed;
    }
}
