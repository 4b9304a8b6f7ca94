/*
 * Represents a STOMP frame and converts it to and from its wire text. toFrameString writes the
 * command line, one key:value line per header, a blank line, the payload and a NUL terminator.
 * parse splits incoming text on newlines and rebuilds the command, the recognised headers and a
 * trimmed body. Equality and hashing cover the type, the headers and the payload.
 */
package app.stomp

class StompMessage(
    val messageType: StompMessageType,
    val headers: Map<StompHeader, String> = emptyMap(),
    val payload: String? = null
) {

    fun toFrameString(): String {
        val stringBuilder = StringBuilder()

        // The command text comes from messageType's toString.
        stringBuilder.append("$messageType$FRAME_DELIMITER")

        headers.forEach { (key, value) ->
            stringBuilder.append("${key.headerKey}$HEADER_KEY_VALUE_DELIMITER$value$FRAME_DELIMITER")
        }

        // The blank line separating headers from body is written even when payload is null.
        stringBuilder.append(FRAME_DELIMITER)

        if (payload != null) {
            stringBuilder.append("$payload")
        }

        // The NUL character terminates the frame.
        return stringBuilder.append("\u0000").toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StompMessage) return false

        if (messageType != other.messageType) return false
        if (headers != other.headers) return false
        if (payload != other.payload) return false

        return true
    }

    override fun hashCode(): Int {
        var result = messageType.hashCode()
        // Combines fields in the same order equals compares them, so equal messages hash alike.
        result = 31 * result + headers.hashCode()
        result = 31 * result + (payload?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "StompMessage(messageType=$messageType, headers=$headers, payload=$payload)"
    }

    companion object {
        private const val FRAME_DELIMITER = "\n"
        private const val HEADER_KEY_VALUE_DELIMITER = ":"

        fun parse(frame: String?): StompMessage {
            // Null input yields an UNKNOWN message with no headers or payload.
            val parts = frame?.split(*charArrayOf('\n')) ?: return StompMessage(StompMessageType.UNKNOWN)
            if (parts.isEmpty()) return StompMessage(StompMessageType.UNKNOWN)

            val command = (StompMessageType.Companion).fromValue(parts[0])
            var body = ""
            // The first empty line ends the headers; if there is none this is -1 and the header
            // loop runs zero times.
            val headerEnd = parts.indexOf("")
            val headers = mutableMapOf<StompHeader, String>()

            // Parse headers
            for (i in 1..headerEnd) {
                // The value is the text after the last colon, so "content-type:text/plain" gives
                // "text/plain"; names fromHeaderKey does not recognise are dropped.
                val headerParts = parts[i].split(*charArrayOf(':'))
                headerParts.getOrNull(0)?.let { headerKey ->
                    (StompHeader.Companion).fromHeaderKey(headerKey)?.let { key ->
                        headers[key] = headerParts.last()
                    }
                }
            }

            // Extract body
            for (i in (headerEnd + 1) until parts.size) {
                // Rejoins body lines with the newline that split removed.
                body += "${parts[i]}$FRAME_DELIMITER"

            }
            // Removes the NUL terminator; a body that is empty after trimming becomes a null
            // payload.
            body = body.replace("\u0000", "")
            val payload = if (body.trim().isNotEmpty()) {
                body.trim()
            } else {
                null
            }

            return StompMessage(command, headers, payload)
        }
    }
}
