/*
 * Pairs that injector with an empty builder whose inherited create method seeds the fragment
 * before build produces the subcomponent.
 */
package app.di2;

import alvenix.payment.main.AlveNixMainFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects members into AlveNixMainFragment.
 */
public interface ScreenInjector0 extends AndroidInjector<AlveNixMainFragment> {

    abstract class ScreenInjector0Base extends AndroidInjector.Builder<AlveNixMainFragment> {
    }
}
