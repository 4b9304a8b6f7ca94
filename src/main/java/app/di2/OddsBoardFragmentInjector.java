/*
 * Members injection for OddsBoardFragment, with an abstract builder that declares no members of
 * its own.
 */
package app.di2;

import app.ui.betmenu.OddsBoardFragment;
import dagger.android.AndroidInjector;

public interface OddsBoardFragmentInjector extends AndroidInjector<OddsBoardFragment> {

    abstract class OddsBoardFragmentInjectorBase extends AndroidInjector.Builder<OddsBoardFragment> {

    }
}
