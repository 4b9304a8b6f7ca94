/*
 * Injector for BetPoolTotalsFragment, created through ScreenComponentBuilder, which declares no
 * bindings beyond the instance.
 */
package app.di2;

import f.f.a.o.h.betpooltotals.BetPoolTotalsFragment;
import dagger.android.AndroidInjector;

public interface ScreenComponent4 extends AndroidInjector<BetPoolTotalsFragment> {

    abstract class ScreenComponentBuilder extends AndroidInjector.Builder<BetPoolTotalsFragment> {

    }
}
