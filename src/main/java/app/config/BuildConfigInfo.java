/*
 * Immutable holder for three build settings: a debug flag, an environment and a tenant. Instances
 * are compared and hashed by all three. Values are read through the getters or the public final
 * fields, and nothing changes after construction.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

public final class BuildConfigInfo {

    public final boolean isDebug;
    public final FlavorEnv flavorEnv;
    public final Tenant flavorTenant;

    /**
     * Rejects a null environment or tenant through the Kotlin null checks, so the getters never
     * return null.
     */
    public BuildConfigInfo(
            boolean isDebug, FlavorEnv flavorEnv, Tenant flavorTenant
    ) {
        Intrinsics.checkNotNullParameter(flavorEnv, "flavorEnv");
        Intrinsics.checkNotNullParameter(flavorTenant, "flavorTenant");
        this.isDebug = isDebug;
        this.flavorEnv = flavorEnv;
        this.flavorTenant = flavorTenant;
    }

    public final FlavorEnv getFlavorEnv() {
        return this.flavorEnv;
    }

    public final Tenant getFlavorTenant() {
        return this.flavorTenant;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BuildConfigInfo) {
                BuildConfigInfo info = (BuildConfigInfo)other;
                // Environment and tenant are enum values, so comparing references matches
                // comparing by equality.
                if (this.isDebug == info.isDebug
                        && this.flavorEnv == info.flavorEnv
                        && this.flavorTenant == info.flavorTenant) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Combines debug (1 or 0), environment and tenant with multiplier 31. Equal objects give equal
     * hashes because the same three fields feed equals.
     */
    public int hashCode() {
        int debugHash = this.isDebug ? 1 : 0;
        if (debugHash != 0) {
            debugHash = 1;
        }

        return ((debugHash * 31 + this.flavorEnv.hashCode()) * 31 + this.flavorTenant.hashCode());
    }

    public String toString() {
        return "BuildConfigInfo(isDebug="
                + this.isDebug
                + ", flavorEnv="
                + this.flavorEnv
                + ", flavorTenant="
                + this.flavorTenant
                + ')';
    }
}
