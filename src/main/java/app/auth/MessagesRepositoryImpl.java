/*
 * Exposes the user's messages as a live stream from the STOMP messages queue and changes a
 * message's status over REST. Each STOMP frame carries the full list. The frame is converted into
 * MenuItem2 entities, mapped to Message and sorted in descending natural order before reaching
 * subscribers on mainScheduler.
 */
package app.auth;

import app.account.Message;
import app.account.MessageStatus;
import app.di.repository.TrackRepository;
import app.net.interceptors.dto.StatusRequest;
import app.queue.Destinations;
import app.queue.payload.MenuItem2;
import app.queue.payload.MessageMapperKt;
import app.racing.net.MessageConverter;
import app.stomp.StompTopicManager;

import com.valvivo.alvenix.data.remote.rest.FalconService;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import timber.log.Timber;

public final class MessagesRepositoryImpl implements TrackRepository {

    public final StompTopicManager stompClient;
    public final FalconService falconService;
    public final MessageConverter messageConverter;
    public final Scheduler ioScheduler;
    public final Scheduler mainScheduler;

    public MessagesRepositoryImpl(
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

    @Override
    public Flowable<List<Message>> getMessages() {
        return stompClient.subscribe(Destinations.INSTANCE.getMessagesQueue())
            .map(it -> {
                String payload = it.getPayload();
                // A frame with a null payload throws here, which ends the Flowable with an error
                // that doOnError logs; no later frames are delivered.
                Objects.requireNonNull(payload);
                return messageConverter.convertToObject(payload, MenuItem2[].class);
            })
            .map(array -> {
                // An empty array yields an empty list. sortedDescending relies on Message's own
                // ordering, and NewMessageSubscriber treats index 0 as the newest message.
                Collection<Message> messages = new ArrayList<>(array.length);
                for (MenuItem2 entity : array) {
                    messages.add(MessageMapperKt.toMessageItem(entity));
                }
                return CollectionsKt.sortedDescending(messages);
            })
            .doOnError(it -> Timber.e(it, "Error while fetching user messages"))
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler);
    }

    @Override
    public Completable changeMessageStatus(int id, MessageStatus messageStatus) {
        // Failures are logged and then turned into completion, so callers see success whether or
        // not the status changed.
        return falconService.changeMessageStatus(id, new StatusRequest(messageStatus))
            .doOnError(it -> Timber.e(it, "Error while changing message status. Id: " + id))
            .onErrorComplete()
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler);
    }
}
