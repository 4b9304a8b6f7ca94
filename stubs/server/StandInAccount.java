// Stands in for the backend's account side that the Account tab reads live: the balance, the reward points and the
// messages queue (STOMP), and the languages the app offers.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.Map;

/**
 * The account's live data, computed from the server's state:
 * <ul>
 * <li>GET v1/falcon/user/account/balance: {"balance": {available, inPlay, onHold}}; available and on hold come from
 * the user's banking wallet (balance less uncleared funds, uncleared funds), which placed bets are paid from, in
 * play is the cost of the user's bets still active (StandInBets);</li>
 * <li>STOMP /user/queue/v1.messages: the user's whole message list, sent on SUBSCRIBE and again after every change
 * ({@link #sendMessage}, the app's status changes);</li>
 * <li>STOMP /user/queue/v1.reward.points: {"points": {available}}, the available points {@link StandInDeposits}
 * keeps, sent on SUBSCRIBE, on {@link #setRewardPoints} and after a redemption;</li>
 * <li>the extra languages of {@code standin-account.json}, with their texts (the default language's texts with the
 * translated ones over them).</li>
 * </ul>
 */
public final class StandInAccount {

    public static final String MESSAGES_QUEUE = "/user/queue/v1.messages";
    public static final String REWARD_POINTS_QUEUE = "/user/queue/v1.reward.points";
    private static final String DATA = "/standin-account.json";

    private final StandInServer server;
    private final StandInState state;
    private int nextMessageId = 900;

    private StandInAccount(StandInServer server, StandInState state, JsonObject data) {
        this.server = server;
        this.state = state;
        JsonObject texts = data.getAsJsonObject("languageTexts");
        for (JsonElement language : data.getAsJsonArray("languages")) {
            String tag = language.getAsJsonObject().get("tag").getAsString();
            JsonObject mobile = state.translations("mobile", state.resolveLanguage(null));
            for (Map.Entry<String, JsonElement> text : texts.getAsJsonObject(tag).entrySet()) {
                mobile.add(text.getKey(), text.getValue());
            }
            state.addLanguage(language.getAsJsonObject(), mobile);
        }
    }

    /** Adds the balance route and the two queues' sources to the server. */
    public static StandInAccount register(StandInServer server, StandInState state) {
        StandInAccount account = new StandInAccount(server, state, load());
        server.route("GET", "v1/falcon/user/account/balance", true, call -> server.json(200, account.balance(call.user)));
        server.stomp().register(MESSAGES_QUEUE, (user, destination) -> user == null ? null : user.messages());
        server.stomp().register(REWARD_POINTS_QUEUE, (user, destination) -> user == null ? null : account.points(user));
        return account;
    }

    private static JsonObject load() {
        try (InputStream in = StandInAccount.class.getResourceAsStream(DATA)) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** {"balance": {available, inPlay, onHold}} of this user now. */
    public JsonObject balance(StandInState.User user) {
        BigDecimal inPlay = BigDecimal.ZERO;
        for (JsonObject bet : server.bets().bets(user.username())) {
            if ("ACTIVE".equals(bet.get("status").getAsString())) {
                inPlay = inPlay.add(bet.get("cost").getAsBigDecimal());
            }
        }
        JsonObject balance = new JsonObject();
        StandInBanking banking = server.banking();
        synchronized (banking) {
            StandInBanking.Wallet wallet = banking.wallet(user);
            balance.addProperty("available", wallet.balance.subtract(wallet.unclearedFunds));
            balance.addProperty("onHold", wallet.unclearedFunds);
        }
        balance.addProperty("inPlay", inPlay);
        JsonObject body = new JsonObject();
        body.add("balance", balance);
        return body;
    }

    /** Moves the user's balance by this amount (a deposit, a payout...), recorded in the transaction history. */
    public void changeBalance(String username, int typeId, String description, BigDecimal amount) {
        StandInState.User user = state.user(username);
        StandInBanking banking = server.banking();
        synchronized (banking) {
            StandInBanking.Wallet wallet = banking.wallet(user);
            wallet.balance = wallet.balance.add(amount);
            banking.record(user, typeId, description, amount);
        }
    }

    /** The user's available points, as the rewards routes of {@link StandInDeposits} keep them. */
    public int rewardPoints(String username) {
        StandInDeposits deposits = server.deposits();
        synchronized (deposits) {
            return deposits.points(state.user(username)).get("available").getAsInt();
        }
    }

    /** Sets the user's available points and sends them to the app. */
    public void setRewardPoints(String username, int points) {
        StandInDeposits deposits = server.deposits();
        synchronized (deposits) {
            deposits.points(state.user(username)).addProperty("available", points);
        }
        server.stomp().push(REWARD_POINTS_QUEUE);
    }

    private JsonObject points(StandInState.User user) {
        JsonObject points = new JsonObject();
        points.addProperty("available", rewardPoints(user.username()));
        JsonObject body = new JsonObject();
        body.add("points", points);
        return body;
    }

    /** A new unread message for the user, now; the whole list goes to the app. Returns the message. */
    public JsonObject sendMessage(String username, String subject, String content) {
        int id;
        synchronized (this) {
            id = nextMessageId++;
        }
        JsonObject message = state.user(username).addMessage(id,
                LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).toString(), subject, content);
        messagesChanged();
        return message;
    }

    /** Sends every subscriber its user's message list again. */
    public void messagesChanged() {
        server.stomp().push(MESSAGES_QUEUE);
    }
}
