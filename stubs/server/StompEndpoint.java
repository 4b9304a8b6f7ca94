// Stands in for the backend's live-data endpoint (/api/falcon/ws/websocket, STOMP 1.2 over a raw WebSocket, Spring style).
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;

/**
 * The STOMP side of the stand-in server. Each WebSocket is one session: CONNECT is answered with CONNECTED,
 * SUBSCRIBE/UNSUBSCRIBE add and remove a subscription (by its id) to one of the app's destinations
 * (app/queue/Destinations), and MESSAGE frames go to the subscribers of a destination. What a destination carries
 * comes from the server's own state: a {@link Source} registered for the destination computes the payload (for the
 * session's user), and it is sent on SUBSCRIBE and on every {@link #push(String)}; {@link #push(String, JsonElement)}
 * sends a given payload. Every frame received is recorded ({@link #frames()}), and so is every SUBSCRIBE
 * ({@link #subscribed()}). User queues ({@code /user/queue/...}) need the session cookie on the upgrade request.
 */
public final class StompEndpoint {

    /** The path of the endpoint (relative to the server's origin). */
    public static final String PATH = "/api/falcon/ws/websocket";

    /** The app's 13 destinations (app/queue/Destinations); {id} stands for a number. */
    public static final List<String> DESTINATIONS = Collections.unmodifiableList(java.util.Arrays.asList(
            "/user/queue/v1.bets.active",
            "/user/queue/v1.bets.completed.today",
            "/user/queue/v1.carryovers",
            "/user/queue/v1.favourite.tracks",
            "/user/queue/v1.messages",
            "/user/queue/v2.mobile.tracks",
            "/user/queue/v1.reward.points",
            "/user/queue/v1.toppools",
            "/broker/v1.race.card.{id}.changes",
            "/broker/v1.runners.{id}",
            "/broker/v1.race.{id}.mobile.betTypes",
            "/broker/v1.race.{id}.oddsBoards",
            "/broker/v1.race.result.{id}"));

    /** Computes a destination's payload for the subscriber's user (null on /broker topics without a session). */
    public interface Source {
        /** The payload, or null when there is nothing to send. */
        JsonElement payload(StandInState.User user, String destination);
    }

    /** One frame as received. */
    public static final class Frame {
        public final String command;
        public final Map<String, String> headers;
        public final String body;
        /** The user of the session it came on, or null. */
        public final String username;

        Frame(String command, Map<String, String> headers, String body, String username) {
            this.command = command;
            this.headers = headers;
            this.body = body;
            this.username = username;
        }

        public String header(String name) {
            return headers.get(name);
        }

        @Override
        public String toString() {
            return command + " " + headers + (body.isEmpty() ? "" : " " + body);
        }
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final List<Session> sessions = new CopyOnWriteArrayList<>();
    private final List<Frame> frames = new CopyOnWriteArrayList<>();
    private final List<String> subscribed = new CopyOnWriteArrayList<>();
    private final Map<Pattern, Source> sources = Collections.synchronizedMap(new LinkedHashMap<>());
    private final AtomicLong messageIds = new AtomicLong();

    /** Answers the upgrade request: the socket becomes a STOMP session of this user (null when not logged in). */
    MockResponse upgrade(StandInState.User user) {
        return new MockResponse().withWebSocketUpgrade(new Session(user));
    }

    /** Registers where a destination's payload comes from; {@code destination} may hold {id}. */
    public void register(String destination, Source source) {
        sources.put(pattern(destination), source);
    }

    /** Sends the destination's current payload (from its source) to every subscriber; returns how many got it. */
    public int push(String destination) {
        int sent = 0;
        for (Session session : sessions) {
            sent += session.sendFromSource(destination);
        }
        return sent;
    }

    /** Sends this payload to every subscriber of the destination; returns how many got it. */
    public int push(String destination, JsonElement payload) {
        int sent = 0;
        for (Session session : sessions) {
            for (Map.Entry<String, String> subscription : session.subscriptions().entrySet()) {
                if (subscription.getValue().equals(destination)) {
                    session.message(subscription.getKey(), destination, payload);
                    sent++;
                }
            }
        }
        return sent;
    }

