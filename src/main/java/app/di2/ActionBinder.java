package app.di2;

import app.brinolix.RaceDetailsFragment;

/**
 * Binds RaceDetailsFragment through the dagger.android.AndroidInjector contract, with no members of its own.
 */
public interface ActionBinder extends dagger.android.AndroidInjector<RaceDetailsFragment> {

    abstract static class ActionBinderBase extends dagger.android.AndroidInjector.Builder<RaceDetailsFragment> {

    }
}
