// Stands in for the backend's race and betting store: race cards from stubs/server-data/standin-races.json, the wager
// check (cost and number of bets of a selection) and the placing of bets, which takes the cost from the user's balance
// (the one StandInBanking keeps).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Race cards, races, runners and bet types (in the app's STOMP betTypes payload shape: wps with pool types, exotic
 * with options KEY/BOX/KEYBOX, pick) and the bets the users placed, paid from their StandInBanking wallets.
 *
 * <p>Number of bets of a selection (one set of program numbers a leg):
 * WIN/PLACE/SHOW: the runners picked, the WPS row three times that; exotic straight (one set a position): the tuples of different runners;
 * BOX (one set): the ordered arrangements of {@code positions} runners; KEY (keys, others): each key first with the
 * others arranged behind it; KEYBOX (keys, others): as KEY with the key in any position; PICK (one set a race): the
 * product of the leg sizes. The cost is that number times the base amount.
 */
public final class StandInRaces {

    public static final String DEFAULT_RESOURCE = "/standin-races.json";

    private final JsonObject data;
    /** The users' money (one balance a user), set by the server. */
    StandInBanking banking;
    private final List<JsonObject> bets = new ArrayList<>();
    private long nextBetId = 9001;

    public StandInRaces(JsonObject data) {
        this.data = data;
    }

