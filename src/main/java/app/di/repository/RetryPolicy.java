package app.di.repository;

import java.util.concurrent.TimeUnit;

/**
 * Timing helpers for timeouts, ticks and delayed retries.
 */
public interface RetryPolicy {
  <T> io.reactivex.Flowable<T> firstElementTimeout(
    io.reactivex.Flowable<T> source,
    long waitTime,
    TimeUnit timeUnit
  );

  /**
   * Emits a count every given number of seconds.
   */
  io.reactivex.Observable<Long> timer(long seconds);

  io.reactivex.Completable getDelayCompletable(
    long waitTime,
    TimeUnit timeUnit
  );

  /**
   * Same as getDelayCompletable.
   */
  io.reactivex.Completable delay(
    long waitTime,
    TimeUnit timeUnit
  );

  /**
   * Fails with a timeout error once the time has passed.
   */
  io.reactivex.Completable getTimeoutCompletable(
    long waitTime,
    TimeUnit timeUnit
  );

  final class DefaultImpls {
    // Defaults: 5 for waitTime (mask bit 2), seconds for timeUnit (mask bit 4)
    public static <T> io.reactivex.Flowable<T> firstElementTimeout$default(RetryPolicy policy, io.reactivex.Flowable<T> source, long waitTime, TimeUnit timeUnit, int mask, Object handler) {
      // Super calls with default arguments are rejected.
      if (handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: firstElementTimeout");
      }
      // Bit 2 means waitTime was omitted and 5 is used, bit 4 means timeUnit was omitted and
      // SECONDS is used; mask 6 gives a 5 second timeout.
      return policy.firstElementTimeout(source, (mask & 2) != 0 ? 5L : waitTime, (mask & 4) != 0 ? TimeUnit.SECONDS : timeUnit);
    }
  }
}
