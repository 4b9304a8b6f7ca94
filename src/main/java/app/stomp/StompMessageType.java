/*
 * Lists the STOMP commands this client handles. Companion.fromValue strips trailing whitespace and
 * matches the exact upper-case name, falling back to UNKNOWN, so "MESSAGE\n" gives MESSAGE and
 * "ERROR" gives UNKNOWN.
 */
package app.stomp;

import kotlin.text.StringsKt;

public enum StompMessageType {
    CONNECT,
    CONNECTED,
    SUBSCRIBE,
    UNSUBSCRIBE,
    MESSAGE,
    UNKNOWN;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final StompMessageType fromValue(String value) {
            for (StompMessageType type : StompMessageType.values()) {
                if (type.name().equals(StringsKt.trimEnd(value).toString())) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }
}
