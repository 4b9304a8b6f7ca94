/*
 * Injector for TutorialActivity; TutorialSubcomponentBuilder inherits AndroidInjector.Builder's
 * create, which seeds then builds.
 */
package app.di2;

import com.valvivo.alvenix.screen.tutorial.TutorialActivity;
import dagger.android.AndroidInjector;

public interface TutorialActivityInjector extends AndroidInjector<TutorialActivity> {

    abstract class TutorialSubcomponentBuilder extends AndroidInjector.Builder<TutorialActivity> {

    }
}
