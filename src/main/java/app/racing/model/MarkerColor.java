/*
 * Maps an integer rank to one of four marker colors through the companion's fromRank, which is the
 * only logic here.
 */
package app.racing.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum MarkerColor {
    RED,
    YELLOW,
    GREEN,
    GRAY;
    
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Ranges are inclusive: 0–5 red, 6–10 yellow, 11–998 green, and anything else gray, e.g. 7
         * gives YELLOW while -1 and 999 give GRAY.
         */
        public final MarkerColor fromRank(int i) {
            if (i >= 0 && i <= 5) {
                return MarkerColor.RED;
            }
            if (6 <= i && i <= 10) {
                return MarkerColor.YELLOW;
            }
            return (11 <= i && i <= 998) ? MarkerColor.GREEN : MarkerColor.GRAY;
        }
    }
}
