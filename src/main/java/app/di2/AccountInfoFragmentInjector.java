/*
 * Dagger-android subcomponent that performs members injection on AccountInfoFragment, built
 * through an empty AndroidInjector.Builder subclass.
 */
package app.di2;

import com.valvivo.alvenix.screen.main.account.info.AccountInfoFragment;
import dagger.android.AndroidInjector;

public interface AccountInfoFragmentInjector extends AndroidInjector<AccountInfoFragment> {

    abstract class AccountInfoFragmentInjectorBase extends AndroidInjector.Builder<AccountInfoFragment> {

    }
}
