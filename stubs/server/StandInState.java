// Stands in for the backend's store: users, sessions and the served configuration, loaded from stubs/server-data/standin-server.json.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The server's state. Configuration (settings, languages, translations, placeholders, layouts, banners, releases) is
 * read from the data file; users come from it too, while sessions and user properties live and change in memory.
 * All methods are synchronized: MockWebServer answers each connection on its own thread.
 */
public final class StandInState {

    /** Class-path name of the default data file (stubs/server-data is a test resource root). */
    public static final String DEFAULT_RESOURCE = "/standin-server.json";

    private final JsonObject data;
    private final String tenant;
    private final String defaultLanguage;
    private final Duration sessionTimeout;
    private final Map<String, User> usersByName = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();

    public StandInState(JsonObject data) {
        this.data = data;
        this.tenant = data.has("tenant") ? data.get("tenant").getAsString() : "CAMARERO";
        this.defaultLanguage = data.has("defaultLanguage") ? data.get("defaultLanguage").getAsString() : "en-US";
        this.sessionTimeout = Duration.ofMinutes(data.has("sessionTimeoutMinutes")
                ? data.get("sessionTimeoutMinutes").getAsLong() : 30);
        for (JsonElement element : array("users")) {
            User user = new User(element.getAsJsonObject().deepCopy());
            usersByName.put(user.username().toLowerCase(Locale.ROOT), user);
        }
    }

    public static StandInState fromResource(String resource) {
        InputStream in = StandInState.class.getResourceAsStream(resource);
        if (in == null) {
            throw new IllegalStateException("Stand-in server data " + resource + " is not on the class path");
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new StandInState(JsonParser.parseReader(reader).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + resource, e);
        }
    }

