/*
 * Drives a step-by-step wager setup: bus events pick a race card, race, bet type, option, runners
 * and stake. Each step clears the components below it, rebuilds currentSummary and advances
 * wagerStep. The race-card, race and bet-type LiveData re-map their sources with the id held in
 * currentSummary, so handlers call setSummary before refresh. Runner picks live in
 * runnersSelections and reach the screen through per-leg MediatorLiveData that rebuild on each
 * emission of the selection state. Results of jalveDorComponent return through onSelectionResult,
 * which toggles the step and republishes them.
 */
package app.jalvedor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import app.di.repository.BetRepository;
import app.di.repository.ListingApi;
import app.di.repository.MainViewModel;
import app.wager.setup.BaseSetupComponent;
import app.wager.setup.BetSelectionViewModel;
import app.wager.setup.BetTypesViewModel;
import app.wager.setup.RaceCardsViewModel;
import app.wager.setup.RaceSelectionsViewModel;
import app.wager.setup.RacesViewModel;
import app.wager.setup.PlaceBetViewModel;
import app.wager.setup.InitialSetupViewModel;
import app.config.LoadState;
import app.config.LoadStateKt;
import app.racing.model.AmountRange;
import app.racing.model.AmountState;
import app.racing.model.BetLegType;
import app.racing.model.BetOption;
import app.racing.model.BetOptionState;
import app.racing.model.BetType;
import app.racing.model.BetTypeList;
import app.racing.model.BetTypeState;
import app.racing.model.CountState;
import app.racing.model.EmptyState;
import app.racing.model.PoolStatus;
import app.racing.model.Race;
import app.racing.model.RaceCardSelection;
import app.racing.model.RaceEntries;
import app.racing.model.Runner;
import app.racing.model.RunnerState;
import app.racing.model.RunnersLegData;
import app.racing.model.SelectedRace;
import app.racing.model.SelectionGroup;
import app.racing.model.WagerDetails;
import app.racing.model.WagerSetupDetails;
import app.racing.model.WagerSetupState;
import app.racing.model.WagerState;
import app.racing.model.WagerStep;
import app.racing.model.WagerSummary;
import f.f.a.m.race.track.RaceCard;
import f.f.a.m.race.track.TrackType;

import io.reactivex.Scheduler;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

public final class JalveDorViewModel implements MainViewModel {
	public final RaceCardsViewModel raceCardsComponent;
	public final RaceSelectionsViewModel runnersComponent;
	public final RacesViewModel racesComponent;
	public final BetTypesViewModel betTypesComponent;
	public final BetSelectionViewModel selectionsComponent;
	public final PlaceBetViewModel jalveDorComponent;
	public final InitialSetupViewModel wagerComponent;

	public final LiveData<LoadState<RaceEntries>> raceCards;
	public final LiveData<LoadState<SelectionGroup>> races;
	public final LiveData<LoadState<BetTypeList>> betTypes;
	public final MutableLiveData<LoadState<WagerDetails>> jalveDorResult;
	public final MutableLiveData<Throwable> errors;
	public final MutableLiveData<LoadState<Unit>> wagerResults;
	public final MutableLiveData<Integer> numberOfLegs;
	public final MutableLiveData<Integer> numberOfRunners;
	public final MutableLiveData<WagerStep> wagerStep;
	public final MutableLiveData<WagerSummary> summaryState;
	/**
	 * Runner state per leg, keyed by leg index and created lazily by legRunnersData; cleared
	 * whenever the leg structure can change.
	 */
	public final Map<Integer, MutableLiveData<LoadState<RunnersLegData>>> runnersByRace = new LinkedHashMap<>();

	/**
	 * Only reassigned through setSummary, so the summary LiveData always matches this field.
	 * clear() keeps it, which lets start() re-select the card on the next visit.
	 */
	public WagerSummary currentSummary = new WagerSummary(null, null, null, null, null, null, 63, null);
	/**
	 * Null until the first onBetTypeSelected. buildRunnersState, onBetSelected, onRunnerSelected
	 * and onRunnersSelectionChanged use it without a null check, so they throw
	 * NullPointerException if no bet type was picked.
	 */
	public BetSelections runnersSelections;

