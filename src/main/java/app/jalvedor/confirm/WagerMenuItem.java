/*
 * Six menu entries, each with a fixed order value in steps of 100.
 */
package app.jalvedor.confirm;

public enum WagerMenuItem {
    HOME(0),
    WAGERS(100),
    ACCOUNT(200),
    CHANGES(300),
    VIDEO(400),
    ODDS(500);

    /**
     * buildMenuItems appends ODDS before VIDEO, so list position does not follow this value.
     */
    public final int order;

    private WagerMenuItem(int order) {
        this.order = order;
    }

    public final int getOrder() {
        return this.order;
    }
}
