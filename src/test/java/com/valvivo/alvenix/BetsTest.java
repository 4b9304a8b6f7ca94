/*
 * Drives the app under Robolectric against a local HTTP and STOMP server, to check the My Bets tab
 * and the bet history. Each test places its bets directly on the server with place(); start() then
 * stores a session and walks from the splash to the main screen, and myBets() or betHistory()
 * opens the screen under test. Checks look for shown texts that match exactly, and for the
 * server's recorded requests, STOMP frames, bet states and balances. The server is a field of the
 * test instance, so each test gets a fresh server on the single port chosen for the class.
 */
package com.valvivo.alvenix;

import static com.valvivo.alvenix.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.location.LocationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;
import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.user.LoggedUserData;
import com.valvivo.alvenix.screen.main.MainActivity;
import com.valvivo.alvenix.screen.main.account.bethistory.BetHistoryFilterTopSheet;
import com.valvivo.alvenix.screen.prelogin.home.PreLoginActivity;
import com.valvivo.alvenix.screen.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.ServerSocket;
import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.ui.BottomSheetMenuDialog;
import stubs.server.StandInServer;
import stubs.server.StompEndpoint;

/**
 * My bets and the bet history, logged in as jsmith, from the splash to the main screen's My Bets
 * tab. The bets are placed on the stand-in server (StandInRaces, as the app's bet service places them) before the tab
 * opens; settling takes the results of stubs/server-data/standin-bets.json.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class BetsTest {
    /** The port of every test's server, fixed before the app (and its WebSocket client) is created. */
    private static int port;
    private final StandInServer server = new StandInServer();

    @BeforeClass
    public static void pickPort() throws IOException {
        // Binding to port 0 lets the system pick a free port; the socket is closed at once, so
        // each test's server can take that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // The app's server address points at that port on this machine.
        System.setProperty("alvenix.server", "http://127.0.0.1:" + port + "/api/");
    }

    @Before
    public void startServer() throws IOException {
        // Started before each test, so every test finds a server holding only its own bets.
        server.start(port);
        Application app = RuntimeEnvironment.getApplication();
        // Fine location is granted and GPS is enabled in the shadowed system before any activity
        // is built.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @After
    public void stopServer() throws IOException {
        // Shut down after each test, which frees the port for the next test's server.
        server.shutdown();
    }

    @Test
    public void activeBets() {
        // Two bets on different races: a win bet of 2, and a three-runner exacta box at a base of
        // 1 that costs 6.
        place(502, 50202, "WN-4", "2", "2");
        place(601, 60112, "EX-1,2,3", "1", "6");
        MainActivity main = myBets();
        // The first row is awaited; the later checks find the rest already drawn.
        assertNotNull(waitFor(() -> findText(main, "Belmont Park - Race 2")));
        assertNotNull(findText(main, "$2.00 WN - 4"));
        assertNotNull(findText(main, "Santa Anita - Race 1"));
        assertNotNull(findText(main, "$1.00 EXBX - 1,2,3"));
        assertNotNull(findText(main, "Total bets: 6"));
        assertNotNull(findText(main, "Total cost: $6.00"));
        // The tab must have subscribed to the live queue of active bets.
        assertTrue(server.stomp().subscribed().contains("/user/queue/v1.bets.active"));
    }

    /** Active bets after logging in by typing (no saved session): the pre-login screen's web socket had no session. */
    @Test
    public void activeBetsAfterATypedLogIn() {
        place(502, 50202, "WN-4", "2", "2");
        // Logs in through the login screen, so no session is stored beforehand.
        PreLoginActivity login = PreLoginTest.openLogIn();
        PreLoginTest.logIn(login, "jsmith", "Derby2024!");
        // The activity the login screen started is built from that same intent.
        Intent next = waitFor(() -> shadowOf(login).getNextStartedActivity());
        MainActivity main = myBets(Robolectric.buildActivity(MainActivity.class, next).setup().visible().get());
        assertNotNull(waitFor(() -> findText(main, "Belmont Park - Race 2")));
        // The first subscription was made before logging in, so it carries no user.
        assertNull(server.stomp().frames("SUBSCRIBE").get(0).username);
        // The live list came on the logged-in session.
        String user = null;
        // The last SUBSCRIBE to the active bets queue decides, so what gets checked is the
        // resubscription on the logged-in session.
        for (StompEndpoint.Frame frame : server.stomp().frames("SUBSCRIBE")) {
            if ("/user/queue/v1.bets.active".equals(frame.header("destination"))) {
                user = frame.username;
            }
        }
        assertEquals("jsmith", user);
    }

    @Test
    public void settledBetsOfToday() {
        place(502, 50202, "WN-4", "2", "2");
        place(502, 50203, "PL-2", "2", "2");
        place(601, 60102, "WN-1", "2", "2");
        // Settles race 502 only: its two bets settle, and the bet on race 601 stays active.
        assertEquals(2, server.bets().settle(502));
        // Once the tab is open, the pager's second page, at index 1, holds the settled bets.
        MainActivity main = myBets();
        ((ViewPager) main.findViewById(R.id.vpUserBets)).setCurrentItem(1);
        // The winner pays 3.70 a unit on a base of 2; the losing place bet shows no payout.
        assertNotNull(waitFor(() -> findText(main, "$7.40")));
        assertNotNull(findText(main, "$2.00 WN - 4"));
        assertNotNull(findText(main, "$2.00 PL - 2"));
        // The losing bet's payout cell shows a dash.
        assertNotNull(findText(main, "-"));
        assertTrue(server.stomp().subscribed().contains("/user/queue/v1.bets.completed.today"));
        // compareTo ignores scale, so the server's balance matches whether it is held as 701.4 or
        // 701.40.
        assertEquals(0, new BigDecimal("701.40").compareTo(server.races().balance("jsmith")));
    }

    @Test
    public void filterByTrackAndRace() {
        place(502, 50202, "WN-4", "2", "2");
        place(601, 60102, "WN-1", "2", "2");
        place(503, 50302, "WN-2", "2", "2");
        MainActivity main = myBets();
        waitFor(() -> findText(main, "Santa Anita - Race 1"));
        // Filtering to the track of race 601 must drop the rows of the other track.
        select(main, R.id.spinnerTrackFilter, "Santa Anita");
        // The condition yields null while the row is still shown, so waitFor keeps waiting until
        // the row is gone.
        waitFor(() -> findText(main, "Belmont Park - Race 2") == null ? true : null);
        assertNotNull(findText(main, "Santa Anita - Race 1"));

        select(main, R.id.spinnerTrackFilter, "Belmont Park");
        // Back on the track of races 502 and 503, both of its races are listed again.
        assertNotNull(waitFor(() -> findText(main, "Belmont Park - Race 3")));
        // The race filter then narrows the list to race 503's row.
        select(main, R.id.spinnerRaceFilter, "Race 3");
        waitFor(() -> findText(main, "Belmont Park - Race 2") == null ? true : null);
        assertNotNull(findText(main, "Belmont Park - Race 3"));
        assertNull(findText(main, "Santa Anita - Race 1"));
    }

    @Test
    public void theChosenTracksLastBetSettled() {
        place(502, 50202, "WN-4", "2", "2");
        place(601, 60102, "WN-1", "2", "2");
        MainActivity main = myBets();
        waitFor(() -> findText(main, "Santa Anita - Race 1"));
        select(main, R.id.spinnerTrackFilter, "Belmont Park");
        waitFor(() -> findText(main, "Santa Anita - Race 1") == null ? true : null);
        // Settles the only bet on the chosen track.
        server.bets().settle(502);
        // The track has no active bet left: the filter goes back to all tracks.
        assertNotNull(waitFor(() -> findText(main, "Santa Anita - Race 1")));
        // Position 0 of the track spinner is all tracks.
        assertEquals(0, ((Spinner) main.findViewById(R.id.spinnerTrackFilter)).getSelectedItemPosition());
    }

    @Test
    public void betTicket() {
        place(601, 60112, "EX-1,2,3", "1", "6");
        MainActivity main = myBets();
        waitFor(() -> findText(main, "Santa Anita - Race 1"));
        // The item of the first row's action sheet whose title is the show-ticket translation.
        menuItem(main, App.Companion.getTranslations().getShowTicket()).performClick();
        Dialog ticket = waitFor(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            // The latest dialog is only taken once it shows and contains the ticket number, so an
            // earlier dialog isn't mistaken for the ticket.
            return latest != null && latest.isShowing() && findText(latest.getWindow().getDecorView(), "000000009001") != null
                    ? latest : null;
        });
        View view = ticket.getWindow().getDecorView();
        assertNotNull(findText(view, "Santa Anita"));
        assertNotNull(findText(view, "$1.00 EXBX-1,2,3"));
        assertNotNull(findText(view, "$6.00"));
    }

    @Test
    public void cancelActiveBet() {
        place(502, 50202, "WN-4", "2", "2");
        place(601, 60102, "WN-1", "5", "5");
        MainActivity main = myBets();
        waitFor(() -> findText(main, "Santa Anita - Race 1"));
        // The first row's menu: Cancel bet, then Confirm in the dialog.
        menuItem(main, App.Companion.getTranslations().getCancelBet()).performClick();
        Dialog dialog = waitFor(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest != null && latest.isShowing() && latest.findViewById(R.id.btnConfirm) != null ? latest : null;
        });
        // The confirmation names the bet on race 502, which is the first row.
        assertNotNull(findText(dialog.getWindow().getDecorView(), "$2.00 WN-4"));
        dialog.findViewById(R.id.btnConfirm).performClick();
        // The dialog ends on its result, whichever of the server's reply and the list update comes first.
        waitFor(() -> dialog.findViewById(R.id.ivResult).isShown() ? true : null);
        // The progress indicator must be gone once the result shows.
        assertFalse(dialog.findViewById(R.id.progressIndicator).isShown());
        // The app sends a single delete request, with the bet's id in an ids array.
        assertEquals("{\"ids\":[9001]}", server.requests("POST", "v1/falcon/bet/active/delete").get(0).body());
        assertEquals("CANCELED", server.bets().bet(9001).get("status").getAsString());
        assertEquals(0, new BigDecimal("695").compareTo(server.races().balance("jsmith")));
        // 5 is the cost of the bet on race 601, the only one still in play.
        assertEquals(0, new BigDecimal("5").compareTo(server.account().balance(server.state().user("jsmith"))
                .getAsJsonObject("balance").get("inPlay").getAsBigDecimal()));
        // The list follows the server's active bets.
        waitFor(() -> findText(main, "Belmont Park - Race 2") == null ? true : null);
        // The bet that is still active stays listed.
        assertNotNull(findText(main, "Santa Anita - Race 1"));
    }

    @Test
    public void betHistoryListsActiveAndPastBets() {
        place(502, 50202, "WN-4", "2", "2");
        place(601, 60112, "EX-1,2,3", "1", "6");
        server.bets().settle(502);
        MainActivity main = betHistory();
        // Active and past bets share one list under their own headers; the history prints the base
        // as $1, where My Bets prints $1.00.
        assertNotNull(waitFor(() -> findText(main, "Santa Anita")));
        assertNotNull(findText(main, "$1 EXBX-1,2,3"));
        assertNotNull(findText(main, "$6.00"));
        assertNotNull(findText(main, "Active"));
        assertNotNull(findText(main, "Belmont Park"));
        assertNotNull(findText(main, "Past"));
        assertNotNull(findText(main, "$7.40"));
        // The first history request asks for page 0.
        RecordedCallCheck.assertQuery(server.requests("GET", "v3/falcon/bet/history").get(0), "pageNumber", "0");
    }

    @Test
    public void filterBetHistory() {
        place(502, 50202, "WN-4", "2", "2");
        place(601, 60102, "WN-1", "2", "2");
        server.bets().settle(502);
        MainActivity main = betHistory();
        waitFor(() -> findText(main, "Santa Anita"));
        BetHistoryFilterTopSheet sheet = main.findViewById(R.id.betHistoryFilterSheet);
        // The filter sheet is opened by calling show() on it.
        sheet.show();
        select(main, R.id.spinnerBetStatus, "Past");
        select(main, R.id.spinnerVenues, "Belmont Park");
        sheet.findViewById(R.id.btnApplyFilter).performClick();
        // A second history request shows that the filter was applied.
        waitFor(() -> server.requestCount("GET", "v3/falcon/bet/history") == 2 ? true : null);
        RecordedCallCheck.assertQuery(server.requests("GET", "v3/falcon/bet/history").get(1), "status", "PAST");
        // The venue is sent as the track's id, not its name.
        RecordedCallCheck.assertQuery(server.requests("GET", "v3/falcon/bet/history").get(1), "trackId", "7");
        // The list is emptied before the filtered page comes.
        waitFor(() -> findText(main, "Santa Anita") == null && findText(main, "$7.40") != null ? true : null);
    }

    @Test
    public void filterWithNoMatchShowsTheEmptyView() {
        place(502, 50202, "WN-4", "2", "2");
        MainActivity main = betHistory();
        waitFor(() -> findText(main, "Belmont Park"));
        BetHistoryFilterTopSheet sheet = main.findViewById(R.id.betHistoryFilterSheet);
        sheet.show();
        // No bet was canceled, so this status matches nothing.
        select(main, R.id.spinnerBetStatus, "Canceled");
        sheet.findViewById(R.id.btnApplyFilter).performClick();
        assertNotNull(waitFor(() -> findText(main, "There are no results")));
        // The old row must be gone, not merely joined by the empty-results text.
        assertNull(findText(main, "Belmont Park"));
    }

    @Test
    public void dateRangeTheWrongWayRoundClearsTheEnd() {
        MainActivity main = betHistory();
        // No bets are placed; the test only waits for the filter sheet to exist.
        BetHistoryFilterTopSheet sheet = waitFor(() -> main.findViewById(R.id.betHistoryFilterSheet));
        sheet.show();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        Calendar today = Calendar.getInstance();
        // The date listeners are called directly, as a date picker would call them, with months
        // zero-based just as Calendar gives them; the end date is set first.
        sheet.dateRangeEndListener.onDateSet(null, yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH),
                yesterday.get(Calendar.DAY_OF_MONTH));
        // A start later than the end clears the end and keeps the start.
        sheet.dateRangeStartListener.onDateSet(null, today.get(Calendar.YEAR), today.get(Calendar.MONTH),
                today.get(Calendar.DAY_OF_MONTH));
        assertNull(sheet.dateRangeEnd);
        assertEquals("", ((TextView) sheet.findViewById(R.id.tvDateRangeTo)).getText().toString());
        assertFalse(((TextView) sheet.findViewById(R.id.tvDateRangeFrom)).getText().toString().isEmpty());
    }

    @Test
    public void cancelFromHistory() {
        place(601, 60112, "EX-1,2,3", "1", "6");
        MainActivity main = betHistory();
        // The history row is the text's parent, and the tap goes to it.
        TextView row = waitFor(() -> findText(main, "$1 EXBX-1,2,3"));
        ((View) row.getParent()).performClick();
        Dialog dialog = waitFor(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest != null && latest.isShowing() && latest.findViewById(R.id.btnConfirm) != null ? latest : null;
        });
        // The dialog shows the cost of one bet and the total of the six.
        View content = dialog.getWindow().getDecorView();
        assertNotNull(findText(content, "$1.00 EXBX-1,2,3"));
        // 6 is the number of bets in the box.
        assertNotNull(findText(content, "6"));
        assertNotNull(findText(content, "$6.00"));
        dialog.findViewById(R.id.btnConfirm).performClick();
        // Once confirmed, the row's status changes to Canceled.
        assertNotNull(waitFor(() -> findText(main, "Canceled")));
        assertEquals("CANCELED", server.bets().bet(9001).get("status").getAsString());
        assertEquals(0, new BigDecimal("700").compareTo(server.races().balance("jsmith")));
    }

    // ---- helpers ------------------------------------------------------------------------------------------------

    /** Places a bet for jsmith as the app's bet service does (FalconService.placeBet's body). */
    private void place(int raceId, int betTypeId, String details, String base, String cost) {
        // The same body shape the app sends: one wager in a wagers array, with the amounts as
        // decimals.
        JsonObject wager = new JsonObject();
        wager.addProperty("raceId", raceId);
        wager.addProperty("betTypeId", betTypeId);
        wager.addProperty("wagerDetails", details);
        wager.addProperty("baseAmount", new BigDecimal(base));
        wager.addProperty("cost", new BigDecimal(cost));
        JsonArray wagers = new JsonArray();
        wagers.add(wager);
        JsonObject body = new JsonObject();
        body.add("wagers", wagers);
        // Places the bet directly on the server as the test user, without going through the app's
        // screens; only the first bet in the answer is checked.
        JsonObject answer = server.races().place("jsmith", body).getAsJsonArray("bets").get(0).getAsJsonObject();
        // A failed placement stops the test, with the server's answer as the message.
        assertTrue(String.valueOf(answer), answer.get("errorMessage").isJsonNull());
    }

    /** Logged in as jsmith, the splash leads to the main screen (visible, so lists lay out). */
    private MainActivity start() {
        // Opens a server session first, so the stored token is one the server accepts.
        String token = server.state().openSession("jsmith");
        // Stores the logged-in user and the session token in Hawk before the splash starts.
        Hawk.put("session_data", new LoggedUserData(1001, "jsmith", token, "John", "Smith"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash starts the next activity itself; its intent is captured and used to build
        // MainActivity.
        Intent next = waitFor(() -> shadowOf(splash).getNextStartedActivity());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
        // A shown Log out text is taken as the sign that the main screen is ready.
        waitFor(() -> findText(main, "Log out"));
        return main;
    }

    /** The My Bets tab of the bottom navigation. */
    private MainActivity myBets() {
        return myBets(start());
    }

    private static MainActivity myBets(MainActivity main) {
        ((BottomNavigationView) main.findViewById(R.id.mainBottomNavigation)).setSelectedItemId(R.id.myBetsFragment);
        // Lets the main-thread work queued by the tab switch run.
        idle();
        return main;
    }

    /** Account > Bet history, from the Account tab's menu. */
    private MainActivity betHistory() {
        MainActivity main = start();
        ((BottomNavigationView) main.findViewById(R.id.mainBottomNavigation)).setSelectedItemId(R.id.accountFragment);
        // The Bet history text sits inside a row, and the tap goes to its parent.
        TextView row = waitFor(() -> findText(main, App.Companion.getTranslations().getBetHistory()));
        ((View) row.getParent()).performClick();
        idle();
        return main;
    }

    /** The spinner's entry with this text, chosen as a tap would. */
    private static void select(MainActivity main, int spinnerId, String text) {
        // Waits for an adapter with more than one entry, so the options after the first have
        // loaded.
        Spinner spinner = waitFor(() -> {
            Spinner found = main.findViewById(spinnerId);
            return found != null && found.getAdapter() != null && found.getAdapter().getCount() > 1 ? found : null;
        });
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (text.equals(String.valueOf(spinner.getAdapter().getItem(i)))) {
                spinner.setSelection(i);
                // Spinner calls its listener only on a later layout pass, so the listener is
                // called here at once, as a tap would call it.
                spinner.getOnItemSelectedListener().onItemSelected(spinner, null, i, i);
                idle();
                return;
            }
        }
        // A missing entry fails the test at once rather than timing out.
        throw new AssertionError("No " + text + " in the spinner");
    }

    /** Taps the first row's overflow button; the item of the action sheet with this title. */
    private static View menuItem(MainActivity main, String title) {
        // findViewById returns the first match in the view tree.
        View overflow = waitFor(() -> main.findViewById(R.id.btnOverflowMenu));
        overflow.performClick();
        return waitFor(() -> {
            for (Fragment page : pages(main)) {
                // Only a sheet whose view exists counts; returning null keeps waitFor polling
                // until the sheet exists and holds the title.
                Fragment sheet = page.getChildFragmentManager().findFragmentByTag("actions_dialog");
                if (sheet instanceof BottomSheetMenuDialog && sheet.getView() != null) {
                    return findText(sheet.getView(), title);
                }
            }
            return null;
        });
    }

    private static List<Fragment> pages(MainActivity main) {
        // Collects the fragments three levels down: the tabs, their child fragments, and those
        // children's own fragments, which are the bet list pages.
        List<Fragment> pages = new ArrayList<>();
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            for (Fragment bets : tab.getChildFragmentManager().getFragments()) {
                pages.addAll(bets.getChildFragmentManager().getFragments());
            }
        }
        return pages;
    }

    private static TextView findText(MainActivity activity, String text) {
        // Runs pending main-thread work first, so the views reflect the latest data.
        idle();
        return findText(activity.getWindow().getDecorView(), text);
    }

    static TextView findText(View view, String text) {
        // The whole text must match, not just part of it; views that are hidden, themselves or
        // through an ancestor, are skipped.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            // Depth-first, so the first matching view in child order is returned.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    private static void idle() {
        // Advances the paused main looper's clock by 20 ms, running every task that falls due in
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** The query parameters the app sent. */
    private static final class RecordedCallCheck {
        static void assertQuery(stubs.server.RecordedCall call, String name, String value) {
            // The call's description is the failure message, so a wrong query shows the whole
            // request.
            assertEquals(call.toString(), value, call.query(name));
        }
    }
}
