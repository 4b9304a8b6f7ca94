package com.valvivo.alvenix.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.valvivo.alvenix.App;
import com.valvivo.alvenix.data.remote.rest.AlveNixService;
import com.valvivo.alvenix.data.remote.rest.ApiService;
import com.valvivo.alvenix.data.remote.rest.ConfigService;
import com.valvivo.alvenix.data.remote.rest.FalconService;
import com.valvivo.alvenix.screen.prelogin.home.PreLoginActivity;
import com.valvivo.alvenix.screen.splash.SplashActivity;

import app.auth.AppStatusProvider;
import app.auth.AuthManagerFactory;
import app.auth.AppConfigRepositoryFactory;
import app.auth.ConfigRepositoryFactory;
import app.auth.HomeContentRepositoryFactory;
import app.auth.LocationStatusMonitor;
import app.auth.LocationUpdatesManagerFactory;
import app.client.core.support.config.ProductionConfigProvider;
import app.auth.MessagesRepositoryFactory;
import app.auth.NetworkStatusMonitorFactory;
import app.auth.NewMessageSubscriberFactory;
import app.auth.RxTimerProviderFactory;
import app.crypto.FingerprintCheckerFactory;
import app.crypto.FingerprintSensorFactory;
import app.di.ContextProviderFactory;
import app.di.repository.AuthRepository;
import app.di.repository.BannerRepository;
import app.di.repository.ConfigApi;
import app.di.repository.ConnectionState;
import app.di.repository.ConnectivityChecker;
import app.di.repository.GlobalEventsProcessor;
import app.di.repository.GlobalEventsProcessorFactory;
import app.di.repository.KeyStoreManager;
import app.di.repository.LocationRepository;
import app.di.repository.RefreshListener;
import app.di.repository.RetryPolicy;
import app.di.repository.SubscriptionController;
import app.di.repository.TrackRepository;
import app.di.repository.UserApi;
import app.di.listener.SessionListener;
import app.di.settings.FlagSettings;
import app.di.settings.HomeSettings;
import app.di.settings.SettingsStore;
import app.di.settings.UserSessionRepository;
import app.di2.AppComponent;
import app.di2.GsonProvider;
import app.di2.PreLoginActivityInjector;
import app.di2.SplashActivityInjector;
import app.di2.ViewModelFactory;
import app.account.info.AccountSettingsViewModel;
import app.account.info.PresenterFactory;
import app.account.info.PropertyAssigner;
import app.di2.AccountInfoFragmentInjector;
import app.validation.DefaultMessageProvider;
import com.valvivo.alvenix.screen.main.account.info.AccountInfoFragment;
import app.di2.MessageDetailFragmentInjector;
import app.di2.MessagesNotificationActivityInjector;
import app.di2.MessagesParentFragmentInjector;
import app.di2.MessagesSectionFragmentInjector;
import app.di2.ScreenComponent2;
import app.messages.detail.MessageDetailFragment;
import app.messages.list.MessagesListFragment;
import app.messages.ui.list.MessagesFragment;
import app.messages.ui.list.MessagesParentFragment;
import app.messages.ui.list.MessagesViewModel;
import app.messages.ui.list.MessagesViewModel_Factory;
import com.valvivo.alvenix.screen.main.account.messages.MessagesNotificationActivity;
import app.intercom.IntercomIdentityManagerFactory;
import app.intercom.IntercomProvider;
import app.intercom2.IntercomSdkInitializer;
import app.layoutbinding.ActivityTracker;
import app.location.LocationTrackerFactory;
import app.layoutbinding.AppInjector;
import app.layoutbinding.GlobalEventHandler;
import app.net.interceptors.CookieInterceptorFactory;
import app.net.interceptors.LanguageInterceptor;
import app.net.interceptors.LanguageInterceptorFactory;
import app.net.interceptors.LocationInterceptorFactory;
import app.net.interceptors.TenantInterceptor;
import app.net.interceptors.TenantInterceptorFactory;
import app.net.interceptors.UnauthorizedInterceptorFactory;
import app.net.interceptors.UserAgentInterceptorFactory;
import app.network.di.AlveNixServiceFactory;
import app.network.di.ApiServiceFactory;
import app.network.di.ClientFactory;
import app.network.di.ConfigServiceFactory;
import app.network.di.FalconServiceFactory;
import app.network.di.FalconWebSocketFactory;
import app.network.di.HeaderClientFactory;
import app.network.di.InterceptorClientFactory;
import app.network.di.LoggingInterceptorFactory;
import app.queue.WebSocketClient;
import app.queue.WebSocketReconnector;
import app.racing.net.MessageConverter;
import app.racing.net.MessageConverter_Factory;
import app.rx.schedulers.ComputationSchedulerProvider;
import app.rx.schedulers.IoSchedulerProvider;
import app.rx.schedulers.MainThreadSchedulerProvider;
import app.settings.prefs.BetPreferencesFactory;
import app.settings.prefs.DataStore;
import app.settings.prefs.DataStoreHolderFactory;
import app.settings.prefs.InMemoryDataStoreFactory;
import app.settings.prefs.TutorialPreferencesFactory;
import app.settings.prefs.UserPreferencesFactory;
import app.splash.SplashViewModel;
import app.splash.SplashViewModelFactory;
import app.stomp.IdGenerator;
import app.stomp.StompTopicManager;
import app.stomp.StompTopicManagerFactory;
import app.stomp.UuidIdGeneratorFactory;
import app.ui.base.ActivityInjector;
import app.ui.base.BaseFragment;
import app.ui.base.FragmentInjector;
import app.ui.base.ProgressActivity;
import app.ui.common.BaseLocationActivity;
import app.ui.common.BaseLocationActivityInjector;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

