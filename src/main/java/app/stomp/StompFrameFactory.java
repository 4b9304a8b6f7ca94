/*
 * Builds the outgoing STOMP control frames as StompMessage values with no body, through the shared
 * INSTANCE. connectFrame offers versions 1.2 and 1.1 and joins the two heart-beat intervals with a
 * comma, so 30000 and 30000 give "30000,30000". subscribeFrame pairs a destination with a
 * subscription id. unsubscribeFrame carries only that id, which must match the one sent with the
 * subscribe.
 */
package app.stomp;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class StompFrameFactory {

        public static final StompFrameFactory INSTANCE = new StompFrameFactory();

        public final StompMessage connectFrame(
            long heartBeatOutgoingMs,
            long heartBeatIncomingMs
        ) {
            return new StompMessage(
                StompMessageType.CONNECT,
                MapsKt.mapOf(
                    TuplesKt.to(StompHeader.ACCEPT_VERSION, "1.2,1.1"),
                    TuplesKt.to(StompHeader.HEART_BEAT, heartBeatOutgoingMs + "," + heartBeatIncomingMs)
                ),
                null
            );
        }

        public final StompMessage subscribeFrame(String topic, String subscriptionId) {
            return new StompMessage(
                StompMessageType.SUBSCRIBE,
                MapsKt.mapOf(
                    TuplesKt.to(StompHeader.DESTINATION, topic),
                    TuplesKt.to(StompHeader.ID, subscriptionId)
                ),
                null
            );
        }

        public final StompMessage unsubscribeFrame(String subscriptionId) {
            return new StompMessage(
                StompMessageType.UNSUBSCRIBE,
                MapsKt.mapOf(TuplesKt.to(StompHeader.ID, subscriptionId)),
                null
            );
        }
}
