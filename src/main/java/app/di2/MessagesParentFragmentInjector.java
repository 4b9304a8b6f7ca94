/*
 * Injects MessagesParentFragment; the nested builder adds no bindings, leaving only the seeded
 * fragment in the subcomponent's graph.
 */
package app.di2;

import app.messages.ui.list.MessagesParentFragment;
import dagger.android.AndroidInjector;

public interface MessagesParentFragmentInjector extends AndroidInjector<MessagesParentFragment> {

    abstract class MessagesParentFragmentInjectorBase extends AndroidInjector.Builder<MessagesParentFragment> {

    }
}
