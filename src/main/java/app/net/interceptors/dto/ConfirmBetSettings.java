/*
 * Two flags read from upper-case JSON keys ending in MOBILE. As primitive booleans they stay false
 * when a key is missing and are never null.
 */
package app.net.interceptors.dto;

import com.google.gson.annotations.SerializedName;

public final class ConfirmBetSettings {
    @SerializedName("CONFIRM_BET_CANCELLING_MODAL_DISABLED_MOBILE")
    public boolean confirmBetCancellingModalDisabled;
    @SerializedName("CONFIRM_BET_SELECTION_MODAL_DISABLED_MOBILE")
    public boolean confirmBetSelectionModalDisabled;

    public final boolean getConfirmBetCancellingModalDisabled() {
        return this.confirmBetCancellingModalDisabled;
    }

    public final boolean getConfirmBetSelectionModalDisabled() {
        return this.confirmBetSelectionModalDisabled;
    }
}
