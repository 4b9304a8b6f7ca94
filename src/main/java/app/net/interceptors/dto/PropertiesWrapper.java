/*
 * Wraps confirm-bet settings under a properties key; the wrapped value is null when the key is
 * missing.
 */
package app.net.interceptors.dto;

import com.google.gson.annotations.SerializedName;

public final class PropertiesWrapper {
    @SerializedName("properties")
    public ConfirmBetSettings properties;

    public final ConfirmBetSettings getProperties() {
        return this.properties;
    }
}
