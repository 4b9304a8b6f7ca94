/*
 * Copies a Balance into an AchConfirmationLimits, passing personalLimit, onHold and available in
 * that order.
 */
package app.banking.model;

import app.deposit.AchConfirmationLimits;

public final class BalanceMapperKt {

    public static final AchConfirmationLimits toBalance(Balance balance) {
        return new AchConfirmationLimits(balance.getPersonalLimit(), balance.getOnHold(), balance.getAvailable());
    }
}
