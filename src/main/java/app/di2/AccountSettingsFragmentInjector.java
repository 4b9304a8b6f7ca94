/*
 * Subcomponent contract for injecting AccountSettingsFragment; its nested builder adds nothing
 * beyond AndroidInjector.Builder's seed-and-build steps.
 */
package app.di2;

import app.ui.settings.AccountSettingsFragment;
import dagger.android.AndroidInjector;

public interface AccountSettingsFragmentInjector extends AndroidInjector<AccountSettingsFragment> {

    abstract class AccountSettingsFragmentInjectorBase extends AndroidInjector.Builder<AccountSettingsFragment> {

    }
}
