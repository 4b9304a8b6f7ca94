/*
 * Dagger factory for the RxJava I/O Scheduler, shared as INSTANCE; get and provideIoScheduler
 * return RxSchedulers.io(), rejecting a null result with a NullPointerException.
 */
package app.rx.schedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class IoSchedulerProvider implements Factory<Scheduler> {
  public static final IoSchedulerProvider INSTANCE = new IoSchedulerProvider();

  @Override
  public Scheduler get() {
    return provideIoScheduler();
  }

  public static IoSchedulerProvider create() {
    return INSTANCE;
  }

  public static Scheduler provideIoScheduler() {
    return Preconditions.checkNotNull(RxSchedulers.io(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
