/*
 * Receives a validity flag and a message from JSON; a missing valid key reads as false, so the
 * result counts as invalid.
 */
package app.banking.model;

import com.google.gson.annotations.SerializedName;

public final class ValidationResult {

    @SerializedName(value = "message")
    public String message;

    @SerializedName(value = "valid")
    public boolean valid;

    public final String getMessage() {
        return this.message;
    }

    public final boolean isValid() {
        return this.valid;
    }
}
