/*
 * Declares a Dagger AndroidInjector for CompletedBetsFragment, whose nested abstract LocaleModule
 * serves as its AndroidInjector.Builder.
 */
package app.di2;

import app.lanlatec.CompletedBetsFragment;
import dagger.android.AndroidInjector;

public interface CompletedBetsFragmentInjector extends AndroidInjector<CompletedBetsFragment> {

    abstract class LocaleModule extends AndroidInjector.Builder<CompletedBetsFragment> {

    }
}
