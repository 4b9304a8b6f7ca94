/*
 * Supplies NewMessageSubscriber instances to the injection graph. Each get() builds a new
 * subscriber whose constructor immediately subscribes to app status, so every call starts another
 * status subscription.
 */
package app.auth;

import app.di.repository.TrackRepository;
import app.di.settings.SettingsStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewMessageSubscriberFactory implements Factory<NewMessageSubscriber> {

  public final Provider<AppStatusProvider> appStatusProvider;

  public final Provider<SettingsStore> appSettingsRepositoryProvider;

  public final Provider<TrackRepository> messagesServiceProvider;

  public NewMessageSubscriberFactory(
      Provider<AppStatusProvider> appStatusProvider,
      Provider<SettingsStore> appSettingsRepositoryProvider,
      Provider<TrackRepository> messagesServiceProvider) {
    // Providers are stored only; nothing subscribes until get() runs.
    this.appStatusProvider = appStatusProvider;
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
    this.messagesServiceProvider = messagesServiceProvider;
  }

  public static NewMessageSubscriberFactory create(
      Provider<AppStatusProvider> appStatusProvider,
      Provider<SettingsStore> appSettingsRepositoryProvider,
      Provider<TrackRepository> messagesServiceProvider) {
    return new NewMessageSubscriberFactory(
        appStatusProvider, appSettingsRepositoryProvider, messagesServiceProvider);
  }

  @Override
  public NewMessageSubscriber get() {
    // The app status provider comes first because the constructor uses it at once.
    return new NewMessageSubscriber(
        this.appStatusProvider.get(),
        this.appSettingsRepositoryProvider.get(),
        this.messagesServiceProvider.get());
  }
}
