/*
 * Builds the wager event bus, the dispatcher wrapping a bus, and the main view model. The static
 * methods only forward to the single Companion, which does the construction; the factory classes
 * call these static methods.
 */
package app.di2;

import app.di.repository.BetRepository;
import app.di.repository.ListingApi;
import app.di.repository.MainViewModel;
import app.jalvedor.JalveDorViewModel;
import app.jalvedor.WagerEventBus;
import app.jalvedor.WagerEventDispatcher;
import io.reactivex.Scheduler;

public abstract class WagerModule {

    /**
     * Created at class initialization, so the static forwarders can use it immediately.
     */
    public static final Companion Companion = new Companion();

    public static WagerEventBus provideWagerEvents() {
        return Companion.provideWagerEvents();
    }

    public static WagerEventDispatcher provideWagerEventsSink(WagerEventBus events) {
        return Companion.provideWagerEventsSink(events);
    }

    public static MainViewModel provideWagerPresenter(ListingApi wagerService, BetRepository bets, WagerEventBus events, Scheduler mainScheduler) {
        return Companion.provideWagerPresenter(wagerService, bets, events, mainScheduler);
    }

    public static final class Companion {
        /**
         * Keeps no instance; every call returns a new bus.
         */
        public final WagerEventBus provideWagerEvents() {
            return new WagerEventBus();
        }

        /**
         * Hands the given bus straight to the new dispatcher, so which bus it targets is decided
         * entirely by the caller.
         */
        public final WagerEventDispatcher provideWagerEventsSink(WagerEventBus wagerEvents) {
            return new WagerEventDispatcher(wagerEvents);
        }

        /**
         * Returns a JalveDorViewModel typed as MainViewModel. It receives the same four
         * dependencies, in the same order, as the factory.
         */
        public final MainViewModel provideWagerPresenter(ListingApi wagerService, BetRepository betsService, WagerEventBus wagerEvents, Scheduler mainScheduler) {
            // The concrete JalveDorViewModel is returned under the MainViewModel type, so
            // consumers see only that interface.
            return new JalveDorViewModel(wagerService, betsService, wagerEvents, mainScheduler);
        }

        public Companion() {
        }
    }
}
