package com.valvivo.alvenix;

import app.di.settings.SettingsStore;
import app.auth.TranslationsFactory;
import com.valvivo.alvenix.di.DaggerAppComponent;
import app.di2.AppComponent;
import app.layoutbinding.ActivityTracker;
import app.layoutbinding.GlobalEventHandler;
import app.queue.WebSocketReconnector;
import app.intercom2.IntercomInitializer;
import com.valvivo.alvenix.model.app.Translations;
import app.config.CurrencyFormatter;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jakewharton.threetenabp.AndroidThreeTen;
import com.orhanobut.hawk.Hawk;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;

import javax.inject.Inject;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

@Metadata(d1 = "\0B\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0006\u0018\0 )2\u00020\u0001:\u0001)B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010!\u001a\n\u0012\u0006\b\u0001\u0012\u00020\u00010\"H\u0014J\b\u0010#\u001a\u00020$H\u0002J\b\u0010%\u001a\u00020$H\u0002J\b\u0010&\u001a\u00020$H\u0002J\b\u0010'\u001a\u00020$H\u0002J\b\u0010(\u001a\u00020$H\u0016R\u001e\u0010\u0003\u001a\u00020\u00048\0@\0X\u0081.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001e\u0010\t\u001a\u00020\n8\0@\0X\u0081.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000eR\u001e\u0010\u000f\u001a\u00020\u00108\0@\0X\u0081.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0011\u0010\u0012\"\u0004\b\u0013\u0010\u0014R\u001e\u0010\u0015\u001a\u00020\u00168\0@\0X\u0081.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0017\u0010\u0018\"\u0004\b\u0019\u0010\u001aR\u001e\u0010\u001b\u001a\u00020\u001c8\0@\0X\u0081.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001d\u0010\u001e\"\u0004\b\u001f\u0010 \u00a8\u0006*", d2 = {"Lcom/valvivo/alvenix/App;",
        "Ldagger/android/support/DaggerApplication;", "()V", "appSettingsRepository",
        "Lcom/valvivo/alvenix/data/definitions/persistance/AppSettingsRepository;",
        "getAppSettingsRepository$app_camareroProdRelease",
        "()Lcom/valvivo/alvenix/data/definitions/persistance/AppSettingsRepository;",
        "setAppSettingsRepository$app_camareroProdRelease",
        "(Lcom/valvivo/alvenix/data/definitions/persistance/AppSettingsRepository;)V",
        "appStatusLifecycleCallback", "Lcom/valvivo/alvenix/AppStatusLifecycleCallback;",
        "getAppStatusLifecycleCallback$app_camareroProdRelease",
        "()Lcom/valvivo/alvenix/AppStatusLifecycleCallback;",
        "setAppStatusLifecycleCallback$app_camareroProdRelease",
        "(Lcom/valvivo/alvenix/AppStatusLifecycleCallback;)V", "globalEventsObserver",
        "Lcom/valvivo/alvenix/GlobalEventsObserver;", "getGlobalEventsObserver$app_camareroProdRelease",
        "()Lcom/valvivo/alvenix/GlobalEventsObserver;", "setGlobalEventsObserver$app_camareroProdRelease",
        "(Lcom/valvivo/alvenix/GlobalEventsObserver;)V", "intercomInitializer",
        "Lcom/valvivo/alvenix/initializer/intercom/IntercomInitializer;",
        "getIntercomInitializer$app_camareroProdRelease",
        "()Lcom/valvivo/alvenix/initializer/intercom/IntercomInitializer;",
        "setIntercomInitializer$app_camareroProdRelease",
        "(Lcom/valvivo/alvenix/initializer/intercom/IntercomInitializer;)V", "webSocketConnectionMonitor",
        "Lcom/valvivo/alvenix/data/remote/ws/WebSocketConnectionMonitor;",
        "getWebSocketConnectionMonitor$app_camareroProdRelease",
        "()Lcom/valvivo/alvenix/data/remote/ws/WebSocketConnectionMonitor;",
        "setWebSocketConnectionMonitor$app_camareroProdRelease",
        "(Lcom/valvivo/alvenix/data/remote/ws/WebSocketConnectionMonitor;)V", "applicationInjector",
        "Ldagger/android/AndroidInjector;", "initCurrencyFormatter", "", "initDebug", "initErrorLogging",
        "initTranslations", "onCreate", "Companion", "app_camareroProdRelease"}, mv = {1, 5, 1}, xi = 48)
