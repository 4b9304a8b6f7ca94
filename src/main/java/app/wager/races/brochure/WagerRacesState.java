/*
 * Base of the brochure states; race and results pass true, empty passes false.
 */
package app.wager.races.brochure;

public abstract class WagerRacesState {

    public WagerRacesState(boolean showsActions) {
    }
}