    /** The default data file from the class path. */
    public static StandInRaces defaults() {
        try (InputStream in = StandInRaces.class.getResourceAsStream(DEFAULT_RESOURCE)) {
            if (in == null) {
                throw new IllegalStateException("No " + DEFAULT_RESOURCE + " on the class path");
            }
            return new StandInRaces(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                    .getAsJsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The routes of the wager check and the placing. */
    void registerRoutes(StandInServer server) {
        // FalconService.checkWager
        server.route("POST", "v2/falcon/wager/check", true,
                call -> server.json(200, check(JsonParser.parseString(call.body).getAsJsonObject())));
        // FalconService.placeBet
        server.route("POST", "v1/falcon/bet/active/place", true,
                call -> server.json(200, place(call.user.username(), JsonParser.parseString(call.body).getAsJsonObject())));
        registerTopics(server.stomp(), server.state());
    }

    // ---- STOMP: race cards, favourite tracks, card changes, runners and bet types (RaceCardRepository) -------------

    /** The race-card destinations, each computed from the race data (and the user's favourite tracks). */
    void registerTopics(StompEndpoint stomp, StandInState state) {
        stomp.register("/user/queue/v2.mobile.tracks", (user, destination) -> tracks());
        stomp.register("/user/queue/v1.favourite.tracks", (user, destination) -> {
            JsonArray favourites = new JsonArray();
            for (int trackId : user == null ? new ArrayList<Integer>() : state.favouriteTracks(user.username())) {
                JsonObject track = new JsonObject();
                track.addProperty("trackId", trackId);
                favourites.add(track);
            }
            return favourites;
        });
        stomp.register("/broker/v1.race.card.{id}.changes", (user, destination) -> changes(idIn(destination)));
        stomp.register("/broker/v1.runners.{id}", (user, destination) -> runners(idIn(destination)));
        stomp.register("/broker/v1.race.{id}.mobile.betTypes", (user, destination) -> {
            JsonObject race = race(idIn(destination));
            return race == null ? null : race.getAsJsonObject("betTypes").deepCopy();
        });
    }

    /** The id in a /broker/v1... destination: its second number. */
    private static int idIn(String destination) {
        return Integer.parseInt(destination.replaceAll("\\D+", " ").trim().split(" ")[1]);
    }

    /** The mobile tracks payload: one event a track, its race cards (meetings) with their races. */
    public synchronized JsonArray tracks() {
        Map<Integer, JsonObject> events = new LinkedHashMap<>();
        for (JsonElement element : data.getAsJsonArray("cards")) {
            JsonObject card = element.getAsJsonObject();
            JsonObject event = events.get(card.get("trackId").getAsInt());
            if (event == null) {
                event = new JsonObject();
                event.addProperty("id", card.get("trackId").getAsInt());
                event.addProperty("type", card.get("eventType").getAsString());
                JsonObject video = new JsonObject();
                video.addProperty("showReplay", card.has("video") && card.get("video").getAsBoolean());
                video.addProperty("showVideo", card.has("video") && card.get("video").getAsBoolean());
                event.add("video", video);
                event.add("raceCards", new JsonArray());
                events.put(card.get("trackId").getAsInt(), event);
            }
            JsonObject meeting = new JsonObject();
            meeting.addProperty("id", card.get("id").getAsInt());
            meeting.addProperty("name", card.get("name").getAsString());
            JsonArray races = new JsonArray();
            Integer nextRaceId = null;
            Integer nextOpenRaceId = null;
            for (JsonElement raceElement : card.getAsJsonArray("races")) {
                JsonObject race = raceElement.getAsJsonObject();
                String status = race.get("status").getAsString();
                if (nextRaceId == null && !"OFFICIALLY_COMPLETED".equals(status)) {
                    nextRaceId = race.get("id").getAsInt();
                }
                if (nextOpenRaceId == null && "OPEN_FOR_BETTING".equals(status)) {
                    nextOpenRaceId = race.get("id").getAsInt();
                }
                races.add(racePayload(card, race));
            }
            JsonArray allRaces = card.getAsJsonArray("races");
            meeting.addProperty("nextRaceId", nextRaceId != null ? nextRaceId
                    : allRaces.get(allRaces.size() - 1).getAsJsonObject().get("id").getAsInt());
            if (nextOpenRaceId != null) {
                meeting.addProperty("nextOpenRaceId", nextOpenRaceId);
            }
            meeting.add("races", races);
            event.getAsJsonArray("raceCards").add(meeting);
        }
        JsonArray answer = new JsonArray();
        events.values().forEach(answer::add);
        return answer;
    }

    private static JsonObject racePayload(JsonObject card, JsonObject race) {
        String today = java.time.LocalDate.now(java.time.ZoneOffset.UTC).toString();
        String status = race.get("status").getAsString();
        JsonObject answer = new JsonObject();
        answer.addProperty("id", race.get("id").getAsInt());
        answer.addProperty("number", race.get("number").getAsInt());
        answer.addProperty("type", card.get("eventType").getAsString());
        answer.addProperty("status", status);
        answer.addProperty("purse", card.get("purse").getAsBigDecimal());
        answer.addProperty("distance", race.has("distance") ? race.get("distance").getAsString() : "6F");
        answer.addProperty("surface", race.has("surface") ? race.get("surface").getAsString() : "Dirt");
        answer.addProperty("date", today);
        answer.addProperty("description", race.has("description") ? race.get("description").getAsString()
                : card.get("name").getAsString() + " race " + race.get("number").getAsInt());
        answer.addProperty("postTime", today + "T" + race.get("postTime").getAsString() + ":00Z");
        answer.addProperty("hasResults", "OFFICIALLY_COMPLETED".equals(status));
        answer.addProperty("hasOdds", !"PENDING".equals(status));
        JsonArray codes = new JsonArray();
        JsonObject betTypes = race.getAsJsonObject("betTypes");
        for (String group : new String[]{"wps", "exotic", "pick"}) {
            for (JsonElement type : betTypes.getAsJsonArray(group)) {
                codes.add(type.getAsJsonObject().get("code").getAsString());
            }
        }
        answer.add("betTypeCodes", codes);
        return answer;
    }

    private static final String[] SILKS = {"#D32F2F", "#FFFFFF", "#1976D2", "#FBC02D", "#388E3C", "#212121",
            "#F57C00", "#C2185B", "#00ACC1", "#7B1FA2"};

    /** The runners payload of a race (null for an unknown race). */
    public synchronized JsonObject runners(int raceId) {
        JsonObject race = race(raceId);
        if (race == null) {
            return null;
        }
        JsonArray runners = new JsonArray();
        int position = 0;
        for (JsonElement element : race.getAsJsonArray("runners")) {
            runners.add(runnerPayload(raceId, ++position, element.getAsJsonObject()));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("id", raceId);
        answer.add("runners", runners);
        return answer;
    }

    private static JsonObject runnerPayload(int raceId, int position, JsonObject runner) {
        JsonObject answer = new JsonObject();
        answer.addProperty("id", raceId * 100 + position);
        answer.addProperty("programNumber", runner.get("programNumber").getAsString());
        answer.addProperty("postPosition", position);
        JsonObject horse = new JsonObject();
        horse.addProperty("horseName", runner.get("name").getAsString());
        horse.addProperty("age", "4");
        horse.addProperty("sex", "G");
        horse.addProperty("weightCarried", 120);
        answer.add("horse", horse);
        answer.addProperty("riderName", runner.has("rider") ? runner.get("rider").getAsString() : "J. Rider " + position);
        JsonObject scratch = new JsonObject();
        scratch.addProperty("scratched", runner.get("scratched").getAsBoolean());
        answer.add("scratch", scratch);
        answer.add("signature", signature(position));
        JsonObject odds = new JsonObject();
        odds.addProperty("morningLine", runner.has("odds") ? runner.get("odds").getAsString() : (position + 1) + "/1");
        odds.addProperty("current", runner.has("odds") ? runner.get("odds").getAsString() : (position + 1) + "/1");
        answer.add("odds", odds);
        return answer;
    }

    private static JsonObject signature(int position) {
        JsonObject background = new JsonObject();
        background.addProperty("type", "PLAIN");
        JsonArray colors = new JsonArray();
        colors.add(SILKS[(position - 1) % SILKS.length]);
        background.add("colors", colors);
        JsonObject text = new JsonObject();
        text.addProperty("color", position == 2 || position == 4 ? "#000000" : "#FFFFFF");
        JsonObject signature = new JsonObject();
        signature.add("background", background);
        signature.add("text", text);
        return signature;
    }

    /** The changes payload of a race card: each race with its scratched runners (null for an unknown card). */
    public synchronized JsonObject changes(int cardId) {
        for (JsonElement element : data.getAsJsonArray("cards")) {
            JsonObject card = element.getAsJsonObject();
            if (card.get("id").getAsInt() != cardId) {
                continue;
            }
            JsonArray races = new JsonArray();
            for (JsonElement raceElement : card.getAsJsonArray("races")) {
                JsonObject race = raceElement.getAsJsonObject();
                JsonObject changes = new JsonObject();
                for (String kind : new String[]{"rider", "weight", "blinkers", "medication", "sex", "nasalStrip",
                        "frontShoes", "rearShoes", "general", "scratched"}) {
                    changes.add(kind, new JsonArray());
                }
                int position = 0;
                for (JsonElement runnerElement : race.getAsJsonArray("runners")) {
                    JsonObject runner = runnerElement.getAsJsonObject();
                    position++;
                    if (runner.get("scratched").getAsBoolean()) {
                        JsonObject change = new JsonObject();
                        change.addProperty("programNumber", runner.get("programNumber").getAsString());
                        JsonObject value = new JsonObject();
                        value.addProperty("scratched", true);
                        change.add("value", value);
                        JsonObject changed = new JsonObject();
                        JsonObject horse = new JsonObject();
                        horse.addProperty("name", runner.get("name").getAsString());
                        changed.add("horse", horse);
                        changed.add("signature", signature(position));
                        change.add("runner", changed);
                        changes.getAsJsonArray("scratched").add(change);
                    }
                }
                JsonObject entry = new JsonObject();
                entry.addProperty("id", race.get("id").getAsInt());
                entry.addProperty("number", race.get("number").getAsInt());
                entry.add("changes", changes);
                races.add(entry);
            }
            JsonObject cardPayload = new JsonObject();
            cardPayload.addProperty("id", cardId);
            cardPayload.add("races", races);
            JsonObject answer = new JsonObject();
            answer.add("card", cardPayload);
            return answer;
        }
        return null;
    }

    // ---- data ---------------------------------------------------------------------------------------------------

    public synchronized JsonArray cards() {
        return data.getAsJsonArray("cards").deepCopy();
    }

    /** The race with this id, or null. */
    public synchronized JsonObject race(int raceId) {
        for (JsonElement card : data.getAsJsonArray("cards")) {
            for (JsonElement race : card.getAsJsonObject().getAsJsonArray("races")) {
                if (race.getAsJsonObject().get("id").getAsInt() == raceId) {
                    return race.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private JsonObject cardOf(int raceId) {
        for (JsonElement card : data.getAsJsonArray("cards")) {
            for (JsonElement race : card.getAsJsonObject().getAsJsonArray("races")) {
                if (race.getAsJsonObject().get("id").getAsInt() == raceId) {
                    return card.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The race {@code offset} races after this one on its card, or null. */
    private JsonObject raceAfter(int raceId, int offset) {
        JsonArray races = cardOf(raceId).getAsJsonArray("races");
        for (int i = 0; i < races.size(); i++) {
            if (races.get(i).getAsJsonObject().get("id").getAsInt() == raceId) {
                return i + offset < races.size() ? races.get(i + offset).getAsJsonObject() : null;
            }
        }
        return null;
    }

    /** What the user can bet: the wallet's balance less its uncleared funds (the Account tab's available). */
    public BigDecimal balance(String username) {
        synchronized (banking) {
            StandInBanking.Wallet wallet = banking.wallet(username);
            return wallet.balance.subtract(wallet.unclearedFunds);
        }
    }

    /** Sets what the user can bet; the uncleared funds stay. */
    public void setBalance(String username, BigDecimal balance) {
        synchronized (banking) {
            StandInBanking.Wallet wallet = banking.wallet(username);
            wallet.balance = balance.add(wallet.unclearedFunds);
        }
    }

    /** The bets placed, oldest first (copies). */
    public synchronized List<JsonObject> bets(String username) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject bet : bets) {
            if (username == null || bet.get("username").getAsString().equalsIgnoreCase(username)) {
                result.add(bet.deepCopy());
            }
        }
        return result;
    }

    // ---- pools --------------------------------------------------------------------------------------------------

    /** A bet type of a race found by the id the app sends: a WPS pool type, an exotic, an exotic's option, a pick. */
    static final class Pool {
        String kind;        // WPS, EXOTIC, PICK
        String code;
        String typeCode;    // the code of the bet type (an option's exotic), as the app sends it when placing
        String option;      // null (straight), KEY, BOX, KEYBOX
        int positions;      // WPS 1, exotic its number of legs, pick 1
        int races;          // pick: its number of legs, else 1
        BigDecimal min;
        BigDecimal max;
        boolean onScratched;
        int pools = 1;      // the WPS row itself bets each runner in each of its pool types

        /** The sets of runners the selection holds. */
        int legs() {
            if ("PICK".equals(kind)) {
                return races;
            }
            if (option == null) {
                return positions;
            }
            return "BOX".equals(option) ? 1 : 2;
        }
    }

    private static Pool pool(JsonObject race, int betTypeId) {
        JsonObject types = race.getAsJsonObject("betTypes");
        for (JsonElement element : types.getAsJsonArray("wps")) {
            JsonObject wps = element.getAsJsonObject();
            if (wps.get("id").getAsInt() == betTypeId) {
                Pool pool = base(wps, "WPS");
                pool.positions = 1;
                pool.pools = wps.getAsJsonArray("poolTypes").size();
                return pool;
            }
            for (JsonElement poolType : wps.getAsJsonArray("poolTypes")) {
                if (poolType.getAsJsonObject().get("id").getAsInt() == betTypeId) {
                    Pool pool = base(wps, "WPS");
                    pool.code = poolType.getAsJsonObject().get("code").getAsString();
                    pool.typeCode = pool.code;
                    pool.positions = 1;
                    return pool;
                }
            }
        }
        for (JsonElement element : types.getAsJsonArray("exotic")) {
            JsonObject exotic = element.getAsJsonObject();
            if (exotic.get("id").getAsInt() == betTypeId) {
                return base(exotic, "EXOTIC");
            }
            for (JsonElement option : exotic.getAsJsonArray("options")) {
                if (option.getAsJsonObject().get("id").getAsInt() == betTypeId) {
                    Pool pool = base(exotic, "EXOTIC");
                    pool.code = option.getAsJsonObject().get("code").getAsString();
                    pool.option = option.getAsJsonObject().get("option").getAsString();
                    return pool;
                }
            }
        }
        for (JsonElement element : types.getAsJsonArray("pick")) {
            JsonObject pick = element.getAsJsonObject();
            if (pick.get("id").getAsInt() == betTypeId) {
                Pool pool = base(pick, "PICK");
                pool.races = pick.get("numberOfLegs").getAsInt();
                pool.positions = 1;
                return pool;
            }
        }
        return null;
    }

    private static Pool base(JsonObject type, String kind) {
        Pool pool = new Pool();
        pool.kind = kind;
        pool.code = type.get("code").getAsString();
        pool.typeCode = pool.code;
        pool.positions = type.get("numberOfLegs").getAsInt();
        pool.races = 1;
        pool.min = type.get("minBaseAmount").getAsBigDecimal();
        pool.max = type.get("maxBaseAmount").getAsBigDecimal();
        pool.onScratched = type.get("wageringOnScratched").getAsBoolean();
        return pool;
    }

    /** The number of bets of a selection, 0 when it makes none. */
    static long combinations(Pool pool, List<Set<Integer>> legs) {
        if ("WPS".equals(pool.kind)) {
            return (long) legs.get(0).size() * pool.pools;
        }
        if ("PICK".equals(pool.kind)) {
            long product = 1;
            for (Set<Integer> leg : legs) {
                product *= leg.size();
            }
            return product;
        }
        if (pool.option == null) {
            return distinctTuples(legs, 0, new HashSet<>());
        }
        switch (pool.option) {
            case "BOX":
                return arrangements(legs.get(0).size(), pool.positions);
            case "KEY":
            case "KEYBOX": {
                long total = 0;
                for (Integer key : legs.get(0)) {
                    Set<Integer> others = new HashSet<>(legs.get(1));
                    others.remove(key);
                    total += arrangements(others.size(), pool.positions - 1);
                }
                return "KEYBOX".equals(pool.option) ? total * pool.positions : total;
            }
            default:
                return 0;
        }
    }

    private static long distinctTuples(List<Set<Integer>> legs, int index, Set<Integer> used) {
        if (index == legs.size()) {
            return 1;
        }
        long total = 0;
        for (Integer runner : legs.get(index)) {
            if (used.add(runner)) {
                total += distinctTuples(legs, index + 1, used);
                used.remove(runner);
            }
        }
        return total;
    }

    /** n!/(n-k)!, 0 when k > n. */
    private static long arrangements(int n, int k) {
        if (k > n) {
            return 0;
        }
        long result = 1;
        for (int i = 0; i < k; i++) {
            result *= n - i;
        }
        return result;
    }

    // ---- wager check --------------------------------------------------------------------------------------------

    /** Body {selections:[{raceId, pool:{betTypeId, legs}, selections:[[..],..], betLegType, amount}]}: a WagerSlip. */
    public synchronized JsonObject check(JsonObject body) {
        JsonObject request = body.getAsJsonArray("selections").get(0).getAsJsonObject();
        int raceId = request.get("raceId").getAsInt();
        int betTypeId = request.getAsJsonObject("pool").get("betTypeId").getAsInt();
        List<Set<Integer>> legs = new ArrayList<>();
        for (JsonElement leg : request.getAsJsonArray("selections")) {
            Set<Integer> runners = new TreeSet<>();
            for (JsonElement runner : leg.getAsJsonArray()) {
                runners.add(runner.getAsInt());
            }
            legs.add(runners);
        }
        BigDecimal amount = request.has("amount") && !request.get("amount").isJsonNull()
                ? request.get("amount").getAsBigDecimal() : null;
        JsonObject race = race(raceId);
        Pool pool = race == null ? null : pool(race, betTypeId);
        String option = request.has("betLegType") && !request.get("betLegType").isJsonNull()
                ? request.get("betLegType").getAsString() : null;
        if (pool != null && option != null && "EXOTIC".equals(pool.kind)) {
            pool.option = option; // the check names the exotic by its id and the option by betLegType
        }
        long count = pool == null || problem(raceId, pool, legs) != null ? 0 : combinations(pool, legs);
        boolean allowed = count > 0 && amount != null && amount.compareTo(pool.min) >= 0 && amount.compareTo(pool.max) <= 0;
        JsonObject slip = new JsonObject();
        slip.addProperty("betTypeCode", pool == null ? "" : pool.code);
        slip.addProperty("selections", selectionText(legs));
        slip.addProperty("cost", amount == null ? BigDecimal.ZERO : amount.multiply(BigDecimal.valueOf(count)));
        slip.addProperty("totalBets", count);
        slip.addProperty("bettingAllowed", allowed);
        return slip;
    }

    /** Why a selection can't be bet on (race closed, wrong number of legs, an empty leg, an unknown or scratched runner), or null. */
    private String problem(int raceId, Pool pool, List<Set<Integer>> legs) {
        if (legs.size() != pool.legs()) {
            return "The selection is not complete";
        }
        for (int i = 0; i < legs.size(); i++) {
            JsonObject legRace = "PICK".equals(pool.kind) ? raceAfter(raceId, i) : race(raceId);
            if (legRace == null || !"OPEN_FOR_BETTING".equals(legRace.get("status").getAsString())) {
                return "Betting is closed for this race";
            }
            if (legs.get(i).isEmpty()) {
                return "The selection is not complete";
            }
            for (Integer runner : legs.get(i)) {
                JsonObject found = null;
                for (JsonElement element : legRace.getAsJsonArray("runners")) {
                    if (element.getAsJsonObject().get("programNumber").getAsString().equals(String.valueOf(runner))) {
                        found = element.getAsJsonObject();
                    }
                }
                if (found == null || (found.get("scratched").getAsBoolean() && !pool.onScratched)) {
                    return "Runner " + runner + " can't be bet on";
                }
            }
        }
        return null;
    }

    private static String selectionText(List<Set<Integer>> legs) {
        List<String> parts = new ArrayList<>();
        for (Set<Integer> leg : legs) {
            List<String> runners = new ArrayList<>();
            for (Integer runner : new TreeSet<>(leg)) {
                runners.add(String.valueOf(runner));
            }
            parts.add(String.join(",", runners));
        }
        return String.join("/", parts);
    }

    private static List<Set<Integer>> parseSelection(String text) {
        List<Set<Integer>> legs = new ArrayList<>();
        for (String leg : text.split("/", -1)) {
            Set<Integer> runners = new TreeSet<>();
            for (String runner : leg.split(",")) {
                if (!runner.trim().isEmpty()) {
                    runners.add(Integer.parseInt(runner.trim()));
                }
            }
            legs.add(runners);
        }
        return legs;
    }

    // ---- placing ------------------------------------------------------------------------------------------------

    /**
     * Body {wagers:[{raceId, betTypeId, wagerDetails:"CODE-selections", baseAmount, cost}]}: a BetList whose bets
     * carry an errorMessage when refused. A placed bet is recorded and its cost taken from the balance.
     */
    public synchronized JsonObject place(String username, JsonObject body) {
        JsonArray result = new JsonArray();
        for (JsonElement element : body.getAsJsonArray("wagers")) {
            JsonObject wager = element.getAsJsonObject();
            JsonObject answer = new JsonObject();
            String error = placeOne(username, wager, answer);
            answer.add("errorMessage", error == null ? JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(error));
            result.add(answer);
        }
        JsonObject list = new JsonObject();
        list.add("bets", result);
        return list;
    }

    private String placeOne(String username, JsonObject wager, JsonObject answer) {
        int raceId = wager.get("raceId").getAsInt();
        JsonObject race = race(raceId);
        Pool pool = race == null ? null : pool(race, wager.get("betTypeId").getAsInt());
        if (pool == null) {
            return "Unknown race or bet type";
        }
        String details = wager.get("wagerDetails").getAsString();
        int dash = details.indexOf('-');
        if (dash < 0 || !details.substring(0, dash).equals(pool.typeCode)) {
            return "The bet type code does not match the bet type";
        }
        List<Set<Integer>> legs = parseSelection(details.substring(dash + 1));
        String problem = problem(raceId, pool, legs);
        if (problem != null) {
            return problem;
        }
        BigDecimal baseAmount = wager.get("baseAmount").getAsBigDecimal();
        if (baseAmount.compareTo(pool.min) < 0 || baseAmount.compareTo(pool.max) > 0) {
            return "The amount must be between " + pool.min + " and " + pool.max;
        }
        long count = combinations(pool, legs);
        BigDecimal cost = baseAmount.multiply(BigDecimal.valueOf(count));
        if (count == 0 || cost.compareTo(wager.get("cost").getAsBigDecimal()) != 0) {
            return "The cost does not match the selection";
        }
        BigDecimal balance = balance(username);
        if (balance.compareTo(cost) < 0) {
            return "Insufficient funds";
        }
        setBalance(username, balance.subtract(cost));
        JsonObject card = cardOf(raceId);
        JsonObject bet = new JsonObject();
        bet.addProperty("id", nextBetId++);
        bet.addProperty("username", username);
        bet.addProperty("raceId", raceId);
        bet.addProperty("raceNumber", race.get("number").getAsInt());
        bet.addProperty("cardName", card.get("name").getAsString());
        bet.addProperty("betTypeId", wager.get("betTypeId").getAsInt());
        bet.addProperty("code", pool.code);
        bet.addProperty("selection", selectionText(legs));
        bet.addProperty("baseAmount", baseAmount);
        bet.addProperty("totalBets", count);
        bet.addProperty("cost", cost);
        bet.addProperty("status", "ACTIVE");
        bet.addProperty("placedAt", Instant.now().toString());
        bets.add(bet);
        answer.addProperty("id", bet.get("id").getAsLong());
        answer.addProperty("selection", bet.get("selection").getAsString());
        return null;
    }

}
