/*
 * Top-level race cards response; Gson fills cards from the cards array and leaves it null when the
 * key is missing.
 */
package app.net.interceptors.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * cards must be non-null for RaceCardMapperKt.toDomainModel.
 */
public final class RaceCardsResponse {
    @SerializedName("cards")
    public List<RaceCard> cards;

    public final List<RaceCard> getCards() {
        return this.cards;
    }
}
