/*
 * Runs REST racing screens against a new server for every test, started through
 * StartTest.startWithLocation and shut down after each test. Each test stores a logged-in session
 * and lets the splash load before any screen is built. host places a result or stream fragment in
 * a plain AppCompatActivity. Tests then drive date pickers and taps through to VideoActivity,
 * check the VideoView's URI and count the exact requests the server saw.
 */
package com.valvivo.alvenix;

import static com.valvivo.alvenix.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.user.LoggedUserData;
import com.valvivo.alvenix.screen.splash.SplashActivity;
import com.valvivo.alvenix.screen.video.VideoActivity;
import com.valvivo.alvenix.view.StateContainer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.List;

import app.config.VideoStream;
import app.race.results.RaceResultsContainerFragment;
import app.settings.prefs.InMemoryDataStore;
import app.settings.prefs.UserPreferences;
import app.video.streams.VideoStreamsContainerFragment;
import stubs.server.StandInServer;

/**
 * Racing jobs over REST (results, replays, video) against the stand-in server, with a logged-in session stored as the
 * app stores it. The result and stream screens are fragments of the main screen; here they sit in a plain
 * AppCompatActivity and are injected through the App's injector from DaggerAppComponent.
 */
@RunWith(RobolectricTestRunner.class)
public class RacingTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own server and request log.
     */
    private final StandInServer server = new StandInServer();

    @Before
    public void startServer() throws IOException {
        StartTest.startWithLocation(server);
        String token = server.state().openSession("jsmith");
        new UserPreferences(new InMemoryDataStore()).setLoggedUser(new LoggedUserData(
                server.state().user("jsmith").userId(), "jsmith", token, "John", "Smith"));
        // The app's start: the splash loads the settings, translations and app config the screens read.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The started intent is thrown away; waiting for it only ensures that the splash has
        // finished loading before any fragment reads the settings or translations.
        waitFor(() -> shadowOf(splash).getNextStartedActivity());
    }

    @After
    public void stopServer() throws IOException {
        server.shutdown();
    }

    /**
     * commitNow attaches the fragment at once, so its views can be searched as soon as host
     * returns.
     */
    private AppCompatActivity host(Fragment fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /**
     * Climbs from a found label to the nearest view, itself included, that has a click listener,
     * so that a tap reaches the row's handler.
     */
    private static View clickable(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** A date without results shows the empty view, then a date with results lists its tracks by name. */
    @Test
    public void resultsByDateListTracksSortedByName() {
        AppCompatActivity activity = host(new RaceResultsContainerFragment());
        View root = activity.getWindow().getDecorView();
        StateContainer tracks = waitFor(() -> root.findViewById(R.id.scTracks));
        // Returns null until the tracks container is EMPTY, which the test server gives for
        // today's date.
        waitFor(() -> tracks.currentState == StateContainer.ContainerState.EMPTY ? true : null);
        // LocalDate.now() prints as yyyy-MM-dd, so the path ends with today's ISO date; exactly
        // one request shows that the list was not fetched twice.
        assertEquals(1, server.requestCount("GET", "v1/falcon/results/tracks/" + org.threeten.bp.LocalDate.now()));

        root.findViewById(R.id.btnDate).performClick();
        DatePickerDialog picker = waitFor(() -> (DatePickerDialog) ShadowDialog.getLatestDialog());
        // The month is zero-based in updateDate, so 2 means March; the picked date is shown as
        // "Tuesday, March 5, 2024" and asked for as 2024-03-05.
        picker.updateDate(2024, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        waitFor(() -> RacingLiveTest.findText(root, "Saratoga"));
        List<String> shown = RacingLiveTest.texts(root);
        assertTrue(shown.contains("Tuesday, March 5, 2024"));
        assertTrue(shown.indexOf("Aqueduct") < shown.indexOf("Saratoga"));
        assertEquals(1, server.requestCount("GET", "v1/falcon/results/tracks/2024-03-05"));
    }

    /** A track's races in tabs, each page with its prices, runners, exotics and scratches; its replay. */
    @Test
    public void trackResultsShowEveryRaceAndOpenTheReplay() {
        AppCompatActivity activity = host(new RaceResultsContainerFragment());
        View root = activity.getWindow().getDecorView();
        waitFor(() -> root.findViewById(R.id.btnDate));
        root.findViewById(R.id.btnDate).performClick();
        DatePickerDialog picker = waitFor(() -> (DatePickerDialog) ShadowDialog.getLatestDialog());
        picker.updateDate(2024, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Tapping Saratoga's row asks for the races of track 11 on the picked date, as the next
        // request check shows.
        clickable(waitFor(() -> RacingLiveTest.findText(root, "Saratoga"))).performClick();

        waitFor(() -> RacingLiveTest.findText(root, "Saratoga - " + App.translations.getRace() + " 1"));
        assertEquals(1, server.requestCount("GET", "v1/falcon/results/races/11/2024-03-05"));
        List<String> shown = RacingLiveTest.texts(root);
        // Each race of the track appears as a tab labelled by translations.race(n).
        assertTrue(shown.toString(), shown.contains(App.translations.race(1)));
        assertTrue(shown.toString(), shown.contains(App.translations.race(2)));
        // Either the runner's name or its number counts as the runner being shown.
        assertTrue(shown.toString(), shown.contains("Bold Ruler") || shown.contains("4"));
        assertTrue(shown.toString(), shown.contains("(4-1)"));
        assertTrue(shown.toString(), shown.contains("Late Call"));

        View replay = root.findViewById(R.id.btnShowReplay);
        assertEquals(View.VISIBLE, replay.getVisibility());
        replay.performClick();
        // The replay button starts VideoActivity from the host activity.
        Intent video = waitFor(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());

        VideoActivity player = Robolectric.buildActivity(VideoActivity.class, video).setup().get();
        String uri = waitFor(() -> shadowOf((VideoView) player.findViewById(R.id.videoView)).getVideoURIString());
        // The stream URI joins the server origin with the replay path for race 9101. The
        // replayOnly=true query and one source call show how the player resolved it.
        assertEquals(server.origin() + "/static/video/replay-9101.m3u8", uri);
        assertEquals("true", server.lastRequest("GET", "v1/falcon/race/9101/video/url").query("replayOnly"));
        assertEquals(1, server.requestCount("GET", "v1/falcon/race/9101/video/source"));
    }

    /** A race without a replay says so and plays nothing. */
    @Test
    public void replayOfARaceWithoutOneIsRefused() {
        VideoActivity player = Robolectric.buildActivity(VideoActivity.class,
                VideoActivity.createRaceCardIntent(RuntimeEnvironment.getApplication(), 9102, true)).setup().get();
        TextView error = waitFor(() -> {
            TextView view = player.findViewById(R.id.tvVideoError);
            return view.getVisibility() == View.VISIBLE ? view : null;
        });
        assertEquals("replay not available", error.getText().toString());
        // A null URI shows that nothing was handed to the VideoView.
        assertNull(shadowOf((VideoView) player.findViewById(R.id.videoView)).getVideoURIString());
    }

    /** A race's live video plays its stream; a race that is over has none. */
    @Test
    public void liveVideoPlaysWhileTheRaceHasOne() {
        VideoActivity live = Robolectric.buildActivity(VideoActivity.class,
                VideoActivity.createRaceCardIntent(RuntimeEnvironment.getApplication(), 9301, false)).setup().get();
        String uri = waitFor(() -> shadowOf((VideoView) live.findViewById(R.id.videoView)).getVideoURIString());
        assertEquals(server.origin() + "/static/video/live-9301.m3u8", uri);

        VideoActivity over = Robolectric.buildActivity(VideoActivity.class,
                VideoActivity.createRaceCardIntent(RuntimeEnvironment.getApplication(), 9101, false)).setup().get();
        TextView error = waitFor(() -> {
            TextView view = over.findViewById(R.id.tvVideoError);
            return view.getVisibility() == View.VISIBLE ? view : null;
        });
        assertEquals("live racing completed", error.getText().toString());
    }

    /** The streams list; a tap plays that stream with no further call. */
    @Test
    public void videoStreamPlaysFromTheList() {
        AppCompatActivity activity = host(new VideoStreamsContainerFragment());
        View root = activity.getWindow().getDecorView();
        View row = clickable(waitFor(() -> RacingLiveTest.findText(root, "Aqueduct live")));
        assertNotNull(RacingLiveTest.findText(root, "Saratoga live"));
        // Exactly one list request, although two stream rows are shown.
        assertEquals(1, server.requestCount("GET", "v1/falcon/video/streams"));

        row.performClick();
        Intent video = waitFor(() -> shadowOf(activity).getNextStartedActivity());
        // Requests are cleared before the player is built, so the empty check below proves that
        // the player took its stream from what the tap passed, with no call to the server.
        server.clearRequests();
        VideoActivity player = Robolectric.buildActivity(VideoActivity.class, video).setup().get();
        String uri = waitFor(() -> shadowOf((VideoView) player.findViewById(R.id.videoView)).getVideoURIString());
        assertEquals(server.origin() + "/static/video/stream-aqueduct.m3u8", uri);
        assertTrue(server.requests().isEmpty());
    }
}
