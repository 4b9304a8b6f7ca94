package app.net.interceptors.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * cards must be non-null for PelnoRiaMapperKt.toDomainModel.
 */
public final class RaceCardsResponse {
    @SerializedName("cards")
    public List<PelnoRia> cards;

    public final List<PelnoRia> getCards() {
        return this.cards;
    }
}
