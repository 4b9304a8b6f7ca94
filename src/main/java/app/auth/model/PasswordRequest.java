/*
 * Wraps a single password, which Gson writes under the JSON key password; the value is set once in
 * the constructor.
 */
package app.auth.model;

import com.google.gson.annotations.SerializedName;

public final class PasswordRequest {

    @SerializedName(value = "password")
    public final String password;

    public PasswordRequest(String password) {
        this.password = password;
    }
}
