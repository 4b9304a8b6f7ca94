package app.auth;

import dagger.internal.Factory;

/**
 * Each get() builds a fresh AppStatusTracker, even though this factory is a single shared
 * INSTANCE.
 */
public final class RewardsViewModelProvider implements Factory<AppStatusTracker> {
  public static final RewardsViewModelProvider INSTANCE = new RewardsViewModelProvider();

  public static RewardsViewModelProvider getInstance() {
    return INSTANCE;
  }

  @Override public AppStatusTracker get() {
    return new AppStatusTracker();
  }
}
