/*
 * Lists the build environments and maps lowercase string names onto them through the companion's
 * fromValue, which throws for any other string.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

public enum FlavorEnv {
    PROD,
    DEMO,
    UAT,
    QC,
    DEV;

    public static final FlavorEnv.FlavorEnvCompanion Companion = new FlavorEnv.FlavorEnvCompanion((kotlin.jvm.internal.DefaultConstructorMarker)null);


    public static final class FlavorEnvCompanion {
        public FlavorEnvCompanion() {
        }

        public FlavorEnvCompanion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final FlavorEnv fromValue(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            // Dispatches on the string's hash code, then confirms with equals, so a different
            // string with a colliding hash falls through to the exception. Matching is exact and
            // case-sensitive.
            switch(value.hashCode()) {
                case 99349:
                    if (value.equals("dev")) {
                        return FlavorEnv.DEV;
                    }
                    break;
                case 3602:
                    if (value.equals("qc")) {
                        return FlavorEnv.QC;
                    }
                    break;
                case 115560:
                    if (value.equals("uat")) {
                        return FlavorEnv.UAT;
                    }
                    break;
                case 3079651:
                    if (value.equals("demo")) {
                        return FlavorEnv.DEMO;
                    }
                    break;
                case 3449687:
                    if (value.equals("prod")) {
                        return FlavorEnv.PROD;
                    }
            }

            // Any unmatched value, such as "Prod" or "production", reaches this point and throws
            // IllegalStateException with this message.
            String message = "Unsupported FlavorEnv";
            throw new IllegalStateException(message.toString());
        }
    }
}
