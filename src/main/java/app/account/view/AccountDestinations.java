/*
 * Maps each AccountDestination to the icon drawable and translated label used to draw its row in
 * the account menu. The map is built once when the class initializes. AccountFragment looks
 * entries up through INSTANCE.getDestination while it renders the rows.
 */
package app.account.view;

import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.util.Map;

public final class AccountDestinations {

    public static final AccountDestinations INSTANCE = new AccountDestinations();

    /**
     * Immutable pair of a drawable resource id and display text for one menu row.
     */
    public static final class DestinationItem {
        public final int iconRes;
        public final String label;

        public DestinationItem(int iconRes, String label) {
            this.iconRes = iconRes;
            this.label = label;
        }

        public final int getIconRes() {
            return iconRes;
        }

        public final String getLabel() {
            return label;
        }
    }

    /**
     * The static initializer reads the translations at class load, so the labels keep the language
     * in effect at that moment. A later change to App translations does not reach these rows.
     * Every current AccountDestination constant has an entry.
     */
    public static final Map<AccountDestination, DestinationItem> destinations = MapsKt.mapOf(
        TuplesKt.to(AccountDestination.BET_HISTORY,
                new DestinationItem(R.drawable.history, App.Companion.getTranslations().getBetHistory())),
        TuplesKt.to(AccountDestination.TRANSACTION_HISTORY,
                new DestinationItem(R.drawable.dollar_sign, App.Companion.getTranslations().getTransactionHistory())),
        TuplesKt.to(AccountDestination.ADD_FOUNDS,
                new DestinationItem(R.drawable.add_sign, App.Companion.getTranslations().getAddFunds())),
        TuplesKt.to(AccountDestination.WITHDRAW_FUNDS,
                new DestinationItem(R.drawable.withdrawal_sign, App.Companion.getTranslations().getWithdrawFunds())),
        TuplesKt.to(AccountDestination.MESSAGES,
                new DestinationItem(R.drawable.message, App.Companion.getTranslations().getMessages())),
        TuplesKt.to(AccountDestination.REWARDS,
                new DestinationItem(R.drawable.rewards_sign, App.Companion.getTranslations().getRewards())),
        TuplesKt.to(AccountDestination.ACCOUNT_DETAILS,
                new DestinationItem(R.drawable.account, App.Companion.getTranslations().getAccountAndSecurity())),
        TuplesKt.to(AccountDestination.SETTINGS,
                new DestinationItem(R.drawable.settings, App.Companion.getTranslations().getSettings()))
    );

    /**
     * Returns null for a destination with no entry, which renderDestinations skips instead of
     * drawing.
     */
    public final DestinationItem getDestination(AccountDestination destination) {
        return destinations.get(destination);
    }

}
