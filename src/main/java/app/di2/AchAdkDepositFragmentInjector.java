/*
 * Members-injection subcomponent for AchAdkDepositFragment, created through an empty builder
 * inheriting AndroidInjector.Builder's create(instance) flow.
 */
package app.di2;

import app.deposit.methods.achadk.AchAdkDepositFragment;
import dagger.android.AndroidInjector;

public interface AchAdkDepositFragmentInjector extends AndroidInjector<AchAdkDepositFragment> {

    abstract class AchAdkDepositFragmentInjectorBase extends AndroidInjector.Builder<AchAdkDepositFragment> {

    }
}
