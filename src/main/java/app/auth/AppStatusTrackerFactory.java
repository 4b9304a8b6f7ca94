package app.auth;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new AppStatusTracker from the current Context and AppStatusProvider.
 */
public final class AppStatusTrackerFactory implements Factory<AppStatusTracker> {

  public final Provider<Context> contextProvider;

  public final Provider<AppStatusProvider> appStatusProviderProvider;

  public AppStatusTrackerFactory(Provider<Context> contextProvider, Provider<AppStatusProvider> appStatusProviderProvider) {
    this.contextProvider = contextProvider;
    this.appStatusProviderProvider = appStatusProviderProvider;
  }

  public static AppStatusTrackerFactory create(Provider<Context> contextProvider, Provider<AppStatusProvider> appStatusProviderProvider) {
    return new AppStatusTrackerFactory(contextProvider, appStatusProviderProvider);
  }

  @Override
  public AppStatusTracker get() {
    return new AppStatusTracker(this.contextProvider.get(), this.appStatusProviderProvider.get());
  }
}
