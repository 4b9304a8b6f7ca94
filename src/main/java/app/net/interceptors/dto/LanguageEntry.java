/*
 * One language option. The JSON key default maps to defaultOption because default is a Java
 * keyword. placeholder has no getter.
 */
package app.net.interceptors.dto;

import com.google.gson.annotations.SerializedName;

public final class LanguageEntry {
    @SerializedName("default")
    public boolean defaultOption;
    @SerializedName("placeholder")
    public PlaceholderCode placeholder;
    @SerializedName("tag")
    public String tag;

    public final boolean getDefaultOption() {
        return this.defaultOption;
    }

    public final String getTag() {
        return this.tag;
    }
}
