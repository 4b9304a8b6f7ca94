package com.valvivo.alvenix;

import static com.valvivo.alvenix.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.google.gson.JsonObject;
import com.valvivo.alvenix.model.user.LoggedUserData;
import com.valvivo.alvenix.screen.prelogin.home.PreLoginActivity;
import com.valvivo.alvenix.screen.splash.SplashActivity;

import app.auth.AuthManager;
import app.auth.LocationUpdatesManager;
import app.di.settings.UserSessionRepository;
import app.queue.Destinations;
import app.splash.SplashViewModel;
import app.stomp.StompHeader;
import app.stomp.StompMessage;
import app.stomp.StompMessageType;
import app.stomp.StompTopicManager;

import io.reactivex.observers.TestObserver;
import io.reactivex.subscribers.TestSubscriber;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StandInServer;

/** The network layer: STOMP framing, live data from the stand-in server, the session cookie and headers, 401. */
@RunWith(RobolectricTestRunner.class)
public class NetTest {
    /** Started before the app is created, so the app's WebSocket and REST clients point at it. */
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
    public void grantLocation() {
        server.clearRequests();
        server.stomp().clearRecords();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @Test
    public void stompFrameIsWrittenAndParsedBack() {
        Map<StompHeader, String> headers = new LinkedHashMap<>();
        headers.put(StompHeader.DESTINATION, "/user/queue/v1.messages");
        headers.put(StompHeader.ID, "sub-1");
        StompMessage message = new StompMessage(StompMessageType.SUBSCRIBE, headers, "{\"a\":1}");

        String frame = message.toFrameString();

        assertEquals("SUBSCRIBE\ndestination:/user/queue/v1.messages\nid:sub-1\n\n{\"a\":1}\u0000", frame);
        assertEquals(message, StompMessage.Companion.parse(frame));
        StompMessage multiLine = new StompMessage(StompMessageType.MESSAGE, headers, "{\n  \"a\": 1\n}");
        assertEquals(multiLine, StompMessage.Companion.parse(multiLine.toFrameString()));
    }

    @Test
    public void subscriptionReceivesTheServersMessage() {
        StompTopicManager stomp = ((App) RuntimeEnvironment.getApplication()).getWebSocketConnectionMonitor().stompClient;
        String topic = Destinations.INSTANCE.getRaceResultTopic(7);

        TestSubscriber<StompMessage> received = stomp.subscribe(topic).test();
        waitFor(() -> server.stomp().activeSubscriptions().contains(topic) ? true : null);
        JsonObject result = new JsonObject();
        result.addProperty("raceId", 7);
        assertEquals(1, server.stomp().push(topic, result));
        waitFor(() -> received.valueCount() > 0 ? true : null);

        assertEquals("CONNECT", server.stomp().frames().get(0).command);
        assertEquals(101, server.lastRequest("GET", "falcon/ws/websocket").status());
        assertEquals("CAMARERO", server.lastRequest("GET", "falcon/ws/websocket").header("X-G440-Tenant"));
        assertEquals(topic, received.values().get(0).getHeaders().get(StompHeader.DESTINATION));
        assertEquals("{\"raceId\":7}", received.values().get(0).getPayload());
        received.dispose();
        waitFor(() -> server.stomp().activeSubscriptions().isEmpty() ? true : null);
        assertEquals(1, server.stomp().frames("UNSUBSCRIBE").size());
    }

    @Test
    public void requestsCarryTheSessionCookieTenantAndLocation() {
        SplashViewModel splash = logIn();
        String token = session().getLoggedUser().getAuthToken();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(40.5);
        here.setLongitude(-73.25);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // one tick of the location updates the home screen starts: a fix, stored in the session
        LocationUpdatesManager updates = (LocationUpdatesManager) ((AuthManager) splash.authenticationService).locationService;
        TestObserver<com.valvivo.alvenix.model.app.Location> fix = updates.locationHelper.requestSingleLocation().test();
        waitFor(() -> fix.valueCount() > 0 ? true : null);
        updates.userSettingsRepository.setLocation(fix.values().get(0));

        TestObserver<Void> privileges = splash.userService.fetchPrivileges().test();
        waitFor(() -> privileges.isTerminated() ? true : null);

        privileges.assertNoErrors();
        stubs.server.RecordedCall call = server.lastRequest("GET", "v1/falcon/user/privileges");
        assertEquals(200, call.status());
        assertEquals(token, call.cookie("CAMARERO-token"));
        assertEquals("jsmith", server.state().sessions().get(token));
        assertEquals("CAMARERO", call.header("X-G440-Tenant"));
        assertEquals("Mobile", call.header("X-G440-Platform"));
        assertTrue(call.header("User-Agent").startsWith("DL-Android/0.1 "));
        assertNotNull(call.header("X-G440-Language"));
        assertEquals("40.5", call.header("X-G440-Latitude"));
        assertEquals("-73.25", call.header("X-G440-Longitude"));
    }

    @Test
    public void unauthorizedAnswerLogsOut() {
        SplashViewModel splash = logIn();
        server.state().closeSession(session().getLoggedUser().getAuthToken()); // the session expires on the server

        splash.userService.fetchPrivileges().test();
        Intent next = waitFor(() -> {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return intent != null && intent.hasExtra("unauthorized_key") ? intent : null;
        });

        assertEquals(PreLoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(401, server.lastRequest("GET", "v1/falcon/user/privileges").status());
        assertNull(session().getLoggedUser());
    }

    @Test
    public void wrongPasswordDoesNotLogOut() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> shadowOf(activity).getNextStartedActivity());
        TestObserver<LoggedUserData> login =
                ((AuthManager) activity.viewModel.authenticationService).login("jsmith", "wrong").test();
        waitFor(() -> login.isTerminated() ? true : null);

        login.assertError(Throwable.class);
        assertEquals(401, server.lastRequest("POST", "v1/falcon/auth").status());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNull(session().getLoggedUser());
    }

    /** Starts the app and logs in as jsmith through the app's own AuthRepository. */
    private static SplashViewModel logIn() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> shadowOf(activity).getNextStartedActivity());
        SplashViewModel splash = activity.viewModel;
        TestObserver<LoggedUserData> login = ((AuthManager) splash.authenticationService).login("jsmith", "Derby2024!").test();
        waitFor(() -> login.isTerminated() ? true : null);
        login.assertNoErrors();
        assertNotNull(session().getLoggedUser());
        return splash;
    }

    private static UserSessionRepository session() {
        return ((App) RuntimeEnvironment.getApplication()).getGlobalEventsObserver().userSettingsRepository;
    }
}
