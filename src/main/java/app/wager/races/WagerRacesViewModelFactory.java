/*
 * Dagger factory kept as one shared instance; each get call builds a new WagerRacesViewModel with
 * no dependencies.
 */
package app.wager.races;

import dagger.internal.Factory;

public final class WagerRacesViewModelFactory implements Factory<WagerRacesViewModel> {

    public static final WagerRacesViewModelFactory INSTANCE = new WagerRacesViewModelFactory();

    public static WagerRacesViewModelFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public WagerRacesViewModel get() {
        return new WagerRacesViewModel();
    }
}
