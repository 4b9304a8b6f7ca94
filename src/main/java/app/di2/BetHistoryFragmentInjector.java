/*
 * Injects BetHistoryFragment; ImageModule is its builder, an empty AndroidInjector.Builder
 * subclass with no extra bindings.
 */
package app.di2;

import app.bets.history.ui.BetHistoryFragment;
import dagger.android.AndroidInjector;

public interface BetHistoryFragmentInjector extends AndroidInjector<BetHistoryFragment> {

    abstract class ImageModule extends AndroidInjector.Builder<BetHistoryFragment> {

    }
}
