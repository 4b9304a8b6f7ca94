/*
 * Dagger-style factory that supplies ActivityTracker instances to the object graph; create() and
 * the constructor only keep the two providers, and all resolution happens in get().
 */
package app.auth;

import android.content.Context;

import app.layoutbinding.ActivityTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new ActivityTracker from the current AppStatusProvider; the Context is not used.
 */
public final class AppStatusTrackerFactory implements Factory<ActivityTracker> {

  public final Provider<Context> contextProvider;

  public final Provider<AppStatusProvider> appStatusProviderProvider;

  /**
   * Providers are stored, not invoked, so nothing is resolved until get() runs.
   */
  public AppStatusTrackerFactory(Provider<Context> contextProvider, Provider<AppStatusProvider> appStatusProviderProvider) {
    this.contextProvider = contextProvider;
    this.appStatusProviderProvider = appStatusProviderProvider;
  }

  public static AppStatusTrackerFactory create(Provider<Context> contextProvider, Provider<AppStatusProvider> appStatusProviderProvider) {
    return new AppStatusTrackerFactory(contextProvider, appStatusProviderProvider);
  }

  @Override
  public ActivityTracker get() {
    return new ActivityTracker(this.appStatusProviderProvider.get());
  }
}
