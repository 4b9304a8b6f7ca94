/*
 * Brochure state for a race open for betting, carrying its number for the button label.
 */
package app.wager.races.brochure;

public final class RaceState extends WagerRacesState {

    public final int raceIndex;

    public RaceState(int raceIndex) {
        super(true);
        this.raceIndex = raceIndex;
    }

    public final int getRaceIndex() {
        return raceIndex;
    }
}
