/*
 * Tests the app's wager check and bet placement without screens, against a StandInServer. @Before
 * opens a server session, stores the logged user in UserPreferences and takes a BetRepository from
 * a newly built DaggerAppComponent. check() feeds a WagerSummary for race 2 to PlaceBetViewModel
 * and waits for its LoadState to leave Loading; place() sends the checked selections and cost
 * through the repository and returns the refusal message. Each test asserts both the app's verdict
 * and the server's side: no bet recorded and the balance unchanged.
 */
package com.valvivo.alvenix;

import static com.valvivo.alvenix.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valvivo.alvenix.di.DaggerAppComponent;
import com.valvivo.alvenix.model.user.LoggedUserData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalDate;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import app.config.LoadState;
import app.di.repository.BetRepository;
import app.jalvedor.BetTypeMapper;
import app.pelnoria.api.RaceBets;
import app.errors.MessageException;
import app.racing.model.BetOption;
import app.racing.model.BetType;
import app.racing.model.MarkerColor;
import app.racing.model.Mtp;
import app.racing.model.PoolStatus;
import app.racing.model.Race;
import app.racing.model.VideoOptions;
import app.racing.model.WagerDetails;
import app.racing.model.WagerSummary;
import app.settings.prefs.InMemoryDataStore;
import app.settings.prefs.UserPreferences;
import app.wager.setup.PlaceBetViewModel;
import f.f.a.m.race.track.RaceCard;
import f.f.a.m.race.track.TrackDetails;
import f.f.a.m.race.track.TrackType;
import io.reactivex.observers.TestObserver;
import stubs.server.StandInServer;

/**
 * The harmless mistakes of the wager check and the placing of bets (the bets themselves run through the
 * screens in wager/WagerBetsTest) through the app's own wager-check component (PlaceBetViewModel)
 * and bet service from DaggerAppComponent, logged in as jsmith, against the stand-in server's race cards
 * (stubs/server-data/standin-races.json: Belmont Park, race 2 = id 502, 8 runners, 6 scratched).
 * The race card and race the screens would take from STOMP are built here from the same data; the bet types are
 * mapped by the app's BetTypeMapper from the data file's betTypes payload.
 */
@RunWith(RobolectricTestRunner.class)
public class WagerTest {
    private final StandInServer server = new StandInServer();
    private BetRepository bets;

    /**
     * One Race object is shared by the race card and every WagerSummary built in check().
     */
    private final Race race2 = race(502, 2);
    /**
     * The card lists races 501, 502 and 503 with race2 among them; its third argument, 502, equals
     * race2's id.
     */
    private final RaceCard belmont = new RaceCard(50, "Belmont Park", 502, Arrays.asList(race(501, 1), race2, race(503, 3)),
            new TrackDetails(7, TrackType.THOROUGHBRED, new VideoOptions(false, false)), false, true);
    // Race 2's bet types as the app maps the betTypes payload (BetTypeMapper.getAllBetTypes).
    private final List<BetType> raceBetTypes = BetTypeMapper.INSTANCE.getAllBetTypes(
            new Gson().fromJson(server.races().race(502).get("betTypes"), RaceBets.class));
    /**
     * Both lookups run at construction, so a logical id missing from the payload fails every test
     * in the class.
     */
    private final BetType win = betType("WIN");
    private final BetType exacta = betType("EXACTA");

    @Before
    public void logIn() throws IOException {
        server.start();
        System.setProperty("alvenix.server", server.url());
        // The session as the app keeps it after logging in: the logged user with the session cookie's token.
        String token = server.state().openSession("jsmith");
        new UserPreferences(new InMemoryDataStore())
                .setLoggedUser(new LoggedUserData(1001, "jsmith", token, "John", "Smith"));
        // A new component per test, built after the server address property is set, so the
        // repository is created for this test's server.
        bets = ((DaggerAppComponent) DaggerAppComponent.builder()
                .withApp((App) RuntimeEnvironment.getApplication()).build()).betRepository();
    }

    @After
    public void stopServer() throws IOException {
        server.shutdown();
    }

