/*
 * Generic result body with a message, a success flag and a user id; successful reads false and
 * userId reads 0 when their keys are missing.
 */
package app.net.interceptors.dto;

import com.google.gson.annotations.SerializedName;

public final class ResponseResult {
    @SerializedName("message")
    public String message;
    @SerializedName("successful")
    public boolean successful;
    @SerializedName("userId")
    public long userId;

    public final String getMessage() {
        return this.message;
    }

    public final boolean getSuccessful() {
        return this.successful;
    }

    public final long getUserId() {
        return this.userId;
    }
}
