/*
 * Maps a race-cards response to PreLoginItemCard objects, one per card in response order. Name and
 * completed come from the card, and MTP, pool status and race number come from its next race. The
 * output list is sized to the card count up front.
 */
package app.net.interceptors.dto;

import app.config.PreLoginItemCard;
import app.racing.model.Mtp;
import app.racing.model.PoolStatus;

import java.util.ArrayList;
import java.util.List;

public final class RaceCardMapperKt {
    public static final List<PreLoginItemCard> toDomainModel(RaceCardsResponse raceCardsResponse) {
        List<RaceCard> cards = raceCardsResponse.getCards();
        // A null cards list throws a NullPointerException; an empty one gives an empty list.
        List<PreLoginItemCard> raceCards = new ArrayList<>(cards.size());
        for (RaceCard raceCard : cards) {
            // nextRace must be present, and status must exactly match a PoolStatus constant name
            // or valueOf throws.
            raceCards.add(new PreLoginItemCard(raceCard.getName(), raceCard.getCompleted(), Mtp.Companion.fromValue(raceCard.getNextRace().getMtp()), PoolStatus.valueOf(raceCard.getNextRace().getStatus()), raceCard.getNextRace().getNumber()));
        }
        return raceCards;
    }
}
