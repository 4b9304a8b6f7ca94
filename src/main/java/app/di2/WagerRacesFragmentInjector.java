/*
 * Subcomponent injecting WagerRacesFragment, built through an empty AndroidInjector.Builder
 * subclass.
 */
package app.di2;

import app.wager.racelist.WagerRacesFragment;
import dagger.android.AndroidInjector;

public interface WagerRacesFragmentInjector extends AndroidInjector<WagerRacesFragment> {

    abstract class WagerRacesFragmentInjectorBase extends AndroidInjector.Builder<WagerRacesFragment> {

    }
}
