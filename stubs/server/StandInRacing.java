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
        // ListingApi.getRaceCardChanges: the card's scratches (StandInRaces.changes, from the race cards) with the
        // rider, weight, ... changes of this data file added.
        stomp.register("/broker/v1.race.card.{id}.changes",
                (user, destination) -> racing.cardChanges(server.races(), id(destination)));
        // ListingApi.carryovers / topPools, combined by the app with the user's favourite tracks.
        stomp.register("/user/queue/v1.carryovers", (user, destination) -> racing.pools(server.races(), "carryovers"));
        stomp.register("/user/queue/v1.toppools", (user, destination) -> racing.pools(server.races(), "topPools"));
        return racing;
    }

    /** The card's changes as StandInRaces serves them, with this file's changes of each race added (null: unknown card). */
    synchronized JsonObject cardChanges(StandInRaces races, int cardId) {
        JsonObject payload = races.changes(cardId);
        if (payload == null || !data.has("cardChanges")) {
            return payload;
        }
        for (JsonElement element : payload.getAsJsonObject("card").getAsJsonArray("races")) {
            JsonObject race = element.getAsJsonObject();
            JsonObject listed = data.getAsJsonObject("cardChanges").getAsJsonObject(race.get("id").getAsString());
            if (listed != null) {
                for (String list : listed.keySet()) {
                    race.getAsJsonObject("changes").getAsJsonArray(list).addAll(listed.getAsJsonArray(list).deepCopy());
                }
            }
        }
        return payload;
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