    public static StandInState fromFile(Path file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return new StandInState(JsonParser.parseReader(reader).getAsJsonObject());
        }
    }

    public static StandInState defaults() {
        return fromResource(DEFAULT_RESOURCE);
    }

    /** The tenant whose cookie the server hands out ({@code <tenant>-token}). */
    public String tenant() {
        return tenant;
    }

    public String cookieName() {
        return tenant + "-token";
    }

    // ---- configuration ------------------------------------------------------------------------------------------

    public synchronized JsonObject settings() {
        return data.getAsJsonObject("settings").deepCopy();
    }

    /** The "banking" block: withdrawal methods, transaction types, users' balances and accounts. */
    public synchronized JsonObject banking() {
        return data.has("banking") ? data.getAsJsonObject("banking") : new JsonObject();
    }

    public synchronized JsonArray languages() {
        return array("languages").deepCopy();
    }

    /** Offers one more language (its entry as GET v1/falcon/languages lists it) with its "mobile" texts. */
    public synchronized void addLanguage(JsonObject language, JsonObject mobileTexts) {
        array("languages").add(language.deepCopy());
        JsonObject byComponent = object("translations");
        if (!byComponent.has("mobile")) {
            byComponent.add("mobile", new JsonObject());
        }
        byComponent.getAsJsonObject("mobile").add(language.get("tag").getAsString(), mobileTexts.deepCopy());
    }

    /**
     * The language the server answers in for a requested tag: the tag itself when the data has texts for it, else
     * one with the same language part ("en" or "en-GB" give "en-US"), else the default language.
     */
    public synchronized String resolveLanguage(String requested) {
        List<String> known = new ArrayList<>();
        for (JsonElement language : array("languages")) {
            known.add(language.getAsJsonObject().get("tag").getAsString());
        }
        if (requested != null && !requested.isEmpty()) {
            for (String tag : known) {
                if (tag.equalsIgnoreCase(requested)) {
                    return tag;
                }
            }
            String wanted = requested.split("[-_]")[0];
            for (String tag : known) {
                if (tag.split("-")[0].equalsIgnoreCase(wanted)) {
                    return tag;
                }
            }
        }
        return defaultLanguage;
    }

    /** Texts of one component (the app asks for "mobile") in a resolved language; empty when there are none. */
    public synchronized JsonObject translations(String component, String languageTag) {
        JsonObject byComponent = object("translations");
        JsonObject byLanguage = byComponent.has(component) ? byComponent.getAsJsonObject(component) : new JsonObject();
        return byLanguage.has(languageTag) ? byLanguage.getAsJsonObject(languageTag).deepCopy() : new JsonObject();
    }

    public synchronized JsonObject placeholders(String languageTag) {
        JsonObject byLanguage = object("placeholders");
        return byLanguage.has(languageTag) ? byLanguage.getAsJsonObject(languageTag).deepCopy() : new JsonObject();
    }

    /** The general translations service's texts: a list of {placeholder, value}. */
    public synchronized JsonArray apiTranslations(String languageTag) {
        JsonObject byLanguage = object("apiTranslations");
        return byLanguage.has(languageTag) ? byLanguage.getAsJsonArray(languageTag).deepCopy() : new JsonArray();
    }

    /** The home layout of a view ({buttons, listButtons}), or null when the view has none. */
    public synchronized JsonObject layout(String view) {
        JsonObject layouts = object("layouts");
        return view != null && layouts.has(view) ? layouts.getAsJsonObject(view).deepCopy() : null;
    }

    /** The banners of a view that are valid at {@code now} (validity start inclusive, stop exclusive). */
    public synchronized JsonArray activeBanners(String view, Instant now) {
        JsonObject banners = object("banners");
        JsonArray result = new JsonArray();
        if (view == null || !banners.has(view)) {
            return result;
        }
        for (JsonElement element : banners.getAsJsonArray(view)) {
            JsonObject banner = element.getAsJsonObject();
            JsonObject validity = banner.has("validity") && banner.get("validity").isJsonObject()
                    ? banner.getAsJsonObject("validity") : null;
            if (validity != null) {
                Instant start = instant(validity, "start");
                Instant stop = instant(validity, "stop");
                if ((start != null && now.isBefore(start)) || (stop != null && !now.isBefore(stop))) {
                    continue;
                }
            }
            result.add(banner.deepCopy());
        }
        return result;
    }

    /** Replaces the banners of a view, e.g. for a run that serves a single banner. */
    public synchronized void setBanners(String view, JsonArray banners) {
        if (!data.has("banners") || !data.get("banners").isJsonObject()) {
            data.add("banners", new JsonObject());
        }
        data.getAsJsonObject("banners").add(view, banners.deepCopy());
    }

    /** Publishes a release (fields as in the data file's "releases"). */
    public synchronized void addRelease(JsonObject release) {
        data.getAsJsonArray("releases").add(release.deepCopy());
    }

    /**
     * The newest release (highest versionCode) for a tenant and environment; a null argument matches any. Null when
     * none matches.
     */
    public synchronized JsonObject latestRelease(String tenant, String environment) {
        JsonObject latest = null;
        for (JsonElement element : array("releases")) {
            JsonObject release = element.getAsJsonObject();
            if (tenant != null && !tenant.equalsIgnoreCase(release.get("tenant").getAsString())) {
                continue;
            }
            if (environment != null && !environment.equalsIgnoreCase(release.get("environment").getAsString())) {
                continue;
            }
            if (latest == null || release.get("versionCode").getAsInt() > latest.get("versionCode").getAsInt()) {
                latest = release;
            }
        }
        return latest == null ? null : latest.deepCopy();
    }

    // ---- users and sessions -------------------------------------------------------------------------------------

    public synchronized List<User> users() {
        return new ArrayList<>(usersByName.values());
    }

    /** The user with this username (case-insensitive), or null. */
    public synchronized User user(String username) {
        return username == null ? null : usersByName.get(username.toLowerCase(Locale.ROOT));
    }

    /** The user when the username exists and the password is exactly right, else null. */
    public synchronized User checkCredentials(String username, String password) {
        User user = user(username);
        return user != null && password != null && password.equals(user.password()) ? user : null;
    }

    /** Opens a session for a user and returns its token (the cookie value). */
    public synchronized String openSession(User user) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        sessions.put(token.toString(), new Session(user, Instant.now()));
        return token.toString();
    }

    /** Opens a session for a user by name, e.g. for a test that starts logged in. */
    public synchronized String openSession(String username) {
        User user = user(username);
        if (user == null) {
            throw new IllegalArgumentException("No user " + username);
        }
        return openSession(user);
    }

    /** The user of a live session, renewing its idle time; null when the token is unknown or expired. */
    public synchronized User sessionUser(String token) {
        if (token == null) {
            return null;
        }
        Session session = sessions.get(token);
        if (session == null) {
            return null;
        }
        Instant now = Instant.now();
        if (Duration.between(session.lastSeen, now).compareTo(sessionTimeout) > 0) {
            sessions.remove(token);
            return null;
        }
        session.lastSeen = now;
        return session.user;
    }

    /** Ends a session; false when there was none. */
    public synchronized boolean closeSession(String token) {
        return token != null && sessions.remove(token) != null;
    }

    /** Live sessions: token to username. */
    public synchronized Map<String, String> sessions() {
        Map<String, String> result = new LinkedHashMap<>();
        for (Map.Entry<String, Session> entry : sessions.entrySet()) {
            result.put(entry.getKey(), entry.getValue().user.username());
        }
        return result;
    }

    public synchronized boolean isLoggedIn(String username) {
        for (Session session : sessions.values()) {
            if (session.user.username().equalsIgnoreCase(username)) {
                return true;
            }
        }
        return false;
    }

    // ---- pre-login race cards and password reset ---------------------------------------------------------------

    private final Map<Integer, String> resetCodes = new LinkedHashMap<>();

    /**
     * Today's race cards as GET v1/falcon/cards/active/current answers them: each card of the data file's
     * "raceCards" with its next race (the first race not officially completed, else the last race) and "completed"
     * when every race is officially completed.
     */
    public synchronized JsonArray activeCards() {
        JsonArray cards = new JsonArray();
        for (JsonElement element : array("raceCards")) {
            JsonObject card = element.getAsJsonObject();
            JsonArray races = card.getAsJsonArray("races");
            JsonObject next = null;
            for (JsonElement race : races) {
                if (!"OFFICIALLY_COMPLETED".equals(race.getAsJsonObject().get("status").getAsString())) {
                    next = race.getAsJsonObject();
                    break;
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("id", card.get("id").getAsInt());
            answer.addProperty("name", card.get("name").getAsString());
            answer.addProperty("completed", next == null);
            answer.add("nextRace", (next != null ? next : races.get(races.size() - 1).getAsJsonObject()).deepCopy());
            cards.add(answer);
        }
        return cards;
    }

    /** The user with this e-mail (any case), or null. */
    public synchronized User userByEmail(String email) {
        for (User user : usersByName.values()) {
            if (email != null && user.data().has("email") && user.data().get("email").getAsString().equalsIgnoreCase(email)) {
                return user;
            }
        }
        return null;
    }

    /** Reset step 1: a new six-digit verification code for the user (what the e-mail to the user carries). */
    public synchronized String issueResetCode(User user) {
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        resetCodes.put(user.userId(), code);
        return code;
    }

    /** The verification code last sent to this user, or null. */
    public synchronized String resetCode(String username) {
        User user = user(username);
        return user == null ? null : resetCodes.get(user.userId());
    }

    /**
     * Reset step 2: with the right code the user's password becomes {@code newPassword} (the code is used up);
     * false when the user has no such code.
     */
    public synchronized boolean resetPassword(long userId, String code, String newPassword) {
        for (User user : usersByName.values()) {
            if (user.userId() == userId && code != null && code.equals(resetCodes.get(user.userId()))) {
                resetCodes.remove(user.userId());
                user.setPassword(newPassword);
                return true;
            }
        }
        return false;
    }

    /** Which account-detail fields the app shows and lets the user edit (FormFieldConfig list). */
    public synchronized JsonArray accountDetailsConfig() {
        return array("accountDetailsConfig").deepCopy();
    }

    // ---- helpers ------------------------------------------------------------------------------------------------

    private JsonArray array(String name) {
        return data.has(name) && data.get(name).isJsonArray() ? data.getAsJsonArray(name) : new JsonArray();
    }

    private JsonObject object(String name) {
        return data.has(name) && data.get(name).isJsonObject() ? data.getAsJsonObject(name) : new JsonObject();
    }

    private static Instant instant(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? Instant.parse(object.get(name).getAsString()) : null;
    }

    // ---- racing -------------------------------------------------------------------------------------------------

    /** The tracks ({id, name}) that have results on a date (yyyy-MM-dd), in the data file's order. */
    public synchronized JsonArray resultTracks(String date) {
        JsonArray tracks = new JsonArray();
        for (JsonElement element : array("results")) {
            JsonObject meeting = element.getAsJsonObject();
            if (meeting.get("date").getAsString().equals(date)) {
                JsonObject track = new JsonObject();
                track.addProperty("id", meeting.get("trackId").getAsLong());
                track.addProperty("name", meeting.get("trackName").getAsString());
                tracks.add(track);
            }
        }
        return tracks;
    }

    /** The results of every race of a track on a date (empty when none). */
    public synchronized JsonArray trackResults(long trackId, String date) {
        for (JsonElement element : array("results")) {
            JsonObject meeting = element.getAsJsonObject();
            if (meeting.get("trackId").getAsLong() == trackId && meeting.get("date").getAsString().equals(date)) {
                return meeting.getAsJsonArray("races").deepCopy();
            }
        }
        return new JsonArray();
    }

    /** The result of one race (the same shape as in the track's results), or null while it has none. */
    public synchronized JsonObject raceResult(int raceId) {
        for (JsonElement element : array("results")) {
            for (JsonElement race : element.getAsJsonObject().getAsJsonArray("races")) {
                if (race.getAsJsonObject().get("raceId").getAsInt() == raceId) {
                    return race.getAsJsonObject().deepCopy();
                }
            }
        }
        return null;
    }

    /**
     * The video source of a race: its replay (only for a race whose result offers one) or its live stream (only
     * while it has one, from raceVideos). Null when there is none.
     */
    public synchronized String raceVideoSource(int raceId, boolean replay) {
        if (replay) {
            for (JsonElement element : array("results")) {
                for (JsonElement race : element.getAsJsonObject().getAsJsonArray("races")) {
                    JsonObject result = race.getAsJsonObject();
                    if (result.get("raceId").getAsInt() == raceId && result.get("showReplay").getAsBoolean()) {
                        return object("videoSources").get("replay").getAsString().replace("{raceId}", String.valueOf(raceId));
                    }
                }
            }
            return null;
        }
        for (JsonElement element : array("liveVideoRaces")) {
            if (element.getAsInt() == raceId) {
                return object("videoSources").get("live").getAsString().replace("{raceId}", String.valueOf(raceId));
            }
        }
        return null;
    }

    /** The video streams list: [{displayName, url}]. */
    public synchronized JsonArray videoStreams() {
        return array("videoStreams").deepCopy();
    }

    /** Adds or removes one of the user's favourite tracks (the user's "favouriteTracks"). */
    public void setFavouriteTrack(User user, int trackId, boolean favourite) {
        synchronized (user) {
            JsonArray tracks = user.data.has("favouriteTracks") ? user.data.getAsJsonArray("favouriteTracks") : new JsonArray();
            user.data.add("favouriteTracks", tracks);
            tracks.remove(new JsonPrimitive(trackId));
            if (favourite) {
                tracks.add(trackId);
            }
        }
    }

    /** The user's favourite track ids. */
    public List<Integer> favouriteTracks(String username) {
        User user = user(username);
        List<Integer> ids = new ArrayList<>();
        synchronized (user) {
            if (user.data.has("favouriteTracks")) {
                for (JsonElement id : user.data.getAsJsonArray("favouriteTracks")) {
                    ids.add(id.getAsInt());
                }
            }
        }
        return ids;
    }

    private static final class Session {
        final User user;
        Instant lastSeen;

        Session(User user, Instant lastSeen) {
            this.user = user;
            this.lastSeen = lastSeen;
        }
    }

    /** A user of the data file; privileges and properties are the DTO shapes the app reads. */
    public static final class User {
        private final JsonObject data;

        User(JsonObject data) {
            this.data = data;
        }

        public int userId() {
            return data.get("userId").getAsInt();
        }

        public String username() {
            return data.get("username").getAsString();
        }

        String password() {
            return data.get("password").getAsString();
        }

        /** Password reset: the user's new password. */
        public String firstName() {
            return data.get("firstName").getAsString();
        }

        public String lastName() {
            return data.get("lastName").getAsString();
        }

        /** The app's UserProfile: userId, firstName, lastName. */
        public JsonObject profile() {
            JsonObject profile = new JsonObject();
            profile.addProperty("userId", userId());
            profile.addProperty("firstName", firstName());
            profile.addProperty("lastName", lastName());
            return profile;
        }

        /** The app's PrivilegesInfo, e.g. {"stream":{"enabled":true}}. */
        public JsonObject privileges() {
            synchronized (this) {
                return data.getAsJsonObject("privileges").deepCopy();
            }
        }

        /** The user's properties (CONFIRM_BET_*_MODAL_DISABLED_MOBILE flags). */
        public JsonObject properties() {
            synchronized (this) {
                return data.getAsJsonObject("properties").deepCopy();
            }
        }

        /** Sets one property, as the app's property updates do. */
        public void setProperty(String name, JsonElement value) {
            synchronized (this) {
                data.getAsJsonObject("properties").add(name, value);
            }
        }

        // ---- account and messages ----

        /** Whether this is the user's password. */
        public boolean hasPassword(String password) {
            synchronized (this) {
                return password != null && password.equals(password());
            }
        }

        public void setPassword(String password) {
            synchronized (this) {
                data.addProperty("password", password);
            }
        }

        /** The account details (UserProfileResponse: names, contact fields, pin, secretWord, ...), a copy. */
        public JsonObject details() {
            synchronized (this) {
                return data.has("details") ? data.getAsJsonObject("details").deepCopy() : new JsonObject();
            }
        }

        /** Sets one account detail (fieldName as the app sends it). */
        public void setDetail(String fieldName, JsonElement value) {
            synchronized (this) {
                if (!data.has("details")) {
                    data.add("details", new JsonObject());
                }
                data.getAsJsonObject("details").add(fieldName, value);
            }
        }


        /** The user's messages (id, date, subject, content, status, wasViewed), as the messages queue sends them. */
        public JsonArray messages() {
            synchronized (this) {
                return data.has("messages") ? data.getAsJsonArray("messages").deepCopy() : new JsonArray();
            }
        }

        /**
         * Sets a message's status as the app's PUT does: VIEWED and DELETED mark it viewed, UNREAD marks it unread.
         * False when the user has no message with this id.
         */
        public boolean setMessageStatus(int id, String status) {
            synchronized (this) {
                for (JsonElement element : messages0()) {
                    JsonObject message = element.getAsJsonObject();
                    if (message.get("id").getAsInt() == id) {
                        message.addProperty("status", status);
                        message.addProperty("wasViewed", !"UNREAD".equals(status));
                        return true;
                    }
                }
                return false;
            }
        }

        /** Adds a new unread message, the newest; returns it. */
        public JsonObject addMessage(int id, String date, String subject, String content) {
            synchronized (this) {
                JsonObject message = new JsonObject();
                message.addProperty("id", id);
                message.addProperty("date", date);
                message.addProperty("subject", subject);
                message.addProperty("content", content);
                message.addProperty("status", "UNREAD");
                message.addProperty("wasViewed", false);
                messages0().add(message);
                return message.deepCopy();
            }
        }

        private JsonArray messages0() {
            if (!data.has("messages")) {
                data.add("messages", new JsonArray());
            }
            return data.getAsJsonArray("messages");
        }

        /** The user's active (open) bets, oldest first (a copy); none when the data file lists none. */
        public JsonArray activeBets() {
            synchronized (this) {
                return data.has("activeBets") ? data.getAsJsonArray("activeBets").deepCopy() : new JsonArray();
            }
        }

        /** Records an active bet of this user. */
        public void addActiveBet(JsonObject bet) {
            synchronized (this) {
                if (!data.has("activeBets")) {
                    data.add("activeBets", new JsonArray());
                }
                data.getAsJsonArray("activeBets").add(bet.deepCopy());
            }
        }

        /** The user's whole record from the data file (a copy). */
        public JsonObject data() {
            synchronized (this) {
                return data.deepCopy();
            }
        }

        @Override
        public String toString() {
            return username() + " (" + userId() + ")";
        }
    }
}
