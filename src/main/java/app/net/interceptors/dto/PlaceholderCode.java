/*
 * Holds one public code string and has no getter.
 */
package app.net.interceptors.dto;

import com.google.gson.annotations.SerializedName;

public final class PlaceholderCode {
    @SerializedName("code")
    public String code;
}
