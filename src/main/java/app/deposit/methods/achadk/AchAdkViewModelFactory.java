/*
 * Dagger factory with one shared instance. Each get call returns a new AchAdkViewModel that takes
 * no dependencies.
 */
package app.deposit.methods.achadk;

import dagger.internal.Factory;

public final class AchAdkViewModelFactory implements Factory<AchAdkViewModel> {
    public static final AchAdkViewModelFactory INSTANCE = new AchAdkViewModelFactory();

    public static AchAdkViewModelFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public AchAdkViewModel get() {
        return new AchAdkViewModel();
    }
}
