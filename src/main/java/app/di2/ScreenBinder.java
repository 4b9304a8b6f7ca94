package app.di2;

import app.deposit.methods.viewmodel.DepositMethodsHostFragment;

/**
 * Binds DepositMethodsHostFragment through the g.a.b contract; the type argument decides which
 * screen this binder applies to.
 */
public interface ScreenBinder extends g.a.b<DepositMethodsHostFragment> {

    abstract static class ScreenBinderBase extends g.a.b.a<DepositMethodsHostFragment> {

    }
}
