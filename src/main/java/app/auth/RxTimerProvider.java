/*
 * Builds RxJava delays, timeouts and periodic ticks whose results are observed on the main
 * scheduler; the delay and timeout timers run on the computation scheduler.
 */
package app.auth;

import app.errors.TimeoutException2;
import app.di.repository.RetryPolicy;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;

/**
 * Implementation of [RetryPolicy] interface that is responsible for:
 * - delayed completion and timeouts
 * - periodic intervals
 */
public final class RxTimerProvider implements RetryPolicy {

    public final Scheduler ioScheduler;
    public final Scheduler mainScheduler;
    public final Scheduler computationScheduler;

    public RxTimerProvider(
            Scheduler ioScheduler,
            Scheduler mainScheduler,
            Scheduler computationScheduler
    ) {
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.computationScheduler = computationScheduler;
    }

    @Override
    public Completable getDelayCompletable(long delay, TimeUnit unit) {
        return Completable.timer(delay, unit, this.computationScheduler).observeOn(this.mainScheduler);
    }

    @Override
    public Completable delay(long delay, TimeUnit unit) {
        // Alias of getDelayCompletable with identical behavior.
        return getDelayCompletable(delay, unit);
    }

    /**
     * Waits for the delay and then always fails with TimeoutException2. It never completes normally.
     */
    @Override
    public Completable getTimeoutCompletable(long delay, TimeUnit unit) {
        return Completable.timer(delay, unit, this.computationScheduler).andThen(Completable.error(new TimeoutException2())).observeOn(this.mainScheduler);
    }

    @Override
    public Observable<Long> timer(long seconds) {
        // Emits 0, 1, 2 and so on, one per period, with the first after a full period: timer(5)
        // emits 0 at 5 s and 1 at 10 s. It does not complete on its own.
        return Observable.interval(seconds, TimeUnit.SECONDS)
                .subscribeOn(this.ioScheduler)
                .observeOn(this.mainScheduler);
    }

    @Override
    public <T> Flowable<T> firstElementTimeout(Flowable<T> flowable, long timeout, TimeUnit timeUnit) {
        // Only the first element is timed: if none arrives within timeout, the Flowable fails with
        // a TimeoutException, while the never() selector leaves later gaps unlimited. Example:
        // with 10 s, a first item at 3 s passes and a second at 60 s is still delivered.
        Flowable<T> timedFlowable = flowable
                .timeout(
                        Flowable.timer(timeout, timeUnit, this.computationScheduler),
                        (l) -> Flowable.never()
                ).observeOn(this.mainScheduler);
        return timedFlowable;
    }
}
