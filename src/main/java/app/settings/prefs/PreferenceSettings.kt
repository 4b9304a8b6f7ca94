/*
 * Persists app settings in a key-value DataStore under fixed string keys, casting each read back
 * to its expected type and falling back to a default when the entry is absent. Biometrics-skip
 * flags are stored per user under keys derived from the username. setBiometricsSkipped targets the
 * last successful username, so setLastSuccessfulUsername must run first. getAppConfig throws when
 * no config was saved, and isLocationRequired depends on it, so setAppConfig must come before
 * both.
 */
package app.settings.prefs

import app.di.settings.SettingsStore
import app.errors.MissingAppConfigException
import com.valvivo.alvenix.model.app.AppConfig
import java.util.Locale

class PreferenceSettings(private val dataStore: DataStore) : SettingsStore {

    /**
     * Key strings shared by every getter and setter pair; renaming one leaves values saved under
     * the old name unreachable.
     */
    object PrefKeys {
        const val KEY_LAST_NEW_MESSAGE_NOTIFICATION_ID = "last_new_message_notification_id"
        const val LAST_SUCCESSFUL_LOGIN =  "last_successful_username"
        const val APP_LANGUAGE_TAG = "app_language_tag"
        const val KEY_LAST_TRANSLATIONS = "last_translations"
        const val KEY_APP_CONFIG = "app_config"
        const val KEY_SKIP_CHECK_LOCATION = "skip_check_location"
        const val KEY_BIOMETRIC_USERNAME = "biometric_username"
        const val KEY_USER_PASSWORD = "user_p"

        /**
         * Template for per-user keys: "  Alice " becomes "feature_enabled_alice"; lower-casing
         * follows the device's default locale.
         */
        private const val BASE_KEY_FEATURE_ENABLED = "feature_enabled_%s"

        // Per-user key built from the trimmed, lower-cased username
        fun getFeatureEnableKey(
            username: String
        ): String = String.format(BASE_KEY_FEATURE_ENABLED, username.trim().lowercase(Locale.getDefault()))

    }

    /**
     * Unchecked cast of the stored value; a missing entry yields an empty map rather than null.
     */
    override fun getLastFetchedTranslations(): Map<String, String> {
        return (dataStore.get(PrefKeys.KEY_LAST_TRANSLATIONS) as Map<String, String>?) ?: emptyMap()
    }

    override fun setLastFetchedTranslations(value: Map<String, String>) {
        dataStore.put(PrefKeys.KEY_LAST_TRANSLATIONS, value)
    }

    override fun setLastSuccessfulUsername(username: String?) {
        dataStore.put(PrefKeys.LAST_SUCCESSFUL_LOGIN, username)
    }

    override fun getLastSuccessfulUsername(): String? {
        return dataStore.get(PrefKeys.LAST_SUCCESSFUL_LOGIN) as String?
    }

    override fun setRegion(value: String) {
        dataStore.put(PrefKeys.APP_LANGUAGE_TAG, value)
    }

    override fun getBiometricUsername(): String? {
        return dataStore.get(PrefKeys.KEY_BIOMETRIC_USERNAME) as String?
    }

    override fun isLocationRequired(): Boolean {
        // Returns false only when the config does not require location and the user chose to skip
        // the check; throws MissingAppConfigException when no config is stored.
        return getAppConfig().system.requireLocation || !isSkipLocationCheck()
    }

    override fun getRegion(): String {
        // With no stored tag, returns the default locale's language tag, such as "en-US", without
        // saving it.
        return (dataStore.get(PrefKeys.APP_LANGUAGE_TAG) as String?) ?: Locale.getDefault().toLanguageTag()
    }

    override fun setLastUserP(password: String?) {
        dataStore.put(PrefKeys.KEY_USER_PASSWORD, password)
    }

    override fun setSkipLocationCheck(skip: Boolean) {
        dataStore.put(PrefKeys.KEY_SKIP_CHECK_LOCATION, skip)
    }

    override fun getAppConfig(): AppConfig {
        // The elvis applies after the nullable cast, so a missing entry throws
        // MissingAppConfigException instead of returning null.
        return dataStore.get(PrefKeys.KEY_APP_CONFIG) as AppConfig? ?: throw MissingAppConfigException()
    }

    override fun setLastNotifiedMessageId(id: Int?) {
        dataStore.put(PrefKeys.KEY_LAST_NEW_MESSAGE_NOTIFICATION_ID, id)
    }

    override fun setBiometricsSkipped(enabled: Boolean) {
        // Throws NullPointerException when no last successful username is stored;
        // isBiometricsSkipped reads the flag back only when given the same username.
        val key =  PrefKeys.getFeatureEnableKey(getLastSuccessfulUsername()!!)
        dataStore.put(key, enabled)
    }

    override fun setBiometricUsername(username: String?) {
        dataStore.put(PrefKeys.KEY_BIOMETRIC_USERNAME, username)
    }

    override fun getLastNotifiedMessageId(): Int? {
        return dataStore.get(PrefKeys.KEY_LAST_NEW_MESSAGE_NOTIFICATION_ID) as Int?
    }

    override fun getLastUserP(): String? {
        return dataStore.get(PrefKeys.KEY_USER_PASSWORD) as String?
    }

    override fun isBiometricsSkipped(username: String): Boolean {
        val key =  PrefKeys.getFeatureEnableKey(username)

        // A user with no stored flag counts as not skipped.
        return dataStore.get(key) as Boolean? ?: false
    }

    override fun setAppConfig(value: AppConfig) {
        dataStore.put(PrefKeys.KEY_APP_CONFIG, value)
    }

    fun isSkipLocationCheck(): Boolean {
        // Defaults to false, so location checks apply until setSkipLocationCheck(true) is called.
        return dataStore.get(PrefKeys.KEY_SKIP_CHECK_LOCATION) as Boolean? ?: false
    }
}
