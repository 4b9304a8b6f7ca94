/*
 * Injects TopPoolsFragment through an empty builder that inherits seedInstance and build.
 */
package app.di2;

import app.pools.toppools.TopPoolsFragment;
import dagger.android.AndroidInjector;

public interface TopPoolsFragmentInjector extends AndroidInjector<TopPoolsFragment> {

    abstract class TopPoolsFragmentInjectorBase extends AndroidInjector.Builder<TopPoolsFragment> {

    }
}
