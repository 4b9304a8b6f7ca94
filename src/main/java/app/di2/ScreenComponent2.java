/*
 * Subcomponent that injects MessagesFragment, with ScreenComponentBuilder inheriting
 * AndroidInjector.Builder's seed-and-build steps unchanged.
 */
package app.di2;

import app.messages.ui.list.MessagesFragment;
import dagger.android.AndroidInjector;

public interface ScreenComponent2 extends AndroidInjector<MessagesFragment> {

    abstract class ScreenComponentBuilder extends AndroidInjector.Builder<MessagesFragment> {

    }
}
