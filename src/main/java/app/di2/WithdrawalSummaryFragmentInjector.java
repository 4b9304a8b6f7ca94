/*
 * Injector for WithdrawalSummaryFragment; NotificationsModule is its builder, adding no bindings
 * beyond the seeded fragment.
 */
package app.di2;

import app.withdrawal.summary.WithdrawalSummaryFragment;
import dagger.android.AndroidInjector;

public interface WithdrawalSummaryFragmentInjector extends AndroidInjector<WithdrawalSummaryFragment> {

    abstract class NotificationsModule extends AndroidInjector.Builder<WithdrawalSummaryFragment> {

    }
}
