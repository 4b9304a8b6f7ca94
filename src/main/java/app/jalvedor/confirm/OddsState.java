/*
 * Destination posted when ODDS is chosen, holding a race card name and two integers.
 * onMenuItemSelected builds it with the card's name, then the current race's id as
 * fractionNumerator and the current race's number as fractionDenominator.
 */
package app.jalvedor.confirm;

import kotlin.jvm.internal.Intrinsics;

public final class OddsState extends WagerState {
    public final String raceCardName;
    public final int fractionNumerator;
    public final int fractionDenominator;

    public OddsState(String raceCardName, int fractionNumerator, int fractionDenominator) {
        super(null);
        // A null card name is rejected at construction, so getRaceCardName never returns null.
        Intrinsics.checkNotNullParameter(raceCardName, "raceCardName");
        this.raceCardName = raceCardName;
        this.fractionNumerator = fractionNumerator;
        this.fractionDenominator = fractionDenominator;
    }

    public final int getFractionNumerator() {
        return this.fractionNumerator;
    }

    public final int getFractionDenominator() {
        return this.fractionDenominator;
    }

    public final String getRaceCardName() {
        return this.raceCardName;
    }
}
