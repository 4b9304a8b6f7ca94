/*
 * Five bet history states, each with a display label; BetHistoryFilter defaults to ALL.
 */
package app.bets.history;

public enum BetStatus {
    ALL("All"),
    ACTIVE("Active"),
    PAST("Past"),
    CANCELED("Canceled"),
    REJECTED("Rejected");
    
    public final String displayName;

    private BetStatus(String displayName) {
        this.displayName = displayName;
    }

    public final String getDisplayName() {
        return this.displayName;
    }
}
