package app.di2;

import app.wager.races.brochure.BrochureFragment;

/**
 * Binds BrochureFragment through the dagger.android.AndroidInjector contract, with no members of its own.
 */
public interface SelectionBinder extends dagger.android.AndroidInjector<BrochureFragment> {

    abstract static class SelectionBinderBase extends dagger.android.AndroidInjector.Builder<BrochureFragment> {

    }
}
