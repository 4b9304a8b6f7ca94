/*
 * Destination posted when CHANGES is chosen: onMenuItemSelected fills changeCount with the race
 * card's id and raceNumber with the selected race's id, or null when no race is selected.
 */
package app.jalvedor.confirm;

public final class ChangesState extends WagerState {
    public final int changeCount;
    public final Integer raceNumber;

    public ChangesState(int changeCount, Integer raceNumber) {
        super(null);
        this.changeCount = changeCount;
        this.raceNumber = raceNumber;
    }

    public final int getChangeCount() {
        return this.changeCount;
    }

    public final Integer getRaceNumber() {
        return this.raceNumber;
    }
}
