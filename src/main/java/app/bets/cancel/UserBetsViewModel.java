package app.bets.cancel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.bets.history.BetsFilter;
import app.bets.history.TicketDetails;
import app.ui.common.ConsumableEvent;
import app.ui.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared view model that carries the active bet filter and ticket details between fragments. Both
 * setters use postValue, so they can be called from any thread, and observers receive the value
 * later on the main thread.
 */
public final class UserBetsViewModel extends BaseViewModel {

    public final MutableLiveData<BetsFilter> betsFilter = new MutableLiveData<>();
    public final MutableLiveData<ConsumableEvent<TicketDetails>> ticketResult = new MutableLiveData<>();

    public final void setBetsFilter(BetsFilter betsFilter) {
        Intrinsics.checkNotNullParameter(betsFilter, "betsFilter");
        // If postValue is called several times before the main thread runs, only the last value is
        // delivered.
        this.betsFilter.postValue(betsFilter);
    }

    public final void postTicketDetails(TicketDetails ticketDetails) {
        Intrinsics.checkNotNullParameter(ticketDetails, "ticketDetails");
        // Each ticket is wrapped in a new ConsumableEvent before it is posted.
        this.ticketResult.postValue(new ConsumableEvent<>(ticketDetails));
    }

    public final LiveData<BetsFilter> getBetsFilter() {
        return this.betsFilter;
    }

    public final LiveData<ConsumableEvent<TicketDetails>> getTicketResult() {
        return this.ticketResult;
    }
}
