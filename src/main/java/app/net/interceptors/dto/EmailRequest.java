/*
 * Immutable request body that Gson serializes as a single email field.
 */
package app.net.interceptors.dto;

import com.google.gson.annotations.SerializedName;

public final class EmailRequest {
    @SerializedName("email")
    public final String email;

    public EmailRequest(String email) {
        this.email = email;
    }
}
