/*
 * Subcomponent that injects CarryoversFragment, built via an abstract builder that inherits
 * seedInstance and build unchanged.
 */
package app.di2;

import app.pools.carryovers.CarryoversFragment;
import dagger.android.AndroidInjector;

public interface CarryoversFragmentInjector extends AndroidInjector<CarryoversFragment> {

    abstract class CarryoversFragmentInjectorBase extends AndroidInjector.Builder<CarryoversFragment> {

    }
}
