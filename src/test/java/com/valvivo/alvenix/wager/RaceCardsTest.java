package com.valvivo.alvenix.wager;

import static com.valvivo.alvenix.StartTestAccess.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.orhanobut.hawk.Hawk;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.user.LoggedUserData;
import com.valvivo.alvenix.screen.splash.SplashActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.jalvedor.confirm.WagerScreenPosition;
import app.ui.wager.racecards.RaceCardsFragment;
import stubs.server.StandInServer;

/**
 * J18/J20: the wager flow's race-card page, logged in as jsmith, with the race cards from the stand-in server's
 * STOMP tracks queue (stubs/server-data/standin-races.json: Belmont Park and Santa Anita).
 */
@RunWith(RobolectricTestRunner.class)
public class RaceCardsTest {
    /** Started before the app is created, so the app's WebSocket client points at it. */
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
    public void startLoggedIn() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        String token = server.state().openSession("jsmith");
        Hawk.put("session_data", new LoggedUserData(1001, "jsmith", token, "John", "Smith"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = waitFor(() -> shadowOf(splash).getNextStartedActivity());
        assertEquals("com.valvivo.alvenix.screen.main.MainActivity", next.getComponent().getClassName());
    }

    private RecyclerView openRaceCards(WagerHostActivity host) {
        RecyclerView list = host.findViewById(R.id.rvRaceCards);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 ? true : null);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private static List<String> cardNames(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tvPelnoRiaName);
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    @Test
    public void raceCardsComeFromTheServerAndATapGoesToTheRaces() {
        WagerHostActivity host = Robolectric.buildActivity(WagerHostActivity.class).setup().get();
        RecyclerView list = openRaceCards(host);

        assertEquals(List.of("Belmont Park", "Santa Anita"), cardNames(list));
        assertTrue(server.stomp().subscribed().contains("/user/queue/v2.mobile.tracks"));
        // Belmont Park's next race is race 2 (race 1 is completed).
        assertEquals("2", ((TextView) list.getChildAt(0).findViewById(R.id.tvNextRaceNumber)).getText().toString());

        list.getChildAt(0).performClick();
        RaceCardsFragment page = (RaceCardsFragment) host.getSupportFragmentManager()
                .findFragmentById(WagerHostActivity.CONTAINER);
        waitFor(() -> page.getWagerActivityVM().getCurrentScreen().getValue() == WagerScreenPosition.RACE ? true : null);
        assertEquals("Belmont Park", page.getWagerActivityVM().wagerDataSource.getSummary().getPelnoRia().getName());
    }

    @Test
    public void favouriteTrackIsSentToTheServer() {
        WagerHostActivity host = Robolectric.buildActivity(WagerHostActivity.class).setup().get();
        RecyclerView list = openRaceCards(host);

        list.getChildAt(1).findViewById(R.id.chbFavourite).performClick();

        waitFor(() -> server.requestCount("POST", "v1/falcon/user/favourite") > 0 ? true : null);
        assertEquals(9, JsonParser.parseString(server.lastRequest("POST", "v1/falcon/user/favourite").body())
                .getAsJsonObject().get("trackId").getAsInt());
        assertEquals(List.of(9), server.state().favouriteTracks("jsmith"));
    }
}
