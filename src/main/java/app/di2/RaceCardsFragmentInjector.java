/*
 * Subcomponent for RaceCardsFragment members injection; the nested builder adds nothing to the
 * inherited methods.
 */
package app.di2;

import app.ui.wager.racecards.RaceCardsFragment;
import dagger.android.AndroidInjector;

public interface RaceCardsFragmentInjector extends AndroidInjector<RaceCardsFragment> {

    abstract class RaceCardsFragmentInjectorBase extends AndroidInjector.Builder<RaceCardsFragment> {

    }
}
