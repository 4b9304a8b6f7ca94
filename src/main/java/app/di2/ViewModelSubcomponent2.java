/*
 * Injector for AccountFragment; DatabaseModule is its builder, inheriting seed and build
 * unchanged.
 */
package app.di2;

import app.account.view.AccountFragment;
import dagger.android.AndroidInjector;

public interface ViewModelSubcomponent2 extends AndroidInjector<AccountFragment> {

    abstract class DatabaseModule extends AndroidInjector.Builder<AccountFragment> {

    }
}
