/*
 * Names the five wager screens and fixes each one's pager index; fromIndex maps an index back to
 * its screen.
 */
package app.jalvedor.confirm;

public enum WagerScreenPosition {
    RACE_CARD(0), RACE(1), BET_TYPE(2), RUNNERS(3), BET_AMOUNT(4);

    public final int position;

    public final int getPosition() {
        return position;
    }

    WagerScreenPosition(int position) {
        this.position = position;
    }

    public static final PositionLookup Companion = new PositionLookup();

    public static final class PositionLookup {
        /**
         * Inverse of getPosition: fromIndex(3) gives RUNNERS, and any value outside 0–4 throws
         * IllegalStateException.
         */
        public final WagerScreenPosition fromIndex(int position) {
            switch (position) {
                case 0:
                    return RACE_CARD;
                case 1:
                    return RACE;
                case 2:
                    return BET_TYPE;
                case 3:
                    return RUNNERS;
                case 4:
                    return BET_AMOUNT;
                default:
                    throw new IllegalStateException("Not valid wager screen position");
            }

        }
    }
}
