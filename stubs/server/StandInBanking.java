package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

/**
 * Stands in for the backend's banking: each user's one balance (StandInRaces' bets are paid from it too), saved bank
 * accounts (ACH and ADK), the withdrawal methods with their limits, withdrawals that move the balance, and the
 * transaction history (an entry for every deposit and withdrawal) listed by page, type and dates. Seeded from the
 * data file's "banking" block; all later answers come from this state.
 */
public final class StandInBanking {
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("MM/dd/yyyy");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("hh:mm a");

    private final StandInServer server;
    private final StandInState state;
    private final JsonObject config;
    private final Map<String, Wallet> wallets = new LinkedHashMap<>();
    private long nextAccountId = 5000;
    private long nextTransactionId = 90000;

    /** One user's money and accounts. */
    public static final class Wallet {
        public BigDecimal balance;
        public BigDecimal unclearedFunds;
        public final List<JsonObject> accounts = new ArrayList<>();
        /** Account numbers by account id (never sent back whole). */
        public final Map<Long, String> accountNumbers = new LinkedHashMap<>();
        /** Newest first. */
        public final List<JsonObject> transactions = new ArrayList<>();
    }

    private StandInBanking(StandInServer server, StandInState state, JsonObject config) {
        this.server = server;
        this.state = state;
        this.config = config;
    }

    /** Adds the banking routes to the server. */
    public static StandInBanking register(StandInServer server, StandInState state, JsonObject config) {
        StandInBanking banking = new StandInBanking(server, state, config == null ? new JsonObject() : config);
        banking.registerRoutes();
        return banking;
    }

    private void registerRoutes() {
        server.route("GET", "v1/falcon/user/payments/methods/withdrawal", true, call -> withdrawalMethods(call.user));
        server.route("GET", "v1/falcon/user/payments/banking/ach/withdrawal/accounts", true,
                call -> accounts(call.user, "ACH"));
        server.route("GET", "v1/falcon/user/payments/banking/adk/withdrawal/accounts", true,
                call -> accounts(call.user, "ADK"));
        server.route("POST", "v1/falcon/user/payments/banking/ach/accounts", true, call -> addAccount(call, "ACH"));
        server.route("POST", "v1/falcon/user/payments/banking/adk/accounts", true, call -> addAccount(call, "ADK"));
        server.route("PATCH", "v1/falcon/user/payments/banking/ach/accounts/{id}", true, call -> editAccount(call, "ACH"));
        server.route("PATCH", "v1/falcon/user/payments/banking/adk/accounts/{id}", true, call -> editAccount(call, "ADK"));
        server.route("POST", "v1/falcon/user/payments/banking/ach/accounts/{id}/confirm", true, this::confirmAch);
        server.route("POST", "v1/falcon/user/payments/banking/adk/accounts/{id}/validate", true, this::validateAdk);
        server.route("DELETE", "v1/falcon/user/payments/banking/accounts/{id}", true, this::deleteAccount);
        server.route("POST", "v1/falcon/user/payments/banking/withdrawal", true, this::withdraw);
        server.route("GET", "v1/falcon/transactions/history/types", true, call -> {
            JsonObject body = new JsonObject();
            body.add("transactionTypes", types());
            return server.json(200, body);
        });
        server.route("GET", "v2/falcon/transactions/history", true, this::history);
    }

    // ---- state ----------------------------------------------------------------------------------------------

    /** The user's wallet, made from the data file's "banking.users.<name>" on first use. */
    public synchronized Wallet wallet(StandInState.User user) {
        Wallet wallet = wallets.get(user.username());
        if (wallet == null) {
            wallet = new Wallet();
            JsonObject users = config.has("users") ? config.getAsJsonObject("users") : new JsonObject();
            JsonObject seed = users.has(user.username()) ? users.getAsJsonObject(user.username()) : new JsonObject();
            wallet.balance = seed.has("balance") ? seed.get("balance").getAsBigDecimal() : BigDecimal.ZERO;
            wallet.unclearedFunds = seed.has("unclearedFunds") ? seed.get("unclearedFunds").getAsBigDecimal()
                    : BigDecimal.ZERO;
            if (seed.has("accounts")) {
                for (JsonElement element : seed.getAsJsonArray("accounts")) {
                    JsonObject account = element.getAsJsonObject();
                    newAccount(wallet, account.get("type").getAsString(), string(account, "name"),
                            string(account, "bankName"), string(account, "accountNumber"),
                            string(account, "routingNumber"), !account.has("deletable")
                                    || account.get("deletable").getAsBoolean());
                }
            }
            if (seed.has("transactions")) {
                for (JsonElement element : seed.getAsJsonArray("transactions")) {
                    JsonObject t = element.getAsJsonObject();
                    record(wallet, LocalDateTime.parse(t.get("dateTime").getAsString()), t.get("typeId").getAsInt(),
                            string(t, "description"), t.has("amount") ? t.get("amount").getAsBigDecimal() : null);
                }
            }
            wallets.put(user.username(), wallet);
        }
        return wallet;
    }

