/*
 * Immutable value element for a race header, compared and hashed by its race number and by whether
 * that race is selected.
 */
package app.race.changes;

public final class RaceHeader extends ChangeElement {
    public final int raceNumber;
    public final boolean selectedRace;

    public RaceHeader(int raceNumber, boolean selectedRace) {
        super(null);
        this.raceNumber = raceNumber;
        this.selectedRace = selectedRace;
    }

    public final int getRaceNumber() {
        return this.raceNumber;
    }

    public final boolean isSelectedRace() {
        return this.selectedRace;
    }

    /**
     * Identity short-circuits to true; otherwise only another RaceHeader with the same number and
     * the same selection flag is equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RaceHeader) {
                RaceHeader header = (RaceHeader) other;
                if (this.raceNumber == header.raceNumber && this.selectedRace == header.selectedRace) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Combines both fields so equal headers hash alike: race 3 selected gives 3 * 31 + 1 = 94, and
     * unselected gives 93.
     */
    @Override
    public int hashCode() {
        int number = this.raceNumber;
        int result = number * 31;
        boolean selected = this.selectedRace;
        int selectedValue = selected ? 1 : 0;
        return result + selectedValue;
    }

    @Override
    public String toString() {
        return "RaceHeader(raceNumber=" + this.raceNumber + ", selectedRace=" + this.selectedRace + ")";
    }
}
