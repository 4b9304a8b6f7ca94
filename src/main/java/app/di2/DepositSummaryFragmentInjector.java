/*
 * Subcomponent contract injecting DepositSummaryFragment, paired with a builder that declares no
 * extra modules or bindings beyond the instance.
 */
package app.di2;

import app.deposit.summary.DepositSummaryFragment;
import dagger.android.AndroidInjector;

public interface DepositSummaryFragmentInjector extends AndroidInjector<DepositSummaryFragment> {

    abstract class DepositSummaryFragmentInjectorBase extends AndroidInjector.Builder<DepositSummaryFragment> {

    }
}
