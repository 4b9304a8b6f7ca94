// Stands in for the backend's odds-boards topic (STOMP /broker/v1.race.{id}.oddsBoards, read by RaceApi.raceOddsBoard):
// the WPS board, the boards of the race's two-place pools and the will-pays, computed from the money bet on each runner
// in stubs/server-data/standin-odds.json and the race cards of StandInRaces.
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
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The odds boards of a race in the app's RacePayouts shape: the runners of the race and of the next race on its card;
 * under "wps" the win pool with each runner's tote odds and the place and show pools with each runner's highest and
 * lowest probable $2 payout; under "nonWpsNonWillPays" the probable $2 payouts of each two-place pool of the race (its
 * exactas: this race's runners both ways; its two-race picks, served with the logical id DOUBLE that the app reads
 * as a double: this race's runners against the next race's); under "willPays" the data file's will-pays. A race the
 * data file has no pools for is sent with its runners and no boards (the app shows that it has no odds).
 */
public final class StandInOdds {

    public static final String DEFAULT_RESOURCE = "/standin-odds.json";

    private static final Pattern RACE = Pattern.compile("race\\.([0-9]+)\\.oddsBoards");
    /** Tote odds: the ratio of profit to stake at or above which each is shown (below 5-1). */
    private static final double[] RATIOS = {0.2, 0.4, 0.5, 0.6, 0.8, 1, 1.2, 1.4, 1.5, 1.6, 1.8, 2, 2.5, 3, 3.5, 4, 4.5};
    private static final String[] TOTE = {"1-5", "2-5", "1-2", "3-5", "4-5", "1-1", "6-5", "7-5", "3-2", "8-5", "9-5",
            "2-1", "5-2", "3-1", "7-2", "4-1", "9-2"};

    private final StandInRaces races;
    private final JsonObject data;
    private final double takeout;

    private StandInOdds(StandInRaces races, JsonObject data) {
        this.races = races;
        this.data = data;
        this.takeout = data.get("takeout").getAsDouble();
    }

    /** Registers the topic on the server's STOMP endpoint. */
    public static StandInOdds register(StandInServer server) {
        StandInOdds odds = new StandInOdds(server.races(), load());
        server.stomp().register("/broker/v1.race.{id}.oddsBoards", (user, destination) -> {
            Matcher matcher = RACE.matcher(destination);
            return matcher.find() ? odds.boards(Integer.parseInt(matcher.group(1))) : null;
        });
        return odds;
    }

    /** The odds boards of the race (null for an unknown race). */
    public synchronized JsonObject boards(int raceId) {
        JsonObject race = races.race(raceId);
        if (race == null) {
            return null;
        }
        JsonObject next = nextRace(raceId);
        JsonObject runners = new JsonObject();
        runners.add("currentRace", starters(raceId));
        runners.add("nextRace", next == null ? new JsonArray() : starters(next.get("id").getAsInt()));
        JsonObject answer = new JsonObject();
        answer.add("runners", runners);
        answer.add("willPays", new JsonArray());
        answer.add("nonWpsNonWillPays", new JsonArray());
        JsonObject pools = data.getAsJsonObject("races").getAsJsonObject(String.valueOf(raceId));
        if (pools == null) {
            return answer;
        }
        List<String> numbers = programNumbers(race);
        double[] win = amounts(pools.getAsJsonObject("win"), numbers);
        JsonObject wps = new JsonObject();
        wps.add("win", winBoard(raceId, win));
        wps.add("place", placeShowBoard(raceId * 100 + 3, "PLACE", "Place", amounts(pools.getAsJsonObject("place"), numbers), 2));
        wps.add("show", placeShowBoard(raceId * 100 + 4, "SHOW", "Show", amounts(pools.getAsJsonObject("show"), numbers), 3));
        answer.add("wps", wps);

        JsonObject betTypes = race.getAsJsonObject("betTypes");
        for (JsonElement element : betTypes.getAsJsonArray("exotic")) {
            JsonObject betType = element.getAsJsonObject();
            if (betType.get("numberOfLegs").getAsInt() == 2) {
                answer.getAsJsonArray("nonWpsNonWillPays").add(twoPlaceBoard(betType, betType.get("logicalId").getAsString(), win, null));
            }
        }
        JsonObject nextPools = next == null ? null : data.getAsJsonObject("races").getAsJsonObject(next.get("id").getAsString());
        if (nextPools != null && betTypes.has("pick")) {
            double[] nextWin = amounts(nextPools.getAsJsonObject("win"), programNumbers(next));
            for (JsonElement element : betTypes.getAsJsonArray("pick")) {
                JsonObject betType = element.getAsJsonObject();
                if (betType.get("numberOfLegs").getAsInt() == 2) {
                    answer.getAsJsonArray("nonWpsNonWillPays").add(twoPlaceBoard(betType, "DOUBLE", win, nextWin));
                }
            }
        }
        if (pools.has("willPays")) {
            for (JsonElement element : pools.getAsJsonArray("willPays")) {
                JsonObject listed = element.getAsJsonObject();
                JsonObject oddsBoard = new JsonObject();
                oddsBoard.add("fixedRunners", listed.get("fixedRunners").deepCopy());
                oddsBoard.add("payouts", listed.get("payouts").deepCopy());
                JsonObject willPays = new JsonObject();
                willPays.add("pool", pool(listed.get("id").getAsInt(), listed.get("logicalId").getAsString(),
                        listed.get("betDisplayText").getAsString(), listed.get("pool").getAsDouble()));
                willPays.add("oddsBoard", oddsBoard);
                answer.getAsJsonArray("willPays").add(willPays);
            }
        }
        return answer;
    }

