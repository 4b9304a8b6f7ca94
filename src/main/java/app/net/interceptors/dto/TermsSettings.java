/*
 * Terms toggle for login: an enabled flag that is false when absent, and a placeholder string.
 * Both are copied into LoginConfig.
 */
package app.net.interceptors.dto;

import com.google.gson.annotations.SerializedName;

public final class TermsSettings {
    @SerializedName("enabled")
    public boolean enabled;
    @SerializedName("placeholder")
    public String placeholder;

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final String getPlaceholder() {
        return this.placeholder;
    }
}
