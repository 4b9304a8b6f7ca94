/*
 * Tests the main screen reached after logging in, each with its own server prepared by
 * StartTest.startWithLocation. startLoggedIn opens a session, stores it in Hawk, runs the splash,
 * and builds MainActivity from the intent the splash starts. It then waits for the "Log out" tile,
 * so every test begins with Home loaded. Lookups walk the view tree by text, and waitFor polls
 * with idle for up to 15 seconds. startedActivity consumes started intents, so tests that expect
 * the home tour must take it before looking for later activities.
 */
package com.valvivo.alvenix.screen.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;
import com.valvivo.alvenix.StartTest;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.user.LoggedUserData;
import com.valvivo.alvenix.screen.main.global.ContainerActivity;
import com.valvivo.alvenix.screen.prelogin.home.PreLoginActivity;
import com.valvivo.alvenix.screen.splash.SplashActivity;
import com.valvivo.alvenix.screen.tutorial.TutorialActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.time.Duration;
import java.time.Instant;
import java.util.function.Supplier;

import app.config.TutorialStep;
import app.home.HomeFragment;
import app.minetia.dialog.UrlEvent;
import app.minetia.dialog.WebViewFragment;
import stubs.server.StandInServer;

/** The main screen after logging in: tabs, home tiles and banners, the Bets badge, the tour and tips, 401. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {
    /**
     * A new instance per test gives each test a fresh server.
     */
    private final StandInServer server = new StandInServer();
    /**
     * Kept so loggedOutOnA401 can close this exact session on the server.
     */
    private String token;

    @Before
    public void startServer() throws IOException {
        // Prepares the app and location for this test's server before any activity starts.
        StartTest.startWithLocation(server);
    }

    @After
    public void stopServer() throws IOException {
        server.shutdown();
    }

    /** Logged in as jsmith (the session cookie stored as the app stores it), the splash goes to the main screen. */
    private ActivityController<MainActivity> startLoggedIn() {
        // The token goes into the same session record the app reads at start.
        token = server.state().openSession("jsmith");
        Hawk.put("session_data", new LoggedUserData(1001, "jsmith", token, "John", "Smith"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = waitFor(() -> shadowOf(splash).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // MainActivity is built from the splash's intent, so it gets the same extras the app
        // passes.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        // The "Log out" tile is the sign that Home has filled its tiles.
        waitFor(() -> findText(main.get(), "Log out"));
        return main;
    }

    @Test
    public void tabsAndBack() {
        MainActivity main = startLoggedIn().get();
        assertTrue(currentFragment(main) instanceof HomeFragment);
        // The bottom bar container is hidden while Home is shown.
        assertEquals(View.GONE, main.findViewById(R.id.bottomNavContainer).getVisibility());

        // The Wager tab opens the wager screen and does not stay selected.
        BottomNavigationView bar = main.findViewById(R.id.mainBottomNavigation);
        // Selecting the Wager item starts the wager screen instead of switching the fragment.
        bar.setSelectedItemId(R.id.wagerFragment);
        Intent wager = startedActivity(main, "com.valvivo.alvenix.screen.wager.main.WagerActivity");
        assertEquals(R.id.homeFragment, bar.getSelectedItemId());

        // The wager screen closing with destination 1 keeps Home.
        shadowOf(main).receiveResult(wager, Activity.RESULT_OK, new Intent().putExtra("destination", 1));
        // Lets main handle the result before the fragment is checked.
        idle();
        assertTrue(currentFragment(main) instanceof HomeFragment);

        // Back on Home closes the app.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeTilesAndBanners() {
        MainActivity main = startLoggedIn().get();
        // Each label is the assertion message, so a missing tile is named.
        for (String label : new String[]{"Wager", "My bets", "Results", "Add funds", "Top pools", "Help", "Log out"}) {
            assertNotNull(label, findText(main, label));
        }
        // The post-login banners that are valid today (the expired one is not served).
        assertNotNull(waitFor(() -> findText(main, "Welcome back! Racing starts at 1 PM.")));
        // One request shows the banners were fetched once for Home.
        assertEquals(1, server.requestCount("GET", "v1/digital-link/ui/banners/mobile"));
        assertNull(findText(main, "Last season promotion"));

        // A URL tile opens the page in the container screen.
        clickTile(main, "Help");
        Intent page = startedActivity(main, ContainerActivity.class.getName());
        UrlEvent event = (UrlEvent) page.getSerializableExtra(ContainerActivity.EVENT_KEY);
        // The event carries the full page URL on the server's origin.
        assertEquals(server.origin() + "/static/help.html", event.getUrl());
        ContainerActivity container = Robolectric.buildActivity(ContainerActivity.class, page).setup().get();
        // The container shows the URL in a WebViewFragment.
        Fragment shown = container.getSupportFragmentManager().findFragmentById(R.id.flContainer);
        assertTrue(shown instanceof WebViewFragment);

        // The Log out tile ends the session on the server and goes back to pre-login.
        clickTile(main, "Log out");
        // Skips the home tour or any other activity started first.
        startedActivity(main, PreLoginActivity.class.getName());
        assertEquals(1, server.requestCount("DELETE", "v1/falcon/auth"));
        assertFalse(server.state().isLoggedIn("jsmith"));
    }

    @Test
    public void oneBannerShowsNoPageDots() {
        JsonArray one = new JsonArray();
        // Takes the first banner valid now and makes it the only post-login banner, before login,
        // so Home's first request gets one banner.
        one.add(server.state().activeBanners("post-login", Instant.now()).get(0));
        server.state().setBanners("post-login", one);
        MainActivity main = startLoggedIn().get();
        assertNotNull(waitFor(() -> findText(main, "Welcome back! Racing starts at 1 PM.")));
        assertEquals(View.VISIBLE, main.findViewById(R.id.bannersGroup).getVisibility());
        // With one banner the group shows but the page dots stay hidden.
        assertEquals(View.GONE, main.findViewById(R.id.bannersIndicator).getVisibility());
    }

    @Test
    public void activeBetsCountOnTheBetsTile() {
        // The three bets are added before login, so the first count request already returns 3.
        for (int i = 1; i <= 3; i++) {
            JsonObject bet = new JsonObject();
            bet.addProperty("id", i);
            server.state().user("jsmith").addActiveBet(bet);
        }
        MainActivity main = startLoggedIn().get();
        // Waits until the badge exists inside the "My bets" tile and is visible.
        TextView badge = waitFor(() -> {
            TextView view = tile(main, "My bets").findViewById(R.id.tvBadge);
            return view != null && view.getVisibility() == View.VISIBLE ? view : null;
        });
        assertEquals("3", badge.getText().toString());
        // At least one request, since Home may ask for the count more than once.
        assertTrue(server.requestCount("GET", "v1/falcon/bet/active/count") >= 1);
    }

    @Test
    public void homeWelcomeTourOnceThenNotAgain() {
        MainActivity main = startLoggedIn().get();
        Intent tour = startedActivity(main, TutorialActivity.class.getName());
        // Defaults to -1, so an intent without the step extra fails the check.
        assertEquals(TutorialStep.HOME_WELCOME.getId(), tour.getIntExtra("tutorial_key", -1));

        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class, tour).setup().get();
        assertEquals(View.VISIBLE, tutorial.findViewById(R.id.homeWelcomeContainer).getVisibility());
        // Back must leave the tour open.
        tutorial.onBackPressed(); // ignored
        assertFalse(tutorial.isFinishing());
        tutorial.findViewById(R.id.btnHomeWelcomeGotIt).performClick();
        // Lets the second page replace the first before its visibility is checked.
        idle();
        assertEquals(View.VISIBLE, tutorial.findViewById(R.id.homeClickContainer).getVisibility());
        tutorial.findViewById(R.id.btnHomeClickGotIt).performClick();
        assertTrue(tutorial.isFinishing());

        // Home shown again: the tour is not offered a second time.
        MainActivity again = Robolectric.buildActivity(MainActivity.class, main.getIntent()).setup().get();
        waitFor(() -> findText(again, "Log out"));
        Intent next;
        // Drains every intent started so far, and none may be the tour; it checks only what
        // started by the time "Log out" appeared.
        while ((next = shadowOf(again).getNextStartedActivity()) != null) {
            assertFalse(TutorialActivity.class.getName().equals(next.getComponent().getClassName()));
        }
    }

    @Test
    public void oneTimeTipsOfTheBettingSteps() {
        MainActivity host = startLoggedIn().get(); // the tips need the settings the splash loads
        // Consuming the home tour here makes the next started intent the tip.
        startedActivity(host, TutorialActivity.class.getName()); // the home tour, seen in the welcome-tour test
        // Two-page tips: the second page follows the first, then the tip closes.
        TutorialActivity.Companion.start(host, TutorialStep.WAGER_TRACKS_EXPLORE);
        // getNextStartedActivity returns the intent that Companion.start just recorded on host.
        TutorialActivity tracks = Robolectric.buildActivity(TutorialActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals(View.VISIBLE, tracks.findViewById(R.id.wagerTracksExploreContainer).getVisibility());
        tracks.findViewById(R.id.btnWagerTracksExploreGotIt).performClick();
        idle();
        // The second page appears only after the first's Got it and an idle.
        assertEquals(View.VISIBLE, tracks.findViewById(R.id.wagerTracksViewOptionsContainer).getVisibility());
        tracks.findViewById(R.id.btnWagerTracksViewOptionsGotIt).performClick();
        assertTrue(tracks.isFinishing());

        // One-page tip: Got it closes it; Back does nothing.
        TutorialActivity.Companion.start(host, TutorialStep.WAGER_AMOUNT);
        TutorialActivity amount = Robolectric.buildActivity(TutorialActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals(View.VISIBLE, amount.findViewById(R.id.wagerAmountNavigateContainer).getVisibility());
        amount.onBackPressed();
        assertFalse(amount.isFinishing());
        amount.findViewById(R.id.btnWagerAmountNavigateGotIt).performClick();
        assertTrue(amount.isFinishing());
    }

    @Test
    public void loggedOutOnA401() {
        ActivityController<MainActivity> main = startLoggedIn();
        server.state().closeSession(token); // the session expires on the server
        main.pause().resume(); // Home reloads the Bets badge: GET v1/falcon/bet/active/count answers 401

        // The intent is looked for on the application's shadow, not on main's.
        Application app = RuntimeEnvironment.getApplication();
        Intent preLogin = waitFor(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            return next != null && PreLoginActivity.class.getName().equals(next.getComponent().getClassName())
                    ? next : null;
        });
        assertTrue(preLogin.hasExtra("unauthorized_key"));
        // Masking keeps only these two flags, so both must be set while other flags are ignored.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                preLogin.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        // The stored session is removed along with the move to pre-login.
        assertNull(Hawk.get("session_data"));
        // Confirms the count request was the one answered with 401.
        assertEquals(401, server.lastRequest("GET", "v1/falcon/bet/active/count").status());
    }

    // ---- helpers ----

    private static Fragment currentFragment(MainActivity main) {
        // Home and the other tab fragments live in this container.
        return main.getSupportFragmentManager().findFragmentById(R.id.flMainActivityContainer);
    }

    /** The next activity this one started with this class (others started before it are skipped). */
    private static Intent startedActivity(Activity activity, String className) {
        // Intents for other classes are consumed; null at the end of the queue keeps waitFor
        // polling for one started later.
        return waitFor(() -> {
            Intent next = shadowOf(activity).getNextStartedActivity();
            while (next != null && !className.equals(next.getComponent().getClassName())) {
                next = shadowOf(activity).getNextStartedActivity();
            }
            return next;
        });
    }

    private static void clickTile(MainActivity main, String label) {
        tile(main, label).performClick();
        // Lets the click's effects run before the caller checks them.
        idle();
    }

    /** The home tile with this label. */
    private static View tile(MainActivity main, String label) {
        // Throws NullPointerException if no text matches the label.
        View view = findText(main, label);
        // Climbs until the parent is the RecyclerView, giving the tile row; a label outside a list
        // reaches the window root and the cast fails.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static TextView findText(Activity activity, String text) {
        // Idles first so pending layout and rows are in place before the search.
        idle();
        return findText(activity.getWindow().getDecorView(), text);
    }

    private static TextView findText(View view, String text) {
        // Depth-first, returning the first match and including hidden views, unlike views in the
        // account tests.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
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

    /** Runs the main looper, letting a frame pass so that lists lay out their changed rows. */
    private static void idle() {
        // Twenty milliseconds of looper time lets a frame pass, so lists lay out their changed
        // rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    private static <T> T waitFor(Supplier<T> value) {
        // The limit is 15 seconds of real time, not looper time.
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            // Each round runs the looper, checks the value, then sleeps 20 ms; a supplier that
            // stays null ends in "timed out".
            idle();
            T result = value.get();
            if (result != null) {
                return result;
            }
            try {
                // The real sleep gives work on other threads, such as server replies, time to
                // finish.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }
}
