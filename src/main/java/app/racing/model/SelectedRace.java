/*
 * Wager state that holds one Race, rejected if null at construction and exposed through a getter;
 * it passes null to the WagerState constructor.
 */
package app.racing.model;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedRace extends WagerState {
    public final Race race;

    public SelectedRace(Race race) {
        super(null);
        Intrinsics.checkNotNullParameter(race, "race");
        this.race = race;
    }

    public final Race getRace() {
        return this.race;
    }
}
