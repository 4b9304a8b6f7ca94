/*
 * Dagger factory that creates a new RxTimerProvider on each get(), resolving its three scheduler
 * providers at that moment.
 */
package app.auth;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RxTimerProviderFactory implements Factory<RxTimerProvider> {
    public final Provider<Scheduler> ioScheduler;
    public final Provider<Scheduler> mainScheduler;
    public final Provider<Scheduler> computationScheduler;

    public RxTimerProviderFactory(Provider<Scheduler> ioScheduler, Provider<Scheduler> mainScheduler, Provider<Scheduler> computationScheduler) {
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.computationScheduler = computationScheduler;
    }

    public static RxTimerProviderFactory create(Provider<Scheduler> ioScheduler, Provider<Scheduler> mainScheduler, Provider<Scheduler> computationScheduler) {
        return new RxTimerProviderFactory(ioScheduler, mainScheduler, computationScheduler);
    }

    @Override
    public RxTimerProvider get() {
        // The three providers share the Scheduler type, so the argument order io, main,
        // computation must match the constructor; a mix-up would still compile.
        return new RxTimerProvider(this.ioScheduler.get(), this.mainScheduler.get(), this.computationScheduler.get());
    }
}
