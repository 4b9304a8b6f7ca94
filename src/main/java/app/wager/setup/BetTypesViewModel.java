/*
 * Loads the bet types offered for one race into a single LiveData. It sets Loading first, binds
 * each service result through DisposableUtils.bindResultTo and turns a stream error into
 * LoadState.Error. clear() cancels the request and resets the value to Idle.
 */
package app.wager.setup;

import app.di.repository.ListingApi;
import app.racing.net.DisposableUtils;
import app.config.LoadState;
import app.racing.model.BetType;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

public final class BetTypesViewModel extends BaseSetupComponent {

  public final ListingApi wagerService;
  public final MutableLiveData<LoadState<List<BetType>>> betTypes;

  public BetTypesViewModel(ListingApi wagerService) {
    this.wagerService = wagerService;
    this.betTypes = new MutableLiveData<>();
  }

  public final MutableLiveData<LoadState<List<BetType>>> getBetTypes() {
    return betTypes;
  }

  @Override
  public void clear() {
    super.clear();
    getBetTypes().setValue(LoadState.Idle.INSTANCE);
  }

  public final void loadBetTypes(int raceId) {
    // A second load without clear() throws here, before Loading is posted.
    setInitialized(true);

    getBetTypes().setValue(LoadState.Loading.INSTANCE);

    getDisposables().add(
        wagerService.getRaceBetTypes(raceId)
            .subscribe(it -> DisposableUtils.bindResultTo(it, getBetTypes()), it -> {
              getBetTypes().setValue(new LoadState.Error(it));
            })
    );
  }
}
