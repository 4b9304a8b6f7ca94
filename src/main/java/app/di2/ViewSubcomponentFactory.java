/*
 * Members injection for WagerRunnersLegFragment, created via ViewSubcomponentBuilder, an
 * AndroidInjector.Builder subclass declaring no members.
 */
package app.di2;

import com.valvivo.alvenix.screen.wager.runners.leg.WagerRunnersLegFragment;
import dagger.android.AndroidInjector;

public interface ViewSubcomponentFactory extends AndroidInjector<WagerRunnersLegFragment> {

    abstract class ViewSubcomponentBuilder  extends AndroidInjector.Builder<WagerRunnersLegFragment> {

    }
}
