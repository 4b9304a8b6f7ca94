/*
 * Subcomponent that injects PreLoginActivity; its builder relies entirely on
 * AndroidInjector.Builder's seed-then-build flow.
 */
package app.di2;

import com.valvivo.alvenix.screen.prelogin.home.PreLoginActivity;
import dagger.android.AndroidInjector;

public interface PreLoginActivityInjector extends AndroidInjector<PreLoginActivity> {

    abstract class PreLoginActivityInjectorBase extends AndroidInjector.Builder<PreLoginActivity> {

    }
}
