/*
 * Dagger factory that builds a new NetworkStatusMonitor from a context provider and an app-status
 * provider on each get() call.
 */
package app.auth;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkStatusMonitorFactory implements Factory<NetworkStatusMonitor> {
  public final Provider<Context> contextProvider;

  public final Provider<AppStatusProvider> appStatusProvider;

  public NetworkStatusMonitorFactory(Provider<Context> contextProvider,
      Provider<AppStatusProvider> appStatusProvider) {
    this.contextProvider = contextProvider;
    this.appStatusProvider = appStatusProvider;
  }

  @Override
  public NetworkStatusMonitor get() {
    // Each new instance subscribes to app status in its constructor, so every get() adds a further
    // subscription.
    return new NetworkStatusMonitor(contextProvider.get(), appStatusProvider.get());
  }

  public static NetworkStatusMonitorFactory create(Provider<Context> contextProvider,
      Provider<AppStatusProvider> appStatusProvider) {
    return new NetworkStatusMonitorFactory(contextProvider, appStatusProvider);
  }
}