import io.reactivex.Scheduler;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * The app's component, written by hand in the form Dagger generates: one provider per binding (shared ones behind
 * DoubleCheck), the App members, the view model map and one injector factory per Activity/Fragment that asks.
 */
public final class DaggerAppComponent implements AppComponent {
    private final App app;

    // Infrastructure
    private final Provider<Context> contextProvider;
    private final Provider<Gson> gsonProvider = shared(GsonProvider.getInstance());
    private final Provider<Scheduler> ioSchedulerProvider = IoSchedulerProvider.create();
    private final Provider<Scheduler> mainSchedulerProvider = MainThreadSchedulerProvider.create();
    private final Provider<Scheduler> computationSchedulerProvider = ComputationSchedulerProvider.create();
    private final Provider<AppStatusProvider> appStatusProvider = shared(AppStatusProvider::new);
    private final Provider<GlobalEventsProcessor> globalEventsProcessorProvider =
            shared(GlobalEventsProcessorFactory.getInstance());

    // Settings
    private final Provider<DataStore> dataStoreProvider = shared(InMemoryDataStoreFactory.create());
    private final Provider<SettingsStore> settingsStoreProvider;
    private final Provider<HomeSettings> homeSettingsProvider;
    private final Provider<FlagSettings> flagSettingsProvider;
    private final Provider<UserSessionRepository> userSessionProvider;

    // Network
    private final Provider<LanguageInterceptor> languageInterceptorProvider;
    private final Provider<TenantInterceptor> tenantInterceptorProvider = TenantInterceptorFactory.create();
    private final Provider<Set<Interceptor>> interceptorsProvider;
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<OkHttpClient> headerClientProvider;
    private final Provider<OkHttpClient> interceptorClientProvider;
    private final Provider<FalconService> falconServiceProvider;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<AlveNixService> alveNixServiceProvider;
    private final Provider<ConfigService> configServiceProvider;
    private final Provider<ConnectionState> connectionStateProvider;
    private final Provider<WebSocketClient> webSocketClientProvider;
    private final Provider<IdGenerator> idGeneratorProvider = each(UuidIdGeneratorFactory.create());
    private final Provider<StompTopicManager> stompTopicManagerProvider;
    private final Provider<MessageConverter> messageConverterProvider;

