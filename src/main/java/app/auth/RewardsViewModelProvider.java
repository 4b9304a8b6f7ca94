package app.auth;

import dagger.internal.Factory;

/**
 * Each get() builds a fresh AppStatusProvider, even though this factory is a single shared
 * INSTANCE.
 */
public final class RewardsViewModelProvider implements Factory<AppStatusProvider> {
  public static final RewardsViewModelProvider INSTANCE = new RewardsViewModelProvider();

  public static RewardsViewModelProvider getInstance() {
    return INSTANCE;
  }

  @Override public AppStatusProvider get() {
    return new AppStatusProvider();
  }
}
