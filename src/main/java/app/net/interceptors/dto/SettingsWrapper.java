/*
 * Outer object that wraps an AppSettings tree under the settings key.
 */
package app.net.interceptors.dto;

import com.google.gson.annotations.SerializedName;

public final class SettingsWrapper {
    @SerializedName("settings")
    public AppSettings settings;

    public final AppSettings getSettings() {
        return this.settings;
    }
}
