/*
 * Base for Robolectric tests that run the betting screens against a StandInServer. The server's
 * port is reserved once per class and given to the app through the alvenix.server system property
 * before each test opens WagerActivity by the user's route. The helpers walk the flow race cards >
 * races > bet types > runners > amount: each one taps a row found by its text and returns the next
 * pager page once the pager shows it. Every lookup polls through waitFor, lays the window out
 * again at a fixed 1080 by 4000 pixels, and skips views on pager pages beside the current one,
 * because the pager keeps those inflated.
 */
package com.valvivo.alvenix.wager;

import static com.valvivo.alvenix.StartTestAccess.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.orhanobut.hawk.Hawk;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.user.LoggedUserData;
import com.valvivo.alvenix.screen.main.MainActivity;
import com.valvivo.alvenix.screen.splash.SplashActivity;
import com.valvivo.alvenix.screen.wager.main.WagerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import app.jalvedor.confirm.WagerScreenPosition;
import app.jalvedor.confirm.WagerViewModel;
import app.queue.WebSocketClient;
import com.valvivo.alvenix.App;
import stubs.server.StandInServer;

/**
 * The betting screens as a user reaches them: logged in as jsmith, the app's start (splash), Main's Wager tab. The
 * stand-in server of each test listens on the port set before the app starts (the app makes its STOMP client then).
 */
abstract class WagerScreens {
    /**
     * A new server object for each test instance; it binds the class-wide port in openWager and
     * lets it go in stopServer.
     */
    final StandInServer server = new StandInServer();
    ActivityController<WagerActivity> controller;
    WagerActivity activity;
    /**
     * Set once in reservePort and reused by every test of the class, because the app reads the
     * address only when it starts.
     */
    private static int port;

