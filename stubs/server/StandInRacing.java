// Stands in for the backend's live racing topics (STOMP): one race's result, a card's changes and scratches, the
// carryover and top pools, and the user's favourite tracks. Results come from standin-server.json ("results"); the
// changes and pools from stubs/server-data/standin-racing.json.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The racing topics of the STOMP endpoint, computed from the server's state on each subscription and push. */
public final class StandInRacing {

    public static final String DEFAULT_RESOURCE = "/standin-racing.json";

    private static final Pattern NUMBER = Pattern.compile("\\.([0-9]+)(?=\\.|$)");

    private final StandInState state;
    private final JsonObject data;

    private StandInRacing(StandInState state, JsonObject data) {
        this.state = state;
        this.data = data;
    }

    /** Registers the topics on the server's STOMP endpoint. */
    public static StandInRacing register(StandInServer server, StandInState state) {
        StandInRacing racing = new StandInRacing(state, load());
        StompEndpoint stomp = server.stomp();
        // RaceApi.raceResults: the race's result once it has one (nothing is sent before).
        stomp.register("/broker/v1.race.result.{id}", (user, destination) -> state.raceResult(id(destination)));
        // ListingApi.getPelnoRiaChanges: the card's races, each with its changes and scratches.
        stomp.register("/broker/v1.race.card.{id}.changes",
                (user, destination) -> racing.cardChanges(server.races(), id(destination)));
        // ListingApi.carryovers / topPools, combined by the app with the user's favourite tracks.
        stomp.register("/user/queue/v1.carryovers", (user, destination) -> racing.pools(server.races(), "carryovers"));
        stomp.register("/user/queue/v1.toppools", (user, destination) -> racing.pools(server.races(), "topPools"));
        stomp.register("/user/queue/v1.favourite.tracks", (user, destination) -> favouriteTracks(state, user));
        return racing;
    }

    /** The user's favourite tracks as [{trackId}]. */
    static JsonArray favouriteTracks(StandInState state, StandInState.User user) {
        JsonArray tracks = new JsonArray();
        for (int trackId : state.favouriteTracks(user.username())) {
            JsonObject track = new JsonObject();
            track.addProperty("trackId", trackId);
            tracks.add(track);
        }
        return tracks;
    }

    /** {card: {id, races: [{id, number, changes}]}} for a card of the race cards, or null for an unknown card. */
    synchronized JsonObject cardChanges(StandInRaces races, int cardId) {
        for (JsonElement element : races.cards()) {
            JsonObject card = element.getAsJsonObject();
            if (card.get("id").getAsInt() != cardId) {
                continue;
            }
            JsonArray entries = new JsonArray();
            for (JsonElement raceElement : card.getAsJsonArray("races")) {
                JsonObject race = raceElement.getAsJsonObject();
                JsonObject entry = new JsonObject();
                entry.addProperty("id", race.get("id").getAsInt());
                entry.addProperty("number", race.get("number").getAsInt());
                entry.add("changes", changes(race));
                entries.add(entry);
            }
            JsonObject payload = new JsonObject();
            payload.addProperty("id", cardId);
            payload.add("races", entries);
            JsonObject response = new JsonObject();
            response.add("card", payload);
            return response;
        }
        return null;
    }

    private static final String[] CHANGE_LISTS = {"rider", "weight", "blinkers", "medication", "sex", "nasalStrip",
            "frontShoes", "rearShoes", "general"};

