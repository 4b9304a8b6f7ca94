/*
 * Root injector for App: callers pass the App through withApp, then build returns this component.
 */
package app.di2;

import com.valvivo.alvenix.App;
import dagger.android.AndroidInjector;

public interface AppComponent extends AndroidInjector<App> {
    interface Builder {
        Builder withApp(App app);

        AppComponent build();
    }
}
