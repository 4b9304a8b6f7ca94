/*
 * Runs subscribe on the test thread and onConnectionStateChanged(OPEN) on a second thread at the
 * same time, against one StompTopicManager. It then checks that neither call threw and that the
 * pending count equals the number of topics subscribed.
 */
package app.stomp;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

import app.di.repository.ConnectionState;
import app.queue.WebSocketClient;
import app.queue.WebSocketState;
import io.reactivex.Observable;
import okhttp3.OkHttpClient;

/**
 * The topics waiting for the socket are added by the screens' threads (subscribe) while the socket's thread resends
 * them when it opens (onConnectionStateChanged).
 */
public class StompTopicManagerTest {

    @Test
    public void topicsWaitingForTheSocketAreAddedWhileItOpens() throws Exception {
        // Reports no connection and never emits a status, so nothing outside the test opens or
        // closes the socket.
        ConnectionState offline = new ConnectionState() {
            @Override
            public boolean isConnected() {
                return false;
            }

            @Override
            public Observable<ConnectionStatus> observeConnectionStatus() {
                return Observable.never();
            }
        };
        // No socket yet: every SUBSCRIBE fails, so each topic waits in pendingTopics.
        StompTopicManager manager = new StompTopicManager(new WebSocketClient(offline, "ws://127.0.0.1:9/", new OkHttpClient()),
                () -> UUID.randomUUID().toString(), offline);
        AtomicReference<Throwable> failure = new AtomicReference<>();
        Thread socket = new Thread(() -> {
            try {
                // Stops after 2,000 calls or at the first exception, which is kept for the main
                // thread to assert on.
                for (int i = 0; i < 2_000 && failure.get() == null; i++) {
                    manager.onConnectionStateChanged(WebSocketState.OPEN); // the socket's thread resends the waiting ones
                }
            } catch (Throwable e) {
                failure.set(e);
            }
        });
        socket.start();
        List<String> topics = new ArrayList<>();
        // Subscribes only while the other thread runs, up to 500 topics, so the subscribes overlap
        // the resends; the count checked later is topics.size(), not 500.
        for (int i = 0; i < 500 && socket.isAlive(); i++) {
            topics.add("/broker/v1.race." + i + ".oddsBoards");
            manager.subscribe(topics.get(i));
        }
        // Waits for the other thread, so its last resend has finished before pendingTopics is
        // read.
        socket.join();
        assertEquals(null, failure.get());
        assertEquals(topics.size(), manager.pendingTopics.size());
    }
}
