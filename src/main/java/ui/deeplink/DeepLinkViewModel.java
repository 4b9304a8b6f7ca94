/*
 * Reacts to incoming deep links and opened URLs for the registration flow. isLoginPath posts a
 * login navigation event when a path segment equals login. onUrlOpened posts false to
 * registrationOpen when the URL equals the configured registration URL. registrationOpen starts
 * with a true event, so observers see the open state before any URL arrives.
 */
package ui.deeplink;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.di.settings.SettingsStore;
import app.ui.common.ConsumableEvent;
import app.ui.base.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DeepLinkViewModel extends BaseViewModel {

    public final MutableLiveData<ConsumableEvent<Unit>> loginNavigation;

    public final MutableLiveData<ConsumableEvent<Boolean>> registrationOpen;

    public final SettingsStore appSettings;

    public final String getRegistrationUrl() {
        return appSettings.getAppConfig().getSystem().getRegistrationUrl();
    }

    public final LiveData<ConsumableEvent<Boolean>> getRegistrationOpen() {
        return registrationOpen;
    }

    public final LiveData<ConsumableEvent<Unit>> getLoginNavigation() {
        return loginNavigation;
    }

    public final boolean isLoginPath(List<String> pathSegments) {
        boolean handled = false;

        // contains matches whole segments exactly, so a segment such as logins does not count; an
        // empty list returns false.
        if (pathSegments.contains("login")) {
            loginNavigation.postValue(new ConsumableEvent<>(Unit.INSTANCE));
            handled = true;
        }

        return handled;
    }

    public final void onUrlOpened(String url) {
        // areEqual handles null on both sides; a null URL matches only when the configured URL is
        // also null.
        if (Intrinsics.areEqual(this.getRegistrationUrl(), url)) {
            registrationOpen.postValue(new ConsumableEvent<>(false));
        }
    }

    public DeepLinkViewModel(SettingsStore appSettingsRepository) {
        super();
        appSettings = appSettingsRepository;
        registrationOpen = new MutableLiveData<>(new ConsumableEvent<>(Boolean.TRUE));
        loginNavigation = new MutableLiveData<>();
    }
}
