package app.di2;

import app.deposit.methods.view.DepositMethodsFragment;

/**
 * Binds DepositMethodsFragment through the dagger.android.AndroidInjector contract; it holds only the type argument.
 */
public interface ItemBinder extends dagger.android.AndroidInjector<DepositMethodsFragment> {

    abstract static class ItemBinderBase extends dagger.android.AndroidInjector.Builder<DepositMethodsFragment> {

    }
}
