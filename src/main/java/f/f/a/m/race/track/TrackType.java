/*
 * Three track kinds with a nested parser that turns text into a constant by matching the name
 * without regard to case, and throws when nothing matches.
 */
package f.f.a.m.race.track;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public enum TrackType {
    HARNESS,
    THOROUGHBRED,
    GREYHOUND;

    /**
     * Shared parser instance, built through the marker constructor, which only delegates to the
     * no-argument one.
     */
    public static final Parser Companion = new Parser((DefaultConstructorMarker) null);

    public static final class Parser {
        public Parser() {
        }

        public Parser(DefaultConstructorMarker marker) {
            this();
        }

        // Matches the constant name ignoring case.
        public final TrackType fromValue(String value) {
            TrackType trackType;
            Intrinsics.checkNotNullParameter(value, "value");
            TrackType[] types = TrackType.values();
            int length = types.length;
            int i = 0;
            // Linear scan over all constants; trackType ends as null only when the index runs past
            // the end. For example, "harness" stops at HARNESS, while "trotter" leaves null.
            while (true) {
                if (i >= length) {
                    trackType = null;
                    break;
                }
                trackType = types[i];
                if (StringsKt.equals(trackType.name(), value, true)) {
                    break;
                }
                i++;
            }
            if (trackType != null) {
                return trackType;
            }
            // Unknown or empty input throws IllegalStateException with the value appended to the
            // message, instead of returning null.
            throw new IllegalStateException(Intrinsics.stringPlus("Could not find track type for value: ", value));
        }
    }
}
