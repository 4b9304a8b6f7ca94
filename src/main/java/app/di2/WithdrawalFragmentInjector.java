package app.di2;

import app.client.core.screen.main.payment.withdrawal.WithdrawalFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects members into WithdrawalFragment instances.
 */
public interface WithdrawalFragmentInjector extends AndroidInjector<WithdrawalFragment> {

    /**
     * Builder for WithdrawalFragment, whatever its name suggests.
     */
    abstract class OddsModule extends AndroidInjector.Builder<WithdrawalFragment> {

    }
}
