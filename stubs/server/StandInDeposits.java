package stubs.server;

import static stubs.server.StandInBanking.body;
import static stubs.server.StandInBanking.string;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

/**
 * Stands in for the backend's deposits: the ways to add funds with their limits and fees, ACH and ADK
 * deposits (validate, then deposit) that move the balance kept by {@link StandInBanking}, the card payment (an
 * order and the card provider's page, a billing stand-in that answers "unpaid" until a test marks the order paid
 * through {@link #markCardPaid}), the PayNearMe page, the digital-link methods (the withdrawal with the user's
 * balances) and their QR tokens (each token's transfer state), and each user's reward points and their redemption,
 * which moves the balance and sends the new points. Seeded from {@code standin-deposits.json}.
 */
public final class StandInDeposits {
    public static final String DEFAULT_RESOURCE = "/standin-deposits.json";
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("MM/dd/yyyy");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("hh:mm a");

    private final StandInServer server;
    private final StandInState state;
    private final JsonObject config;
    /** Card orders by transaction id: amount, fee, user and whether the provider was paid. */
    private final Map<String, JsonObject> cardOrders = new LinkedHashMap<>();
    /** Digital-link tokens by hash: user, mode (DEPOSIT / WITHDRAWAL), amount and state (PENDING until used). */
    private final Map<String, JsonObject> tokens = new LinkedHashMap<>();
    /** Reward points per user, made from the data file on first use. */
    private final Map<String, JsonObject> points = new LinkedHashMap<>();
    private long nextId = 70000;

    private StandInDeposits(StandInServer server, StandInState state, JsonObject config) {
        this.server = server;
        this.state = state;
        this.config = config;
    }

    /** Adds the deposit, digital-link and rewards routes to the server. */
    public static StandInDeposits register(StandInServer server, StandInState state) {
        StandInDeposits deposits = new StandInDeposits(server, state, load());
        deposits.registerRoutes();
        return deposits;
    }

