/*
 * Immutable system settings made of two URL strings and a location-required flag, compared by all
 * three. Two constructors fill the same fields: the plain one takes the flag as given, while the
 * mask form replaces it with true when the mask has the value-4 bit set, so a caller that leaves
 * the argument out gets the location check required. The URLs are kept as plain strings and are
 * never parsed or checked.
 */
package com.valvivo.alvenix.model.app;

import java.util.Objects;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * System settings: the site and registration URLs, and whether the location check is
 * required (true unless given).
 */
public final class SystemConfig {
    private final String domainUrl;
    private final String registrationUrl;
    private final boolean requireLocation;

    public SystemConfig(String domainUrl, String registrationUrl, boolean requireLocation) {
        this.domainUrl = domainUrl;
        this.registrationUrl = registrationUrl;
        this.requireLocation = requireLocation;
    }

    public String getDomainUrl() {
        return domainUrl;
    }

    public String getRegistrationUrl() {
        return registrationUrl;
    }

    public boolean getRequireLocation() {
        return requireLocation;
    }

    /**
     * Kotlin default-arguments form: each set bit of mask leaves the matching argument at its
     * default (bit 4: requireLocation = true).
     */
    public SystemConfig(String domainUrl, String registrationUrl, boolean requireLocation, int mask, DefaultConstructorMarker marker) {
        // Worked cases: mask 4 with requireLocation false gives true; mask 0 or 2 keeps false;
        // mask 5 also gives true, because only the value-4 bit is tested and the other bits have
        // no effect here.
        this(domainUrl, registrationUrl, (mask & 4) != 0 ? true : requireLocation);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SystemConfig)) {
            return false;
        }
        SystemConfig that = (SystemConfig) other;
        return Objects.equals(domainUrl, that.domainUrl)
                && Objects.equals(registrationUrl, that.registrationUrl)
                && requireLocation == that.requireLocation;
    }

    @Override
    public int hashCode() {
        return Objects.hash(domainUrl, registrationUrl, requireLocation);
    }

    @Override
    public String toString() {
        return "SystemConfig(domainUrl=" + domainUrl + ", registrationUrl=" + registrationUrl + ", requireLocation=" + requireLocation + ")";
    }
}
