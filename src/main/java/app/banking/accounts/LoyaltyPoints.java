package app.banking.accounts;

/** The user's loyalty points: available, earned, used, expired and locked. */
public final class LoyaltyPoints {
    private final int available;
    private final int earned;
    private final int used;
    private final int expired;
    private final int locked;

    public LoyaltyPoints(int available, int earned, int used, int expired, int locked) {
        this.available = available;
        this.earned = earned;
        this.used = used;
        this.expired = expired;
        this.locked = locked;
    }

    public final int getAvailable() {
        return available;
    }

    public final int getEarned() {
        return earned;
    }

    public final int getUsed() {
        return used;
    }

    public final int getExpired() {
        return expired;
    }

    public final int getLocked() {
        return locked;
    }
}
