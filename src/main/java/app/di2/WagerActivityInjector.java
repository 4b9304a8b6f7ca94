/*
 * Subcomponent that injects WagerActivity, built through an empty builder whose create seeds the
 * activity first.
 */
package app.di2;

import com.valvivo.alvenix.screen.wager.main.WagerActivity;
import dagger.android.AndroidInjector;

public interface WagerActivityInjector extends AndroidInjector<WagerActivity> {

    abstract class WagerActivityInjectorBase extends AndroidInjector.Builder<WagerActivity> {

    }
}
