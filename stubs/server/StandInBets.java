// Stands in for the backend's bet book: the user's active and today's completed bets over STOMP, the active count, the
// bet history over REST, cancelling a bet (refunds its cost) and settling bets from the results in
// stubs/server-data/standin-bets.json. The bets themselves are the ones StandInRaces recorded when they were placed.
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
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * A recorded bet (StandInRaces) is ACTIVE until it is cancelled (CANCELED, its cost back on the balance) or its race
 * is settled (PAST, with the payout its selection won, none when it lost). This class keeps those changes by bet id.
 *
 * <p>Payouts (data file, per 1.00 of base amount): WN/PL/SH pay the win/place/show price of each picked runner that
 * ran in, the WPS row all three; an exotic (its code starting with one of the listed codes) pays when its selection
 * covers the finishing order: one leg a position (straight), one leg holding all the placed runners (box), or the
 * winner in the first leg and the others in the second (key). Any other bet (a pick) settles without payout.
 */
public final class StandInBets {

    public static final String DEFAULT_RESOURCE = "/standin-bets.json";
    static final String ACTIVE_QUEUE = "/user/queue/v1.bets.active";
    static final String COMPLETED_QUEUE = "/user/queue/v1.bets.completed.today";

    private final StandInServer server;
    private final StandInRaces races;
    private final JsonObject results;
    /** Per bet id: status, payout, settledAt; a bet with no entry is still ACTIVE. */
    private final Map<Long, JsonObject> changes = new HashMap<>();

    private StandInBets(StandInServer server, StandInRaces races, JsonObject data) {
        this.server = server;
        this.races = races;
        this.results = data.getAsJsonObject("results");
    }

    /** Reads the data file, adds the routes and the STOMP sources; returns the bet book. */
    public static StandInBets register(StandInServer server, StandInRaces races) {
        StandInBets bets;
        try (InputStream in = StandInBets.class.getResourceAsStream(DEFAULT_RESOURCE)) {
            if (in == null) {
                throw new IllegalStateException("No " + DEFAULT_RESOURCE + " on the class path");
            }
            bets = new StandInBets(server, races,
                    JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        bets.registerRoutes();
        return bets;
    }

    private void registerRoutes() {
        // FalconService.getActiveBetsCount (the home's Bets tile badge): the bets of the data file's user record and
        // the placed bets still active
        server.route("GET", "v1/falcon/bet/active/count", true, call -> {
            JsonObject count = new JsonObject();
            count.addProperty("count", call.user.activeBets().size() + withStatus(call.user.username(), "ACTIVE").size());
            return server.json(200, count);
        });
        // FalconService.betHistory
        server.route("GET", "v3/falcon/bet/history", true, call -> server.json(200, history(call.user,
                intOr(call.query("pageNumber"), 0), intOr(call.query("maxResultsOnPage"), 15), call.query("status"),
                call.query("trackId"), call.query("dateRange.startDate"), call.query("dateRange.endDate"))));
        // FalconService.cancelBet
        server.route("POST", "v1/falcon/bet/active/delete", true,
                call -> server.json(200, cancel(call.user.username(), JsonParser.parseString(call.body).getAsJsonObject())));
        server.stomp().register(ACTIVE_QUEUE, (user, destination) -> user == null ? null : activeTickets(user));
        server.stomp().register(COMPLETED_QUEUE, (user, destination) -> user == null ? null : completedTickets(user));
    }

    // ---- the bets and their state --------------------------------------------------------------------------------

    /** The user's bets as recorded, each with its current status, payout and settledAt; oldest first. */
    public synchronized List<JsonObject> bets(String username) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject bet : races.bets(username)) {
            JsonObject change = changes.get(bet.get("id").getAsLong());
            if (change != null) {
                for (Map.Entry<String, JsonElement> entry : change.entrySet()) {
                    bet.add(entry.getKey(), entry.getValue());
                }
            }
            result.add(bet);
        }
        return result;
    }

    /** The bet with this id (any user), or null. */
    public synchronized JsonObject bet(long id) {
        for (JsonObject bet : bets(null)) {
            if (bet.get("id").getAsLong() == id) {
                return bet;
            }
        }
        return null;
    }

