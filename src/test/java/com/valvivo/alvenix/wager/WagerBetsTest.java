/*
 * Places bets end to end through the betting screens and checks what the app sent and what the
 * server booked. Each test picks a race and bet type through the chained WagerScreens helpers and
 * taps runners. It then uses stake() to tap a preset and wait for the check's cost, betNow() to
 * press BET NOW and get the confirmation dialog, and placed() to read the first wager of the place
 * request. The server's recorded bets and jsmith's balance, which starts at $700, confirm each
 * cost: a bet costing c leaves 700 − c.
 */
package com.valvivo.alvenix.wager;

import static com.valvivo.alvenix.StartTestAccess.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valvivo.alvenix.camarero.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import app.jalvedor.confirm.WagerConfirmDialog;
import app.jalvedor.confirm.WagerScreenPosition;
import com.valvivo.alvenix.view.currencyfield.CurrencyField;

/**
 * Bets placed through the betting screens from Main's Wager tab, logged in as jsmith ($700 available), on
 * Belmont Park (stubs/server-data/standin-races.json), and seen on the stand-in server with their cost.
 */
@RunWith(RobolectricTestRunner.class)
public class WagerBetsTest extends WagerScreens {

    /** Taps the preset amount on the amount page and waits until the check's answer shows that cost. */
    void stake(View amount, String preset, String cost) {
        // Preset rows are matched by their shown text, so the label must be spelled as the list
        // formats it, such as "$0.50".
        row(list(amount, R.id.rvDefaultAmounts), R.id.tvBetAmount, preset).performClick();
        waitFor(() -> {
            // The cost view may not exist until the page lays out, so each poll lays out first and
            // allows a null find.
            layout();
            TextView shown = find(amount, R.id.tvTotalBetCost);
            return shown != null && shown.getText().toString().equals(cost) ? true : null;
        });
    }

