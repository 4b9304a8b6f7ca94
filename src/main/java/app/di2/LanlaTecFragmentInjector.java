package app.di2;

import app.lanlatec.LanlaTecFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects members into LanlaTecFragment instances.
 */
public interface LanlaTecFragmentInjector extends AndroidInjector<LanlaTecFragment> {

    /**
     * Builder for LanlaTecFragment, whatever its name suggests.
     */
    abstract class LocaleModule extends AndroidInjector.Builder<LanlaTecFragment> {

    }
}
