/*
 * Marker object that RaceCardsAdapter inserts as the completed-section header row.
 */
package app.ui.wager.racecards;

public final class SectionLabel {

    public static final SectionLabel INSTANCE = new SectionLabel();

    private SectionLabel() {
    }
}
