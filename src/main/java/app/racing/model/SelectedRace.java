package app.racing.model;

import j.i0.d.l_2;

/**
 * A wager state holding one race; the race is required, never null.
 */
public final class SelectedRace extends WagerState {
    public final Race race;

    public SelectedRace(Race race) {
        super(null);
        l_2.e(race, "race");
        this.race = race;
    }

    public final Race getRace() {
        return this.race;
    }
}
