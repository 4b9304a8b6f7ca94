/*
 * Drives the race-card page of the betting screens under Robolectric and checks it against the
 * requests and state the server recorded. Each test reaches the card list through the raceCards()
 * and page() helpers of WagerScreens and taps views directly. The app answers asynchronously, so
 * the tests use waitFor with a lambda that yields null until its condition holds. The favourite
 * tests read back both the request the app sent and the favourites the server stored for jsmith.
 */
package com.valvivo.alvenix.wager;

import static com.valvivo.alvenix.StartTestAccess.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.view.StateContainer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.jalvedor.confirm.WagerScreenPosition;

/**
 * The betting screens' race-card page, opened from Main's Wager tab logged in as jsmith, with the race
 * cards from the stand-in server's STOMP tracks queue (stubs/server-data/standin-races.json: Belmont Park and
 * Santa Anita).
 */
@RunWith(RobolectricTestRunner.class)
public class RaceCardsTest extends WagerScreens {

    @Test
    public void raceCardsComeFromTheServerAndATapGoesToTheRaces() {
        RecyclerView list = raceCards();

        assertEquals(List.of("Belmont Park", "Santa Anita"), texts(list, R.id.tvPelnoRiaName));
        // The cards arrive over STOMP, so the tracks queue subscription is checked alongside the
        // names.
        assertTrue(server.stomp().subscribed().contains("/user/queue/v2.mobile.tracks"));
        // Belmont Park's next race is race 2 (race 1 is completed).
        assertEquals("2", ((TextView) list.getChildAt(0).findViewById(R.id.tvNextRaceNumber)).getText().toString());

        // Tapping the first row (Belmont Park) moves the pager to the race page and stores that
        // card as the summary's race card.
        list.getChildAt(0).performClick();
        page(WagerScreenPosition.RACE);
        assertEquals("Belmont Park", viewModel().wagerDataSource.getSummary().getRaceCard().getName());
    }

    @Test
    public void favouriteTrackIsSentToTheServer() {
        RecyclerView list = raceCards();

        // Row 1 is Santa Anita, by the order asserted in the first test; the assertions below show
        // its server id is 9.
        list.getChildAt(1).findViewById(R.id.chbFavourite).performClick();

        // The POST goes out asynchronously, so the test waits for it before reading its body.
        waitFor(() -> server.requestCount("POST", "v1/falcon/user/favourite") > 0 ? true : null);
        assertEquals(9, JsonParser.parseString(server.lastRequest("POST", "v1/falcon/user/favourite").body())
                .getAsJsonObject().get("trackId").getAsInt());
        assertEquals(List.of(9), server.state().favouriteTracks("jsmith"));
    }

    /** The filter panel's favourites only: with no starred track the list is empty, with one starred just it. */
    @Test
    public void favouritesOnlyFilter() {
        View root = page(WagerScreenPosition.RACE_CARD);
        RecyclerView list = raceCards();
        StateContainer cards = root.findViewById(R.id.raceCardsContainer);

        favouritesOnly(root, true);
        // No track is starred yet, so favourites-only leaves nothing and the container switches to
        // EMPTY.
        waitFor(() -> cards.currentState == StateContainer.ContainerState.EMPTY ? true : null);

        favouritesOnly(root, false);
        waitFor(() -> cards.currentState == StateContainer.ContainerState.DATA ? true : null);
        // Lays the list out again after the filter change so getChildAt(1) returns a bound row
        // before its star is tapped.
        layout();
        list.getChildAt(1).findViewById(R.id.chbFavourite).performClick();
        // Waits for the favourite to reach the server before filtering, so the filter counts Santa
        // Anita as starred.
        waitFor(() -> server.requestCount("POST", "v1/falcon/user/favourite") > 0 ? true : null);
        favouritesOnly(root, true);
        waitFor(() -> {
            // The list rebinds after the filter, so each poll lays it out before reading the
            // names.
            layout();
            return texts(list, R.id.tvPelnoRiaName).equals(List.of("Santa Anita")) ? true : null;
        });
    }

    /** The filter button > favourites only ticked or not > Apply. */
    private void favouritesOnly(View root, boolean only) {
        // The filter panel opens from the floating button and may show late, hence the wait for
        // VISIBLE before ticking optionOne.
        root.findViewById(R.id.fabRaceCards).performClick();
        View filter = root.findViewById(R.id.filterView);
        waitFor(() -> filter.getVisibility() == View.VISIBLE ? true : null);
        ((CheckBox) filter.findViewById(R.id.optionOne)).setChecked(only);
        filter.findViewById(R.id.continueButton).performClick();
    }
}
