/*
 * Subcomponent that performs members injection on BankAccountActivity; EventModule is simply its
 * empty AndroidInjector.Builder subclass.
 */
package app.di2;

import com.valvivo.alvenix.screen.main.payment.bankaccount.BankAccountActivity;
import dagger.android.AndroidInjector;

public interface BankAccountActivityInjector extends AndroidInjector<BankAccountActivity> {

    abstract class EventModule extends AndroidInjector.Builder<BankAccountActivity> {

    }
}
