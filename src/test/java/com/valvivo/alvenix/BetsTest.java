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
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.user.LoggedUserData;
import com.valvivo.alvenix.screen.main.MainActivity;
import com.valvivo.alvenix.screen.main.account.bethistory.BetHistoryFilterTopSheet;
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

import app.bets.history.ui.BetHistoryFragment;
import app.ui.BottomSheetMenuDialog;
import app.ui.ext.UiExtensionsKt;
import stubs.server.StandInServer;

/**
 * My bets (J41-J45) and the bet history (J86-J88), logged in as jsmith, from the splash to the main screen's My Bets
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
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("alvenix.server", "http://127.0.0.1:" + port + "/api/");
    }

    @Before
    public void startServer() throws IOException {
        server.start(port);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @After
    public void stopServer() throws IOException {
        server.shutdown();
    }

    @Test
    public void j41_activeBets() {
        place(502, 50202, "WN-4", "2", "2");
        place(601, 60112, "EX-1,2,3", "1", "6");
        MainActivity main = myBets();
        assertNotNull(waitFor(() -> findText(main, "Belmont Park - Race 2")));
        assertNotNull(findText(main, "$2.00 WN - 4"));
        assertNotNull(findText(main, "Santa Anita - Race 1"));
        assertNotNull(findText(main, "$1.00 EXBX - 1,2,3"));
        assertNotNull(findText(main, "Total bets: 6"));
        assertNotNull(findText(main, "Total cost: $6.00"));
        assertTrue(server.stomp().subscribed().contains("/user/queue/v1.bets.active"));
    }

    // ---- helpers ------------------------------------------------------------------------------------------------

    /** Places a bet for jsmith as the app's bet service does (FalconService.placeBet's body). */
    private void place(int raceId, int betTypeId, String details, String base, String cost) {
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
        JsonObject answer = server.races().place("jsmith", body).getAsJsonArray("bets").get(0).getAsJsonObject();
        assertTrue(String.valueOf(answer), answer.get("errorMessage").isJsonNull());
    }

    /** Logged in as jsmith, the splash leads to the main screen (visible, so lists lay out). */
    private MainActivity start() {
        String token = server.state().openSession("jsmith");
        Hawk.put("session_data", new LoggedUserData(1001, "jsmith", token, "John", "Smith"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = waitFor(() -> shadowOf(splash).getNextStartedActivity());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
        waitFor(() -> findText(main, "Log out"));
        return main;
    }

    /** The My Bets tab of the bottom navigation. */
    private MainActivity myBets() {
        MainActivity main = start();
        ((BottomNavigationView) main.findViewById(R.id.mainBottomNavigation)).setSelectedItemId(R.id.myBetsFragment);
        idle();
        return main;
    }

    private static TextView findText(MainActivity activity, String text) {
        idle();
        return findText(activity.getWindow().getDecorView(), text);
    }

    static TextView findText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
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

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }
}