    /** A race's changes: every list present (empty when none); scratches carry the runner of the race card. */
    private JsonObject changes(JsonObject race) {
        JsonObject listed = data.has("cardChanges") && data.getAsJsonObject("cardChanges").has(race.get("id").getAsString())
                ? data.getAsJsonObject("cardChanges").getAsJsonObject(race.get("id").getAsString()) : new JsonObject();
        JsonObject changes = new JsonObject();
        for (String list : CHANGE_LISTS) {
            changes.add(list, listed.has(list) ? listed.getAsJsonArray(list).deepCopy() : new JsonArray());
        }
        JsonArray scratched = new JsonArray();
        if (listed.has("scratched")) {
            for (JsonElement element : listed.getAsJsonArray("scratched")) {
                JsonObject scratch = element.getAsJsonObject();
                String programNumber = scratch.get("programNumber").getAsString();
                JsonObject status = new JsonObject();
                status.addProperty("scratched", true);
                status.addProperty("scratchReason", scratch.get("reason").getAsString());
                JsonObject horse = new JsonObject();
                horse.addProperty("name", runnerName(race, programNumber));
                JsonObject runner = new JsonObject();
                runner.addProperty("id", race.get("id").getAsInt() * 100 + Integer.parseInt(programNumber));
                runner.addProperty("scratched", true);
                runner.add("horse", horse);
                runner.add("signature", scratch.get("signature").deepCopy());
                JsonObject change = new JsonObject();
                change.addProperty("programNumber", programNumber);
                change.add("value", status);
                change.add("runner", runner);
                scratched.add(change);
            }
        }
        changes.add("scratched", scratched);
        return changes;
    }

    private static String runnerName(JsonObject race, String programNumber) {
        for (JsonElement runner : race.getAsJsonArray("runners")) {
            if (runner.getAsJsonObject().get("programNumber").getAsString().equals(programNumber)) {
                return runner.getAsJsonObject().get("name").getAsString();
            }
        }
        throw new IllegalStateException("No runner " + programNumber + " in race " + race.get("id"));
    }

    /**
     * The carryovers or top pools: each listed pool with its card, track and race number from the race cards and the
     * id of the race's bet type it belongs to.
     */
    synchronized JsonArray pools(StandInRaces races, String list) {
        JsonArray pools = new JsonArray();
        for (JsonElement element : data.getAsJsonArray(list)) {
            JsonObject listed = element.getAsJsonObject();
            int raceId = listed.get("raceId").getAsInt();
            for (JsonElement cardElement : races.cards()) {
                JsonObject card = cardElement.getAsJsonObject();
                for (JsonElement raceElement : card.getAsJsonArray("races")) {
                    JsonObject race = raceElement.getAsJsonObject();
                    if (race.get("id").getAsInt() != raceId) {
                        continue;
                    }
                    JsonObject pool = new JsonObject();
                    pool.addProperty("trackId", card.get("trackId").getAsInt());
                    pool.addProperty("pelnoRiaId", card.get("id").getAsInt());
                    pool.addProperty("raceId", raceId);
                    pool.addProperty("poolId", betTypeId(race, listed.get("pool").getAsString()));
                    pool.addProperty("pelnoRiaName", card.get("name").getAsString());
                    pool.add("poolAmount", listed.get("poolAmount"));
                    pool.addProperty("raceNumber", race.get("number").getAsInt());
                    pool.add("pool", listed.get("pool"));
                    pool.add("poolName", listed.get("poolName"));
                    pool.add("poolShortName", listed.get("poolShortName"));
                    pools.add(pool);
                }
            }
        }
        return pools;
    }

    private static String betTypeId(JsonObject race, String logicalId) {
        JsonObject betTypes = race.getAsJsonObject("betTypes");
        for (String group : new String[]{"wps", "exotic", "pick"}) {
            if (betTypes.has(group)) {
                for (JsonElement betType : betTypes.getAsJsonArray(group)) {
                    if (betType.getAsJsonObject().get("logicalId").getAsString().equals(logicalId)) {
                        return betType.getAsJsonObject().get("id").getAsString();
                    }
                }
            }
        }
        throw new IllegalStateException("No bet type " + logicalId + " in race " + race.get("id"));
    }

    private static JsonObject load() {
        try (InputStream in = StandInRacing.class.getResourceAsStream(DEFAULT_RESOURCE)) {
            if (in == null) {
                throw new IllegalStateException("No " + DEFAULT_RESOURCE + " on the class path");
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The number in a destination such as /broker/v1.race.result.9101. */
    private static int id(String destination) {
        Matcher matcher = NUMBER.matcher(destination);
        matcher.find();
        return Integer.parseInt(matcher.group(1));
    }
}
