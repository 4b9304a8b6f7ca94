/*
 * Drives the Settings screen of the Account tab and checks the effects beyond it: Hawk storage,
 * server requests and the activities started next. openSettings enables a fingerprint and stores
 * the last username before opening the tab. turnOnFingerprint comes first in the fingerprint
 * tests; endSessions then clears the server's sessions and drains already started activities, so
 * the next log-in screen starts from the stored state alone. The language test blocks the process
 * exit with a security manager and then builds a new splash screen from the restart intent to play
 * the new process.
 */
package com.valvivo.alvenix.account;

import static com.valvivo.alvenix.StartTestAccess.enableFingerprint;
import static com.valvivo.alvenix.StartTestAccess.openLogIn;
import static com.valvivo.alvenix.StartTestAccess.promptCipher;
import static com.valvivo.alvenix.StartTestAccess.waitFor;
import static com.valvivo.alvenix.account.AccountScreens.click;
import static com.valvivo.alvenix.account.AccountScreens.dialog;
import static com.valvivo.alvenix.account.AccountScreens.idle;
import static com.valvivo.alvenix.account.AccountScreens.openAccountTab;
import static com.valvivo.alvenix.account.AccountScreens.openRow;
import static com.valvivo.alvenix.account.AccountScreens.row;
import static com.valvivo.alvenix.account.AccountScreens.texts;
import static com.valvivo.alvenix.account.AccountScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Switch;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.orhanobut.hawk.Hawk;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.screen.main.MainActivity;
import com.valvivo.alvenix.screen.splash.SplashActivity;
import com.valvivo.alvenix.screen.tutorial.TutorialActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.util.ArrayList;

import app.account.info.password.ConfirmPasswordDialog;
import app.login.regular.RegularLoginFragment;
import com.valvivo.alvenix.App;

