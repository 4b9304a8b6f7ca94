/*
 * Immutable value pairing a terms flag with the terms text, compared by both. The text is kept
 * even when the flag is false, so two configs with the flag off still differ when their texts
 * differ.
 */
package com.valvivo.alvenix.model.app;

import java.util.Objects;

/**
 * Login settings from the server: whether the terms and conditions are shown on login,
 * and their placeholder text.
 */
public final class LoginConfig {
    private final boolean termsEnabled;
    private final String terms;

    public LoginConfig(boolean termsEnabled, String terms) {
        this.termsEnabled = termsEnabled;
        this.terms = terms;
    }

    public boolean getTermsEnabled() {
        return termsEnabled;
    }

    public String getTerms() {
        return terms;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginConfig)) {
            return false;
        }
        LoginConfig that = (LoginConfig) other;
        // The primitive flag is compared first with ==, so configs with different flags are
        // rejected before the string comparison runs.
        return termsEnabled == that.termsEnabled
                && Objects.equals(terms, that.terms);
    }

    @Override
    public int hashCode() {
        return Objects.hash(termsEnabled, terms);
    }

    @Override
    public String toString() {
        return "LoginConfig(termsEnabled=" + termsEnabled + ", terms=" + terms + ")";
    }
}
