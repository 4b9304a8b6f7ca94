package app.di2;

import app.evdedor.EvdeDorFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects members into EvdeDorFragment.
 */
public interface EvdeDorFragmentInjector extends AndroidInjector<EvdeDorFragment> {

    /**
     * Builder for EvdeDorFragment, whatever its name suggests.
     */
    abstract class AuthModule extends AndroidInjector.Builder<EvdeDorFragment> {

    }
}
