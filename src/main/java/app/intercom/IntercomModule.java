/*
 * Supplies the Intercom client: the static provideIntercom forwards to the single Companion, which
 * returns Intercom.client().
 */
package app.intercom;

import io.intercom.android.sdk.Intercom;

public abstract class IntercomModule {
    public static final Companion Companion = new Companion();

    public static final Intercom provideIntercom() {
        return Companion.provideIntercom();
    }

    public static final class Companion {
        public Companion() {}

        public final Intercom provideIntercom() {
            return Intercom.client();
        }
    }
}
