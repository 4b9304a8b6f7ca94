/*
 * Domain and registration URL strings; toSystemConfig copies both into SystemConfig as its first
 * two arguments.
 */
package app.net.interceptors.dto;

import com.google.gson.annotations.SerializedName;

public final class SystemUrls {
    @SerializedName("domainUrl")
    public String domainUrl;
    @SerializedName("registrationUrl")
    public String registrationUrl;

    public final String getDomainUrl() {
        return this.domainUrl;
    }

    public final String getRegistrationUrl() {
        return this.registrationUrl;
    }
}
