/*
 * Talks to the betting REST service to place and cancel bets, check a wager, read bet history and
 * count active bets. Each method makes one service call, turns the response into a domain value or
 * an error, logs any failure with Timber while passing it on, and delivers on the main scheduler.
 * In placeBet and cancelBet, an error message inside a successful response becomes an exception in
 * the stream, so callers see it through onError. Only getActiveBetsCount also sets the io
 * scheduler for subscription.
 */
package app.betting.service;

import com.google.gson.JsonObject;
import com.valvivo.alvenix.data.remote.rest.FalconService;

import app.betting.model.BetHistoryResponse;
import app.betting.model.BetList;
import app.betting.model.Bet;
import app.betting.model.IdsRequest;
import app.betting.model.Ticket;
import app.betting.model.TicketMapperKt;
import app.betting.model.TrackSummary;
import app.betting.model.WagerItem;
import app.betting.wager.PoolReference;
import app.betting.wager.WagerMapper;
import app.betting.wager.WagerRequest;
import app.betting.wager.WagerSelections;
import app.betting.wager.WagerSlip;
import app.bets.history.BetHistory;
import app.bets.history.BetHistoryFilter;
import app.bets.history.HistoricBet;
import app.bets.history.HistoricBetTrackFilter;
import app.config.FormatsKt;
import app.di.repository.BetRepository;
import app.errors.MessageException;
import app.errors.ValidationException;
import app.racing.model.BetLegType;
import app.racing.model.BetType;
import app.racing.model.WagerDetails;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;

