/*
 * Turns a bet menu item into its display label. The WPS and will-pays kinds read their labels from
 * the app's translations at call time, and the text kind shows its own display text.
 */
package app.ui.betmenu;

import com.valvivo.alvenix.App;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class BetMenuItemLabelMapper {
    public final static BetMenuItemLabelMapper INSTANCE = new BetMenuItemLabelMapper();

    public final String getLabel(BetMenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");

        String label;
        if (menuItem instanceof BetMenuItem.WpsMenuItem) {
            label = App.Companion.getTranslations().getWps();
        } else if (menuItem instanceof BetMenuItem.WillPaysMenuItem) {
            label = App.Companion.getTranslations().getWillPays();
        } else if (menuItem instanceof BetMenuItem.NonWpsNonWillPaysMenuItem) {
            label = ((BetMenuItem.NonWpsNonWillPaysMenuItem) menuItem).getBetDisplayText();
        } else {
            // Reached only for a subclass other than the three checked above.
            throw new NoWhenBranchMatchedException();
        }

        return label;
    }
}
