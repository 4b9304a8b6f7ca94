/*
 * Runs one server for the whole class and points the app at it through the "alvenix.server" system
 * property before any activity exists. Each test then logs jsmith in, runs the splash and keeps
 * the intent it started, so that openTile can build the main screen from it. Tests find views by
 * their exact text, then check what the rows show, which STOMP destinations the app subscribed to
 * and which requests it sent. The view helpers findText and texts are package-visible, so
 * RacingTest reuses them.
 */
package com.valvivo.alvenix;

import static com.valvivo.alvenix.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.Context;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.valvivo.alvenix.camarero.R;

import com.valvivo.alvenix.model.user.LoggedUserData;
import com.valvivo.alvenix.screen.main.MainActivity;
import com.valvivo.alvenix.screen.main.global.ContainerActivity;
import com.valvivo.alvenix.screen.splash.SplashActivity;
import com.valvivo.alvenix.screen.wager.main.WagerActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.config.CurrencyFormatter;
import app.jalvedor.confirm.WagerScreenPosition;
import app.minetia.dialog.TrackEvent;
import app.racing.model.WagerSetupDetails;
import app.settings.prefs.InMemoryDataStore;
import app.settings.prefs.UserPreferences;
import stubs.server.StandInServer;

/**
 * Racing jobs over STOMP (results, carryovers, top pools; the card's changes: wager/WagerMenuTest) against the stand-in
 * server. The app opens its web socket when it
 * starts, so one server runs for the whole class and the app is pointed at it before the first start.
 */
@RunWith(RobolectricTestRunner.class)
public class RacingLiveTest {
    /**
     * Static because one instance serves every test; startServer sets it and stopServer shuts it
     * down after the last test.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = new StandInServer();
        server.start();
        // The property has to be set here, in @BeforeClass, because the first SplashActivity is
        // built in logIn, after this.
        System.setProperty("alvenix.server", server.url());
    }

    @AfterClass
    public static void stopServer() throws IOException {
        server.shutdown();
    }

    @Before
    public void logIn() throws IOException {
        // Robolectric shadows grant fine location and enable the GPS provider, so any location
        // check the app makes finds both in place.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The server outlives each test, so the previous test's requests and STOMP records are
        // dropped here; otherwise lastRequest and subscribed() could match traffic from an earlier
        // test.
        server.clearRequests();
        server.stomp().clearRecords();
        // The token the server issued for jsmith is stored as the logged user, so the splash
        // starts in a logged-in session that the server recognises.
        String token = server.state().openSession("jsmith");
        new UserPreferences(new InMemoryDataStore()).setLoggedUser(new LoggedUserData(
                server.state().user("jsmith").userId(), "jsmith", token, "John", "Smith"));
        // The app's start: the splash loads the settings, translations and app config the screens read.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // waitFor retries until the splash has started something; that intent carries whatever the
        // splash passes on to the main screen.
        afterSplash = waitFor(() -> shadowOf(splash).getNextStartedActivity());
    }

    private Intent afterSplash;

    /** The main screen the splash opened, with a home tile tapped. */
    private MainActivity openTile(String label) {
        // Built from the splash's intent, so the main screen receives the same extras the app's
        // own start would give it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, afterSplash).setup().get();
        View tile = waitFor(() -> findText(main.getWindow().getDecorView(), label));
        // The label is a TextView inside a tile, so the loop climbs to the view whose parent is
        // the RecyclerView, and that whole item is clicked.
        while (!(tile.getParent() instanceof RecyclerView)) {
            tile = (View) tile.getParent();
        }
        tile.performClick();
        return main;
    }

    /**
     * Drains the activity's queue of started intents and skips, and so consumes, every intent for
     * another class. It returns null once the queue is empty, so waitFor tries again until an
     * intent with the wanted class name has been started.
     */
    private static Intent started(Activity activity, String className) {
        return waitFor(() -> {
            Intent next = shadowOf(activity).getNextStartedActivity();
            while (next != null && !className.equals(next.getComponent().getClassName())) {
                next = shadowOf(activity).getNextStartedActivity();
            }
            return next;
        });
    }

