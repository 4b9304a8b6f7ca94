/*
 * Holds a paged bet history list and drives the bet-cancellation dialog flow. refresh and
 * loadBetHistory request page `page` of 15 bets with the current filter, and appendBets joins each
 * result onto the list, publishes a "more available" flag and the track filters, then advances
 * `page`. Changing or resetting the filter sets `page` back to 0 and clears the list before
 * reloading. For cancellation, requestCancelBet stores the bet and either posts a details dialog
 * or cancels at once. cancelSelectedBet then posts a loading state and either marks the bet
 * CANCELED and posts a result, or posts an error. Every subscription is registered through
 * addDisposable.
 */
package app.bets.history.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.bets.cancel.CancelDialogState;
import app.bets.cancel.ErrorState;
import app.bets.cancel.LoadingState;
import app.bets.cancel.ResultState;
import app.bets.cancel.ShowDetailsState;

import app.bets.history.BetHistory;
import app.bets.history.BetHistoryFilter;
import app.bets.history.BetStatus;
import app.bets.history.HistoricBet;
import app.bets.history.HistoricBetMapperKt;
import app.bets.history.HistoricBetTrackFilter;

import app.config.LoadState;

import app.di.repository.BetRepository;
import app.di.repository.UserApi;
import app.di.settings.FlagSettings;
import app.di.settings.SettingsStore;

import app.ui.base.BaseViewModel;
import app.ui.common.ConsumableEvent;

