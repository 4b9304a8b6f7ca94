/*
 * Gson model holding a single view code string, null when absent.
 */
package app.net.interceptors.dto;

import com.google.gson.annotations.SerializedName;

public final class ViewResponse {
    @SerializedName("code")
    public String code;

    public String getCode() {
        return code;
    }
}