    @BeforeClass
    public static void reservePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("alvenix.server", "http://127.0.0.1:" + port + "/api/");
    }

    @Before
    public void openWager() throws IOException {
        // The server starts before any activity is built, so the app's first requests find it
        // listening.
        server.start(port);
        Application app = RuntimeEnvironment.getApplication();
        // Location permission is granted and the GPS provider is switched on, so any check of
        // either along the route passes.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Runs before open(), so the STOMP client already points at this test's server when the
        // screens start.
        pointStompAtTheServer();
        controller = open(server);
        activity = controller.get();
    }

    @After
    public void stopServer() throws IOException {
        server.shutdown();
    }

    /** The first test of a class may find the app started before the address was set: its STOMP client is moved. */
    private void pointStompAtTheServer() {
        // The client is read from the application's connection monitor, the same object the app
        // uses, so a change here reaches the running app.
        WebSocketClient client = ((App) RuntimeEnvironment.getApplication()).getWebSocketConnectionMonitor().webSocket;
        String url = server.url().replaceFirst("^http", "ws") + "falcon/ws/websocket";
        // The client is moved and closed only when its address differs, so a client already set up
        // for this server keeps its connection.
        if (!url.equals(client.url)) {
            try {
                // getField finds only public fields; setAccessible also lets set() work if url is
                // final.
                Field field = WebSocketClient.class.getField("url");
                field.setAccessible(true);
                field.set(client, url);
            } catch (ReflectiveOperationException e) {
                // A reflection failure fails the test at once instead of leaving the client on the
                // old address.
                throw new AssertionError(e);
            }
            client.close(false);
        }
    }

    static ActivityController<WagerActivity> open(StandInServer server) {
        String token = server.state().openSession("jsmith");
        Hawk.put("session_data", new LoggedUserData(1001, "jsmith", token, "John", "Smith"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Polls until the splash has started its next activity; that Intent is then used to build
        // Main.
        Intent next = waitFor(() -> shadowOf(splash).getNextStartedActivity());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.mainBottomNavigation)).setSelectedItemId(R.id.wagerFragment);
        Intent wager = waitFor(() -> shadowOf(main).getNextStartedActivity());
        assertEquals(WagerActivity.class.getName(), wager.getComponent().getClassName());
        // setup() runs the activity through create, start and resume; the controller is kept so
        // that closeWager can finish the lifecycle later.
        return Robolectric.buildActivity(WagerActivity.class, wager).setup();
    }

    /** Closes the betting screens the class opened: one wager flow at a time (its view model is cleared). */
    void closeWager() {
        // The lifecycle is driven in its real order: the activity is paused, then stopped, then
        // destroyed.
        controller.pause().stop().destroy();
    }

    WagerViewModel viewModel() {
        return activity.viewModel;
    }

    /** The view of the page once the pager shows it, laid out as a phone would. */
    View page(WagerScreenPosition screen) {
        ViewPager pager = activity.findViewById(R.id.vpWager);
        // The tag "android:switcher:<pager id>:<n>" is the one FragmentPagerAdapter gives its
        // fragments when item ids are left as positions. Both the pager's current item and an
        // existing fragment view are needed, because the neighbouring pages exist before they are
        // current.
        View page = waitFor(() -> {
            Fragment fragment = activity.getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.vpWager + ":" + screen.getPosition());
            return pager.getCurrentItem() == screen.getPosition() && fragment != null ? fragment.getView() : null;
        });
        // RecyclerView adds row views only during layout, so lists on the page stay empty to
        // find() until the window is laid out.
        layout();
        return page;
    }

    void layout() {
        View root = activity.getWindow().getDecorView();
        // Both sizes are EXACTLY, so every run gets the same layout; the 4000-pixel height lets a
        // list lay out more rows at once than a phone screen would show.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
    }

    /** The race-card page's list once the cards have come. */
    RecyclerView raceCards() {
        View root = page(WagerScreenPosition.RACE_CARD);
        RecyclerView list = waitFor(() -> {
            RecyclerView found = find(root, R.id.rvRaceCards);
            // An adapter with no items counts as not yet: the cards arrive from the server after
            // the page is shown.
            if (found != null && found.getAdapter() != null && found.getAdapter().getItemCount() > 0) {
                return found;
            }
            return null;
        });
        layout();
        return list;
    }

    /** The text of the view with that id once it shows one. */
    String text(View root, int id) {
        return waitFor(() -> {
            // Lays out again on each poll, because text set after the last layout may sit in a
            // view that has not been placed yet.
            layout();
            TextView view = find(root, id);
            // An empty text counts as not yet, so a label that is still being filled is never
            // returned.
            if (view != null && view.getText().length() > 0) {
                return view.getText().toString();
            }
            return null;
        });
    }

    /** The view with that id once it shows on the screen. */
    <T extends View> T await(View root, int id) {
        return waitFor(() -> {
            layout();
            // find returns null while the view is missing, hidden or on a page beside the current
            // one, so this waits until it is really shown.
            return find(root, id);
        });
    }

    /** The rows of a list once it has some, laid out. */
    RecyclerView list(View root, int id) {
        RecyclerView list = waitFor(() -> {
            layout();
            RecyclerView found = find(root, id);
            if (found != null && found.getAdapter() != null && found.getAdapter().getItemCount() > 0) {
                return found;
            }
            return null;
        });
        layout();
        return list;
    }

    /** The shown view with that id (the pager keeps the pages beside the current one too). */
    @SuppressWarnings("unchecked")
    static <T extends View> T find(View root, int id) {
        // Searches depth first in child order and returns the first match. A matching view that is
        // not on screen is passed over, but its children are still searched.
        if (root.getId() == id && onScreen(root)) {
            return (T) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of the list showing the text (in the view with id textId). */
    View row(RecyclerView list, int textId, String text) {
        return waitFor(() -> {
            layout();
            // Only rows the RecyclerView has laid out are its children, so a row beyond the
            // 4000-pixel window is never found here.
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView label = list.getChildAt(i).findViewById(textId);
                if (label != null && text.equals(label.getText().toString())) {
                    return list.getChildAt(i);
                }
            }
            return null;
        });
    }

    /**
     * Neither waits nor lays out, so it reads only the rows present from the caller's last layout;
     * rows without a textId view are left out.
     */
    static List<String> texts(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView label = list.getChildAt(i).findViewById(textId);
            if (label != null) {
                texts.add(label.getText().toString());
            }
        }
        return texts;
    }

    /** Shown, and not a page of a pager beside its current one. */
    static boolean onScreen(View view) {
        // isShown is false when the view or any ancestor is not VISIBLE or the view is not
        // attached to a window.
        if (!view.isShown()) {
            return false;
        }
        // Walks up from the view itself; every ancestor that is a direct page of a ViewPager must
        // be that pager's current item. This matters for nested pagers as well.
        for (View child = view; child.getParent() instanceof View; child = (View) child.getParent()) {
            if (child.getParent() instanceof ViewPager) {
                ViewPager pager = (ViewPager) child.getParent();
                if (pagePosition(child) != pager.getCurrentItem()) {
                    return false;
                }
            }
        }
        return true;
    }

    /** The position of a pager's page (ViewPager keeps it in its LayoutParams). */
    private static int pagePosition(View page) {
        try {
            // The position field of ViewPager.LayoutParams is not public, so it is read through
            // getDeclaredField with setAccessible.
            Field field = ViewPager.LayoutParams.class.getDeclaredField("position");
            field.setAccessible(true);
            return field.getInt(page.getLayoutParams());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The shown texts under root, in layout order. */
    static List<String> shownTexts(View root) {
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        // A view that is not on screen cuts off its whole subtree, so no text under a hidden group
        // or a side page is collected.
        if (!onScreen(view)) {
            return;
        }
        // Empty texts are left out; the rest are added parent first, then children in child order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Race cards > the card: the races page. */
    View races(String card) {
        // The card's row is matched by the full text of its tvPelnoRiaName label, so card must
        // equal that text exactly.
        row(raceCards(), R.id.tvPelnoRiaName, card).performClick();
        return page(WagerScreenPosition.RACE);
    }

    /** The races page as a list (its button) > the race: the bet-type page. */
    View betTypes(View races, int raceNumber) {
        // Lays out first so that find() sees the current state. The button is tapped only when
        // rvRaces is not already shown.
        layout();
        if (find(races, R.id.rvRaces) == null) {
            await(races, R.id.fabRaces).performClick();
        }
        // The row text is built from the number: raceNumber 2 looks for the row reading "Race 2".
        row(list(races, R.id.rvRaces), R.id.tvName, "Race " + raceNumber).performClick();
        return page(WagerScreenPosition.BET_TYPE);
    }

    /** The bet type: the runners page. */
    View runners(View betTypes, String betType) {
        // The row is matched by the exact bet-type name shown in tvBetTypeName.
        row(list(betTypes, R.id.rvBetTypes), R.id.tvBetTypeName, betType).performClick();
        return page(WagerScreenPosition.RUNNERS);
    }

    /** Taps the runner with that program number in the leg shown. */
    void pick(View runners, String programNumber) {
        // Lays out after the tap so that a caller reading the runner list at once sees the rows in
        // their new state.
        row(list(runners, R.id.rvRunners), R.id.tvProgramNumber, programNumber).performClick();
        layout();
    }

    /** The selections the last wager check sent (one list of program numbers a leg). */
    JsonArray lastCheckSelections() {
        // For a body such as {"selections":[{"selections":[...]}]}, this returns the inner array
        // of the first outer entry only. Any further outer entries are ignored.
        return JsonParser.parseString(server.lastRequest("POST", "v2/falcon/wager/check").body()).getAsJsonObject()
                .getAsJsonArray("selections").get(0).getAsJsonObject().getAsJsonArray("selections");
    }

    /** Swipes on to the amount page. */
    View amount() {
        ((ViewPager) activity.findViewById(R.id.vpWager)).setCurrentItem(WagerScreenPosition.BET_AMOUNT.getPosition());
        // The page is changed through the pager itself, not by a tap, and page() then waits until
        // the amount fragment is current.
        return page(WagerScreenPosition.BET_AMOUNT);
    }
}
