/*
 * Drives a multi-screen wager flow. The current screen lives in currentScreen. The data source's
 * summary, details, step and error streams are merged through MediatorLiveData into the menu list,
 * a summary triple, the race summary and a single error stream. One-shot ConsumableEvents carry
 * navigation, exit, tooltips, video, confirmation and amount clearing. A bet goes from
 * onPlaceBetClicked, optionally through a confirmation, to placeBet, whose success resets the
 * screen and restarts the data source. The constructor starts the data source and a forever
 * observer, and onCleared undoes both.
 */
package app.jalvedor.confirm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.di.repository.BetRepository;
import app.di.repository.MainViewModel;
import app.di.repository.UserApi;
import app.di.settings.FlagSettings;
import app.di.settings.HomeSettings;
import app.di.settings.SettingsStore;
import app.jalvedor.WagerEventDispatcher;
import app.config.LoadState;
import app.config.TutorialStep;
import app.racing.model.BetOption;
import app.racing.model.BetType;
import app.racing.model.NoSelection;
import app.racing.model.PoolStatus;
import app.racing.model.Race;
import app.racing.model.WagerDetails;
import app.racing.model.WagerFlowException;
import app.racing.model.WagerSetupDetails;
import app.racing.model.WagerStep;
import app.racing.model.WagerSummary;
import f.f.a.m.race.track.RaceCard;
import app.ui.common.ConsumableEvent;
import app.ui.base.BaseViewModel;
import io.reactivex.disposables.Disposable;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class WagerViewModel extends BaseViewModel {

    /**
     * Only changeScreen writes this after construction; it starts at RACE_CARD, and onBackPressed
     * and buildSummary both require it to be non-null.
     */
    public final MutableLiveData<WagerScreenPosition> currentScreen;
    public final MutableLiveData<ConsumableEvent<Unit>> navigateBackEvent;
    /**
     * Exposed as getNavigationEvent; each value names a destination as a WagerState subclass.
     */
    public final MutableLiveData<ConsumableEvent<WagerState>> forwardEvent;
    public final MutableLiveData<BetSummary> raceSummary;
    public final MutableLiveData<ConsumableEvent<TutorialStep>> tooltipEvent;
    public final MutableLiveData<ConsumableEvent<Integer>> videoIdEvent;
    /**
     * Moves from Idle to Confirmation or Placing, then to Success or Error, as onPlaceBetClicked,
     * placeBet and the request callbacks post.
     */
    public final MutableLiveData<ConsumableEvent<ConfirmState>> betConfirmationState;
    public final MutableLiveData<ConsumableEvent<Unit>> clearAmountEvent;
    /**
     * Emits Unit whenever the data source's summary or wager details change. raceSummaryObserver
     * listens forever, so raceSummary is rebuilt even while no screen observes it.
     */
    public final MediatorLiveData<Unit> summaryChanges;
    public final Observer<Unit> raceSummaryObserver;
    /**
     * Flow problems such as NoSelection from showVideo; errorEvent forwards these together with
     * the data source's errors.
     */
    public final MutableLiveData<ConsumableEvent<WagerFlowException>> wagerEvents;
    public final LiveData<ConsumableEvent<Throwable>> errorEvent;
    public final LiveData<List<WagerMenuItem>> menuItems;
    /**
     * Summary, current details (possibly null) and screen, rebuilt as one value whenever any of
     * them changes.
     */
    public final LiveData<Triple<WagerSummary, WagerDetails, WagerScreenPosition>> betSummaryState;
    /**
     * Used here only to reset the stake and to set up a wager.
     */
    public final WagerEventDispatcher wagerOperations;
    public final BetRepository betsService;
    public final UserApi userService;
    public final SettingsStore appSettingsRepository;
    public final FlagSettings userPropertiesRepository;
    public final HomeSettings uiSettingsRepository;
    public final MainViewModel wagerDataSource;

    public WagerViewModel(MainViewModel wagerDataSource, WagerEventDispatcher wagerOperations, BetRepository betsService, UserApi userService, HomeSettings uiSettingsRepository, SettingsStore appSettingsRepository, FlagSettings userPropertiesRepository) {
        super();
        Intrinsics.checkNotNullParameter(wagerDataSource, "wagerDataSource");
        Intrinsics.checkNotNullParameter(wagerOperations, "wagerOperations");
        Intrinsics.checkNotNullParameter(betsService, "betsService");
        Intrinsics.checkNotNullParameter(userService, "userService");
        Intrinsics.checkNotNullParameter(uiSettingsRepository, "uiSettingsRepository");
        Intrinsics.checkNotNullParameter(appSettingsRepository, "appSettingsRepository");
        Intrinsics.checkNotNullParameter(userPropertiesRepository, "userPropertiesRepository");
        this.wagerDataSource = wagerDataSource;
        this.wagerOperations = wagerOperations;
        this.betsService = betsService;
        this.userService = userService;
        this.uiSettingsRepository = uiSettingsRepository;
        this.appSettingsRepository = appSettingsRepository;
        this.userPropertiesRepository = userPropertiesRepository;
        this.currentScreen = new MutableLiveData<>(WagerScreenPosition.RACE_CARD);
        this.navigateBackEvent = new MutableLiveData<>();
        this.forwardEvent = new MutableLiveData<>();
        this.raceSummary = new MutableLiveData<>();
        this.tooltipEvent = new MutableLiveData<>();
        this.videoIdEvent = new MutableLiveData<>();
        // Starts as Idle, so an observer that attaches first sees a defined state.
        this.betConfirmationState = new MutableLiveData<>(new ConsumableEvent<>((ConfirmState) ConfirmState.Idle.INSTANCE));
        this.clearAmountEvent = new MutableLiveData<>();
        MediatorLiveData<Unit> summaryChanges = new MediatorLiveData<>();
        summaryChanges.addSource(this.wagerDataSource.getSummaryLiveData(), (summary) -> {
            WagerViewModel.onSummaryChanged(summaryChanges, (WagerSummary) summary);
        });
        summaryChanges.addSource(this.wagerDataSource.getWagerDetails(), (details) -> {
            WagerViewModel.onBetTypeChanged(summaryChanges, (WagerDetails) details);
        });
        this.summaryChanges = summaryChanges;
        this.wagerEvents = new MutableLiveData<>();
        // Kept in a field so onCleared can remove this exact observer instance.
        this.raceSummaryObserver = (unit) -> {
            WagerViewModel.onRaceCardUpdated(this, (Unit) unit);
        };
        // Events from wagerEvents pass through unchanged, while raw throwables from the data
        // source are wrapped in a new ConsumableEvent, so observers see one event type.
        MediatorLiveData errorMediator = new MediatorLiveData();
        errorMediator.addSource(this.wagerEvents, (event) -> {
            WagerViewModel.forwardState(errorMediator, (ConsumableEvent) event);
        });
        errorMediator.addSource(this.wagerDataSource.getErrors(), (error) -> {
            WagerViewModel.forwardError(errorMediator, (Throwable) error);
        });
        this.errorEvent = (LiveData) errorMediator;
        MediatorLiveData menuMediator = new MediatorLiveData();
        // Holds the previous summary between callbacks so updateMenuItems can tell whether the
        // race card changed.
        Ref.ObjectRef lastSummary = new Ref.ObjectRef();
        menuMediator.addSource(this.wagerDataSource.getSummaryLiveData(), (summary) -> {
            WagerViewModel.updateMenuItems(lastSummary, menuMediator, this, (WagerSummary) summary);
        });
        // Seeded now so the menu holds at least HOME, WAGERS and ACCOUNT before any summary
        // arrives.
        menuMediator.setValue(this.buildMenuItems());
        this.menuItems = (LiveData) menuMediator;
        // All three sources rebuild the full triple through buildSummary, so the values they emit
        // are ignored.
        MediatorLiveData summaryMediator = new MediatorLiveData();
        summaryMediator.addSource(this.wagerDataSource.getWagerStep(), (step) -> {
            WagerViewModel.refreshSummaryOnOdds(summaryMediator, this, (WagerStep) step);
        });
        summaryMediator.addSource(this.currentScreen, (screen) -> {
            WagerViewModel.refreshSummaryOnScreen(summaryMediator, this, (WagerScreenPosition) screen);
        });
        summaryMediator.addSource(this.wagerDataSource.getWagerDetails(), (details) -> {
            WagerViewModel.refreshSummaryOnBetType(summaryMediator, this, (WagerDetails) details);
        });
        this.betSummaryState = (LiveData) summaryMediator;
        // The data source is started before the forever observer attaches; once attached, a value
        // already held by the summary or details source triggers updateRaceSummary at once.
        this.wagerDataSource.start();
        this.summaryChanges.observeForever(this.raceSummaryObserver);
        // currentScreen is still RACE_CARD here, so at most the race-card tooltip is posted.
        this.showTooltipIfNeeded();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Without this removal, the forever observer would keep the mediator subscribed to the
        // data source after the model is gone; the data source is cleared afterwards.
        this.summaryChanges.removeObserver(this.raceSummaryObserver);
        this.wagerDataSource.clear();
    }

    /**
     * HOME, WAGERS and ACCOUNT are always present, and the rest depend on the data source's
     * current summary. Example: a card whose current race has odds and status OFFICIALLY_COMPLETED
     * gives HOME, WAGERS, ACCOUNT, CHANGES, ODDS, with no VIDEO because the race no longer counts
     * as pending.
     */
    public final List<WagerMenuItem> buildMenuItems() {
        List<WagerMenuItem> menu = new ArrayList<>();
        menu.add(WagerMenuItem.HOME);
        menu.add(WagerMenuItem.WAGERS);
        menu.add(WagerMenuItem.ACCOUNT);
        RaceCard raceCard = this.wagerDataSource.getSummary().getRaceCard();
        if (raceCard != null) {
            menu.add(WagerMenuItem.CHANGES);
            Race race = raceCard.getCurrentRace();
            // Any status other than OFFICIALLY_COMPLETED counts as pending; the current race is
            // read without a null check, so a card reaching here must carry one.
            boolean isRacePending = PoolStatus.OFFICIALLY_COMPLETED != race.getStatus();
            if (race.getHasOdds()) {
                menu.add(WagerMenuItem.ODDS);
            }

            // VIDEO needs all three conditions: the app config's live video flag off, the track
            // offering replay or video, and a pending race.
            if (!this.appSettingsRepository.getAppConfig().getVideo().getLiveVideoEnabled() && (raceCard.getTrackDetails().getVideo().getShowReplay() || raceCard.getTrackDetails().getVideo().getShowVideo()) && isRacePending) {
                menu.add(WagerMenuItem.VIDEO);
            }
        }

        return menu;
    }

    /**
     * On RACE_CARD the flow is left by posting an exit event. On any other screen it moves to the
     * screen whose position is one lower, through changeScreen, so amount clearing and the tooltip
     * still run. A null screen throws IllegalArgumentException.
     */
    public final void onBackPressed() {
        WagerScreenPosition currentScreen = this.getCurrentScreen().getValue();
        if (currentScreen == null) {
            throw new IllegalArgumentException("Current value can not be null".toString());
        } else {
            WagerScreenPosition it = currentScreen;
            if (WagerScreenPosition.RACE_CARD == it) {
                this.navigateBackEvent.postValue(new ConsumableEvent<>(Unit.INSTANCE));
            } else {
                this.changeScreen(WagerScreenPosition.Companion.fromIndex(it.getPosition() - 1));
            }
        }
    }


    /**
     * Returns null, and posts nothing, when ODDS, VIDEO or CHANGES is chosen with no race card.
     * Otherwise it posts a destination or starts video and returns Unit. HOME, WAGERS and ACCOUNT
     * need no card and always return Unit.
     */
    public final Unit onMenuItemSelected(WagerMenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        Unit result;
        switch (menuItem) {
            case ODDS: {
                RaceCard raceCard = this.wagerDataSource.getSummary().getRaceCard();
                if (raceCard == null) {
                    result = (Unit) null;
                } else {
                    // OddsState receives the card name, the current race's id as fractionNumerator
                    // and its number as fractionDenominator.
                    this.forwardEvent.postValue(new ConsumableEvent<>((WagerState) (new OddsState(raceCard.getName(), raceCard.getCurrentRace().getId(), raceCard.getCurrentRace().getNumber()))));
                    result = Unit.INSTANCE;
                }
                break;
            }
            case WAGERS:
                this.forwardEvent.postValue(new ConsumableEvent<>((WagerState) WagersState.INSTANCE));
                result = Unit.INSTANCE;
                break;
            case ACCOUNT:
                this.forwardEvent.postValue(new ConsumableEvent<>((WagerState) AccountState.INSTANCE));
                result = Unit.INSTANCE;
                break;
            case VIDEO: {
                RaceCard raceCard = this.wagerDataSource.getSummary().getRaceCard();
                if (raceCard == null) {
                    result = (Unit) null;
                } else {
                    // Video uses the card's next race id, not the current race's; showVideo may
                    // post NoSelection instead.
                    this.showVideo(raceCard.getNextRaceId());
                    result = Unit.INSTANCE;
                }
                break;
            }
            case HOME:
                this.forwardEvent.postValue(new ConsumableEvent<>((WagerState) HomeState.INSTANCE));
                result = Unit.INSTANCE;
                break;
            case CHANGES: {
                RaceCard raceCard = this.wagerDataSource.getSummary().getRaceCard();
                if (raceCard == null) {
                    result = (Unit) null;
                } else {
                    MutableLiveData<ConsumableEvent<WagerState>> forwardEvent = this.forwardEvent;
                    int raceCardId = raceCard.getId();
                    Race race = this.wagerDataSource.getSummary().getRace();
                    // ChangesState gets the card id as changeCount, and the selected race's id as
                    // raceNumber, or null when no race is selected.
                    forwardEvent.postValue(new ConsumableEvent<>((WagerState) (new ChangesState(raceCardId, race != null ? race.getId() : null))));
                    result = Unit.INSTANCE;
                }
                break;
            }
            default:
                // Every constant has a case above, so this runs only if a constant is added
                // without one.
                throw new NoWhenBranchMatchedException();
        }

        return result;
    }

    /**
     * Proceeds only when the details state is a LoadState.Success with non-null data; otherwise it
     * returns without posting anything.
     */
    public final void placeBet() {
        Object state = this.wagerDataSource.getDetailsState().getValue();
        LoadState.Success success = state instanceof LoadState.Success ? (LoadState.Success) state : null;
        if (success != null) {
            WagerDetails details = (WagerDetails) success.getData();
            if (details != null) {
                // Placing is posted before the request starts, so observers see it while the
                // request runs.
                this.betConfirmationState.postValue(new ConsumableEvent<>((ConfirmState) (new ConfirmState.Placing(this.wagerDataSource.getSummary(), details))));
                WagerSummary summary = this.wagerDataSource.getSummary();
                Race race = summary.getRace();
                // Race, bet type and amount must be set on the summary; checkNotNull throws
                // NullPointerException for any that is null.
                Intrinsics.checkNotNull(race);
                int raceId = race.getId();
                BetOption betOption = summary.getBetOption();
                Integer betOptionId = betOption != null ? betOption.getId() : null;
                int betTypeId;
                // The bet option's id takes precedence: option 7 on bet type 3 sends 7, while no
                // option on bet type 3 sends 3. betTypeCode always comes from the bet type.
                if (betOptionId == null) {
                    BetType fallbackBetType = summary.getBetType();
                    Intrinsics.checkNotNull(fallbackBetType);
                    betTypeId = fallbackBetType.getId();
                } else {
                    betTypeId = betOptionId;
                }
                BetType betType = summary.getBetType();
                Intrinsics.checkNotNull(betType);
                String betTypeCode = betType.getCode();
                String selections = details.getSelections();
                BigDecimal amount = summary.getAmount();
                Intrinsics.checkNotNull(amount);
                // Success goes to onBetPlaced and failure to onBetFailed. onBetPlaced calls
                // changeScreen, which uses setValue, so the success callback must run on the main
                // thread.
                Disposable disposable = this.betsService.placeBet(raceId, betTypeId, betTypeCode, selections, amount, details.getCost()).subscribe(() -> {
                    WagerViewModel.onBetPlaced(this);
                }, (error) -> {
                    WagerViewModel.onBetFailed(this, error);
                });
                Intrinsics.checkNotNullExpressionValue(disposable, "betsService.placeBet(\n                                raceId = race!!.id,\n                                betTypeId = betOption?.id ?: betType!!.id,\n                                betTypeCode = betType!!.code,\n                                selections = details.selections,\n                                baseAmount = amount!!,\n                                cost = details.cost\n                        )\n                                .subscribe(\n                                        {\n                                            _betConfirmationState.postEvent(ConfirmState.Success)\n                                            changeScreen(WagerScreenPosition.RACE_CARD)\n                                            _clearAmountField.postEvent(Unit)\n                                        },\n                                        { _betConfirmationState.postEvent(ConfirmState.Error(it)) }\n                                )");
                // Handed to addDisposable so the base model tracks the subscription.
                this.addDisposable(disposable);
            }
        }

    }

    public final void updateRaceSummary() {
        WagerSummary summary = this.wagerDataSource.getSummary();
        // Selections come from the current wager details and are null when none are loaded; the
        // other four parts come from the data source's summary at call time.
        this.raceSummary.postValue(new BetSummary(summary.getRaceCard(), summary.getRace(), summary.getBetType(), summary.getBetOption(), ((WagerDetails) this.wagerDataSource.getWagerDetails().getValue()) != null ? ((WagerDetails) this.wagerDataSource.getWagerDetails().getValue()).getSelections() : null));
    }

    public final void onSummaryRefresh() {
        this.updateRaceSummary();
    }

    /**
     * Uses the same loaded-details guard as placeBet. The bet goes straight through only when the
     * config allows dismissing confirmations and the user has opted out. If the config forbids
     * dismissal, a confirmation is always shown, and it carries that flag so the dialog can tell
     * whether to offer the opt-out.
     */
    public final void onPlaceBetClicked() {
        Object state = this.wagerDataSource.getDetailsState().getValue();
        LoadState.Success success = state instanceof LoadState.Success ? (LoadState.Success) state : null;
        if (success != null) {
            WagerDetails details = (WagerDetails) success.getData();
            if (details != null) {
                if (this.appSettingsRepository.getAppConfig().getWager().getDismissConfirmationsAllowed() && this.userPropertiesRepository.isDoNotShowBetConfirmation()) {
                    this.placeBet();
                } else {
                    this.betConfirmationState.postValue(new ConsumableEvent<>((ConfirmState) (new ConfirmState.Confirmation(this.wagerDataSource.getSummary(), details, this.appSettingsRepository.getAppConfig().getWager().getDismissConfirmationsAllowed()))));
                }
            }
        }

    }


    public final LiveData<ConsumableEvent<Integer>> getVideoIdEvent() {
        return (LiveData) this.videoIdEvent;
    }

    /**
     * When video is not allowed for the user, NoSelection goes to wagerEvents instead, and
     * errorEvent forwards it to observers.
     */
    public final void showVideo(int raceId) {
        if (this.userPropertiesRepository.isVideoAllowed()) {
            this.videoIdEvent.postValue(new ConsumableEvent<>(raceId));
        } else {
            this.wagerEvents.postValue(new ConsumableEvent<>((WagerFlowException) NoSelection.INSTANCE));
        }

    }

    /**
     * Clears only on a move away from BET_AMOUNT: BET_AMOUNT to RUNNERS clears, while BET_AMOUNT
     * to BET_AMOUNT and RACE to RUNNERS do not. It compares against currentScreen, so it has to
     * run before the new screen is stored.
     */
    public final void clearAmountIfLeaving(WagerScreenPosition screen) {
        if (WagerScreenPosition.BET_AMOUNT == this.currentScreen.getValue() && WagerScreenPosition.BET_AMOUNT != screen) {
            this.wagerOperations.setStake((BigDecimal) null);
            this.clearAmountEvent.postValue(new ConsumableEvent<>(Unit.INSTANCE));
        }

    }

    public final void setupWager(WagerSetupDetails wagerSetupDetails) {
        Intrinsics.checkNotNullParameter(wagerSetupDetails, "wagerSetupDetails");
        this.wagerOperations.setupWager(wagerSetupDetails);
    }

    /**
     * Each screen checks its own flag on uiSettingsRepository and posts its tutorial step only
     * while that flag is false; a null or unlisted screen posts nothing. changeScreen calls this
     * on every move, so the same step is posted again on each visit until its flag turns true.
     */
    public final void showTooltipIfNeeded() {
        WagerScreenPosition screen = this.currentScreen.getValue();
        if (screen != null) {
            switch (screen) {
                case RACE_CARD:
                    if (!this.uiSettingsRepository.isRefreshing()) {
                        this.tooltipEvent.postValue(new ConsumableEvent<>(TutorialStep.WAGER_TRACKS_EXPLORE));
                    }
                    break;
                case RACE:
                    if (!this.uiSettingsRepository.isMenuOpen()) {
                        this.tooltipEvent.postValue(new ConsumableEvent<>(TutorialStep.WAGER_RACES_BROWSE));
                    }
                    break;
                case BET_TYPE:
                    if (!this.uiSettingsRepository.isOnline()) {
                        this.tooltipEvent.postValue(new ConsumableEvent<>(TutorialStep.WAGER_BET));
                    }
                    break;
                case RUNNERS:
                    if (!this.uiSettingsRepository.isFirstLaunch()) {
                        this.tooltipEvent.postValue(new ConsumableEvent<>(TutorialStep.WAGER_RUNNERS_CHANGE_VIEW));
                    }
                    break;
                case BET_AMOUNT:
                    if (!this.uiSettingsRepository.isLoading()) {
                        this.tooltipEvent.postValue(new ConsumableEvent<>(TutorialStep.WAGER_AMOUNT));
                    }
            }
        }

    }

    /**
     * Details may be null but the screen may not: a null currentScreen throws
     * NullPointerException.
     */
    public final Triple<WagerSummary, WagerDetails, WagerScreenPosition> buildSummary() {
        WagerSummary summary = this.wagerDataSource.getSummary();
        WagerDetails details = (WagerDetails) this.wagerDataSource.getWagerDetails().getValue();
        WagerScreenPosition screen = this.getCurrentScreen().getValue();
        Intrinsics.checkNotNull(screen);
        Intrinsics.checkNotNullExpressionValue(screen, "currentScreen.value!!");
        return new Triple<>(summary, details, screen);
    }

    /**
     * Calls the server only when dismissal is allowed and the value differs from the stored one,
     * so a stored true and a request for true send nothing. onErrorComplete turns a failed update
     * into a silent completion.
     */
    public final void setDoNotShowConfirmation(boolean doNotShowAgain) {
        if (this.appSettingsRepository.getAppConfig().getWager().getDismissConfirmationsAllowed() && this.userPropertiesRepository.isDoNotShowBetConfirmation() != doNotShowAgain) {
            Disposable disposable = this.userService.updateDoNotShowBetConfirmation(doNotShowAgain).onErrorComplete().subscribe();
            Intrinsics.checkNotNullExpressionValue(disposable, "userService.updateDoNotShowBetConfirmation(doNotShowAgain)\n                            .onErrorComplete()\n                            .subscribe()");
            this.addDisposable(disposable);
        }

    }

    /**
     * The amount check reads the old screen, then setValue stores the new one and, if
     * betSummaryState is observed, rebuilds it before the tooltip check reads the new screen.
     * setValue must be called on the main thread.
     */
    public final void changeScreen(WagerScreenPosition screen) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        this.clearAmountIfLeaving(screen);
        this.currentScreen.setValue(screen);
        this.showTooltipIfNeeded();
    }

    /**
     * These getters return the mutable fields typed as LiveData, so callers get no setter.
     */
    public final LiveData<ConsumableEvent<ConfirmState>> getBetConfirmationState() {
        return (LiveData) this.betConfirmationState;
    }

    public final LiveData<ConsumableEvent<Unit>> getClearAmountEvent() {
        return (LiveData) this.clearAmountEvent;
    }

    public final LiveData<WagerScreenPosition> getCurrentScreen() {
        return (LiveData) this.currentScreen;
    }

    public final LiveData<ConsumableEvent<Throwable>> getErrors() {
        return this.errorEvent;
    }

    /**
     * The exit event is navigateBackEvent, which only onBackPressed posts, and only on RACE_CARD.
     */
    public final LiveData<ConsumableEvent<Unit>> getExitEvent() {
        return (LiveData) this.navigateBackEvent;
    }

    public final LiveData<LoadState<Unit>> getResultState() {
        return this.wagerDataSource.getResultState();
    }

    /**
     * The navigation event is forwardEvent, which only onMenuItemSelected posts.
     */
    public final LiveData<ConsumableEvent<WagerState>> getNavigationEvent() {
        return (LiveData) this.forwardEvent;
    }

    public final LiveData<BetSummary> getRaceSummary() {
        return (LiveData) this.raceSummary;
    }
    public final LiveData<Triple<WagerSummary, WagerDetails, WagerScreenPosition>> getBetSummaryState() {
        return this.betSummaryState;
    }

    public final LiveData<List<WagerMenuItem>> getMenuItems() {
        return this.menuItems;
    }

    public final LiveData<ConsumableEvent<TutorialStep>> getTooltipEvent() {
        return (LiveData) this.tooltipEvent;
    }
    /**
     * The static helpers from here on back the constructor's lambdas: this$0 is the model, and
     * values named it are unused unless read below.
     */
    public static final void refreshSummaryOnScreen(MediatorLiveData<Triple<WagerSummary, WagerDetails, WagerScreenPosition>> mediator, WagerViewModel this$0, WagerScreenPosition it) {
        Intrinsics.checkNotNullParameter(mediator, "$this_apply");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        mediator.setValue(this$0.buildSummary());
    }

    public static final void refreshSummaryOnBetType(MediatorLiveData<Triple<WagerSummary, WagerDetails, WagerScreenPosition>> mediator, WagerViewModel this$0, WagerDetails it) {
        Intrinsics.checkNotNullParameter(mediator, "$this_apply");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        mediator.setValue(this$0.buildSummary());
    }

    public static final void refreshSummaryOnOdds(MediatorLiveData<Triple<WagerSummary, WagerDetails, WagerScreenPosition>> mediator, WagerViewModel this$0, WagerStep it) {
        Intrinsics.checkNotNullParameter(mediator, "$this_apply");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        mediator.setValue(this$0.buildSummary());
    }

    /**
     * Posts Success, then returns to RACE_CARD, which also resets the stake if the flow was on
     * BET_AMOUNT. clearAmountEvent is then posted again regardless; postValue keeps only the
     * latest pending value, so two posts made before the main thread handles them arrive as one
     * delivery.
     */
    public static final void onBetPlaced(WagerViewModel this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.betConfirmationState.postValue(new ConsumableEvent<>((ConfirmState) ConfirmState.Success.INSTANCE));
        this$0.changeScreen(WagerScreenPosition.RACE_CARD);
        this$0.clearAmountEvent.postValue(new ConsumableEvent<>(Unit.INSTANCE));
        // A new bet starts from no picks: the data source starts again from the card.
        this$0.wagerDataSource.clear();
        this$0.wagerDataSource.start();
    }

    /**
     * Only the confirmation state changes; screen, amount and data source are left as they are.
     */
    public static final void onBetFailed(WagerViewModel this$0, Throwable it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        ConfirmState state = (ConfirmState) (new ConfirmState.Error(it));
        this$0.betConfirmationState.postValue(new ConsumableEvent<>(state));
    }

    /**
     * Rebuilds when the summary has no card, or when its card is not equal to the previous
     * summary's card. Example: the first summary with card X rebuilds, since there is no previous
     * one; a next summary with an equal card does not; summaries without a card rebuild every
     * time. buildMenuItems reads the data source's summary, not it.
     */
    public static final void updateMenuItems(Ref.ObjectRef lastSummary, MediatorLiveData mediator, WagerViewModel this$0, WagerSummary it) {
        Intrinsics.checkNotNullParameter((Object) lastSummary, "$lastSummary");
        Intrinsics.checkNotNullParameter((Object) mediator, "$this_apply");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (it.getRaceCard() != null) {
            RaceCard raceCard = it.getRaceCard();
            WagerSummary previous = (WagerSummary) lastSummary.element;
            if (!Intrinsics.areEqual(raceCard, previous != null ? previous.getRaceCard() : null)) {
                mediator.setValue(this$0.buildMenuItems());
            }
        } else {
            mediator.setValue(this$0.buildMenuItems());
        }

        // Remembered for the next comparison whether or not a rebuild happened.
        lastSummary.element = it;
    }

    public static final void onRaceCardUpdated(WagerViewModel this$0, Unit it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.updateRaceSummary();
    }

    /**
     * Setting the same Unit still notifies, because LiveData dispatches on every setValue;
     * together with onBetTypeChanged, this turns any summary or details change into one signal.
     */
    public static final void onSummaryChanged(MediatorLiveData mediator, WagerSummary it) {
        Intrinsics.checkNotNullParameter(mediator, "$this_apply");
        mediator.setValue(Unit.INSTANCE);
    }

    public static final void onBetTypeChanged(MediatorLiveData mediator, WagerDetails it) {
        Intrinsics.checkNotNullParameter(mediator, "$this_apply");
        mediator.setValue(Unit.INSTANCE);
    }

    /**
     * The event object from wagerEvents is forwarded as is, not rewrapped.
     */
    public static final void forwardState(MediatorLiveData mediator, ConsumableEvent event) {
        Intrinsics.checkNotNullParameter(mediator, "$this_apply");
        mediator.setValue(event);
    }

    /**
     * Each raw data source error gets a fresh ConsumableEvent.
     */
    public static final void forwardError(MediatorLiveData mediator, Throwable it) {
        Intrinsics.checkNotNullParameter(mediator, "$this_apply");
        mediator.setValue(new ConsumableEvent<>(it));
    }
}
