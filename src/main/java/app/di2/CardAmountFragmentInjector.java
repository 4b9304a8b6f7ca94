/*
 * Subcomponent for injecting CardAmountFragment, with DeviceInfoModule serving as the bare
 * AndroidInjector.Builder that creates it.
 */
package app.di2;

import app.deposit.card.amount.CardAmountFragment;
import dagger.android.AndroidInjector;

public interface CardAmountFragmentInjector extends AndroidInjector<CardAmountFragment> {

    abstract class DeviceInfoModule extends AndroidInjector.Builder<CardAmountFragment> {

    }
}
