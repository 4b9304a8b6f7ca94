/*
 * Drives the splash screen: it loads remote settings with local fallbacks, checks for a newer app
 * release, and then routes the user to pre-login or main. startSettingsLoad chains config,
 * translations, home layout and a time-boxed session check, and either result passes through
 * checkLatestRelease before onSettingsSuccess or onSettingsError runs. Failures are kept in
 * lastError, which navigateNext reads later so that retry and skip route on the latest load.
 * Outcomes reach the UI as one-shot ConsumableEvent values posted with postValue, and each RxJava
 * subscription goes to the base class's addDisposable.
 */
package app.splash;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.valvivo.alvenix.App;
import com.valvivo.alvenix.model.app.AppConfig;
import com.valvivo.alvenix.model.app.CurrencyConfig;
import com.valvivo.alvenix.model.app.LocationUnavailable;
import com.valvivo.alvenix.model.app.Translations;

import app.config.CurrencyFormatter;
import app.di.repository.AuthRepository;
import app.di.repository.BannerRepository;
import app.di.repository.ConfigApi;
import app.di.repository.ConnectionState;
import app.di.repository.LocationRepository;
import app.di.repository.RetryPolicy;
import app.di.repository.UserApi;
import app.di.settings.HomeSettings;
import app.di.settings.SettingsStore;
import app.errors.SessionExpiredException;
import app.errors.TimeoutException2;
import app.ui.base.BaseViewModel;
import app.ui.common.ConsumableEvent;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.util.concurrent.TimeUnit;

public final class SplashViewModel extends BaseViewModel {

    /**
     * Upper bound for the session check in getSessionCheckCompletable; the timeout from rxHelper
     * races it, so the splash waits at most this many seconds for it.
     */
    private static final long SPLASH_MAX_VISIBLE_TIME_SECONDS = 3L;

    /**
     * Set by a failed settings load (before the release check, for Skip's navigateNext) and
     * cleared when a new load starts, so navigateNext routes on the latest load's outcome.
     */
    public Throwable lastError;
    /**
     * Target directory for downloaded update files; only setFilesDir assigns it, and downloadApk
     * passes it unchanged to fetchApkFile.
     */
    public File filesDir;
    /**
     * The installed app's version code; a release with a higher one is offered.
     */
    public int versionCode;

    public final SettingsStore appSettingsRepository;
    public final HomeSettings uiSettingsRepository;
    public final AuthRepository authenticationService;
    public final ConfigApi appSettingsService;
    public final UserApi userService;
    public final BannerRepository layoutService;
    public final ConnectionState internetStatusProvider;
    public final LocationRepository locationStatusProvider;
    public final RetryPolicy rxHelper;

    /**
     * Each LiveData field below carries one-shot ConsumableEvent values; the fields themselves are
     * mutable, while the getters expose them as read-only LiveData.
     */
    @NotNull
    public final MutableLiveData<ConsumableEvent<SplashDestination>> navigationAction = new MutableLiveData<>();

    @NotNull
    public final MutableLiveData<ConsumableEvent<Unit>> fetchDataError = new MutableLiveData<>();

    @NotNull
    public final MutableLiveData<ConsumableEvent<Unit>> internetUnavailableEvent = new MutableLiveData<>();

    @NotNull
    public final MutableLiveData<ConsumableEvent<Unit>> locationUnavailableEvent = new MutableLiveData<>();

    @NotNull
    public final MutableLiveData<ConsumableEvent<AppVersionAction>> appVersion = new MutableLiveData<>();

    @NotNull
    public final MutableLiveData<ConsumableEvent<File>> updateFileEvent = new MutableLiveData<>();

    @NotNull
    public final MutableLiveData<ConsumableEvent<Boolean>> progressVisible = new MutableLiveData<>();


    public SplashViewModel(@NotNull SettingsStore appSettingsRepository,
                           @NotNull HomeSettings uiSettingsRepository,
                           @NotNull AuthRepository authenticationService,
                           @NotNull ConfigApi appSettingsService,
                           @NotNull UserApi userService,
                           @NotNull BannerRepository layoutService,
                           @NotNull ConnectionState internetStatusProvider,
                           @NotNull LocationRepository locationStatusProvider,
                           @NotNull RetryPolicy rxHelper) {
        super();
        this.appSettingsRepository = appSettingsRepository;
        this.uiSettingsRepository = uiSettingsRepository;
        this.authenticationService = authenticationService;
        this.appSettingsService = appSettingsService;
        this.userService = userService;
        this.layoutService = layoutService;
        this.internetStatusProvider = internetStatusProvider;
        this.locationStatusProvider = locationStatusProvider;
        this.rxHelper = rxHelper;
    }


