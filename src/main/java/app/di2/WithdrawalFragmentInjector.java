package app.di2;

import app.withdrawal2.WithdrawalInfoFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects members into WithdrawalInfoFragment instances.
 */
public interface WithdrawalFragmentInjector extends AndroidInjector<WithdrawalInfoFragment> {

    /**
     * Builder for WithdrawalInfoFragment, whatever its name suggests.
     */
    abstract class OddsModule extends AndroidInjector.Builder<WithdrawalInfoFragment> {

    }
}
