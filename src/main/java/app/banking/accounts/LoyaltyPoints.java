/*
 * Immutable value of five point counts, set once through the constructor and read either through
 * the public final fields or through the getters, which return the same values. Two instances are
 * equal exactly when all five counts match, and hashCode folds the same five counts, so equal
 * values always hash alike. No relation between the counts is checked, and any int is accepted,
 * including a negative one.
 */
package app.banking.accounts;

/**
 * The user's reward points: what can be redeemed now and the running totals.
 */
public final class LoyaltyPoints {
    public final int available;
    public final int earned;
    public final int used;
    public final int expired;
    public final int locked;

    public LoyaltyPoints(int available, int earned, int used, int expired, int locked) {
        this.available = available;
        this.earned = earned;
        this.used = used;
        this.expired = expired;
        this.locked = locked;
    }

    public final int getAvailable() {
        return this.available;
    }

    public final int getEarned() {
        return this.earned;
    }

    public final int getUsed() {
        return this.used;
    }

    public final int getExpired() {
        return this.expired;
    }

    public final int getLocked() {
        return this.locked;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so this instanceof test matches only LoyaltyPoints itself and equals
        // stays symmetric.
        if (!(obj instanceof LoyaltyPoints)) {
            return false;
        }
        LoyaltyPoints other = (LoyaltyPoints) obj;
        return available == other.available && earned == other.earned && used == other.used
                && expired == other.expired && locked == other.locked;
    }

    @Override
    public int hashCode() {
        // This is a base-31 fold in field order, and int overflow wraps silently. For example,
        // available 1 with the other counts 0 gives 31⁴ = 923521, while locked 1 alone gives 1.
        return (((available * 31 + earned) * 31 + used) * 31 + expired) * 31 + locked;
    }

    @Override
    public String toString() {
        return "LoyaltyPoints(available=" + available + ", earned=" + earned + ", used=" + used
                + ", expired=" + expired + ", locked=" + locked + ')';
    }
}
