/*
 * Immutable request body that Gson serializes as a single secretWord string field.
 */
package app.net.interceptors.dto;

import com.google.gson.annotations.SerializedName;

public final class SecretWordRequest {
    @SerializedName("secretWord")
    public final String secretWord;

    public SecretWordRequest(String secretWord) {
        this.secretWord = secretWord;
    }
}
