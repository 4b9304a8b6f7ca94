/*
 * Carries a username and password for login, which Gson writes as a JSON object with the keys
 * username and password; both are fixed at construction.
 */
package app.auth.model;

import com.google.gson.annotations.SerializedName;

public final class LoginRequest {

    @SerializedName(value = "username")
    public final String username;

    @SerializedName(value = "password")
    public final String password;

    public LoginRequest(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
