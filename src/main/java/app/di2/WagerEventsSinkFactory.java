/*
 * Dagger factory producing a WagerEventDispatcher around a WagerEventBus pulled from the supplied
 * provider, rejecting a null result from WagerModule with NullPointerException.
 */
package app.di2;

import app.jalvedor.WagerEventBus;
import app.jalvedor.WagerEventDispatcher;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WagerEventsSinkFactory implements Factory<WagerEventDispatcher> {

    /**
     * A Provider rather than a bus, so the bus is fetched only when get() runs, not when the
     * factory is created.
     */
    public final Provider<WagerEventBus> wagerEvents;

    public WagerEventsSinkFactory(Provider<WagerEventBus> wagerEvents) {
        this.wagerEvents = wagerEvents;
    }

    public static WagerEventsSinkFactory create( Provider<WagerEventBus> wagerEvents) {
        return new WagerEventsSinkFactory(wagerEvents);
    }

    /**
     * Static entry for callers that already hold a bus; same null check as get().
     */
    public static WagerEventDispatcher provideWagerEventsSink(WagerEventBus events) {
        return Preconditions.checkNotNull(WagerModule.provideWagerEventsSink(events), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public WagerEventDispatcher get() {
        // Wraps whatever bus the provider yields at that moment; with a non-caching provider each
        // dispatcher gets its own bus.
        return provideWagerEventsSink(wagerEvents.get());
    }
}