public final class App extends DaggerApplication {
    public static final App.Companion Companion = new App.Companion();
    public static Translations translations = new Translations();
    @Inject
    public GlobalEventHandler globalEventsObserver;
    @Inject
    public ActivityTracker appStatusLifecycleCallback;
    @Inject
    public SettingsStore appSettingsRepository;
    @Inject
    public IntercomInitializer intercomInitializer;
    @Inject
    public WebSocketReconnector webSocketConnectionMonitor;

    public final GlobalEventHandler getGlobalEventsObserver() {
        GlobalEventHandler globalEventsObserver = this.globalEventsObserver;
        if (globalEventsObserver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("globalEventsObserver");
        }
        return globalEventsObserver;
    }

    public final ActivityTracker getAppStatusLifecycleCallback() {
        ActivityTracker appStatusLifecycleCallback = this.appStatusLifecycleCallback;
        if (appStatusLifecycleCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appStatusLifecycleCallback");
        }
        return appStatusLifecycleCallback;
    }

    public final SettingsStore getAppSettingsRepository() {
        SettingsStore appSettingsRepository = this.appSettingsRepository;
        if (appSettingsRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appSettingsRepository");
        }
        return appSettingsRepository;
    }

    public final IntercomInitializer getIntercomInitializer() {
        IntercomInitializer intercomInitializer = this.intercomInitializer;
        if (intercomInitializer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("intercomInitializer");
        }
        return intercomInitializer;
    }

    public final WebSocketReconnector getWebSocketConnectionMonitor() {
        WebSocketReconnector webSocketConnectionMonitor = this.webSocketConnectionMonitor;
        if (webSocketConnectionMonitor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webSocketConnectionMonitor");
        }
        return webSocketConnectionMonitor;
    }

    @Override
    public AndroidInjector<? extends DaggerApplication> applicationInjector() {
        AppComponent.Builder builder = DaggerAppComponent.builder();
        builder.withApp(this);
        return builder.build();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
        Hawk.init(this).build();
        AndroidThreeTen.init(this);
        getIntercomInitializer().initialize();
        this.initErrorLogging();
        this.registerActivityLifecycleCallbacks(this.getAppStatusLifecycleCallback());
        getGlobalEventsObserver().subscribe();
        this.getWebSocketConnectionMonitor().start();
        this.initCurrencyFormatter();
        this.initTranslations();
    }

    public final void initErrorLogging() {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        Timber.plant(new CrashlyticsTree());
    }

    public final void initCurrencyFormatter() {
        Throwable error = null;
        try {
            CurrencyFormatter.INSTANCE.setLocale(this.getAppSettingsRepository().getRegion(), this.getAppSettingsRepository().getAppConfig().getCurrency().getCode());
        } catch (Throwable e) {
            error = e;
        }

        if (error != null) {
            Timber.w("Can not init CurrencyFormatter in App, missing appConfig");
        }

    }

    public final void initTranslations() {
        Throwable error = null;
        try {
            if (!this.getAppSettingsRepository().getLastFetchedTranslations().isEmpty()) {
                translations = TranslationsFactory.INSTANCE.createTranslations(this.getAppSettingsRepository().getLastFetchedTranslations());
            }
        } catch (Throwable e) {
            error = e;
        }

        if (error != null) {
            Timber.d(error, "Can not init translations variable with latest saved translations");
        }

    }

    public static final class Companion {
        public Companion() {
        }

        public final Translations getTranslations() {
            return App.translations;
        }

        public final void setTranslations(Translations translations) {
            App.translations = translations;
        }
    }
}
