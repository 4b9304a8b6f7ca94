package app.wager.setup;

import app.di.repository.ListingApi;
import com.racing.app.client.util.DisposableUtils;
import app.config.LoadState;
import app.racing.model.BetType;

import e.r.p;

import java.util.List;

public final class BetTypesViewModel extends BaseSetupComponent {

  public final ListingApi wagerService;
  public final p<LoadState<List<BetType>>> betTypes;

  public BetTypesViewModel(ListingApi wagerService) {
    this.wagerService = wagerService;
    this.betTypes = new p();
  }

  public final p<LoadState<List<BetType>>> getBetTypes() {
    return betTypes;
  }

  @Override
  public void clear() {
    super.clear();
    getBetTypes().n(LoadState.Idle.INSTANCE);
  }

  /**
   * Calling this twice without clear() in between throws from setInitialized.
   */
  public final void loadBetTypes(int raceId) {
    setInitialized(true);

    // Loading is posted before the request starts, so observers see it even when the result
    // arrives at once.
    getBetTypes().n(LoadState.Loading.INSTANCE);

    // The subscription is held in the shared disposables so clear() cancels an in-flight request.
    getDisposables().c(
        wagerService.getRaceBetTypes(raceId)
            .H(it -> DisposableUtils.postResult(it, getBetTypes()), it -> {
              getBetTypes().n(new LoadState.Error(it));
            })
    );
  }
}
