/*
 * Subcomponent that injects AchAdkDepositHelpFragment; its builder declares no extra bindings, so
 * only the seeded fragment instance is added.
 */
package app.di2;

import app.deposit.help.AchAdkDepositHelpFragment;
import dagger.android.AndroidInjector;

public interface AchAdkDepositHelpFragmentInjector extends AndroidInjector<AchAdkDepositHelpFragment> {

    abstract class AchAdkDepositHelpFragmentInjectorBase extends AndroidInjector.Builder<AchAdkDepositHelpFragment> {

    }
}
