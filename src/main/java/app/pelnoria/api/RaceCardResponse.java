/*
 * Gson wrapper holding only the race card, which RaceCardMapper.mapRaceEntries reads through
 * getCard.
 */
package app.pelnoria.api;

import com.google.gson.annotations.SerializedName;

/**
 * Represents wrapper for API responses.
 */

public final class RaceCardResponse {
    /**
     * Null when the response has no "card" key.
     */
    @SerializedName("card")
    public RaceCard card;

    public final RaceCard getCard() {
        return this.card;
    }
}
