/*
 * Builds MessagesViewModel for dependency injection. Each get() asks the provider for a
 * TrackRepository and passes it to a new model, so every call returns a separate instance with its
 * own subscription.
 */
package app.messages.ui.list;

import app.di.repository.TrackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagesViewModel_Factory implements Factory<MessagesViewModel> {
  public final Provider<TrackRepository> messagesServiceProvider;

  public MessagesViewModel_Factory(Provider<TrackRepository> messagesServiceProvider) {
    this.messagesServiceProvider = messagesServiceProvider;
  }

  @Override
  public MessagesViewModel get() {
    return new MessagesViewModel(messagesServiceProvider.get());
  }

  public static MessagesViewModel_Factory create(Provider<TrackRepository> messagesServiceProvider) {
    return new MessagesViewModel_Factory(messagesServiceProvider);
  }
}
