/*
 * Robolectric tests of the app's start. Each test gets a fresh StandInServer, points the app at it
 * through the alvenix.server property and grants a location, then builds SplashActivity. The tests
 * observe requests, dialogs, the version sheet and started intents. waitFor polls by idling the
 * main looper until a supplier gives a non-null value. writeScreen saves a rendering and the
 * visible texts of a screen under target/screens. startWithLocation and waitFor are also used by
 * other tests.
 */
package com.valvivo.alvenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.screen.prelogin.home.PreLoginActivity;
import com.valvivo.alvenix.screen.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import stubs.server.StandInServer;

/** The app's start: App from the manifest, the launcher SplashActivity against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    /**
     * JUnit makes a new instance for each test, so each test runs against its own server and
     * state.
     */
    private final StandInServer server = new StandInServer();

    @Before
    public void startServer() throws IOException {
        startWithLocation(server);
    }

    /** Starts the stand-in server, points the app at it and gives the device a location. */
    public static void startWithLocation(StandInServer server) throws IOException {
        server.start();
        System.setProperty("alvenix.server", server.url());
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
    public void splashLoadsSettingsAndOpensPreLogin() throws IOException {
        // setup() takes the activity through create, start and resume, so onCreate has already
        // started the settings load.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Captured before any waiting, so it shows the splash while the load is running.
        writeScreen(splash, "splash");

        Intent next = waitFor(() -> shadowOf(splash).getNextStartedActivity());
        assertEquals(PreLoginActivity.class.getName(), next.getComponent().getClassName());
        // Each of these endpoints is requested exactly once on the way to pre-login.
        assertEquals(1, server.requestCount("GET", "v2/falcon/settings"));
        assertEquals(1, server.requestCount("GET", "v2/falcon/translations"));
        assertEquals(1, server.requestCount("GET", "v1/falcon/auth"));
        assertTrue(App.Companion.getTranslations().getPleaseWait().length() > 0);
    }

    @Test
    public void serverDownShowsTheRetryMessage() throws IOException {
        // Shut down before the activity exists, so every request of the load fails.
        server.shutdown();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // getLatestDialog() is null until a dialog appears; casting null is allowed, so waitFor
        // keeps polling.
        AlertDialog dialog = waitFor(() -> (AlertDialog) ShadowDialog.getLatestDialog());
        assertTrue(dialog.isShowing());
        assertEquals("Something went wrong", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        Button tryAgain = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals(View.VISIBLE, tryAgain.getVisibility());
        assertEquals("Try again", tryAgain.getText().toString());
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void requiredReleaseOffersUpdateWithoutSkip() {
        // A required release that is newer than the app makes the splash stop at the version
        // sheet.
        publishRelease(true, "{server}/static/releases/camarero-1.2.0.apk");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        View sheet = waitFor(() -> splash.appVersionSheet.getView());
        assertEquals("A new version of the app is available.",
                ((TextView) sheet.findViewById(R.id.tvDescription)).getText().toString());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.btnUpdate).getVisibility());
        // A required update hides the skip button.
        assertEquals(View.GONE, sheet.findViewById(R.id.btnSkip).getVisibility());
        assertEquals("CAMARERO", server.lastRequest("GET",
                "v1/system/components/versions/digital-link/android/releases/latest").query("tenant"));
        // No activity starts while the sheet is up.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void updateIsInstalledThroughTheAppsFileProvider() {
        // Any downloadable file will do, since the test checks only the install intent built from
        // it.
        publishRelease(false, "{server}/static/help.html");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        waitFor(() -> splash.appVersionSheet.getView()).findViewById(R.id.btnUpdate).performClick();
        Intent install = waitFor(() -> shadowOf(splash).getNextStartedActivity());
        assertEquals("content", install.getData().getScheme());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    /** Publishes release 1.2.0 (version code 120), newer than the app's. */
    private void publishRelease(boolean required, String url) {
        JsonObject release = new JsonObject();
        release.addProperty("tenant", "CAMARERO");
        release.addProperty("environment", "PROD");
        release.addProperty("version", "1.2.0");
        release.addProperty("versionCode", 120);
        release.addProperty("required", required);
        release.addProperty("url", url);
        server.state().addRelease(release);
    }

    /** Runs the main looper until the value shows up, while the app's background threads do their work. */
    static <T> T waitFor(Supplier<T> value) {
        // Gives up after 15 seconds.
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            // Runs the tasks queued on the main looper, such as LiveData posts and UI work, before
            // each check.
            shadowOf(Looper.getMainLooper()).idle();
            T result = value.get();
            // Null means not yet, which is why suppliers map false to null.
            if (result != null) {
                return result;
            }
            try {
                // The 20 ms pause gives the background threads time between polls.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /** The screen as target/screens/NAME.png, and its visible texts as NAME.txt. */
    static void writeScreen(android.app.Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        File dir = new File("target/screens");
        dir.mkdirs();
        // Uses the decor view's measured size; NATIVE graphics mode is needed for real pixels, and
        // a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        Files.write(new File(dir, name + ".txt").toPath(), texts, StandardCharsets.UTF_8);
        assertNotNull(bitmap);
    }

    private static void collectTexts(View view, List<String> texts) {
        // A view that is not VISIBLE is skipped together with all its children, whether GONE or
        // INVISIBLE.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out; the rest are listed depth-first in tree order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
