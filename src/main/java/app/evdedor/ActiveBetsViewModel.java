/*
 * Drives the active bets screen: it loads the user's active bets as a stream, filters them, and
 * keeps the result together with pending UI events in one ActiveBetsState LiveData. Every update
 * reads the current state, copies it with one field replaced and sets it back, so the LiveData
 * must hold a value from the constructor on. Selecting a bet by list position stores its id, and
 * later menu actions (ticket, video, cancel) look that id up in the current filtered list and post
 * the matching event. Cancelling either shows a confirmation dialog or sends the request at once,
 * then posts loading, result or error dialog states.
 */
package app.evdedor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.bets.cancel.BetAction;
import app.bets.cancel.CancelDialogState;
import app.bets.cancel.ErrorState;
import app.bets.cancel.FilterableBetsViewModel;
import app.bets.cancel.LoadingState;
import app.bets.cancel.ResultState;
import app.bets.cancel.ShowDetailsState;
import app.bets.history.ActiveBet;
import app.bets.history.ActiveBetKt;
import app.bets.history.BetsFilter;
import app.bets.history.TicketDetails;
import app.config.LoadState;
import app.di.repository.AccountBalanceApi;
import app.di.repository.BetRepository;
import app.di.repository.RetryPolicy;
import app.di.repository.UserApi;
import app.di.settings.FlagSettings;
import app.di.settings.SettingsStore;
import app.ui.common.ConsumableEvent;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.reactivestreams.Publisher;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeoutException;

/**
 * Holds active bets plus the bet chosen through the overflow menu, and turns menu actions into
 * one-shot events on a single state LiveData.
 */
public final class ActiveBetsViewModel extends FilterableBetsViewModel<ActiveBet> {
    /**
     * Supplies the app config whose wager settings decide whether cancel confirmations may be
     * dismissed.
     */
    public final SettingsStore appSettingsRepository;
    /**
     * Holds the user's stored choice to skip the cancel confirmation.
     */
    public final FlagSettings userPropertiesRepository;
    /**
     * Writes that choice back through a remote call.
     */
    public final UserApi userService;
    /**
     * Source of the active bets stream.
     */
    public final AccountBalanceApi userDataService;
    /**
     * Sends the cancel request for a single bet id.
     */
    public final BetRepository betsService;
    /**
     * Applies the first element timeout to the bets stream.
     */
    public final RetryPolicy rxHelper;
    /**
     * Single source of screen state; every method that changes it replaces the whole
     * ActiveBetsState with a masked copy.
     */
    public final MutableLiveData<ActiveBetsState> _activeBetsState;
    /**
     * Set by selectBet; all later menu actions work on this id, and nothing happens while it is
     * null.
     */
    public Long selectedBetId;
    /**
     * Unfiltered list from the last emission, kept so a filter change can be applied again without
     * reloading.
     */
    public List<ActiveBet> latestBetsList;

    /**
     * All six dependencies are required; a null one throws before any field is assigned.
     */
    public ActiveBetsViewModel(SettingsStore appSettingsRepository, FlagSettings userPropertiesRepository,
                               UserApi userService ,AccountBalanceApi userDataService, BetRepository betsService, RetryPolicy rxHelper){

        super();
        Intrinsics.checkNotNullParameter(appSettingsRepository, "appSettingsRepository");
        Intrinsics.checkNotNullParameter(userPropertiesRepository, "userPropertiesRepository");
        Intrinsics.checkNotNullParameter(userService, "userService");
        Intrinsics.checkNotNullParameter(userDataService, "userDataService");
        Intrinsics.checkNotNullParameter(betsService, "betsService");
        Intrinsics.checkNotNullParameter(rxHelper, "rxHelper");
        this.appSettingsRepository = appSettingsRepository;
        this.userPropertiesRepository = userPropertiesRepository;
        this.userService = userService;
        this.userDataService = userDataService;
        this.betsService = betsService;
        this.rxHelper = rxHelper;
        this._activeBetsState = new MutableLiveData();
        MutableLiveData activeBetsState = this._activeBetsState;
        // Every state update below reads the current value and throws if it is null, so this
        // initial value has to be set before any of them run.
        activeBetsState.setValue(new ActiveBetsState(null, null, null, null, null, 31, null));
    }

    /**
     * Exposes the state read-only to observers.
     */
    public final LiveData<ActiveBetsState> getActiveBetsState() {
        return _activeBetsState;
    }

