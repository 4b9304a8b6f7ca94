/*
 * Renders odds boards through OddsBoardRendererFactory into four bare containers (a corner, a top
 * bar, a side bar and a table), then reads the text, visibility and paint of the views the
 * renderer put there. Before each test the app goes through its splash start against a fresh test
 * server, and a plain AppCompatActivity supplies the Context for the containers. The render helper
 * runs the renderer chosen for a pool type and returns the pair that getColumnSpans reports. The
 * cell helper reads a table cell as text, so the assertions compare the rendered strings.
 */
package com.valvivo.alvenix;

import static com.valvivo.alvenix.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.screen.splash.SplashActivity;
import com.valvivo.alvenix.view.DiagonalLineView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.odds.PoolType;
import app.odds.RaceOddsBoardRunner;
import app.odds.WPSOddsBoards;
import app.odds.WillPaysOdds;
import app.odds.WinOdds;
import app.racing.model.PatternType;
import app.racing.model.RunnerSignature;
import app.ui.betmenu.RaceOddsPageData;
import kotlin.Pair;
import odds.board.layout.OddsBoardRendererFactory;
import stubs.server.StandInServer;

/**
 * The odds-board renderers (the odds screen that hosts them belongs to the wager flow): the WPS board strikes a
 * scratched runner in its silk's text colour, and the will-pays board has one column per fixed runner across bets.
 */
@RunWith(RobolectricTestRunner.class)
public class OddsBoardRenderTest {
    /**
     * A new server per test instance, shut down in stopServer, so no recorded state carries over
     * from one test to the next.
     */
    private final StandInServer server = new StandInServer();
    private AppCompatActivity activity;
    private FrameLayout corner;
    private LinearLayout topBar;
    private LinearLayout sideBar;
    private TableLayout table;
    /**
     * Three runners, and only the second is scratched (the boolean true). Each RunnerSignature's
     * first colour string is what the WPS test expects as the strike's paint colour.
     */
    private final List<RaceOddsBoardRunner> runners = Arrays.asList(
            new RaceOddsBoardRunner("1", "Silver Arrow", false, new RunnerSignature(PatternType.PLAIN, "#FFFFFF", Collections.singletonList("#FF0000"))),
            new RaceOddsBoardRunner("2", "Night Comet", true, new RunnerSignature(PatternType.PLAIN, "#FFFF00", Collections.singletonList("#0000FF"))),
            new RaceOddsBoardRunner("3", "Harbor Light", false, new RunnerSignature(PatternType.PLAIN, "#000000", Collections.singletonList("#FFFFFF"))));

    /**
     * The containers are rebuilt before every test, so each render starts from empty views and
     * child indexes count only what that render added.
     */
    @Before
    public void start() throws IOException {
        // The app's start: the splash loads the settings (the currency the boards format amounts in).
        StartTest.startWithLocation(server);
        // The splash must finish its start, shown by it starting its next activity, before the
        // boards are rendered, so that the loaded settings are in place.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> shadowOf(splash).getNextStartedActivity());
        // The bare activity only hosts views, and none of the containers is attached to its
        // window.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        corner = new FrameLayout(activity);
        topBar = new LinearLayout(activity);
        sideBar = new LinearLayout(activity);
        table = new TableLayout(activity);
    }

    @After
    public void stopServer() throws IOException {
        server.shutdown();
    }

    /**
     * The factory picks the renderer from the pool type, and getColumnSpans fills all four
     * containers from the page data before returning its pair.
     */
    private Pair<Integer, Integer> render(PoolType type, RaceOddsPageData page) {
        return OddsBoardRendererFactory.instance.createRenderer(activity, type).getColumnSpans(page, corner, topBar, sideBar, table);
    }

    /**
     * Each row is expected to be a TableRow and each cell a TextView; any other child type throws
     * ClassCastException and fails the test.
     */
    private static String cell(TableLayout table, int row, int column) {
        return ((TextView) ((TableRow) table.getChildAt(row)).getChildAt(column)).getText().toString();
    }

    @Test
    public void wpsBoardStrikesTheScratchedRunnerInItsSilkTextColour() {
        WinOdds win = new WinOdds("Win", new BigDecimal("1800"), Arrays.asList(1000, 500, 300), Arrays.asList("2-1", "5-2", "9-2"));
        // Only the win board is given, and the place and show boards are null.
        Pair<Integer, Integer> spans = render(PoolType.WPS, new RaceOddsPageData.WpsPageData(runners, new WPSOddsBoards(win, null, null)));

        assertEquals(Integer.valueOf(2), spans.getFirst());
        assertEquals(Integer.valueOf(3), spans.getSecond());
        // The table has no header row here, so row 1 is the second runner, whose win odds are the
        // second entry, 5-2.
        assertEquals("5-2", cell(table, 1, 0));
        assertEquals("Night Comet", ((TextView) sideBar.getChildAt(1).findViewById(R.id.tvRunnerName)).getText().toString());
        DiagonalLineView strike = sideBar.getChildAt(1).findViewById(R.id.scratchViewMarker);
        assertEquals(View.VISIBLE, strike.getVisibility());
        assertEquals(Color.parseColor("#FFFF00"), strike.paint.getColor());
        // The unscratched first runner keeps its strike marker GONE, so the marker appears only
        // for scratched runners.
        assertEquals(View.GONE, sideBar.getChildAt(0).findViewById(R.id.scratchViewMarker).getVisibility());
    }

    @Test
    public void willPaysBoardHasAColumnPerFixedRunnerAcrossBets() {
        // The double has two fixed runners ("1" and "4") and the pick 3 has one ("1-4"), which
        // gives three columns. Each inner list holds the will-pays for runners 1 to 3, and a ZERO
        // is a combination that pays nothing.
        WillPaysOdds doubleWillPays = new WillPaysOdds("Daily Double", new BigDecimal("5000"), Arrays.asList("1", "4"),
                Arrays.asList(Arrays.asList(new BigDecimal("12"), BigDecimal.ZERO, new BigDecimal("30")),
                        Arrays.asList(new BigDecimal("8"), new BigDecimal("16"), BigDecimal.ZERO)));
        WillPaysOdds pick3 = new WillPaysOdds("Pick 3", new BigDecimal("9000"), Collections.singletonList("1-4"),
                Collections.singletonList(Arrays.asList(new BigDecimal("45"), new BigDecimal("60"), new BigDecimal("75"))));
        Pair<Integer, Integer> spans = render(PoolType.WILL_PAYS, new RaceOddsPageData.WillPaysPageData(runners, Arrays.asList(doubleWillPays, pick3)));

        // Three columns (two for the double, one for the pick 3) and four rows (the fixed-runner
        // label row plus three runners).
        assertEquals(Integer.valueOf(3), spans.getFirst());
        assertEquals(Integer.valueOf(4), spans.getSecond());
        assertEquals("Pick 3", ((TextView) topBar.getChildAt(2)).getText().toString());
        // Row 0 carries the fixed-runner labels, so column 1 is the double's second fixed runner.
        assertEquals("4", cell(table, 0, 1));
        // runner 2: the double with 1 pays nothing ("-"), with 4 pays 16; the pick 3 pays 60
        assertEquals("-", cell(table, 2, 0));
        // The row is compared with runner 1's cell with the amount swapped (8 for 16), so the test
        // does not depend on how the currency is formatted. Runner 1 pays 8 with 4, and runner 2
        // pays 16.
        assertEquals(cell(table, 1, 1).replace("8", "16"), cell(table, 2, 1));
        assertEquals(cell(table, 1, 2).replace("45", "60"), cell(table, 2, 2));
    }
}
