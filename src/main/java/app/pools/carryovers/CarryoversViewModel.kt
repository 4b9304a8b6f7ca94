/*
 * Keeps the carryover pool list for a screen as a LoadState in LiveData. loadCarryovers publishes
 * Loading, subscribes to the listing API and maps each Either result or stream error to the next
 * state. toggleFavourite rewrites the loaded list, then calls the account API. Each subscription
 * goes to addDisposable.
 */
package app.pools.carryovers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.config.Either
import app.config.HotPool
import app.config.LoadState
import app.di.repository.AccountBalanceApi
import app.di.repository.ListingApi
import app.racing.net.DisposableUtils
import app.ui.base.BaseViewModel

class CarryoversViewModel(
    private val wagerService: ListingApi,
    private val userDataService: AccountBalanceApi
) : BaseViewModel() {

    private val carryovers = MutableLiveData<LoadState<List<HotPool>>>()

    private fun handleSuccess(either: Either<Throwable, List<HotPool>>) =
        DisposableUtils.bindResultTo(either, carryovers)

    private fun handleError(throwable: Throwable) =
        carryovers.postValue(LoadState.Error(throwable))

    fun loadCarryovers() {
        // Set synchronously before subscribing, so observers see Loading ahead of any result.
        carryovers.value = LoadState.Loading.LOADING as LoadState<List<HotPool>>
        val disposable = wagerService.carryovers()
            .subscribe(
                { handleSuccess(it) },
                { handleError(it) }
            )
        addDisposable(disposable)
    }

    fun getCarryovers(): LiveData<LoadState<List<HotPool>>> {
        return carryovers
    }

    // Flips the favourite flag locally first, then persists it; request errors are ignored.
    fun toggleFavourite(hotPool: HotPool) {
        // Expects the current state to be Success, so call only after a load has delivered data.
        val list = (carryovers.value as LoadState.Success<List<HotPool>>).data
        val updatedList = list.map {
            // Matches by trackId, so every pool on that track flips: two pools at track 7 both
            // change.
            if (it.trackId == hotPool.trackId) {
                it.copy(it.trackId, it.raceCardId, it.raceId, it.poolId, it.raceCardName, it.poolAmount,
                        it.raceNumber, it.pool, it.poolName, it.poolShortName, !it.isFavorite)
            } else {
                it
            }
        }

        carryovers.value = LoadState.Success(updatedList)
        val disposable =
            if (hotPool.isFavorite) {
                userDataService.removeFavouriteTrack(hotPool.trackId)
            } else {
                userDataService.addFavouriteTrack(hotPool.trackId)
            }
                .onErrorComplete()
                .subscribe()
        addDisposable(disposable)
    }
}