	/**
	 * Held in a field so removeRacesObserver detaches the very instance addRacesObserver attached;
	 * a new method reference would not match it.
	 */
	public final Observer<LoadState<SelectionGroup>> racesObserver = this::onRacesLoaded;
	public final Observer<LoadState<WagerDetails>> runnerSelectionObserver;
	/**
	 * Receives each successful WagerDetails from onSelectionResult and null from
	 * clearSelectionResult; getWagerDetails exposes it.
	 */
	public final MutableLiveData<WagerDetails> runnerSelectionEvents = new MutableLiveData<>();

	public JalveDorViewModel(
			final ListingApi wagerService,
			final BetRepository betsService,
			final WagerEventBus wagerEvents,
			final Scheduler mainScheduler) {

		// Must be set before observeForever at the end of the constructor, which delivers the
		// current result at once if one exists.
		runnerSelectionObserver = this::onSelectionResult;
		raceCardsComponent = new RaceCardsViewModel(wagerService);
		runnersComponent = new RaceSelectionsViewModel(wagerService);
		racesComponent = new RacesViewModel(wagerService);
		betTypesComponent = new BetTypesViewModel(wagerService);
		selectionsComponent = new BetSelectionViewModel(wagerService);
		jalveDorComponent = new PlaceBetViewModel(betsService);
		wagerComponent = new InitialSetupViewModel(wagerService, wagerEvents);
		errors = new MutableLiveData<>();

		// Each mapping reads getSummary() when its source emits, so the selected id attached is
		// the one current at that moment. Handlers therefore set the summary first and then
		// refresh the source to re-run the mapping with the new id.
		raceCards = Transformations.map(raceCardsComponent.getRaceCards(), it ->
			LoadStateKt.map(it, raceCards -> {
				final RaceCard raceCard = getSummary().getRaceCard();
				return new RaceEntries(raceCards, raceCard == null ? null : raceCard.getId());
			})
		);
		races = Transformations.map(racesComponent.getRaces(), it ->
				LoadStateKt.map(it, races -> {
					final Race race = getSummary().getRace();
					return new SelectionGroup(races, race == null ? null : race.getId());
				}));
		betTypes = Transformations.map(betTypesComponent.getBetTypes(), it ->
				LoadStateKt.map(it, betTypes -> {
					final BetType betType = getSummary().getBetType();
					return new BetTypeList(betTypes, betType == null ? null : betType.getId());
				}));
		jalveDorResult = jalveDorComponent.getResult();
		wagerResults = wagerComponent.getSetupState();
		numberOfLegs = new MutableLiveData<>();
		numberOfRunners = new MutableLiveData<>();
		wagerStep = new MutableLiveData<>(WagerStep.INITIAL) ;
		summaryState = new MutableLiveData<>();

		// Moved to mainScheduler because the handlers call LiveData.setValue, which must run on
		// the main thread.
		wagerEvents.getEvents()
				.observeOn(mainScheduler)
				.subscribe(this::onWagerEvent);

		// Observed forever: the data source is one for the whole app (DaggerAppComponent), and
		// clear() only ends one visit of the betting screens.
		jalveDorResult.observeForever(runnerSelectionObserver);
	}

	/**
	 * Only createRunnersState calls this, with the leg index from legRunnersData, so raceId is
	 * really a leg index used to look up that leg's picks. Example without scratched wagering:
	 * runners 1, 2, 3 with 2 scratched give available {1, 3}, while all three stay in the runner
	 * list.
	 */
	public final RunnersLegData buildRunnersState(final int raceId, final List<Runner> runners) {
		final boolean isWageringOnScratched = Optional.ofNullable(currentSummary.getBetType())
				.map(BetType::isWageringOnScratched).orElse(false);

		final List<Runner> startingRunners;
		// When the bet type allows wagering on scratched runners, each runner is replaced by a
		// copy before the scratched filter runs; otherwise the given list is used as is.
		if (isWageringOnScratched) {
			startingRunners = runners.stream()
					.map(raceRunner -> Runner.copy$default(raceRunner, 0, null,
							0, null, null, null, false,
							null, null, true, false, 1535, null))
					.collect(Collectors.toList());
		} else {
			startingRunners = runners;
		}
		final List<Runner> availableRunners = startingRunners.stream()
				.filter(it -> !it.getScratched())
				.collect(Collectors.toList());
		// Program numbers of the runners that may be picked (not scratched), kept in runner order.
		final Set<Integer> available = new LinkedHashSet<>();
		// Duplicate program numbers collapse into one entry.
		availableRunners.forEach(it ->
				available.add(it.getNumericProgramNumber()));

		final Set<Integer> legSelections = this.runnersSelections.getSelection(raceId);
		return new RunnersLegData(startingRunners, available, legSelections);
	}

