package app.di2;

import app.login.regular.RegularLoginFragment;

/**
 * Binds RegularLoginFragment through the g.a.b contract; it only declares the type.
 */
public interface StateBinder extends g.a.b<RegularLoginFragment> {
    abstract static class StateBinderBase extends g.a.b.a<RegularLoginFragment> {}
}
