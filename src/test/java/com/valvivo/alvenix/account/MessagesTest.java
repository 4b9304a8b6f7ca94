package com.valvivo.alvenix.account;

import static com.valvivo.alvenix.StartTestAccess.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.widget.TextView;

import com.orhanobut.hawk.Hawk;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.user.LoggedUserData;
import com.valvivo.alvenix.screen.main.account.messages.MessagesNotificationActivity;
import com.valvivo.alvenix.screen.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.threeten.bp.LocalDateTime;

import java.io.IOException;

import app.account.Message;
import app.account.MessageStatus;
import stubs.server.StandInServer;

/** J63: a new-message notice opens MessagesNotificationActivity on that message. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MessagesTest {
    private final StandInServer server = new StandInServer();

    @Before
    public void startLoggedIn() throws IOException {
        server.start();
        System.setProperty("alvenix.server", server.url());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        String token = server.state().openSession("jsmith");
        Hawk.put("session_data", new LoggedUserData(1001, "jsmith", token, "John", "Smith"));
        // The app's start: splash loads the settings and translations and finds the session alive.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = waitFor(() -> shadowOf(splash).getNextStartedActivity());
        assertEquals("com.valvivo.alvenix.screen.main.MainActivity", next.getComponent().getClassName());
    }

    @After
    public void stopServer() throws IOException {
        server.shutdown();
    }

    @Test
    public void theNoticeOpensTheMessage() {
        Message message = new Message(501, LocalDateTime.of(2026, 12, 10, 9, 30), "Welcome to Alvenix",
                "<p>Welcome, John.</p>", MessageStatus.UNREAD, true);
        MessagesNotificationActivity activity = Robolectric.buildActivity(MessagesNotificationActivity.class,
                MessagesNotificationActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), message))
                .setup().get();

        TextView title = waitFor(() -> activity.findViewById(R.id.tvMessageTitle));
        assertEquals("Welcome to Alvenix", title.getText().toString());
    }
}