    private List<JsonObject> withStatus(String username, String status) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject bet : bets(username)) {
            if (status.equals(bet.get("status").getAsString())) {
                result.add(bet);
            }
        }
        return result;
    }

    // ---- cancelling ---------------------------------------------------------------------------------------------

    /** Body {ids:[id]}: a BetList whose bets carry an errorMessage when the bet can't be cancelled. */
    public synchronized JsonObject cancel(String username, JsonObject body) {
        JsonArray answers = new JsonArray();
        for (JsonElement id : body.getAsJsonArray("ids")) {
            JsonObject bet = bet(id.getAsLong());
            JsonObject answer = new JsonObject();
            answer.addProperty("id", id.getAsLong());
            String error = null;
            if (bet == null || !bet.get("username").getAsString().equalsIgnoreCase(username)) {
                error = "No such bet";
            } else if (!"ACTIVE".equals(bet.get("status").getAsString())) {
                error = "The bet is no longer active";
            } else {
                JsonObject change = new JsonObject();
                change.addProperty("status", "CANCELED");
                changes.put(id.getAsLong(), change);
                races.setBalance(username, races.balance(username).add(bet.get("cost").getAsBigDecimal()));
            }
            answer.add("errorMessage", error == null ? JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(error));
            answers.add(answer);
        }
        server.stomp().push(ACTIVE_QUEUE);
        JsonObject list = new JsonObject();
        list.add("bets", answers);
        return list;
    }

    // ---- settling -----------------------------------------------------------------------------------------------

    /** Settles the active bets on this race from its results in the data file; returns how many were settled. */
    public int settle(int raceId) {
        int settled = 0;
        synchronized (this) {
            JsonObject result = results.getAsJsonObject(String.valueOf(raceId));
            if (result == null) {
                throw new IllegalArgumentException("No results for race " + raceId);
            }
            for (JsonObject bet : bets(null)) {
                if (bet.get("raceId").getAsInt() == raceId && "ACTIVE".equals(bet.get("status").getAsString())) {
                    BigDecimal perUnit = payoutPerUnit(bet, result);
                    JsonObject change = new JsonObject();
                    change.addProperty("status", "PAST");
                    change.add("payout", perUnit.signum() == 0 ? JsonNull.INSTANCE
                            : new com.google.gson.JsonPrimitive(perUnit.multiply(bet.get("baseAmount").getAsBigDecimal())));
                    change.addProperty("settledAt", Instant.now().toString());
                    changes.put(bet.get("id").getAsLong(), change);
                    if (perUnit.signum() != 0) {
                        String username = bet.get("username").getAsString();
                        races.setBalance(username, races.balance(username)
                                .add(perUnit.multiply(bet.get("baseAmount").getAsBigDecimal())));
                    }
                    settled++;
                }
            }
        }
        server.stomp().push(ACTIVE_QUEUE);
        server.stomp().push(COMPLETED_QUEUE);
        return settled;
    }

    /** What the bet's selection won for a base amount of 1. */
    static BigDecimal payoutPerUnit(JsonObject bet, JsonObject result) {
        String code = bet.get("code").getAsString();
        List<Set<String>> legs = legs(bet.get("selection").getAsString());
        List<String> finish = new ArrayList<>();
        for (JsonElement runner : result.getAsJsonArray("finish")) {
            finish.add(runner.getAsString());
        }
        switch (code) {
            case "WN":
                return sum(result, "win", legs.get(0));
            case "PL":
                return sum(result, "place", legs.get(0));
            case "SH":
                return sum(result, "show", legs.get(0));
            case "WPS":
                return sum(result, "win", legs.get(0)).add(sum(result, "place", legs.get(0)))
                        .add(sum(result, "show", legs.get(0)));
            default:
                break;
        }
        for (Map.Entry<String, JsonElement> exotic : result.getAsJsonObject("exotic").entrySet()) {
            if (code.startsWith(exotic.getKey())) {
                int positions = exotic.getValue().getAsJsonObject().get("positions").getAsInt();
                List<String> placed = finish.subList(0, positions);
                boolean won;
                if (legs.size() == positions) {
                    won = true;
                    for (int i = 0; i < positions; i++) {
                        won &= legs.get(i).contains(placed.get(i));
                    }
                } else if (legs.size() == 1) {
                    won = legs.get(0).containsAll(placed);
                } else {
                    won = legs.get(0).contains(placed.get(0)) && legs.get(1).containsAll(placed.subList(1, positions));
                }
                return won ? exotic.getValue().getAsJsonObject().get("payout").getAsBigDecimal() : BigDecimal.ZERO;
            }
        }
        return BigDecimal.ZERO;
    }

    private static BigDecimal sum(JsonObject result, String pool, Set<String> runners) {
        BigDecimal total = BigDecimal.ZERO;
        JsonObject prices = result.getAsJsonObject(pool);
        for (String runner : runners) {
            if (prices.has(runner)) {
                total = total.add(prices.get(runner).getAsBigDecimal());
            }
        }
        return total;
    }

    private static List<Set<String>> legs(String selection) {
        List<Set<String>> legs = new ArrayList<>();
        for (String leg : selection.split("/", -1)) {
            Set<String> runners = new TreeSet<>();
            for (String runner : leg.split(",")) {
                if (!runner.trim().isEmpty()) {
                    runners.add(runner.trim());
                }
            }
            legs.add(runners);
        }
        return legs;
    }

    // ---- STOMP payloads -----------------------------------------------------------------------------------------

    /** /user/queue/v1.bets.active: the user's active bets as BetTickets, oldest first. */
    public synchronized JsonArray activeTickets(StandInState.User user) {
        JsonArray tickets = new JsonArray();
        for (JsonObject bet : withStatus(user.username(), "ACTIVE")) {
            JsonObject card = cardOf(bet.get("raceId").getAsInt());
            JsonObject payload = new JsonObject();
            payload.addProperty("id", bet.get("id").getAsLong());
            payload.addProperty("userId", user.userId());
            payload.addProperty("raceId", bet.get("raceId").getAsInt());
            payload.addProperty("raceNumber", bet.get("raceNumber").getAsInt());
            payload.addProperty("trackId", card.get("trackId").getAsInt());
            payload.addProperty("pelnoRiaId", card.get("id").getAsInt());
            payload.addProperty("pelnoRiaName", bet.get("cardName").getAsString());
            payload.addProperty("betTypeId", bet.get("betTypeId").getAsInt());
            payload.addProperty("betTypeCode", bet.get("code").getAsString());
            payload.addProperty("selectedHorses", bet.get("selection").getAsString());
            payload.addProperty("count", bet.get("totalBets").getAsInt());
            payload.add("baseCost", bet.get("baseAmount"));
            payload.add("totalCost", bet.get("cost"));
            payload.addProperty("raceMinutesToPost", minutesToPost(bet.get("raceId").getAsInt()));
            payload.addProperty("showVideo", false);
            tickets.add(ticket(payload, bet));
        }
        return tickets;
    }

    /** /user/queue/v1.bets.completed.today: the user's bets settled today as BetDetailTickets, oldest first. */
    public synchronized JsonArray completedTickets(StandInState.User user) {
        JsonArray tickets = new JsonArray();
        LocalDate today = LocalDate.now();
        for (JsonObject bet : withStatus(user.username(), "PAST")) {
            if (!localDateTime(bet.get("settledAt").getAsString()).toLocalDate().equals(today)) {
                continue;
            }
            JsonObject card = cardOf(bet.get("raceId").getAsInt());
            JsonObject payload = new JsonObject();
            payload.addProperty("id", bet.get("id").getAsLong());
            payload.addProperty("userId", user.userId());
            payload.addProperty("trackId", card.get("trackId").getAsInt());
            payload.addProperty("pelnoRiaId", card.get("id").getAsInt());
            payload.addProperty("pelnoRiaName", bet.get("cardName").getAsString());
            payload.addProperty("raceNumber", bet.get("raceNumber").getAsInt());
            payload.addProperty("startRaceId", bet.get("raceId").getAsInt());
            payload.addProperty("endRaceId", bet.get("raceId").getAsInt());
            payload.addProperty("betTypeId", bet.get("betTypeId").getAsInt());
            payload.addProperty("betTypeCode", bet.get("code").getAsString());
            payload.addProperty("selectedHorses", bet.get("selection").getAsString());
            payload.addProperty("count", bet.get("totalBets").getAsInt());
            payload.add("baseCost", bet.get("baseAmount"));
            payload.add("totalCost", bet.get("cost"));
            payload.add("stake", bet.get("cost"));
            if (bet.has("payout") && !bet.get("payout").isJsonNull()) {
                JsonObject payout = new JsonObject();
                payout.add("total", bet.get("payout"));
                payload.add("payout", payout);
            }
            payload.addProperty("showReplay", false);
            tickets.add(ticket(payload, bet));
        }
        return tickets;
    }

    private JsonObject ticket(JsonObject payload, JsonObject bet) {
        JsonObject ticket = new JsonObject();
        ticket.addProperty("ticketNumber", ticketNumber(bet));
        ticket.addProperty("raceDate", LocalDate.now().toString());
        ticket.addProperty("createdOn", localDateTime(bet.get("placedAt").getAsString()).toString());
        JsonObject answer = new JsonObject();
        answer.add("bet", payload);
        answer.add("ticket", ticket);
        return answer;
    }

    // ---- history ------------------------------------------------------------------------------------------------

    /**
     * One page (numbered from 0) of the user's bets, newest first, of this status (ALL: any), track (the card's
     * trackId) and placing dates (yyyy-MM-dd, both ends included); the filters list every track the user bet on.
     */
    public synchronized JsonObject history(StandInState.User user, int page, int pageSize, String status,
                                           String trackId, String startDate, String endDate) {
        List<JsonObject> all = bets(user.username());
        Collections.reverse(all);
        Map<Integer, String> tracks = new LinkedHashMap<>();
        List<JsonObject> matching = new ArrayList<>();
        LocalDate from = startDate == null ? null : LocalDate.parse(startDate);
        LocalDate to = endDate == null ? null : LocalDate.parse(endDate);
        for (JsonObject bet : all) {
            JsonObject card = cardOf(bet.get("raceId").getAsInt());
            tracks.put(card.get("trackId").getAsInt(), card.get("name").getAsString());
            LocalDate placed = localDateTime(bet.get("placedAt").getAsString()).toLocalDate();
            if ((status == null || "ALL".equals(status) || status.equals(bet.get("status").getAsString()))
                    && (trackId == null || trackId.equals(card.get("trackId").getAsString()))
                    && (from == null || !placed.isBefore(from)) && (to == null || !placed.isAfter(to))) {
                matching.add(bet);
            }
        }
        JsonArray historicBets = new JsonArray();
        for (int i = page * pageSize; i < Math.min(matching.size(), (page + 1) * pageSize); i++) {
            historicBets.add(historicBet(matching.get(i)));
        }
        JsonArray trackList = new JsonArray();
        for (Map.Entry<Integer, String> track : tracks.entrySet()) {
            JsonObject summary = new JsonObject();
            summary.addProperty("id", track.getKey());
            summary.addProperty("name", track.getValue());
            trackList.add(summary);
        }
        JsonObject filters = new JsonObject();
        filters.add("tracks", trackList);
        JsonObject answer = new JsonObject();
        answer.add("historicBets", historicBets);
        answer.add("filters", filters);
        return answer;
    }

    private JsonObject historicBet(JsonObject bet) {
        int raceId = bet.get("raceId").getAsInt();
        JsonObject card = cardOf(raceId);
        JsonObject race = new JsonObject();
        race.addProperty("id", raceId);
        race.addProperty("number", bet.get("raceNumber").getAsInt());
        if ("ACTIVE".equals(bet.get("status").getAsString())) {
            race.addProperty("mtp", minutesToPost(raceId));
        }
        race.addProperty("date", LocalDate.now().toString());
        JsonObject raceEntry = new JsonObject();
        raceEntry.addProperty("id", card.get("id").getAsInt());
        raceEntry.add("race", race);
        JsonObject track = new JsonObject();
        track.addProperty("id", card.get("trackId").getAsInt());
        track.addProperty("name", card.get("name").getAsString());
        track.add("card", raceEntry);
        JsonObject type = new JsonObject();
        type.addProperty("id", bet.get("betTypeId").getAsInt());
        type.addProperty("code", bet.get("code").getAsString());
        JsonObject wager = new JsonObject();
        wager.add("baseCost", bet.get("baseAmount"));
        wager.addProperty("count", bet.get("totalBets").getAsInt());
        wager.add("totalCost", bet.get("cost"));
        if (bet.has("payout") && !bet.get("payout").isJsonNull()) {
            JsonObject payout = new JsonObject();
            payout.add("total", bet.get("payout"));
            wager.add("payout", payout);
        }
        wager.add("type", type);
        wager.addProperty("selection", bet.get("selection").getAsString());
        wager.addProperty("status", bet.get("status").getAsString());
        JsonObject ticket = new JsonObject();
        ticket.addProperty("id", bet.get("id").getAsLong());
        ticket.addProperty("createdOn", localDateTime(bet.get("placedAt").getAsString()).toString());
        ticket.addProperty("ticketNumber", ticketNumber(bet));
        ticket.add("track", track);
        ticket.add("bet", wager);
        return ticket;
    }

    // ---- helpers ------------------------------------------------------------------------------------------------

    private JsonObject cardOf(int raceId) {
        for (JsonElement card : races.cards()) {
            for (JsonElement race : card.getAsJsonObject().getAsJsonArray("races")) {
                if (race.getAsJsonObject().get("id").getAsInt() == raceId) {
                    return card.getAsJsonObject();
                }
            }
        }
        throw new IllegalStateException("No card holds race " + raceId);
    }

    /** Minutes from now to the race's post time today; 0 once it has passed. */
    private int minutesToPost(int raceId) {
        LocalTime post = LocalTime.parse(races.race(raceId).get("postTime").getAsString());
        return (int) Math.max(0, LocalTime.now().truncatedTo(ChronoUnit.MINUTES).until(post, ChronoUnit.MINUTES));
    }

    private static String ticketNumber(JsonObject bet) {
        return String.format("%012d", bet.get("id").getAsLong());
    }

    private static LocalDateTime localDateTime(String instant) {
        return LocalDateTime.ofInstant(Instant.parse(instant), ZoneId.systemDefault()).truncatedTo(ChronoUnit.SECONDS);
    }

    private static int intOr(String value, int otherwise) {
        return value == null ? otherwise : Integer.parseInt(value);
    }
}
