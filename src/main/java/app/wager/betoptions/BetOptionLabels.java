/*
 * Maps a bet leg type to its translated display label, reading each string from the application's
 * translations at the time of the call.
 */
package app.wager.betoptions;

import com.valvivo.alvenix.App;

import app.racing.model.BetLegType;

public final class BetOptionLabels {
    public static final BetOptionLabels INSTANCE = new BetOptionLabels();

    public final String getBetOptionLabel(BetLegType betLegType) {
        String betOptionKey;
        // A null leg type means a plain straight bet, so it gets the straight label instead of
        // failing.
        if (betLegType == null) {
            betOptionKey = App.Companion.getTranslations().getStraight();
        } else {
            switch (betLegType) {
                case KEY:
                    betOptionKey = App.Companion.getTranslations().getBetOptionKey();
                    break;
                case BOX:
                    betOptionKey = App.Companion.getTranslations().getBetOptionBox();
                    break;
                case KEYBOX:
                    betOptionKey = App.Companion.getTranslations().getBetOptionKeyBox();
                    break;
                // Any leg type other than the three listed throws instead of returning a label.
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
        }
        return betOptionKey;
    }
}
