/*
 * Brochure state for an officially completed race, labelled with results.
 */
package app.wager.races.brochure;

public final class ResultsState extends WagerRacesState {

    public static final ResultsState INSTANCE = new ResultsState();

    public ResultsState() {
        super(true);
    }
}
