/*
 * Injector for MessageDetailFragment, created through a bare builder whose create(instance) seeds
 * the fragment then calls build.
 */
package app.di2;

import app.messages.detail.MessageDetailFragment;
import dagger.android.AndroidInjector;

public interface MessageDetailFragmentInjector extends AndroidInjector<MessageDetailFragment> {

    abstract class MessageDetailFragmentInjectorBase extends AndroidInjector.Builder<MessageDetailFragment> {

    }
}