    // Repositories
    private final Provider<RetryPolicy> retryPolicyProvider;
    private final Provider<LocationRepository> locationRepositoryProvider;
    private final Provider<TrackRepository> trackRepositoryProvider;
    private final Provider<SubscriptionController> subscriptionControllerProvider;
    private final Provider<KeyStoreManager> keyStoreManagerProvider;
    private final Provider<ConnectivityChecker> connectivityCheckerProvider;
    private final Provider<SessionListener> sessionListenerProvider;
    private final Provider<RefreshListener> refreshListenerProvider;
    private final Provider<AuthRepository> authRepositoryProvider;
    private final Provider<ConfigApi> configApiProvider;
    private final Provider<UserApi> userApiProvider;
    private final Provider<BannerRepository> bannerRepositoryProvider;

    private final Provider<ViewModelFactory> viewModelFactoryProvider;
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private DaggerAppComponent(App app) {
        this.app = app;
        contextProvider = () -> app;
        settingsStoreProvider = shared(DataStoreHolderFactory.create(dataStoreProvider));
        homeSettingsProvider = shared(TutorialPreferencesFactory.create(dataStoreProvider, gsonProvider));
        flagSettingsProvider = shared(BetPreferencesFactory.create(dataStoreProvider));
        userSessionProvider = shared(UserPreferencesFactory.create(dataStoreProvider));

        languageInterceptorProvider = LanguageInterceptorFactory.create(settingsStoreProvider);
        interceptorsProvider = () -> new LinkedHashSet<>(java.util.Arrays.asList(
                languageInterceptorProvider.get(),
                CookieInterceptorFactory.create(userSessionProvider).get(),
                LocationInterceptorFactory.create(userSessionProvider).get(),
                UnauthorizedInterceptorFactory.create(globalEventsProcessorProvider).get(),
                UserAgentInterceptorFactory.create().get(),
                LoggingInterceptorFactory.create().get()));
        clientProvider = shared(ClientFactory.create(languageInterceptorProvider, tenantInterceptorProvider));
        headerClientProvider = shared(HeaderClientFactory.create(languageInterceptorProvider, tenantInterceptorProvider));
        interceptorClientProvider = shared(InterceptorClientFactory.create(interceptorsProvider, tenantInterceptorProvider));
        falconServiceProvider = shared(FalconServiceFactory.create(gsonProvider, interceptorClientProvider, ioSchedulerProvider));
        apiServiceProvider = shared(ApiServiceFactory.create(gsonProvider, headerClientProvider, ioSchedulerProvider));
        alveNixServiceProvider = shared(AlveNixServiceFactory.create(gsonProvider, headerClientProvider, ioSchedulerProvider));
        configServiceProvider = shared(ConfigServiceFactory.create(gsonProvider, clientProvider, ioSchedulerProvider));
        connectionStateProvider = shared(NetworkStatusMonitorFactory.create(contextProvider, appStatusProvider));
        webSocketClientProvider = shared(FalconWebSocketFactory.create(interceptorClientProvider, connectionStateProvider));
        stompTopicManagerProvider = shared(StompTopicManagerFactory.create(webSocketClientProvider, idGeneratorProvider, connectionStateProvider));
        messageConverterProvider = shared(MessageConverter_Factory.create(gsonProvider));

        retryPolicyProvider = shared(RxTimerProviderFactory.create(ioSchedulerProvider, mainSchedulerProvider, computationSchedulerProvider));
        locationRepositoryProvider = shared(() -> new LocationStatusMonitor(app, appStatusProvider.get()));
        trackRepositoryProvider = shared(MessagesRepositoryFactory.create(stompTopicManagerProvider, falconServiceProvider, messageConverterProvider, ioSchedulerProvider, mainSchedulerProvider));
        subscriptionControllerProvider = shared(NewMessageSubscriberFactory.create(appStatusProvider, settingsStoreProvider, trackRepositoryProvider));
        keyStoreManagerProvider = shared(FingerprintSensorFactory.create(contextProvider));
        connectivityCheckerProvider = shared(FingerprintCheckerFactory.create(contextProvider));
        sessionListenerProvider = shared(IntercomIdentityManagerFactory.create(IntercomProvider.create()));
        refreshListenerProvider = shared(LocationUpdatesManagerFactory.create(userSessionProvider, appStatusProvider,
                locationRepositoryProvider, LocationTrackerFactory.create(ContextProviderFactory.create(contextProvider)),
                computationSchedulerProvider));
        authRepositoryProvider = shared(AuthManagerFactory.create(falconServiceProvider, messageConverterProvider,
                stompTopicManagerProvider, webSocketClientProvider, keyStoreManagerProvider, connectivityCheckerProvider,
                userSessionProvider, settingsStoreProvider, subscriptionControllerProvider, sessionListenerProvider,
                refreshListenerProvider, mainSchedulerProvider, ioSchedulerProvider));
        configApiProvider = shared(ConfigRepositoryFactory.create(falconServiceProvider, apiServiceProvider,
                configServiceProvider, settingsStoreProvider, mainSchedulerProvider, ioSchedulerProvider));
        userApiProvider = shared(AppConfigRepositoryFactory.create(flagSettingsProvider, falconServiceProvider,
                gsonProvider, ioSchedulerProvider, mainSchedulerProvider));
        bannerRepositoryProvider = shared(HomeContentRepositoryFactory.create(homeSettingsProvider,
                alveNixServiceProvider, ioSchedulerProvider, mainSchedulerProvider));

        Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels = new HashMap<>();
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors = new HashMap<>();
        viewModelFactoryProvider = shared(() -> new ViewModelFactory(viewModels));
        // One block per part of the app: its view models and the injectors of its Activities and Fragments.
        addStart(viewModels, injectors);
        addAccount(viewModels, injectors);
        androidInjectorProvider = shared(() ->
                DispatchingAndroidInjector_Factory.newInstance(injectors, Collections.emptyMap()));
    }

