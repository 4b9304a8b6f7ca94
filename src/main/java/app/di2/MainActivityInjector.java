/*
 * Subcomponent for MainActivity members injection, with an empty AndroidInjector.Builder subclass
 * as its builder.
 */
package app.di2;

import com.valvivo.alvenix.screen.main.MainActivity;
import dagger.android.AndroidInjector;

public interface MainActivityInjector extends AndroidInjector<MainActivity> {

    abstract class MainActivityInjectorBase extends AndroidInjector.Builder<MainActivity> {

    }
}
