/*
 * Pairs a list of form field configs with the user profile details from the same response; Gson
 * leaves either null when missing.
 */
package app.net.interceptors.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ConfigResponse {
    @SerializedName("config")
    public List<FormFieldConfig> config;
    @SerializedName("details")
    public UserProfileResponse details;

    public final List<FormFieldConfig> getConfig() {
        return this.config;
    }

    public final UserProfileResponse getDetails() {
        return this.details;
    }
}
