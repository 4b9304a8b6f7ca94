package app.di2;

import app.wager.races.WagerRacesFragment;

/**
 * Binds WagerRacesFragment through the dagger.android.AndroidInjector contract, with no members of its own.
 */
public interface ModuleBinder extends dagger.android.AndroidInjector<WagerRacesFragment> {

    abstract static class ModuleBinderBase extends dagger.android.AndroidInjector.Builder<WagerRacesFragment> {

    }
}
