/*
 * Immutable description of what a home button does: a type plus either a URL or a destination. The
 * static Companion instance offers factories that fill only the field matching the type and leave
 * the other null. The public constructor accepts any combination. equals and hashCode cover all
 * three fields.
 */
package com.valvivo.alvenix.model.home;

import java.util.Objects;

/**
 * The action of a home button: open a URL, go to a screen of the app, log out, or nothing.
 * Built through Companion; url is set only for URL, destination only for DESTINATION.
 */
public final class HomeButtonAction {
    /**
     * Single shared factory object; the private constructor of Companion prevents any other
     * instance.
     */
    public static final Companion Companion = new Companion();

    private final HomeButtonActionType type;
    private final String url;
    private final HomeButtonDestination destination;

    public HomeButtonAction(HomeButtonActionType type, String url, HomeButtonDestination destination) {
        this.type = type;
        this.url = url;
        this.destination = destination;
    }

    public HomeButtonActionType getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public HomeButtonDestination getDestination() {
        return destination;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeButtonAction)) {
            return false;
        }
        HomeButtonAction that = (HomeButtonAction) other;
        // type and destination are compared by reference with ==, while url uses the null-safe
        // Objects.equals.
        return type == that.type
                && Objects.equals(url, that.url)
                && destination == that.destination;
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, url, destination);
    }

    @Override
    public String toString() {
        return "HomeButtonAction(type=" + type + ", url=" + url + ", destination=" + destination + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Both url and destination stay null.
         */
        public final HomeButtonAction nothing() {
            return new HomeButtonAction(HomeButtonActionType.NOTHING, null, null);
        }

        public final HomeButtonAction url(String url) {
            return new HomeButtonAction(HomeButtonActionType.URL, url, null);
        }

        /**
         * code is a destination name or link code, see HomeButtonDestination.Companion.fromString.
         */
        public final HomeButtonAction destination(String code) {
            // The code is resolved once, at creation, so the action stores the resolved
            // destination rather than the raw code.
            return new HomeButtonAction(HomeButtonActionType.DESTINATION, null, HomeButtonDestination.Companion.fromString(code));
        }

        public final HomeButtonAction logout() {
            return new HomeButtonAction(HomeButtonActionType.LOGOUT, null, null);
        }
    }
}
