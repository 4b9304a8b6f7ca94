/*
 * Provides bet lists and the account balance by combining two sources: falconService calls for
 * favourite tracks and balance, and stompClient topic subscriptions for active and completed bets.
 * Each topic message payload is converted by messageConverter into a ticket array, each ticket is
 * mapped to a domain object, errors are logged, and results are delivered on mainScheduler. The
 * balance fetch also stores the mapped balance in userSettingsRepository before callers see it.
 * The favourite-track calls only add logging and keep whatever threading falconService gives them.
 */
package app.auth;

import com.valvivo.alvenix.data.remote.rest.FalconService;
import com.valvivo.alvenix.model.user.AccountBalance;

import app.bets.history.ActiveBet;
import app.bets.history.CompletedBet;
import app.racing.net.MessageConverter;
import app.di.repository.AccountBalanceApi;
import app.di.settings.UserSessionRepository;
import app.net.interceptors.dto.TrackIdRequest;
import app.queue.Destinations;
import app.queue.payload.BalanceMapperKt;
import app.queue.payload.BetDetailTicket;
import app.queue.payload.BetMapperKt;
import app.queue.payload.BetTicket;
import app.stomp.StompTopicManager;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class BetRepository implements AccountBalanceApi {

    public final FalconService falconService;

    public final StompTopicManager stompClient;

    public final MessageConverter messageConverter;

    public final UserSessionRepository userSettingsRepository;

    /**
     * Scheduler on which bet streams and the balance are delivered; the favourite-track
     * Completables do not switch to it.
     */
    public final Scheduler mainScheduler;

    public BetRepository(
        FalconService falconService,
        StompTopicManager stompClient,
        MessageConverter messageConverter,
        UserSessionRepository userSettingsRepository,
        Scheduler mainScheduler
    ) {
        this.falconService = falconService;
        this.stompClient = stompClient;
        this.messageConverter = messageConverter;
        this.userSettingsRepository = userSettingsRepository;
        this.mainScheduler = mainScheduler;
    }

    @Override
    public Completable addFavouriteTrack(int trackId) {
        // doOnError only logs; the error still reaches the subscriber unchanged.
        return falconService.addFavouriteTrack(new TrackIdRequest(trackId))
            .doOnError(it -> Timber.e(it, "Error while adding track to favourites [trackId: " + trackId + "]"));
    }

    @Override
    public Flowable<List<CompletedBet>> completedBets() {
        // Every message carries the whole completed list, not a single change; a message with a
        // null payload makes requireNonNull throw, which ends this Flowable with an error.
        return stompClient
            .subscribe(Destinations.INSTANCE.getCompletedBetsQueue())
            .map(it -> messageConverter.convertToObject(Objects.requireNonNull(it.getPayload()), BetDetailTicket[].class))
            .map(it -> {
                // Presized to the array length; an empty array gives an empty list, and ticket
                // order is kept.
                List<CompletedBet> completedBets = new ArrayList<>(it.length);
                for (BetDetailTicket ticket : it) {
                    completedBets.add(BetMapperKt.toBetDetail(ticket));
                }

                return completedBets;
            })
            .doOnError(it -> Timber.e(it, "Error while fetching user completed bets"))
            .observeOn(mainScheduler);
    }

    @Override
    public Flowable<List<ActiveBet>> activeBets() {
        // Same pipeline as completedBets, but it decodes BetTicket arrays and maps each one with
        // toBetSummary.
        return stompClient
            .subscribe(Destinations.INSTANCE.getBetsActiveQueue())
            .map(it -> messageConverter.convertToObject(Objects.requireNonNull(it.getPayload()), BetTicket[].class))
            .map(it -> {
                List<ActiveBet> activeBets = new ArrayList<>(it.length);
                for (BetTicket ticket : it) {
                    activeBets.add(BetMapperKt.toBetSummary(ticket));
                }

                return activeBets;
            })
            .doOnError(it -> Timber.e(it, "Error while fetching user active bets"))
            .observeOn(mainScheduler);
    }

    @Override
    public Single<AccountBalance> getAccountBalance() {
        // doOnSuccess sits before observeOn, so the balance is stored on the emitting thread
        // before subscribers on mainScheduler receive it; on failure nothing is stored.
        return falconService.getAccountBalance()
            .map(BalanceMapperKt::toAccountBalance)
            .doOnSuccess(userSettingsRepository::setAccountBalance)
            .doOnError(it -> Timber.e(it, "Error while getting account balance"))
            .observeOn(mainScheduler);
    }

    @Override
    public Completable removeFavouriteTrack(int trackId) {
        // Unlike addFavouriteTrack, the track id is passed directly rather than wrapped in a
        // TrackIdRequest.
        return falconService.removeFavouriteTrack(trackId)
            .doOnError(it -> Timber.e(it, "Error while removing favourite track [trackId: " + trackId + "]"));
    }

}