    private static JsonObject load() {
        try (InputStream in = StandInDeposits.class.getResourceAsStream(DEFAULT_RESOURCE)) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException | RuntimeException e) {
            throw new IllegalStateException("Can not read " + DEFAULT_RESOURCE, e);
        }
    }

    private void registerRoutes() {
        server.route("GET", "v1/falcon/user/payments/methods/deposit", true, this::methods);
        server.route("POST", "v1/falcon/user/payments/banking/ach/deposit/validate", true, call -> validate(call, "ach"));
        server.route("POST", "v1/falcon/user/payments/banking/adk/deposit/validate", true, call -> validate(call, "adk"));
        server.route("POST", "v1/falcon/user/payments/banking/ach/deposit", true, call -> deposit(call, "ach"));
        server.route("POST", "v1/falcon/user/payments/banking/adk/deposit", true, call -> deposit(call, "adk"));
        server.route("POST", "v1/falcon/user/payments/card", true, this::cardOrder);
        server.route("GET", "v1/standin/card-provider/{id}", false, this::cardProviderPage);
        server.route("GET", "v1/standin/card-provider/{id}/return", false, this::cardProviderPage);
        server.route("GET", "v1/falcon/user/payments/payNearMe", true, call -> {
            JsonObject body = new JsonObject();
            body.addProperty("url", "{server}/static/paynearme.html?user=" + call.user.username());
            return server.json(200, body);
        });
        server.route("GET", "v1/falcon/user/payments/methods/digital-link", true, call -> {
            JsonObject methods = config.getAsJsonObject("digitalLink").deepCopy();
            server.banking().withBalances(methods.getAsJsonObject("withdrawal"), call.user);
            methods.add("deposit", config.getAsJsonObject("methods").getAsJsonObject("alveNix").deepCopy());
            return server.json(200, methods);
        });
        server.route("POST", "v1/falcon/user/payments/digital-link/deposit", true, call -> token(call, "DEPOSIT"));
        server.route("POST", "v1/falcon/user/payments/digital-link/withdrawal", true, call -> token(call, "WITHDRAWAL"));
        server.route("GET", "v1/falcon/user/rewards", true, call -> {
            JsonObject body = new JsonObject();
            body.add("points", points(call.user).deepCopy());
            return server.json(200, body);
        });
        server.route("GET", "v1/falcon/user/rewards/details", true,
                call -> server.json(200, config.getAsJsonObject("rewards").getAsJsonObject("rule").deepCopy()));
        server.route("POST", "v1/falcon/user/rewards/redeem", true, this::redeem);
    }

    // ---- state that tests read or change ------------------------------------------------------------------------

    /** The card order of this transaction id (amount, fee, user, paid), or null. */
    public synchronized JsonObject cardOrder(String transactionId) {
        return cardOrders.get(transactionId);
    }

    /** The card provider takes the payment of this order: the amount goes to the user's balance. */
    public synchronized void markCardPaid(String transactionId) {
        JsonObject order = cardOrders.get(transactionId);
        if (order == null || order.get("paid").getAsBoolean()) {
            return;
        }
        order.addProperty("paid", true);
        BigDecimal amount = order.get("amount").getAsBigDecimal();
        StandInState.User user = state.user(order.get("user").getAsString());
        StandInBanking.Wallet wallet = server.banking().wallet(user);
        wallet.balance = wallet.balance.add(amount);
        server.banking().record(user, config.get("depositTypeId").getAsInt(), "Card Deposit", amount);
    }

    /** The digital-link tokens handed out, by hash. */
    public synchronized Map<String, JsonObject> tokens() {
        return new LinkedHashMap<>(tokens);
    }

    /** The user's reward points (available, earned, used, expired, locked). */
    public synchronized JsonObject points(StandInState.User user) {
        JsonObject mine = points.get(user.username());
        if (mine == null) {
            JsonObject users = config.getAsJsonObject("rewards").getAsJsonObject("users");
            mine = users.has(user.username()) ? users.getAsJsonObject(user.username()).deepCopy() : new JsonObject();
            for (String name : new String[]{"available", "earned", "used", "expired", "locked"}) {
                if (!mine.has(name)) {
                    mine.addProperty(name, 0);
                }
            }
            points.put(user.username(), mine);
        }
        return mine;
    }

    // ---- routes -------------------------------------------------------------------------------------------------

    private MockResponse methods(StandInServer.Call call) {
        JsonObject body = config.getAsJsonObject("methods").deepCopy();
        for (String type : new String[]{"ach", "adk"}) {
            JsonArray accounts = new JsonArray();
            for (JsonObject account : server.banking().wallet(call.user).accounts) {
                if (account.get("type").getAsString().equalsIgnoreCase(type)) {
                    accounts.add(account.deepCopy());
                }
            }
            body.getAsJsonObject(type).add("bankAccounts", accounts);
        }
        return server.json(200, body);
    }

    /** The method's per-transaction limits and fee applied to the amount: null when the amount is allowed. */
    private String outOfLimits(String method, BigDecimal amount) {
        JsonObject limits = config.getAsJsonObject("methods").getAsJsonObject(method)
                .getAsJsonObject("depositLimits").getAsJsonObject("perTransaction");
        if (amount == null || amount.signum() <= 0) {
            return "Please enter an amount to deposit";
        }
        if (limits.has("min") && amount.compareTo(limits.get("min").getAsBigDecimal()) < 0) {
            return "The minimum deposit is $" + limits.get("min").getAsString();
        }
        if (limits.has("max") && amount.compareTo(limits.get("max").getAsBigDecimal()) > 0) {
            return "The maximum deposit is $" + limits.get("max").getAsString();
        }
        return null;
    }

    private BigDecimal fee(String method, BigDecimal amount) {
        JsonObject fees = config.getAsJsonObject("methods").getAsJsonObject(method).getAsJsonObject("fees");
        BigDecimal flat = fees == null || !fees.has("flat") ? BigDecimal.ZERO : fees.get("flat").getAsBigDecimal();
        BigDecimal percent = fees == null || !fees.has("percent") ? BigDecimal.ZERO : fees.get("percent").getAsBigDecimal();
        return flat.add(amount.multiply(percent).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP))
                .setScale(2, RoundingMode.HALF_UP);
    }

    /** The saved account of this number and type, or null. */
    private JsonObject account(StandInState.User user, String type, String number) {
        StandInBanking.Wallet wallet = server.banking().wallet(user);
        for (JsonObject account : wallet.accounts) {
            if (account.get("type").getAsString().equalsIgnoreCase(type)
                    && number != null && number.equals(wallet.accountNumbers.get(account.get("accountId").getAsLong()))) {
                return account;
            }
        }
        return null;
    }

    private MockResponse validate(StandInServer.Call call, String method) {
        JsonObject request = body(call);
        BigDecimal amount = request.has("amount") ? request.get("amount").getAsBigDecimal() : null;
        JsonObject result = new JsonObject();
        String problem = account(call.user, method, string(request, "accountNumber")) == null
                ? "No such bank account" : outOfLimits(method, amount);
        result.addProperty("successful", problem == null);
        result.addProperty("message", problem == null ? "" : problem);
        if (problem == null) {
            BigDecimal fee = fee(method, amount);
            JsonObject amounts = new JsonObject();
            amounts.addProperty("flat", fee.toPlainString());
            amounts.addProperty("percentage", "0");
            amounts.addProperty("total", fee.toPlainString());
            JsonObject feeObject = new JsonObject();
            feeObject.add("amounts", amounts);
            JsonObject rates = config.getAsJsonObject("methods").getAsJsonObject(method).getAsJsonObject("fees");
            feeObject.add("details", rates == null ? new JsonObject() : rates.deepCopy());
            result.addProperty("amount", amount.toPlainString());
            result.add("fee", feeObject);
            result.addProperty("totalAmount", amount.add(fee).toPlainString());
        }
        return server.json(200, result);
    }

    private MockResponse deposit(StandInServer.Call call, String method) {
        JsonObject request = body(call);
        BigDecimal amount = request.has("amount") ? request.get("amount").getAsBigDecimal() : null;
        JsonObject account = account(call.user, method, string(request, "accountNumber"));
        String problem = account == null ? "No such bank account" : outOfLimits(method, amount);
        JsonObject result = new JsonObject();
        if (problem != null) {
            result.addProperty("successful", false);
            result.addProperty("message", problem);
            return server.json(422, result);
        }
        BigDecimal fee = fee(method, amount);
        LocalDateTime now = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS);
        JsonObject t;
        synchronized (this) {
            StandInBanking.Wallet wallet = server.banking().wallet(call.user);
            wallet.balance = wallet.balance.add(amount);
            t = server.banking().record(call.user, config.get("depositTypeId").getAsInt(),
                    method.toUpperCase() + " Deposit from " + account.get("bankName").getAsString() + " ****"
                            + account.get("last4Digits").getAsString(), amount);
        }
        result.addProperty("successful", true);
        result.addProperty("message", "Your deposit has been received.");
        result.addProperty("transactionId", String.valueOf(t.get("id").getAsLong()));
        result.addProperty("referenceNumber", "DP-" + t.get("id").getAsLong());
        result.addProperty("amount", amount.toPlainString());
        result.addProperty("transactionFee", fee.toPlainString());
        result.addProperty("totalAmount", amount.add(fee).toPlainString());
        result.addProperty("date", DATE.format(now));
        result.addProperty("time", TIME.format(now));
        return server.json(200, result);
    }

    private MockResponse cardOrder(StandInServer.Call call) {
        JsonObject request = body(call);
        BigDecimal amount = request.has("amount") ? request.get("amount").getAsBigDecimal() : null;
        String problem = outOfLimits("card", amount);
        if (problem != null) {
            return server.error(422, "AMOUNT_OUT_OF_LIMITS", problem);
        }
        String id;
        synchronized (this) {
            id = "CP-" + nextId++;
            JsonObject order = new JsonObject();
            order.addProperty("user", call.user.username());
            order.addProperty("amount", amount.toPlainString());
            order.addProperty("fee", fee("card", amount).toPlainString());
            order.addProperty("paid", false);
            cardOrders.put(id, order);
        }
        String page = server.origin() + StandInServer.BASE_PATH + "v1/standin/card-provider/" + id;
        JsonObject receipt = new JsonObject();
        receipt.addProperty("url", page + "?successfulurlredirect="
                + URLEncoder.encode(page + "/return", StandardCharsets.UTF_8));
        receipt.addProperty("transactionId", id);
        receipt.addProperty("merchantName", "Stand-in card provider");
        receipt.addProperty("currency", "USD");
        return server.json(200, receipt);
    }

    /** The card provider's page: what the order costs and whether it is paid (it answers unpaid until a test pays). */
    private MockResponse cardProviderPage(StandInServer.Call call) {
        JsonObject order = cardOrder(call.pathParam("id"));
        String html = order == null ? "<html><body><p>Unknown payment</p></body></html>"
                : "<html><body><h1>Card payment " + call.pathParam("id") + "</h1><p>Amount $" + order.get("amount").getAsString()
                + " + fee $" + order.get("fee").getAsString() + "</p><p>Status: "
                + (order.get("paid").getAsBoolean() ? "paid" : "unpaid") + "</p></body></html>";
        // The page only shows the order and its state, with no form, and nothing here takes a
        // payment, so an order stays unpaid until a test calls markCardPaid; a real card
        // provider's page takes the card details and pays the order itself.
        return new MockResponse().setResponseCode(order == null ? 404 : 200)
                .setHeader("Content-Type", "text/html; charset=utf-8").setBody(html);
    }

    private MockResponse token(StandInServer.Call call, String mode) {
        JsonObject request = body(call);
        BigDecimal amount = request.has("amount") && !request.get("amount").isJsonNull()
                ? request.get("amount").getAsBigDecimal() : null;
        if ("WITHDRAWAL".equals(mode)) {
            StandInBanking.Wallet wallet = server.banking().wallet(call.user);
            if (amount == null || amount.signum() <= 0) {
                return server.error(400, "AMOUNT_REQUIRED", "Please enter an amount to withdraw");
            }
            if (amount.compareTo(wallet.balance.subtract(wallet.unclearedFunds)) > 0) {
                return server.error(422, "INSUFFICIENT_FUNDS", "The amount is more than is available for withdrawal");
            }
        }
        JsonObject token = new JsonObject();
        String hash;
        synchronized (this) {
            hash = "DL" + mode.charAt(0) + "-" + call.user.username() + "-" + nextId++;
            token.addProperty("user", call.user.username());
            token.addProperty("mode", mode);
            token.addProperty("deviceId", string(request, "deviceId"));
            if (amount != null) {
                token.addProperty("amount", amount.toPlainString());
            }
            token.addProperty("state", "PENDING");
            tokens.put(hash, token);
        }
        JsonObject body = new JsonObject();
        body.addProperty("hash", hash);
        return server.json(200, body);
    }

    private MockResponse redeem(StandInServer.Call call) {
        JsonObject request = body(call);
        JsonObject rule = config.getAsJsonObject("rewards").getAsJsonObject("rule");
        int amount = request.has("amount") ? request.get("amount").getAsInt() : 0;
        int needed = amount / rule.get("redemption").getAsInt() * rule.get("points").getAsInt();
        synchronized (this) {
            JsonObject mine = points(call.user);
            if (amount < rule.get("minAmount").getAsInt()) {
                return server.error(422, "BELOW_MINIMUM", "The minimum redemption is $" + rule.get("minAmount").getAsInt());
            }
            if (needed > mine.get("available").getAsInt()) {
                return server.error(422, "NOT_ENOUGH_POINTS", "Not enough points");
            }
            mine.addProperty("available", mine.get("available").getAsInt() - needed);
            mine.addProperty("used", mine.get("used").getAsInt() + needed);
            StandInBanking.Wallet wallet = server.banking().wallet(call.user);
            wallet.balance = wallet.balance.add(BigDecimal.valueOf(amount));
            server.banking().record(call.user, config.get("depositTypeId").getAsInt(), "Rewards redemption",
                    BigDecimal.valueOf(amount));
        }
        server.stomp().push(StandInAccount.REWARD_POINTS_QUEUE); // the new points, as on SUBSCRIBE
        return new MockResponse().setResponseCode(204);
    }
}
