/*
 * Holds only the chosen card. A null card fails in checkNotNullParameter during construction,
 * before the field is set, so getRaceCard never returns null.
 */
package app.racing.model;

import f.f.a.m.race.track.RaceCard;
import kotlin.jvm.internal.Intrinsics;

/**
 * The wager state in which only a race card has been chosen. The card must not be null.
 */
public final class RaceCardSelection extends WagerState {
    public final RaceCard raceCard;

    public RaceCardSelection(RaceCard raceCard) {
        super(null);
        Intrinsics.checkNotNullParameter(raceCard, "raceCard");
        this.raceCard = raceCard;
    }

    public final RaceCard getRaceCard() {
        return this.raceCard;
    }
}
