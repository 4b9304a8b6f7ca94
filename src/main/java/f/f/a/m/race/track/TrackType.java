package f.f.a.m.race.track;

import j.i0.d.g_2;
import kotlin.jvm.internal.Intrinsics;
import j.n0.r;

/**
 * Kinds of racing a track can run.
 */
public enum TrackType {
    HARNESS,
    THOROUGHBRED,
    GREYHOUND;

    public static final Parser Companion = new Parser((g_2) null);

    public static final class Parser {
        public Parser() {
        }

        public Parser(g_2 marker) {
            this();
        }

        // Matches the constant name ignoring case.
        public final TrackType fromValue(String value) {
            TrackType trackType;
            Intrinsics.checkNotNullParameter(value, "value");
            TrackType[] types = TrackType.values();
            int length = types.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    trackType = null;
                    break;
                }
                trackType = types[i];
                if (r.t(trackType.name(), value, true)) {
                    break;
                }
                i++;
            }
            if (trackType != null) {
                return trackType;
            }
            throw new IllegalStateException(l_2.l("Could not find track type for value: ", value));
        }
    }
}
