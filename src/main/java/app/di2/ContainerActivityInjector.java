/*
 * Members injection for ContainerActivity, created through ActivitySubcomponentBuilder, an
 * AndroidInjector.Builder subclass with no members of its own.
 */
package app.di2;

import com.valvivo.alvenix.screen.main.global.ContainerActivity;
import dagger.android.AndroidInjector;

public interface ContainerActivityInjector extends AndroidInjector<ContainerActivity> {

    abstract class ActivitySubcomponentBuilder extends AndroidInjector.Builder<ContainerActivity> {

    }
}
