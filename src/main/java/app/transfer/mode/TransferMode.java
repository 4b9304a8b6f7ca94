/*
 * Two transfer modes, each with a fixed integer id; the nested lookup maps an id back to its mode.
 */
package app.transfer.mode;

public enum TransferMode {
    DEPOSIT(0),
    WITHDRAWAL(1);

    public final int id;

    TransferMode(int id) {
        this.id = id;
    }

    public final int getId() {
        return id;
    }

    /**
     * Mode lookup by id.
     */
    public static final class Lookup {
        public final TransferMode fromId(int id) {
            // Only ids 0 and 1 map to a mode; fromId(2) throws IllegalStateException rather than
            // returning null.
            switch (id) {
                case 0:
                    return DEPOSIT;

                case 1:
                    return WITHDRAWAL;

                default:
                    throw new IllegalStateException("Unknown mode id " + id);
            }
        }
    }

    public static final Lookup Companion = new Lookup();
}