    /** The start: the splash and the pre-login host. */
    private void addStart(Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels,
                          Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors) {
        viewModels.put(SplashViewModel.class, (Provider) SplashViewModelFactory.create(settingsStoreProvider,
                homeSettingsProvider, authRepositoryProvider, configApiProvider, userApiProvider, bannerRepositoryProvider,
                connectionStateProvider, locationRepositoryProvider, retryPolicyProvider));
        injectors.put(SplashActivity.class, () -> new SplashActivityInjector.SplashActivityInjectorBase() {
            @Override
            public void seedInstance(SplashActivity instance) {
            }

            @Override
            public SplashActivityInjector build() {
                return DaggerAppComponent.this::injectProgressActivity;
            }
        });
        injectors.put(PreLoginActivity.class, () -> new PreLoginActivityInjector.PreLoginActivityInjectorBase() {
            @Override
            public void seedInstance(PreLoginActivity instance) {
            }

            @Override
            public PreLoginActivityInjector build() {
                return DaggerAppComponent.this::injectProgressActivity;
            }
        });
    }

    // ---- Account tab, account details, app settings, messages (issue 7) ----

    /** The account screens and the messages: their view models and injectors. */
    private void addAccount(Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels,
                            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors) {
        viewModels.put(MessagesViewModel.class, (Provider) MessagesViewModel_Factory.create(trackRepositoryProvider));
        viewModels.put(AccountSettingsViewModel.class, (Provider) PresenterFactory.create(userApiProvider,
                authRepositoryProvider, settingsStoreProvider));
        injectors.put(AccountInfoFragment.class, () -> new AccountInfoFragmentInjector.AccountInfoFragmentInjectorBase() {
            @Override
            public void seedInstance(AccountInfoFragment instance) {
            }

            @Override
            public AccountInfoFragmentInjector build() {
                return fragment -> {
                    injectBaseFragment(fragment);
                    PropertyAssigner.assign(fragment, DefaultMessageProvider.INSTANCE);
                };
            }
        });
        injectors.put(MessagesNotificationActivity.class, () -> new MessagesNotificationActivityInjector.MessagesSubcomponentBuilder() {
            @Override
            public void seedInstance(MessagesNotificationActivity instance) {
            }

            @Override
            public MessagesNotificationActivityInjector build() {
                return DaggerAppComponent.this::injectBaseLocationActivity;
            }
        });
        injectors.put(MessagesParentFragment.class, () -> new MessagesParentFragmentInjector.MessagesParentFragmentInjectorBase() {
            @Override
            public void seedInstance(MessagesParentFragment instance) {
            }

            @Override
            public MessagesParentFragmentInjector build() {
                return DaggerAppComponent.this::injectBaseFragment;
            }
        });
        injectors.put(MessagesFragment.class, () -> new ScreenComponent2.ScreenComponentBuilder() {
            @Override
            public void seedInstance(MessagesFragment instance) {
            }

            @Override
            public ScreenComponent2 build() {
                return DaggerAppComponent.this::injectBaseFragment;
            }
        });
        injectors.put(MessagesListFragment.class, () -> new MessagesSectionFragmentInjector.MessagesSectionFragmentInjectorBase() {
            @Override
            public void seedInstance(MessagesListFragment instance) {
            }

            @Override
            public MessagesSectionFragmentInjector build() {
                return DaggerAppComponent.this::injectBaseFragment;
            }
        });
        injectors.put(MessageDetailFragment.class, () -> new MessageDetailFragmentInjector.MessageDetailFragmentInjectorBase() {
            @Override
            public void seedInstance(MessageDetailFragment instance) {
            }

            @Override
            public MessageDetailFragmentInjector build() {
                return DaggerAppComponent.this::injectBaseFragment;
            }
        });
    }

