/*
 * Keeps the top pools list for a screen as a LoadState in LiveData. loadTopPools publishes
 * Loading, subscribes to the listing API and maps each Either result or stream error to the next
 * state. toggleFavourite rewrites the loaded list, then calls the account API. Each subscription
 * goes to addDisposable.
 */
package app.pools.toppools

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.config.Either
import app.config.HotPool
import app.config.LoadState
import app.di.repository.AccountBalanceApi
import app.di.repository.ListingApi
import app.racing.net.DisposableUtils
import app.ui.base.BaseViewModel

class TopPoolsViewModel(
    private val wagerService: ListingApi,
    private val userDataService: AccountBalanceApi
) : BaseViewModel() {

    private val topPools = MutableLiveData<LoadState<List<HotPool>>>()

    private fun handleSuccess(either: Either<Throwable, List<HotPool>>) =
        DisposableUtils.bindResultTo(either, topPools)

    private fun handleError(throwable: Throwable) =
        topPools.postValue(LoadState.Error(throwable))

    fun loadTopPools() {
        // Assigned before the request starts, so Loading always precedes the result or error
        // state.
        topPools.value = LoadState.Loading.LOADING as LoadState<List<HotPool>>
        val disposable = wagerService.topPools()
            .subscribe(
                { handleSuccess(it) },
                { handleError(it) }
            )
        addDisposable(disposable)
    }

    fun getTopPools(): LiveData<LoadState<List<HotPool>>> {
        return topPools
    }

    // Flips the favourite flag locally first, then persists it; request errors are ignored.
    fun toggleFavourite(hotPool: HotPool) {
        // Requires the state to be Success already, meaning a top pools load has completed.
        val list = (topPools.value as LoadState.Success<List<HotPool>>).data
        val updatedList = list.map {
            // Compares trackId rather than pool identity, so all pools on the tapped track flip
            // together.
            if (it.trackId == hotPool.trackId) {
                // Copies every field unchanged except isFavorite, which is negated.
                it.copy(it.trackId, it.raceCardId, it.raceId, it.poolId, it.raceCardName, it.poolAmount,
                        it.raceNumber, it.pool, it.poolName, it.poolShortName, !it.isFavorite)
            } else {
                it
            }
        }

        topPools.value = LoadState.Success(updatedList)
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