    public void startSettingsLoad() {
        // Without a connection nothing is loaded and lastError keeps its old value; the UI gets
        // internetUnavailableEvent and can call retryLoad or reloadSettings.
        if (!internetStatusProvider.isConnected()) {
            internetUnavailableEvent.postValue(new ConsumableEvent<>(Unit.INSTANCE));
        } else {
            lastError = null;
            // Steps run strictly in order. A failed remote config falls back to the stored
            // AppConfig, and the currency locale is set from whichever config was obtained.
            // Translations are fetched next, then the home layout is fetched or read from cache,
            // and then the session check runs. Any error that is not recovered skips the remaining
            // steps and reaches the error handler.
            Disposable disposable = appSettingsService.loadAppSettings()
                    .onErrorResumeNext(getAppConfigSingle())
                    .doOnSuccess(it -> initCurrencySettings(it.getCurrency()))
                    .ignoreElement()
                    .andThen(loadTranslations())
                    .ignoreElement()
                    .andThen(loadHomeLayout())
                    .andThen(getSessionCheckCompletable())
                    .subscribe(() -> checkLatestRelease(this::onSettingsSuccess), error -> {
                        lastError = error;
                        checkLatestRelease(() -> onSettingsError(error));
                    });
            addDisposable(disposable);
        }
    }


    public void initCurrencySettings(CurrencyConfig currency) {
        // Uses the region from the settings store and the currency code from the loaded or stored
        // config.
        CurrencyFormatter.INSTANCE.setLocale(appSettingsRepository.getRegion(), currency.getCode());
    }

    public Completable loadHomeLayout() {
        // A failed fetch falls back to the stored home buttons; if reading those also throws, the
        // error ends the settings chain.
        return layoutService.fetchHomeLayout()
                .onErrorResumeNext(error -> readCachedHomeLayout());
    }

    public Single<Translations> loadTranslations() {
        // Stores the fetched translations globally before the chain goes on; checkLatestRelease
        // later reads getAppUpdateAvailable from them. A failure here ends the chain, since it has
        // no fallback.
        return appSettingsService.fetchTranslations()
                .doOnSuccess(translations -> App.Companion.setTranslations(translations));
    }

    /**
     * Offers a newer release through appVersion, whose Skip goes on through retryNavigation; with no
     * newer release, or when the check fails, goes on to next at once.
     */
    public void checkLatestRelease(Runnable next) {
        Disposable disposable = appSettingsService.fetchLatestRelease().subscribe(release -> {
            // Only a strictly greater version code is offered: with 41 installed, release 42 posts
            // the offer, while release 41 or lower runs next. Posting the offer does not run next.
            if (release.getVersionCode() > versionCode) {
                appVersion.postValue(new ConsumableEvent<>(new AppVersionAction(
                        App.Companion.getTranslations().getAppUpdateAvailable(), release.getUrl(), release.getRequired())));
            } else {
                next.run();
            }
        }, error -> next.run());
        addDisposable(disposable);
    }

    public boolean loadUserData() {
        // A failure to fetch user properties is ignored and privileges are still fetched; only a
        // privileges failure posts fetchDataError instead of routing to MAIN_DESTINATION.
        Disposable disposable = userService.fetchUserProperties()
                .onErrorComplete()
                .andThen(userService.fetchPrivileges())
                .subscribe(
                        () -> navigationAction.postValue(new ConsumableEvent<>(SplashDestination.MAIN_DESTINATION)),
                        __ -> fetchDataError.postValue(new ConsumableEvent<>(Unit.INSTANCE))
                );
        return addDisposable(disposable);
    }

    public void retryNavigation() {
        navigateNext();
    }

    public void retryIfLocationAvailable() {
        // While location is still unavailable nothing is posted, so this call sends the UI no new
        // event.
        if (!isLocationUnavailable()) {
            navigateNext();
        }
    }

