/*
 * Immutable pair of contact strings compared by both values. The strings are stored untouched, so
 * case and spacing count toward equality: "a@b" and "A@b" give different configs.
 */
package com.valvivo.alvenix.model.app;

import java.util.Objects;

/**
 * Support contacts shown on the help screens.
 */
public final class SupportConfig {
    private final String email;
    private final String phone;

    public SupportConfig(String email, String phone) {
        this.email = email;
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SupportConfig)) {
            return false;
        }
        SupportConfig that = (SupportConfig) other;
        return Objects.equals(email, that.email)
                && Objects.equals(phone, that.phone);
    }

    @Override
    public int hashCode() {
        // Objects.hash combines email first and phone second, so swapping the two values generally
        // yields a different hash.
        return Objects.hash(email, phone);
    }

    @Override
    public String toString() {
        return "SupportConfig(email=" + email + ", phone=" + phone + ")";
    }
}
