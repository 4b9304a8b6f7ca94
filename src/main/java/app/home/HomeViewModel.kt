/*
 * Drives the home screen by publishing buttons, banners, a banner tick and one-shot events
 * (navigation, URL, startup, pre-login) through LiveData. start() seeds the buttons from settings,
 * may emit the startup event and fetches banners. A fetch with more than one banner arms the tick
 * timer, whose subscription lives in its own CompositeDisposable so pause and resume can clear it
 * without touching other subscriptions. refresh() reloads the badge of the bets button.
 */
package app.home

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.di.repository.AuthRepository
import app.di.repository.BannerRepository
import app.di.repository.BetRepository
import app.di.repository.RetryPolicy
import app.di.settings.HomeSettings
import app.ui.base.BaseViewModel
import app.ui.common.ConsumableEvent
import com.valvivo.alvenix.model.home.Banner
import com.valvivo.alvenix.model.home.HomeButton
import com.valvivo.alvenix.model.home.HomeButtonActionType
import com.valvivo.alvenix.model.home.HomeButtonBadge
import com.valvivo.alvenix.model.home.HomeButtonDestination
import com.valvivo.alvenix.model.home.HomeButtonStyle
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class HomeViewModel(
    private val authenticationService: AuthRepository,
    private val betsService: BetRepository,
    private val layoutService: BannerRepository,
    private val rxHelper: RetryPolicy,
    private val uiSettings: HomeSettings
) : BaseViewModel() {

    /**
     * Set only in onBannersLoaded; it gates resumeBanners and pauseBanners so no timer is
     * restarted when zero or one banner is shown.
     */
    private var canRunBannersTimers = false

    private val _banners: MutableLiveData<List<Banner>> = MutableLiveData()
    val banners: LiveData<List<Banner>> = _banners

    private val _showStartup = MutableLiveData<ConsumableEvent<Unit>>()
    val showStartup: LiveData<ConsumableEvent<Unit>> = _showStartup

    private val _buttons = MutableLiveData<List<HomeButton>>()
    val buttons: LiveData<List<HomeButton>> = _buttons

    private val _navigateTo = MutableLiveData<ConsumableEvent<HomeButtonDestination>>()
    val navigateDestination: LiveData<ConsumableEvent<HomeButtonDestination>> = _navigateTo

    private val _loadUrl = MutableLiveData<ConsumableEvent<String>>()
    val openUrl: LiveData<ConsumableEvent<String>> = _loadUrl

    private val _showPreLogin = MutableLiveData<ConsumableEvent<Unit>>()
    val showPreLogin: LiveData<ConsumableEvent<Unit>> = _showPreLogin

    private val _bannerTick = MutableLiveData<ConsumableEvent<Unit>>()
    val bannerTick: LiveData<ConsumableEvent<Unit>> = _bannerTick

    // Holds only the banner timer subscription
    private val disposables2 = CompositeDisposable()

    init {
        // Registered like every other subscription; clear() later empties it but keeps it usable
        // for new timers.
        addDisposable(disposables2)
    }

    private fun onBannerTick(tick: Long) {
        _bannerTick.postValue(ConsumableEvent(Unit))
    }

    private fun logBannerTickError(error: Throwable) {
        Timber.d(error, "Banner timer error")
    }

    /**
     * A failed fetch publishes an empty list instead of keeping the previous banners, and leaves
     * canRunBannersTimers unchanged.
     */
    private fun onBannersError(error: Throwable) {
        _banners.postValue(emptyList())
    }

    private fun onBannersLoaded(banners: List<Banner>) {
        _banners.postValue(banners)

        // Example: two banners set the flag and start the timer; one or zero banners clear the
        // flag, but a timer already running is not stopped here.
        if(banners.size > 1) {
            canRunBannersTimers = true
            startBannersTimer2()
        } else {
            canRunBannersTimers = false
        }
    }

    /**
     * Swaps in a copy with the new badge for each button equal to the given one. _buttons must
     * already hold a value, as set by ensureButtonsLoaded; otherwise this throws.
     */
    private fun updateButtonBadge(button: HomeButton, update: String) {

        val buttons =
            _buttons.value ?: throw java.lang.IllegalArgumentException("Current value can not be null")

        val newButtons = buttons.map {
            if (it == button) {
                it.copy(badge = HomeButtonBadge(update))
            } else {
                it
            }
        }

        _buttons.postValue(newButtons)
    }


    private fun ignoreError(error: Throwable) {

    }

    private fun onLogoutSucceeded() {
        _showPreLogin.postValue(ConsumableEvent(Unit))
    }

    /**
     * Returns null when a DESTINATION or URL action lacks its target, so nothing is posted.
     * Otherwise it returns Unit, which includes LOGOUT and NOTHING.
     */
    fun handleButtonClick(button: HomeButton): Unit? {

        when (button.action.type) {

            HomeButtonActionType.DESTINATION -> {
                val destination = button.action.destination ?: return null
                _navigateTo.postValue(ConsumableEvent(destination))
            }
            HomeButtonActionType.URL -> {
                val url = button.action.url ?: return null
                _loadUrl.postValue(ConsumableEvent(url))
            }
            HomeButtonActionType.LOGOUT -> logout()
            HomeButtonActionType.NOTHING -> Timber.w("Home button clicked, unknown action")
        }

        return Unit
    }

    fun emitShowStartupIfNeeded() {
        if(!uiSettings.compact) {
            _showStartup.postValue(ConsumableEvent(Unit))
        }
    }

    fun startBannersTimer2() {
        // Clearing first disposes any running timer, so repeated calls never run two timers at
        // once.
        disposables2.clear()
        disposables2.add(
            rxHelper.timer(10)
                .subscribe(::onBannerTick, ::logBannerTickError)
        )
    }

    fun loadBanners() {
        addDisposable(
            layoutService.fetchHomeBanners()
                .subscribe(
                    ::onBannersLoaded,
                    ::onBannersError
                )
        )
    }

    fun refresh() {

        // Does nothing before the buttons are set. Otherwise only the first LARGE button whose
        // destination is BETS gets its badge reloaded.
        val buttons: List<HomeButton> = _buttons.value ?: return

        buttons
            .filter { it.style == HomeButtonStyle.LARGE }
            .firstOrNull {
                it.action.destination == HomeButtonDestination.BETS
            }
            ?.let(::loadBetsBadge)
    }

    fun loadBetsBadge(button: HomeButton) {

        addDisposable(
            betsService.getActiveBetsCount()
                .subscribe({
                    // The returned count string becomes the badge text.
                    updateButtonBadge(button, it)
                }, {
                    // ignore
                    ignoreError(it)
                })
        )
    }

    fun start() {
        // Buttons are set synchronously before any async work starts, so refresh and badge updates
        // find a value.
        ensureButtonsLoaded()
        emitShowStartupIfNeeded()
        loadBanners()
    }

    fun ensureButtonsLoaded() {
        if (_buttons.value == null) {
            // setValue rather than postValue makes the list readable at once. This requires the
            // main thread.
            _buttons.value = uiSettings.homeButtons
        }
    }

    @SuppressLint("CheckResult")
    fun logout() {
        addDisposable(
            authenticationService.logout()   // errors are swallowed
                    .subscribe({
                        // Only success posts the pre-login event; a failed logout leaves the
                        // screen unchanged.
                        onLogoutSucceeded()
                    }, ::ignoreError)
        )
    }

    fun resumeBanners() {
        if (canRunBannersTimers) {
            startBannersTimer2()
        }
    }

    fun pauseBanners() {
        // The composite stays reusable after clear(), so resumeBanners can add a fresh timer.
        if (canRunBannersTimers) {
            disposables2.clear()
        }
    }


}