	public final MutableLiveData<LoadState<RunnersLegData>> createRunnersState(
			final int raceId,
			final MutableLiveData<LoadState<List<Runner>>> liveData) {

		// Re-maps every emission of the leg's selection state, so refreshing that source rebuilds
		// the leg data with the current runnersSelections. The mediator only listens to its source
		// while it has an active observer.
		MediatorLiveData<LoadState<RunnersLegData>> it = new MediatorLiveData<>();
		it.addSource(liveData, state -> {
			it.setValue(LoadStateKt.map(state, new Function1<List<Runner>, RunnersLegData>() {
				@Override
				public RunnersLegData invoke(final List<Runner> runners) {
					return buildRunnersState(raceId, runners);
				}
			}));
		});

		return it;
	}

	/**
	 * Re-emits the current value of the given LiveData, if it has one.
	 */
	public final <T> Unit refresh(final MutableLiveData<T> liveData) {
		final T value = liveData.getValue();
		final Unit result;
		if (value == null) {
			result = null;
		} else {
			// Setting the same value again notifies observers and re-runs any mapped LiveData. For
			// example, after setSummary picks card 7, refreshing the race cards makes raceCards
			// emit entries marked with id 7.
			liveData.setValue(value);
			result = Unit.INSTANCE;
		}
		return result;
	}

	public final void onWagerEvent(final WagerState event) {
		// Repeated selections are dropped first, so re-picking the card, race, bet type, option or
		// stake already in the summary does nothing.
		if (shouldIgnoreEvent(event)) {
			return;
		}

		if (event instanceof RaceCardSelection) {
			onRaceCardSelected(((RaceCardSelection) event).getRaceCard());
		} else if (event instanceof SelectedRace) {
			onRaceSelected(((SelectedRace) event).getRace());
		} else if (event instanceof BetTypeState) {
			onBetTypeSelected(((BetTypeState) event).getBetType());
		}  else if (event instanceof BetOptionState) {
			onBetSelected(((BetOptionState) event).getOption());
		} else if (event instanceof RunnerState) {
			onRunnerSelected((RunnerState) event);
		} else if (event instanceof AmountState) {
			onStakeChanged(((AmountState) event).getAmount());
		} else if (event instanceof CountState) {
			onRunnersSelectionChanged(((CountState) event).getCount());
		} else if (event instanceof WagerSetupState) {
			onWagerAlert(((WagerSetupState) event).getWagerSetupDetails());
		}
	}

	/**
	 * Each event type handled by onWagerEvent needs a branch here, because any other type reaches
	 * the final throw; a new event type must be added to both methods. Runner, count and setup
	 * events are never ignored since they toggle or restart state instead of choosing one value.
	 */
	public final boolean shouldIgnoreEvent(final WagerState event) {
		if (event instanceof RunnerState
				|| event instanceof CountState
				|| event instanceof WagerSetupState) {
			return false;
		} else if (event instanceof RaceCardSelection) {
			final int id = ((RaceCardSelection)event).getRaceCard().getId();
			final RaceCard raceCard = currentSummary.getRaceCard();
			// Example: an event for card 7 while card 7 is current returns true; with no card
			// chosen yet it returns false.
			return raceCard != null && id == raceCard.getId();
		} else if (event instanceof SelectedRace) {
			final int id = ((SelectedRace)event).getRace().getId();
			final Race race = currentSummary.getRace();
			return race != null && id == race.getId();
		} else if (event instanceof BetTypeState) {
			final int id = ((BetTypeState)event).getBetType().getId();
			final BetType betType = currentSummary.getBetType();
			return betType != null && id == betType.getId();
		} else if (event instanceof BetOptionState) {
			final BetOption option = ((BetOptionState)event).getOption();
			final BetLegType t = option == null ? null : option.getType();
			final BetOption currentOption = currentSummary.getBetOption();
			// Leg types are compared by identity. When the event has no option and the summary has
			// none, both sides are null and the event is ignored.
			return t == (currentOption != null ? currentOption.getType() : null);
		} else if (event instanceof AmountState) {
			// Uses equals, so BigDecimal stakes that differ only in scale, such as 2.0 and 2.00,
			// count as different and are not ignored.
			return Intrinsics.areEqual(((AmountState) event).getAmount(), currentSummary.getAmount());
		}
		throw new NoWhenBranchMatchedException();
	}

