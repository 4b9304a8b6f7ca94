/*
 * Restores a wager setup from stored details. It resolves the race card by id, then the race if a
 * race id is given, then the bet type if a pool id is given. It announces each resolved part on
 * the WagerEventBus and reports the outcome through setupState. Each stage is a Maybe that passes
 * an immutable InitialSetupComponents forward, filling one more field with copy(). A missing match
 * or a Left service result stops the chain, and later stages never run.
 */
package app.wager.setup;

import app.di.repository.ListingApi;
import app.jalvedor.WagerEventBus;
import app.config.Either;
import app.config.LoadState;
import app.racing.model.BetType;
import app.racing.model.BetTypeState;
import app.racing.model.IdleState;
import app.racing.model.Race;
import app.racing.model.RaceCardSelection;
import app.racing.model.SelectedRace;
import app.racing.model.WagerSetupDetails;
import f.f.a.m.race.track.RaceCard;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.Maybe;

import kotlin.Unit;

import java.util.List;
import java.util.Objects;

public final class InitialSetupViewModel extends BaseSetupComponent {

  public final ListingApi wagerService;
  public final WagerEventBus wagerEvents;
  public final MutableLiveData<LoadState<Unit>> setupState;

  public InitialSetupViewModel(ListingApi wagerService, WagerEventBus wagerEvents) {
    this.wagerService = wagerService;
    this.wagerEvents = wagerEvents;
    this.setupState = new MutableLiveData<>();
  }

  public final MutableLiveData<LoadState<Unit>> getSetupState() {
    return setupState;
  }

  @Override
  public void clear() {
    super.clear();
    getSetupState().setValue(LoadState.Idle.INSTANCE);
  }

  public final void startSetup(WagerSetupDetails wagerSetupDetails) {
    // A second start without clear() throws here, before Loading is posted.
    setInitialized(true);

    getSetupState().setValue(LoadState.Loading.INSTANCE);

    getDisposables().add(
        buildSetup(wagerSetupDetails)
            .subscribe(it -> {
              // Events are posted before Success, so listeners have the card, race and bet type by
              // the time observers of setupState react.
              emitSetupEvents(it);
              getSetupState().setValue(new LoadState.Success(Unit.INSTANCE));
            }, it -> getSetupState().setValue(new LoadState.Error(it)),
                () -> getSetupState().setValue(new LoadState.Error(IdleState.INSTANCE)))
    );
  }

  // Resolves the race card first, then the optional race and bet type.
  public final Maybe<InitialSetupComponents> buildSetup(WagerSetupDetails wagerSetupDetails) {
    return resolveRaceCard(wagerSetupDetails.getRaceCardId())
        .flatMap(components -> {
          Number raceId = wagerSetupDetails.getRaceId();

          // A null race id keeps the components with a null race and skips the race lookup.
          return raceId != null ? resolveRace(components, raceId.intValue())
              : Maybe.just(components);
        })
        .flatMap(components -> {
          String poolId = wagerSetupDetails.getPoolId();

          // resolveBetType looks up bet types by the race from the previous stage, so a pool id
          // needs a race id alongside it.
          return poolId != null ? resolveBetType(components, poolId)
              : Maybe.just(components);
        });
  }

  public final void emitSetupEvents(InitialSetupComponents it) {
    // Events go out in order: race card, then race, then bet type, each only when present.
    wagerEvents.post(new RaceCardSelection(it.getRaceCard()));
    Race race = it.getRace();
    if (race != null) {
      wagerEvents.post(new SelectedRace(race));
    }
    BetType betType = it.getBetType();
    if (betType != null) {
      wagerEvents.post(new BetTypeState(betType));
    }
  }

  public final Maybe<InitialSetupComponents> resolveRaceCard(int raceCardId) {
    // firstElement takes only the first emission of the race card stream. A Left is dropped by the
    // filter, which leaves the Maybe empty.
    return wagerService.getRaceCards()
        .firstElement()
        .filter(Either::isRight)
        .map(it -> (List<RaceCard>) ((Either.Right) it).getValue())
        .flatMap(raceCards -> {
          // Linear search by id. The first card with that id wins, and no match ends the chain
          // with an IdleState error.
          for (RaceCard raceCard : raceCards) {
            if (raceCard.getId() == raceCardId) {
              return Maybe.just(new InitialSetupComponents(raceCard, null, null));
            }
          }
          return Maybe.error(IdleState.INSTANCE);
        });
  }

  public final Maybe<InitialSetupComponents> resolveRace(InitialSetupComponents initialSetupComponents,
                                                  int raceId) {
    // No request is made here: the card's own race list is searched, and the card and any bet type
    // already resolved are kept.
    return Maybe.just(initialSetupComponents.getRaceCard().getRaces())
        .flatMap(races -> {
          for (Race race : races) {
            if (race.getId() == raceId) {
              return Maybe.just(initialSetupComponents.copy(initialSetupComponents.getRaceCard(), race,
                  initialSetupComponents.getBetType()));
            }
          }
          return Maybe.error(IdleState.INSTANCE);
        });
  }

  public final Maybe<InitialSetupComponents> resolveBetType(InitialSetupComponents initialSetupComponents,
                                                     String betLogicalId) {
    // Bet types come from the race resolved in the previous stage. As with race cards, only the
    // first emission counts and a Left leaves the Maybe empty.
    return wagerService.getRaceBetTypes(initialSetupComponents.getRace().getId())
        .firstElement()
        .filter(Either::isRight)
        .map(it -> (List<BetType>) ((Either.Right) it).getValue())
        .flatMap(betTypes -> {
          for (BetType betType : betTypes) {
            // Objects.equals compares logical ids without failing when a bet type has a null
            // logical id.
            if (Objects.equals(betType.getLogicalId(), betLogicalId)) {
              return Maybe.just(initialSetupComponents.copy(initialSetupComponents.getRaceCard(),
                  initialSetupComponents.getRace(), betType));
            }
          }
          return Maybe.error(IdleState.INSTANCE);
        });
  }

  /**
   * Immutable result of the setup chain. The race card is set after the first stage, while race
   * and bet type stay null until their stage resolves them.
   */
  public static final class InitialSetupComponents {

    public final RaceCard raceCard;
    public final Race race;
    public final BetType betType;

    public InitialSetupComponents(RaceCard raceCard, Race race, BetType betType) {
      this.raceCard = raceCard;
      this.race = race;
      this.betType = betType;
    }

    public final RaceCard getRaceCard() {
      return raceCard;
    }

    public final Race getRace() {
      return race;
    }

    public final BetType getBetType() {
      return betType;
    }

    public final InitialSetupComponents copy(RaceCard raceCard, Race race, BetType betType) {
      return new InitialSetupComponents(raceCard, race, betType);
    }

    @Override
    public String toString() {
      return "InitialSetupComponents(raceCard=" + this.raceCard + ", " + "race=" + this.race + ", "
          + "betType=" + this.betType + ")";
    }

    @Override
    public int hashCode() {
      // Null fields add 0, which keeps the hash consistent with equals, where two null fields
      // count as equal.
      int result = 0;
      result = result * 31 + (this.raceCard != null ? this.raceCard.hashCode() : 0);
      result = result * 31 + (this.race != null ? this.race.hashCode() : 0);
      result = result * 31 + (this.betType != null ? this.betType.hashCode() : 0);
      return result;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof InitialSetupComponents)) {
        return false;
      }
      InitialSetupComponents that = (InitialSetupComponents) other;
      return Objects.equals(this.raceCard, that.raceCard)
          && Objects.equals(this.race, that.race)
          && Objects.equals(this.betType, that.betType);
    }
  }
}
