/*
 * Passes session events to the Intercom client: a state change registers an identified user and
 * logout ends the Intercom session, with any Throwable from either call swallowed so session
 * handling carries on.
 */
package app.intercom;

import app.di.listener.SessionListener;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.identity.Registration;

public final class IntercomIdentityManager implements SessionListener {
    public final Intercom intercom;

    public IntercomIdentityManager(Intercom intercom) {
        this.intercom = intercom;
    }

    @Override
    public void onStateChanged(int newState) {
        // failures are deliberately ignored
        try {
            // The user id is the decimal text of the new state, so state 42 registers user id
            // "42".
            Registration registration = Registration.create().withUserId(String.valueOf(newState));
            intercom.registerIdentifiedUser(registration);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void logout() {
        // failures are deliberately ignored
        try {
            intercom.logout();
        } catch (Throwable ignored) {
        }
    }
}
