/*
 * The two tabs of the hot-pools screen, each tied to a fixed int. getPosition turns a tab into the
 * int kept in fragment arguments and used as the pager index, and Companion.fromPosition turns it
 * back.
 */
package braledex.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum HotPoolsTab {
    CARRYOVERS(0),
    TOP_POOLS(1);

    public static final TabFactory Companion;
    /**
     * Also the page index in the pager, so values must stay 0-based and contiguous, matching
     * getCount.
     */
    public final int position;

    private HotPoolsTab(int position) {
        this.position = position;
    }

    public final int getPosition() {
        return this.position;
    }

    static {
        // Set when the enum class initialises, after the constants, so Companion is ready whenever
        // a tab is.
        Companion = new TabFactory((DefaultConstructorMarker) null);
    }

    public static final class TabFactory {
        public TabFactory() {
        }

        /**
         * Takes and ignores the marker, like the no-argument constructor.
         */
        public TabFactory(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Reverse of getPosition; any value other than 0 or 1 throws IllegalArgumentException.
         */
        public final HotPoolsTab fromPosition(int position) {
            switch(position) {
                case 0:
                    return HotPoolsTab.CARRYOVERS;
                case 1:
                    return HotPoolsTab.TOP_POOLS;
                default:
                    throw new IllegalArgumentException("Invalid position");
            }
        }
    }
}
