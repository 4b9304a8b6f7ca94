/*
 * Backs an account settings screen. It loads the account from UserApi, turns it into a map of
 * editable properties keyed by AccountProperty, and publishes that map as a list through LiveData.
 * User edits replace entries in the map with copies that keep their original values. Saving sends
 * only the values that differ from those originals. Password, PIN, secret-word changes and the
 * profile save all report through one shared accountUpdateState. The map must be built by
 * loadAccountInfo before any interaction method runs, because those methods cast map entries
 * without null checks.
 */
package app.account.info

import androidx.lifecycle.LiveData
import app.account.property.AccountProperty
import app.account.property.AccountPropertyBase
import app.account.property.AccountPropertyField
import app.account.property.AccountPropertySecureText
import app.account.property.AccountPropertySwitch
import app.config.LoadState
import app.config.FormatsKt
import app.di.repository.AuthRepository
import app.di.repository.UserApi
import app.di.settings.SettingsStore
import f.f.a.m.account.AccountInfo
import f.f.a.m.account.AccountInfoDetails
import f.f.a.m.account.AccountInfoException
import f.f.a.m.account.AccountInfoUpdate
import app.ui.base.BaseViewModel
import app.ui.common.ConsumableEvent
import androidx.lifecycle.MutableLiveData
import kotlin.reflect.full.memberProperties
import org.threeten.bp.LocalDate