    public void onSettingsError(Throwable e) {
        lastError = e;
        // Only an expired session with location required but missing stops at
        // locationUnavailableEvent; every other case goes through navigateNext, which routes by
        // lastError.
        if (e instanceof SessionExpiredException && isLocationUnavailable()) {
            locationUnavailableEvent.postValue(new ConsumableEvent<>(Unit.INSTANCE));
        } else {
            navigateNext();
        }
    }

    public void onSettingsSuccess() {
        // After a successful load lastError is null, so once location passes, the user data load
        // decides between MAIN_DESTINATION and fetchDataError.
        if (isLocationUnavailable()) {
            locationUnavailableEvent.postValue(new ConsumableEvent<>(Unit.INSTANCE));
        } else {
            loadUserData();
        }
    }

    public void setFilesDir(@NotNull File filesDir) {
        Intrinsics.checkNotNullParameter(filesDir, "filesDir");
        this.filesDir = filesDir;
    }

    public boolean isLocationUnavailable() {
        // Location counts as unavailable only when isLocationRequired() is true and the provider reports
        // LocationUnavailable.
        return appSettingsRepository.isLocationRequired() && locationStatusProvider.getLocationStatus() instanceof LocationUnavailable;
    }

    public void retryLoad() {
        startSettingsLoad();
    }

    public void navigateNext() {
        // An expired session or TimeoutException2 goes to pre-login, no error loads user data, and
        // any other error posts fetchDataError, leaving the retry to the UI.
        if (lastError instanceof SessionExpiredException || lastError instanceof TimeoutException2) {
            navigationAction.postValue(new ConsumableEvent<>(SplashDestination.PRE_LOGIN_DESTINATION));
        } else if (lastError == null) {
            loadUserData();
        } else {
            fetchDataError.postValue(new ConsumableEvent<>(Unit.INSTANCE));
        }
    }

    public void downloadApk(@NotNull String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // Progress is shown before the request and hidden in both the success and the error
        // callback, so it is cleared once the download ends either way.
        progressVisible.postValue(new ConsumableEvent<>(true));
        Disposable disposable = appSettingsService.fetchApkFile(url, filesDir).subscribe(
                file -> {
                    progressVisible.postValue(new ConsumableEvent<>(false));
                    updateFileEvent.postValue(new ConsumableEvent<>(file));
                },
                error -> {
                    progressVisible.postValue(new ConsumableEvent<>(false));
                    fetchDataError.postValue(new ConsumableEvent<>(Unit.INSTANCE));
                }
        );
        addDisposable(disposable);
    }

    @NotNull
    public LiveData<ConsumableEvent<AppVersionAction>> getAppVersion() {
        return this.appVersion;
    }

    public Single<AppConfig> getAppConfigSingle() {
        // fromCallable defers the read until the Single is subscribed, which here happens only
        // when the remote config load fails.
        return Single.fromCallable(appSettingsRepository::getAppConfig);
    }

    public Completable readCachedHomeLayout() {
        // The returned home buttons are discarded; the Completable completes unless getHomeButtons
        // throws.
        return Completable.fromCallable(uiSettingsRepository::getHomeButtons);
    }

    @NotNull
    public LiveData<ConsumableEvent<Unit>> getFetchDataError() {
        return fetchDataError;
    }

    @NotNull
    public LiveData<ConsumableEvent<Unit>> getInternetUnavailable() {
        return internetUnavailableEvent;
    }

    @NotNull
    public LiveData<ConsumableEvent<Unit>> getLocationUnavailable() {
        return locationUnavailableEvent;
    }

    @NotNull
    public LiveData<ConsumableEvent<SplashDestination>> getNavigationAction() {
        return navigationAction;
    }

    @NotNull
    public LiveData<ConsumableEvent<Boolean>> getProgressVisible() {
        return progressVisible;
    }

    public Completable getSessionCheckCompletable() {
        // ambWith mirrors whichever Completable terminates first, so the timeout Completable
        // decides the chain's outcome if the session check takes longer than
        // SPLASH_MAX_VISIBLE_TIME_SECONDS.
        return authenticationService.checkIfSessionExists()
                .ambWith(rxHelper.getTimeoutCompletable(SPLASH_MAX_VISIBLE_TIME_SECONDS, TimeUnit.SECONDS));
    }

    @NotNull
    public LiveData<ConsumableEvent<File>> getUpdateFile() {
        return this.updateFileEvent;
    }

    public void reloadSettings() {
        startSettingsLoad();
    }
}