import io.reactivex.disposables.Disposable;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public final class BetHistoryViewModel extends BaseViewModel {

    /**
     * Page size sent with each request and also the threshold hasMoreBets uses to decide whether
     * another page may exist.
     */
    private final static int BET_HISTORY_MAX_PAGE_RESULTS = 15;

    public final UserApi userService;
    public final BetRepository betsService;
    public final SettingsStore appSettings;
    public final FlagSettings userProperties;

    /**
     * Second pair element is the "more pages may exist" flag that loadNextPageIfAvailable checks.
     */
    public final MutableLiveData<LoadState<Pair<List<HistoricBet>, Boolean>>> historicBets;
    /**
     * Track filters from the most recent page, paired with the filter that produced it.
     */
    public final MutableLiveData<Pair<List<HistoricBetTrackFilter>, BetHistoryFilter>> filterData;
    /**
     * Each dialog state is wrapped in ConsumableEvent.
     */
    public final MutableLiveData<ConsumableEvent<CancelDialogState>> dialogState;

    /**
     * `page` is the index of the next page to request; `isLoadingPage` is set only by
     * loadBetHistory and blocks overlapping next-page loads.
     */
    public BetHistoryFilter filter;
    public int page;
    public HistoricBet betToCancel;
    private boolean isLoadingPage;

    public BetHistoryViewModel(BetRepository betsService,
                               UserApi userService,
                               SettingsStore appSettings,
                               FlagSettings userProperties) {
        this.betsService = betsService;
        this.userService = userService;
        this.appSettings = appSettings;
        this.userProperties = userProperties;
        this.historicBets = new MutableLiveData<>();
        this.filterData = new MutableLiveData<>();
        this.dialogState = new MutableLiveData<>();
        // Starts from the same default filter that resetFilter rebuilds.
        this.filter = new BetHistoryFilter(null, null, null, null, null, 31, null);
        // The first page is requested as soon as the view model is built, with page 0.
        refresh();
    }

    public final boolean isCancelWagerEnabled() {
        return appSettings.getAppConfig().getWager().getCancelWagerEnabled();
    }

    public final LiveData<ConsumableEvent<CancelDialogState>> getDialogState() {
        return dialogState;
    }

    public final LiveData<LoadState<Pair<List<HistoricBet>, Boolean>>> getHistoricBets() {
        return historicBets;
    }

    public final LiveData<Pair<List<HistoricBetTrackFilter>, BetHistoryFilter>> getFilterData() {
        return filterData;
    }

    /**
     * A full page counts as "maybe more". For example, 15 bets gives true and triggers one more
     * request; if that returns 0 bets the flag becomes false. 14 bets gives false straight away.
     */
    public final boolean hasMoreBets(List<HistoricBet> bets) {
        return bets.size() >= BET_HISTORY_MAX_PAGE_RESULTS;
    }

    public final void refresh() {
        // appendBets keeps earlier items only while the current value is Success, so once this
        // Loading value is delivered, the result of this request starts a new list.
        historicBets.postValue(LoadState.Loading.INSTANCE);
        // Uses the current page index, which refresh does not reset; resetHistory sets it to 0
        // before calling here.
        Disposable disposable = betsService.betHistory(page, BET_HISTORY_MAX_PAGE_RESULTS, filter)
                .subscribe(
                        it -> onInitialBetHistory(this, it),
                        it -> onInitialBetHistoryError(this, it)
                );
        addDisposable(disposable);
    }

    public final void onCancelClicked() {
        cancelSelectedBet();
    }

    public final void setFilter(BetHistoryFilter filter) {
        // An equal filter causes no reload, so re-applying the same filter keeps the loaded pages.
        if (!Intrinsics.areEqual(this.filter, filter)) {
            this.filter = filter;
            resetHistory();
        }
    }

    public final void setDoNotShowBetCancelConfirmation(boolean doNotShowAgain) {
        // post the checkbox setting only if the feature is enabled and
        // user changed setting
        if (appSettings.getAppConfig().getWager().getDismissConfirmationsAllowed() &&
                doNotShowAgain != userProperties.isBetCancelConfirmationDismissed()) {
            // onErrorComplete swallows failures, so a failed update leaves no trace in the UI.
            Disposable disposable = userService
                    .updateDoNotShowBetCancelConfirmation(doNotShowAgain)
                    .onErrorComplete()
                    .subscribe();
            addDisposable(disposable);
        }
    }

    public final void clearBetToCancel() {
        this.betToCancel = null;
    }

    public final void requestCancelBet(HistoricBet bet) {
        // Stored before branching so cancelSelectedBet, whether called below or later from
        // onCancelClicked, knows which bet to cancel.
        this.betToCancel = bet;

        // show the confirmation dialog unless the user has opted out of it
        if (!appSettings.getAppConfig().getWager().getDismissConfirmationsAllowed() ||
                !userProperties.isBetCancelConfirmationDismissed()) {
            // The dialog receives the ticket details and the dismiss-allowed flag.
            dialogState.postValue(new ConsumableEvent<>(new ShowDetailsState(
                    HistoricBetMapperKt.toTicketDetails(bet),
                    appSettings.getAppConfig().getWager().getDismissConfirmationsAllowed()
            )));
        } else {
            // Confirmation was dismissed earlier, so the cancel request is sent without a dialog.
            cancelSelectedBet();
        }
    }

    public final void resetFilter() {
        this.filter = new BetHistoryFilter(null, null, null, null, null, 31, null);
        resetHistory();
    }

    public final void resetHistory() {
        this.page = 0;
        // The empty Success value has its flag set to false, so loadNextPageIfAvailable does not
        // start a page load before refresh replaces it with Loading.
        this.historicBets.postValue(new LoadState.Success<>(new Pair<>(CollectionsKt.emptyList(), false)));
        refresh();
    }

    public final void loadNextPageIfAvailable() {
        // Precondition: historicBets must already hold a value; otherwise this throws
        // IllegalArgumentException.
        LoadState<Pair<List<HistoricBet>, Boolean>> current = historicBets.getValue();
        if (current == null) {
            throw new IllegalArgumentException("Current value can not be null");
        }

        // A next page loads only when no page load is running, the list is in the Success state,
        // and the last page was full.
        if (!isLoadingPage && current instanceof LoadState.Success &&
                ((LoadState.Success<Pair<List<HistoricBet>, Boolean>>) current).getData().getSecond()) {
            loadBetHistory();
        }
    }

    public final void loadBetHistory() {
        // Set before subscribing and cleared in both callbacks, so a completed or failed load
        // re-enables paging.
        isLoadingPage = true;
        Disposable disposable = betsService.betHistory(page, BET_HISTORY_MAX_PAGE_RESULTS, filter)
                .subscribe(
                        viewModel -> {
                            isLoadingPage = false;
                            onBetHistoryPage(this, viewModel);
                        },
                        error -> {
                            isLoadingPage = false;
                            // Errors on later pages are dropped, and the list, flag and page stay
                            // unchanged, so a later scroll can request the same page again.
                            ignoreError(error);
                        }
                );
        addDisposable(disposable);
    }

    public final void cancelSelectedBet() {
        // Does nothing when no bet has been requested for cancellation.
        if (betToCancel != null) {
            // The local copy lets both callbacks act on this bet even if betToCancel is cleared
            // while the request runs.
            HistoricBet bet = betToCancel;
            dialogState.postValue(new ConsumableEvent<>(new LoadingState(
                    HistoricBetMapperKt.toTicketDetails(bet)
            )));

            Disposable disposable = betsService.cancelBet(bet.getBetId())
                    .subscribe(
                            () -> onBetCancelled(this, bet),
                            viewModel -> onBetCancelError(this, viewModel)
                    );
            addDisposable(disposable);
        }
    }

    /**
     * Merges one fetched page into the list. The result keeps the old items only if the current
     * state is Success, and it publishes the page's track filters.
     */
    public final void appendBets(BetHistory betHistory) {
        List<HistoricBet> newBets = new ArrayList<>();

        LoadState<Pair<List<HistoricBet>, Boolean>> current = historicBets.getValue();
        if (current == null) {
            throw new IllegalArgumentException("Current value can not be null");
        }

        if (current instanceof LoadState.Success) {
            LoadState.Success<Pair<List<HistoricBet>, Boolean>> success =
                    (LoadState.Success<Pair<List<HistoricBet>, Boolean>>) current;

            // Previous items are kept only from a Success state; after Loading or Error the page
            // starts a fresh list.
            newBets.addAll(success.getData().getFirst());
        }

        newBets.addAll(betHistory.getHistoricBets());
        // The "more" flag is computed from this page alone, not from the merged list.
        historicBets.postValue(new LoadState.Success<>(
                new Pair<>(newBets, hasMoreBets(betHistory.getHistoricBets()))
        ));

        filterData.postValue(
                new Pair<>(betHistory.getTrackFilters(), filter)
        );
        // Advanced only after a successful page, so the next request asks for the following page.
        page++;
    }

    public static final void onBetCancelError(BetHistoryViewModel viewModel, Throwable it) {
        viewModel.dialogState.postValue(new ConsumableEvent<>(new ErrorState(it)));
        // Cleared on failure, so a retry needs a fresh requestCancelBet.
        viewModel.betToCancel = null;
    }

    public static final void onBetCancelled(BetHistoryViewModel viewModel, HistoricBet bet) {
        // The list is updated before the result dialog is posted.
        viewModel.markBetCancelled(bet);
        viewModel.dialogState.postValue(new ConsumableEvent<>(new ResultState(true)));
        viewModel.betToCancel = null;
    }

    public final void markBetCancelled(HistoricBet bet) {
        LoadState<Pair<List<HistoricBet>, Boolean>> current = historicBets.getValue();
        if (current == null) {
            throw new IllegalArgumentException("Current value can not be null");
        }

        // If the list is not in the Success state, nothing is changed.
        if (current instanceof LoadState.Success) {
            LoadState.Success<Pair<List<HistoricBet>, Boolean>> success =
                    (LoadState.Success<Pair<List<HistoricBet>, Boolean>>) current;

            historicBets.postValue(new LoadState.Success<>(new Pair<>(
                    success.getData().getFirst().stream().map(b -> {
                        // Bets are matched by id; the matching entry is replaced by a copy whose
                        // status is CANCELED.
                        if (b.getBetId() == bet.getBetId()) {
                            return HistoricBet.copy$default(b,
                                    0,
                                    null,
                                    null,
                                    null,
                                    0,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    BetStatus.CANCELED,
                                    null,
                                    12255,
                                    null);
                        }
                        return b;
                    }).collect(Collectors.toList()),
                    success.getData().getSecond())));
        }
    }

    /**
     * Intentionally empty; used for next-page load failures.
     */
    public static final void ignoreError(Throwable it) {
        // ignore
    }

    /**
     * Handles next-page results by merging them through appendBets.
     */
    public static final void onBetHistoryPage(BetHistoryViewModel viewModel, BetHistory it) {
        viewModel.appendBets(it);
    }

    /**
     * Handles the first-page result the same way as later pages.
     */
    public static final void onInitialBetHistory(BetHistoryViewModel viewModel, BetHistory it) {
        viewModel.appendBets(it);
    }

    /**
     * Replaces the list with an Error state; loadNextPageIfAvailable then does nothing until a
     * reset or filter change reloads.
     */
    public static final void onInitialBetHistoryError(BetHistoryViewModel viewModel, Throwable it) {
        viewModel.historicBets.postValue(new LoadState.Error(it));
    }
}
