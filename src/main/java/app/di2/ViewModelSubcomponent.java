/*
 * Subcomponent that injects HotPoolsFragment, with ViewModelSubcomponentBuilder as its empty
 * builder.
 */
package app.di2;

import braledex.ui.HotPoolsFragment;
import dagger.android.AndroidInjector;

public interface ViewModelSubcomponent extends AndroidInjector<HotPoolsFragment> {

    abstract class ViewModelSubcomponentBuilder extends AndroidInjector.Builder<HotPoolsFragment> {

    }
}
