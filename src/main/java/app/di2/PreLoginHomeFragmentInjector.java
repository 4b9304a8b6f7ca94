/*
 * Injector type for PreLoginHomeFragment, paired with an empty builder whose create seeds the
 * fragment before building.
 */
package app.di2;

import com.valvivo.alvenix.screen.prelogin.home.PreLoginHomeFragment;
import dagger.android.AndroidInjector;

public interface PreLoginHomeFragmentInjector extends AndroidInjector<PreLoginHomeFragment> {

    abstract class PreLoginHomeFragmentInjectorBase extends AndroidInjector.Builder<PreLoginHomeFragment> {

    }
}
