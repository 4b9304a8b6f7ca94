package app.di2;

import app.client.core.screen.main.account.messages.section.MessagesSectionFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects members into MessagesSectionFragment instances.
 */
public interface MessagesSectionFragmentInjector extends AndroidInjector<MessagesSectionFragment> {

    /**
     * Builder for the MessagesSectionFragment injector; it binds the fragment instance when built.
     */
    abstract class MessagesSectionFragmentInjectorBase extends AndroidInjector.Builder<MessagesSectionFragment> {

    }
}
