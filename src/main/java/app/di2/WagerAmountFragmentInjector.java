/*
 * Injector for WagerAmountFragment; the nested abstract builder declares no bindings beyond the
 * seeded fragment.
 */
package app.di2;

import app.wager.WagerAmountFragment;
import dagger.android.AndroidInjector;

public interface WagerAmountFragmentInjector extends AndroidInjector<WagerAmountFragment> {

    abstract class WagerAmountFragmentInjectorBase extends AndroidInjector.Builder<WagerAmountFragment> {

    }
}
