/*
 * Re-exports package-level test helpers as public static methods so tests in other packages can
 * use them; each call delegates unchanged to StartTest or PreLoginTest.
 */
package com.valvivo.alvenix;

import java.util.function.Supplier;

import javax.crypto.Cipher;

import app.login.regular.RegularLoginFragment;

/** StartTest's helpers for tests in other packages. */
public final class StartTestAccess {
    private StartTestAccess() {
    }

    public static <T> T waitFor(Supplier<T> value) {
        return StartTest.waitFor(value);
    }

    /** PreLoginTest's device with an enrolled fingerprint and a key store. */
    public static void enableFingerprint() {
        PreLoginTest.enableFingerprint();
    }

    /** The app's start (splash, then pre-login) to its log-in screen. */
    public static RegularLoginFragment openLogIn() {
        // Both helpers run inside the supplier, so every poll repeats them until regularLogin
        // returns a non-null fragment.
        return waitFor(() -> PreLoginTest.regularLogin(PreLoginTest.openLogIn()));
    }

    /** The cipher the log-in screen handed to the fingerprint prompt, or null while it offers none. */
    public static Cipher promptCipher(RegularLoginFragment login) {
        return PreLoginTest.promptCipher(login);
    }
}
