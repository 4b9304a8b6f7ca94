package com.valvivo.alvenix.account;

import static com.valvivo.alvenix.StartTestAccess.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.orhanobut.hawk.Hawk;
import com.valvivo.alvenix.StartTest;
import com.valvivo.alvenix.model.user.LoggedUserData;
import com.valvivo.alvenix.screen.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stubs.server.StandInServer;

/** Starts logged in as jsmith: the session cookie stored as the app stores it, then the app's start (splash). */
abstract class AccountTestBase {
    final StandInServer server = new StandInServer();

    @Before
    public void startLoggedIn() throws IOException {
        StartTest.startWithLocation(server);
        String token = server.state().openSession("jsmith");
        Hawk.put("session_data", new LoggedUserData(1001, "jsmith", token, "John", "Smith"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = waitFor(() -> shadowOf(splash).getNextStartedActivity());
        assertEquals("com.valvivo.alvenix.screen.main.MainActivity", next.getComponent().getClassName());
    }

    @After
    public void stopServer() throws IOException {
        server.shutdown();
    }

    /** The visible views with this id under root, in layout order. */
    static <T extends View> List<T> views(View root, int id) {
        List<T> found = new ArrayList<>();
        collect(root, id, found);
        return found;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> void collect(View view, int id, List<T> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() == id) {
            found.add((T) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }
}
