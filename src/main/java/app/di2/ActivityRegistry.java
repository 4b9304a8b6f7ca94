/*
 * Injector for AccountSummaryDialog, with ActivityRegistryBase as its builder adding nothing to
 * the inherited seed-then-build sequence.
 */
package app.di2;

import app.account.summary.AccountSummaryDialog;
import dagger.android.AndroidInjector;

public interface ActivityRegistry extends AndroidInjector<AccountSummaryDialog> {

    abstract class ActivityRegistryBase extends AndroidInjector.Builder<AccountSummaryDialog> {

    }
}
