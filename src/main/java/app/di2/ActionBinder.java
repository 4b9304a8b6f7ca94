package app.di2;

import app.brinolix.BrinoLixFragment;

/**
 * Binds BrinoLixFragment through the dagger.android.AndroidInjector contract, with no members of its own.
 */
public interface ActionBinder extends dagger.android.AndroidInjector<BrinoLixFragment> {

    abstract static class ActionBinderBase extends dagger.android.AndroidInjector.Builder<BrinoLixFragment> {

    }
}
