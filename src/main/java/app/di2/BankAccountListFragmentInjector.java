/*
 * Injector for BankAccountListFragment, whose builder CacheProvider declares nothing beyond
 * AndroidInjector.Builder's seed and build methods.
 */
package app.di2;

import app.bankaccount.ui.BankAccountListFragment;
import dagger.android.AndroidInjector;

public interface BankAccountListFragmentInjector extends AndroidInjector<BankAccountListFragment> {

    abstract class CacheProvider extends AndroidInjector.Builder<BankAccountListFragment> {

    }
}
