/*
 * Tracks STOMP topic subscriptions over one WebSocketClient and hands each caller a Flowable of
 * the MESSAGE frames for its topic. Raw socket text is parsed into messageStream, and each topic
 * gets one BehaviorProcessor, fed by a filtered subscription on that stream and shared by all
 * callers of subscribe. A topic sits in subscriptionIds once its SUBSCRIBE frame was sent, or in
 * pendingTopics while it waits for an open socket. Socket state drives the rest: OPEN sends
 * CONNECT and then the pending SUBSCRIBE frames, INTERNAL_CLOSED drops everything, and any other
 * state moves sent topics back to pending.
 */
package app.stomp;

import app.di.repository.ConnectionState;
import app.queue.WebSocketClient;
import app.queue.WebSocketState;
import app.racing.net.DisposableUtils;
import io.reactivex.disposables.Disposable;
import io.reactivex.processors.BehaviorProcessor;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public final class StompTopicManager {

    /**
     * STOMP совершает heartbeat каждые 30 секунд
     */
    public static final long heartBeatOutgoingMs = TimeUnit.SECONDS.toMillis(30L);

    /**
     * STOMP требуется что бы от сервера прилетал heartbeat каждые 30 секунд
     */
    public static final long heartBeatIncomingMs = TimeUnit.SECONDS.toMillis(30L);

    public final WebSocketClient webSocket;
    public final IdGenerator subscriptionIdGenerator;
    public final ConnectionState internetStatusProvider;

    /**
     * Topic to the id of its last sent SUBSCRIBE; that id is needed to build the UNSUBSCRIBE
     * frame.
     */
    public final Map<String, String> subscriptionIds;

    /**
     * A topic is active locally while it has a processor here, whether its frame was sent or is
     * still pending.
     */
    public final Map<String, BehaviorProcessor<StompMessage>> topicProcessors;
    public final Map<String, Disposable> topicDisposables;
    /**
     * Keeps insertion order for resubscription; copy-on-write, as the screens' threads add to it
     * while the socket's thread resends it.
     */
    public final Set<String> pendingTopics;

    /**
     * Parsed frames of every type except UNKNOWN; each topic attaches its own filter to this
     * stream.
     */
    public final io.reactivex.Flowable<StompMessage> messageStream;

    public StompTopicManager(WebSocketClient webSocket, IdGenerator subscriptionIdGenerator,
            ConnectionState internetStatusProvider) {
        this.webSocket = webSocket;
        this.subscriptionIdGenerator = subscriptionIdGenerator;
        this.internetStatusProvider = internetStatusProvider;
        subscriptionIds = new ConcurrentHashMap<>();
        topicProcessors = new ConcurrentHashMap<>();
        topicDisposables = new ConcurrentHashMap<>();
        pendingTopics = new CopyOnWriteArraySet<>();

        messageStream = webSocket.observeMessages()
            .map(content -> StompMessage.Companion.parse(content))
            .filter(message -> StompMessageType.UNKNOWN != message.getMessageType());

        // The subscription is not stored, so state changes are followed for the manager's whole
        // life.
        webSocket.observeState().subscribe(this::onConnectionStateChanged);
    }

    /**
     * Forgets every topic without sending UNSUBSCRIBE frames; processors are dropped, not
     * completed, and receive no further frames once their feeds are disposed.
     */
    public final void clearAll() {
        subscriptionIds.clear();

        for (Map.Entry<String, Disposable> entry : topicDisposables.entrySet()) {
            entry.getValue().dispose();
        }

        topicDisposables.clear();
        topicProcessors.clear();
        pendingTopics.clear();
    }

    public final void reset() {
        clearAll();
    }

    /**
     * Each topic gets its own filtered subscription on the shared stream; the disposable is stored
     * so unsubscribeTopic can stop it. The processor keeps the latest frame, so one that comes
     * before the screen listens (the SUBSCRIBE goes out first) still reaches it.
     */
    public final BehaviorProcessor<StompMessage> createTopicProcessor(String topic) {
        BehaviorProcessor<StompMessage> processor = BehaviorProcessor.create();

        Disposable topicDisposable = messageStream
            .filter(message -> isMessageForTopic(topic, message))
            .subscribe(message -> forwardMessage(processor, message));

        // put replaces any earlier entry for the topic; subscribe only calls this when none
        // exists.
        topicDisposables.put(topic, topicDisposable);
        topicProcessors.put(topic, processor);

        return processor;
    }

    /**
     * A frame is delivered only if it is a MESSAGE with a payload whose destination header equals
     * the topic exactly; e.g. a MESSAGE to "/topic/a" never reaches the "/topic/b" processor.
     */
    public static boolean isMessageForTopic(String topic, StompMessage message) {
        return StompMessageType.MESSAGE == message.getMessageType() &&
                topic.equals(message.getHeaders().get(StompHeader.DESTINATION)) &&
                message.getPayload() != null;
    }

    public static void forwardMessage(BehaviorProcessor<StompMessage> processor, StompMessage message) {
        processor.onNext(message);
    }

    /**
     * Отправляет фрейм подписки, возвращает успешность отправки
     */
    public final boolean trySubscribe(String topic, String subscriptionId) {
        return webSocket.send(StompFrameFactory.INSTANCE.subscribeFrame(
            topic,
            subscriptionId
        ).toFrameString());
    }

    /**
     * Функция отписывается, если подписались
     */
    public final void unsubscribeTopic(String topic) {
        // Removing the id first means a repeated call sends nothing; the frame goes out only on an
        // open socket, otherwise the cleanup is local.
        String subscriptionId = subscriptionIds.remove(topic);

        if (null != subscriptionId && WebSocketState.OPEN == webSocket.getState()) {
            webSocket.send(StompFrameFactory.INSTANCE.unsubscribeFrame(
                subscriptionId
            ).toFrameString());
        }

        topicProcessors.remove(topic);
        Disposable topicDisposable = topicDisposables.remove(topic);
        if (topicDisposable != null) {
            topicDisposable.dispose();
        }
        pendingTopics.remove(topic);
    }

    public final void onTopicDisposed(String topic) {
        unsubscribeIfUnused(topic);
    }

    public final void propagateError(Throwable th) {
        // Errors must be signalled before clearAll empties topicProcessors.
        for (BehaviorProcessor<StompMessage> processor : topicProcessors.values()) {
            processor.onError(th);
        }
        clearAll();
    }

    public final void resubscribePendingTopics() {
        // pendingTopics is copy-on-write, so the iterator walks a snapshot and removing inside the
        // loop is allowed; a topic whose send fails stays pending for the next OPEN, and each
        // attempt gets a fresh id.
        Iterator<String> iterator = pendingTopics.iterator();

        while (iterator.hasNext()) {
            String topic = iterator.next();
            String subscriptionId = subscriptionIdGenerator.generateId();

            if (trySubscribe(topic, subscriptionId)) {
                subscriptionIds.put(topic, subscriptionId);
                pendingTopics.remove(topic);
            }
        }
    }

    public final boolean hasSubscriptions() {
        return !topicProcessors.isEmpty();
    }

    public final void sendConnect() {
        webSocket.send(
            StompFrameFactory.INSTANCE.connectFrame(
                heartBeatOutgoingMs,
                heartBeatIncomingMs
            ).toFrameString()
        );
    }

    public final void onConnectionStateChanged(WebSocketState state) {
        switch (state) {
            case OPEN:
                // CONNECT goes out before any SUBSCRIBE, as STOMP expects the connect frame first.
                sendConnect();
                resubscribePendingTopics();
                break;
            case INTERNAL_CLOSED:
                clearAll();
                break;
            default:
                // Активные подписки будут восстановлены при следующем открытии соединения
                pendingTopics.addAll(subscriptionIds.keySet());
                // Old ids belong to the dropped connection; resubscribePendingTopics generates new
                // ones.
                subscriptionIds.clear();
                break;
        }
    }

    public final io.reactivex.Flowable<StompMessage> observeTopic(String topic, BehaviorProcessor<StompMessage> processor) {
        // Hands DisposableUtils.doAfterCancel a callback that runs onTopicDisposed for this topic.
        return DisposableUtils.doAfterCancel(processor, () -> onTopicDisposed(topic));
    }

    public final io.reactivex.Flowable<StompMessage> subscribe(String topic) {
        BehaviorProcessor<StompMessage> topicProcessor = topicProcessors.get(topic);

        // Only the first caller for a topic creates the processor and sends SUBSCRIBE; later
        // callers share it and get its latest frame.
        if (null == topicProcessor) {
            BehaviorProcessor<StompMessage> processor = createTopicProcessor(topic);

            if (WebSocketState.OPEN == webSocket.getState()) {
                String subscriptionId = subscriptionIdGenerator.generateId();

                if (trySubscribe(topic, subscriptionId)) {
                    subscriptionIds.put(topic, subscriptionId);
                } else {
                    // A failed send is retried by resubscribePendingTopics on the next OPEN.
                    pendingTopics.add(topic);
                }
            } else {
                pendingTopics.add(topic);

                // Connecting is attempted only when the connection state reports internet;
                // otherwise the topic waits for a later OPEN.
                if (internetStatusProvider.isConnected()) {
                    webSocket.connect();
                }
            }

            return observeTopic(topic, processor);
        } else {
            return observeTopic(topic, topicProcessor);
        }
    }

    /**
     * Functions checks on every observers dispose.
     * If there are no subscriptions to this topic we will unsubscribe
     */
    public final void unsubscribeIfUnused(String topic) {
        BehaviorProcessor<StompMessage> processor = topicProcessors.get(topic);

        // A topic with no processor was already removed, so a repeated call does nothing.
        if (processor != null && !processor.hasSubscribers()) {
            unsubscribeTopic(topic);
        }
    }
}
