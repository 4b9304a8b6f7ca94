/*
 * Injector for WagerRunnersFragment; its builder adds nothing to the inherited seed-then-build
 * methods.
 */
package app.di2;

import app.wager.betoptions.WagerRunnersFragment;
import dagger.android.AndroidInjector;

public interface WagerRunnersFragmentInjector extends AndroidInjector<WagerRunnersFragment> {

    abstract class WagerRunnersFragmentInjectorBase extends AndroidInjector.Builder<WagerRunnersFragment> {

    }
}
