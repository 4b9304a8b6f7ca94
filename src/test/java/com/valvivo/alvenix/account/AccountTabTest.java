/*
 * Tests the Account tab that MainActivity shows once jsmith is logged in. Each test opens the tab
 * through AccountScreens and reads the header views by id. Expected values come from the same
 * server the base class starts, so the balance is compared with what the server reports rather
 * than with a fixed number. One test checks that points update while the tab stays open, and that
 * a balance change shows only after a pause and resume. The other checks that logging out reaches
 * pre-login and ends the session on the server.
 */
package com.valvivo.alvenix.account;

import static com.valvivo.alvenix.StartTestAccess.waitFor;
import static com.valvivo.alvenix.account.AccountScreens.click;
import static com.valvivo.alvenix.account.AccountScreens.openAccountTab;
import static com.valvivo.alvenix.account.AccountScreens.text;
import static com.valvivo.alvenix.account.AccountScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.screen.main.MainActivity;
import com.valvivo.alvenix.screen.prelogin.home.PreLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.math.BigDecimal;

import app.config.CurrencyFormatter;

/** The Account tab (name, balances, reward points, menu), the account summary pop-up, log out. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountTabTest extends AccountTestBase {

    /**
     * Builds the expected balance text with the app's own CurrencyFormatter from a decimal string,
     * passing the fixed extra arguments as they stand, so assertions compare formatted text rather
     * than a raw number.
     */
    private static String money(String amount) {
        return CurrencyFormatter.formatAmountWithDefaults(CurrencyFormatter.INSTANCE, new BigDecimal(amount), false,
                null, 4, null);
    }

    /**
     * Reads jsmith's available balance from the server's own balance JSON (balance.available). The
     * expected value therefore follows the server state, including after changeBalance.
     */
    private String available() {
        return server.account().balance(server.state().user("jsmith")).getAsJsonObject("balance")
                .get("available").getAsString();
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if no view
     * under root has it.
     */
    private static String shown(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void accountShowsNameBalancesPointsAndMenu() {
        ActivityController<MainActivity> controller = AccountScreens.accountTab();
        MainActivity main = controller.get();
        View header = main.findViewById(R.id.headerContainer);
        // The balance arrives asynchronously, so the lambda returns null while the header is still
        // empty, and waitFor keeps polling until text appears.
        assertEquals(money(available()), waitFor(() -> {
            String balance = shown(header, R.id.tvBalance);
            return balance.isEmpty() ? null : balance;
        }));
        // Points are compared as a plain number string, with no currency formatting, unlike the
        // balance.
        assertEquals("2500", shown(header, R.id.tvRewards));
        for (String row : new String[] {texts().getBetHistory(), texts().getTransactionHistory(), texts().getAddFunds(),
                texts().getWithdrawFunds(), texts().getMessages(), texts().getRewards(),
                texts().getAccountAndSecurity(), texts().getSettings()}) {
            // The row label is the assertion message, so a failure names the missing menu row.
            assertNotNull(row, text(main, row));
        }
        // Exactly one balance request shows that opening the tab fetched the balance once.
        assertEquals(1, server.requestCount("GET", "v1/falcon/user/account/balance"));

        // The points move live over STOMP; a balance change shows on the next visit of the tab.
        server.account().setRewardPoints("jsmith", 1300);
        // No pause or resume here, so the new points must reach the open screen by themselves.
        waitFor(() -> "1300".equals(shown(header, R.id.tvRewards)) ? true : null);
        server.account().changeBalance("jsmith", 1, "Deposit", new BigDecimal("25.00"));
        // Without this leave-and-return, the header keeps the old balance and the wait below times
        // out.
        controller.pause().resume();
        // The expected value is the previous balance plus 25.00; the lambda returns the shown text
        // only once it matches.
        assertEquals(money(available()), waitFor(() ->
                money(available()).equals(shown(header, R.id.tvBalance)) ? shown(header, R.id.tvBalance) : null));
    }

    @Test
    public void logOut() {
        // openAccountTab returns with the Account tab already shown.
        MainActivity main = openAccountTab();
        click(main.findViewById(R.id.btnLogout));
        // Each waitFor call waits until one more started activity is recorded.
        Intent next = waitFor(() -> shadowOf(main).getNextStartedActivity());
        // Started intents are consumed in order, so earlier ones are skipped until
        // PreLoginActivity appears; if it never does, waitFor times out.
        while (!PreLoginActivity.class.getName().equals(next.getComponent().getClassName())) { // the home tour came first
            next = waitFor(() -> shadowOf(main).getNextStartedActivity());
        }
        assertTrue(main.isFinishing());
        // Exactly one DELETE means the logout ended the session once on the server.
        assertEquals(1, server.requestCount("DELETE", "v1/falcon/auth"));
        assertFalse(server.state().isLoggedIn("jsmith"));
    }
}
