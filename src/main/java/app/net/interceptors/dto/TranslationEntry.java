/*
 * One translation pair: a placeholder key and its translated value, both strings that stay null
 * when absent.
 */
package app.net.interceptors.dto;

import com.google.gson.annotations.SerializedName;

public final class TranslationEntry {
    @SerializedName("placeholder")
    public String placeholder;
    @SerializedName("value")
    public String value;

    public final String getPlaceholder() {
        return this.placeholder;
    }

    public final String getValue() {
        return this.value;
    }
}