    /** BET NOW, then the confirmation's texts and Confirm. */
    WagerConfirmDialog betNow(View amount) {
        // The dialog appears only after the app reacts, so the latest dialog is polled until it is
        // a showing WagerConfirmDialog.
        await(amount, R.id.btnAction).performClick();
        return waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog instanceof WagerConfirmDialog && dialog.isShowing() ? (WagerConfirmDialog) dialog : null;
        });
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The bet the server recorded once the app placed it. */
    JsonObject placed() {
        // The place request goes out only after Confirm, so the wait ensures the last request read
        // below is that one.
        waitFor(() -> server.requestCount("POST", "v1/falcon/bet/active/place") > 0 ? true : null);
        // Only the first element of wagers is read, since each test places one bet at a time.
        return JsonParser.parseString(server.lastRequest("POST", "v1/falcon/bet/active/place").body()).getAsJsonObject()
                .getAsJsonArray("wagers").get(0).getAsJsonObject();
    }

    @Test
    public void winBet() {
        View runners = runners(betTypes(races("Belmont Park"), 2), "Win");
        pick(runners, "4");
        View amount = amount();
        // With a runner picked but no stake chosen, BET NOW stays disabled.
        assertFalse(await(amount, R.id.btnAction).isEnabled());

        // $2 on one Win selection makes one bet costing $2.00.
        stake(amount, "$2", "$2.00");
        assertEquals("1", text(amount, R.id.tvTotalBets));
        WagerConfirmDialog dialog = betNow(amount);
        assertEquals("Belmont Park", text(dialog, R.id.tvPelnoRiaName));
        assertEquals("2", text(dialog, R.id.tvRaceNumber));
        assertEquals("Win", text(dialog, R.id.tvBetType));
        assertEquals("4", text(dialog, R.id.tvSelections));
        dialog.findViewById(R.id.btnConfirm).performClick();

        JsonObject bet = placed();
        // 502 is the server's id for Belmont Park's race 2, the race chosen above.
        assertEquals(502, bet.get("raceId").getAsInt());
        assertEquals("WN-4", bet.get("wagerDetails").getAsString());
        // compareTo is used instead of equals because BigDecimal equals also compares scale, so 2
        // and 2.00 would differ.
        assertEquals(0, new BigDecimal("2").compareTo(bet.get("cost").getAsBigDecimal()));
        waitFor(() -> server.races().bets("jsmith").size() == 1 ? true : null);
        // 700 − 2 = 698.
        assertEquals(0, new BigDecimal("698").compareTo(server.races().balance("jsmith")));
    }

    @Test
    public void exactaBox() {
        View runners = runners(betTypes(races("Belmont Park"), 2), "Exacta");
        Spinner options = await(runners, R.id.spinnerBetOptions);
        assertEquals("Box", options.getAdapter().getItem(2));
        // Index 2 is Box, as just asserted; the wait below lets the summary pick up the option
        // before runners are picked.
        options.setSelection(2);
        waitFor(() -> {
            layout();
            return viewModel().wagerDataSource.getSummary().getBetOption() != null ? true : null;
        });
        TabLayout legs = await(runners, R.id.tlLegs);
        // Boxing turns the exacta's legs into one Box tab, so all three picks go into a single
        // leg.
        waitFor(() -> legs.getTabCount() == 1 && "Box".equals(legs.getTabAt(0).getText()) ? true : null);
        pick(runners, "1");
        pick(runners, "2");
        pick(runners, "3");
        View amount = amount();

        // Three boxed runners make 3 × 2 = 6 ordered exactas; at $1 each the cost is $6.00 and the
        // bet count 6.
        stake(amount, "$1", "$6.00");
        assertEquals("6", text(amount, R.id.tvTotalBets));
        betNow(amount).findViewById(R.id.btnConfirm).performClick();

        JsonObject bet = placed();
        assertEquals(50212, bet.get("betTypeId").getAsInt());
        assertEquals(0, new BigDecimal("6").compareTo(bet.get("cost").getAsBigDecimal()));
        waitFor(() -> server.races().bets("jsmith").size() == 1 ? true : null);
        assertEquals(6, server.races().bets("jsmith").get(0).get("totalBets").getAsInt());
        // 700 − 6 = 694.
        assertEquals(0, new BigDecimal("694").compareTo(server.races().balance("jsmith")));

        // A new bet on the race starts from no picks.
        pick(runners(betTypes(races("Belmont Park"), 2), "Exacta"), "5");
        // An exacta without the box has two legs, so a lone pick of 5 is sent as [[5],[]]; the
        // empty second leg shows the earlier box picks were not carried over.
        waitFor(() -> "[[5],[]]".equals(lastCheckSelections().toString()) ? true : null);
    }

    @Test
    public void pick3() {
        View runners = runners(betTypes(races("Belmont Park"), 2), "Pick 3");
        TabLayout legs = await(runners, R.id.tlLegs);
        // The three leg tabs appear once the bet type's data arrives.
        waitFor(() -> legs.getTabCount() == 3 ? true : null);
        ViewPager pages = await(runners, R.id.vpLegRunners);
        pick(runners, "1");
        // Each leg has its own page, so the pager is moved before picking that leg's runners.
        pages.setCurrentItem(1);
        pick(runners, "2");
        pick(runners, "3");
        pages.setCurrentItem(2);
        pick(runners, "9");
        View amount = amount();

        // Legs of 1, 2 and 1 runners give 1 × 2 × 1 = 2 combinations; at $0.50 each the cost is
        // $1.00.
        stake(amount, "$0.50", "$1.00");
        assertEquals("2", text(amount, R.id.tvTotalBets));
        betNow(amount).findViewById(R.id.btnConfirm).performClick();

        JsonObject bet = placed();
        assertEquals(50240, bet.get("betTypeId").getAsInt());
        waitFor(() -> server.races().bets("jsmith").size() == 1 ? true : null);
        // The stored selection separates legs with slashes and runners within a leg with commas.
        assertEquals("1/2,3/9", server.races().bets("jsmith").get(0).get("selection").getAsString());
        // 700 − 1 = 699.
        assertEquals(0, new BigDecimal("699").compareTo(server.races().balance("jsmith")));
    }

    @Test
    public void doNotShowTheConfirmationAgain() {
        View runners = runners(betTypes(races("Belmont Park"), 2), "Win");
        pick(runners, "4");
        View amount = amount();
        stake(amount, "$2", "$2.00");
        WagerConfirmDialog dialog = betNow(amount);
        // Ticking the box before Confirm makes the app save a user property on the server.
        dialog.findViewById(R.id.chbDoNotShowConfirmation).performClick();
        dialog.findViewById(R.id.btnConfirm).performClick();
        waitFor(() -> server.requestCount("POST", "v1/falcon/user/properties") > 0 ? true : null);
        assertTrue(server.lastRequest("POST", "v1/falcon/user/properties").body()
                .contains("\"CONFIRM_BET_SELECTION_MODAL_DISABLED_MOBILE\":true"));
        // kept for the next log-in
        assertTrue(server.state().user("jsmith").properties().get("CONFIRM_BET_SELECTION_MODAL_DISABLED_MOBILE").getAsBoolean());
        waitFor(() -> server.races().bets("jsmith").size() == 1 ? true : null);

        // The next bet goes without the confirmation.
        runners = runners(betTypes(races("Belmont Park"), 3), "Win");
        pick(runners, "5");
        amount = amount();
        stake(amount, "$5", "$5.00");
        // Dialogs shown so far are counted before BET NOW, so an unchanged count afterwards proves
        // no confirmation appeared.
        int dialogs = ShadowDialog.getShownDialogs().size();
        await(amount, R.id.btnAction).performClick();
        waitFor(() -> server.races().bets("jsmith").size() == 2 ? true : null);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        // Both bets are charged: 700 − 2 − 5 = 693.
        assertEquals(0, new BigDecimal("693").compareTo(server.races().balance("jsmith")));
    }

    /** The betting screens open again after a card was chosen there, and take a bet. */
    @Test
    public void reopenedAfterACardAndABetIsPlaced() {
        races("Belmont Park");
        // closeWager and open(server) replace the shared controller and activity, so the rest of
        // the test drives the new WagerActivity.
        closeWager();
        controller = open(server);
        activity = controller.get();
        View runners = runners(betTypes(races("Belmont Park"), 2), "Win");
        pick(runners, "4");
        // The step bar's Amount opens once the check allows the bet.
        View step = activity.findViewById(R.id.wagerNavBar).findViewWithTag(WagerScreenPosition.BET_AMOUNT.getPosition());
        waitFor(() -> step.isClickable() ? true : null);
        step.performClick();
        View amount = page(WagerScreenPosition.BET_AMOUNT);
        stake(amount, "$2", "$2.00");
        betNow(amount).findViewById(R.id.btnConfirm).performClick();

        assertEquals("WN-4", placed().get("wagerDetails").getAsString());
        waitFor(() -> server.races().bets("jsmith").size() == 1 ? true : null);
    }

    /** A typed stake goes to the check as typed (2.3), not as the double's binary expansion. */
    @Test
    public void typedStakeIsSentAsTyped() {
        View runners = runners(betTypes(races("Belmont Park"), 2), "Win");
        pick(runners, "4");
        View amount = amount();
        ((CurrencyField) await(amount, R.id.currencyFieldBetAmount)).setText("2.3");

        // (Until an amount is given the check runs with the first preset, 2.)
        String sent = waitFor(() -> {
            JsonObject check = JsonParser.parseString(server.lastRequest("POST", "v2/falcon/wager/check").body())
                    .getAsJsonObject().getAsJsonArray("selections").get(0).getAsJsonObject();
            // A missing or null amount gives an empty string, which keeps the wait going.
            String value = check.has("amount") && !check.get("amount").isJsonNull() ? check.get("amount").getAsString() : "";
            // Any value starting with "2." ends the wait, so a long binary expansion such as
            // 2.2999… would fail the assertEquals below instead of timing out.
            return value.startsWith("2.") ? value : null;
        });
        assertEquals("2.3", sent);
        // 2.3 on one Win bet costs $2.30.
        waitFor(() -> "$2.30".equals(text(amount, R.id.tvTotalBetCost)) ? true : null);
    }

    /** A scratched runner can't be picked; a stake outside the bet type's range shows the range and BET NOW stays off. */
    @Test
    public void scratchedRunnerAndStakeOutOfRange() {
        View runners = runners(betTypes(races("Belmont Park"), 2), "Win");
        // 6 is scratched, so tapping it must leave it out of the selections.
        pick(runners, "6");
        assertFalse(String.valueOf(viewModel().wagerDataSource.getSummary().getSelections()).contains("6"));
        pick(runners, "4");
        View amount = amount();
        CurrencyField field = await(amount, R.id.currencyFieldBetAmount);
        field.setText("1");

        // The range error is set only after the check answers, hence the wait.
        waitFor(() -> field.getError() != null ? true : null);
        // $1 is below the bet type's $2.00 minimum, so the error ends with the allowed range.
        assertTrue(field.getError().toString(), field.getError().toString().endsWith("$2.00-$1,000.00"));
        assertFalse(await(amount, R.id.btnAction).isEnabled());
        // With the stake rejected there is no cost to show, only a dash.
        assertEquals("-", text(amount, R.id.tvTotalBetCost));
    }
}