    /** Every frame received, oldest first. */
    public List<Frame> frames() {
        return new ArrayList<>(frames);
    }

    /** The frames received with this command. */
    public List<Frame> frames(String command) {
        List<Frame> result = new ArrayList<>();
        for (Frame frame : frames) {
            if (frame.command.equals(command)) {
                result.add(frame);
            }
        }
        return result;
    }

    /** Every destination subscribed to, in order (a destination subscribed twice shows twice). */
    public List<String> subscribed() {
        return new ArrayList<>(subscribed);
    }

    /** The destinations with a live subscription on any open session. */
    public List<String> activeSubscriptions() {
        List<String> result = new ArrayList<>();
        for (Session session : sessions) {
            result.addAll(session.subscriptions().values());
        }
        return result;
    }

    /** Forgets the frames received and the subscriptions made so far (the live ones stay). */
    public void clearRecords() {
        frames.clear();
        subscribed.clear();
    }

    /** The number of open sessions. */
    public int sessionCount() {
        return sessions.size();
    }

    /** Closes every session (as a server restart would). */
    public void closeAll() {
        for (Session session : sessions) {
            session.socket.close(1001, "Going away");
        }
    }

    /** Whether the destination is one of the app's 13 (numbers in place of {id}). */
    public static boolean isKnownDestination(String destination) {
        for (String template : DESTINATIONS) {
            if (pattern(template).matcher(destination).matches()) {
                return true;
            }
        }
        return false;
    }

    private static Pattern pattern(String template) {
        return Pattern.compile(Pattern.quote(template).replace("{id}", "\\E[0-9]+\\Q"));
    }

    // ---- framing ------------------------------------------------------------------------------------------------

    /** {@code COMMAND\n(key:value\n)*\nbody\0}. */
    static String frame(String command, Map<String, String> headers, String body) {
        StringBuilder out = new StringBuilder(command).append('\n');
        for (Map.Entry<String, String> header : headers.entrySet()) {
            out.append(header.getKey()).append(':').append(header.getValue()).append('\n');
        }
        // Header names and values are written exactly as given, with no escaping of colons,
        // backslashes or line breaks; a STOMP 1.2 server escapes these in every frame except
        // CONNECTED.
        return out.append('\n').append(body == null ? "" : body).append('\0').toString();
    }

    /** Parses one frame (without its NUL); null for a heart-beat (blank). */
    static Frame parse(String text, String username) {
        String frame = text;
        while (frame.startsWith("\n") || frame.startsWith("\r")) {
            frame = frame.substring(1);
        }
        if (frame.isEmpty()) {
            return null;
        }
        int end = frame.indexOf("\n\n");
        String head = end < 0 ? frame : frame.substring(0, end);
        // The body is everything up to the end of the part, and any content-length header is not
        // read; in STOMP 1.2 that header sets the body's length, so a body may contain NUL octets.
        String body = end < 0 ? "" : frame.substring(end + 2);
        String[] lines = head.split("\n");
        Map<String, String> headers = new LinkedHashMap<>();
        for (int i = 1; i < lines.length; i++) {
            String line = lines[i].endsWith("\r") ? lines[i].substring(0, lines[i].length() - 1) : lines[i];
            int colon = line.indexOf(':');
            if (colon > 0 && !headers.containsKey(line.substring(0, colon))) {
                // Values are stored without undoing escapes such as \c or \n, whereas a STOMP 1.2
                // broker decodes them before using a header.
                headers.put(line.substring(0, colon), line.substring(colon + 1));
            }
        }
        String command = lines[0].endsWith("\r") ? lines[0].substring(0, lines[0].length() - 1) : lines[0];
        return new Frame(command, headers, body, username);
    }

    // ---- sessions -----------------------------------------------------------------------------------------------

