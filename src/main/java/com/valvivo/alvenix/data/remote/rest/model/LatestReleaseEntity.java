/*
 * Gson target for the latest-release response. Each field is filled from the JSON key named in its
 * annotation, and an absent key leaves the Java default: 0 for versionCode, false for required and
 * null for url.
 */
package com.valvivo.alvenix.data.remote.rest.model;

import com.google.gson.annotations.SerializedName;

/**
 * The newest published release of the app for a tenant and environment: its version code, whether installing it is
 * required, and where the APK is.
 */
public final class LatestReleaseEntity {
    @SerializedName("versionCode")
    public int versionCode;
    @SerializedName("required")
    public boolean required;
    @SerializedName("url")
    public String url;

    public final int getVersionCode() {
        return this.versionCode;
    }

    public final boolean getRequired() {
        return this.required;
    }

    public final String getUrl() {
        return this.url;
    }
}
