/*
 * Combines the race cards from wagerDataSource with a user filter and exposes the result as
 * raceCards, a LoadState holding open and completed groups. Each new upstream state or filter
 * change runs filterRaceCards, which filters, sorts, marks and partitions the list. The filter
 * starts from userSettingsRepository and is written back there when it changes. List actions
 * become ConsumableEvent values for item and video clicks, or favourite add and remove calls on
 * userDataService.
 */
package app.ui.wager.racecards

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.di.repository.AccountBalanceApi
import app.di.repository.MainViewModel
import app.di.settings.SettingsStore
import app.di.settings.UserSessionRepository
import app.racing.net.RaceCardComparator
import app.jalvedor.WagerEventDispatcher
import app.config.LoadState
import app.config.LoadStateKt
import app.racing.model.PoolStatus
import app.racing.model.RaceEntries as RaceCards
import f.f.a.m.race.track.TrackType as EventType
import f.f.a.m.race.track.RaceCard
import f.f.a.m.race.track.RaceCardGroups as RaceCardAggregate
import com.valvivo.alvenix.model.wager.racecards.PelnoRiaFilter
import f.f.a.m.race.track.SortOrder
import app.ui.common.ConsumableEvent
import app.ui.base.BaseViewModel
import app.jalvedor.confirm.MenuEvent
import java.util.Locale

