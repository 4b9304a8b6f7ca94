/*
 * Immutable value of three payment strings, compared by all of them. Nothing here ties
 * routingNumber and bankName together: the constructor accepts any mix of null and non-null, so a
 * caller that needs both present has to check each one itself.
 */
package com.valvivo.alvenix.model.app;

import java.util.Objects;

/**
 * Payment settings from the server: the card payment terms, and the routing number and
 * bank name of the ADK bank (both null when the server sends no ADK bank).
 */
public final class PaymentsConfig {
    private final String terms;
    private final String routingNumber;
    private final String bankName;

    public PaymentsConfig(String terms, String routingNumber, String bankName) {
        this.terms = terms;
        this.routingNumber = routingNumber;
        this.bankName = bankName;
    }

    public String getTerms() {
        return terms;
    }

    public String getRoutingNumber() {
        return routingNumber;
    }

    public String getBankName() {
        return bankName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentsConfig)) {
            return false;
        }
        PaymentsConfig that = (PaymentsConfig) other;
        return Objects.equals(terms, that.terms)
                && Objects.equals(routingNumber, that.routingNumber)
                && Objects.equals(bankName, that.bankName);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts a null routing number and bank name, hashing each as 0, so a config
        // without a bank still hashes and can serve as a map key.
        return Objects.hash(terms, routingNumber, bankName);
    }

    @Override
    public String toString() {
        return "PaymentsConfig(terms=" + terms + ", routingNumber=" + routingNumber + ", bankName=" + bankName + ")";
    }
}
