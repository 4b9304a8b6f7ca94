/*
 * Immutable request body for a password reset. Gson writes userId as a number and the new password
 * and verification code as strings, all set once by the constructor.
 */
package app.net.interceptors.dto;

import com.google.gson.annotations.SerializedName;

public final class PasswordResetRequest {
    @SerializedName("userId")
    public final long userId;
    @SerializedName("newPassword")
    public final String newPassword;
    @SerializedName("verificationCode")
    public final String verificationCode;

    public PasswordResetRequest(long userId, String newPassword, String verificationCode) {
        this.userId = userId;
        this.newPassword = newPassword;
        this.verificationCode = verificationCode;
    }
}
