/*
 * Supplies race data to the listing screens. Most methods subscribe to message topics through
 * StompTopicManager, convert each payload with MessageConverter and map it to domain models;
 * getBasicRaceCards makes a single REST request instead. Each mapping runs inside
 * runCatchingEither, so a bad payload becomes a Left value that is logged and passed on rather
 * than an error that ends the stream. Top pools, carryovers and race cards are combined with the
 * favourite-tracks topic, so their favourite flags follow changes to either topic. Every stream is
 * delivered on the main scheduler, and getRunners also marks the runners at the lowest decimal
 * odds.
 */
package app.jalvedor;

import com.valvivo.alvenix.data.remote.rest.FalconService;

import app.config.Either;
import app.config.EitherKt;
import app.config.FormatsKt;
import app.config.HotPool;
import app.config.PreLoginItemCard;
import app.racing.model.BetPoolTotal;
import app.racing.model.BetType;
import app.racing.model.Odds;
import app.racing.model.RaceChanges;
import app.racing.model.Runner;
import f.f.a.m.race.track.RaceCard;
import app.racing.net.MessageConverter;
import app.di.repository.EventMapper;
import app.di.repository.ListingApi;
import app.net.interceptors.dto.RaceCardMapperKt;
import app.queue.Destinations;
import app.queue.payload.Track;
import app.pelnoria.api.PoolSummary;
import app.pelnoria.api.PoolMapperKt;
import app.pelnoria.api.RaceBets;
import app.pelnoria.api.RaceCardResponse;
import app.pelnoria.api.RaceCardMapper;
import app.pelnoria.api.RaceCardRunners;
import app.pelnoria.api.RunnerMapperKt;
import app.pelnoria.api.RaceCardEvent;
import app.stomp.StompTopicManager;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class RaceCardRepository implements ListingApi {

    /**
     * Period of the local refresh in getRaceCards. With 30, a list first built at 0 s is rebuilt
     * at 30 s, 60 s and so on from the same last messages.
     */
    private static final long RACE_CARDS_LOCAL_REFRESH_PERIOD_IN_SECONDS = 30L;

    public final FalconService falconService;
    public final StompTopicManager stompClient;
    public final MessageConverter messageConverter;
    /**
     * Passed to RaceEntryMapper.createEntries each time the race card list is recomputed.
     */
    public final EventMapper mtpCalculator;
    /**
     * Every method delivers results on mainScheduler. Only getBasicRaceCards subscribes on
     * ioScheduler, and computationScheduler only drives the race card refresh interval.
     */
    public final Scheduler mainScheduler;
    public final Scheduler ioScheduler;
    public final Scheduler computationScheduler;

    /**
     * The parameters take ioScheduler before mainScheduler, the reverse of the field order, so
     * callers must pass them positionally in this order.
     */
    public RaceCardRepository(
            FalconService falconService,
            StompTopicManager stompClient,
            MessageConverter messageConverter,
            EventMapper mtpCalculator,
            Scheduler ioScheduler,
            Scheduler mainScheduler,
            Scheduler computationScheduler) {

        this.falconService = falconService;
        this.stompClient = stompClient;
        this.messageConverter = messageConverter;
        this.mtpCalculator = mtpCalculator;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.computationScheduler = computationScheduler;
    }

    /**
     * Logging in doOnNext and doOnError runs before observeOn, on whichever thread delivers the
     * topic messages; only the downstream subscribers are moved to the main scheduler.
     */
    @Override
    public Flowable<Either<Throwable, List<HotPool>>> topPools() {
        // combineLatest emits nothing until both topics have sent a message, then remaps all pools
        // whenever either topic changes, so toggling a favourite updates the flags.
        Flowable<Either<Throwable, List<HotPool>>> topPools = Flowable.combineLatest(
                stompClient.subscribe(Destinations.INSTANCE.getTopPoolsQueue()),
                stompClient.subscribe(Destinations.INSTANCE.getFavouriteTracksQueue()),
                (topPools1, favorites) -> FormatsKt.runCatchingEither(() -> {
                    // Favourite ids go into a set so each pool's lookup is constant time;
                    // duplicate ids in the message collapse.
                    Set<Integer> favoritesSet = CollectionsKt.toSet(
                            ArraysKt.map(
                                    messageConverter.convertToObject(Objects.requireNonNull(favorites.getPayload()),
                                            Track[].class),
                                    Track::getTrackId
                            )
                    );
                    // The pools payload is converted after the favourites set. A failure in either
                    // step, including a null payload rejected by requireNonNull, becomes a single
                    // Left for that combination.
                    PoolSummary[] hotPoolEntity = messageConverter
                            .convertToObject(Objects.requireNonNull(topPools1.getPayload()), PoolSummary[].class);

                    // Each pool is mapped with true when its track id is in the favourites set.
                    // For example, favourites 3 and 7 mark a pool at track 7 and leave a pool at
                    // track 5 unmarked. The output keeps the payload's order.
                    return ArraysKt.map(
                            hotPoolEntity, it -> PoolMapperKt.toPoolModel(it, favoritesSet.contains(it.getTrackId()))
                    );
                }));

        // Left values are only logged here and still passed downstream; doOnError sees only
        // failures outside the mapping.
        return topPools.doOnNext(it -> EitherKt.withLeft(it, TopPoolsErrorLogger.INSTANCE)
        ).doOnError(it -> Timber.e(it, "Unexpected error while fetching top pools")).observeOn(mainScheduler);
    }

    /**
     * The interval starts with zero delay and emits a tick at once, so the first list appears as
     * soon as both topics have delivered, not 30 seconds later.
     */
    @Override
    public Flowable<Either<Throwable, List<RaceCard>>> getRaceCards() {
        // Ticks periodically so race cards are remapped even when no new message arrives
        Flowable<Long> localRefreshFlowable = Flowable.interval(
                0,
                RACE_CARDS_LOCAL_REFRESH_PERIOD_IN_SECONDS,
                TimeUnit.SECONDS,
                computationScheduler
        );

        // Each message is wrapped in a Function0 instead of being converted at once. Parsing then
        // happens inside the combiner, within runCatchingEither, so a malformed payload yields
        // Left; it also means the last payload is parsed again on every tick and on every emission
        // of the other topic.
        Flowable<Function0<List<RaceCardEvent>>> trackEntitiesFlowable =
                stompClient.subscribe(Destinations.INSTANCE.getMobileTracksQueue()).map(it -> (Function0<List<RaceCardEvent>>) () -> ArraysKt.toList(messageConverter
                        .convertToObject(Objects.requireNonNull(it.getPayload()), RaceCardEvent[].class))
                );

        // Favourites are deferred the same way: the Track array is converted again each time the
        // combiner runs.
        Flowable<Function0<List<Track>>> favouriteTracksEntitiesFlowable =
                stompClient.subscribe(Destinations.INSTANCE.getFavouriteTracksQueue()).map(it -> (Function0<List<Track>>) () -> ArraysKt.toList(messageConverter
                            .convertToObject(Objects.requireNonNull(it.getPayload()), Track[].class))
                );

        // Nothing is emitted until tracks and favourites have each sent at least once; the tick
        // value itself is unused.
        Flowable<Either<Throwable, List<RaceCard>>> raceCards = Flowable.combineLatest(
                        trackEntitiesFlowable,
                        favouriteTracksEntitiesFlowable,
                        localRefreshFlowable,
                        (tracks, favouriteTracks, ignored) ->
                                FormatsKt.runCatchingEither(
                                        () -> RaceEntryMapper.INSTANCE.createEntries(tracks.invoke(), favouriteTracks.invoke(), mtpCalculator))
                );

        // RaceCardsErrorLogger only acts on Left values; Right lists pass the logging unchanged.
        return raceCards.doOnNext(it -> EitherKt.withLeft(it, RaceCardsErrorLogger.INSTANCE)
        ).doOnError(it -> Timber.e(it, "Unexpected error while race cards fetching")).observeOn(mainScheduler);
    }

    @Override
    public Single<List<PreLoginItemCard>> getBasicRaceCards() {
        // The network call runs on the io scheduler, and results and errors come back on the main
        // scheduler.
        return falconService.getPreLoginActiveCards()
                .map(RaceCardMapperKt::toDomainModel)
                .doOnError(it -> Timber.e(it, "Error while fetching pre login race cards"))
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler);
    }

    @Override
    public Flowable<Either<Throwable, List<RaceChanges>>> getRaceCardChanges(int raceCardId) {
        // One subscription per race card id; each payload is mapped on its own, so a failure
        // yields Left only for that message.
        return stompClient.subscribe(Destinations.INSTANCE.getRaceCardChangesTopic(raceCardId))
                .map(it -> FormatsKt.runCatchingEither(() -> RaceCardMapper.INSTANCE.mapRaceEntries(
                        messageConverter.convertToObject(Objects.requireNonNull(it.getPayload()),
                                RaceCardResponse.class)))
                ).doOnNext(it -> EitherKt.withLeft(it, th -> {
                        Timber.e(th, "Error while fetching changes for race card id: %d", raceCardId);
                        // Returns Unit because withLeft takes a Kotlin function that must return a
                        // value. The Left itself still passes on unchanged through doOnNext.
                        return Unit.INSTANCE;
                })).doOnError(it -> Timber.e(it, "Unexpected error while fetching race card changes"))
                .observeOn(mainScheduler);
    }

    /**
     * The RaceBets payload is reduced by getSimpleBetTypes; a null payload throws inside
     * runCatchingEither and so becomes Left.
     */
    @Override
    public Flowable<Either<Throwable, List<BetPoolTotal>>> getRaceBetPoolTotal(int raceId) {
        // Reads the same bet types topic as getBetTypes and maps it to pool totals instead.
        return stompClient.subscribe(Destinations.INSTANCE.getBetTypesTopic(raceId))
                .map(it -> FormatsKt.runCatchingEither(() -> BetTypeMapper.INSTANCE.getSimpleBetTypes(
                        messageConverter.convertToObject(Objects.requireNonNull(it.getPayload()),
                                RaceBets.class)))
                ).doOnNext(it -> EitherKt.withLeft(it, th -> {
                        Timber.e(th, "Error while fetching bet pool totals for race with id: %d", raceId);
                        return Unit.INSTANCE;
                })).doOnError(it -> Timber.e(it, "Unexpected error while fetching bet pools totals"))
                .observeOn(mainScheduler);
    }

    /**
     * getAllBetTypes keeps every bet type. When getRaceBetPoolTotal is also in use for the same
     * race, each message is converted once for each subscription.
     */
    @Override
    public Flowable<Either<Throwable, List<BetType>>> getRaceBetTypes(int raceId) {
        // Shares the topic with getBetPoolTotals; each method subscribes separately.
        return stompClient.subscribe(Destinations.INSTANCE.getBetTypesTopic(raceId))
                .map(it -> FormatsKt.runCatchingEither(() -> BetTypeMapper.INSTANCE.getAllBetTypes(
                        messageConverter.convertToObject(Objects.requireNonNull(it.getPayload()),
                                RaceBets.class)))
                ).doOnNext(it -> EitherKt.withLeft(it, th -> {
                        Timber.e(th, "Error while fetching bet types for race with id: %d", raceId);
                        return Unit.INSTANCE;
                })).doOnError(it -> Timber.e(it, "Unexpected error while bet types fetching"))
                .observeOn(mainScheduler);
    }

    @Override
    public Flowable<Either<Throwable, List<Runner>>> getRunners(int raceId) {
        // Runner conversion runs inside runCatchingEither, then mapRight applies
        // mapFavouriteCurrentOdds only to a successful list, so a Left skips the favourite
        // marking. mapFavouriteCurrentOdds runs outside the catching block, so an exception it
        // throws reaches doOnError instead of becoming Left.
        return stompClient.subscribe(Destinations.INSTANCE.getRunnersTopic(raceId))
                .map(it -> EitherKt.mapRight(FormatsKt.runCatchingEither(() -> CollectionsKt.map(messageConverter
                        .convertToObject(Objects.requireNonNull(it.getPayload()), RaceCardRunners.class)
                        .getRunners(),
                        RunnerMapperKt::toRunnerModel)
                ), this::mapFavouriteCurrentOdds))
                .doOnNext(it -> EitherKt.withLeft(it, th -> {
                        Timber.e(th, "Error while fetching runners for race with id: %d", raceId);
                        return Unit.INSTANCE;
                })).doOnError(it -> Timber.e(it, "Unexpected error while fetching race runners"))
                .observeOn(mainScheduler);
    }

    @Override
    public Flowable<Either<Throwable, List<HotPool>>> carryovers() {
        // Same pairing as getTopPools: waits for both topics, recomputes on either, and marks
        // pools at favourite tracks.
        return Flowable.combineLatest(
                stompClient.subscribe(Destinations.INSTANCE.getCarryoversQueue()),
                stompClient.subscribe(Destinations.INSTANCE.getFavouriteTracksQueue()),
                (carryovers, favorites) -> FormatsKt.runCatchingEither(() -> {
                    // The favourites set is rebuilt from its payload on every emission of either
                    // topic; nothing is cached between emissions.
                    Set<Integer> favoritesSet = CollectionsKt.toSet(
                            ArraysKt.map(
                                    messageConverter.convertToObject(Objects.requireNonNull(favorites.getPayload()),
                                            Track[].class),
                                    Track::getTrackId
                            )
                    );
                    PoolSummary[] hotPoolEntity = messageConverter
                            .convertToObject(Objects.requireNonNull(carryovers.getPayload()), PoolSummary[].class);
                    // The output keeps the order of the carryovers payload.
                    return ArraysKt.map(
                            hotPoolEntity, it -> PoolMapperKt.toPoolModel(it, favoritesSet.contains(it.getTrackId()))
                    );
                })
        ).doOnNext(it -> EitherKt.withLeft(it, CarryoversErrorLogger.INSTANCE)
        ).doOnError(it -> Timber.e(it, "Unexpected error while fetching carryovers")).observeOn(mainScheduler);
    }

    // Flags every runner whose odds equal the lowest decimal odds in the field
    public final List<Runner> mapFavouriteCurrentOdds(List<Runner> runners) {
        // Only runners with decimal odds can be ranked; runners with any other kind of odds are
        // never chosen as favourite.
        List<Runner> runnerswithDecimalOdds = new ArrayList<>();
        // The filter pass lets the search below compare only doubles; the original runners list
        // keeps its order for the result.
        for (Runner runner : runners) {
            if (runner.getCurrentOdds() instanceof Odds.DecimalOdds) {
                runnerswithDecimalOdds.add(runner);
            }
        }
        // With no decimal odds in the field the list goes back unchanged, so no runner is flagged.
        if (runnerswithDecimalOdds.isEmpty()) return runners;

        Runner favoriteRunner = null;
        // The starting value 0 is never compared, because the first runner is taken through the
        // null check before lowestOdds is read.
        double lowestOdds = 0d;
        for (Runner runner : runnerswithDecimalOdds) {
            // For example, runners at 3.0, 1.5 and 4.0 end the loop with lowestOdds 1.5 and the
            // second runner chosen. Double.compare ranks NaN above every number, so NaN odds never
            // replace a real value but are replaced by one.
            double odds = ((Odds.DecimalOdds) runner.getCurrentOdds()).getDoubleValue();
            // The null check seeds the search with the first runner; the strict greater-than keeps
            // the earlier runner on a tie, e.g. odds 2.5, 1.8, 1.8 pick the second runner.
            if (favoriteRunner == null || Double.compare(lowestOdds, odds) > 0) {
                favoriteRunner = runner;
                lowestOdds = odds;
            }
        }
        Odds favoriteRunnerOdds = favoriteRunner != null
                ? favoriteRunner.getCurrentOdds()
                : null;

        // Cannot fire, since the list holds at least one runner and the loop always picks one; it
        // only narrows the type for the lambda below.
        if (favoriteRunnerOdds == null) throw new IllegalArgumentException("Required value was null.");

        // Returns a new list in input order; runners that are not at the lowest odds are the same
        // instances as before.
        return CollectionsKt.map(
                runners,
                (runner) -> {
                    // Matching is by odds equality, not identity, so every runner tied at the
                    // lowest odds is flagged, e.g. two runners at 1.8 both become favourites.
                    if (favoriteRunnerOdds.equals(runner.getCurrentOdds())) {
                        // Copies the runner with only the favourite flag set to true; the 1023
                        // mask keeps every earlier field at the runner's own value.
                        return Runner.copy$default(
                                runner,
                                0,
                                null,
                                0,
                                null,
                                null,
                                null,
                                false,
                                null,
                                null,
                                false,
                                true,
                                1023,
                                null
                        );
                    } else {
                        return runner;
                    }
                }
        );
    }
}