    /**
     * Climbs from a label to the RecyclerView item that holds it, so that a test can click the
     * whole row or read all its texts.
     */
    private static View rowOf(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Gathers visible texts depth first, in layout order, so a row can be compared as one list;
     * the Pick 3 row gives [Belmont Park, "Pick 3,", Race 2, amount].
     */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden or gone view prunes its whole subtree, so texts inside collapsed sections never
        // show up in the list.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews add nothing, so placeholder labels do not put "" entries into exact list
        // comparisons.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * Depth-first search that returns the first exact match, trailing commas included, or null,
     * which makes waitFor keep polling. Only the match itself must be visible, and the search
     * still descends into hidden groups.
     */
    static View findText(View root, String text) {
        if (root.getVisibility() == View.VISIBLE && root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** One race's result, opened in the container screen as settled bets and finished races open it. */
    @Test
    public void oneRaceResultShowsInItsOwnScreen() {
        // The TrackEvent id 9101 is the id that must end the result topic checked below.
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, ContainerActivity.createIntent(
                RuntimeEnvironment.getApplication(), new TrackEvent(9101, "Saratoga"))).setup().get();
        View root = activity.getWindow().getDecorView();

        // The title joins the track name, the translated word for race and the race number; the
        // splash loaded those translations in logIn.
        waitFor(() -> findText(root, "Saratoga - " + App.translations.getRace() + " 1"));
        List<String> shown = texts(root);
        assertTrue(shown.toString(), shown.contains("(4-1)"));
        assertTrue(shown.toString(), shown.contains("Late Call"));
        assertTrue(server.stomp().subscribed().contains("/broker/v1.race.result.9101"));
    }

    /** The carryover pools from the home tile; a row opens the wager flow on that card, race and pool. */
    @Test
    public void carryoversListThePoolsAndARowOpensTheWagerFlow() {
        MainActivity main = openTile("Carryovers");
        View root = main.getWindow().getDecorView();
        // The label "Pick 3," with its comma matches the row text exactly.
        View pick3 = rowOf(waitFor(() -> findText(root, "Pick 3,")));
        List<String> row = texts(pick3);
        // The whole visible row is compared in order, so an added or reordered label fails the
        // test; the amount is formatted by CurrencyFormatter.formatAmount with true.
        assertEquals(Arrays.asList("Belmont Park", "Pick 3,", App.translations.getRace() + " 2",
                CurrencyFormatter.formatAmount(new BigDecimal("125000"), true)), row);
        assertTrue(texts(root).contains("Santa Anita"));
        assertTrue(server.stomp().subscribed().contains("/user/queue/v1.carryovers"));

        pick3.performClick();
        // started skips any other activity the main screen may have started before the wager flow.
        Intent wager = started(main, "com.valvivo.alvenix.screen.wager.main.WagerActivity");
        WagerSetupDetails details = null;
        // The extra's key is not used; any value of type WagerSetupDetails is taken. If there is
        // none, details stays null and the next line fails with a NullPointerException.
        for (String key : wager.getExtras().keySet()) {
            if (wager.getExtras().get(key) instanceof WagerSetupDetails) {
                details = (WagerSetupDetails) wager.getExtras().get(key);
            }
        }
        assertEquals(50, details.getRaceCardId());
        assertEquals(Integer.valueOf(502), details.getRaceId());
        assertEquals("PICK3", details.getPoolId());
    }

    /** A top pools row opens the betting screens at the runners of its card, race and bet type. */
    @Test
    public void topPoolsRowOpensTheBettingScreensAtTheRunners() {
        MainActivity main = openTile("Top pools");
        rowOf(waitFor(() -> findText(main.getWindow().getDecorView(), "Exacta,"))).performClick();
        // The intent the main screen started is used to build the real WagerActivity.
        WagerActivity wager = Robolectric.buildActivity(WagerActivity.class,
                started(main, WagerActivity.class.getName())).setup().get();

        ViewPager pages = wager.findViewById(R.id.vpWager);
        waitFor(() -> {
            // The app takes the tracks, favourites and the race's bet types as they come once it listens: sent again.
            server.stomp().push("/user/queue/v2.mobile.tracks");
            server.stomp().push("/user/queue/v1.favourite.tracks");
            server.stomp().push("/broker/v1.race.601.mobile.betTypes");
            // Returns null until the pager sits on the RUNNERS page, so each waitFor round pushes
            // the three destinations again.
            return pages.getCurrentItem() == WagerScreenPosition.RUNNERS.getPosition() ? true : null;
        });
        TabLayout legs = wager.findViewById(R.id.tlLegs);
        // Two leg tabs are expected for the Exacta bet type the row opened.
        waitFor(() -> legs.getTabCount() == 2 ? true : null);
        assertEquals("Exacta", wager.viewModel.wagerDataSource.getSummary().getBetType().getDisplayName());
    }

    /** The top pools tab; its star makes the track a favourite on the server and the stars follow. */
    @Test
    public void topPoolsListThePoolsAndTheStarMakesAFavouriteTrack() {
        MainActivity main = openTile("Top pools");
        View root = main.getWindow().getDecorView();
        View exacta = rowOf(waitFor(() -> findText(root, "Exacta,")));
        assertEquals(Arrays.asList("Santa Anita", "Exacta,", App.translations.getRace() + " 1",
                CurrencyFormatter.formatAmount(new BigDecimal("21800"), true)), texts(exacta));
        assertTrue(server.stomp().subscribed().contains("/user/queue/v1.toppools"));
        // Precondition: jsmith has no favourites yet, so the star's click can only add one.
        assertTrue(server.state().favouriteTracks("jsmith").isEmpty());

        exacta.findViewById(R.id.chbFavourite).performClick();
        // Waits for the POST and compares its body as an exact JSON string; 9 is the track id of
        // this Santa Anita row.
        assertEquals("{\"trackId\":9}", waitFor(() -> server.lastRequest("POST", "v1/falcon/user/favourite")).body());
        assertTrue(server.state().favouriteTracks("jsmith").contains(9));
        // The row is looked up again instead of reusing exacta, so the star checked is the one
        // shown after the change.
        ImageView star = rowOf(findText(root, "Exacta,")).findViewById(R.id.chbFavourite);
        assertEquals(R.drawable.rounded_filled_star, shadowOf(star.getDrawable()).getCreatedFromResId());
    }
}
