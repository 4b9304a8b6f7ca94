/*
 * Injector for RaceResultsFragment, created by an abstract builder inheriting seedInstance and
 * build unchanged.
 */
package app.di2;

import app.race.results2.RaceResultsFragment;
import dagger.android.AndroidInjector;

public interface RaceResultsFragmentInjector extends AndroidInjector<RaceResultsFragment> {

    abstract class RaceResultsFragmentInjectorBase extends AndroidInjector.Builder<RaceResultsFragment> {

    }
}
