/*
 * Declares a Dagger AndroidInjector for ActiveBetsFragment, whose nested abstract AuthModule
 * serves as its AndroidInjector.Builder.
 */
package app.di2;

import app.evdedor.ActiveBetsFragment;
import dagger.android.AndroidInjector;

public interface ActiveBetsFragmentInjector extends AndroidInjector<ActiveBetsFragment> {

    abstract class AuthModule extends AndroidInjector.Builder<ActiveBetsFragment> {

    }
}
