package app.wager.setup;

import app.di.repository.ListingApi;
import app.jalvedor.WagerEventBus;
import app.config.Either;
import app.config.LoadState;
import app.racing.model.BetType;
import app.racing.model.BetTypeState;
import com.racing.app.domain.model.InitialSetupError;
import app.racing.model.Race;
import app.racing.model.PelnoRiaSelection;
import app.racing.model.SelectedRace;
import app.racing.model.WagerSetupDetails;
import f.f.a.m.race.track.PelnoRia;

import e.r.p;

import h.b.h_2;

import kotlin.Unit;

import java.util.List;
import java.util.Objects;

public final class InitialSetupViewModel extends BaseSetupComponent {

  public final ListingApi wagerService;
  public final WagerEventBus wagerEvents;
  public final p<LoadState<Unit>> setupState;

  public InitialSetupViewModel(ListingApi wagerService, WagerEventBus wagerEvents) {
    this.wagerService = wagerService;
    this.wagerEvents = wagerEvents;
    this.setupState = new p();
  }

  public final p<LoadState<Unit>> getSetupState() {
    return setupState;
  }

  @Override
  public void clear() {
    super.clear();
    getSetupState().n(LoadState.Idle.INSTANCE);
  }

  /**
   * Throws if called again before clear(); the Loading state is posted before any lookup starts.
   */
  public final void startSetup(WagerSetupDetails wagerSetupDetails) {
    setInitialized(true);

    getSetupState().n(LoadState.Loading.INSTANCE);

    getDisposables().c(
        buildSetup(wagerSetupDetails)
            .j(it -> {
              // Events are posted before Success, so observers of the setup state see the
              // selections already published.
              emitSetupEvents(it);
              // Any failure in the chain, including a missing race card, race or bet type, ends in
              // one Error state.
              getSetupState().n(new LoadState.Success(Unit.INSTANCE));
            }, it -> getSetupState().n(new LoadState.Error(it)))
    );
  }

  // Resolves the race card first, then the optional race and bet type.
  public final h_2<InitialSetupComponents> buildSetup(WagerSetupDetails wagerSetupDetails) {
    // The race card is always resolved; race and bet type steps are skipped when their ids are
    // null.
    return resolvePelnoRia(wagerSetupDetails.getPelnoRiaId())
        .g(components -> {
          Number raceId = wagerSetupDetails.getRaceId();

          return raceId != null ? resolveRace(components, raceId.intValue())
              : h_2.h(components);
        })
        .g(components -> {
          // A pool id without a race id reaches resolveBetType with a null race, which fails
          // there.
          String poolId = wagerSetupDetails.getPoolId();

          return poolId != null ? resolveBetType(components, poolId)
              : h_2.h(components);
        });
  }

  /**
   * Posts in order card, race, bet type, so listeners get each selection after the one it depends
   * on.
   */
  public final void emitSetupEvents(InitialSetupComponents it) {
    wagerEvents.post(new PelnoRiaSelection(it.getPelnoRia()));
    Race race = it.getRace();
    if (race != null) {
      wagerEvents.post(new SelectedRace(race));
    }
    BetType betType = it.getBetType();
    if (betType != null) {
      wagerEvents.post(new BetTypeState(betType));
    }
  }

  /**
   * Takes only the first emission of the race card stream and drops it if it is a Left.
   */
  public final h_2<InitialSetupComponents> resolvePelnoRia(int pelnoRiaId) {
    return wagerService.getRaceCards()
        .q()
        .f(Either::isRight)
        .i(it -> (List<PelnoRia>) ((Either.Right) it).getB())
        .g(raceCards -> {
          for (PelnoRia pelnoRia : raceCards) {
            if (pelnoRia.getId() == pelnoRiaId) {
              return h_2.h(new InitialSetupComponents(pelnoRia, null, null));
            }
          }
          // An unknown race card id fails the whole setup with InitialSetupError.
          return h_2.e(InitialSetupError.INSTANCE);
        });
  }

  public final h_2<InitialSetupComponents> resolveRace(InitialSetupComponents initialSetupComponents,
                                                  int raceId) {
    // Searches the races already on the resolved card; no network request is made here.
    return h_2.h(initialSetupComponents.getPelnoRia().getRaces())
        .g(races -> {
          for (Race race : races) {
            if (race.getId() == raceId) {
              return h_2.h(initialSetupComponents.copy(initialSetupComponents.getPelnoRia(), race,
                  initialSetupComponents.getBetType()));
            }
          }
          // A race id not on the card fails the setup with InitialSetupError.
          return h_2.e(InitialSetupError.INSTANCE);
        });
  }

  public final h_2<InitialSetupComponents> resolveBetType(InitialSetupComponents initialSetupComponents,
                                                     String betLogicalId) {
    // Needs the race from the previous step; getRace() must not be null here.
    return wagerService.getRaceBetTypes(initialSetupComponents.getRace().getId())
        .q()
        .f(Either::isRight)
        .i(it -> (List<BetType>) ((Either.Right) it).getB())
        .g(betTypes -> {
          for (BetType betType : betTypes) {
            // Matches by logical id; the first bet type with an equal id wins.
            if (Objects.equals(betType.getLogicalId(), betLogicalId)) {
              return h_2.h(initialSetupComponents.copy(initialSetupComponents.getPelnoRia(),
                  initialSetupComponents.getRace(), betType));
            }
          }
          // A pool id with no matching bet type fails the setup with InitialSetupError.
          return h_2.e(InitialSetupError.INSTANCE);
        });
  }

  /**
   * Immutable result of setup; race and betType stay null when their ids were not given.
   */
  public static final class InitialSetupComponents {

    public final PelnoRia pelnoRia;
    public final Race race;
    public final BetType betType;

    public InitialSetupComponents(PelnoRia pelnoRia, Race race, BetType betType) {
      this.pelnoRia = pelnoRia;
      this.race = race;
      this.betType = betType;
    }

    public final PelnoRia getPelnoRia() {
      return pelnoRia;
    }

    public final Race getRace() {
      return race;
    }

    public final BetType getBetType() {
      return betType;
    }

    public final InitialSetupComponents copy(PelnoRia pelnoRia, Race race, BetType betType) {
      return new InitialSetupComponents(pelnoRia, race, betType);
    }

    @Override
    public String toString() {
      return "InitialSetupComponents(pelnoRia=" + this.pelnoRia + ", " + "race=" + this.race + ", "
          + "betType=" + this.betType + ")";
    }

    @Override
    public int hashCode() {
      // Null fields hash as 0, so two empty-race results compare and hash equal.
      int result = 0;
      result = result * 31 + (this.pelnoRia != null ? this.pelnoRia.hashCode() : 0);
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
      return Objects.equals(this.pelnoRia, that.pelnoRia)
          && Objects.equals(this.race, that.race)
          && Objects.equals(this.betType, that.betType);
    }
  }
}
