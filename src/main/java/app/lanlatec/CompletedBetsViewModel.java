/*
 * Keeps one CompletedBetsState in LiveData and changes it only by copying the current value with
 * one part replaced. loadCompletedBets marks the list as loading and subscribes to the account
 * API. On each emitted list it stores the raw list, rebuilds the filter and publishes the filtered
 * list as Success. An overflow click records the bet id and posts the menu choices as an event.
 * The chosen action then looks the bet up in the displayed list and posts a ticket, replay or
 * results event. getCompletedBetsList is the shared lookup, and it needs a loaded Success state.
 */
package app.lanlatec;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.config.LoadState;
import app.bets.history.BetsFilter;
import app.bets.history.CompletedBet;
import app.bets.history.CompletedBetKt;
import app.bets.history.TicketDetails;
import app.di.repository.AccountBalanceApi;
import app.di.repository.RetryPolicy;
import app.ui.common.ConsumableEvent;
import app.bets.cancel.BetAction;
import app.bets.cancel.FilterableBetsViewModel;

import io.reactivex.Flowable;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.concurrent.TimeoutException;

/**
 * Loads completed bets, filters them for display and turns overflow-menu choices into one-shot
 * events in the state.
 */
public final class CompletedBetsViewModel extends FilterableBetsViewModel<CompletedBet> {

    /**
     * Every write after the initializer uses postValue, so updates from Rx callbacks off the main
     * thread are applied later on the main thread; other classes see it read-only through
     * getState.
     */
    public final MutableLiveData<CompletedBetsState> stateLiveData = new MutableLiveData<>();
    public final RetryPolicy rxHelper;
    public final AccountBalanceApi userDataService;
    /**
     * Set by the overflow click and read later by onBetClicked to know which bet a menu action
     * targets.
     */
    public Long selectedBetId;
    /**
     * Unfiltered copy of the last loaded list, kept so a filter change can be reapplied without
     * reloading.
     */
    public List<CompletedBet> latestBetsList;

    {
        // The state starts as a default value, so later getValue calls on the main thread find a
        // non-null state.
        stateLiveData.setValue(new CompletedBetsState());
    }

    /**
     * Nothing is loaded here, so the list stays at its default until loadCompletedBets is called.
     */
    public CompletedBetsViewModel(final AccountBalanceApi userDataService, final RetryPolicy rxHelper) {
        this.rxHelper = rxHelper;
        this.userDataService = userDataService;
    }

    public final LiveData<CompletedBetsState> getState() {
        return stateLiveData;
    }

