package app.di2;

import app.login.regular.RegularLoginFragment;

/**
 * Binds RegularLoginFragment through the dagger.android.AndroidInjector contract; it only declares the type.
 */
public interface StateBinder extends dagger.android.AndroidInjector<RegularLoginFragment> {
    abstract static class StateBinderBase extends dagger.android.AndroidInjector.Builder<RegularLoginFragment> {}
}
