/*
 * Subcomponent injecting RewardsFragment, built through an empty AndroidInjector.Builder subclass.
 */
package app.di2;

import app.rewards.submit.RewardsFragment;
import dagger.android.AndroidInjector;

public interface RewardsFragmentInjector extends AndroidInjector<RewardsFragment> {

    abstract class RewardsFragmentInjectorBase extends AndroidInjector.Builder<RewardsFragment> {

    }
}
