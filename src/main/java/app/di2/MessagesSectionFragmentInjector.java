/*
 * Ties the MessagesListFragment injector to a builder whose inherited create method seeds the
 * fragment instance and then calls build to produce the subcomponent.
 */
package app.di2;

import app.messages.list.MessagesListFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects members into MessagesListFragment instances.
 */
public interface MessagesSectionFragmentInjector extends AndroidInjector<MessagesListFragment> {

    abstract class MessagesSectionFragmentInjectorBase extends AndroidInjector.Builder<MessagesListFragment> {

    }
}