    /** Each runner's win pool and tote odds (scratched runners: "SCR", no pool). */
    private JsonObject winBoard(int raceId, double[] win) {
        double net = sum(win) * (1 - takeout);
        JsonArray amounts = new JsonArray();
        JsonArray odds = new JsonArray();
        for (double amount : win) {
            amounts.add((int) amount);
            odds.add(amount > 0 ? tote(net / amount - 1) : "SCR");
        }
        JsonObject oddsBoard = new JsonObject();
        oddsBoard.add("pools", amounts);
        oddsBoard.add("odds", odds);
        JsonObject board = new JsonObject();
        board.add("pool", pool(raceId * 100 + 2, "WIN", "Win", sum(win)));
        board.add("oddsBoard", oddsBoard);
        return board;
    }

    /**
     * Each runner's place (places = 2) or show (3) pool with its highest and lowest probable $2 payout over the
     * runners it may finish with: the net pool less the money on the runners in the money, shared by them, over the
     * runner's own pool.
     */
    private JsonObject placeShowBoard(int id, String logicalId, String name, double[] pool, int places) {
        double net = sum(pool) * (1 - takeout);
        JsonArray amounts = new JsonArray();
        JsonArray highs = new JsonArray();
        JsonArray lows = new JsonArray();
        for (int i = 0; i < pool.length; i++) {
            int high = 0;
            int low = 0;
            if (pool[i] > 0) {
                for (double others : otherFinishers(pool, i, places - 1)) {
                    int payout = Math.max(2, (int) (2 + 2 * (net - pool[i] - others) / places / pool[i]));
                    high = Math.max(high, payout);
                    low = low == 0 ? payout : Math.min(low, payout);
                }
            }
            amounts.add((int) pool[i]);
            highs.add(high);
            lows.add(low);
        }
        JsonObject oddsBoard = new JsonObject();
        oddsBoard.add("pools", amounts);
        oddsBoard.add("highs", highs);
        oddsBoard.add("lows", lows);
        JsonObject board = new JsonObject();
        board.add("pool", pool(id, logicalId, name, sum(pool)));
        board.add("oddsBoard", oddsBoard);
        return board;
    }

    /** The money on each set of count other runners (not runner i, not scratched) that may finish with runner i. */
    private static List<Double> otherFinishers(double[] pool, int i, int count) {
        List<Double> sums = new ArrayList<>();
        for (int j = 0; j < pool.length; j++) {
            if (j == i || pool[j] <= 0) {
                continue;
            }
            if (count == 1) {
                sums.add(pool[j]);
            } else {
                for (int k = j + 1; k < pool.length; k++) {
                    if (k != i && pool[k] > 0) {
                        sums.add(pool[j] + pool[k]);
                    }
                }
            }
        }
        return sums;
    }

