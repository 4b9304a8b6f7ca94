/*
 * Subcomponent injecting MyBetsFragment, created through an empty subclass of
 * AndroidInjector.Builder.
 */
package app.di2;

import app.ui.mybets.MyBetsFragment;
import dagger.android.AndroidInjector;

public interface MyBetsFragmentInjector extends AndroidInjector<MyBetsFragment> {

    abstract class MyBetsFragmentInjectorBase extends AndroidInjector.Builder<MyBetsFragment> {

    }
}
