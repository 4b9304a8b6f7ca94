package com.valvivo.alvenix;

import static com.valvivo.alvenix.RacingLiveTest.findText;
import static com.valvivo.alvenix.RacingLiveTest.texts;
import static com.valvivo.alvenix.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.user.LoggedUserData;
import com.valvivo.alvenix.screen.main.global.ContainerActivity;
import com.valvivo.alvenix.screen.main.odds.OddsActivity;
import com.valvivo.alvenix.screen.splash.SplashActivity;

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
import app.minetia.dialog.CodeEvent;
import app.settings.prefs.InMemoryDataStore;
import app.settings.prefs.UserPreferences;
import stubs.server.StandInServer;

/**
 * The odds boards (J29) and the pool totals (J30) of a race, opened as the wager screens open them (OddsActivity with
 * the card's name, the race's id and number; ContainerActivity with the race's CodeEvent), logged in as jsmith,
 * against the stand-in server (stubs/server-data/standin-odds.json: Belmont Park race 2 = id 502).
 */
@RunWith(RobolectricTestRunner.class)
public class OddsTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = new StandInServer();
        server.start();
        System.setProperty("alvenix.server", server.url());
    }

    @AfterClass
    public static void stopServer() throws IOException {
        server.shutdown();
    }

    @Before
    public void logIn() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        server.stomp().clearRecords();
        String token = server.state().openSession("jsmith");
        new UserPreferences(new InMemoryDataStore()).setLoggedUser(new LoggedUserData(
                server.state().user("jsmith").userId(), "jsmith", token, "John", "Smith"));
        // The app's start: the splash loads the settings, translations and app config the screens read.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> shadowOf(splash).getNextStartedActivity());
    }

    private static OddsActivity openOdds(int raceId, int raceNumber) {
        Intent intent = OddsActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), "Belmont Park", raceId, raceNumber);
        return Robolectric.buildActivity(OddsActivity.class, intent).setup().get();
    }

    private static List<String> labels(TabLayout tabs) {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            labels.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        return labels;
    }

    private static String cell(View root, int row, int column) {
        TableLayout table = root.findViewById(R.id.tlOdds);
        return ((TextView) ((TableRow) table.getChildAt(row)).getChildAt(column)).getText().toString();
    }

    /** J29: a tab per board; the WPS board's tote odds from the win pool, then the exacta's payouts. */
    @Test
    public void oddsBoardsOfARaceShowAsTabs() {
        OddsActivity activity = openOdds(502, 2);
        View root = activity.getWindow().getDecorView();
        TabLayout tabs = activity.findViewById(R.id.tlOddsMenu);

        waitFor(() -> tabs.getTabCount() == 4 ? tabs : null);
        assertEquals(Arrays.asList(App.translations.getWps(), "Exacta", "Daily Double", App.translations.getWillPays()),
                labels(tabs));
        assertTrue(server.stomp().subscribed().contains("/broker/v1.race.502.oddsBoards"));
        // runner 4 has 3,000 of the 11,000 in the win pool (net of 20%: 8,800): 9-5; 6 is scratched
        waitFor(() -> findText(root, "9-5"));
        List<String> shown = texts(root);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Copper Crown", "7-2", "SCR", App.translations.getOddsHeaderWinOdds())));
        assertEquals("Belmont Park", ((Toolbar) activity.findViewById(R.id.oddsToolbar)).getTitle().toString());

        tabs.getTabAt(1).select();
        waitFor(() -> findText(root, App.translations.getWith()));
        // 1 before 2: (1,800 / 11,000) x (1,200 / 9,200) pays $2 x 0.8 / that chance
        assertEquals(CurrencyFormatter.formatInt(74), cell(root, 0, 1));
        assertEquals("-", cell(root, 1, 1));
    }

    /** J29: a race the server has no odds for shows the empty view and no tabs. */
    @Test
    public void raceWithoutOddsShowsTheEmptyView() {
        OddsActivity activity = openOdds(601, 1);
        View root = activity.getWindow().getDecorView();

        waitFor(() -> server.stomp().subscribed().contains("/broker/v1.race.601.oddsBoards") ? root : null);
        View empty = waitFor(() -> findText(root, App.translations.getThereAreNoResults()));
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.flOddsContainer).getVisibility());
        assertEquals(0, ((TabLayout) activity.findViewById(R.id.tlOddsMenu)).getTabCount());
    }

    /** J30: the pool totals of a race, one row a pool with its amount. */
    @Test
    public void poolTotalsOfARace() {
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, ContainerActivity.createIntent(
                RuntimeEnvironment.getApplication(), new CodeEvent(502))).setup().get();
        View root = activity.getWindow().getDecorView();

        waitFor(() -> findText(root, "Exacta"));
        List<String> shown = texts(root);
        assertEquals(App.translations.getPoolTotals(), activity.getSupportActionBar().getTitle().toString());
        int exacta = shown.indexOf("Exacta");
        assertEquals(CurrencyFormatter.formatAmount(new BigDecimal("8300")), shown.get(exacta + 1));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Win/Place/Show", "Trifecta", "Daily Double",
                CurrencyFormatter.formatAmount(new BigDecimal("21000")))));
        assertTrue(server.stomp().subscribed().contains("/broker/v1.race.502.mobile.betTypes"));
    }
}
