/*
 * Injector for HomeFragment; ScreenComponentBuilder is its builder, adding nothing of its own.
 */
package app.di2;

import app.home.HomeFragment;
import dagger.android.AndroidInjector;

public interface ScreenComponent extends AndroidInjector<HomeFragment> {

    abstract class ScreenComponentBuilder extends AndroidInjector.Builder<HomeFragment> {

    }
}
