/*
 * Drives the app from SplashActivity into PreLoginActivity against a fresh test server and checks
 * what the user sees and what reaches the server for the race cards, banners, help, registration,
 * log in (password and fingerprint) and the password reset. The navigation helpers chain together,
 * each building on the one before it: startPreLogin, then openLogIn, then openResetPassword, then
 * openStep2. Every state change is followed by running the main looper or by waitFor, which is
 * given lambdas that return null until a condition holds and then hands back the first non-null
 * value. The fingerprint tests reach into private fields of RegularLoginFragment by reflection to
 * get the prompt's cipher and to fire its success callback by hand.
 */
package com.valvivo.alvenix;

import static com.valvivo.alvenix.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.screen.prelogin.home.PreLoginActivity;
import com.valvivo.alvenix.screen.splash.SplashActivity;
import com.valvivo.alvenix.view.DefaultField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;

import app.login.regular.LoginViewModel;
import app.login.regular.RegularLoginFragment;
import stubs.device.AndroidKeyStoreStandIn;
import stubs.server.RecordedCall;
import stubs.server.StandInServer;

/** Pre-login: from the app's start (SplashActivity) to the pre-login screens, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PreLoginTest {
    /**
     * Kept as a class-name string and compared with the started intent's component name.
     */
    private static final String MAIN = "com.valvivo.alvenix.screen.main.MainActivity";
    /**
     * JUnit makes a new instance for each test, so every test gets its own server, started in
     * startServer and shut down in stopServer.
     */
    private final StandInServer server = new StandInServer();

    @Before
    public void startServer() throws IOException {
        // Runs before any activity is built, so the splash already talks to this server.
        StartTest.startWithLocation(server);
    }

    @After
    public void stopServer() throws IOException {
        server.shutdown();
    }

    // ---- jobs ---------------------------------------------------------------------------------------------------

    @Test
    public void todaysRaceCardsWithoutLoggingIn() {
        PreLoginActivity activity = startPreLogin();
        // The scan only returns once the last completed card's title has rendered, so the list is
        // complete enough for the index lookups.
        List<String> texts = waitForText(activity, "Gulfstream Park");
        // Each card's texts are adjacent in the scan: title, next race number, then minutes to
        // post, so subList(i, i + 3) reads one card.
        int churchill = texts.indexOf("Churchill Downs");
        // Open cards first (track, next race number, minutes to post; "Off" while betting is off), then the
        // completed cards under their header.
        assertEquals(List.of("Churchill Downs", "2", "7"), texts.subList(churchill, churchill + 3));
        int santaAnita = texts.indexOf("Santa Anita");
        assertEquals(List.of("Santa Anita", "1", "Off"), texts.subList(santaAnita, santaAnita + 3));
        // These two asserts pin the order: the last open card, then the completed header, then the
        // completed cards.
        assertTrue(texts.indexOf("Completed cards") > texts.indexOf("Belmont Park"));
        assertTrue(texts.indexOf("Gulfstream Park") > texts.indexOf("Completed cards"));
        // Exactly one fetch of the active cards, so rendering the screen does not repeat the
        // request.
        assertEquals(1, server.requestCount("GET", "v1/falcon/cards/active/current"));
    }

    @Test
    public void preLoginBanners() {
        PreLoginActivity activity = startPreLogin();
        waitForText(activity, "Join today and bet on every race");
        // The banner request asks for the pre-login view through its query parameter.
        assertEquals("pre-login", server.lastRequest("GET", "v1/digital-link/ui/banners/mobile").query("view"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cardBannersContainer).getVisibility());
    }

    @Test
    public void getHelpByPhoneOrEmail() {
        PreLoginActivity activity = startPreLogin();
        click(activity, R.id.helpButton);
        // The help dialog is read back through ShadowDialog, which tracks the latest dialog shown.
        Dialog help = waitFor(ShadowDialog::getLatestDialog);
        TextView phone = help.findViewById(R.id.btnPhone);
        assertTrue(phone.getText().toString().contains("1-800-555-0199"));
        phone.performClick();
        // Tapping the phone entry starts a dial intent carrying the tel: URI, and does not place a
        // call.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:1-800-555-0199", dial.getDataString());

        click(activity, R.id.helpButton);
        // The dialog from the first tap is still the latest until a new one shows, so the wait
        // skips it by reference.
        Dialog again = waitFor(() -> ShadowDialog.getLatestDialog() != help ? ShadowDialog.getLatestDialog() : null);
        again.findViewById(R.id.btnEmail).performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // For a mailto URI, the scheme-specific part is the bare recipient address.
        assertEquals("support@racecourse.example", mail.getData().getSchemeSpecificPart());
    }

    @Test
    public void registerInTheWebPageThenBackToLogIn() {
        PreLoginActivity activity = startPreLogin();
        click(activity, R.id.registerButton);
        WebView page = waitFor(() -> (WebView) activity.findViewById(R.id.webView));
        // The register button opens a WebView loaded with the registration page from the server's
        // origin.
        assertEquals(server.origin() + "/static/register.html", shadowOf(page).getLastLoadedUrl());

        // A page inside registration stays; the deep link back (a "login" path segment) goes to log in.
        assertFalse(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, server.origin() + "/static/terms.html"));
        // Returning false lets the WebView load the page itself, and true means the app took the
        // URL. Here the app navigates to the log-in fragment, which the next line waits for.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, server.origin() + "/app/login"));
        waitFor(() -> destination(activity) == R.id.loginFragment ? true : null);
    }

    @Test
    public void logInWithUsernameAndPassword() {
        PreLoginActivity activity = openLogIn();
        logIn(activity, "jsmith", "Derby2024!");

        // A successful log-in starts MainActivity and finishes the pre-login activity.
        Intent main = waitFor(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(MAIN, main.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        RecordedCall auth = server.lastRequest("POST", "v1/falcon/auth");
        assertEquals("jsmith", auth.json().getAsJsonObject().get("username").getAsString());
        // The session cookie from the log-in answer goes with the calls after it.
        String token = server.state().sessions().keySet().iterator().next();
        assertEquals(token, server.lastRequest("GET", "v1/falcon/user/privileges").cookie("CAMARERO-token"));
    }

    @Test
    public void logInWithTheFingerprint() throws Exception {
        // Must run before the log-in screen opens, so the app sees a fingerprint-capable device
        // when it decides whether to offer enrolment.
        enableFingerprint();
        PreLoginActivity first = openLogIn();
        logIn(first, "mjones", "Gallop#77");
        // Saying Yes to the offer after log-in stores the credentials for fingerprint log-in.
        waitForDialogButton("Yes").performClick();
        waitFor(() -> shadowOf(first).getNextStartedActivity());
        // Closing the server's sessions makes the next splash route to pre-login instead of the
        // main screen.
        endSessions();
        // The count is taken here, so the next assert proves the fingerprint path sent exactly one
        // more log-in.
        int logIns = server.requestCount("POST", "v1/falcon/auth");

        // Next time: the fingerprint prompt opens with the log-in screen; the sensor accepts the finger.
        PreLoginActivity activity = openLogIn();
        RegularLoginFragment login = waitFor(() -> regularLogin(activity));
        Cipher cipher = waitFor(() -> promptCipher(login));
        // The callback gets the prompt's own cipher back, as a real sensor would return it.
        touchSensor(login, cipher);

        Intent main = waitFor(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(MAIN, main.getComponent().getClassName());
        assertEquals(logIns + 1, server.requestCount("POST", "v1/falcon/auth"));
        RecordedCall auth = server.lastRequest("POST", "v1/falcon/auth");
        assertEquals("mjones", auth.json().getAsJsonObject().get("username").getAsString());
        // The password arrives in plain form, so the app decrypted the saved credentials with the
        // returned cipher.
        assertEquals("Gallop#77", auth.json().getAsJsonObject().get("password").getAsString());
    }

    @Test
    public void turnOnFingerprintLogInWhenOffered() {
        enableFingerprint();
        PreLoginActivity activity = openLogIn();
        logIn(activity, "jsmith", "Derby2024!");
        // All three buttons of the enrolment offer must be present before Yes is tapped.
        View yes = waitForDialogButton("Yes");
        assertNotNull(waitForDialogButton("Stop asking me"));
        assertNotNull(waitForDialogButton("Not now"));
        yes.performClick();
        assertEquals(MAIN, waitFor(() -> shadowOf(activity).getNextStartedActivity()).getComponent().getClassName());
        endSessions();

        // Turned on: the next log-in screen offers the fingerprint prompt.
        PreLoginActivity next = openLogIn();
        RegularLoginFragment login = waitFor(() -> regularLogin(next));
        // A non-null cipher means the log-in screen created the fingerprint prompt on its own,
        // which happens only once enrolment is on.
        assertNotNull(waitFor(() -> promptCipher(login)));
    }

    @Test
    public void askForAResetCodeByEmail() {
        PreLoginActivity activity = openResetPassword();
        type(activity, R.id.dfResetEmail, "john.smith@example.com");
        click(activity, R.id.btnResetPassword);

        waitFor(() -> destination(activity) == R.id.resetPasswordStep2Fragment ? true : null);
        assertEquals("john.smith@example.com",
                server.lastRequest("POST", "v1/falcon/user/password/reset/step1").json().getAsJsonObject()
                        .get("email").getAsString());
        // The server stored a reset code for the account the e-mail belongs to.
        assertNotNull(server.state().resetCode("jsmith"));
    }

    @Test
    public void setANewPasswordWithTheCodeThenLogIn() {
        PreLoginActivity activity = openStep2("mary.jones@example.com");
        // The code comes from the server's state, so it matches what step 2 checks.
        type(activity, R.id.dfVerificationCode, server.state().resetCode("mjones"));
        type(activity, R.id.dfNewPassword, "Newpass1");
        type(activity, R.id.dfConfirmPassword, "Newpass1");
        View submit = activity.findViewById(R.id.btnSubmit);
        // Submit enables only once the code and both password fields pass validation.
        waitFor(() -> submit.isEnabled() ? true : null);
        submit.performClick();

        waitFor(() -> destination(activity) == R.id.loginFragment ? true : null);
        assertEquals("Newpass1", server.lastRequest("POST", "v1/falcon/user/password/reset/step2").json()
                .getAsJsonObject().get("newPassword").getAsString());
        // After the reset the flow lands on the log-in fragment of the same activity, so the new
        // password can be used right away.
        logIn(activity, "mjones", "Newpass1");
        assertEquals(MAIN, waitFor(() -> shadowOf(activity).getNextStartedActivity()).getComponent().getClassName());
    }

    // ---- harmless mistakes --------------------------------------------------------------------------------------

    @Test
    public void emptyPasswordIsNotSent() {
        PreLoginActivity activity = openLogIn();
        // logIn still waits for Login to enable with an empty password, so the check happens on
        // the click and shows a toast.
        logIn(activity, "jsmith", "");
        assertEquals("Please fill in all fields", waitFor(ShadowToast::getTextOfLatestToast));
        assertEquals(0, server.requestCount("POST", "v1/falcon/auth"));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        PreLoginActivity activity = openLogIn();
        logIn(activity, "jsmith", "derby2024");
        // The wait requires an AppCompat AlertDialog that is showing, not just any latest dialog.
        Dialog alert = waitFor(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog
                && ShadowDialog.getLatestDialog().isShowing() ? ShadowDialog.getLatestDialog() : null);
        assertEquals("Incorrect username or password",
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        // A refused log-in starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(401, server.lastRequest("POST", "v1/falcon/auth").status());
    }

    @Test
    public void emptyEmailKeepsResetDisabled() {
        PreLoginActivity activity = openResetPassword();
        // Typing first makes the button enabled, so the later disable proves that clearing the
        // field turns it off, not just the initial state.
        type(activity, R.id.dfResetEmail, "a");
        View reset = activity.findViewById(R.id.btnResetPassword);
        waitFor(() -> reset.isEnabled() ? true : null);
        type(activity, R.id.dfResetEmail, "");
        // The inverted lambda returns null while the button stays enabled.
        waitFor(() -> reset.isEnabled() ? null : true);
        assertEquals(0, server.requestCount("POST", "v1/falcon/user/password/reset/step1"));
    }

    @Test
    public void codeAloneKeepsSubmitDisabled() {
        PreLoginActivity activity = openStep2("john.smith@example.com");
        type(activity, R.id.dfVerificationCode, server.state().resetCode("jsmith"));
        // Checked without waiting, right after type() has run the main looper.
        assertFalse(activity.findViewById(R.id.btnSubmit).isEnabled());
    }

    @Test
    public void newPasswordBreakingTheRuleIsRefused() {
        PreLoginActivity activity = openStep2("john.smith@example.com");
        type(activity, R.id.dfVerificationCode, server.state().resetCode("jsmith"));
        type(activity, R.id.dfNewPassword, "abcdef");
        type(activity, R.id.dfConfirmPassword, "abcdef");
        DefaultField password = activity.findViewById(R.id.dfNewPassword);
        String error = waitFor(password::getError);
        // The error text is passed as the assertion message, so a failure shows what the field
        // said.
        assertTrue(error, error.contains("upper-case"));
        assertFalse(activity.findViewById(R.id.btnSubmit).isEnabled());
    }

    @Test
    public void confirmationNotMatchingIsRefused() {
        PreLoginActivity activity = openStep2("john.smith@example.com");
        type(activity, R.id.dfVerificationCode, server.state().resetCode("jsmith"));
        type(activity, R.id.dfNewPassword, "Newpass1");
        type(activity, R.id.dfConfirmPassword, "Newpass2");
        DefaultField confirmation = activity.findViewById(R.id.dfConfirmPassword);
        String error = waitFor(confirmation::getError);
        assertTrue(error, error.contains("does not match"));
        assertFalse(activity.findViewById(R.id.btnSubmit).isEnabled());
    }

    // ---- helpers ------------------------------------------------------------------------------------------------

    /** The server ends every session (as when it expires): the app's next start goes to pre-login again. */
    private void endSessions() {
        // The keys are copied first, so closing a session, which may change that map, does not
        // disturb the loop.
        for (String token : new ArrayList<>(server.state().sessions().keySet())) {
            server.state().closeSession(token);
        }
    }

    /** SplashActivity as the app starts, then the PreLoginActivity it opens. */
    static PreLoginActivity startPreLogin() {
        // The splash must send a session-less start to pre-login. The assert fails fast if it
        // routed elsewhere.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = waitFor(() -> shadowOf(splash).getNextStartedActivity());
        assertEquals(PreLoginActivity.class.getName(), next.getComponent().getClassName());
        // Building with the splash's own intent keeps any extras it passed.
        ActivityController<PreLoginActivity> controller = Robolectric.buildActivity(PreLoginActivity.class, next).setup();
        // Running the main looper lets work posted during setup (fragments, navigation) settle
        // before the activity is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    static PreLoginActivity openLogIn() {
        PreLoginActivity activity = startPreLogin();
        click(activity, R.id.loginButton);
        // The Login button existing shows that the log-in fragment has been shown.
        waitFor(() -> activity.findViewById(R.id.btnLogin));
        return activity;
    }

    private PreLoginActivity openResetPassword() {
        PreLoginActivity activity = openLogIn();
        // The label is checked before tapping, so the test fails on the link text rather than on a
        // later wait.
        assertEquals("Forgot password?", ((TextView) activity.findViewById(R.id.btnForgotPassword)).getText().toString());
        click(activity, R.id.btnForgotPassword);
        // The reset button appearing marks step 1 as shown.
        waitFor(() -> activity.findViewById(R.id.btnResetPassword));
        return activity;
    }

    private PreLoginActivity openStep2(String email) {
        PreLoginActivity activity = openResetPassword();
        type(activity, R.id.dfResetEmail, email);
        click(activity, R.id.btnResetPassword);
        // Step 2 has been reached once its submit button exists.
        waitFor(() -> activity.findViewById(R.id.btnSubmit));
        return activity;
    }

    /** Username and password typed, the terms accepted, Login tapped. */
    static void logIn(PreLoginActivity activity, String username, String password) {
        // Login enables only once the terms checkbox is ticked, and it is ticked only if not
        // already, for repeated log-ins on the same screen.
        type(activity, R.id.dfUserName, username);
        type(activity, R.id.dfPassword, password);
        CheckBox terms = activity.findViewById(R.id.chbTerms);
        if (!terms.isChecked()) {
            terms.setChecked(true);
        }
        View login = activity.findViewById(R.id.btnLogin);
        // The wait covers validation that runs after the text changes, and clicking before it
        // would do nothing.
        waitFor(() -> login.isEnabled() ? true : null);
        login.performClick();
    }

    /**
     * Setting the text and then running the main looper runs the field's listeners and validation
     * before the caller reads any state.
     */
    private static void type(PreLoginActivity activity, int fieldId, String text) {
        ((DefaultField) activity.findViewById(fieldId)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(PreLoginActivity activity, int id) {
        // The view may not exist yet while navigation is still settling, so the wait returns it
        // once found.
        View view = waitFor(() -> activity.findViewById(id));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The id of the current destination in the pre-login nav graph, compared with fragment ids
     * such as R.id.loginFragment.
     */
    private static int destination(PreLoginActivity activity) {
        return Navigation.findNavController(activity, R.id.preLoginNavHost).getCurrentDestination().getId();
    }

    /** The screen's visible texts, once one of them is {@code text}. */
    private static List<String> waitForText(PreLoginActivity activity, String text) {
        return waitFor(() -> {
            // The decor view is measured and laid out at 1080 by 4000 pixels on every poll, so
            // lists create their item views off screen; unmeasured lists may have no children to
            // scan.
            View root = activity.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 4000);
            List<String> texts = new ArrayList<>();
            collectTexts(root, texts);
            return texts.contains(text) ? texts : null;
        });
    }

    private static void collectTexts(View view, List<String> texts) {
        // A subtree that is INVISIBLE or GONE is skipped as a whole, so hidden texts never appear
        // in the result.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, and the depth-first walk keeps the order in which views appear
        // in the tree.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static View waitForDialogButton(String text) {
        return waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog == null || !dialog.isShowing()) {
                return null;
            }
            // Checks the three standard AlertDialog buttons (positive, negative, neutral) for the
            // wanted label, because the offer's buttons can be any of them.
            for (int id : new int[]{android.R.id.button1, android.R.id.button2, android.R.id.button3}) {
                TextView button = dialog.findViewById(id);
                // contentEquals compares against the CharSequence without needing it to be a
                // String.
                if (button != null && text.contentEquals(button.getText())) {
                    return button;
                }
            }
            return null;
        });
    }

    /** A device with an enrolled fingerprint and a key store. */
    static void enableFingerprint() {
        Application app = RuntimeEnvironment.getApplication();
        // Fingerprint log-in is offered only with the feature flag, detected hardware and at least
        // one enrolled finger, so all three are set.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        FingerprintManager fingerprints = (FingerprintManager) app.getSystemService(Context.FINGERPRINT_SERVICE);
        ShadowFingerprintManager sensor = Shadow.extract(fingerprints);
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        // AndroidKeyStoreStandIn.install() is called last, as the key store the app's cipher is
        // built from.
        AndroidKeyStoreStandIn.install();
    }

    static RegularLoginFragment regularLogin(PreLoginActivity activity) {
        // The log-in page sits three fragment levels down (host, screen, page). Returning null
        // until it is attached lets waitFor poll this method.
        for (Fragment host : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment screen : host.getChildFragmentManager().getFragments()) {
                for (Fragment page : screen.getChildFragmentManager().getFragments()) {
                    if (page instanceof RegularLoginFragment) {
                        return (RegularLoginFragment) page;
                    }
                }
            }
        }
        return null;
    }

    /** The cipher the log-in screen handed to the fingerprint prompt (the key store's, for decrypting), once open. */
    static Cipher promptCipher(RegularLoginFragment login) {
        try {
            Field prompt = RegularLoginFragment.class.getDeclaredField("biometricPrompt");
            prompt.setAccessible(true);
            // The private biometricPrompt field stays null until the fragment opens the prompt, so
            // null here means "not yet".
            if (prompt.get(login) == null) {
                return null;
            }
            // A ViewModelProvider on the fragment returns the fragment's existing LoginViewModel,
            // so its encryption helper holds the cipher the prompt was given.
            return new ViewModelProvider(login).get(LoginViewModel.class).encryptionHelper.getCipher();
        } catch (ReflectiveOperationException e) {
            // Reflection failures become an AssertionError, so the test fails instead of the
            // caller handling checked exceptions.
            throw new AssertionError(e);
        }
    }

    /** The sensor accepts the finger: the prompt's callback gets the unlocked cipher back. */
    private static void touchSensor(RegularLoginFragment login, Cipher cipher) throws Exception {
        // The fragment's private callback is the one the prompt would call, so firing it takes the
        // same path as a real sensor success.
        Field field = RegularLoginFragment.class.getDeclaredField("authCallback");
        field.setAccessible(true);
        BiometricPrompt.AuthenticationCallback callback = (BiometricPrompt.AuthenticationCallback) field.get(login);
        // AuthenticationResult has no public constructor, so it is built through its declared
        // (CryptoObject, int) constructor made accessible.
        Constructor<BiometricPrompt.AuthenticationResult> result = BiometricPrompt.AuthenticationResult.class
                .getDeclaredConstructor(BiometricPrompt.CryptoObject.class, int.class);
        result.setAccessible(true);
        callback.onAuthenticationSucceeded(result.newInstance(new BiometricPrompt.CryptoObject(cipher), 2));
    }
}
