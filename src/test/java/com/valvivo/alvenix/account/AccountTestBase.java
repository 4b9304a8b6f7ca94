/*
 * Shared setup for the account tests, which start already logged in as jsmith. Before the class
 * runs, a free port is reserved and its URL is put in the alvenix.server system property. Before
 * each test, a server starts on that port and is handed to AccountScreens; location permission and
 * GPS are granted, and the STOMP client is redirected to this server. A session is then opened and
 * stored in Hawk, and the splash must lead to MainActivity. After each test the server is shut
 * down so the next test can bind the same port. The views and collect helpers find visible views
 * by id for subclasses.
 */
package com.valvivo.alvenix.account;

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

import com.orhanobut.hawk.Hawk;
import com.valvivo.alvenix.model.user.LoggedUserData;
import com.valvivo.alvenix.screen.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import app.queue.WebSocketClient;
import com.valvivo.alvenix.App;
import stubs.server.StandInServer;

/** Starts logged in as jsmith: the session cookie stored as the app stores it, then the app's start (splash). */
abstract class AccountTestBase {
    /**
     * JUnit makes a new instance per test, so each test gets its own server and state.
     */
    final StandInServer server = new StandInServer();

    /**
     * Static so that every test instance of the class uses the one port chosen in reservePort.
     */
    private static int port;

    /**
     * The app makes its STOMP client (and its URL) when it starts, before @Before: the server's address is set here,
     * before the app starts, and each test's server takes this port.
     */
    @BeforeClass
    public static void reservePort() throws IOException {
        // Port 0 lets the system pick a free port; the socket closes at the end of the try so the
        // server can bind that port later.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("alvenix.server", "http://127.0.0.1:" + port + "/api/");
    }

    @Before
    public void startLoggedIn() throws IOException {
        // Binding the reserved port keeps the server at the address already put in the system
        // property.
        server.start(port);
        // AccountScreens keeps a static reference, which each test's setup replaces with its own
        // server.
        AccountScreens.server = server;
        Application app = RuntimeEnvironment.getApplication();
        // Location permission and the GPS provider are set in Robolectric's shadows before any
        // activity is built, so the splash runs with location available.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Runs before the splash, so the app's first subscription already goes to this server.
        pointStompAtTheServer();
        // The token from the server goes into the same session record the app reads, with user id
        // 1001 and the user's name.
        String token = server.state().openSession("jsmith");
        Hawk.put("session_data", new LoggedUserData(1001, "jsmith", token, "John", "Smith"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Returns the first intent the splash starts.
        Intent next = waitFor(() -> shadowOf(splash).getNextStartedActivity());
        // Any other target fails the setup before the test body runs.
        assertEquals("com.valvivo.alvenix.screen.main.MainActivity", next.getComponent().getClassName());
    }

    /**
     * The first test of a class may find the app started before @BeforeClass set the address: its STOMP client then
     * points at another address, and is pointed at this test's server here.
     */
    private void pointStompAtTheServer() {
        WebSocketClient client = ((App) RuntimeEnvironment.getApplication()).getWebSocketConnectionMonitor().webSocket;
        String url = server.url().replaceFirst("^http", "ws") + "falcon/ws/websocket";
        // Only a client aimed elsewhere is changed, so one already aimed here keeps its
        // connection.
        if (!url.equals(client.url)) {
            try {
                Field field = WebSocketClient.class.getField("url");
                field.setAccessible(true);
                field.set(client, url);
            } catch (ReflectiveOperationException e) {
                // A missing field or a refused write fails the setup instead of leaving the client
                // on the old address.
                throw new AssertionError(e);
            }
            client.close(false); // a socket opening to the old address is dropped; the next subscription connects here
        }
    }

    @After
    public void stopServer() throws IOException {
        // Frees the port so the next test's server.start(port) can bind it.
        server.shutdown();
    }

    /** The visible views with this id under root, in layout order. */
    static <T extends View> List<T> views(View root, int id) {
        // The result is in depth-first, pre-order layout order.
        List<T> found = new ArrayList<>();
        collect(root, id, found);
        return found;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> void collect(View view, int id, List<T> found) {
        // A hidden view ends the search of its whole subtree, so its children are never returned,
        // even those that are visible themselves.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() == id) {
            // The cast is unchecked: the caller picks T, and a wrong T fails only where the
            // element is used.
            found.add((T) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }
}