    /**
     * Returns the filtered list held in the Success state, not latestBetsList, so positions match
     * what is displayed. Throws IllegalArgumentException while the state is Loading or Error,
     * because the instanceof check yields null then.
     */
    @SuppressWarnings("WeakerAccess")
    public final List<CompletedBet> getCompletedBetsList() {
        final CompletedBetsState currentState = stateLiveData.getValue();
        if (currentState == null) {
            throw new IllegalArgumentException("Current value can not be null");
        }
        final LoadState<List<CompletedBet>> completedBets = currentState.getCompletedBets();
        final List<CompletedBet> data = completedBets instanceof LoadState.Success
                ? ((LoadState.Success<List<CompletedBet>>) completedBets).getData()
                : null;
        if (data == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return data;
    }

    /**
     * Posts Loading first, so a reload replaces a shown list or error until a result or a failure
     * arrives.
     */
    @SuppressWarnings("WeakerAccess")
    public final void loadCompletedBets() {
        final CompletedBetsState currentState = stateLiveData.getValue();
        if (currentState == null) {
            throw new IllegalArgumentException("Current value can not be null");
        }
        // Mask 30 keeps the current events and switches only completedBets to LOADING.
        stateLiveData.postValue(CompletedBetsState.copyWithDefaults(currentState, LoadState.Loading.LOADING, null, null, null, null, 30, null));

        // On a first-element timeout the error is shown and the same request is subscribed again
        // without a timeout, so a late response can still replace the error. Any other error goes
        // straight to onCompletedBetsError.
        final var completedBetsLoadingDisposable = RetryPolicy.DefaultImpls.firstElementTimeout$default(rxHelper, userDataService.completedBets(), 0L, null, 6, null)
                .onErrorResumeNext(error -> {
                    if (error instanceof TimeoutException) {
                        onCompletedBetsError(error);
                        return userDataService.completedBets();
                    } else return Flowable.error(error);
                })
                .subscribe(
                        completedBets -> onCompletedBetsLoaded(this, completedBets),
                        this::onCompletedBetsError
                );
        // Registered with the base class so the subscription is disposed together with the view
        // model.
        addDisposable(completedBetsLoadingDisposable);
    }

    /**
     * Stores the throwable as an Error state with mask 30, the same mask the Loading post uses. It
     * is called both on a first-element timeout, where a second request keeps running, and as the
     * terminal error handler.
     */
    public final void onCompletedBetsError(final Throwable error) {
        final CompletedBetsState currentState = stateLiveData.getValue();
        if (currentState == null) {
            throw new IllegalArgumentException("Current value can not be null");
        }
        stateLiveData.postValue(CompletedBetsState.copyWithDefaults(currentState, new LoadState.Error(error), null, null, null, null, 30, null));
    }

    /**
     * Ticket and results are always offered; replay is added only when the bet allows it, so the
     * menu has two or three entries in that order.
     */
    public void onBetOverflowClicked(final int position) {
        // The position indexes the filtered list. With displayed bets [A, B], position 1 selects B
        // even if latestBetsList holds more bets before it. An out-of-range position throws
        // IndexOutOfBoundsException.
        final CompletedBet bet = this.getCompletedBetsList().get(position);
        // Stored before the event is posted, so onBetClicked can act on it once the user picks an
        // entry; it stays set until the next overflow click.
        selectedBetId = bet.getId();
        final var actions = CollectionsKt.mutableListOf(BetAction.SHOW_TICKET);
        if (bet.getShowReplay()) actions.add(BetAction.SHOW_REPLAY);
        actions.add(BetAction.SHOW_RESULTS);
        final CompletedBetsState currentState = stateLiveData.getValue();
        if (currentState == null) {
            throw new IllegalArgumentException("Current value can not be null");
        }
        stateLiveData.postValue(CompletedBetsState.copyWithDefaults(
                currentState,
                null, null, null, null,
                new ConsumableEvent<>(actions),
                15, null
        ));
    }

    /**
     * Dispatches on the action picked from the menu. The Unit or null each show method returns is
     * ignored here, so an id that is not found ends silently.
     */
    public void onBetClicked(final BetAction betClickAction) {
        final Long selectedBetId = this.selectedBetId;
        // Nothing happens if no bet was selected through the overflow menu first.
        if (selectedBetId != null) {
            final long betId = selectedBetId;
            switch (betClickAction) {
                case SHOW_REPLAY:
                    showReplayForBet(betId);
                    break;
                case SHOW_TICKET:
                    showTicket(betId);
                    break;
                case SHOW_RESULTS:
                    showResultsForBet(betId);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Returns null when no displayed bet has this id or it has no ticket summary, and Unit once an
     * event has been posted.
     */
    public final Unit showTicket(final long betId) {
        // Scans the displayed list, so a bet hidden by a filter change after the overflow click is
        // not found. With duplicate ids, the first in display order wins.
        final CompletedBet bet = getCompletedBetsList().stream()
                .filter(b -> b.getId() == betId)
                .findFirst().orElse(null);
        if (bet == null) {
            return null;
        }
        final TicketDetails ticketToShow = CompletedBetKt.toSummary(bet);
        if (ticketToShow == null) {
            return null;
        }
        final CompletedBetsState currentState = stateLiveData.getValue();
        if (currentState == null) {
            throw new IllegalArgumentException("Current value can not be null");
        }
        stateLiveData.postValue(CompletedBetsState.copyWithDefaults(
                currentState,
                null, null, null,
                new ConsumableEvent<>(ticketToShow), null,
                23, null
        ));
        return Unit.INSTANCE;
    }

    /**
     * Returns null when no displayed bet has this id; otherwise posts the bet's start race id as a
     * replay event and returns Unit.
     */
    public final Unit showReplayForBet(final long betId) {
        final CompletedBet bet = getCompletedBetsList().stream()
                .filter(b -> b.getId() == betId)
                .findFirst().orElse(null);
        if (bet == null) {
            return null;
        }
        final int race = bet.getStartRaceId();
        final CompletedBetsState currentState = stateLiveData.getValue();
        if (currentState == null) {
            throw new IllegalArgumentException("Current value can not be null");
        }
        stateLiveData.postValue(CompletedBetsState.copyWithDefaults(
                currentState,
                null, new ConsumableEvent<>(race),
                null, null, null,
                29, null
        ));
        return Unit.INSTANCE;
    }

    /**
     * Uses the same lookup as showTicket, returning null when the id is missing from the displayed
     * list and Unit after posting.
     */
    public final Unit showResultsForBet(final long betId) {
        final CompletedBet bet = getCompletedBetsList().stream()
                .filter(b -> b.getId() == betId)
                .findFirst().orElse(null);
        if (bet == null) {
            return null;
        }
        // The results event pairs the bet's last race id with its race card name.
        final var raceResult = new Pair<Integer, String>(bet.getEndRaceId(), bet.getRaceCardName());
        final CompletedBetsState currentState = stateLiveData.getValue();
        if (currentState == null) {
            throw new IllegalArgumentException("Current value can not be null");
        }
        stateLiveData.postValue(CompletedBetsState.copyWithDefaults(
                currentState,
                null, null, new ConsumableEvent<>(raceResult),
                null, null,
                27, null
        ));
        return Unit.INSTANCE;
    }

    /**
     * Runs for every list the subscription emits, so the late result after a timeout also replaces
     * the error and the stored list. It is static, with the view model passed in by the lambda in
     * loadCompletedBets.
     */
    @SuppressWarnings("WeakerAccess")
    private static void onCompletedBetsLoaded(final CompletedBetsViewModel viewModel, final List<CompletedBet> completedBets) {
        // The raw list is stored before filtering so that later filter changes start from the full
        // set.
        viewModel.latestBetsList = completedBets;
        viewModel.updateFilterValues(completedBets);
        // The filter is rebuilt from values present in the new list before that list is filtered.
        final var newFilters = viewModel.buildFilter();
        viewModel.getMutableFilter().postValue(newFilters);
        viewModel.updateCurrentState(completedBets, newFilters);
    }

    @Override
    public void onFilterUpdated(BetsFilter newFilter) {
        // latestBetsList is null until the first successful load, so a filter change before then
        // passes null to filterBets.
        updateCurrentState(latestBetsList, newFilter);
    }

    /**
     * Replaces whatever completedBets holds, whether Loading, Error or an older Success, with the
     * filtered list; filterBets decides which bets remain.
     */
    public final void updateCurrentState(final List<CompletedBet> completedBets, final BetsFilter filter) {
        final CompletedBetsState currentState = stateLiveData.getValue();
        if (currentState == null) {
            throw new IllegalArgumentException("Current value can not be null");
        }
        stateLiveData.postValue(CompletedBetsState.copyWithDefaults(
                currentState,
                new LoadState.Success<>(filterBets(completedBets, filter)),
                null, null, null, null,
                30, null
        ));
    }
}