    /**
     * Works only after a successful load; in the Idle, Loading or Error states it throws instead
     * of returning an empty list.
     */
    public final List<ActiveBet> getCurrentBets() {
        Object currentState = _activeBetsState.getValue();
        if(currentState == null){

            throw new IllegalArgumentException("Current value can not be null".toString());
        }
        LoadState betsState = ((ActiveBetsState)currentState).getActiveBets();
        // A non-Success state and a Success with null data both end in the same exception.
        if(betsState instanceof LoadState.Success) {
            Object bets = ((LoadState.Success)betsState).getData();
            if (bets == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            // The list returned is the filtered one stored by updateCurrentState2, not
            // latestBetsList.
            return (List)bets;


        }
        throw new IllegalArgumentException("Required value was null.".toString());

    }

    /**
     * Each call starts a new subscription; earlier ones are not disposed here.
     */
    public final void loadActiveBets() {

        MutableLiveData activeBetsState = this._activeBetsState;
        Object currentState = activeBetsState.getValue();
        if (currentState == null) {
            throw new IllegalArgumentException("Current value can not be null".toString());
        }
        // The mask 30 replaces only activeBets with Loading and keeps any pending events.
        activeBetsState.setValue(ActiveBetsState.copy((ActiveBetsState) currentState, LoadState.Loading.LOADING, null, null,null,null, 30, null));
        // The first element must arrive within the policy's default timeout.
        // firstElementTimeout$default is given mask 6, so its timeout and unit come from the
        // policy's defaults.
        Disposable disposable = RetryPolicy.DefaultImpls.firstElementTimeout$default(rxHelper, userDataService.activeBets(), 0L, null, 6, null).onErrorResumeNext(
                (Function<Throwable, Publisher<List<ActiveBet>>>) error -> {
                    // on a timeout the error is shown, but the active bets stream is still subscribed
                    if (error instanceof TimeoutException) {
                        this.onActiveBetsError2(error);
                        // The stream is re-subscribed with no timeout, so a late first result
                        // still replaces the error state shown for the timeout.
                        return userDataService.activeBets();
                    }
                    // Any other error passes through unchanged and reaches onActiveBetsError2, the
                    // same handler that also gets errors of the fallback stream.
                    return Flowable.error(error);
                }
        ).subscribe(activeBets -> {
            // These steps run for every emission, not only the first, so each stream update
            // refreshes both the filter options and the shown list.
            latestBetsList  = activeBets;
            updateFilterValues(activeBets);
            BetsFilter newFilter = this.buildFilter();
            // The filter is rebuilt from the new bets and posted before the filtered list, so
            // observers see filter options that match the data.
            getMutableFilter().setValue(newFilter);
            updateCurrentState2(activeBets, newFilter);

        }, this::onActiveBetsError2);

        // Only checks that subscribe returned a disposable; the long string is just the message
        // used if it did not.
        Intrinsics.checkNotNullExpressionValue(disposable, "rxHelper.firstElementTimeout(userDataService.activeBets())\n                        .onErrorResumeNext { error: Throwable ->\n                            if (error is TimeoutException) {\n                                onActiveBetsError(error)\n                                userDataService.activeBets()\n                            } else Flowable.error(error)\n                        }\n                        .subscribe(\n                                { activeBets ->\n                                    latestBetsList = activeBets\n                                    updateFilterData(activeBets)\n                                    val newFilters = createNewFilter()\n                                    _filter.postValue(newFilters)\n                                    updateCurrentState(activeBets, newFilters)\n                                },\n                                ::onActiveBetsError\n                        )");
        // Hands the subscription to addDisposable, the base class hook used for every subscription
        // in this class.
        addDisposable(disposable);
    }

    /**
     * Replaces the list state with Error and keeps pending events; it serves the timeout case and
     * every other stream failure.
     */
    public final void onActiveBetsError2(Throwable error) {

        MutableLiveData stateLiveData = this._activeBetsState;
        Object currentState = stateLiveData.getValue();
        if (currentState == null) {
            throw new IllegalArgumentException("Current value can not be null".toString());
        } else {
            // Error replaces the list, so getCurrentBets throws until the next success.
            stateLiveData.setValue(ActiveBetsState.copy((ActiveBetsState)currentState, new LoadState.Error(error), null, null,null,null, 30, null));
        }
    }

    /**
     * Filters the given bets with the given filter and stores the result as Success, replacing
     * Loading or Error; pending events are carried over.
     */
    public final void updateCurrentState2(List<ActiveBet> activeBets, BetsFilter filters) {

        MutableLiveData stateLiveData = this._activeBetsState;
        Object currentState = stateLiveData.getValue();
        if (currentState == null) {
            throw new IllegalArgumentException("Current value can not be null".toString());
        } else {
            // Only the filtered bets are stored; menu positions and id lookups therefore refer to
            // the filtered list.
            ActiveBetsState copy = ActiveBetsState.copy((ActiveBetsState)currentState, new LoadState.Success((Object) filterBets(activeBets, filters)), null, null, null,null, 30, null);
            stateLiveData.setValue(copy);
        }
    }

    /**
     * Reapplies the new filter to the last unfiltered emission and posts it as Success, so no
     * request is made for a filter change.
     */
    @Override
    public void onFilterUpdated(BetsFilter newFilter) {
        Intrinsics.checkNotNullParameter(newFilter, "newFilter");
        // A filter change before the first successful load throws an uninitialized-property
        // exception.
        List<ActiveBet> latestBetsList = this.latestBetsList;
        if (latestBetsList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("latestBetsList");
            throw null;
        }
        updateCurrentState2(latestBetsList, newFilter);
    }


    /**
     * Returns null when no bet is selected; otherwise returns the result of addDisposable.
     */
    public final Boolean cancelBet(){

        // Works on the selected id, not an argument, so it cancels whatever selectBet last chose.
        Long betId = selectedBetId;
        Boolean isCancelled = null;
        if(betId != null){
            long id = betId.longValue();
            ActiveBet matchingBet = null;
            // getCurrentBets throws unless the list is in Success, so this fails while loading or
            // after an error.
            Iterator iterator = getCurrentBets().iterator();

            while(iterator.hasNext()){
                Object element = iterator.next();
                // The first bet with an equal id wins; ids are compared as primitive longs.
                if(((ActiveBet)element).getId() == id){
                    matchingBet  = (ActiveBet) element;
                    break;
                }
            }
            ActiveBet activeBet = matchingBet;
            // The Loading dialog is posted only when the bet is still in the list and has a
            // summary, but the cancel request below is sent either way.
            if(activeBet != null){

                TicketDetails ticketSummary = ActiveBetKt.toSummary(activeBet);
                if(ticketSummary != null){

                    MutableLiveData  stateLiveData = this._activeBetsState;
                    Object loadingState = stateLiveData.getValue();
                    if (loadingState == null) {
                        throw new IllegalArgumentException("Current value can not be null".toString());
                    } else {
                        // The dialog switches to LoadingState with the bet's summary while the
                        // request runs; other pending events are kept.
                        stateLiveData.setValue(ActiveBetsState.copy((ActiveBetsState)loadingState,null,null,null,(ConsumableEvent<CancelDialogState>)(new ConsumableEvent<>((CancelDialogState)(new LoadingState(ticketSummary)))),null,23, null));
                    }



                }

            }

            // On success only ResultState(true) is posted; the list itself is not reloaded here.
            Disposable disposable = betsService.cancelBet(id).subscribe(() -> {

                MutableLiveData cancelBetDialogState = this._activeBetsState;
                Object currentState = cancelBetDialogState.getValue();
                if (currentState == null) {
                    throw new IllegalArgumentException("Current value can not be null".toString());
                }

                // ResultState(true) replaces whatever dialog step was showing, including the
                // LoadingState posted above.
                cancelBetDialogState.setValue(ActiveBetsState.copy((ActiveBetsState)currentState,null,null,null,
                        (ConsumableEvent<CancelDialogState>)(new ConsumableEvent<>((CancelDialogState)(new ResultState(true)))),null, 23, null));

            }, (error) ->{
                // A refused cancel shows the server's error, also when a list update has already
                // taken the bet off the list.
                MutableLiveData errorStateLiveData = this._activeBetsState;
                Object currentState = errorStateLiveData.getValue();
                if (currentState == null) {
                    throw new IllegalArgumentException("Current value can not be null".toString());
                }
                Intrinsics.checkNotNullExpressionValue(error, "error");
                // The throwable is wrapped in ErrorState without checking its type, so every
                // failure of the request ends in this dialog step.
                ErrorState errorState = new ErrorState(error);
                errorStateLiveData.setValue(ActiveBetsState.copy((ActiveBetsState)currentState, null, null, null,(ConsumableEvent<CancelDialogState>)(new ConsumableEvent<CancelDialogState>((CancelDialogState)(errorState))), null, 23, null
                ));

            });
            Intrinsics.checkNotNullExpressionValue(disposable, "betsService.cancelBet(this)\n                                .subscribe(\n                                        {\n                                            _activeBetsState.updateCurrentAndPost {\n                                                it.copy(cancelBetDialogState = Event(BetCancellationDialogSuccess(true)))\n                                            }\n                                        }, // on success there will be WS update with changed bet state\n                                        { error ->\n                                            currentDisplayList.firstOrNull { it.id == this }\n                                                    ?.getTicketDetails()\n                                                    ?.run {\n                                                        _activeBetsState.updateCurrentAndPost {\n                                                            it.copy(cancelBetDialogState = Event(BetCancellationDialogFailure(error)))\n                                                        }\n                                                    }\n\n                                        }\n                                )");
            // addDisposable's return value becomes this method's result, which requestCancelBet
            // passes on to its own caller.
            isCancelled  = this.addDisposable(disposable);

        }

        return isCancelled;
    }
    /**
     * Looks the id up in the current filtered list; an id that is no longer there returns null and
     * posts nothing.
     */
    public final Unit showVideo(long id) {

        Iterator iterator = this.getCurrentBets().iterator();
        Object element;
        while (true){
            if (!iterator.hasNext()) {
                element = null;
                break;
            }

            element = iterator.next();
            if (((ActiveBet)element).getId() == id){
                break;
            }
        }
        ActiveBet bet = (ActiveBet)element;
        ActiveBet it = bet;
        Unit bets = null;
        if (it != null) {
            int raceId = it.getRaceId();
            MutableLiveData stateLiveData = this._activeBetsState;
            Object currentState = stateLiveData.getValue();
            if (currentState == null) {
                throw new IllegalArgumentException("Current value can not be null".toString());
            }

            // The race id, not the bet id, goes into the video event.
            stateLiveData.setValue(ActiveBetsState.copy((ActiveBetsState)currentState, null, new ConsumableEvent<Integer>( raceId), null, null,null, 29, null));
            // Unit tells the caller that the video event was posted.
            bets = Unit.INSTANCE;
        }

        return bets;
    }

    /**
     * Routes a menu choice to the selected bet; before any selectBet call it does nothing, and the
     * return values of the three helpers are dropped.
     */
    public void onBetAction(BetAction betClickAction) {
        Intrinsics.checkNotNullParameter(betClickAction, "betClickAction");
        Long betId = selectedBetId;
        if (betId != null ) {
            long id = betId.longValue();
            switch (betClickAction) {
                case SHOW_TICKET : {
                    showTicket(id);
                    break;
                }
                case CANCEL_BET: {
                    // Goes through requestCancelBet, which may show a confirmation first instead
                    // of sending anything.
                    requestCancelBet(id);
                    break;
                }
                case SHOW_VIDEO: {
                    showVideo(id);
                    break;
                }
                default: {
                }
            }
        }
    }

    public void selectBet(int id) {

        // The argument is a list position, as sent by the holder, not a bet id; NO_POSITION or a
        // stale index throws IndexOutOfBoundsException.
        ActiveBet bet = this.getCurrentBets().get(id);

        // Later actions look the bet up by this id rather than by position, so they still find it
        // if the filtered list changes order.
        this.selectedBetId = bet.getId();
        // The actions always run in this order: ticket, then video if the bet allows it, then
        // cancel last.
        List<BetAction> actions = CollectionsKt.mutableListOf(BetAction.SHOW_TICKET);
        if(bet.getShowVideo()){
            actions.add(BetAction.SHOW_VIDEO);
        }
        actions.add(BetAction.CANCEL_BET);
        MutableLiveData stateLiveData = this._activeBetsState;
        Object currentState = stateLiveData.getValue();
        if (currentState == null){
            throw new IllegalArgumentException("Current value can not be null".toString());
        }
        // A fresh ConsumableEvent is created on each call, so a new selection is not hidden by an
        // earlier menu event that was already consumed.
        stateLiveData.setValue(ActiveBetsState.copy((ActiveBetsState)currentState, null, null, null,null, new ConsumableEvent<List<BetAction>>(actions), 15, null));

    }


    /**
     * Returns null when the bet or its summary is missing, otherwise Unit or cancelBet's result.
     */
    public final Object requestCancelBet(long id){

        // Same id lookup as showVideo; no match, or a bet whose toSummary is null, returns null
        // and posts no event.
        Iterator iterator = this.getCurrentBets().iterator();
        Object result = null;

        Object element;
        while(true) {
            if (!iterator.hasNext()) {
                element = null;
                break;
            }

            element = iterator.next();
            if (((ActiveBet)element).getId() ==  id) {
                break;
            }
        }

        ActiveBet bet = (ActiveBet)element;
        if (bet != null) {
            TicketDetails ticketSummary = ActiveBetKt.toSummary(bet);
            if(ticketSummary != null){
                // the confirmation dialog is skipped only when dismissing it is allowed and the user chose so
                if (appSettingsRepository.getAppConfig().getWager().getDismissConfirmationsAllowed()
                        && userPropertiesRepository.getDoNotShowBetCancelConfirmation()) {
                    // Cancels at once without a dialog; cancelBet uses selectedBetId rather than
                    // id, and the two match when this is reached through onBetAction.
                    result = this.cancelBet();
                } else {
                    MutableLiveData stateLiveData = this._activeBetsState;
                    Object currentState = stateLiveData.getValue();
                    if (currentState == null){
                        throw new IllegalArgumentException("Current value can not be null".toString());
                    }

                    // ShowDetailsState gets the ticket summary plus the config flag that allows
                    // dismissing confirmations, read from the same wager config as the check
                    // above.
                    stateLiveData.setValue(ActiveBetsState.copy((ActiveBetsState)currentState, null, null, null,
                            (ConsumableEvent<CancelDialogState>)(new ConsumableEvent<CancelDialogState>((CancelDialogState)(new ShowDetailsState(ticketSummary, appSettingsRepository.getAppConfig().getWager().getDismissConfirmationsAllowed())))), null,
                            23, null));
                    // Unit tells the caller that the confirmation dialog was posted instead of a
                    // request being sent.
                    result = Unit.INSTANCE;
                }
            }
        }

        return result;

    }

    public final void setDoNotShowCancelConfirmation(boolean doNotShowAgain) {


        // The remote setting is written only when dismissing is allowed and the value actually
        // changes; failures are dropped by onErrorComplete.
        if(appSettingsRepository.getAppConfig().getWager().getDismissConfirmationsAllowed()
                && userPropertiesRepository.getDoNotShowBetCancelConfirmation() != doNotShowAgain ){

            // Only the remote write happens here; this method does not change the local value that
            // requestCancelBet reads.
            Disposable disposable = userService.updateDoNotShowBetCancelConfirmation(doNotShowAgain)
                    .onErrorComplete().subscribe();
            Intrinsics.checkNotNullExpressionValue(disposable, "userService.updateDoNotShowBetCancelConfirmation(doNotShowAgain)\n                            .onErrorComplete()\n                            .subscribe()");
            addDisposable(disposable);

        }

    }

    /**
     * Same id lookup as showVideo; a missing bet or a null summary returns null and posts nothing.
     */
    public final Unit showTicket(long id) {

        ActiveBet matchId  = (ActiveBet)null;
        Iterator iterator = this.getCurrentBets().iterator();
        Object match;
        while(true){
            if(!iterator.hasNext()){
                match = null;
                break;
            }
            Object element = iterator.next();
            if(((ActiveBet)element).getId() == id){
                match = element;
                break;

            }
        }

        matchId = (ActiveBet) match;
        Unit bets = null;
        if(matchId  !=  null){


            TicketDetails ticketSummary = ActiveBetKt.toSummary(matchId);
            if(ticketSummary != null){

                MutableLiveData stateLiveData = this._activeBetsState;
                Object currentState = stateLiveData.getValue();
                if (currentState == null) {
                    throw new IllegalArgumentException("Current value can not be null".toString());
                }

                // Mask 27 keeps every other field; the ticket event carries the summary built by
                // toSummary.
                stateLiveData.setValue(ActiveBetsState.copy((ActiveBetsState)currentState, null, null,
                        (ConsumableEvent<TicketDetails>) (new ConsumableEvent<TicketDetails>((TicketDetails)(ticketSummary))), null,null, 27, null));
                bets = Unit.INSTANCE;

            }

        }

        return bets;
    }

}
