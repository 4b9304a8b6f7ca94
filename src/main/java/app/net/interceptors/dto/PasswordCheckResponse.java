/*
 * Gson result of a code check and password change, with two flags that read false when absent from
 * the JSON.
 */
package app.net.interceptors.dto;

import com.google.gson.annotations.SerializedName;

public final class PasswordCheckResponse {
    @SerializedName("codeCorrect")
    public boolean codeCorrect;
    @SerializedName("passwordChanged")
    public boolean passwordChanged;

    public boolean getCodeCorrect() {
        return codeCorrect;
    }

    public boolean getPasswordChanged() {
        return passwordChanged;
    }
}