    /** The wallet of the user with this name. */
    public Wallet wallet(String username) {
        return wallet(state.user(username));
    }

    /** Records a balance change (or any transaction) now; amount may be null. */
    public synchronized JsonObject record(StandInState.User user, int typeId, String description, BigDecimal amount) {
        return record(wallet(user), LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS), typeId, description, amount);
    }

    private JsonObject record(Wallet wallet, LocalDateTime at, int typeId, String description, BigDecimal amount) {
        JsonObject t = new JsonObject();
        t.addProperty("id", nextTransactionId++);
        t.addProperty("dateTime", at.toString());
        t.addProperty("typeId", typeId);
        t.addProperty("type", typeName(typeId));
        t.addProperty("description", description);
        if (amount != null) {
            t.addProperty("amount", amount.toPlainString());
        }
        t.addProperty("orderReference", "OR-" + t.get("id").getAsLong());
        int i = 0;
        while (i < wallet.transactions.size()
                && LocalDateTime.parse(wallet.transactions.get(i).get("dateTime").getAsString()).isAfter(at)) {
            i++;
        }
        wallet.transactions.add(i, t);
        return t;
    }

    private JsonObject newAccount(Wallet wallet, String type, String name, String bankName, String number,
                                  String routing, boolean deletable) {
        JsonObject account = new JsonObject();
        long id = nextAccountId++;
        account.addProperty("accountId", id);
        account.addProperty("bankName", bankName);
        account.addProperty("name", name);
        account.addProperty("routingNumber", routing);
        account.addProperty("type", type);
        account.addProperty("last4Digits", number.length() > 4 ? number.substring(number.length() - 4) : number);
        account.addProperty("deletable", deletable);
        account.addProperty("default", false);
        account.addProperty("trusted", true);
        wallet.accounts.add(account);
        wallet.accountNumbers.put(id, number);
        return account;
    }

    private JsonArray types() {
        JsonArray types = config.has("transactionTypes") ? config.getAsJsonArray("transactionTypes") : new JsonArray();
        return types.deepCopy();
    }

    private String typeName(int typeId) {
        for (JsonElement type : types()) {
            if (type.getAsJsonObject().get("id").getAsInt() == typeId) {
                return type.getAsJsonObject().get("displayText").getAsString();
            }
        }
        return "Other";
    }

    private JsonObject method(String code) {
        for (JsonElement method : config.getAsJsonArray("withdrawalMethods")) {
            if (method.getAsJsonObject().get("code").getAsString().equals(code)) {
                return method.getAsJsonObject();
            }
        }
        return null;
    }

    // ---- routes ---------------------------------------------------------------------------------------------

    /** A withdrawal method with the user's balances added to its limits, as the app reads them. */
    JsonObject withBalances(JsonObject method, StandInState.User user) {
        Wallet wallet = wallet(user);
        JsonObject limits = method.has("limits") ? method.getAsJsonObject("limits") : new JsonObject();
        BigDecimal available = wallet.balance.subtract(wallet.unclearedFunds);
        limits.addProperty("availableBalance", wallet.balance.toPlainString());
        limits.addProperty("availableForWithdrawal", available.max(BigDecimal.ZERO).toPlainString());
        limits.addProperty("unclearedFunds", wallet.unclearedFunds.toPlainString());
        method.add("limits", limits);
        return method;
    }

    private MockResponse withdrawalMethods(StandInState.User user) {
        JsonArray methods = new JsonArray();
        for (JsonElement element : config.getAsJsonArray("withdrawalMethods")) {
            methods.add(withBalances(element.getAsJsonObject().deepCopy(), user));
        }
        JsonObject body = new JsonObject();
        body.add("methods", methods);
        return server.json(200, body);
    }

    private MockResponse accounts(StandInState.User user, String type) {
        JsonArray accounts = new JsonArray();
        for (JsonObject account : wallet(user).accounts) {
            if (account.get("type").getAsString().equals(type)) {
                accounts.add(account.deepCopy());
            }
        }
        JsonObject body = new JsonObject();
        body.add("accounts", accounts);
        return server.json(200, body);
    }

    private MockResponse addAccount(StandInServer.Call call, String type) {
        JsonObject request = body(call);
        String number = string(request, "accountNumber");
        String name = string(request, "name");
        if (number == null || !number.matches("\\d{4,17}") || name == null || name.isEmpty()) {
            return server.error(400, "INVALID_ACCOUNT", "Account name and a number of 4 to 17 digits are required");
        }
        String routing = string(request, "routingNumber");
        String bankName = string(request, "bankName");
        if ("ADK".equals(type)) {
            JsonObject adk = config.getAsJsonObject("adk");
            routing = adk.get("routingNumber").getAsString();
            bankName = adk.get("bankName").getAsString();
        } else if (routing == null || !routing.matches("\\d{9}")) {
            return server.error(400, "INVALID_ROUTING_NUMBER", "The routing number must have 9 digits");
        }
        synchronized (this) {
            return server.json(200, newAccount(wallet(call.user), type, name, bankName, number, routing, true).deepCopy());
        }
    }

    private MockResponse editAccount(StandInServer.Call call, String type) {
        JsonObject account = account(call);
        if (account == null || !account.get("type").getAsString().equals(type)) {
            return server.error(404, "ACCOUNT_NOT_FOUND", "No such bank account");
        }
        JsonObject request = body(call);
        synchronized (this) {
            if (string(request, "accountName") != null) {
                account.addProperty("name", string(request, "accountName"));
            }
            if ("ACH".equals(type) && string(request, "bankName") != null) {
                account.addProperty("bankName", string(request, "bankName"));
            }
            return server.json(200, account.deepCopy());
        }
    }

    private MockResponse confirmAch(StandInServer.Call call) {
        JsonObject account = account(call);
        if (account == null) {
            return server.error(404, "ACCOUNT_NOT_FOUND", "No such bank account");
        }
        JsonObject request = body(call);
        Wallet wallet = wallet(call.user);
        String number = wallet.accountNumbers.get(account.get("accountId").getAsLong());
        if (!number.equals(string(request, "accountNumber"))
                || !account.get("routingNumber").getAsString().equals(string(request, "routingNumber"))) {
            return server.error(422, "ACCOUNT_NUMBER_MISMATCH", "The account number does not match this account");
        }
        JsonObject balance = new JsonObject();
        balance.addProperty("available", wallet.balance.toPlainString());
        balance.addProperty("onHold", wallet.unclearedFunds.toPlainString());
        balance.addProperty("personalLimit", config.get("achPersonalLimit").getAsBigDecimal().toPlainString());
        return server.json(200, balance);
    }

    private MockResponse validateAdk(StandInServer.Call call) {
        JsonObject account = account(call);
        if (account == null) {
            return server.error(404, "ACCOUNT_NOT_FOUND", "No such bank account");
        }
        String number = wallet(call.user).accountNumbers.get(account.get("accountId").getAsLong());
        boolean valid = number.equals(string(body(call), "accountNumber"));
        JsonObject result = new JsonObject();
        result.addProperty("valid", valid);
        result.addProperty("message", valid ? "" : "The account number does not match this account");
        return server.json(200, result);
    }

    private MockResponse deleteAccount(StandInServer.Call call) {
        JsonObject account = account(call);
        if (account == null) {
            return server.error(404, "ACCOUNT_NOT_FOUND", "No such bank account");
        }
        if (!account.get("deletable").getAsBoolean()) {
            return server.error(409, "ACCOUNT_NOT_DELETABLE", "This bank account can't be deleted");
        }
        synchronized (this) {
            Wallet wallet = wallet(call.user);
            wallet.accounts.remove(account);
            wallet.accountNumbers.remove(account.get("accountId").getAsLong());
        }
        return new MockResponse().setResponseCode(204);
    }

    private MockResponse withdraw(StandInServer.Call call) {
        JsonObject request = body(call);
        String code = string(request, "method");
        JsonObject method = code == null ? null : method(code);
        if (method == null || !request.has("amount")) {
            return server.error(400, "BAD_REQUEST", "A known method and an amount are required");
        }
        BigDecimal amount = request.get("amount").getAsBigDecimal();
        JsonObject limits = method.getAsJsonObject("limits");
        if (amount.signum() <= 0 || (limits.has("minimum") && amount.compareTo(limits.get("minimum").getAsBigDecimal()) < 0)
                || (limits.has("maximum") && amount.compareTo(limits.get("maximum").getAsBigDecimal()) > 0)) {
            return server.error(422, "AMOUNT_OUT_OF_LIMITS", "The amount is outside this method's limits");
        }
        synchronized (this) {
            Wallet wallet = wallet(call.user);
            JsonObject account = null;
            if (!"CHK".equals(code)) {
                JsonElement id = request.get("accountId");
                account = id == null || id.isJsonNull() ? null : findAccount(wallet, id.getAsLong());
                if (account == null) {
                    return server.error(404, "ACCOUNT_NOT_FOUND", "No such bank account");
                }
            }
            if (amount.compareTo(wallet.balance.subtract(wallet.unclearedFunds)) > 0) {
                return server.error(422, "INSUFFICIENT_FUNDS", "The amount is more than is available for withdrawal");
            }
            wallet.balance = wallet.balance.subtract(amount);
            String description = method.get("name").getAsString()
                    + (account == null ? "" : " to " + account.get("bankName").getAsString() + " ****"
                    + account.get("last4Digits").getAsString());
            LocalDateTime now = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS);
            JsonObject t = record(wallet, now, config.get("withdrawalTypeId").getAsInt(), description, amount.negate());
            JsonObject body = new JsonObject();
            body.addProperty("referenceId", "WD-" + t.get("id").getAsLong());
            body.addProperty("date", DATE.format(now));
            body.addProperty("time", TIME.format(now));
            body.addProperty("toteSuccessful", true);
            body.addProperty("amount", amount.toPlainString());
            body.addProperty("availableBalance", wallet.balance.toPlainString());
            body.addProperty("confirmationMessage", "Your withdrawal request has been received.");
            return server.json(200, body);
        }
    }

    private MockResponse history(StandInServer.Call call) {
        Integer typeId = call.query("typeId") == null ? null : Integer.valueOf(call.query("typeId"));
        int page = call.query("page") == null ? 0 : Integer.parseInt(call.query("page"));
        int size = call.query("size") == null ? 15 : Integer.parseInt(call.query("size"));
        LocalDate from = call.query("dateRange.startDate") == null ? null : LocalDate.parse(call.query("dateRange.startDate"));
        LocalDate to = call.query("dateRange.endDate") == null ? null : LocalDate.parse(call.query("dateRange.endDate"));
        List<JsonObject> matching = new ArrayList<>();
        synchronized (this) {
            for (JsonObject t : wallet(call.user).transactions) {
                LocalDate day = LocalDateTime.parse(t.get("dateTime").getAsString()).toLocalDate();
                if ((typeId == null || t.get("typeId").getAsInt() == typeId)
                        && (from == null || !day.isBefore(from)) && (to == null || !day.isAfter(to))) {
                    matching.add(t);
                }
            }
        }
        JsonArray transactions = new JsonArray();
        for (int i = page * size; i < Math.min(matching.size(), (page + 1) * size); i++) {
            JsonObject t = matching.get(i).deepCopy();
            t.remove("typeId");
            transactions.add(t);
        }
        JsonObject body = new JsonObject();
        body.add("transactions", transactions);
        return server.json(200, body);
    }

    // ---- helpers --------------------------------------------------------------------------------------------

    private JsonObject account(StandInServer.Call call) {
        try {
            return findAccount(wallet(call.user), Long.parseLong(call.pathParam("id")));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private synchronized JsonObject findAccount(Wallet wallet, long id) {
        for (JsonObject account : wallet.accounts) {
            if (account.get("accountId").getAsLong() == id) {
                return account;
            }
        }
        return null;
    }

    /** The call's JSON object body (empty when there is none or it is no object); StandInDeposits reads it too. */
    static JsonObject body(StandInServer.Call call) {
        try {
            JsonElement body = call.body.isEmpty() ? null : JsonParser.parseString(call.body);
            return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    static String string(JsonObject object, String name) {
        return object != null && object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString()
                : null;
    }
}
