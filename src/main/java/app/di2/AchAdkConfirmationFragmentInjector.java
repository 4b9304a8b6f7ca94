/*
 * Declares the injector for AchAdkConfirmationFragment, paired with a bare abstract builder that
 * inherits seedInstance, build and create.
 */
package app.di2;

import app.deposit.viewmodel.AchAdkConfirmationFragment;
import dagger.android.AndroidInjector;

public interface AchAdkConfirmationFragmentInjector extends AndroidInjector<AchAdkConfirmationFragment> {

    abstract class AchAdkConfirmationFragmentInjectorBase extends AndroidInjector.Builder<AchAdkConfirmationFragment> {

    }
}
