/*
 * Serves reward points to callers. Redeeming goes out as a REST request, the live point balance
 * arrives as messages on a STOMP topic, and the full rewards view is built from two REST
 * responses. Every stream logs its error with Timber and passes it on. Every stream also does its
 * subscription work on the io scheduler and delivers results on the main scheduler.
 * getAvailablePoints has no logic of its own and returns the getRewardPoints stream.
 */
package app.auth;

import com.valvivo.alvenix.data.remote.rest.FalconService;

import app.banking.accounts.Rewards;
import app.racing.net.MessageConverter;
import app.di.repository.RewardsApi;
import app.net.interceptors.dto.AmountRequest;
import app.net.interceptors.dto.DomainMappers;
import app.net.interceptors.dto.PointsWrapperResponse;
import app.queue.Destinations;
import app.stomp.StompTopicManager;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class RewardsRepositoryImpl implements RewardsApi {
    public final StompTopicManager stompClient;
    public final FalconService falconService;
    public final MessageConverter messageConverter;
    public final Scheduler ioScheduler;
    public final Scheduler mainScheduler;


    @Override
    public Completable redeemPoints(int amount) {
        // The Completable ends when the server call ends, and a failure is logged and still
        // reaches the subscriber.
        return falconService.submitRewardsRedeem(new AmountRequest(amount))
                .doOnError(it -> Timber.e(it, "Error while submitting redeem rewards"))
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler);
    }

    @Override
    public Flowable<Integer> getAvailablePoints() {
        return getRewardPoints();
    }

    @Override
    public Flowable<Integer> getRewardPoints() {
        // Each message on the rewards queue yields one Integer: the payload JSON becomes a
        // PointsWrapperResponse and only points.available is kept. A message with no payload
        // throws inside map, which ends the whole Flowable with an error rather than skipping that
        // message.
        return stompClient.subscribe(Destinations.INSTANCE.getRewardPointsQueue())
                .map(it -> {
                    String payload = it.getPayload();
                    // the payload is required to be present
                    Intrinsics.checkNotNull(payload);
                    return messageConverter.convertToObject(payload, PointsWrapperResponse.class);
                })
                .map(it -> it.getPoints().getAvailable())
                .doOnError(it -> Timber.e(it, "Error while fetching rewards available points"))
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler);
    }

    @Override
    public Single<Rewards> getRewards() {
        // Zip emits only after both calls succeed, pairing loyalty points from the first response
        // with the points rule from the second. If either call fails, the Single fails.
        return Single.zip(
                        falconService.getRewards(),
                        falconService.getRewardsDetails(),
                        (rewards, details) -> new Rewards(
                                DomainMappers.toLoyaltyPoints(rewards.getPoints()),
                                DomainMappers.toPointsRule(details)
                        )
                )
                .doOnError(it -> Timber.e(it, "Error while fetching user rewards"))
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler);
    }

    @Inject
    public RewardsRepositoryImpl(
            StompTopicManager stompClient,
            FalconService falconService,
            MessageConverter messageConverter,
            Scheduler ioScheduler,
            Scheduler mainScheduler
    ) {
        this.stompClient = stompClient;
        this.falconService = falconService;
        this.messageConverter = messageConverter;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
    }

}
