/*
 * Ordered tutorial steps, each with a fixed int id from 0 to 9. A map from id to step is built
 * once at class initialisation, and Companion.fromId reads it.
 */
package app.config;

import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;

import java.util.LinkedHashMap;
import java.util.Map;

public enum TutorialStep {
    HOME_WELCOME(0),
    HOME_CLICK(1),
    WAGER_TRACKS_EXPLORE(2),
    WAGER_TRACKS_VIEW_OPTIONS(3),
    WAGER_RACES_BROWSE(4),
    WAGER_RACES_SELECT(5),
    WAGER_BET(6),
    WAGER_RUNNERS_CHANGE_VIEW(7),
    WAGER_RUNNERS_FINALIZE(8),
    WAGER_AMOUNT(9);

    public final int getId() {
        return this.id;
    }

    public final int id;

    private TutorialStep(int id) {
        this.id = id;
    }

    public static final class Companion {
        public final TutorialStep fromId(int id) {
            // MapsKt.getValue throws NoSuchElementException for an id with no step, such as 10 or
            // -1, instead of returning null.
            return MapsKt.getValue(TutorialStep.TUTORIALS_BY_ID, id);
        }
    }

    public static final TutorialStep.Companion Companion = new TutorialStep.Companion();
    public static final Map<Integer, TutorialStep> TUTORIALS_BY_ID;

    // Index every step by its id
    static {
        TutorialStep[] steps = values();
        // The size hint for 10 steps comes out below 16, so the map starts with capacity 16.
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(steps.length), 16);
        Map<Integer, TutorialStep> map = new LinkedHashMap<>(capacity);
        for (TutorialStep step : steps) {
            // A repeated id would let the later step replace the earlier one. LinkedHashMap keeps
            // the steps in declaration order.
            map.put(step.getId(), step);
        }
        TUTORIALS_BY_ID = map;
    }
}
