/*
 * Injects WithdrawalAmountFragment, with MarketModule as its empty AndroidInjector.Builder
 * subclass.
 */
package app.di2;

import app.withdrawal.amount.WithdrawalAmountFragment;
import dagger.android.AndroidInjector;

public interface WithdrawalAmountFragmentInjector extends AndroidInjector<WithdrawalAmountFragment> {

    abstract class MarketModule extends AndroidInjector.Builder<WithdrawalAmountFragment> {

    }
}
