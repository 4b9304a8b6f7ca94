package app.pelnoria.api;

import com.google.gson.annotations.SerializedName;

/**
 * Represents wrapper for API responses.
 */

public final class PelnoRiaResponse {
    /**
     * Null when the response has no "card" key.
     */
    @SerializedName("card")
    public PelnoRia card;

    public final PelnoRia getCard() {
        return this.card;
    }
}