class RaceCardsViewModel(private val wagerDataSource: MainViewModel,
                         private val userDataService: AccountBalanceApi,
                         private val userSettingsRepository: UserSessionRepository,
                         private val appSettingsRepository: SettingsStore,
                         private val wagerOperations: WagerEventDispatcher) : BaseViewModel() {

    private val _showVideoEvents = MutableLiveData<ConsumableEvent<Int?>>()
    val showVideoEvents: LiveData<ConsumableEvent<Int?>>
        get() = _showVideoEvents
    private val _itemClickEvents = MutableLiveData<ConsumableEvent<Unit>>()
    val itemClickEvents: LiveData<ConsumableEvent<Unit>>
        get() = _itemClickEvents
    /**
     * Starts from the stored filter; filterRaceCards, updateFilter and publishRaceCards all throw
     * IllegalArgumentException if this ever holds null.
     */
    private val filter = MutableLiveData<PelnoRiaFilter>(userSettingsRepository.raceCardFilter)

    val raceCards = MediatorLiveData<LoadState<RaceCardAggregate>>()
    private val _raceCardsWithFilter = MutableLiveData<ConsumableEvent<Pair<List<EventType>, PelnoRiaFilter>>>()
    val raceCardsWithFilter: LiveData<ConsumableEvent<Pair<List<EventType>, PelnoRiaFilter>>>
        get() = _raceCardsWithFilter

    init {
        // Holds the latest upstream state so a filter change can re-filter it without waiting for
        // new data.
        var lastRaceCards: LoadState<RaceCards>? = null
        raceCards.addSource(wagerDataSource.raceCards) {
            lastRaceCards = it
            raceCards.value = LoadStateKt.map(it) { raceEntries ->
                filterRaceCards(raceEntries)
            }
        }
        // A filter change re-filters only when the last upstream state was a success; before any
        // data, or while loading or failed, nothing is emitted.
        raceCards.addSource(filter) {
            (lastRaceCards as? LoadState.Success<RaceCards>)?.let {
                raceCards.value = LoadState.Success(filterRaceCards(it.data))
            }
        }
    }

    fun updateFilter(raceCardsFilter: PelnoRiaFilter) {
        // An equal filter is ignored, with no settings write and no re-filter; postValue applies
        // the new value on the main thread later, so filter.value still holds the old filter right
        // after this call.
        filter.value?.let { value ->
            if (value != raceCardsFilter) {
                userSettingsRepository.raceCardFilter = raceCardsFilter
                filter.postValue(raceCardsFilter)
            }
        } ?: throw IllegalArgumentException("Current value can not be null")
    }

    private fun filterRaceCards(raceEntries: RaceCards): RaceCardAggregate {
        // A card survives only if it passes every active criterion: withVideo drops cards whose
        // video.showVideo is false, favouritesOnly drops non-favourites, and a null eventType lets
        // every track type through. Example: withVideo on, favouritesOnly off, eventType null
        // keeps exactly the cards that show video.
        return filter.value?.let { currentFilter ->
            val filteredRaceCards = raceEntries.elements.filter { raceCard ->
                !(currentFilter.withVideo && !raceCard.trackDetails.video.showVideo)
                        && !(currentFilter.favouritesOnly && !raceCard.isUserFavourite)
                        && (currentFilter.eventType == null || currentFilter.eventType == raceCard.trackDetails.trackType)
            }.sortedWith(
                when (currentFilter.sortType) {
                    SortOrder.MTP -> RaceCardComparator.INSTANCE
                    // Names are compared lower-cased in the default locale, and the current race
                    // date breaks ties between equal names.
                    SortOrder.ALPHABETICAL -> compareBy<RaceCard> { it.name.toLowerCase(Locale.getDefault()) }
                        .thenBy { it.currentRace.date }
                }
            )
            return partitionRaceCards(markRaceCards(filteredRaceCards, raceEntries.index))
        } ?: throw IllegalArgumentException("Current value can not be null")
    }

    fun isLiveVideoEnabled() : Boolean {
        return appSettingsRepository.appConfig.video.liveVideoEnabled
    }

    /**
     * raceId comes from raceEntries.index. A card already flagged selected is copied with the last
     * argument false even if its id equals raceId, because that branch is checked first; a card
     * matching raceId gets true; others are returned unchanged.
     */
    private fun markRaceCards(raceCards: List<RaceCard>, raceId: Int?) = raceCards.map { item ->
        return@map when {
            item.isSelected -> item.copy(item.id, item.name, item.nextRaceId, item.races, item.trackDetails, item.isUserFavourite, false)
            raceId != null && item.id == raceId -> item.copy(item.id, item.name, item.nextRaceId, item.races, item.trackDetails, item.isUserFavourite, true)
            else -> item
        }
    }

    /**
     * Picks remove or add from the card's current favourite flag; onErrorComplete drops errors and
     * the subscription is passed to addDisposable.
     */
    fun toggleFavourite(raceCard: RaceCard) {
        val trackId = raceCard.trackDetails.trackId
        (if (raceCard.isUserFavourite) {
            userDataService.removeFavouriteTrack(trackId)
        } else {
            userDataService.addFavouriteTrack(trackId)
        })
            .onErrorComplete()
            .subscribe()
            .also { addDisposable(it) }
    }

    // A card counts as completed once all of its races are officially completed
    private fun partitionRaceCards(raceCards: List<RaceCard>): RaceCardAggregate {
        // Cards whose races are all officially completed go to first, including a card with no
        // races, since all is true on an empty list. Both groups keep the sorted order, and the
        // aggregate takes the open cards before the completed ones.
        val partition = raceCards.partition { raceCard ->
            raceCard.races.all { it.status == PoolStatus.OFFICIALLY_COMPLETED }
        }
        return RaceCardAggregate(partition.second, partition.first)
    }

    fun onRaceCardAction(raceCard: RaceCard, type: MenuEvent) = when (type) {
        MenuEvent.ITEM_CLICK -> {
            wagerOperations.selectRaceCard(raceCard)
            _itemClickEvents.postValue(ConsumableEvent(Unit))
        }
        MenuEvent.SHOW_VIDEO_CLICK -> _showVideoEvents.postValue(ConsumableEvent(raceCard.nextRaceId))
        MenuEvent.FAVOURITE_CLICK -> toggleFavourite(raceCard)
    }

    fun publishRaceCards() {
        val races = wagerDataSource.trackTypes
        val f = filter.value ?: throw kotlin.IllegalArgumentException("Current value can not be null")
        _raceCardsWithFilter.postValue(ConsumableEvent(Pair(races, f)))
    }
}