	@Override
	public LiveData<WagerDetails> getWagerDetails() {
		return runnerSelectionEvents;
	}

	@Override
	public LiveData<LoadState<RaceEntries>> getRaceCards() {
		return raceCards;
	}

	@Override
	public void start() {
		raceCardsComponent.loadRaceCards();
		// clear() emptied the card's races and runners: a card chosen on an earlier visit is
		// chosen again, so they load anew.
		final RaceCard raceCard = currentSummary.getRaceCard();
		if (raceCard != null) {
			onRaceCardSelected(raceCard);
		}
	}

	@Override
	public WagerSummary getSummary() {
		return currentSummary;
	}

	@Override
	public LiveData<LoadState<List<Runner>>> getRunnersForRace(final int raceId) {
		return runnersComponent.getRaceState(raceId);
	}

	@Override
	public LiveData<LoadState<RunnersLegData>> legRunnersData(final int legIndex) {
		// Returns the cached LiveData for the leg when present, so repeated calls share one
		// instance until clearRunners empties the map. The selection-state source is fetched only
		// when a new one is built.
		return Optional.ofNullable(runnersByRace.get(legIndex)).orElseGet(() -> {
			final MutableLiveData<LoadState<RunnersLegData>> liveData =
					createRunnersState(legIndex, selectionsComponent.getSelectionState(legIndex));
			runnersByRace.put(legIndex, liveData);
			return liveData;
		});
	}

	@Override
	public LiveData<LoadState<SelectionGroup>> getWagerGroup() {
		return races;
	}

	@Override
	public LiveData<LoadState<BetTypeList>> getBetTypes() {
		return betTypes;
	}

