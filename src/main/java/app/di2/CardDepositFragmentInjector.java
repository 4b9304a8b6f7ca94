/*
 * Injector type for CardDepositFragment; PlayerModule is the builder, adding nothing to the
 * inherited seed-then-build sequence.
 */
package app.di2;

import app.deposit.card.webview.CardDepositFragment;
import dagger.android.AndroidInjector;

public interface CardDepositFragmentInjector extends AndroidInjector<CardDepositFragment> {

    abstract class PlayerModule extends AndroidInjector.Builder<CardDepositFragment> {

    }
}
