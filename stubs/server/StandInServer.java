// Stands in for the app's backend (https://betting.racecourse.example/api/: the Falcon, digital-link UI, translations and system REST services) on loopback.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.nio.file.Path;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * A small working backend on 127.0.0.1. Requests under {@code /api/} are routed by method and the app's Retrofit
 * relative path; answers are computed from {@link StandInState} (users, sessions, the data file). Files under
 * {@code /static/} come from {@code standin-static/} on the class path (banner images, help pages). Every request is
 * recorded with the status it got ({@link #requests()}).
 *
 * <pre>
 * StandInServer server = new StandInServer();
 * server.start();                       // any free port
 * String baseUrl = server.url();        // "http://127.0.0.1:PORT/api/"
 * ...
 * server.requests("POST", "v1/falcon/auth");
 * server.shutdown();
 * </pre>
 */
public final class StandInServer {

    public static final String BASE_PATH = "/api/";
    public static final String STATIC_PATH = "/static/";
    private static final String STATIC_RESOURCES = "/standin-static/";

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final StandInState state;
    private final MockWebServer server = new MockWebServer();
    private final List<Route> routes = new ArrayList<>();
    private final List<RecordedCall> calls = new CopyOnWriteArrayList<>();
    private volatile boolean started;
    /**
     * The port once started: MockWebServer.getPort() takes the lock that shutdown() holds while it waits for the calls
     * in flight, and every JSON answer names the origin.
     */
    private volatile int port;
    // Wager flow: race cards, the wager check and the placing of bets.
    private final StandInRaces races = StandInRaces.defaults();
    // STOMP over WebSocket
    private final StompEndpoint stomp = new StompEndpoint();

    /** A server on the default data file ({@code standin-server.json} on the class path). */
    public StandInServer() {
        this(StandInState.defaults());
    }

    public StandInServer(StandInState state) {
        this.state = state;
        registerRoutes();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return StandInServer.this.dispatch(request);
            }
        });
    }

    // ---- lifecycle ----------------------------------------------------------------------------------------------

    /** Starts on 127.0.0.1 at this port (0: any free port). */
    public void start(int port) throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), port);
        this.port = server.getPort();
        started = true;
    }

    /** Starts on 127.0.0.1 at any free port. */
    public void start() throws IOException {
        start(0);
    }

    public int port() {
        return server.getPort();
    }

    /** The base URL of the REST services, e.g. {@code http://127.0.0.1:8080/api/}. */
    public String url() {
        return origin() + BASE_PATH;
    }

    /** {@code http://127.0.0.1:PORT}, what "{server}" in the data becomes. */
    public String origin() {
        return "http://127.0.0.1:" + port;
    }

    public void shutdown() throws IOException {
        if (started) {
            started = false;
            server.shutdown();
        }
    }

    public StandInState state() {
        return state;
    }

    /** Race cards and placed bets (wager flow). */
    public StandInRaces races() {
        return races;
    }

    /** The STOMP endpoint at /api/falcon/ws/websocket: its sessions, what it received, pushes to destinations. */
    public StompEndpoint stomp() {
        return stomp;
    }

    // ---- records ------------------------------------------------------------------------------------------------

    /** Every request received, oldest first. */
    public List<RecordedCall> requests() {
        return Collections.unmodifiableList(new ArrayList<>(calls));
    }

    /** The requests to one path (relative to /api/, e.g. {@code v2/falcon/settings}), any method. */
    public List<RecordedCall> requests(String path) {
        return RecordedCall.matching(calls, null, path);
    }

    /** The requests with this method to one path. */
    public List<RecordedCall> requests(String method, String path) {
        return RecordedCall.matching(calls, method, path);
    }

    /** The last request with this method to one path, or null. */
    public RecordedCall lastRequest(String method, String path) {
        List<RecordedCall> matching = requests(method, path);
        return matching.isEmpty() ? null : matching.get(matching.size() - 1);
    }

    public int requestCount(String method, String path) {
        return requests(method, path).size();
    }

    public void clearRequests() {
        calls.clear();
    }

    // ---- routes -------------------------------------------------------------------------------------------------

    private void registerRoutes() {
        // ConfigService.getLatestRelease
        route("GET", "v1/system/components/versions/digital-link/android/releases/latest", false, this::latestRelease);
        // ApiService.getTranslations
        route("GET", "v1/translations", false, this::apiTranslations);
        // AlveNixService.getBanner
        route("GET", "v1/digital-link/ui/banners/mobile", false, this::banners);
        // AlveNixService.getLayout
        route("GET", "v1/digital-link/ui/layouts/active", false, this::layout);
        // FalconService.appSettings
        route("GET", "v2/falcon/settings", false, call -> json(200, wrap("settings", state.settings())));
        // FalconService.getPlaceholders
        route("GET", "v1/falcon/placeholders", false,
                call -> json(200, state.placeholders(state.resolveLanguage(call.query("languageTag")))));
        // FalconService.getLanguages
        route("GET", "v1/falcon/languages", false, call -> json(200, state.languages()));
        // FalconService.getTranslations
        route("GET", "v2/falcon/translations", false, this::falconTranslations);
        // FalconService.getPrivileges
        route("GET", "v1/falcon/user/privileges", true, call -> json(200, wrap("privileges", call.user.privileges())));
        // FalconService.authenticate
        route("POST", "v1/falcon/auth", false, this::login);
        // FalconService.checkIfSessionExists
        route("GET", "v1/falcon/auth", true, call -> json(200, call.user.profile()));
        // FalconService.logout
        route("DELETE", "v1/falcon/auth", true, this::logout);
        // FalconService.getUserProperties
        route("GET", "v1/falcon/user/properties", true, call -> json(200, wrap("properties", call.user.properties())));
        registerAccountRoutes();
        // Wager flow: FalconService.checkWager, FalconService.placeBet
        races.registerRoutes(this);
        // FalconService.getPreLoginActiveCards, resetPasswordStep1, resetPasswordStep2
        route("GET", "v1/falcon/cards/active/current", false, call -> json(200, wrap("cards", state.activeCards())));
        route("POST", "v1/falcon/user/password/reset/step1", false, this::resetPasswordStep1);
        route("POST", "v1/falcon/user/password/reset/step2", false, this::resetPasswordStep2);

        // ---- racing: results by date and track, race video URLs, video streams, favourite tracks ----
        route("GET", "v1/falcon/results/tracks/{date}", true, call -> json(200, state.resultTracks(call.pathParam("date"))));
        route("GET", "v1/falcon/results/races/{trackId}/{date}", true, call -> json(200,
                wrap("results", state.trackResults(Long.parseLong(call.pathParam("trackId")), call.pathParam("date")))));
        route("GET", "v1/falcon/race/{raceId}/video/url", true, this::raceVideoUrl);
        route("GET", "v1/falcon/race/{raceId}/video/source", false, this::raceVideoSource);
        route("GET", "v1/falcon/video/streams", true, call -> json(200, state.videoStreams()));
        route("POST", "v1/falcon/user/favourite", true, call -> {
            JsonObject request = JsonParser.parseString(call.body).getAsJsonObject();
            state.setFavouriteTrack(call.user, request.get("trackId").getAsInt(), true);
            stomp.push("/user/queue/v1.favourite.tracks");
            return new MockResponse().setResponseCode(204);
        });
        route("DELETE", "v1/falcon/user/favourite/{trackId}", true, call -> {
            state.setFavouriteTrack(call.user, Integer.parseInt(call.pathParam("trackId")), false);
            stomp.push("/user/queue/v1.favourite.tracks");
            return new MockResponse().setResponseCode(204);
        });
        // the active count, active and completed bets over STOMP, bet history, cancelling, settling
        bets = StandInBets.register(this, races);
        // withdrawals, bank accounts, transaction history
        banking = StandInBanking.register(this, state, state.banking());
        races.banking = banking; // bets are paid from the banking wallet: one balance a user
        // race results, card changes, carryovers and top pools over STOMP
        StandInRacing.register(this, state);
        StandInOdds.register(this); // the odds boards
        deposits = StandInDeposits.register(this, state); // deposits, digital link, rewards
        // the balance, reward points and messages queues, the other languages
        account = StandInAccount.register(this, state);
    }

    // ---- account and messages ------------------------------------------------------------------------------------

    private void registerAccountRoutes() {
        // FalconService.changeMessageStatus: {"status": "VIEWED" | "DELETED" | "UNREAD"}
        route("PUT", "v1/falcon/user/message/{messageId}", true, this::changeMessageStatus);
        // FalconService.getAccountInfo / updateAccountInfo
        route("GET", "v1/falcon/user/details", true, this::accountDetails);
        route("PATCH", "v1/falcon/user/details", true, this::updateAccountDetails);
        // FalconService.changePassword {currentPassword, password}; validatePassword {password}
        route("POST", "v1/falcon/user/changePassword", true, this::changePassword);
        route("POST", "v1/falcon/auth/validate", true, call -> call.user.hasPassword(string(jsonBody(call), "password"))
                ? new MockResponse().setResponseCode(204)
                : error(400, "INVALID_PASSWORD", "The password is not correct"));
        // FalconService.changePin {pin}; changeSecretWord {secretWord}
        route("PUT", "v1/falcon/user/pin", true, call -> changeSecret(call, "pin", "\\d{4}", "The PIN must be 4 digits"));
        route("PUT", "v1/falcon/user/secret", true,
                call -> changeSecret(call, "secretWord", "\\p{L}+", "The secret word must be letters only"));
        // FalconService.resetUserProperties {group: MOBILE}: every confirmation shows again
        route("POST", "v1/falcon/user/properties/reset", true, this::resetProperties);
        // FalconService.updateUserProperties {name: value}: kept, so the next log-in reads them
        route("POST", "v1/falcon/user/properties", true, call -> {
            for (Map.Entry<String, JsonElement> property : jsonBody(call).entrySet()) {
                call.user.setProperty(property.getKey(), property.getValue());
            }
            return new MockResponse().setResponseCode(204);
        });
    }

    private MockResponse accountDetails(Call call) {
        JsonObject body = new JsonObject();
        body.add("config", state.accountDetailsConfig());
        body.add("details", call.user.details());
        return json(200, body);
    }

    /** Applies the changed fields; an e-mail without '@' is refused with the field's error, as the real server does. */
    private MockResponse updateAccountDetails(Call call) {
        JsonObject changes = jsonBody(call);
        if (changes == null) {
            return error(400, "BAD_REQUEST", "No changes");
        }
        for (String field : new String[] {"email", "alternateEmail"}) {
            String email = string(changes, field);
            if (email != null && !email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                JsonObject body = new JsonObject();
                body.addProperty("code", "VALIDATION_FAILED");
                body.addProperty("message", "Invalid e-mail address");
                JsonObject errors = new JsonObject();
                JsonArray messages = new JsonArray();
                messages.add(field + ": invalid e-mail address");
                errors.add("messages", messages);
                body.add("errors", errors);
                return json(400, body);
            }
        }
        for (Map.Entry<String, JsonElement> change : changes.entrySet()) {
            if (!change.getValue().isJsonNull()) {
                call.user.setDetail(change.getKey(), change.getValue());
            }
        }
        return json(200, call.user.details());
    }

    private MockResponse changePassword(Call call) {
        JsonObject request = jsonBody(call);
        String password = string(request, "password");
        if (!call.user.hasPassword(string(request, "currentPassword"))) {
            return error(400, "INVALID_PASSWORD", "The current password is not correct");
        }
        if (password == null || password.length() < 6) {
            return error(400, "BAD_REQUEST", "The new password is too short");
        }
        call.user.setPassword(password);
        return new MockResponse().setResponseCode(204);
    }

    private MockResponse changeSecret(Call call, String field, String pattern, String message) {
        String value = string(jsonBody(call), field);
        if (value == null || !value.matches(pattern)) {
            return error(400, "BAD_REQUEST", message);
        }
        call.user.setDetail(field, new JsonPrimitive(value));
        return new MockResponse().setResponseCode(204);
    }

    private MockResponse resetProperties(Call call) {
        for (String name : call.user.properties().keySet()) {
            call.user.setProperty(name, new JsonPrimitive(false));
        }
        return json(200, wrap("properties", call.user.properties()));
    }

    private MockResponse changeMessageStatus(Call call) {
        JsonObject request = jsonBody(call);
        String status = string(request, "status");
        if (status == null || !status.matches("UNREAD|VIEWED|DELETED")) {
            return error(400, "BAD_REQUEST", "Unknown message status " + status);
        }
        int id;
        try {
            id = Integer.parseInt(call.pathParam("messageId"));
        } catch (NumberFormatException e) {
            return error(400, "BAD_REQUEST", "Bad message id");
        }
        if (!call.user.setMessageStatus(id, status)) {
            return error(404, "MESSAGE_NOT_FOUND", "No message " + id);
        }
        account.messagesChanged();
        return new MockResponse().setResponseCode(204);
    }

    /** {email}: a code for a known e-mail, answered {successful, message, userId}; an unknown e-mail is refused. */
    private MockResponse resetPasswordStep1(Call call) {
        JsonObject request = jsonBody(call);
        StandInState.User user = state.userByEmail(string(request, "email"));
        JsonObject answer = new JsonObject();
        answer.addProperty("successful", user != null);
        if (user == null) {
            answer.addProperty("message", "No account uses this e-mail address");
            return json(400, answer);
        }
        state.issueResetCode(user);
        answer.addProperty("message", "A verification code has been sent to your e-mail address");
        answer.addProperty("userId", user.userId());
        return json(200, answer);
    }

    /** {userId, newPassword, verificationCode}: the new password when the code is right, {passwordChanged, codeCorrect}. */
    private MockResponse resetPasswordStep2(Call call) {
        JsonObject request = jsonBody(call);
        boolean changed = request != null && request.has("userId") && state.resetPassword(
                request.get("userId").getAsLong(), string(request, "verificationCode"), string(request, "newPassword"));
        JsonObject answer = new JsonObject();
        answer.addProperty("passwordChanged", changed);
        answer.addProperty("codeCorrect", changed);
        return json(changed ? 200 : 400, answer);
    }

    /** The request body as a JSON object, or null. */
    private static JsonObject jsonBody(Call call) {
        try {
            JsonElement body = call.body.isEmpty() ? null : JsonParser.parseString(call.body);
            return body != null && body.isJsonObject() ? body.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private StandInBets bets;

    /** The bet book: the recorded bets with their status, cancelling, settling. */
    public StandInBets bets() {
        return bets;
    }

    private StandInBanking banking;
    private StandInDeposits deposits;

    /** Deposits, card orders, digital-link tokens and reward points. */
    public StandInDeposits deposits() {
        return deposits;
    }

    private StandInAccount account;

    /** The account's live data: balance, reward points, messages pushed over STOMP. */
    public StandInAccount account() {
        return account;
    }

    /** Balances, bank accounts and transactions. */
    public StandInBanking banking() {
        return banking;
    }

    /**
     * Adds a route. {@code pathTemplate} is relative to /api/ and may hold {@code {name}} segments (read with
     * {@link Call#pathParam}). An authenticated route answers 401 unless the request carries a live session cookie.
     */
    public void route(String method, String pathTemplate, boolean authenticated, Handler handler) {
        routes.add(new Route(method, pathTemplate.split("/"), authenticated, handler));
    }

    /** Answers one call. */
    public interface Handler {
        MockResponse handle(Call call) throws Exception;
    }

    private MockResponse latestRelease(Call call) {
        JsonObject release = state.latestRelease(call.query("tenant"), call.query("environment"));
        return release == null ? error(404, "RELEASE_NOT_FOUND", "No release for this tenant and environment")
                : json(200, release);
    }

    private MockResponse apiTranslations(Call call) {
        String language = state.resolveLanguage(call.query("languageTag"));
        JsonObject body = new JsonObject();
        body.addProperty("languageTag", language);
        body.add("translations", state.apiTranslations(language));
        return json(200, body);
    }

    private MockResponse falconTranslations(Call call) {
        String component = call.query("component");
        if (component == null || component.isEmpty()) {
            return error(400, "BAD_REQUEST", "Parameter 'component' is required");
        }
        String language = state.resolveLanguage(call.query("languageTag"));
        JsonObject body = new JsonObject();
        body.addProperty("languageTag", language);
        body.add("translations", state.translations(component, language));
        return json(200, body);
    }

    private MockResponse banners(Call call) {
        JsonObject list = new JsonObject();
        list.add("items", state.activeBanners(call.query("view"), Instant.now()));
        return json(200, wrap("banners", list));
    }

    private MockResponse layout(Call call) {
        JsonObject layout = state.layout(call.query("view"));
        return layout == null ? error(404, "LAYOUT_NOT_FOUND", "No active layout for view " + call.query("view"))
                : json(200, layout);
    }

    private MockResponse login(Call call) {
        JsonElement body;
        try {
            body = call.body.isEmpty() ? null : JsonParser.parseString(call.body);
        } catch (RuntimeException e) {
            body = null;
        }
        JsonObject request = body != null && body.isJsonObject() ? body.getAsJsonObject() : null;
        String username = string(request, "username");
        String password = string(request, "password");
        if (username == null || username.isEmpty() || password == null || password.isEmpty()) {
            return error(400, "BAD_REQUEST", "Username and password are required");
        }
        StandInState.User user = state.checkCredentials(username, password);
        if (user == null) {
            return error(401, "AUTHENTICATION_FAILED", "Incorrect username or password");
        }
        String token = state.openSession(user);
        call.user = user;
        return json(200, user.profile())
                .addHeader("Set-Cookie", state.cookieName() + "=" + token + "; Path=/; HttpOnly");
    }

    /**
     * A race's live or replay video: {url, videoAvailable}. For mobile the URL is the generated one that redirects
     * to the stream source (v1/falcon/race/{raceId}/video/source), else the source itself.
     */
    private MockResponse raceVideoUrl(Call call) {
        int raceId = Integer.parseInt(call.pathParam("raceId"));
        boolean replay = Boolean.parseBoolean(call.query("replayOnly"));
        String source = state.raceVideoSource(raceId, replay);
        JsonObject body = new JsonObject();
        body.addProperty("videoAvailable", source != null);
        if (source != null) {
            body.addProperty("url", Boolean.parseBoolean(call.query("mobile"))
                    ? url() + "v1/falcon/race/" + raceId + "/video/source?replayOnly=" + replay : source);
        }
        return json(200, body);
    }

    /** The generated mobile video URL: a redirect to the stream source. */
    private MockResponse raceVideoSource(Call call) {
        String source = state.raceVideoSource(Integer.parseInt(call.pathParam("raceId")),
                Boolean.parseBoolean(call.query("replayOnly")));
        return source == null ? error(404, "VIDEO_NOT_FOUND", "No video for this race")
                : new MockResponse().setResponseCode(302).addHeader("Location", source.replace("{server}", origin()));
    }

    private MockResponse logout(Call call) {
        state.closeSession(call.cookie(state.cookieName()));
        return new MockResponse().setResponseCode(204)
                .addHeader("Set-Cookie", state.cookieName() + "=; Path=/; Max-Age=0; HttpOnly");
    }

    // ---- dispatch -----------------------------------------------------------------------------------------------

    private MockResponse dispatch(RecordedRequest request) {
        String method = request.getMethod();
        HttpUrl url = request.getRequestUrl();
        if (url == null) {
            return error(400, "BAD_REQUEST", "Malformed request line " + request.getRequestLine());
        }
        String encodedPath = url.encodedPath();
        String body = request.getBody().readUtf8();
        Call call = new Call(request, url, body);
        String path;
        MockResponse response;
        try {
            if (encodedPath.equals(StompEndpoint.PATH) && "GET".equals(method)) {
                // STOMP over WebSocket: the session cookie of the upgrade request names the user
                path = encodedPath.substring(BASE_PATH.length());
                call.user = state.sessionUser(call.cookie(state.cookieName()));
                response = stomp.upgrade(call.user);
            } else if (encodedPath.startsWith(BASE_PATH)) {
                path = encodedPath.substring(BASE_PATH.length());
                response = route(method, path, call);
            } else if (encodedPath.startsWith(STATIC_PATH) && "GET".equals(method)) {
                path = encodedPath;
                response = staticFile(encodedPath.substring(STATIC_PATH.length()));
            } else {
                path = encodedPath;
                response = error(404, "NOT_FOUND", "No resource at " + encodedPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
            path = encodedPath;
            response = error(500, "INTERNAL_ERROR", String.valueOf(e));
        }
        calls.add(new RecordedCall(method, path, url, request.getHeaders(), body, status(response),
                call.user == null ? null : call.user.username(), Instant.now()));
        return response;
    }

    private MockResponse route(String method, String path, Call call) throws Exception {
        List<String> segments = call.url.pathSegments();
        segments = segments.subList(1, segments.size()); // after "api"
        Set<String> allowed = new LinkedHashSet<>();
        for (Route route : routes) {
            Map<String, String> params = route.match(segments);
            if (params == null) {
                continue;
            }
            if (!route.method.equalsIgnoreCase(method)) {
                allowed.add(route.method);
                continue;
            }
            call.pathParams = params;
            if (route.authenticated) {
                call.user = state.sessionUser(call.cookie(state.cookieName()));
                if (call.user == null) {
                    return error(401, "UNAUTHORIZED", "Session does not exist or has expired");
                }
            }
            return route.handler.handle(call);
        }
        if (!allowed.isEmpty()) {
            return error(405, "METHOD_NOT_ALLOWED", method + " is not allowed on " + path)
                    .setHeader("Allow", String.join(", ", allowed));
        }
        return error(404, "NOT_FOUND", "No resource at " + path);
    }

    private MockResponse staticFile(String name) throws IOException {
        if (name.isEmpty() || name.contains("..")) {
            return error(404, "NOT_FOUND", "No file " + name);
        }
        try (InputStream in = StandInServer.class.getResourceAsStream(STATIC_RESOURCES + name)) {
            if (in == null) {
                return error(404, "NOT_FOUND", "No file " + name);
            }
            byte[] bytes = in.readAllBytes();
            if (name.endsWith(".html") || name.endsWith(".json")) {
                String text = new String(bytes, java.nio.charset.StandardCharsets.UTF_8).replace("{server}", origin());
                return new MockResponse().setResponseCode(200)
                        .setHeader("Content-Type", name.endsWith(".html") ? "text/html; charset=utf-8"
                                : "application/json; charset=utf-8")
                        .setBody(text);
            }
            String type = name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") ? "image/jpeg"
                    : "application/octet-stream";
            return new MockResponse().setResponseCode(200).setHeader("Content-Type", type)
                    .setBody(new Buffer().write(bytes));
        }
    }

    // ---- responses ----------------------------------------------------------------------------------------------

    /** A JSON answer; "{server}" in its strings becomes this server's origin. */
    public MockResponse json(int code, JsonElement body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(gson.toJson(body).replace("{server}", origin()));
    }

    /** The error body the app parses (app/net/interceptors/dto/ErrorResponse): {"code", "message"}. */
    public MockResponse error(int code, String errorCode, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("code", errorCode);
        body.addProperty("message", message);
        return json(code, body);
    }

    private static JsonObject wrap(String name, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(name, value);
        return object;
    }

    private static String string(JsonObject object, String name) {
        return object != null && object.has(name) && object.get(name).isJsonPrimitive()
                ? object.get(name).getAsString() : null;
    }

    private static int status(MockResponse response) {
        String[] parts = response.getStatus().split(" ");
        return parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
    }

    // ---- types --------------------------------------------------------------------------------------------------

    private static final class Route {
        final String method;
        final String[] template;
        final boolean authenticated;
        final Handler handler;

        Route(String method, String[] template, boolean authenticated, Handler handler) {
            this.method = method;
            this.template = template;
            this.authenticated = authenticated;
            this.handler = handler;
        }

        /** The {name} values (decoded) when the path segments fit the template, else null. */
        Map<String, String> match(List<String> segments) {
            if (segments.size() != template.length) {
                return null;
            }
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < template.length; i++) {
                String part = template[i];
                if (part.startsWith("{") && part.endsWith("}")) {
                    params.put(part.substring(1, part.length() - 1), segments.get(i));
                } else if (!part.equals(segments.get(i))) {
                    return null;
                }
            }
            return params;
        }
    }

    /** One request being answered. */
    public static final class Call {
        public final RecordedRequest request;
        public final HttpUrl url;
        /** The request body as text ("" when none). */
        public final String body;
        /** The session's user on authenticated routes (and after a successful login), else null. */
        public StandInState.User user;
        Map<String, String> pathParams = Collections.emptyMap();

        Call(RecordedRequest request, HttpUrl url, String body) {
            this.request = request;
            this.url = url;
            this.body = body;
        }

        public String query(String name) {
            return url.queryParameter(name);
        }

        public String pathParam(String name) {
            return pathParams.get(name);
        }

        public String header(String name) {
            return request.getHeader(name);
        }

        /** A cookie from any Cookie header (the app's interceptor may add more than one). */
        public String cookie(String name) {
            for (String header : request.getHeaders().values("Cookie")) {
                for (String part : header.split(";")) {
                    String pair = part.trim();
                    int eq = pair.indexOf('=');
                    if (eq > 0 && pair.substring(0, eq).equals(name)) {
                        return pair.substring(eq + 1);
                    }
                }
            }
            return null;
        }
    }

    // ---- by hand ------------------------------------------------------------------------------------------------

    /** Runs the server by hand: {@code StandInServer [port (default 8080)] [data file]}; blocks until killed. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StandInState state = args.length > 1 ? StandInState.fromFile(Path.of(args[1])) : StandInState.defaults();
        StandInServer server = new StandInServer(state);
        server.start(port);
        CountDownLatch stopped = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try {
                server.shutdown();
            } catch (IOException ignored) {
                // the JVM is going down anyway
            }
            stopped.countDown();
        }));
        System.out.println("Stand-in server at " + server.url() + " (users: " + state.users() + ")");
        stopped.await();
    }
}
