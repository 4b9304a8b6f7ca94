/*
 * Subcomponent that injects SplashActivity; its builder adds nothing to AndroidInjector.Builder's
 * seed-then-build sequence.
 */
package app.di2;

import com.valvivo.alvenix.screen.splash.SplashActivity;
import dagger.android.AndroidInjector;

public interface SplashActivityInjector extends AndroidInjector<SplashActivity> {

    abstract class SplashActivityInjectorBase extends AndroidInjector.Builder<SplashActivity> {
    }
}
