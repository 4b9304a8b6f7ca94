/*
 * Request body for a password change, carrying the current and the new password; Gson writes the
 * fields under the names currentPassword and password.
 */
package app.net.interceptors.dto;

import com.google.gson.annotations.SerializedName;

public final class PasswordChangeRequest {
    @SerializedName("currentPassword")
    public final String currentPassword;
    @SerializedName("password")
    public final String password;

    public PasswordChangeRequest(
            String currentPassword,
            String password
    ) {
        super();
        this.currentPassword = currentPassword;
        this.password = password;
    }
}
