/*
 * Members-injection subcomponent for BankDepositFragment; the nested abstract builder inherits
 * create(instance), which seeds the fragment and then builds.
 */
package app.di2;

import app.client.core.screen.main.payment.deposit.bank.form.BankDepositFragment;
import dagger.android.AndroidInjector;

public interface BankDepositFragmentInjector extends AndroidInjector<BankDepositFragment> {

    abstract class BankDepositFragmentInjectorBase extends AndroidInjector.Builder<BankDepositFragment> {

    }
}