	@Override
	public List<TrackType> getTrackTypes() {
		// Reads the mapped value directly. A Transformations.map result only updates while
		// observed, so without an observer of raceCards, or before cards load, the result is an
		// empty list.
		final Object value = getRaceCards().getValue();
		List list = null;
		LoadState.Success success = null;
		if (value instanceof LoadState.Success) {
			success = (LoadState.Success) value;
		}
		if (success != null) {
			final RaceEntries entries = (RaceEntries) success.getData();
			if (entries != null) {
				final Iterable<RaceCard> raceCards = entries.getElements();
				if (raceCards != null) {
					// Gathers each card's track type, duplicates included; distinct then keeps the
					// first occurrence of each in card order.
					final Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(raceCards, 10));
					for (final RaceCard raceCard : raceCards) {
						collection.add(raceCard.getTrackDetails().getTrackType());
					}
					list = CollectionsKt.distinct(collection);
				}
			}
		}
		return list == null ? CollectionsKt.emptyList() : list;
	}

	@Override
	public MutableLiveData<LoadState<WagerDetails>> getDetailsState() {
		return jalveDorResult;
	}

	@Override
	public MutableLiveData<Throwable> getErrors() {
		return errors;
	}

	@Override
	public MutableLiveData<LoadState<Unit>> getResultState() {
		return wagerResults;
	}

	@Override
	public MutableLiveData<Integer> getRaceCount() {
		return numberOfLegs;
	}

	@Override
	public MutableLiveData<Integer> getNumberOfRunners() {
		return numberOfRunners;
	}

	@Override
	public MutableLiveData<WagerStep> getWagerStep() {
		return wagerStep;
	}

	@Override
	public MutableLiveData<WagerSummary> getSummaryLiveData() {
		return summaryState;
	}

	public final void setSummary(final WagerSummary value) {
		final MutableLiveData<WagerSummary> state = getSummaryLiveData();
		// The field is assigned before the LiveData so observers calling getSummary() during
		// dispatch see the new summary.
		currentSummary = value;
		state.setValue(currentSummary);
	}

	public final void saveSummary() {
		// Passes the whole current summary each time; the outcome comes back through
		// jalveDorResult to onSelectionResult.
		jalveDorComponent.placeBet(currentSummary);
	}

	public final void clearRunners() {
		runnersByRace.clear();
		// numberOfRunners stays 0 until a bet type or option sets it to the leg count again.
		getNumberOfRunners().setValue(0);
	}

	public final void clearSelectionResult() {
		runnerSelectionEvents.setValue(null);
	}

	public final void clearComponents(final BaseSetupComponent... components) {
		for (final BaseSetupComponent component : components) {
			component.clear();
		}
	}

	public final void onRaceCardSelected(final RaceCard raceCard) {
		clearSelectionResult();
		// Clears everything below the card. The races observer is detached so onRacesLoaded does
		// not run until a race is chosen, since it requires a selected race id and throws without
		// one.
		clearComponents(racesComponent, runnersComponent, betTypesComponent, selectionsComponent, jalveDorComponent);
		removeRacesObserver();
		clearRunners();
		setSummary(new WagerSummary(raceCard, null, null, null, null, null, 62, null));

		final List<Integer> raceIds = raceCard.getRaces().stream()
				.map(Race::getId)
				.collect(Collectors.toList());

		racesComponent.loadRaces(raceCard.getId());

		// Runners are requested for every race on the card, and getRaceCount reports that same
		// number of races.
		runnersComponent.loadRaces(raceIds);
		refresh(raceCardsComponent.getRaceCards());
		getRaceCount().setValue(raceIds.size());
		getWagerStep().setValue(WagerStep.RACE_CARD_SELECTED);
	}

	public final void onRaceSelected(final Race race) {
		// A card must already be in the summary, otherwise IllegalArgumentException.
		final RaceCard raceCard = Optional
				.ofNullable(currentSummary.getRaceCard())
				.orElseThrow(() -> new IllegalArgumentException("Required value was null.".toString()));
		clearSelectionResult();
		clearComponents(betTypesComponent, selectionsComponent, jalveDorComponent);
		clearRunners();
		setSummary(new WagerSummary(raceCard, race, null, null, null, null, 60, null));
		betTypesComponent.loadBetTypes(race.getId());
		refresh(racesComponent.getRaces());
		// Attached only after the summary holds the race and the races were refreshed.
		// observeForever delivers the current value at once, so onRacesLoaded checks the race's
		// pool status straight away when races are loaded.
		addRacesObserver();
		getWagerStep().setValue(WagerStep.RACE_SELECTED);
	}

	/**
	 * Selecting a bet type sets both the bet type and clears the current bet option.
	 */
	public final void onBetTypeSelected(final BetType betType) {
		final RaceCard raceCard = Optional
				.ofNullable(getSummary().getRaceCard())
				.orElseThrow(() -> new IllegalArgumentException("Required value was null.".toString()));
		final Race race = Optional
				.ofNullable(getSummary().getRace())
				.orElseThrow(() -> new IllegalArgumentException("Required value was null.".toString()));

		clearSelectionResult();
		clearComponents(selectionsComponent, jalveDorComponent);
		clearRunners();
		setSummary(new WagerSummary(raceCard, race, betType, null, null,  null, 56, null));

		// No option exists yet, so the leg count comes from the bet type alone.
		final int numberOfLegs = countLegs(betType, null);
		// A fresh holder drops any picks made under an earlier bet type.
		this.runnersSelections = new BetSelections(numberOfLegs, null, 2, null);
		this.selectionsComponent.startBetSelection(numberOfLegs, raceCard, race.getId(), betType);

		refresh(betTypesComponent.getBetTypes());
		getNumberOfRunners().setValue(numberOfLegs);
		getWagerStep().setValue(WagerStep.BET_TYPE_SELECTED);
	}

	public final void onBetSelected(final BetOption option) {
		final RaceCard raceCard = Optional
				.ofNullable(getSummary().getRaceCard())
				.orElseThrow(() -> new IllegalArgumentException("Required value was null.".toString()));
		final Race race = Optional
				.ofNullable(getSummary().getRace())
				.orElseThrow(() -> new IllegalArgumentException("Required value was null.".toString()));
		final BetType betType = Optional
				.ofNullable(getSummary().getBetType())
				.orElseThrow(() -> new IllegalArgumentException("Required value was null.".toString()));

		clearSelectionResult();
		clearComponents(selectionsComponent, jalveDorComponent);
		clearRunners();
		final int numberOfLegs = countLegs(betType, option);
		// Read from the old holder before it is replaced, so whatever getCombinationsFor returns
		// for the option's leg type carries over into the new holder.
		final List<Set<Integer>> currentSelections =
				runnersSelections.getCombinationsFor(option == null ? null : option.getType());
		this.runnersSelections = new BetSelections(numberOfLegs, currentSelections);
		this.selectionsComponent.startBetSelection(numberOfLegs, raceCard, race.getId(), betType);
		setSummary(new WagerSummary(
				raceCard,
				race,
				betType,
				option,
				null,
				runnersSelections.getSelections(),
				16, null));
		// Saved after setSummary so placeBet sees the option and the carried-over picks.
		saveSummary();
		getNumberOfRunners().setValue(numberOfLegs);
		getWagerStep().setValue(WagerStep.BET_TYPE_SELECTED);
	}

	public final int countLegs(final BetType betType, final BetOption option) {
		// orElse evaluates betType.getNumberOfLegs() even when the option supplies the count, so
		// betType must not be null. Example: an option whose leg type has 2 legs returns 2, and a
		// null option or null type returns the bet type's count.
		return Optional.ofNullable(option)
				.map(BetOption::getType)
				.map(BetLegType::getNumberOfLegs)
				.orElse(betType.getNumberOfLegs());
	}

	public final void onRunnerSelected(final RunnerState state) {
		final int legIndex = state.getIndex();
		// Passes the event's enabled flag through, so the same call either sets or unsets the
		// runner in that leg.
		runnersSelections.setSelection(
				legIndex, state.getRunner().getNumericProgramNumber(), state.getEnabled());
		final List<Set<Integer>> selected = runnersSelections.getSelections();
		setSummary(WagerSummary.copy$default(currentSummary, null, null, null, null, null, selected, 31, null));
		// Refreshing the leg's selection state makes its mediator rebuild RunnersLegData with the
		// updated picks.
		refresh(selectionsComponent.getSelectionState(legIndex));
		saveSummary();
	}

	public final void onStakeChanged(final BigDecimal value) {
		final BetType betType = Optional
				.ofNullable(getSummary().getBetType())
				.orElseThrow(() -> new IllegalArgumentException("Required value was null.".toString()));

		// Any Throwable from validation is caught. On failure the error goes to errors and the
		// summary is copied with null where the success path passes the new stake. The summary is
		// saved in both cases.
		Throwable throwable = null;
		try {
			validateStake(value, betType);
		} catch (Throwable e) {
			throwable = e;
		}
		if (throwable != null) {
			errors.setValue(throwable);
			setSummary(WagerSummary.copy$default(currentSummary, null, null, null, null, null, null, 47, null));
		}

		if (throwable == null) {
			setSummary(WagerSummary.copy$default(currentSummary, null, null, null, null, value, null, 47, null));
		}
		saveSummary();
	}

	public final void validateStake(final BigDecimal value, final BetType betType) {
		// A null stake passes, and both bounds are inclusive. Example: with limits 2 and 100, a
		// stake of 1.50 throws AmountRange, while 2 and 100 pass.
		if (value != null && (value.compareTo(betType.getMinAmount()) < 0 || value.compareTo(betType.getMaxAmount()) > 0)) {
			throw new AmountRange(betType.getMinAmount(), betType.getMaxAmount());
		}
	}

	/**
	 * Selects every selectable runner of the leg, or clears the leg when all are already selected.
	 */
	public final void onRunnersSelectionChanged(final int legIndex) {
		// Does nothing when the leg's LiveData was never created or does not hold a loaded
		// Success.
		final MutableLiveData<LoadState<RunnersLegData>> liveData = runnersByRace.get(legIndex);
		final LoadState<RunnersLegData> state;
		if (liveData == null) {
			state = null;
		} else {
			state = liveData.getValue();
		}
		LoadState.Success<RunnersLegData> success = null;
		if (state instanceof LoadState.Success) {
			success = (LoadState.Success<RunnersLegData>) state;
		}
		if (success != null) {
			final RunnersLegData legData = success.getData();
			// When isFullySelected reports true the leg is cleared; otherwise each available
			// number, such as 1, 3 and 5, is set to selected.
			if (legData.isFullySelected()) {
				runnersSelections.clearSelections(legIndex);
			} else {
				for (final Number number : legData.getAvailableSelections()) {
					runnersSelections.setSelection(legIndex, number.intValue(), true);
				}
			}
			refresh(selectionsComponent.getSelectionState(legIndex));
			setSummary(WagerSummary.copy$default(currentSummary, null, null, null, null, null, runnersSelections.getSelections(), 31, null));
			saveSummary();
		}
	}

	public final void onWagerAlert(final WagerSetupDetails value) {
		final InitialSetupViewModel wagerComponent = this.wagerComponent;
		// Cleared first so state from an earlier setup does not mix with the new details.
		wagerComponent.clear();
		wagerComponent.startSetup(value);
	}

	public final void onSelectionResult(final LoadState<WagerDetails> state) {
		LoadState.Success<WagerDetails> success = null;
		if (state instanceof LoadState.Success) {
			success = ((LoadState.Success<WagerDetails>) state);
		}
		if (success != null) {
			final WagerDetails container = success.getData();
			// wagerStep starts at INITIAL and this class never sets it to null, so requireNonNull
			// only guards against writes through the public getter.
			final WagerStep step = Objects.requireNonNull(getWagerStep().getValue());
			// Only the two bet steps toggle: BET_TYPE_SELECTED advances when betting is allowed,
			// and RUNNERS_SELECTED falls back when it is not. Any other step stays, but the
			// details are still republished.
			if (WagerStep.BET_TYPE_SELECTED == step && container.getBettingAllowed()) {
				getWagerStep().setValue(WagerStep.RUNNERS_SELECTED);
			} else if (WagerStep.RUNNERS_SELECTED == step && !container.getBettingAllowed()) {
				getWagerStep().setValue(WagerStep.BET_TYPE_SELECTED);
			}

			runnerSelectionEvents.setValue(container);
		}
	}

	public final void addRacesObserver() {
		getWagerGroup().observeForever(racesObserver);
	}

	public final void removeRacesObserver() {
		getWagerGroup().removeObserver(racesObserver);
	}

	public final void onRacesLoaded(final LoadState<SelectionGroup> state) {
		if (state instanceof LoadState.Success) {
			final LoadState.Success<SelectionGroup> wrapper = ((LoadState.Success<SelectionGroup>) state);
			// get the selected race id of the pool
			int thisSelectedId = Optional.ofNullable(wrapper.getData().getLimit())
					.orElseThrow(() -> new IllegalArgumentException("Required value was null.".toString()));
			final List<Race> races = wrapper.getData().getElements();
			// The selected id must be among the loaded races, otherwise NoSuchElementException.
			final Race selected = races.stream().filter(it -> it.getId() == thisSelectedId).findFirst()
					.orElseThrow(() -> new NoSuchElementException("Collection contains no element matching the predicate."));
			final PoolStatus state1 = selected.getStatus();
			// A race no longer open for betting resets the flow to the card, which also detaches
			// this observer, and posts EmptyState to errors.
			if (PoolStatus.OPEN_FOR_BETTING != state1) {
				final RaceCard raceCard = Optional
						.ofNullable(currentSummary.getRaceCard())
						.orElseThrow(() -> new IllegalArgumentException("Required value was null.".toString()));
				onRaceCardSelected(raceCard);
				getErrors().setValue(EmptyState.INSTANCE);
				return;
			}

			// Otherwise the summary's race becomes the loaded instance with the same id.
			setSummary(
					WagerSummary.copy$default(currentSummary, null, selected, null, null, null, null, 61, null));
		}
	}

	@Override
	public void clear() {
		// Ends one visit. Every component is cleared, including the race cards and setup
		// components, but currentSummary is left as it is.
		removeRacesObserver();
		clearRunners();

		this.clearComponents(
				raceCardsComponent,
				runnersComponent,
				racesComponent,
				betTypesComponent,
				selectionsComponent,
				jalveDorComponent,
				wagerComponent
		);
	}
}