    private final class Session extends WebSocketListener {
        final StandInState.User user;
        /** Subscription id -> destination. */
        final Map<String, String> subscriptions = Collections.synchronizedMap(new LinkedHashMap<>());
        volatile WebSocket socket;
        volatile boolean connected;

        Session(StandInState.User user) {
            this.user = user;
        }

        Map<String, String> subscriptions() {
            synchronized (subscriptions) {
                return new LinkedHashMap<>(subscriptions);
            }
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            socket = webSocket;
            sessions.add(this);
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            socket = webSocket;
            for (String part : text.split("\0", -1)) {
                Frame frame = parse(part, user == null ? null : user.username());
                if (frame != null) {
                    frames.add(frame);
                    handle(frame);
                }
            }
        }

        private void handle(Frame frame) {
            switch (frame.command) {
                case "CONNECT":
                case "STOMP":
                    connected = true;
                    Map<String, String> headers = new LinkedHashMap<>();
                    headers.put("version", "1.2");
                    headers.put("heart-beat", "0,0");
                    if (user != null) {
                        headers.put("user-name", user.username());
                    }
                    socket.send(frame("CONNECTED", headers, ""));
                    break;
                case "SUBSCRIBE":
                    subscribe(frame);
                    break;
                case "UNSUBSCRIBE":
                    if (!connected || subscriptions.remove(frame.header("id")) == null) {
                        error("No subscription with id " + frame.header("id"));
                    }
                    break;
                case "DISCONNECT":
                    // Any receipt header is ignored and no RECEIPT frame is sent before closing; a
                    // STOMP 1.2 server answers a DISCONNECT that carries a receipt header with a
                    // RECEIPT frame.
                    socket.close(1000, null);
                    break;
                default:
                    error("Unsupported command " + frame.command);
                    break;
            }
        }

        private void subscribe(Frame frame) {
            String destination = frame.header("destination");
            String id = frame.header("id");
            if (!connected) {
                error("SUBSCRIBE before CONNECT");
            } else if (destination == null || id == null) {
                error("SUBSCRIBE needs destination and id");
            } else if (!isKnownDestination(destination)) {
                error("Unknown destination " + destination);
            } else if (destination.startsWith("/user/") && user == null) {
                error("Not authenticated for " + destination);
            } else {
                subscriptions.put(id, destination);
                subscribed.add(destination);
                sendFromSource(destination);
            }
        }

        /** Sends the source's payload to this session's subscriptions of the destination. */
        int sendFromSource(String destination) {
            Source source = null;
            synchronized (sources) {
                for (Map.Entry<Pattern, Source> entry : sources.entrySet()) {
                    if (entry.getKey().matcher(destination).matches()) {
                        source = entry.getValue();
                    }
                }
            }
            if (source == null) {
                return 0;
            }
            int sent = 0;
            for (Map.Entry<String, String> subscription : subscriptions().entrySet()) {
                if (subscription.getValue().equals(destination)) {
                    JsonElement payload = source.payload(user, destination);
                    if (payload != null) {
                        message(subscription.getKey(), destination, payload);
                        sent++;
                    }
                }
            }
            return sent;
        }

        void message(String subscriptionId, String destination, JsonElement payload) {
            Map<String, String> headers = new LinkedHashMap<>();
            headers.put("destination", destination);
            headers.put("subscription", subscriptionId);
            headers.put("message-id", String.valueOf(messageIds.incrementAndGet()));
            headers.put("content-type", "application/json");
            socket.send(frame("MESSAGE", headers, gson.toJson(payload)));
        }

        private void error(String message) {
            Map<String, String> headers = new LinkedHashMap<>();
            headers.put("message", message);
            // The socket stays open after this ERROR frame, so the session goes on taking frames;
            // a STOMP 1.2 server closes the connection right after sending ERROR.
            socket.send(frame("ERROR", headers, message));
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(1000, null);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            sessions.remove(this);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            sessions.remove(this);
        }
    }
}
