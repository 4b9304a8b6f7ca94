/*
 * Dagger factory that returns a new UserBetsViewModel on every get call. The factory itself is one
 * shared instance created when the class loads.
 */
package app.bets.cancel;

import dagger.internal.Factory;

public final class UserBetsViewModelFactory implements Factory<UserBetsViewModel> {

    public static final UserBetsViewModelFactory INSTANCE;

    @Override
    public UserBetsViewModel get() {
        return new UserBetsViewModel();
    }

    public static UserBetsViewModelFactory getInstance() {
        return INSTANCE;
    }

    static {
        UserBetsViewModelFactory instance = new UserBetsViewModelFactory();
        INSTANCE = instance;
    }
}
