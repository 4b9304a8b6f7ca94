/*
 * Loads the bet pool totals of one race from the listing service and exposes them as a LoadState.
 * Loading is set first. Then either DisposableUtils.bindResultTo binds the result or a failure
 * becomes an Error state. The subscription is kept with the base class's disposables.
 */
package f.f.a.o.h.betpooltotals;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.racing.net.DisposableUtils;
import app.di.repository.ListingApi;
import app.config.LoadState;
import app.racing.model.BetPoolTotal;
import app.ui.base.BaseViewModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

public final class BetPoolTotalsViewModel extends BaseViewModel {
    public final ListingApi wagerService;
    public final MutableLiveData<LoadState<List<BetPoolTotal>>> poolTotals;

    public final LiveData<LoadState<List<BetPoolTotal>>> getPoolTotals() {
        return this.poolTotals;
    }

    public final void loadPoolTotals(int raceId) {
        // Uses setValue rather than postValue, so this must be called on the main thread.
        this.poolTotals.setValue(LoadState.Loading.LOADING);
        Disposable disposable = this.wagerService.getRaceBetPoolTotal(raceId).subscribe(
                it -> DisposableUtils.bindResultTo(it, poolTotals),
                it -> poolTotals.setValue(new LoadState.Error(it)));
        this.addDisposable(disposable);
    }

    public BetPoolTotalsViewModel(ListingApi wagerService) {
        super();
        this.wagerService = wagerService;
        this.poolTotals = new MutableLiveData();
    }
}