/** From the Account tab's Settings: fingerprint log-in on and off, the app's language, the help tips. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountSettingsTest extends AccountTestBase {

    /** On a device with an enrolled fingerprint, jsmith (who logged in here before) opens Settings. */
    private static MainActivity openSettings() {
        enableFingerprint();
        Hawk.put("last_successful_username", "jsmith"); // as the log-in stores it
        MainActivity main = openAccountTab();
        openRow(main, texts().getSettings());
        row(main, texts().getBiometricAuthentication());
        return main;
    }

    private static boolean fingerprintSwitchOn(MainActivity main) {
        // Reads the switch state only; taps go to the separate click handler view.
        return ((Switch) row(main, texts().getBiometricAuthentication()).findViewById(R.id.switchOption)).isChecked();
    }

    /** The switch tapped on, the current password confirmed. */
    private static void turnOnFingerprint(MainActivity main) {
        click(row(main, texts().getBiometricAuthentication()).findViewById(R.id.switchClickHandler));
        ConfirmPasswordDialog dialog = dialog(ConfirmPasswordDialog.class);
        // Confirm starts disabled while the password field is empty.
        assertFalse(dialog.findViewById(R.id.btnConfirm).isEnabled());
        type(dialog, R.id.etCurrentPass, "Derby2024!");
        click(dialog.findViewById(R.id.btnConfirm));
        // The switch shows on only once the confirmation has been handled, so the helper waits for
        // it.
        waitFor(() -> fingerprintSwitchOn(main) ? true : null);
    }

    /** The server ends the session (as when it expires): the app's next start goes to the log-in screen. */
    private void endSessions(MainActivity main) {
        // The tokens are copied into a list first so closing sessions cannot disturb iteration
        // over the map.
        for (String token : new ArrayList<>(server.state().sessions().keySet())) {
            server.state().closeSession(token);
        }
        // The empty loop pops every queued started activity, so started() later sees only
        // activities launched afterwards.
        while (shadowOf(main).getNextStartedActivity() != null) { // the home tour, started before
        }
    }

    private static Intent started(Activity main, Class<?> activity) {
        // Pops started intents until one targets the given class; intents for other activities are
        // consumed along the way.
        return waitFor(() -> {
            Intent next = shadowOf(main).getNextStartedActivity();
            return next != null && activity.getName().equals(next.getComponent().getClassName()) ? next : null;
        });
    }

    @Test
    public void turnOnFingerprintLogIn() {
        MainActivity main = openSettings();
        turnOnFingerprint(main);

        // A 204 from the validate endpoint shows the password was checked with the server before
        // being stored.
        assertEquals(204, server.lastRequest("POST", "v1/falcon/auth/validate").status());
        assertEquals("jsmith", Hawk.get("biometric_username"));
        assertNotNull(Hawk.get("user_p")); // the password, encrypted with the key store's key
        endSessions(main);
        RegularLoginFragment login = openLogIn();
        // Waits until the log-in screen has prepared a prompt cipher from the stored values.
        assertNotNull(waitFor(() -> promptCipher(login)));
    }

    @Test
    public void turnOffFingerprintLogIn() {
        MainActivity main = openSettings();
        turnOnFingerprint(main);
        click(row(main, texts().getBiometricAuthentication()).findViewById(R.id.switchClickHandler));

        waitFor(() -> fingerprintSwitchOn(main) ? null : true);
        // Turning off removes both stored values.
        assertNull(Hawk.get("user_p"));
        assertNull(Hawk.get("biometric_username"));
        endSessions(main);
        RegularLoginFragment login = openLogIn();
        // Idles once instead of waiting, since the cipher should stay null and waitFor would only
        // time out.
        idle();
        assertNull(promptCipher(login));
    }

    @Test
    public void turnOnAgainAfterTurningOff() {
        MainActivity main = openSettings();
        turnOnFingerprint(main);
        click(row(main, texts().getBiometricAuthentication()).findViewById(R.id.switchClickHandler));
        waitFor(() -> fingerprintSwitchOn(main) ? null : true);
        // Turning on again must work after the earlier stored values were removed.
        turnOnFingerprint(main);

        endSessions(main);
        RegularLoginFragment login = openLogIn();
        assertNotNull(waitFor(() -> promptCipher(login)));
    }

    @Test
    public void changeTheAppLanguage() {
        MainActivity main = openSettings();
        click(row(main, texts().getLanguage()).findViewById(R.id.etValueClickHandler));
        // The language sheet is a child of one of the screen fragments, so every top-level
        // fragment's child manager is searched, and a match counts only once its view exists.
        DialogFragment sheet = waitFor(() -> {
            for (Fragment screen : main.getSupportFragmentManager().getFragments()) {
                Fragment found = screen.getChildFragmentManager().findFragmentByTag("languages_dialog");
                if (found != null && found.getView() != null) {
                    return (DialogFragment) found;
                }
            }
            return null;
        });
        click(AccountScreens.find(sheet.getView(), "Spanish"));
        AlertDialog confirm = dialog(AlertDialog.class);
        assertEquals(texts().getLanguageChangeRequiresAppRestart(), AccountScreens.find(confirm.getWindow()
                .getDecorView(), texts().getLanguageChangeRequiresAppRestart()).getText().toString());

        // Yes ends the process (exitProcess) after starting the splash screen: the test's JVM refuses to end.
        SecurityManager keepRunning = new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            // Every other permission is allowed, so only the exit is blocked.
            @Override
            public void checkPermission(Permission permission) {
            }
        };
        System.setSecurityManager(keepRunning);
        try {
            confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle();
            // Reaching fail means the Yes click returned without asking to exit.
            fail("the app did not end its process");
        } catch (SecurityException exit) {
            // The exit code arrives in the message that checkExit builds.
            assertEquals("exit 0", exit.getMessage());
        } finally {
            // Removed in finally so the manager never outlives this test, whether or not the exit
            // happened.
            System.setSecurityManager(null);
        }
        // The chosen tag is saved before the exit, and the next start relies on it.
        assertEquals("es-US", Hawk.get("app_language_tag"));
        assertTrue(main.isFinishing());
        Intent restart = started(main, SplashActivity.class);

        // The new process: the splash screen loads the texts of the chosen language.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, restart).setup().get();
        started(splash, MainActivity.class);
        // The translations request carries the saved tag, and the loaded texts now return the
        // Spanish label.
        assertEquals("es-US", server.lastRequest("GET", "v2/falcon/translations").query("languageTag"));
        assertEquals("Idioma", App.Companion.getTranslations().getLanguage());
    }

    @Test
    public void resetTheHelpTips() {
        MainActivity main = openSettings();
        assertEquals(Boolean.TRUE, Hawk.get("home_tutorial")); // the home tour was shown
        click(row(main, texts().getTutorialResetHelpTips()).findViewById(R.id.btnAction));

        waitFor(() -> texts().getTutorialHasBeenReset().equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        // The reset removes the key rather than setting it to false.
        assertNull(Hawk.get("home_tutorial"));
        // A freshly created MainActivity starts the tutorial again because the flag is gone.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(started(again, TutorialActivity.class));
    }
}
