/*
 * Error body with a code and a message string; either stays null when absent.
 */
package app.net.interceptors.dto;

import com.google.gson.annotations.SerializedName;

public final class ErrorResponse {
    @SerializedName("code")
    public String code;
    @SerializedName("message")
    public String message;

    public final String getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }
}
