/*
 * Injector type for AchAdkDepositAmountFragment; the nested abstract builder relies entirely on
 * AndroidInjector.Builder to seed the fragment and build.
 */
package app.di2;

import app.deposit.achadk.AchAdkDepositAmountFragment;
import dagger.android.AndroidInjector;

public interface AchAdkDepositAmountFragmentInjector extends AndroidInjector<AchAdkDepositAmountFragment> {

    abstract class AchAdkDepositAmountFragmentInjectorBase extends AndroidInjector.Builder<AchAdkDepositAmountFragment> {

    }
}