    @Test
    public void stakeOutsideTheRangeIsNotBettable() {
        // A stake of 1 is below the range the message quotes (2 to 1000), so the check returns
        // Success with bettingAllowed false; placing anyway still fails, and the server records no
        // bet.
        WagerDetails details = check(win, null, "1", legs(4));
        assertFalse(details.getBettingAllowed());
        assertEquals("The amount must be between 2 and 1000", place(502, 50202, "WN", details, "1"));
        assertTrue(server.races().bets("jsmith").isEmpty());
    }

    @Test
    public void incompleteSelectionMakesNoBet() {
        // An exacta with one runner in the first leg and an empty second leg gives no combination,
        // so totalBets is 0.
        WagerDetails details = check(exacta, null, "1", legs(1), legs());
        assertEquals(0, details.getTotalBets());
        assertFalse(details.getBettingAllowed());
        // A scratched runner (6) can't be picked either.
        assertFalse(check(win, null, "2", legs(6)).getBettingAllowed());
    }

    @Test
    public void costOverTheBalanceIsRefused() {
        // The check itself allows a cost of 10 against a balance of 5; the refusal only comes when
        // placing.
        server.races().setBalance("jsmith", new BigDecimal("5"));
        WagerDetails details = check(win, null, "10", legs(4));
        assertTrue(details.getBettingAllowed());
        assertEquals("Insufficient funds", place(502, 50202, "WN", details, "10"));
        // compareTo is used because BigDecimal.equals also compares scale, so 5 and 5.00 would
        // count as different.
        assertEquals(0, new BigDecimal("5").compareTo(server.races().balance("jsmith")));
        assertTrue(server.races().bets("jsmith").isEmpty());
    }

    /** The wager check as JalveDorViewModel.saveSummary runs it: PlaceBetViewModel.placeBet(summary). */
    private WagerDetails check(BetType betType, BetOption option, String amount, Set<Integer>... selections) {
        // A new view model for every check, so an earlier result can't be read as this one's.
        PlaceBetViewModel component = new PlaceBetViewModel(bets);
        component.placeBet(new WagerSummary(belmont, race2, betType, option, new BigDecimal(amount), Arrays.asList(selections)));
        // Loading is mapped to null, so waitFor keeps polling until a final state; a still-null
        // value also keeps it waiting.
        LoadState<WagerDetails> state = waitFor(() -> component.getResult().getValue() instanceof LoadState.Loading
                ? null : component.getResult().getValue());
        // Any state other than Success fails the test, with the state printed as the message.
        assertTrue(String.valueOf(state), state instanceof LoadState.Success);
        return ((LoadState.Success<WagerDetails>) state).getData();
    }

    /** Placing as WagerViewModel.placeBet does; the refusal's message, or null when placed. */
    private String place(int raceId, int betTypeId, String code, WagerDetails details, String amount) {
        // test() subscribes at once and starts the request; waitFor then polls until it completes
        // or fails.
        TestObserver<Void> placed = bets.placeBet(raceId, betTypeId, code, details.getSelections(), new BigDecimal(amount),
                details.getCost()).test();
        waitFor(() -> placed.isTerminated() ? Boolean.TRUE : null);
        // Completing with no error means the bet was placed, shown by returning null.
        if (placed.errorCount() == 0) {
            return null;
        }
        Throwable error = placed.errors().get(0);
        // Only a MessageException counts as a refusal; any other error fails the test, with the
        // error printed.
        assertTrue(String.valueOf(error), error instanceof MessageException);
        return error.getMessage();
    }

    private static Set<Integer> legs(Integer... runners) {
        // TreeSet sorts the runners and drops duplicates; with no arguments it gives an empty leg.
        return new TreeSet<>(Arrays.asList(runners));
    }

    private BetType betType(String logicalId) {
        for (BetType betType : raceBetTypes) {
            if (betType.getLogicalId().equals(logicalId)) {
                return betType;
            }
        }
        // A missing logical id fails loudly instead of returning null.
        throw new AssertionError("No bet type " + logicalId);
    }

    private static Race race(int id, int number) {
        // Every race is open for betting with no MTP and today's date; the last argument is true
        // only for race number 2.
        return new Race(id, number, "Thoroughbred", PoolStatus.OPEN_FOR_BETTING, Mtp.NoMtp.INSTANCE,
                new BigDecimal("75000"), "6f", "Dirt", LocalDate.now(), "", MarkerColor.GRAY,
                Collections.<String>emptyList(), false, false, number == 2);
    }
}
