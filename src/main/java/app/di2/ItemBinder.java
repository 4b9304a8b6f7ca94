package app.di2;

import app.deposit.methods.view.DepositMethodsFragment;

/**
 * Binds DepositMethodsFragment through the g.a.b contract; it holds only the type argument.
 */
public interface ItemBinder extends g.a.b<DepositMethodsFragment> {

    abstract static class ItemBinderBase extends g.a.b.a<DepositMethodsFragment> {

    }
}
