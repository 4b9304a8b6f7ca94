package app.di2;

import app.deposit.methods.viewmodel.DepositMethodsHostFragment;

/**
 * Binds DepositMethodsHostFragment through the dagger.android.AndroidInjector contract; the type argument decides which
 * screen this binder applies to.
 */
public interface ScreenBinder extends dagger.android.AndroidInjector<DepositMethodsHostFragment> {

    abstract static class ScreenBinderBase extends dagger.android.AndroidInjector.Builder<DepositMethodsHostFragment> {

    }
}