import timber.log.Timber;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class BetServiceImpl implements BetRepository {
  public final FalconService falconService;

  public final Scheduler ioScheduler;

  public final Scheduler mainScheduler;

  @Override
  public Completable placeBet(int raceId, final int betTypeId, final String betTypeCode, final String selections, final BigDecimal baseAmount, final BigDecimal cost) {
    // The selection text joins code and selections with a dash, so code "WIN" with selections "3"
    // sends "WIN-3". The request always holds this one item.
    WagerItem wagerData = new WagerItem(raceId, betTypeId, (betTypeCode + '-' + selections), baseAmount, cost);
    // The response is judged by its first bet alone: a non-null error message becomes a
    // MessageException carrying that text, otherwise the Completable completes. An empty bet list
    // makes first throw, which also ends the stream with an error.
    return this.falconService.placeBet(new app.betting.model.WagerRequest(Collections.<WagerItem>singletonList(wagerData))).flatMapCompletable(new Function<BetList, CompletableSource>() {
      @Override
      public CompletableSource apply(BetList it) {
        // for now we only place single bet so only first element status is checked as there are no other elements
        Bet firstElement = CollectionsKt.first(it.getBets());
        return firstElement.getErrorMessage() != null ? Completable.error(new MessageException(firstElement.getErrorMessage())) : Completable.complete();
      }
    }).doOnError(new Consumer<Throwable>() {
      @Override
      public void accept(Throwable it) {
        Timber.e(it, "Error while placing bet. Wager data: %s", wagerData);
      }
    }).observeOn(this.mainScheduler);
  }

  @Override
  public Completable cancelBet(final long betId) {
    // Sends a one-id request. getOrNull lets an empty bet list count as success, and a first bet
    // with an error message fails with ValidationException, a different type from the one placeBet
    // uses.
    return this.falconService.cancelBet(new IdsRequest(CollectionsKt.listOf(betId))).flatMapCompletable(new Function<BetList, CompletableSource>() {
      @Override
      public CompletableSource apply(BetList it) {
        Bet firstBet = CollectionsKt.getOrNull(it.getBets(), 0);
        String errorMessage = firstBet != null ? firstBet.getErrorMessage() : null;
        Completable result = null;
        if (errorMessage != null) {
          result = Completable.error(new ValidationException(errorMessage));
        }
        return result != null ? result : Completable.complete();
      }
    }).doOnError(new Consumer<Throwable>() {
      @Override
      public void accept(Throwable it) {
        Timber.e(it, "Error while canceling bet with id: " + betId);
      }
    }).observeOn(this.mainScheduler);
  }

  @Override
  public Single<WagerDetails> placeBet(int raceId,
      BetType selectedBet,
      BetLegType betLegType, BigDecimal amount,
      List<? extends Set<Integer>> runners) {
    // Without a leg type, the leg name stays null and the leg count falls back to the bet type's
    // own count. A leg type with three legs gives a PoolReference of the bet id and 3.
    String betLegName = betLegType != null ? betLegType.name() : null;
    Integer legCount = betLegType != null ? Integer.valueOf(betLegType.getNumberOfLegs()) : null;
    final WagerRequest selection = new WagerRequest(
        raceId,
        new PoolReference(selectedBet.getId(),
            legCount != null ? legCount : selectedBet.getNumberOfLegs()),
        runners,
        betLegName,
        amount,
        null, 32, null
    );
    // This overload only calls the wager-check endpoint with a single selection and returns the
    // slip mapped to WagerDetails; nothing in it calls the service's placeBet.
    return this.falconService.checkWager(new WagerSelections(CollectionsKt.listOf(selection))).map(new Function<WagerSlip, WagerDetails>() {
      @Override
      public WagerDetails apply(WagerSlip it) {
        return WagerMapper.toDomain(it);
      }
    }).doOnError(new Consumer<Throwable>() {
      @Override
      public void accept(Throwable it) {
        Timber.e(it, "Error while wager check call. Requested selection: %s", selection);
      }
    }).observeOn(this.mainScheduler);
  }

  @Override
  public Single<BetHistory> betHistory(int pageNumber, int maxResultsOnPage, BetHistoryFilter betHistoryFilter) {
    // These reads run when betHistory is called, before any Single exists, so a null bet status
    // throws directly to the caller instead of arriving as a stream error. Each date bound is
    // formatted only when present and is otherwise sent as null.
    String betStatus = betHistoryFilter.getBetStatus().name();
    Integer trackId = betHistoryFilter.getTrackId();
    Integer poolId = betHistoryFilter.getPoolId();
    Calendar startDate = betHistoryFilter.getStartDate();
    String startDateRange = startDate != null ? FormatsKt.formatDate(startDate) : null;
    Calendar endDate = betHistoryFilter.getEndDate();
    return this.falconService.betHistory(pageNumber, betStatus, maxResultsOnPage, trackId, poolId, startDateRange, endDate != null ? FormatsKt.formatDate(endDate) : null).map(new Function<BetHistoryResponse, BetHistory>() {
      @Override
      public BetHistory apply(BetHistoryResponse it) {
        Iterable<Ticket> tickets = it.getHistoricBets();
        // Lists are presized to the source size, or to 10 when the source is not a Collection, and
        // they keep the response order.
        List<HistoricBet> historicBets = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tickets, 10));
        for (Ticket ticket : tickets) {
          historicBets.add(TicketMapperKt.toTicket(ticket));
        }
        // The response's filters object must be non-null, or the mapping throws and the Single
        // fails.
        Iterable<TrackSummary> tracks = it.getFilters().getTracks();
        List<HistoricBetTrackFilter> trackFilters = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tracks, 10));
        for (TrackSummary track : tracks) {
          trackFilters.add(TicketMapperKt.toTrackSummary(track));
        }
        return new BetHistory(historicBets, trackFilters);
      }
    }).doOnError(new Consumer<Throwable>() {
      @Override
      public void accept(Throwable it) {
        Timber.e(it, "Error while fetching bet history");
      }
    }).observeOn(this.mainScheduler);
  }

  @Override
  public Single<String> getActiveBetsCount() {
    return this.falconService.getActiveBetsCount().map(new Function<JsonObject, String>() {
      @Override
      public String apply(JsonObject it) {
        // Gson returns null for a missing count field, so getAsString then throws and the Single
        // fails. A count of 5 comes back as the text "5".
        return it.get("count").getAsString();
      }
    }).doOnError(new Consumer<Throwable>() {
      @Override
      public void accept(Throwable it) {
        Timber.e(it, "Error while fetching active bets count");
      }
    }).subscribeOn(this.ioScheduler)
    .observeOn(this.mainScheduler);
  }

  public BetServiceImpl(FalconService falconService,
      Scheduler ioScheduler,
      Scheduler mainScheduler) {
    this.falconService = falconService;
    this.ioScheduler = ioScheduler;
    this.mainScheduler = mainScheduler;
  }
}
