package app.stomp;

import j.d0.d0;
import j.d0.e0;
import j.w;

public final class StompFrameFactory {

        public static final StompFrameFactory INSTANCE = new StompFrameFactory();

        public final StompMessage connectFrame(
            long heartBeatOutgoingMs,
            long heartBeatIncomingMs
        ) {
            // Asks for version 1.2 or 1.1 and sends heartbeats as "outgoing,incoming" in
            // milliseconds, e.g. "30000,30000".
            return new StompMessage(
                StompMessageType.CONNECT,
                e0.h(
                    w.a(StompHeader.ACCEPT_VERSION, "1.2,1.1"),
                    w.a(StompHeader.HEART_BEAT, heartBeatOutgoingMs + "," + heartBeatIncomingMs)
                ),
                null, 4, null
            );
        }

        /**
         * The id header is what the later UNSUBSCRIBE frame must repeat.
         */
        public final StompMessage subscribeFrame(String topic, String subscriptionId) {
            return new StompMessage(
                StompMessageType.SUBSCRIBE,
                e0.h(
                    w.a(StompHeader.DESTINATION, topic),
                    w.a(StompHeader.ID, subscriptionId)
                ),
                null, 4, null
            );
        }

        public final StompMessage unsubscribeFrame(String subscriptionId) {
            return new StompMessage(
                StompMessageType.UNSUBSCRIBE,
                d0.c(w.a(StompHeader.ID, subscriptionId)),
                null, 4, null
            );
        }
}
