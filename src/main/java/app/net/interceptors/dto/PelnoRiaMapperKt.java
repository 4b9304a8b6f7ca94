package app.net.interceptors.dto;

import app.config.PreLoginItemCard;
import app.racing.model.Mtp;
import app.racing.model.PoolStatus;

import java.util.ArrayList;
import java.util.List;

public final class PelnoRiaMapperKt {
    public static final List<PreLoginItemCard> toDomainModel(RaceCardsResponse raceCardsResponse) {
        List<PelnoRia> cards = raceCardsResponse.getCards();
        // A null cards list throws a NullPointerException; an empty one gives an empty list.
        List<PreLoginItemCard> raceCards = new ArrayList<>(cards.size());
        for (PelnoRia pelnoRia : cards) {
            // nextRace must be present, and status must exactly match a PoolStatus constant name
            // or valueOf throws.
            raceCards.add(new PreLoginItemCard(pelnoRia.getName(), pelnoRia.getCompleted(), Mtp.Companion.fromValue(pelnoRia.getNextRace().getMtp()), PoolStatus.valueOf(pelnoRia.getNextRace().getStatus()), pelnoRia.getNextRace().getNumber()));
        }
        return raceCards;
    }
}
