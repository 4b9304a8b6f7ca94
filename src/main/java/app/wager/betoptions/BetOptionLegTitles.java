/*
 * Maps a BetLegType to the tab titles of its legs, one title per leg, read from the app's current
 * translations on every call.
 */
package app.wager.betoptions;

import app.racing.model.BetLegType;

import com.valvivo.alvenix.App;

/**
 * Titles of the leg tabs of a bet option: KEY and KEY-BOX pick the key runners in the first leg and the runners they
 * go "with" in the second; BOX has one leg of boxed runners.
 */
public final class BetOptionLegTitles {
    public static final BetOptionLegTitles INSTANCE = new BetOptionLegTitles();

    private BetOptionLegTitles() {
    }

    public final String[] labelsFor(BetLegType betLegType) {
        switch (betLegType) {
            case KEY:
            case KEYBOX:
                return new String[]{App.Companion.getTranslations().getBetOptionKey(), App.Companion.getTranslations().getWith()};
            case BOX:
                return new String[]{App.Companion.getTranslations().getBetOptionBox()};
            // Any other leg type yields no titles.
            default:
                return new String[0];
        }
    }
}
