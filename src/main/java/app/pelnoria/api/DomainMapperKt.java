/*
 * Static mappers that turn payout and odds JSON models into the app.odds board objects.
 * toOddsBoards is the entry point: it maps both runner lists through toOddsBoardRunner, the
 * optional win/place/show block through toWpsOddsBoards, and each will-pays and other pool entry
 * through its own mapper, keeping input order. The small mappers pass on the pool's display text,
 * the pool value and the board's lists without null checks, so a null pool or board throws
 * NullPointerException.
 */
package app.pelnoria.api;

import app.queue.payload.SignatureMapperKt;
import app.odds.NonWpsNonWillPaysOdds;
import app.odds.PlaceShowOdds;
import app.odds.RaceOddsBoardRunner;
import app.odds.RaceOddsBoards;
import app.odds.WPSOddsBoards;
import app.odds.WillPaysOdds;
import app.odds.WinOdds;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Represents extensions to map track domain data.
 */

public final class DomainMapperKt {

    /**
     * Payout rows come from the Payouts board as integer lists and are passed on unchanged.
     */
    public static final NonWpsNonWillPaysOdds toNonWpsNonWillPaysOdds(PoolOddsEntry entry) {
        // The last flag tells whether the pool is a "double" pool, ignoring case.
        return new NonWpsNonWillPaysOdds(entry.getPool().getBetDisplayText(), entry.getPool().getPool(),
                entry.getOddsBoard().getPayouts(), StringsKt.equals(entry.getPool().getLogicalId(), "double", true));
    }

    public static final PlaceShowOdds toPlaceShowOdds(PoolData poolData) {
        return new PlaceShowOdds(poolData.getPool().getBetDisplayText(), poolData.getPool().getPool(),
                poolData.getOddsBoard().getPools(), poolData.getOddsBoard().getHighs(),
                poolData.getOddsBoard().getLows());
    }

    /**
     * Converts the starter's signature through SignatureMapperKt.toSignatureView and takes the
     * horse name from the nested horse object.
     */
    public static final RaceOddsBoardRunner toOddsBoardRunner(Starter starter) {
        return new RaceOddsBoardRunner(starter.getProgramNumber(), starter.getHorse().getName(),
                starter.getScratched(), SignatureMapperKt.toSignatureView(starter.getSignature()));
    }

    /**
     * None of the four source lists is null-checked, so a null list throws here; empty lists
     * simply give empty result lists.
     */
    public static final RaceOddsBoards toOddsBoards(RacePayouts racePayouts) {
        Iterable currentRace = racePayouts.getRunners().getCurrentRace();
        // collectionSizeOrDefault gives the size for a Collection and 10 otherwise, so a current
        // race of 8 starters presizes the list to 8.
        Collection currentRaceRunners = new ArrayList(CollectionsKt.collectionSizeOrDefault(currentRace, 10));
        Iterator currentRaceIterator = currentRace.iterator();
        while (currentRaceIterator.hasNext()) {
            Object item = currentRaceIterator.next();
            currentRaceRunners.add(toOddsBoardRunner((Starter) item));
        }
        List currentRaceList = (List) currentRaceRunners;
        Iterable nextRace = racePayouts.getRunners().getNextRace();
        Collection nextRaceRunners = new ArrayList(CollectionsKt.collectionSizeOrDefault(nextRace, 10));
        Iterator nextRaceIterator = nextRace.iterator();
        while (nextRaceIterator.hasNext()) {
            Object item = nextRaceIterator.next();
            nextRaceRunners.add(toOddsBoardRunner((Starter) item));
        }
        List nextRaceList = (List) nextRaceRunners;
        // The WPS block is optional: a null block, or one with all three pools absent, leaves the
        // board's WPS slot null.
        PoolPayouts2 wps = racePayouts.getWps();
        WPSOddsBoards wpsOddsBoards = wps == null ? null : toWpsOddsBoards(wps);
        Iterable willPays = racePayouts.getWillPays();
        Collection willPaysOdds = new ArrayList(CollectionsKt.collectionSizeOrDefault(willPays, 10));
        Iterator willPaysIterator = willPays.iterator();
        while (willPaysIterator.hasNext()) {
            Object item = willPaysIterator.next();
            willPaysOdds.add(toWillPaysOdds((PoolPayouts) item));
        }
        List willPaysList = (List) willPaysOdds;
        Iterable exotics = racePayouts.getNonWpsNonWillPays();
        Collection exoticOdds = new ArrayList(CollectionsKt.collectionSizeOrDefault(exotics, 10));
        Iterator exoticsIterator = exotics.iterator();
        while (exoticsIterator.hasNext()) {
            Object item = exoticsIterator.next();
            exoticOdds.add(toNonWpsNonWillPaysOdds((PoolOddsEntry) item));
        }
        // Arguments go in the order current race, next race, WPS boards, will-pays, then other
        // pools; reordering them would put lists in the wrong constructor slots.
        return new RaceOddsBoards(currentRaceList, nextRaceList, wpsOddsBoards, willPaysList, (List) exoticOdds);
    }

    /**
     * Returns null only when win, place and show are all absent; otherwise each missing pool
     * becomes null in its slot, so win alone gives WPSOddsBoards(winOdds, null, null).
     */
    public static final WPSOddsBoards toWpsOddsBoards(PoolPayouts2 wpsOdds) {
        // No board is built when none of the win, place and show pools is present.
        if (wpsOdds.getWin() == null && wpsOdds.getPlace() == null && wpsOdds.getShow() == null) {
            return null;
        }
        PoolOddsBoard win = wpsOdds.getWin();
        WinOdds winOdds = win == null ? null : toWinOdds(win);
        PoolData place = wpsOdds.getPlace();
        PlaceShowOdds placeOdds = place == null ? null : toPlaceShowOdds(place);
        PoolData show = wpsOdds.getShow();
        // Place and show share toPlaceShowOdds because both use the pools, highs and lows table.
        return new WPSOddsBoards(winOdds, placeOdds, show == null ? null : toPlaceShowOdds(show));
    }

    /**
     * Keeps the fixed runners list next to its BigDecimal payout rows, both taken from
     * FixedPayouts as is.
     */
    public static final WillPaysOdds toWillPaysOdds(PoolPayouts poolPayouts) {
        return new WillPaysOdds(poolPayouts.getPool().getBetDisplayText(), poolPayouts.getPool().getPool(),
                poolPayouts.getOddsBoard().getFixedRunners(), poolPayouts.getOddsBoard().getPayouts());
    }

    /**
     * Win boards carry integer pool values beside odds kept as strings.
     */
    public static final WinOdds toWinOdds(PoolOddsBoard poolOddsBoard) {
        return new WinOdds(poolOddsBoard.getPool().getBetDisplayText(), poolOddsBoard.getPool().getPool(),
                poolOddsBoard.getOddsBoard().getPools(), poolOddsBoard.getOddsBoard().getOdds());
    }
}
