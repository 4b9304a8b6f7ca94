package app.di2;

import braledex.ui.BraleDexFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects members into BraleDexFragment.
 */
public interface ViewModelSubcomponent extends AndroidInjector<BraleDexFragment> {

    /**
     * Builder for the BraleDexFragment injector; it binds the fragment.
     */
    abstract class ViewModelSubcomponentBuilder extends AndroidInjector.Builder<BraleDexFragment> {

    }
}
