/*
 * Static setters that write each dependency into the matching public field of
 * BaseLocationActivity, one method per field. The activity's getters throw until the matching
 * setter has run for that instance.
 */
package app.ui.common;

import app.di.repository.ConnectionState;
import app.di.repository.LocationRepository;
import app.di.repository.RetryPolicy;
import app.di.repository.SubscriptionController;
import app.di.settings.SettingsStore;

/**
 * Holds no state; each method only assigns its argument to the given activity, and a null argument
 * is stored as is.
 */
public final class BaseLocationActivityInjector {
    public static final void injectAppSettingsRepository(BaseLocationActivity baseLocationActivity, SettingsStore settingsStore) {
        baseLocationActivity.appSettingsRepository = settingsStore;
    }

    public static final void injectInternetStatusProvider(BaseLocationActivity baseLocationActivity, ConnectionState connectionState) {
        baseLocationActivity.internetStatusProvider = connectionState;
    }

    public static final void injectLocationStatusProvider(BaseLocationActivity baseLocationActivity, LocationRepository locationRepository) {
        baseLocationActivity.locationStatusProvider = locationRepository;
    }

    public static final void injectNewMessageProvider(BaseLocationActivity baseLocationActivity, SubscriptionController subscriptionController) {
        baseLocationActivity.newMessageProvider = subscriptionController;
    }

    public static final void injectRxHelper(BaseLocationActivity baseLocationActivity, RetryPolicy retryPolicy) {
        baseLocationActivity.rxHelper = retryPolicy;
    }
}
