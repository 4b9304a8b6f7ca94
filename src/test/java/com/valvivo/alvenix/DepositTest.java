/*
 * Drives the app's deposit, rewards and Digital Link screens under Robolectric against a local
 * server, from the splash screen with a stored jsmith session. Each test starts the app with
 * startLoggedIn, then walks the UI through the helpers (clickTile, openMethods, clickInRow,
 * chooseAccount, depositFromAmount, openHub). Between steps it advances the paused main looper
 * with idle and polls with StartTest.waitFor, whose lambdas return null to mean "not yet".
 * Outcomes are checked on both sides: what the screens show, and the server's recorded requests,
 * wallet balance, points and QR tokens.
 */
package com.valvivo.alvenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.user.LoggedUserData;
import com.valvivo.alvenix.screen.main.MainActivity;
import com.valvivo.alvenix.screen.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.math.BigDecimal;
import java.time.Duration;

import stubs.server.StandInServer;

/** Deposits, the digital link and rewards, from the app's start logged in as jsmith. */
@RunWith(RobolectricTestRunner.class)
public class DepositTest {
    /**
     * JUnit 4 builds a new instance for every test method, so each test gets its own server and
     * its own wallet, points and token state; that is why every test can count on jsmith starting
     * at 750 and at most one QR token.
     */
    private final StandInServer server = new StandInServer();

    @Before
    public void startServer() throws IOException {
        // Shared setup from StartTest runs against this server before any activity is built, so
        // the app's first requests reach it.
        StartTest.startWithLocation(server);
    }

    @After
    public void stopServer() throws IOException {
        // Shutting down after every test keeps one test's server from serving the next.
        server.shutdown();
    }

