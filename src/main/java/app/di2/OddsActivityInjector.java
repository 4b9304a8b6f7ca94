/*
 * Injector for OddsActivity; OddsSubcomponentBuilder is its builder, inheriting seed and build
 * unchanged.
 */
package app.di2;

import com.valvivo.alvenix.screen.main.odds.OddsActivity;
import dagger.android.AndroidInjector;

public interface OddsActivityInjector extends AndroidInjector<OddsActivity> {

    abstract class OddsSubcomponentBuilder extends AndroidInjector.Builder<OddsActivity> {

    }
}
