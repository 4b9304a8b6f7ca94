/*
 * Ways of arranging a bet, each with a fixed leg count: key and keybox use two, box uses one.
 */
package app.racing.model;

public enum BetLegType {
    KEY(2),
    BOX(1),
    KEYBOX(2);
    
    public final int numberOfLegs;

    BetLegType(int numberOfLegs) {
        this.numberOfLegs = numberOfLegs;
    }

    public final int getNumberOfLegs() {
        return this.numberOfLegs;
    }
}
