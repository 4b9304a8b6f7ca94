/*
 * Dagger factory for the WagerEventBus, delegating to WagerModule and throwing
 * NullPointerException if the module returns null.
 */
package app.di2;

import app.jalvedor.WagerEventBus;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WagerEventsProvider implements Factory<WagerEventBus> {

    public static final WagerEventsProvider INSTANCE = new WagerEventsProvider();

    public static WagerEventsProvider getInstance() {
        return INSTANCE;
    }

    public static WagerEventBus provideWagerEvents() {
        return Preconditions.checkNotNull(WagerModule.provideWagerEvents(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public WagerEventBus get() {
        return provideWagerEvents();
    }
}