    /** Logged in as jsmith, the splash goes to the main screen (measured and visible, for the lists). */
    private MainActivity startLoggedIn() {
        // The server opens the session first, so the stored token is one it accepts on the app's
        // later requests.
        String token = server.state().openSession("jsmith");
        // The splash reads the login from Hawk's "session_data" entry, so this must be written
        // before the splash is built.
        Hawk.put("session_data", new LoggedUserData(1001, "jsmith", token, "John", "Smith"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Robolectric only records the activity the splash starts and does not launch it, so the
        // test waits for that intent.
        Intent next = StartTest.waitFor(() -> shadowOf(splash).getNextStartedActivity());
        // The main screen is built from the recorded intent, keeping whatever extras the splash
        // passed along.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
        // Home counts as ready once the "Add funds" tile text is shown.
        StartTest.waitFor(() -> findText(main, "Add funds"));
        return main;
    }

    /** Home > a tile. */
    private static void clickTile(Activity main, String label) {
        // The label must be shown; if findText returns null, the loop below throws a
        // NullPointerException.
        View view = findText(main, label);
        // The click listener sits on the tile's item view, the direct child of the RecyclerView,
        // so the walk climbs from the label up to it.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    static TextView findText(Activity activity, String text) {
        // Pending main-thread work runs first, so text posted by earlier clicks or responses is in
        // place before the search.
        idle();
        return findText(activity.getWindow().getDecorView(), text);
    }

    /**
     * A depth-first, pre-order search that returns the first shown TextView whose text contains
     * the string, or null when none does. Matching is by substring, so "$20" would also match
     * "+$20"; isShown needs the view and all its ancestors to be visible.
     */
    static TextView findText(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void idle() {
        // The main looper is paused under Robolectric, so this moves its clock 20 ms forward and
        // runs every task due by then; work set further ahead takes more calls.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    private BigDecimal balance() {
        // Reads jsmith's balance straight from the server's wallet rather than from the screen, so
        // it shows what the server booked.
        return server.banking().wallet(server.state().user("jsmith")).balance;
    }

    /** Home > Add funds: the methods list. */
    static RecyclerView openMethods(MainActivity main) {
        clickTile(main, "Add funds");
        // Ready means the list exists, has laid out at least one row and its adapter holds all
        // five methods; the row count alone could be checked before the data arrives.
        return StartTest.waitFor(() -> {
            RecyclerView list = main.findViewById(R.id.rvDepositMethods);
            return list != null && list.getChildCount() > 0 && list.getAdapter().getItemCount() == 5 ? list : null;
        });
    }

    @Test
    public void methodsWithLimitsAndFees() {
        MainActivity main = startLoggedIn();
        RecyclerView list = openMethods(main);
        assertNotNull(server.lastRequest("GET", "v1/falcon/user/payments/methods/deposit"));
        // In order: digital link, ADK, ACH, card, PayNearMe.
        scrollTo(list, 3);
        // The card row shows its $10 to $300 limits, which the card tests below rely on.
        assertNotNull(findText(list, "$10 - $300"));
        assertNotNull(findText(list, "Visa or Mastercard debit card"));
    }

    /** The row of this method (its description) > its button. */
    private static void scrollTo(RecyclerView list, int position) {
        // RecyclerView only creates rows near the visible position, so a row must be scrolled into
        // range before findText can see it.
        list.scrollToPosition(position);
        // Five idles give the scroll and the following layout passes 100 ms of looper time to
        // settle.
        for (int i = 0; i < 5; i++) {
            idle();
        }
    }

    static void clickInRow(RecyclerView list, String description, int buttonId) {
        // The description prefix picks the list position, following the order above: bank (ACH) is
        // 2, ADK is 1, cash at a store (PayNearMe) is 4, and anything else is taken as the card at
        // 3.
        scrollTo(list, description.startsWith("From your bank") ? 2 : description.startsWith("From your ADK") ? 1
                : description.startsWith("Cash at a store") ? 4 : 3);
        View row = findText(list, description);
        // Climbs to the direct child of the list, the whole row, so the button is looked up inside
        // this method's row and not in another row with the same id.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        row.findViewById(buttonId).performClick();
        idle();
    }

    @Test
    public void cardDepositOpensTheProvidersPage() {
        MainActivity main = startLoggedIn();
        clickInRow(openMethods(main), "Visa or Mastercard debit card", R.id.btnPayment);
        // The card form shows an amount field; waitFor returns it once the fragment has inflated.
        android.widget.EditText amount = StartTest.waitFor(() -> main.findViewById(R.id.currencyFieldDepositAmount));
        amount.setText("20");
        // An amount of 20 shows a total of $21.50, which puts the card fee at $1.50.
        StartTest.waitFor(() -> findText(main, "$21.50"));
        // Terms are still unticked, so a valid amount alone leaves Continue off.
        assertFalse(main.findViewById(R.id.btnContinue).isEnabled());
        ((android.widget.CheckBox) main.findViewById(R.id.chbTerms)).setChecked(true);
        StartTest.waitFor(() -> main.findViewById(R.id.btnContinue).isEnabled() ? true : null);
        main.findViewById(R.id.btnContinue).performClick();
        // Continue leads to a page inside a WebView; the test reads the URL it loaded instead of
        // rendering it.
        android.webkit.WebView page = StartTest.waitFor(() -> main.findViewById(R.id.wvCardDeposit));
        String url = StartTest.waitFor(() -> shadowOf(page).getLastLoadedUrl());
        assertTrue(url, url.contains("card-provider/CP-") && url.contains("successfulurlredirect"));
        // Done only shows at the provider's return page.
        assertFalse(main.findViewById(R.id.btnDone).isShown());
        // The order id spans from "CP-" up to the first '?', so the query holding the redirect is
        // left out of it.
        String id = url.substring(url.indexOf("CP-"), url.indexOf('?'));
        // The server has the order but it is not paid, so the balance has not moved yet.
        assertFalse(server.deposits().cardOrder(id).get("paid").getAsBoolean());
        // Only the test pays the provider: then the balance grows.
        server.deposits().markCardPaid(id);
        // 750 plus the 20 deposited is 770, and the $1.50 fee is not credited. compareTo is used
        // because BigDecimal.equals also compares scale, so 770 against 770.00 would fail.
        assertEquals(0, new BigDecimal("770").compareTo(balance()));
    }

    @Test
    public void cardEmptyAmountAndUnticketTermsKeepContinueOff() {
        MainActivity main = startLoggedIn();
        clickInRow(openMethods(main), "Visa or Mastercard debit card", R.id.btnPayment);
        android.widget.EditText amount = StartTest.waitFor(() -> main.findViewById(R.id.currencyFieldDepositAmount));
        ((android.widget.CheckBox) main.findViewById(R.id.chbTerms)).setChecked(true);
        // Zero is under the card's $10 minimum; the wait ends once the field reports any error.
        amount.setText("0");
        StartTest.waitFor(() -> amount.getError());
        assertFalse(main.findViewById(R.id.btnContinue).isEnabled());
        amount.setText("500");
        // 500 is over the $300 maximum, and the error must mention "larger", which tells it apart
        // from the minimum's error.
        StartTest.waitFor(() -> amount.getError() != null && amount.getError().toString().contains("larger") ? true : null);
        assertFalse(main.findViewById(R.id.btnContinue).isEnabled());
        amount.setText("20");
        ((android.widget.CheckBox) main.findViewById(R.id.chbTerms)).setChecked(false);
        idle();
        assertFalse(main.findViewById(R.id.btnContinue).isEnabled());
        // None of these states ever reached the card endpoint.
        assertEquals(0, server.requestCount("POST", "v1/falcon/user/payments/card"));
    }

    @Test
    public void rewardPointsAndRedemption() {
        MainActivity main = startLoggedIn();
        clickTile(main, "Rewards");
        // The points value fills in once the server's points have arrived; until then its text is
        // empty.
        TextView available = StartTest.waitFor(() -> {
            TextView tv = main.findViewById(R.id.tvPointsAvailableValue);
            return tv != null && tv.getText().length() > 0 ? tv : null;
        });
        assertEquals("2500", available.getText().toString());
        String rule = ((TextView) main.findViewById(R.id.tvRedemptionsInfo)).getText().toString();
        // The rule text must contain "= 100", the rate of 100 points to each dollar that the tests
        // below use.
        assertTrue(rule, rule.contains("= 100"));
        ((android.widget.EditText) main.findViewById(R.id.etAmount)).setText("10");
        // Submit turns on only after the amount is checked against the points.
        StartTest.waitFor(() -> main.findViewById(R.id.btnSubmit).isEnabled() ? true : null);
        main.findViewById(R.id.btnSubmit).performClick();
        StartTest.waitFor(() -> server.requestCount("POST", "v1/falcon/user/rewards/redeem") == 1 ? true : null);
        // The request carries the amount in dollars as the number 10, not as points.
        assertTrue(server.lastRequest("POST", "v1/falcon/user/rewards/redeem").body().contains("\"amount\":10"));
        // 750 plus the 10 redeemed is 760.
        assertEquals(0, new BigDecimal("760").compareTo(balance()));
        // $10 at 100 points a dollar uses 1000 points, so 2500 drops to 1500.
        assertEquals(1500, server.deposits().points(server.state().user("jsmith")).get("available").getAsInt());
    }

    /** Home's Rewards tile: the amount field, once the points have come. */
    private static android.widget.EditText openRewards(MainActivity main) {
        clickTile(main, "Rewards");
        // Returns the field only after the points value is filled, so the checks that follow use
        // loaded points.
        return StartTest.waitFor(() -> {
            TextView tv = main.findViewById(R.id.tvPointsAvailableValue);
            return tv != null && tv.getText().length() > 0 ? (android.widget.EditText) main.findViewById(R.id.etAmount) : null;
        });
    }

    @Test
    public void pointsOverTheAvailableKeepSubmitOff() {
        MainActivity main = startLoggedIn();
        android.widget.EditText amount = openRewards(main);
        // $26 is 2600 points, over the 2500 available.
        amount.setText("26");
        // The error view is in the layout all along; the wait is for it to become shown.
        TextView error = StartTest.waitFor(() -> {
            TextView tv = main.findViewById(R.id.tvError);
            return tv.isShown() ? tv : null;
        });
        assertEquals("The amount exceeds your available points 2500 Points.", error.getText().toString());
        // With the amount over the points, Submit stays off and nothing is sent.
        assertFalse(main.findViewById(R.id.btnSubmit).isEnabled());
        assertEquals(0, server.requestCount("POST", "v1/falcon/user/rewards/redeem"));
    }

    @Test
    public void redemptionTakesDigitsOnly() {
        MainActivity main = startLoggedIn();
        android.widget.EditText amount = openRewards(main);
        // Key events go to the focused view, so without focus the typed keys would not reach this
        // field.
        amount.requestFocus();
        // 1, A, 0 are sent as real key presses, each a down and an up, so the field's input rules
        // filter them the way a keyboard would.
        for (int code : new int[]{android.view.KeyEvent.KEYCODE_1, android.view.KeyEvent.KEYCODE_A, android.view.KeyEvent.KEYCODE_0}) {
            amount.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, code));
            amount.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, code));
        }
        idle();
        // The letter is dropped and the digits are kept in order, so the field holds "10".
        assertEquals("10", amount.getText().toString());
        assertEquals(0, server.requestCount("POST", "v1/falcon/user/rewards/redeem"));
    }

    @Test
    public void digitalLinkHub() {
        MainActivity main = startLoggedIn();
        clickTile(main, "Digital Link");
        // The tile starts another activity, which Robolectric records but does not create, so the
        // test builds the hub itself from that intent.
        Intent intent = StartTest.waitFor(() -> shadowOf(main).getNextStartedActivity());
        com.valvivo.alvenix.screen.main.alvenix.AlveNixActivity hub = Robolectric.buildActivity(
                com.valvivo.alvenix.screen.main.alvenix.AlveNixActivity.class, intent).setup().visible().get();
        // The hub's buttons show after its methods request comes back; the terminal button being
        // visible marks that point.
        View terminal = StartTest.waitFor(() -> {
            View v = hub.findViewById(R.id.btnTerminal);
            return v != null && v.getVisibility() == View.VISIBLE ? v : null;
        });
        assertNotNull(server.lastRequest("GET", "v1/falcon/user/payments/methods/digital-link"));
        assertEquals(View.VISIBLE, hub.findViewById(R.id.btnDeposit).getVisibility());
        assertEquals(View.VISIBLE, hub.findViewById(R.id.btnWithdrawal).getVisibility());
        // the terminal button, then its big button: a QR code for the terminal.
        terminal.performClick();
        View big = StartTest.waitFor(() -> hub.findViewById(R.id.btnAlveNix));
        // The big button asks the server for a deposit token; the QR image is set once the reply
        // arrives.
        big.performClick();
        StartTest.waitFor(() -> server.requestCount("POST", "v1/falcon/user/payments/digital-link/deposit") == 1 ? true : null);
        android.widget.ImageView qr = StartTest.waitFor(() -> {
            android.widget.ImageView iv = hub.findViewById(R.id.ivQr);
            return iv != null && iv.getDrawable() != null ? iv : null;
        });
        // Exactly one token exists on the server, the one behind the QR just shown.
        assertEquals(1, server.deposits().tokens().size());
    }

    /** The account row of this name > its number typed in the confirmation dialog. */
    private static void chooseAccount(MainActivity main, String account, String number) {
        // The row may come after the account list loads, so the search for its name is repeated
        // until it is found.
        View row = StartTest.waitFor(() -> findText(main, account));
        // Like clickTile, the click goes to the item view that is a direct child of the
        // RecyclerView.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        // The latest dialog is the account-number confirmation opened by the row click.
        android.app.Dialog dialog = StartTest.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog());
        ((android.widget.EditText) dialog.findViewById(R.id.dfAccountNumber).findViewById(R.id.etField)).setText(number);
        // Confirm checks the typed number against the chosen account; both the ACH and ADK tests
        // pass the full number.
        dialog.findViewById(R.id.btnConfirm).performClick();
    }

    @Test
    public void achAmountUnderTheMinimumKeepsContinueOff() {
        MainActivity main = startLoggedIn();
        clickInRow(openMethods(main), "From your bank account", R.id.btnPayment);
        chooseAccount(main, "John Checking", "123456789");
        android.widget.EditText amount = StartTest.waitFor(() -> main.findViewById(R.id.currencyFieldDepositAmount));
        // $5 is refused on the phone: an error shows on the field and no validate request goes
        // out.
        amount.setText("5");
        StartTest.waitFor(() -> amount.getError());
        assertFalse(main.findViewById(R.id.btnContinue).isEnabled());
        assertEquals(0, server.requestCount("POST", "v1/falcon/user/payments/banking/ach/deposit/validate"));
    }

    /** Amount typed (unless null) > Continue > the confirmation (fee, total due) > Confirm: the receipt. */
    private TextView depositFromAmount(MainActivity main, String amount, String fee, String total) {
        android.widget.EditText field = StartTest.waitFor(() -> main.findViewById(R.id.currencyFieldDepositAmount));
        // A null amount keeps what is already in the field, as when presets filled it.
        if (amount != null) {
            field.setText(amount);
        }
        // Continue turns on only after the amount is checked, so clicking earlier would do
        // nothing.
        StartTest.waitFor(() -> main.findViewById(R.id.btnContinue).isEnabled() ? true : null);
        main.findViewById(R.id.btnContinue).performClick();
        View confirm = StartTest.waitFor(() -> main.findViewById(R.id.btnConfirm));
        // Fee and total due are the texts on the confirmation screen, compared exactly as
        // formatted.
        assertEquals(fee, ((TextView) main.findViewById(R.id.tvFee)).getText().toString());
        assertEquals(total, ((TextView) main.findViewById(R.id.tvTotalDue)).getText().toString());
        confirm.performClick();
        // The receipt is ready once its transaction id is filled in.
        return StartTest.waitFor(() -> {
            TextView tv = main.findViewById(R.id.tvTransactionId);
            return tv != null && tv.getText().length() > 0 ? tv : null;
        });
    }

    @Test
    public void achDepositWithCentsMovesTheBalance() {
        MainActivity main = startLoggedIn();
        clickInRow(openMethods(main), "From your bank account", R.id.btnPayment);
        chooseAccount(main, "John Checking", "123456789");
        // ACH charges no fee, so $25.50 in is $25.50 due.
        depositFromAmount(main, "25.50", "$0.00", "$25.50");
        // The reference number starts with "DP-".
        assertTrue(((TextView) main.findViewById(R.id.tvReferenceNumber)).getText().toString().startsWith("DP-"));
        assertEquals("$25.50", ((TextView) main.findViewById(R.id.tvDeposit)).getText().toString());
        String body = server.lastRequest("POST", "v1/falcon/user/payments/banking/ach/deposit").body();
        // The amount goes out as the string "25.5", without the trailing zero, along with the
        // chosen account's routing number.
        assertTrue(body, body.contains("\"amount\":\"25.5\"") && body.contains("\"routingNumber\":\"011000015\""));
        // 750 plus 25.50 is 775.50.
        assertEquals(0, new BigDecimal("775.50").compareTo(balance()));
        // Done: Home.
        main.findViewById(R.id.btnDone).performClick();
        // Home counts as back once the receipt's transaction id view is gone and the "Add funds"
        // tile shows again.
        StartTest.waitFor(() -> main.findViewById(R.id.tvTransactionId) == null ? findText(main, "Add funds") : null);
    }

    @Test
    public void adkDepositMovesTheBalance() {
        MainActivity main = startLoggedIn();
        clickInRow(openMethods(main), "From your ADK account", R.id.btnPayment);
        chooseAccount(main, "John ADK", "9876543210");
        android.widget.EditText field = StartTest.waitFor(() -> main.findViewById(R.id.currencyFieldDepositAmount));
        // The ADK form hides the limits group that other methods show.
        assertEquals(View.GONE, main.findViewById(R.id.limitsGroup).getVisibility());
        // "+$20" twice: 40.
        android.widget.GridView presets = main.findViewById(R.id.gvDepositAmounts);
        TextView twenty = StartTest.waitFor(() -> findText(presets, "+$20"));
        // The listener gets position 0, so the grid's first item has to be the +$20 preset for two
        // clicks to add up to 40.
        presets.performItemClick(twenty, 0, 0);
        presets.performItemClick(twenty, 0, 0);
        // The presets add up, and the field shows two decimals.
        StartTest.waitFor(() -> field.getText().toString().equals("40.00") ? true : null);
        // A null amount keeps the 40.00 from the presets; ADK adds a $1.00 fee, so $41.00 is due.
        depositFromAmount(main, null, "$1.00", "$41.00");
        String body = server.lastRequest("POST", "v1/falcon/user/payments/banking/adk/deposit").body();
        com.google.gson.JsonObject sent = com.google.gson.JsonParser.parseString(body).getAsJsonObject();
        assertEquals("9876543210", sent.get("accountNumber").getAsString());
        // compareTo allows the amount to come back with any scale, such as 40 or 40.00.
        assertEquals(0, new BigDecimal("40").compareTo(sent.get("amount").getAsBigDecimal()));
        // 750 plus 40 is 790; the fee is not credited.
        assertEquals(0, new BigDecimal("790").compareTo(balance()));
    }

    /** The account is gone on the server's side (deleted elsewhere), so the server refuses what follows. */
    private void accountGoneOnTheServer(String name) {
        // Removes every account in the server's wallet whose "name" equals this name, while the
        // app still lists it.
        server.banking().wallet(server.state().user("jsmith")).accounts.removeIf(a -> a.get("name").getAsString().equals(name));
    }

    /** The server's message shows in a dialog and no spinner stays up. */
    private static void assertRefusedWith(String message) {
        // Waits for the newest dialog that is showing and holds the server's message.
        StartTest.waitFor(() -> {
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && findText(d.getWindow().getDecorView(), message) != null ? d : null;
        });
        // Every dialog shown so far is checked, so a progress dialog left open beside the message
        // fails the test.
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            assertFalse(d instanceof android.app.ProgressDialog && d.isShowing());
        }
    }

    @Test
    public void achAmountTheServerRefusesShowsItsMessage() {
        MainActivity main = startLoggedIn();
        clickInRow(openMethods(main), "From your bank account", R.id.btnPayment);
        chooseAccount(main, "John Checking", "123456789");
        android.widget.EditText field = StartTest.waitFor(() -> main.findViewById(R.id.currencyFieldDepositAmount));
        // The account is removed after the form is loaded, so the app still offers it and the
        // refusal comes at Continue.
        accountGoneOnTheServer("John Checking");
        field.setText("30");
        StartTest.waitFor(() -> main.findViewById(R.id.btnContinue).isEnabled() ? true : null);
        main.findViewById(R.id.btnContinue).performClick();
        // The message comes from the server's reply and is shown as it was sent.
        assertRefusedWith("No such bank account");
        // The refusal stops the flow before the deposit itself is posted.
        assertEquals(0, server.requestCount("POST", "v1/falcon/user/payments/banking/ach/deposit"));
    }

    @Test
    public void adkDepositTheServerRefusesShowsItsMessage() {
        MainActivity main = startLoggedIn();
        clickInRow(openMethods(main), "From your ADK account", R.id.btnPayment);
        chooseAccount(main, "John ADK", "9876543210");
        android.widget.EditText field = StartTest.waitFor(() -> main.findViewById(R.id.currencyFieldDepositAmount));
        field.setText("50");
        StartTest.waitFor(() -> main.findViewById(R.id.btnContinue).isEnabled() ? true : null);
        main.findViewById(R.id.btnContinue).performClick();
        View confirm = StartTest.waitFor(() -> main.findViewById(R.id.btnConfirm));
        // This time the account goes only after the confirmation screen is up, so the refusal
        // comes at Confirm.
        accountGoneOnTheServer("John ADK");
        confirm.performClick();
        assertRefusedWith("No such bank account");
        // The refused deposit leaves the balance at 750.
        assertEquals(0, new BigDecimal("750").compareTo(balance()));
    }

    @Test
    public void adkAmountOverTheMaximumKeepsContinueOff() {
        MainActivity main = startLoggedIn();
        clickInRow(openMethods(main), "From your ADK account", R.id.btnPayment);
        chooseAccount(main, "John ADK", "9876543210");
        android.widget.EditText amount = StartTest.waitFor(() -> main.findViewById(R.id.currencyFieldDepositAmount));
        // 1500 is over the ADK maximum, so the field's error mentions "larger".
        amount.setText("1500");
        StartTest.waitFor(() -> amount.getError() != null && amount.getError().toString().contains("larger") ? true : null);
        assertFalse(main.findViewById(R.id.btnContinue).isEnabled());
        // The check is on the phone, so the validate endpoint is never called.
        assertEquals(0, server.requestCount("POST", "v1/falcon/user/payments/banking/adk/deposit/validate"));
    }

    @Test
    public void achAmountOverTheInstantlyAvailableAsksFirst() {
        // The balance is set before the app starts, so the screen loads with the lowered figure.
        server.banking().wallet(server.state().user("jsmith")).balance = new BigDecimal("100");
        MainActivity main = startLoggedIn();
        clickInRow(openMethods(main), "From your bank account", R.id.btnPayment);
        chooseAccount(main, "John Checking", "123456789");
        android.widget.EditText amount = StartTest.waitFor(() -> main.findViewById(R.id.currencyFieldDepositAmount));
        // The maximum available instantly follows the balance: with a balance of 100 it shows
        // $100.00.
        assertEquals("$100.00", ((TextView) main.findViewById(R.id.tvMaximumInstant)).getText().toString());
        // 200 is a valid amount but over the $100.00 instant maximum, so Continue asks before
        // going on.
        amount.setText("200");
        StartTest.waitFor(() -> main.findViewById(R.id.btnContinue).isEnabled() ? true : null);
        main.findViewById(R.id.btnContinue).performClick();
        android.app.Dialog ask = StartTest.waitFor(() -> {
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && findText(d.getWindow().getDecorView(), "Funds not available instantly") != null ? d : null;
        });
        // Change amount: nothing is sent.
        ((androidx.appcompat.app.AlertDialog) ask).getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(ask.isShowing());
        // The question comes before the validate call, so backing out sends nothing.
        assertEquals(0, server.requestCount("POST", "v1/falcon/user/payments/banking/ach/deposit/validate"));
    }

    @Test
    public void payNearMeHelp() {
        MainActivity main = startLoggedIn();
        // The help button sits in the PayNearMe row at position 4, the last method.
        clickInRow(openMethods(main), "Cash at a store", R.id.btnHelp);
        TextView help = StartTest.waitFor(() -> {
            TextView tv = main.findViewById(R.id.tvDesc1);
            return tv != null && tv.getText().length() > 0 ? tv : null;
        });
        // The help text has content and is shown on screen.
        assertTrue(help.isShown());
    }

    @Test
    public void payNearMeOpensItsPage() {
        MainActivity main = startLoggedIn();
        clickInRow(openMethods(main), "Cash at a store", R.id.btnPayment);
        android.webkit.WebView page = StartTest.waitFor(() -> main.findViewById(R.id.wvPNMDeposit));
        String url = StartTest.waitFor(() -> shadowOf(page).getLastLoadedUrl());
        // The loaded URL points at PayNearMe and names the user, jsmith.
        assertTrue(url, url.contains("paynearme") && url.contains("user=jsmith"));
        // The app fetched PayNearMe's data from the server before opening the page.
        assertNotNull(server.lastRequest("GET", "v1/falcon/user/payments/payNearMe"));
    }

    /** Home > Digital Link: the hub once its buttons show. */
    private com.valvivo.alvenix.screen.main.alvenix.AlveNixActivity openHub(MainActivity main) {
        clickTile(main, "Digital Link");
        Intent intent = StartTest.waitFor(() -> shadowOf(main).getNextStartedActivity());
        com.valvivo.alvenix.screen.main.alvenix.AlveNixActivity hub = Robolectric.buildActivity(
                com.valvivo.alvenix.screen.main.alvenix.AlveNixActivity.class, intent).setup().visible().get();
        // The withdrawal button being visible marks the hub as loaded.
        StartTest.waitFor(() -> {
            View v = hub.findViewById(R.id.btnWithdrawal);
            return v != null && v.getVisibility() == View.VISIBLE ? v : null;
        });
        return hub;
    }

    /** The QR code shown once the hub's big button was pressed. */
    private static void waitForQr(Activity hub) {
        // The QR image counts as shown once the ImageView has a drawable.
        StartTest.waitFor(() -> {
            android.widget.ImageView iv = hub.findViewById(R.id.ivQr);
            return iv != null && iv.getDrawable() != null ? iv : null;
        });
    }

    @Test
    public void qrDeposit() {
        Activity hub = openHub(startLoggedIn());
        hub.findViewById(R.id.btnDeposit).performClick();
        View big = StartTest.waitFor(() -> hub.findViewById(R.id.btnAlveNix));
        big.performClick();
        waitForQr(hub);
        // The big button sends one request for a token.
        assertEquals(1, server.requestCount("POST", "v1/falcon/user/payments/digital-link/deposit"));
        // With a fresh server for each test, the only token is this one, and it is for a deposit.
        assertEquals("DEPOSIT", server.deposits().tokens().values().iterator().next().get("mode").getAsString());
    }

    @Test
    public void qrWithdrawal() {
        Activity hub = openHub(startLoggedIn());
        hub.findViewById(R.id.btnWithdrawal).performClick();
        View big = StartTest.waitFor(() -> hub.findViewById(R.id.btnAlveNix));
        // The balances: $750 less $50 uncleared.
        assertEquals("$700.00", ((TextView) hub.findViewById(R.id.tvAvailableForWithdrawal)).getText().toString());
        ((android.widget.EditText) hub.findViewById(R.id.currencyFieldDeposit)).setText("20");
        // The amount typed in is handled before the big button reads it.
        idle();
        big.performClick();
        waitForQr(hub);
        com.google.gson.JsonObject token = server.deposits().tokens().values().iterator().next();
        assertEquals("WITHDRAWAL", token.get("mode").getAsString());
        // The token carries the 20 typed in; compareTo ignores the scale it comes back with.
        assertEquals(0, new BigDecimal("20").compareTo(token.get("amount").getAsBigDecimal()));
    }
}
