/*
 * Injector for DepositButtonFragment; its empty builder relies on AndroidInjector.Builder's create
 * to seed the fragment before building.
 */
package app.di2;

import alvenix.deposit.DepositButtonFragment;
import dagger.android.AndroidInjector;

public interface DepositButtonFragmentInjector extends AndroidInjector<DepositButtonFragment> {

    abstract class DepositButtonFragmentInjectorBase extends AndroidInjector.Builder<DepositButtonFragment> {

    }
}
