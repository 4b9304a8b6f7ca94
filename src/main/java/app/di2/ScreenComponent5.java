/*
 * Members injection for RaceResultsContainerFragment, with an empty builder relying on inherited
 * seedInstance and build.
 */
package app.di2;

import app.race.results.RaceResultsContainerFragment;
import dagger.android.AndroidInjector;

public interface ScreenComponent5 extends AndroidInjector<RaceResultsContainerFragment> {

    abstract class ScreenComponentBuilder extends AndroidInjector.Builder<RaceResultsContainerFragment> {

    }
}
