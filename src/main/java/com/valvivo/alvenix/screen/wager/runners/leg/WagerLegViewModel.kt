/*
 * Backs one leg of the runner-selection step of a wager. setLegNumber must come before
 * getRunnersLiveData, because the leg number is read when the runner source is fetched and
 * whenever a leg summary is built. Each successful leg load becomes a SelectableRunner list and
 * also publishes a LegProperties summary. Selection taps are forwarded to the dispatcher as add or
 * remove. Separately, a forever-observer on the wager step emits a one-shot navigation event.
 */
package com.valvivo.alvenix.screen.wager.runners.leg

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import app.di.repository.MainViewModel
import app.di.settings.HomeSettings
import app.jalvedor.WagerEventDispatcher
import app.config.LoadState
import app.racing.model.RunnersLegData
import app.racing.model.WagerStep
import app.racing.model.WagerStep.RUNNERS_SELECTED
import f.f.a.m.race.track.TrackType
import app.ui.common.ConsumableEvent
import app.ui.base.BaseViewModel

class WagerRunnersLegViewModel(
    private val wagerOperations: WagerEventDispatcher,
    private val wagerDataSource: MainViewModel,
    private val uiSettingsRepository: HomeSettings,
) : BaseViewModel() {

    private var legNumber: Int = 0
    private val raceLiveData: MutableLiveData<LegProperties> = MutableLiveData()
    private val navigationLiveData: MutableLiveData<ConsumableEvent<Unit>> = MutableLiveData()
    private val legDataObserver = Observer<WagerStep> {
        // Navigation fires only when runners are selected and the banner is not showing; postValue
        // lets this run off the main thread.
        if (it == RUNNERS_SELECTED && !uiSettingsRepository.isBannerVisible()) {
            navigationLiveData.postValue(ConsumableEvent(Unit))
        }
    }

    private var lastLegData: RunnersLegData? = null

    /**
     * observeForever has no lifecycle owner. The observer stays attached until onCleared
     * removes it.
     */
    init {
        wagerDataSource.wagerStep
            .observeForever(legDataObserver)
    }

    override fun onCleared() {
        super.onCleared()

        wagerDataSource.wagerStep.removeObserver(legDataObserver)
    }

    /**
     * The first flag is true when anything is selected. The second is true when the current
     * selections equal the available ones.
     */
    fun toRaceItem(leg: RunnersLegData): LegProperties {
        return LegProperties(
            legNumber,
            leg.currentSelections.isNotEmpty(),
            leg.availableSelections == leg.currentSelections
        )
    }

    fun getRaceLiveData(): LiveData<LegProperties> = raceLiveData

    fun getRunnersLiveData(): LiveData<LoadState<List<SelectableRunner>>> {
        val legData = wagerDataSource.legRunnersData(legNumber)
        // Each emission of the leg source is mapped here, so the summary in raceLiveData is
        // refreshed on every successful load.
        val runnersData = Transformations.map(legData) {
            if (it is LoadState.Success) {
                onRunnersLegData(it.data)
                LoadState.Success(prepareSelectableRunnersList(it.data))
            } else {
                lastLegData = null
                it as LoadState<List<SelectableRunner>>
            }
        }
        return runnersData
    }

    fun getNavigationLiveData(): LiveData<ConsumableEvent<Unit>> = navigationLiveData

    fun onRunnersLegData(leg: RunnersLegData) {
        postRaceItem(leg)
    }

    /**
     * Throws if the summary has no raceCard yet.
     */
    fun getTrackType(): TrackType = wagerDataSource.summary.raceCard!!.trackDetails.trackType

    fun prepareSelectableRunnersList(leg: RunnersLegData): List<SelectableRunner> {
        val selectedRunners = leg.currentSelections

        // A runner counts as selected when its numeric program number is in currentSelections. For
        // example, selections {2, 5} mark only runners 2 and 5.
        return leg.runners.map {
            SelectableRunner(
                it,
                selectedRunners.contains(it.numericProgramNumber)
            )
        }
    }

    fun runnersSelectionChange(selectableRunner: SelectableRunner) {
        // The tap toggles the runner's current state: a selected runner is removed and an
        // unselected one is added.
        if (selectableRunner.isSelected) {
            wagerOperations.removeRunner(legNumber, selectableRunner.runner)
        } else {
            wagerOperations.addRunner(legNumber, selectableRunner.runner)
        }
    }

    fun setLegNumber(legNumber: Int) {
        this.legNumber = legNumber
    }

    fun postRaceItem(leg: RunnersLegData?) {
        val raceItem = leg?.let(::toRaceItem)
        // A null leg falls back to a summary with nothing selected. setValue is used, so callers
        // must be on the main thread.
        raceLiveData.value = raceItem ?: LegProperties(
            legNumber,
            false,
            false
        )
    }
}