class AccountSettingsViewModel(
    private val userService: UserApi,
    private val authenticationService: AuthRepository,
    private val appSettingsRepository: SettingsStore
) : BaseViewModel() {

    // helpers
    private var changesPending = false
    /**
     * This map is the working copy of every property. Each edit swaps an entry for a copy, and
     * prepareAccountInfoMap replaces the whole map after each load or save.
     */
    private var accountProperties = mutableMapOf<AccountProperty, AccountPropertyBase>()
    /**
     * Stays null until the first load succeeds. While it is null, prepareAccountInfoMap leaves the
     * map untouched and onAccountUpdated keeps it null.
     */
    private var accountInfo: AccountInfo? = null

    // ui state
    private val isLoading = MutableLiveData(false)
    /**
     * Moves through Loading, then Success or Error. Every Success carries a fresh list built from
     * accountProperties.
     */
    private val propertiesList = MutableLiveData<LoadState<List<AccountPropertyBase>>>()

    // account updates
    private val newPasswordEvent = MutableLiveData<ConsumableEvent<Unit>>()
    private val newPinEvent = MutableLiveData<ConsumableEvent<Unit>>()
    private val newSecretWordEvent = MutableLiveData<ConsumableEvent<Unit>>()

    // profile fields
    private val dateOfBirthEvent = MutableLiveData<LocalDate>()
    private val genderClickedEvent = MutableLiveData<ConsumableEvent<Unit>>()

    // account update state
    private val accountUpdateState = MutableLiveData<LoadState<Unit>>(LoadState.Idle.INSTANCE as LoadState<Unit>)

    // confirmation resets
    private val confirmationsResetEvent = MutableLiveData<ConsumableEvent<Unit>>()

    /**
     * Publishes Loading before subscribing, so observers see a loading state even if the result
     * arrives at once. The subscription is handed to addDisposable.
     */
    fun loadAccountInfo() {
        propertiesList.setValue(LoadState.Loading.INSTANCE as LoadState<List<AccountPropertyBase>>)
        addDisposable(
            userService.getAccountInfo().subscribe(
                this::onAccountInfoLoaded,
                this::onAccountInfoError
            )
        )
    }

    /**
     * The order matters: the map has to be rebuilt from the new AccountInfo before toItemList
     * reads it.
     */
    private fun onAccountInfoLoaded(accountInfo: AccountInfo) {
        this.accountInfo = accountInfo
        prepareAccountInfoMap()
        prepareRecyclerViewData()
    }

    private fun onAccountInfoError(throwable: Throwable) {
        propertiesList.setValue(LoadState.Error(throwable))
    }

    fun refresh() {
        prepareRecyclerViewData()
    }

    /**
     * Only the changed values go to the server, because buildAccountUpdate puts null in place of
     * each unchanged field.
     */
    fun saveAccountInfo() {
        isLoading.setValue(false)
        accountUpdateState.setValue(LoadState.Loading.INSTANCE as LoadState<Unit>)
        userService.updateAccountInfo(buildAccountUpdate()).subscribe(
            this::onAccountUpdated,
            this::onAccountUpdateError
        ).let(this::addDisposable)
    }

    private fun onAccountUpdated(details: AccountInfoDetails) {
        // Keeps the existing config, swaps in the returned details, and then rebuilds the map and
        // list from the result.
        accountInfo = accountInfo?.let { it.copy(it.config, details) }
        prepareAccountInfoMap()
        prepareRecyclerViewData()
        accountUpdateState.setValue(LoadState.Success(Unit))
    }

    private fun onAccountUpdateError(error: Throwable) {
        isLoading.setValue(true)
        (error as? AccountInfoException)?.errors?.messages
        accountUpdateState.setValue(LoadState.Error(error))
    }
    /**
     * Puts the state back to Idle so a finished Success or Error is not handled a second time by
     * later observers.
     */
    fun clearUpdateState() {
        accountUpdateState.setValue(LoadState.Idle.INSTANCE as LoadState<Unit>)
    }

    fun setChangesPending(pending: Boolean) {
        changesPending = pending
    }

    /**
     * Reads every member property of the built update by reflection. It returns true as soon as
     * one is non-null, and with buildAccountUpdate that means at least one tracked field or switch
     * differs from its original.
     */
    fun isUserInfoComplete(): Boolean {
        val accountUpdate = buildAccountUpdate()
        return AccountInfoUpdate::class.memberProperties
            .map { it.get(accountUpdate) }
            .any { it != null }
    }

    /**
     * The new password is captured in the success lambda, so the local record can be updated once
     * the server accepts it.
     */
    fun changePassword(oldPassword: String, newPassword: String) {
        accountUpdateState.setValue(LoadState.Loading.INSTANCE as LoadState<Unit>)
        userService.changePassword(oldPassword, newPassword)
            .subscribe({ onPasswordChanged(newPassword) }, this::onPasswordChangeError)
            .let(this::addDisposable)
    }

    private fun onPasswordChanged(newPassword: String) {
        // change password on device record
        appSettingsRepository.lastUserP = authenticationService.encryptUserPassword(newPassword)
        accountUpdateState.setValue(LoadState.Success(Unit))
    }

    private fun onPasswordChangeError(error: Throwable) {
        accountUpdateState.setValue(LoadState.Error(error))
    }

    /**
     * Shares accountUpdateState with the profile save and the other credential changes, so one
     * observer sees the results of all of them.
     */
    fun changePin(pin: String) {
        accountUpdateState.setValue(LoadState.Loading.INSTANCE as LoadState<Unit>)
        userService.changePin(pin)
            .subscribe(this::onPinChanged, this::onPinChangeError)
            .let(this::addDisposable)
    }

    private fun onPinChanged() {
        accountUpdateState.setValue(LoadState.Success(Unit))
    }

    private fun onPinChangeError(error: Throwable) {
        accountUpdateState.setValue(LoadState.Error(error))
    }

    fun changeSecretWord(word: String) {
        accountUpdateState.setValue(LoadState.Loading.INSTANCE as LoadState<Unit>)
        userService.changeSecretWord(word)
            .subscribe(this::onSecretWordChanged, this::onSecretWordChangeError)
            .let(this::addDisposable)
    }

    private fun onSecretWordChanged() {
        accountUpdateState.setValue(LoadState.Success(Unit))
    }

    private fun onSecretWordChangeError(error: Throwable) {
        accountUpdateState.setValue(LoadState.Error(error))
    }

    fun getAccountUpdateState(): LiveData<LoadState<Unit>> = accountUpdateState

    fun getChangesPending(): Boolean = changesPending

    fun getLoading(): LiveData<Boolean> = isLoading

    fun getPropertiesList(): LiveData<LoadState<List<AccountPropertyBase>>> = propertiesList

    fun getNewPasswordEvent(): LiveData<ConsumableEvent<Unit>> = newPasswordEvent

    fun getNewPinEvent(): LiveData<ConsumableEvent<Unit>> = newPinEvent

    fun getNewSecretWordEvent(): LiveData<ConsumableEvent<Unit>> = newSecretWordEvent

    fun getDateOfBirthEvent(): LiveData<LocalDate> = dateOfBirthEvent

    fun getGenderClickedEvent(): LiveData<ConsumableEvent<Unit>> = genderClickedEvent

    /**
     * Arguments are positional, so their order must match the AccountInfoUpdate constructor. Each
     * one is either the edited value or null when unchanged.
     */
    private fun buildAccountUpdate() = AccountInfoUpdate(
        getFieldValue(AccountProperty.PROPERTY_USERNAME),
        getFieldValue(AccountProperty.PROPERTY_FIRST_NAME),
        getFieldValue(AccountProperty.PROPERTY_MIDDLE_NAME),
        getFieldValue(AccountProperty.PROPERTY_LAST_NAME),
        getFieldValue(AccountProperty.PROPERTY_DATE_OF_BIRTH),
        getFieldValue(AccountProperty.PROPERTY_GENDER),
        getFieldValue(AccountProperty.PROPERTY_EMAIL),
        getSwitchValue(AccountProperty.SWITCH_EMAIL_NOTIFICATIONS_ENABLED),
        getFieldValue(AccountProperty.PROPERTY_ALTERNATE_EMAIL),
        getFieldValue(AccountProperty.PROPERTY_PRIMARY_PHONE),
        getFieldValue(AccountProperty.PROPERTY_SECONDARY_PHONE),
        getFieldValue(AccountProperty.PROPERTY_ADDRESS),
        getFieldValue(AccountProperty.PROPERTY_CITY),
        getFieldValue(AccountProperty.PROPERTY_ZIP_CODE),
        getFieldValue(AccountProperty.PROPERTY_COUNTY),
        getFieldValue(AccountProperty.PROPERTY_STATE),
        getFieldValue(AccountProperty.PROPERTY_COUNTRY),
    )

    /**
     * A field whose value changed from "x" to "y" yields "y". A field changed back to "x" yields
     * null, and so does a missing entry or one that is not an AccountPropertyField.
     */
    private fun getFieldValue(property: AccountProperty): String? {
        return (accountProperties[property] as? AccountPropertyField)?.let {
            if (it.value != it.originalValue) {
                it.value
            } else {
                null
            }
        }
    }

    /**
     * Works like getFieldValue: a switch toggled twice equals its originalChecked again and yields
     * null.
     */
    private fun getSwitchValue(property: AccountProperty): Boolean? {
        return (accountProperties[property] as? AccountPropertySwitch)?.let {
            if (it.checked != it.originalChecked) {
                it.checked
            } else {
                null
            }
        }
    }

    /**
     * Field Interactions
     */
    fun onFieldClicked(property: AccountProperty) {
        // The cast runs before the when, so a missing entry or a non-field entry fails here even
        // for properties that would reach the else branch.
        val field = accountProperties[property] as AccountPropertyField
        when (property) {
            AccountProperty.PROPERTY_GENDER -> genderClickedEvent.postValue(ConsumableEvent(Unit))
            // Parses the field's current stored text, so the picker opens on whatever date was
            // last selected.
            AccountProperty.PROPERTY_DATE_OF_BIRTH -> dateOfBirthEvent.setValue(FormatsKt.parseDefaultDate(field.value))
            else -> throw IllegalStateException("Unknown property ($property) on field clicked")
        }
    }

    fun onFieldChanged(property: AccountProperty, value: String) {
        // The copy keeps originalValue, which lets getFieldValue detect the change later. The list
        // is not rebuilt here, so the published items keep their old value until the next rebuild.
        accountProperties[property] = (accountProperties[property] as AccountPropertyField).let { it.copy(it.property, value, it.type, it.originalValue, it.error) }
        isLoading.postValue(true)
    }

    fun onDateOfBirthSelected(dateOfBirth: LocalDate) {
        isLoading.postValue(true)
        val property = AccountProperty.PROPERTY_DATE_OF_BIRTH
        val field = accountProperties[property] as AccountPropertyField
        // The picked date is stored as a formatted string, the same form getFieldValue compares
        // against originalValue. The list is then republished.
        accountProperties[property] = field.copy(field.property, FormatsKt.formatLocalDate(dateOfBirth), field.type, field.originalValue, field.error)
        prepareRecyclerViewData()
    }

    fun onGenderSelected(gender: String) {
        isLoading.postValue(true)
        val property = AccountProperty.PROPERTY_GENDER
        val field = accountProperties[property] as AccountPropertyField
        accountProperties[property] = field.copy(field.property, gender, field.type, field.originalValue, field.error)
        prepareRecyclerViewData()
    }

    /**
     * Only the three credential buttons and the reset button are handled; any other property
     * throws.
     */
    fun onButtonClicked(property: AccountProperty) {
        when(property) {
            AccountProperty.BUTTON_SET_NEW_PASSWORD -> {
                newPasswordEvent.postValue(ConsumableEvent(Unit))
            }
            AccountProperty.BUTTON_SET_NEW_PIN -> {
                newPinEvent.postValue(ConsumableEvent(Unit))
            }
            AccountProperty.BUTTON_SET_NEW_SECRET_WORD -> {
                newSecretWordEvent.postValue(ConsumableEvent(Unit))
            }
            AccountProperty.BUTTON_RESET_CONFIRMATIONS -> resetConfirmations()
            else -> throw IllegalStateException("Unknown property ($property) on button clicked")
        }
    }

    fun toggleSwitch(property: AccountProperty) {
        val field = accountProperties[property] as AccountPropertySwitch
        // The biometric switch is skipped, so toggling it changes nothing here: no flag, no map
        // entry, no list rebuild.
        if (AccountProperty.SWITCH_BIOMETRIC_AUTH != field.property) {
            isLoading.postValue(true)
            accountProperties[property] =
                field.copy(field.property, !field.checked, field.originalChecked)
            prepareRecyclerViewData()
        }
    }

    fun toggleSecureText(property: AccountProperty) {
        val secure = accountProperties[property] as AccountPropertySecureText
        // Only visible is flipped; value, securedValue and originalValue carry over unchanged.
        accountProperties[property] = secure.copy(secure.property, secure.value, secure.securedValue, !secure.visible, secure.originalValue)
        prepareRecyclerViewData()
    }

    /**
     * Build field map
     *
     * This builds the makeshift map of top-level items from the AccountProperty data set
     */
    private fun prepareAccountInfoMap() {
        // Whether confirmations may be dismissed comes from the stored app config, and the
        // biometric flags come from AuthRepository. All of them are passed to the builder together
        // with the account.
        accountInfo?.let {
            accountProperties = AccountInfoFieldBuilder.INSTANCE.buildFieldMap(
                it,
                authenticationService.isBiometricAvailable(),
                authenticationService.isBiometricEnabled(),
                appSettingsRepository
                    .appConfig
                    .wager
                    .dismissConfirmationsAllowed
            )
        }
    }

    /**
     * Prepare Recycler Data
     *
     * Copies the contents of the top-level map to the RV data
     */
    private fun prepareRecyclerViewData() {
        // Always publishes Success, even when the map is still empty because no account has loaded
        // yet.
        propertiesList.setValue(
            LoadState.Success(
                AccountInfoFieldBuilder.INSTANCE.toItemList(accountProperties)
            )
        )
    }

    /**
     * Confirmation Resets
     */
    fun getConfirmationsResetEvent(): LiveData<ConsumableEvent<Unit>> = confirmationsResetEvent

    /**
     * The event is posted before the request is made, so observers are notified whether or not the
     * request later succeeds.
     */
    private fun resetConfirmations() {
        confirmationsResetEvent.postValue(ConsumableEvent(Unit))
        // onErrorComplete turns a failure into normal completion, so no error reaches the
        // subscriber or accountUpdateState.
        userService.resetUserProperties().onErrorComplete().subscribe()
            .let(this::addDisposable)
    }
}
