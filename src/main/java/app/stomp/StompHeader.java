/*
 * Maps STOMP header names to enum constants, each holding its exact wire key.
 * Companion.fromHeaderKey scans all constants and compares keys case-sensitively. So "destination"
 * yields DESTINATION, while "Destination", an unlisted header or null yields null, which callers
 * must handle.
 */
package app.stomp;

public enum StompHeader {

        ID("id"),
        HEART_BEAT("heart-beat"),
        ACCEPT_VERSION("accept-version"),
        DESTINATION("destination"),
        CONTENT_TYPE("content-type"),
        STATUS("status"),
        SUBSCRIPTION("subscription"),
        MESSAGE_ID("message-id"),
        CONTENT_LENGTH("content-length");

        public static final Companion Companion = new Companion();

        public final String headerKey;

        StompHeader(String headerKey) {
            this.headerKey = headerKey;
        }

        public final String getHeaderKey() {
            return headerKey;
        }

        public static final class Companion {

            public final StompHeader fromHeaderKey(String headerKey) {
                for (StompHeader header : StompHeader.values()) {
                    if (header.getHeaderKey().equals(headerKey)) {
                        return header;
                    }
                }
                return null;
            }
        }
}
