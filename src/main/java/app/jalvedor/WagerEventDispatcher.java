/*
 * Wraps each wager action in its matching WagerState subtype and posts it on the injected
 * WagerEventBus. The dispatcher keeps no state besides the bus, so every call maps to exactly one
 * posted event, and subscribers see them in call order.
 */
package app.jalvedor;

import app.racing.model.AmountState;
import app.racing.model.BetOption;
import app.racing.model.BetOptionState;
import app.racing.model.BetType;
import app.racing.model.BetTypeState;
import app.racing.model.CountState;
import app.racing.model.Race;
import app.racing.model.RaceCardSelection;
import app.racing.model.Runner;
import app.racing.model.RunnerState;
import app.racing.model.SelectedRace;
import app.racing.model.WagerSetupDetails;
import app.racing.model.WagerSetupState;
import f.f.a.m.race.track.RaceCard;

import java.math.BigDecimal;

public final class WagerEventDispatcher {
	public final WagerEventBus wagerEvents;

	public WagerEventDispatcher(WagerEventBus wagerEvents) {
		this.wagerEvents = wagerEvents;
	}

	public final void setupWager(WagerSetupDetails wagerSetupDetails) {
		wagerEvents.post(new WagerSetupState(wagerSetupDetails));
	}

	public final void addBetLeg(BetOption betLeg) {
		wagerEvents.post(new BetOptionState(betLeg));
	}

	public final void selectBetType(BetType betType) {
		wagerEvents.post(new BetTypeState(betType));
	}

	public final void selectRace(Race race) {
		wagerEvents.post(new SelectedRace(race));
	}

	public final void selectRaceCard(RaceCard raceCard) {
		wagerEvents.post(new RaceCardSelection(raceCard));
	}

	/**
	 * addRunner and removeRunner post the same RunnerState type and differ only in the flag: true
	 * to add the runner, false to remove it.
	 */
	public final void addRunner(int runner, Runner raceRunner) {
		wagerEvents.post(new RunnerState(runner, raceRunner, true));
	}

	public final void setStake(BigDecimal stake) {
		wagerEvents.post(new AmountState(stake));
	}

	public final void removeRunner(int runner, Runner raceRunner) {
		wagerEvents.post(new RunnerState(runner, raceRunner, false));
	}

	/**
	 * Posts a CountState carrying the given count unchanged. The bet is not removed here.
	 */
	public final void removeBet(int betCount) {
		wagerEvents.post(new CountState(betCount));
	}
}