    /** One instance for the whole app, made on first use. */
    private static <T> Provider<T> shared(Provider<? extends T> provider) {
        return each(DoubleCheck.provider(provider));
    }

    /** A new instance on each get(). */
    private static <T> Provider<T> each(Provider<? extends T> provider) {
        return provider::get;
    }

    public static AppComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(App instance) {
        DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        AppInjector.injectSettings(instance, settingsStoreProvider.get());
        AppInjector.injectNavigation(instance, new ActivityTracker(appStatusProvider.get()));
        AppInjector.injectEventHandler(instance, new GlobalEventHandler(app, globalEventsProcessorProvider.get(), userSessionProvider.get()));
        AppInjector.injectSession(instance, new IntercomSdkInitializer(app, new ProductionConfigProvider()));
        AppInjector.injectClock(instance, new WebSocketReconnector(webSocketClientProvider.get(),
                stompTopicManagerProvider.get(), connectionStateProvider.get()));
    }

    public void injectBaseLocationActivity(BaseLocationActivity activity) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, androidInjectorProvider.get());
        BaseLocationActivityInjector.injectAppSettingsRepository(activity, settingsStoreProvider.get());
        BaseLocationActivityInjector.injectInternetStatusProvider(activity, connectionStateProvider.get());
        BaseLocationActivityInjector.injectLocationStatusProvider(activity, locationRepositoryProvider.get());
        BaseLocationActivityInjector.injectNewMessageProvider(activity, subscriptionControllerProvider.get());
        BaseLocationActivityInjector.injectRxHelper(activity, retryPolicyProvider.get());
    }

    public void injectBaseFragment(BaseFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, androidInjectorProvider.get());
        FragmentInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
    }

    public void injectProgressActivity(ProgressActivity activity) {
        injectBaseLocationActivity(activity);
        ActivityInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
    }

    private static final class Builder implements AppComponent.Builder {
        private App app;

        @Override
        public AppComponent.Builder withApp(App app) {
            this.app = app;
            return this;
        }

        @Override
        public AppComponent build() {
            return new DaggerAppComponent(app);
        }
    }
}
