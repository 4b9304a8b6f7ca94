/*
 * Enum of nine tenant constants with a parser that maps a fixed lowercase key string to one
 * constant. The shared parser is exposed as Companion.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

public enum Tenant {
    CAMARERO,
    HAWTHORNE,
    HOLLYWOOD_RACES,
    INTERBETS,
    MY_WINNERS,
    PARX_RACING,
    SARATOGA_BETS,
    VALVIVO,
    GLOBAL_TOTE,
    ;

    public static final class TenantParser {
        /**
         * Matching is exact and case-sensitive: "parx" gives PARX_RACING, while "Parx" or any
         * unlisted key ends in IllegalStateException. A null value is rejected before the switch.
         */
        public final Tenant parse(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            switch (value) {
                case "camarero": return CAMARERO;
                case "hawthorne": return HAWTHORNE;
                case "hollywoodraces": return HOLLYWOOD_RACES;
                case "interbets": return INTERBETS;
                case "mywinners": return MY_WINNERS;
                case "parx": return PARX_RACING;
                case "saratogabets": return SARATOGA_BETS;
                case "valvivo": return VALVIVO;
                case "globaltote": return GLOBAL_TOTE;
            }
            throw new IllegalStateException("Unsupported FlavourTenant");
        }
    }

    public static final TenantParser Companion = new TenantParser();
}
