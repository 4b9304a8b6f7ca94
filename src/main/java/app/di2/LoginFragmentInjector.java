/*
 * Injects LoginFragment; the nested abstract builder only inherits AndroidInjector.Builder's
 * seed-and-build steps.
 */
package app.di2;

import com.valvivo.alvenix.screen.prelogin.login.LoginFragment;
import dagger.android.AndroidInjector;

public interface LoginFragmentInjector extends AndroidInjector<LoginFragment> {

    abstract class LoginFragmentInjectorBase extends AndroidInjector.Builder<LoginFragment> {

    }
}
