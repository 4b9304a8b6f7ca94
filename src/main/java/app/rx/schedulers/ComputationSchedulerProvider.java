/*
 * Dagger factory for the RxJava computation Scheduler, shared as one INSTANCE; get and
 * provideComputationScheduler return RxSchedulers.computation() and throw a NullPointerException
 * carrying the message if it is null.
 */
package app.rx.schedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class ComputationSchedulerProvider implements Factory<Scheduler> {
  public static final ComputationSchedulerProvider INSTANCE = new ComputationSchedulerProvider();

  @Override
  public Scheduler get() {
    return provideComputationScheduler();
  }

  public static ComputationSchedulerProvider create() {
    return INSTANCE;
  }

  public static Scheduler provideComputationScheduler() {
    return Preconditions.checkNotNull(RxSchedulers.computation(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