    /**
     * The probable $2 payouts of a two-place pool, a row for each runner of this race: with nextWin null, an exacta
     * (the row's runner first, the column's second, from the win pools' chances); else a double (the row's runner
     * winning this race, the column's the next). 0 where the pair can't come in.
     */
    private JsonObject twoPlaceBoard(JsonObject betType, String logicalId, double[] win, double[] nextWin) {
        double total = sum(win);
        double nextTotal = nextWin == null ? 0 : sum(nextWin);
        JsonArray payouts = new JsonArray();
        double[] columns = nextWin == null ? win : nextWin;
        for (int i = 0; i < win.length; i++) {
            double first = win[i];
            JsonArray row = new JsonArray();
            for (int j = 0; j < columns.length; j++) {
                double chance;
                if (nextWin == null) {
                    chance = i == j ? 0 : first / total * columns[j] / (total - first);
                } else {
                    chance = first / total * columns[j] / nextTotal;
                }
                // Each probable payout is estimated from the win pools alone: the row runner's
                // share of this race's win money times the column runner's share of the remaining
                // or next-race money. On a real tote board, exacta and double probables come from
                // the money bet on each combination in that pool, and the betType's poolAmount
                // plays no part in these numbers.
                row.add(first > 0 && columns[j] > 0 && chance > 0 ? (int) (2 * (1 - takeout) / chance) : 0);
            }
            payouts.add(row);
        }
        JsonObject oddsBoard = new JsonObject();
        oddsBoard.add("payouts", payouts);
        JsonObject board = new JsonObject();
        board.add("pool", pool(betType.get("id").getAsInt(), logicalId, betType.get("displayText").getAsString(),
                betType.get("poolAmount").getAsDouble()));
        board.add("oddsBoard", oddsBoard);
        return board;
    }

    private static String tote(double ratio) {
        if (ratio >= 5) {
            return (int) ratio + "-1";
        }
        String odds = "1-9";
        for (int i = 0; i < RATIOS.length && ratio >= RATIOS[i]; i++) {
            odds = TOTE[i];
        }
        return odds;
    }

    private static JsonObject pool(int id, String logicalId, String name, double amount) {
        JsonObject pool = new JsonObject();
        pool.addProperty("id", id);
        pool.addProperty("logicalId", logicalId);
        pool.addProperty("betDisplayText", name);
        pool.addProperty("poolDisplayText", name);
        pool.addProperty("pool", (long) amount);
        return pool;
    }

    /** The runners of the race as the odds boards list them: number, horse, scratched and silk. */
    private JsonArray starters(int raceId) {
        JsonArray starters = new JsonArray();
        for (JsonElement element : races.runners(raceId).getAsJsonArray("runners")) {
            JsonObject runner = element.getAsJsonObject();
            JsonObject starter = new JsonObject();
            starter.add("id", runner.get("id"));
            starter.add("programNumber", runner.get("programNumber"));
            JsonObject horse = new JsonObject();
            horse.add("name", runner.getAsJsonObject("horse").get("horseName"));
            starter.add("horse", horse);
            starter.add("scratched", runner.getAsJsonObject("scratch").get("scratched"));
            starter.add("signature", runner.get("signature"));
            starters.add(starter);
        }
        return starters;
    }

    /** The race after this one on its card, or null. */
    private JsonObject nextRace(int raceId) {
        for (JsonElement card : races.cards()) {
            JsonArray list = card.getAsJsonObject().getAsJsonArray("races");
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getAsJsonObject().get("id").getAsInt() == raceId) {
                    return i + 1 < list.size() ? list.get(i + 1).getAsJsonObject() : null;
                }
            }
        }
        return null;
    }

    private static List<String> programNumbers(JsonObject race) {
        List<String> numbers = new ArrayList<>();
        for (JsonElement runner : race.getAsJsonArray("runners")) {
            numbers.add(runner.getAsJsonObject().get("scratched").getAsBoolean() ? null
                    : runner.getAsJsonObject().get("programNumber").getAsString());
        }
        return numbers;
    }

    /** The money on each runner, in the race's order (0 for a scratched runner or one nobody bet on). */
    private static double[] amounts(JsonObject pool, List<String> numbers) {
        double[] amounts = new double[numbers.size()];
        for (int i = 0; i < amounts.length; i++) {
            String number = numbers.get(i);
            amounts[i] = number != null && pool.has(number) ? pool.get(number).getAsDouble() : 0;
        }
        return amounts;
    }

    private static double sum(double[] amounts) {
        double sum = 0;
        for (double amount : amounts) {
            sum += amount;
        }
        return sum;
    }

    private static JsonObject load() {
        try (InputStream in = StandInOdds.class.getResourceAsStream(DEFAULT_RESOURCE)) {
            if (in == null) {
                throw new IllegalStateException("No " + DEFAULT_RESOURCE + " on the class path");
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
