/*
 * Injects WagerBetTypeFragment through a bare AndroidInjector.Builder subclass inheriting
 * seedInstance and build.
 */
package app.di2;

import app.wager.bettype.WagerBetTypeFragment;
import dagger.android.AndroidInjector;

public interface WagerBetTypeFragmentInjector extends AndroidInjector<WagerBetTypeFragment> {

    abstract class WagerBetTypeFragmentInjectorBase extends AndroidInjector.Builder<WagerBetTypeFragment> {

    }
}
