/*
 * Dagger factory that assembles a MainViewModel from four provided dependencies through
 * WagerModule, throwing NullPointerException if the module returns null. Providers are stored at
 * construction and resolved on each get().
 */
package app.di2;

import app.di.repository.BetRepository;
import app.di.repository.ListingApi;
import app.di.repository.MainViewModel;
import app.jalvedor.WagerEventBus;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class WagerPresenterFactory implements Factory<MainViewModel> {

    /**
     * These four fields hold providers, not values, so dependencies are looked up afresh on each
     * get().
     */
    public final Provider<ListingApi> wagerService;

    public final Provider<BetRepository> betsService;

    public final Provider<WagerEventBus> wagerEvents;

    public final Provider<Scheduler> mainScheduler;

    public WagerPresenterFactory(Provider<ListingApi> wagerService, Provider<BetRepository> betsService, Provider<WagerEventBus> wagerEvents, Provider<Scheduler> mainScheduler) {
        this.wagerService = wagerService;
        this.betsService = betsService;
        this.wagerEvents = wagerEvents;
        this.mainScheduler = mainScheduler;
    }

    public static WagerPresenterFactory create(Provider<ListingApi> wagerService, Provider<BetRepository> betsService, Provider<WagerEventBus> wagerEvents, Provider<Scheduler> mainScheduler) {
        return new WagerPresenterFactory(wagerService, betsService, wagerEvents, mainScheduler);
    }

    /**
     * Static path for callers that already hold the four values; applies the same null check as
     * get().
     */
    public static MainViewModel providePresenter(ListingApi wagerService, BetRepository bets, WagerEventBus events, Scheduler mainScheduler) {
        return Preconditions.checkNotNull(WagerModule.provideWagerPresenter(wagerService, bets, events, mainScheduler), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MainViewModel get() {
        // Java evaluates arguments left to right, so the providers are queried in order
        // wagerService, betsService, wagerEvents, mainScheduler; if one throws, the later ones are
        // never called.
        return providePresenter(wagerService.get(), betsService.get(), wagerEvents.get(), mainScheduler.get());
    }
}
