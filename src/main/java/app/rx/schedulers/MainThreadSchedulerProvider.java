/*
 * Dagger factory for the Android main-thread Scheduler, shared as INSTANCE; get and
 * provideMainThreadScheduler return RxSchedulers.mainThread(), rejecting a null result with a
 * NullPointerException.
 */
package app.rx.schedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class MainThreadSchedulerProvider implements Factory<Scheduler> {
  public static final MainThreadSchedulerProvider INSTANCE = new MainThreadSchedulerProvider();

  @Override
  public Scheduler get() {
    return provideMainThreadScheduler();
  }

  public static MainThreadSchedulerProvider create() {
    return INSTANCE;
  }

  public static Scheduler provideMainThreadScheduler() {
    return Preconditions.checkNotNull(RxSchedulers.mainThread(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
