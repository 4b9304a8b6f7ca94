/*
 * Backs an account settings screen whose items live in a map from AccountProperty to item, built
 * by SettingsItemsProvider and republished as a list through propertiesList after each change.
 * fetchLanguages loads the languages, builds the map and posts the first list. It must succeed
 * before any switch or biometric result call, because those read the lateinit map. Enabling
 * biometrics goes through password validation, reported in accountUpdateState. Button and field
 * clicks become one-shot ConsumableEvent posts for the view.
 */
package app.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account.property.AccountProperty
import app.account.property.AccountPropertyBase
import app.account.property.AccountPropertySwitch
import app.config.LoadState
import app.di.repository.AuthRepository
import app.di.repository.ConfigApi
import app.di.settings.HomeSettings
import app.di.settings.SettingsStore
import f.f.a.m.account.AccountInfoUnavailable
import app.ui.base.BaseViewModel
import app.ui.common.ConsumableEvent
import com.valvivo.alvenix.model.app.Language

class AccountSettingsViewModel(
    private val authenticationService: AuthRepository,
    private val appSettingsService: ConfigApi,
    private val appSettingsRepository: SettingsStore,
    private val uiSettingsRepository: HomeSettings
) : BaseViewModel() {

    private val _propertiesList = MutableLiveData<LoadState<List<AccountPropertyBase>>>()
    val propertiesList: LiveData<LoadState<List<AccountPropertyBase>>>
        get() = _propertiesList

    private val _helpTipsEvent = MutableLiveData<ConsumableEvent<Unit>>()
    val helpTipsEvent: LiveData<ConsumableEvent<Unit>>
        get() = _helpTipsEvent

    private val _languageClickEvent = MutableLiveData<ConsumableEvent<Unit>>()
    val languageClickEvent: LiveData<ConsumableEvent<Unit>>
        get() = _languageClickEvent

    private val _biometricDisabledEvent = MutableLiveData<ConsumableEvent<Unit>>()
    val biometricDisabledEvent: LiveData<ConsumableEvent<Unit>>
        get() = _biometricDisabledEvent

    private val _accountUpdateState = MutableLiveData<LoadState<Unit>>(LoadState.Idle.INSTANCE as LoadState<Unit>)
    val accountUpdateState: LiveData<LoadState<Unit>>
        get() = _accountUpdateState

    val languages = mutableListOf<Language>()
    /**
     * Only prepareAccountInfoMap assigns this, so reading it before a successful fetch throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var map: MutableMap<AccountProperty, AccountPropertyBase>

    fun onSwitchToggled(accountProperty: AccountProperty) {
        // The cast throws if the key is absent or its item is not a switch.
        val property = map[accountProperty] as AccountPropertySwitch

        property.run {
            // Inside run, this.property is the switch's own field, not the parameter; switches
            // other than biometric do nothing.
            when (this.property) {
                AccountProperty.SWITCH_BIOMETRIC_AUTH -> {
                    // Switching off updates the item at once, keeping originalChecked, and clears
                    // stored credentials. Switching on leaves the item unchanged and only posts an
                    // event; the item changes later through onEnableBiometricResult.
                    if (checked) {
                        map[accountProperty] = this.copy(this.property, false, originalChecked)
                        postRecyclerItemsUpdate()
                        authenticationService.clearBiometricCredentials()
                    } else {
                        _biometricDisabledEvent.postValue(ConsumableEvent(Unit))
                    }

                }
            }
        }
    }

    fun onButtonClicked(accountProperty: AccountProperty) {
        when (accountProperty) {
            // Any other property throws IllegalStateException through error().
            AccountProperty.BUTTON_RESET_HELP_TIPS -> onResetHelpTips()
            else -> error("Unknown property ($accountProperty) on button clicked")
        }
    }

    fun onFieldClicked(accountProperty: AccountProperty) {
        when (accountProperty) {
            AccountProperty.PROPERTY_LANGUAGE -> _languageClickEvent.postValue(ConsumableEvent(Unit))
            else -> error("Unknown property ($accountProperty) on field clicked")
        }
    }

    fun fetchLanguages() {
        // Loading is set synchronously before the request starts.
        _propertiesList.value = LoadState.Loading.INSTANCE as LoadState<List<AccountPropertyBase>>

        val disposable = appSettingsService.fetchLanguages()
            .subscribe({
                // Clearing first makes a repeated fetch replace the list instead of appending
                // duplicates.
                languages.clear()
                languages.addAll(it)

                // The map must be rebuilt before posting, since postRecyclerItemsUpdate reads it.
                prepareAccountInfoMap()
                postRecyclerItemsUpdate()
            }, {
                _propertiesList.value = LoadState.Error(it)
            })

        addDisposable(disposable)
    }

    fun saveLanguage(language: Language) {
        // isCurrentLanguage compares against this same region value.
        appSettingsRepository.region = language.tag
    }

    fun enableBiometricAuth(password: String) {
        _accountUpdateState.value = LoadState.Loading.INSTANCE as LoadState<Unit>

        val disposable = authenticationService.validatePassword(password)
            .subscribe({
                // User's password was correct
                appSettingsRepository.lastUserP = authenticationService.encryptUserPassword(password)
                // Biometrics are tied to whichever username last signed in successfully.
                appSettingsRepository.biometricUsername = appSettingsRepository.lastSuccessfulUsername
                // Turning it off set "stop asking" for this user: turned on again, the log-in offers it again.
                appSettingsRepository.setBiometricsSkipped(false)
                // On success the switch becomes checked; on failure it is set unchecked, so the
                // list always reflects the outcome.
                onEnableBiometricResult(true)
                _accountUpdateState.value = LoadState.Idle.INSTANCE as LoadState<Unit>
            }, {
                // Password verification failed
                onEnableBiometricResult(false)
                // The error reported is always AccountInfoUnavailable, whatever the validation
                // failure was.
                _accountUpdateState.value = LoadState.Error(AccountInfoUnavailable.instance)
            })

        addDisposable(disposable)
    }

    fun onEnableBiometricResult(isSuccess: Boolean) {
        val biometricSwitch = map[AccountProperty.SWITCH_BIOMETRIC_AUTH] as AccountPropertySwitch
        // Only the checked flag changes; property and originalChecked are carried over.
        map[AccountProperty.SWITCH_BIOMETRIC_AUTH] = biometricSwitch.copy(biometricSwitch.property, isSuccess, biometricSwitch.originalChecked)
        postRecyclerItemsUpdate()
    }

    fun isCurrentLanguage(language: Language) = language.tag == appSettingsRepository.region

    private fun prepareAccountInfoMap() {
        val isBiometricAvailable = authenticationService.isBiometricAvailable()
        val isBiometricEnabled = authenticationService.isBiometricEnabled()

        // Uses the first language flagged current, not the stored region; with none flagged the
        // label is an empty string.
        val language = languages.firstOrNull { it.current }?.displayName ?: ""
        map = SettingsItemsProvider.INSTANCE.buildItems(isBiometricAvailable, isBiometricEnabled, language)
    }

    private fun postRecyclerItemsUpdate() {
        val items = SettingsItemsProvider.INSTANCE.toItemList(map)
        // postValue keeps only the latest value if several posts arrive before the main thread
        // delivers them.
        _propertiesList.postValue(LoadState.Success(items))
    }

    private fun onResetHelpTips() {
        // Help tips are reset before the view is told, so it sees the cleared state.
        uiSettingsRepository.reset()
        _helpTipsEvent.postValue(ConsumableEvent(Unit))
    }

    fun clearAccountUpdateState() {
        // Lets the view return to Idle after handling a Loading or Error state.
        _accountUpdateState.value = LoadState.Idle.INSTANCE as LoadState<Unit>
    }
}
