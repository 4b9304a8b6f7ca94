/*
 * Subcomponent for WithdrawalMethodsFragment, created through JalveDorModule, a builder inheriting
 * seed and build unchanged.
 */
package app.di2;

import app.withdrawal2.WithdrawalMethodsFragment;
import dagger.android.AndroidInjector;

public interface WithdrawalMethodsFragmentInjector extends AndroidInjector<WithdrawalMethodsFragment> {

    abstract class JalveDorModule extends AndroidInjector.Builder<WithdrawalMethodsFragment> {

    }
}
