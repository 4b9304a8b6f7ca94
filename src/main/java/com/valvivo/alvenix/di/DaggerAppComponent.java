/*
 * Builds the app's object graph by hand. The constructor wires providers in dependency order: core
 * services, settings, OkHttp clients, REST services, the web socket and STOMP manager, and
 * repositories. The add* blocks then fill two maps: view-model classes to their providers, and
 * Activity or Fragment classes to injector builders. Bindings meant to exist once go through
 * shared, which makes the object on its first get. inject(App) builds the dispatcher, and each
 * screen is later injected through injectBaseFragment, injectBaseLocationActivity or
 * injectProgressActivity, which hand it the dispatcher and the single ViewModelFactory.
 */
package com.valvivo.alvenix.di;

// my bets, bet history
import app.auth.BetRepositoryFactory;
import app.bets.cancel.UserBetsViewModel;
import app.bets.cancel.UserBetsViewModelFactory;
import app.bets.history.ui.BetHistoryFragment;
import app.bets.history.ui.BetHistoryViewModel;
import app.bets.history.ui.BetHistoryViewModelFactory;
import app.di.repository.AccountBalanceApi;
import app.di2.BetHistoryFragmentInjector;
import app.di2.ActiveBetsFragmentInjector;
import app.di2.CompletedBetsFragmentInjector;
import app.di2.MyBetsFragmentInjector;
import app.di2.UserBetsFragmentInjector;
import app.evdedor.ActiveBetsFragment;
import app.evdedor.ActiveBetsViewModel;
import app.evdedor.ActiveBetsViewModelFactory;
import app.lanlatec.CompletedBetsFragment;
import app.lanlatec.CompletedBetsViewModel;
import app.lanlatec.CompletedBetsViewModelFactory;
import app.ui.mybets.MyBetsFragment;
import com.valvivo.alvenix.screen.main.global.bets.UserBetsFragment;
import alvenix.deposit.DepositButtonFragment;
import alvenix.payment.AlveNixViewModel;
import alvenix.payment.AlveNixViewModelFactory;
import alvenix.payment.main.AlveNixMainFragment;
import alvenix.qr.QrFragment;
import alvenix.qr.QrViewModel;
import alvenix.qr.QrViewModelFactory;
import app.auth.RewardsRepositoryFactory;
import app.deposit.achadk.AchAdkDepositAmountFragment;
import app.deposit.achadk.DepositViewModel;
import app.deposit.achadk.FieldInjector;
import app.deposit.achadk.StateFactory;
import app.deposit.card.amount.CardAmountFragment;
import app.deposit.card.amount.CardAmountViewModel;
import app.deposit.card.amount.CardAmountViewModelFactory;
import app.deposit.card.webview.CardDepositFragment;
import app.deposit.card.webview.CardDepositViewModel;
import app.deposit.card.webview.CardDepositViewModelFactory;
import app.deposit.methods.achadk.AchAdkDepositFragment;
import app.deposit.methods.achadk.AchAdkViewModel;
import app.deposit.methods.achadk.AchAdkViewModelFactory;
import app.deposit.methods.view.DepositMethodsFragment;
import app.deposit.methods.viewmodel.DepositMethodsHostFragment;
import app.deposit.methods.viewmodel.DepositMethodsViewModel;
import app.deposit.pnm.PnmDepositFragment;
import app.deposit.pnm.PnmHelpFragment;
import app.deposit.summary.DepositSummaryFragment;
import app.deposit.viewmodel.AchAdkConfirmationFragment;
import app.deposit.viewmodel.DepositViewModel_Factory;
import app.di.repository.RewardsApi;
import app.di2.AchAdkConfirmationFragmentInjector;
import app.di2.AchAdkDepositAmountFragmentInjector;
import app.di2.AchAdkDepositFragmentInjector;
import app.di2.AlveNixBinder;
import app.di2.CardAmountFragmentInjector;
import app.di2.CardDepositFragmentInjector;
import app.di2.DepositButtonFragmentInjector;
import app.di2.DepositSummaryFragmentInjector;
import app.di2.ItemBinder;
import app.di2.QrFragmentInjector;
import app.di2.RewardsFragmentInjector;
import app.di2.ScreenBinder;
import app.di2.ScreenInjector0;
import app.di2.TransferFragmentInjector;
import app.rewards.submit.RewardsFragment;
import app.rewards.submit.RewardsViewModel;
import app.rewards.submit.RewardsViewModelFactory;
import app.transfer.mode.TransferFragment;
import app.transfer.mode.TransferViewModel;
import app.transfer.mode.TransferViewModelFactory;
import com.valvivo.alvenix.screen.main.alvenix.AlveNixActivity;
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
import com.valvivo.alvenix.screen.main.MainActivity;
import com.valvivo.alvenix.screen.main.global.ContainerActivity;
import com.valvivo.alvenix.screen.tutorial.TutorialActivity;
import app.di.repository.BetRepository;
import app.di2.ContainerActivityInjector;
import app.di2.MainActivityInjector;
import app.di2.ScreenComponent;
import app.di2.ScreenComponent3;
import app.di2.TutorialActivityInjector;
import app.home.HomeFragment;
import app.home.HomeViewModel;
import app.home.HomeViewModelFactory;
import app.minetia.dialog.WebViewFragment;
import app.ui.navigation.NavigationViewModel;
import app.ui.navigation.NavigationViewModelFactory;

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
import app.betting.service.BetServiceFactory;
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
// withdrawals, bank accounts, transaction history
import app.bankaccount.ui.BankAccountListFragment;
import app.bankaccount.ui.BankAccountViewModel_Factory;
import app.bankaccount.ui.ValidationFailMessageSupplierSetter;
import app.banking.ach.AchBankAccountRepositoryFactory;
import app.banking.ach.AdkBankAccountRepositoryFactory;
import app.banking.ach.AlveNixPaymentRepositoryFactory;
import app.di.repository.AccountApi;
import app.di.repository.BettingApi;
import app.di.repository.TransactionApi;
import app.di.repository.WagerApi;
import app.di2.BankAccountActivityInjector;
import app.di2.BankAccountListFragmentInjector;
import app.di2.TransactionHistoryFragmentInjector;
import app.di2.WithdrawalAmountFragmentInjector;
import app.di2.WithdrawalFragmentInjector;
import app.di2.WithdrawalSummaryFragmentInjector;
import app.ui.transactionhistory.TransactionHistoryFragment;
import app.ui.transactionhistory.TransactionHistoryViewModel;
import app.ui.transactionhistory.TransactionHistoryViewModel_Factory;
import app.withdrawal.amount.ValidationFailMessageSetter;
import app.withdrawal.amount.WithdrawalAmountFragment;
import app.withdrawal.amount.WithdrawalAmountViewModel;
import app.withdrawal.amount.WithdrawalAmountViewModelFactory;
import app.withdrawal.summary.WithdrawalSummaryFragment;
import app.withdrawal2.WithdrawalInfoFragment;
import app.withdrawal2.WithdrawalMethodsViewModel;
import app.withdrawal2.WithdrawalMethodsViewModel_Factory;
import app.withdrawal2.WithdrawalViewModel;
import app.withdrawal2.WithdrawalViewModel_Factory;
import bankaccount.viewmodel.BankAccountViewModelFactory;
import com.valvivo.alvenix.screen.main.payment.bankaccount.BankAccountActivity;
import transaction.history.TransactionHistoryRepositoryFactory;

// pre-login, log in, password reset
import app.auth.PasswordResetRepositoryFactory;
import java.util.List;
import app.config.Either;
import app.config.HotPool;
import app.config.PreLoginItemCard;
import app.di.repository.FavouritesApi;
import app.di.repository.ListingApi;
import app.race.changes.HotPoolsViewModel;
import app.race.changes.HotPoolsViewModel_Factory;
import app.race.changes.RaceCardChangesFragment;
import app.auth.BetRepositoryFactory;
import app.di.repository.AccountBalanceApi;
import app.di2.CarryoversFragmentInjector;
import app.di2.TopPoolsFragmentInjector;
import app.di2.ViewModelSubcomponent;
import app.pools.carryovers.CarryoversFragment;
import app.pools.carryovers.CarryoversViewModel;
import app.pools.carryovers.CarryoversViewModelFactory;
import app.pools.toppools.TopPoolsFragment;
import app.pools.toppools.TopPoolsViewModel;
import app.pools.toppools.TopPoolsViewModelFactory;
import braledex.ui.HotPoolsFragment;
import app.jalvedor.JalveDorFeature_Factory;
import app.jalvedor.WagerEventBus;
import app.jalvedor.WagerEventDispatcher;
import app.jalvedor.confirm.WagerViewModel;
import app.jalvedor.confirm.WagerViewModelFactory;
import app.di.repository.MainViewModel;
import app.di2.RaceCardsFragmentInjector;
import app.di2.WagerEventsProvider;
import app.di2.WagerEventsSinkFactory;
import app.di2.WagerPresenterFactory;
import app.ui.wager.racecards.RaceCardsFragment;
import app.ui.wager.racecards.RaceCardsViewModel;
import app.ui.wager.racecards.RaceCardsViewModelFactory;
import app.auth.MinutesAgoCalculator;
import app.auth.UtcClockProvider;
import app.di2.AppModule;
import app.di2.LoginFragmentInjector;
import app.di2.PreLoginHomeFragmentInjector;
import app.di2.ResetPasswordStep1Binder;
import app.di2.ResetPasswordStep2Binder;
import app.di2.StateBinder;
import app.di2.WebViewRegistrationFragmentInjector;
import app.login.regular.LoginViewModel;
import app.login.regular.LoginViewModel_Factory;
import app.login.regular.RegularLoginFragment;
import app.net.interceptors.dto.RaceCardMapperKt;
import app.prelogin.adapter.PreLoginViewModel;
import app.prelogin.adapter.PreLoginViewModelFactory;
import app.racing.model.BetPoolTotal;
import app.racing.model.BetType;
import app.racing.model.RaceChanges;
import app.racing.model.Runner;
import app.validation.MessageProvider;
import com.valvivo.alvenix.screen.prelogin.home.PreLoginHomeFragment;
import com.valvivo.alvenix.screen.prelogin.login.LoginFragment;
import com.valvivo.alvenix.screen.prelogin.registration.WebViewRegistrationFragment;
import com.valvivo.alvenix.screen.prelogin.resetpassword.step1.ResetPasswordStep1Fragment;
import com.valvivo.alvenix.screen.prelogin.resetpassword.step2.ResetPasswordStep2Fragment;
import f.f.a.m.race.track.RaceCard;
import resetpassword.step2.ResetPasswordStep2Injector;
import resetpassword.step2.ResetPasswordStep2ViewModel;
import resetpassword.step2.ResetPasswordStep2ViewModelFactory;
import ui.deeplink.DeepLinkViewModel;
import ui.deeplink.DeepLinkViewModel_Factory;
import ui.resetpassword.ResetPasswordStep1ViewModel;
import ui.resetpassword.ResetPasswordStep1ViewModel_Factory;
// racing
import app.auth.MessageSocketFactory;
import app.auth.RaceRepositoryFactory;
import app.auth.VideoStreamsRepositoryFactory;
import app.di.repository.RaceApi;
import app.di.repository.ResultsApi;
import app.di.repository.VideoStreamApi;
import app.di2.RaceResultsFragmentInjector;
import app.di2.ResultsTracksFragmentInjector;
import app.di2.ScreenComponent5;
import app.di2.SubComponent;
import app.di2.VideoActivityInjector;
import app.di2.VideoStreamsContainerFragmentInjector;
import app.di2.ViewModelComponent;
import app.race.results.RaceResultsContainerFragment;
import app.race.results2.RaceResultsFragment;
// odds boards and pool totals
import app.di2.OddsActivityInjector;
import app.di2.OddsBoardFragmentInjector;
import app.di2.ScreenComponent4;
import app.ui.betmenu.BetMenuViewModel;
import app.ui.betmenu.BetMenuViewModelFactory;
import app.ui.betmenu.OddsBoardFragment;
import app.race.results2.SingleRaceViewModel;
import app.race.results2.SingleRaceViewModelFactory;
import app.race.viewer.RacesResultsViewModel;
import app.race.viewer.RacesResultsViewModelFactory;
import app.race.viewer.RacesResultsViewerFragment;
import app.races.results.tracks.ResultsTracksFragment;
import app.races.results.tracks.ResultsViewModel;
import app.races.results.tracks.ResultsViewModelFactory;
import app.video.streams.VideoStreamsContainerFragment;
import app.video.streams.list.VideoStreamsListFragment;
import app.video.streams.list.VideoStreamsViewModel;
import app.video.streams.list.VideoStreamsViewModelFactory;

// Account tab, account summary, app settings
import app.account.summary.AccountSummaryDialog;
import app.account.summary.AccountSummaryInjector;
import app.account.summary.AccountSummaryViewModel;
import app.account.summary.AccountSummaryViewModel_Factory;
import app.account.view.AccountFragment;
import app.account.view.AccountViewModel;
import app.account.view.AccountViewModel_Factory;
import app.di2.AccountSettingsFragmentInjector;
import app.di2.ActivityRegistry;
import app.di2.ViewModelSubcomponent2;
import app.ui.settings.AccountSettingsFragment;
import app.ui.settings.SettingsBinder;
import app.ui.settings.SettingsPresenter_Factory;

/**
 * The app's component, written by hand in the form Dagger generates: one provider per binding (shared ones behind
 * DoubleCheck), the App members, the view model map and one injector factory per Activity/Fragment that asks.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * The application handed to the builder. It serves as every Context and goes by reference into
     * LocationStatusMonitor, GlobalEventHandler and IntercomSdkInitializer.
     */
    private final App app;

    // Infrastructure
    private final Provider<Context> contextProvider;
    /**
     * Field initializers run before the constructor body, so providers declared with an
     * initializer are ready when the constructor passes gsonProvider, the schedulers,
     * appStatusProvider, dataStoreProvider and the rest into factories.
     */
    private final Provider<Gson> gsonProvider = shared(GsonProvider.getInstance());
    /**
     * The scheduler providers are not wrapped in shared; whether they hand out one scheduler or
     * new ones is up to their factories.
     */
    private final Provider<Scheduler> ioSchedulerProvider = IoSchedulerProvider.create();
    private final Provider<Scheduler> mainSchedulerProvider = MainThreadSchedulerProvider.create();
    private final Provider<Scheduler> computationSchedulerProvider = ComputationSchedulerProvider.create();
    /**
     * AppStatusProvider::new runs once, on the first get. Every user then holds the same status
     * object: the location monitor, the network monitor, the message subscriber, the location
     * updates manager and the ActivityTracker.
     */
    private final Provider<AppStatusProvider> appStatusProvider = shared(AppStatusProvider::new);
    /**
     * The unauthorized interceptor and the GlobalEventHandler made in inject(App) both get this
     * one processor.
     */
    private final Provider<GlobalEventsProcessor> globalEventsProcessorProvider =
            shared(GlobalEventsProcessorFactory.getInstance());

    // Settings
    private final Provider<DataStore> dataStoreProvider = shared(InMemoryDataStoreFactory.create());
    /**
     * The four settings stores below are all built on the one shared DataStore. They are assigned
     * in the constructor because they need dataStoreProvider to exist first.
     */
    private final Provider<SettingsStore> settingsStoreProvider;
    private final Provider<HomeSettings> homeSettingsProvider;
    private final Provider<FlagSettings> flagSettingsProvider;
    private final Provider<UserSessionRepository> userSessionProvider;

    // Network
    private final Provider<LanguageInterceptor> languageInterceptorProvider;
    /**
     * Not shared: each client factory holds this provider, so the clients may end up with separate
     * TenantInterceptor objects.
     */
    private final Provider<TenantInterceptor> tenantInterceptorProvider = TenantInterceptorFactory.create();
    /**
     * A plain lambda, not wrapped in shared: every get builds a new LinkedHashSet with new
     * interceptor objects, kept in insertion order.
     */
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
    /**
     * Not cached in DoubleCheck, so each get reaches the generator factory; only the STOMP topic
     * manager takes it.
     */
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

    /**
     * Built lazily from the view-model map; every injected fragment and activity receives this
     * same factory.
     */
    private final Provider<ViewModelFactory> viewModelFactoryProvider;
    /**
     * The dispatcher through which every Activity and Fragment here finds its injector by class.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    /**
     * The order of assignments matters. A factory's create gets the provider objects as they are
     * at that moment, so passing a field that is still null keeps null inside the factory and only
     * fails on its first get. Each provider is therefore assigned after everything it takes.
     */
    private DaggerAppComponent(App app) {
        this.app = app;
        // Every Context request gets the App itself, never an Activity.
        contextProvider = () -> app;
        settingsStoreProvider = shared(DataStoreHolderFactory.create(dataStoreProvider));
        // homeSettingsProvider is backed by TutorialPreferencesFactory and is the only settings
        // store that also needs Gson. flagSettingsProvider and userSessionProvider come from the
        // bet and user preference factories.
        homeSettingsProvider = shared(TutorialPreferencesFactory.create(dataStoreProvider, gsonProvider));
        flagSettingsProvider = shared(BetPreferencesFactory.create(dataStoreProvider));
        userSessionProvider = shared(UserPreferencesFactory.create(dataStoreProvider));

        // Not wrapped in shared. The same provider goes to the first two clients directly and to
        // the third through the interceptor set.
        languageInterceptorProvider = LanguageInterceptorFactory.create(settingsStoreProvider);
        // The set holds, in this order, the language, cookie, location, unauthorized, user-agent
        // and logging interceptors. The factories are created inside the lambda, so each call
        // makes new ones; the cookie and location interceptors both read userSessionProvider.
        interceptorsProvider = () -> new LinkedHashSet<>(java.util.Arrays.asList(
                languageInterceptorProvider.get(),
                CookieInterceptorFactory.create(userSessionProvider).get(),
                LocationInterceptorFactory.create(userSessionProvider).get(),
                UnauthorizedInterceptorFactory.create(globalEventsProcessorProvider).get(),
                UserAgentInterceptorFactory.create().get(),
                LoggingInterceptorFactory.create().get()));
        // Three clients. clientProvider carries the language and tenant interceptors and serves
        // ConfigService. headerClientProvider is built from the same two and serves ApiService and
        // AlveNixService. interceptorClientProvider takes the whole interceptor set plus tenant
        // and serves FalconService, the web socket and, through newBuilder, the video URL client.
        clientProvider = shared(ClientFactory.create(languageInterceptorProvider, tenantInterceptorProvider));
        headerClientProvider = shared(HeaderClientFactory.create(languageInterceptorProvider, tenantInterceptorProvider));
        interceptorClientProvider = shared(InterceptorClientFactory.create(interceptorsProvider, tenantInterceptorProvider));
        // Each service gets Gson, one of the clients and the IO scheduler; all four are shared, so
        // there is one object per service.
        falconServiceProvider = shared(FalconServiceFactory.create(gsonProvider, interceptorClientProvider, ioSchedulerProvider));
        apiServiceProvider = shared(ApiServiceFactory.create(gsonProvider, headerClientProvider, ioSchedulerProvider));
        alveNixServiceProvider = shared(AlveNixServiceFactory.create(gsonProvider, headerClientProvider, ioSchedulerProvider));
        configServiceProvider = shared(ConfigServiceFactory.create(gsonProvider, clientProvider, ioSchedulerProvider));
        // The ConnectionState is watched by the web socket client, the STOMP topic manager, every
        // location activity, the splash view model and the WebSocketReconnector made in
        // inject(App).
        connectionStateProvider = shared(NetworkStatusMonitorFactory.create(contextProvider, appStatusProvider));
        // The STOMP manager rests on the web socket client, which rests on the interceptor client.
        // All are shared, so every repository that takes stompTopicManagerProvider goes through
        // the same WebSocketClient object.
        webSocketClientProvider = shared(FalconWebSocketFactory.create(interceptorClientProvider, connectionStateProvider));
        stompTopicManagerProvider = shared(StompTopicManagerFactory.create(webSocketClientProvider, idGeneratorProvider, connectionStateProvider));
        // The one MessageConverter, built on the shared Gson, is passed to most repositories
        // below.
        messageConverterProvider = shared(MessageConverter_Factory.create(gsonProvider));

        // retryPolicyProvider comes from RxTimerProviderFactory and gets all three schedulers.
        // Splash, pre-login, home, account summary, the bet lists and every location activity take
        // it.
        retryPolicyProvider = shared(RxTimerProviderFactory.create(ioSchedulerProvider, mainSchedulerProvider, computationSchedulerProvider));
        // A lambda rather than a factory: on the first get it builds LocationStatusMonitor from
        // app and the shared app status.
        locationRepositoryProvider = shared(() -> new LocationStatusMonitor(app, appStatusProvider.get()));
        // trackRepositoryProvider is backed by MessagesRepositoryFactory; the message subscriber
        // below and MessagesViewModel both read it.
        trackRepositoryProvider = shared(MessagesRepositoryFactory.create(stompTopicManagerProvider, falconServiceProvider, messageConverterProvider, ioSchedulerProvider, mainSchedulerProvider));
        subscriptionControllerProvider = shared(NewMessageSubscriberFactory.create(appStatusProvider, settingsStoreProvider, trackRepositoryProvider));
        // keyStoreManagerProvider and connectivityCheckerProvider are backed by the fingerprint
        // sensor and checker factories, both fed the App context. The auth repository and the
        // login view model take the pair.
        keyStoreManagerProvider = shared(FingerprintSensorFactory.create(contextProvider));
        connectivityCheckerProvider = shared(FingerprintCheckerFactory.create(contextProvider));
        // IntercomProvider.create() is called once, here, and its provider is held by the identity
        // manager factory.
        sessionListenerProvider = shared(IntercomIdentityManagerFactory.create(IntercomProvider.create()));
        // The location tracker and its context provider are created inline for this binding alone.
        // The manager also reads the user session, app status and location repository.
        refreshListenerProvider = shared(LocationUpdatesManagerFactory.create(userSessionProvider, appStatusProvider,
                locationRepositoryProvider, LocationTrackerFactory.create(ContextProviderFactory.create(contextProvider)),
                computationSchedulerProvider));
        // The auth repository takes thirteen providers, which is why it comes after every binding
        // it uses. Splash, both account settings view models, the Account tab, login and home all
        // read it.
        authRepositoryProvider = shared(AuthManagerFactory.create(falconServiceProvider, messageConverterProvider,
                stompTopicManagerProvider, webSocketClientProvider, keyStoreManagerProvider, connectivityCheckerProvider,
                userSessionProvider, settingsStoreProvider, subscriptionControllerProvider, sessionListenerProvider,
                refreshListenerProvider, mainSchedulerProvider, ioSchedulerProvider));
        // configApiProvider is backed by ConfigRepositoryFactory and is the only binding that
        // takes ApiService and ConfigService.
        configApiProvider = shared(ConfigRepositoryFactory.create(falconServiceProvider, apiServiceProvider,
                configServiceProvider, settingsStoreProvider, mainSchedulerProvider, ioSchedulerProvider));
        // userApiProvider is backed by AppConfigRepositoryFactory and reads the flag settings,
        // Falcon and Gson.
        userApiProvider = shared(AppConfigRepositoryFactory.create(flagSettingsProvider, falconServiceProvider,
                gsonProvider, ioSchedulerProvider, mainSchedulerProvider));
        // bannerRepositoryProvider is backed by HomeContentRepositoryFactory and is the only user
        // of AlveNixService.
        bannerRepositoryProvider = shared(HomeContentRepositoryFactory.create(homeSettingsProvider,
                alveNixServiceProvider, ioSchedulerProvider, mainSchedulerProvider));

        // Keyed by the exact ViewModel class. HashMap.put replaces an earlier value for an equal
        // key, so two blocks that register one class leave only the later provider.
        Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels = new HashMap<>();
        // Keyed by the exact Activity or Fragment class. Dagger's dispatcher looks up the
        // instance's own class, so a subclass of a registered screen needs its own entry.
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors = new HashMap<>();
        // The lambda runs on the first get, which comes after the constructor has filled
        // viewModels, so the factory sees every entry.
        viewModelFactoryProvider = shared(() -> new ViewModelFactory(viewModels));
        // One block per part of the app: its view models and the injectors of its Activities and Fragments.
        addStart(viewModels, injectors);
        // The blocks after addStart depend on each other's fields. addAccountSettings sets
        // accountBalanceApiProvider and rewardsRepositoryProvider, read by addWager, addRacing,
        // addDeposit and addBets. addWager sets listingApiProvider and betRepositoryProvider, read
        // by addLogin, addRacing, addMain, addOdds and addBets. addWithdrawal sets the payment
        // repository that addDeposit uses, and addRacing sets raceApiProvider for addOdds.
        // Reordering them passes null into factories.
        addAccount(viewModels, injectors);
        addAccountSettings(viewModels, injectors);
        addWager(viewModels, injectors);
        addWagerRunners(viewModels, injectors);
        addLogin(viewModels, injectors);
        addRacing(viewModels, injectors);
        addMain(viewModels, injectors);
        addWithdrawal(viewModels, injectors);
        addBets(viewModels, injectors);
        addDeposit(viewModels, injectors);
        addOdds(viewModels, injectors);
        // Built on the first get, no earlier than inject(App). The string-keyed map is empty, so
        // only the class-keyed injectors are used.
        androidInjectorProvider = shared(() ->
                DispatchingAndroidInjector_Factory.newInstance(injectors, Collections.emptyMap()));
    }

    /** The start: the splash and the pre-login host. */
    private void addStart(Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels,
                          Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors) {
        // The raw (Provider) cast is unchecked: nothing ties the key class to what the provider
        // builds, so a mismatched pair still compiles. Splash takes nine providers, more than any
        // other view model here.
        viewModels.put(SplashViewModel.class, (Provider) SplashViewModelFactory.create(settingsStoreProvider,
                homeSettingsProvider, authRepositoryProvider, configApiProvider, userApiProvider, bannerRepositoryProvider,
                connectionStateProvider, locationRepositoryProvider, retryPolicyProvider));
        // Every injector entry has this shape. The map value supplies a fresh builder, and
        // dagger's AndroidInjector.Builder.create calls seedInstance, a no-op here because no
        // injector keeps the instance. It then calls build, whose method reference injects
        // whatever instance it is later given.
        injectors.put(SplashActivity.class, () -> new SplashActivityInjector.SplashActivityInjectorBase() {
            @Override
            public void seedInstance(SplashActivity instance) {
            }

            @Override
            public SplashActivityInjector build() {
                // Splash gets the full activity injection: the location-activity members and then
                // the view model factory.
                return DaggerAppComponent.this::injectProgressActivity;
            }
        });
        injectors.put(PreLoginActivity.class, () -> new PreLoginActivityInjector.PreLoginActivityInjectorBase() {
            @Override
            public void seedInstance(PreLoginActivity instance) {
            }

            @Override
            public PreLoginActivityInjector build() {
                // PreLoginActivity is injected exactly like the splash.
                return DaggerAppComponent.this::injectProgressActivity;
            }
        });
    }

    // ---- Account tab, account details, app settings, messages ----

    /** The account screens and the messages: their view models and injectors. */
    private void addAccount(Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels,
                            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors) {
        // MessagesViewModel reads the track repository built by MessagesRepositoryFactory.
        viewModels.put(MessagesViewModel.class, (Provider) MessagesViewModel_Factory.create(trackRepositoryProvider));
        // Registered under app.account.info.AccountSettingsViewModel. The settings screen's class
        // with the same simple name is registered separately in addAccountSettings, and the
        // different keys keep both entries.
        viewModels.put(AccountSettingsViewModel.class, (Provider) PresenterFactory.create(userApiProvider,
                authRepositoryProvider, settingsStoreProvider));
        injectors.put(AccountInfoFragment.class, () -> new AccountInfoFragmentInjector.AccountInfoFragmentInjectorBase() {
            @Override
            public void seedInstance(AccountInfoFragment instance) {
            }

            @Override
            public AccountInfoFragmentInjector build() {
                // Base injection first, then the shared DefaultMessageProvider.INSTANCE is
                // assigned. It is not taken from a provider, so every such fragment gets the same
                // object.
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
                // MessagesNotificationActivity gets only the location-activity members, not the
                // view model factory that injectProgressActivity adds.
                return DaggerAppComponent.this::injectBaseLocationActivity;
            }
        });
        // This and the other message screens below get base fragment injection only.
        injectors.put(MessagesParentFragment.class, () -> new MessagesParentFragmentInjector.MessagesParentFragmentInjectorBase() {
            @Override
            public void seedInstance(MessagesParentFragment instance) {
            }

            @Override
            public MessagesParentFragmentInjector build() {
                return DaggerAppComponent.this::injectBaseFragment;
            }
        });
        // Builder type names such as ScreenComponent2 do not follow the screen they serve; the
        // class key decides which screen an entry injects.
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

    // ---- Account tab, account summary, app settings ----
    private Provider<AccountBalanceApi> accountBalanceApiProvider;
    /**
     * Instance fields assigned inside addAccountSettings; they are not final and stay null until
     * that call.
     */
    private Provider<RewardsApi> rewardsRepositoryProvider;

    /** The Account tab, the account summary pop-up and the app settings. */
    private void addAccountSettings(Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels,
                                    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors) {
        // accountBalanceApiProvider is backed by BetRepositoryFactory (Falcon, STOMP, the
        // converter and the user session) and is not the bet service; that one is
        // betRepositoryProvider from addWager.
        accountBalanceApiProvider = shared(BetRepositoryFactory.create(falconServiceProvider,
                stompTopicManagerProvider, messageConverterProvider, userSessionProvider, mainSchedulerProvider));
        rewardsRepositoryProvider = shared(RewardsRepositoryFactory.create(stompTopicManagerProvider,
                falconServiceProvider, messageConverterProvider, ioSchedulerProvider, mainSchedulerProvider));
        // The Account tab's view model takes the auth repository, account balance, rewards, user
        // session and settings.
        viewModels.put(AccountViewModel.class, (Provider) AccountViewModel_Factory.create(
                authRepositoryProvider, accountBalanceApiProvider, rewardsRepositoryProvider, userSessionProvider,
                settingsStoreProvider));
        // The summary pop-up shares the same account balance and rewards objects and adds the
        // retry policy.
        viewModels.put(AccountSummaryViewModel.class,
                (Provider) AccountSummaryViewModel_Factory.create(accountBalanceApiProvider,
                        rewardsRepositoryProvider, userSessionProvider, settingsStoreProvider, retryPolicyProvider));
        // Fully qualified because AccountSettingsViewModel is already imported from
        // app.account.info. SettingsPresenter_Factory builds this one from auth, config and two
        // settings stores.
        viewModels.put(app.ui.settings.AccountSettingsViewModel.class, (Provider) SettingsPresenter_Factory
                .create(authRepositoryProvider, configApiProvider, settingsStoreProvider, homeSettingsProvider));
        injectors.put(AccountFragment.class, () -> new ViewModelSubcomponent2.DatabaseModule() {
            @Override
            public void seedInstance(AccountFragment instance) {
            }

            @Override
            public ViewModelSubcomponent2 build() {
                return DaggerAppComponent.this::injectBaseFragment;
            }
        });
        injectors.put(AccountSummaryDialog.class, () -> new ActivityRegistry.ActivityRegistryBase() {
            @Override
            public void seedInstance(AccountSummaryDialog instance) {
            }

            @Override
            public ActivityRegistry build() {
                // Only the view model factory is set. Unlike the fragments here, the dialog gets
                // neither the android injector nor injectBaseFragment.
                return dialog -> AccountSummaryInjector.setViewModelFactory(dialog,
                        viewModelFactoryProvider.get());
            }
        });
        injectors.put(AccountSettingsFragment.class,
                () -> new AccountSettingsFragmentInjector.AccountSettingsFragmentInjectorBase() {
            @Override
            public void seedInstance(AccountSettingsFragment instance) {
            }

            @Override
            public AccountSettingsFragmentInjector build() {
                // Base injection, then SettingsBinder hands the fragment the shared
                // DefaultMessageProvider.INSTANCE.
                return fragment -> {
                    injectBaseFragment(fragment);
                    SettingsBinder.assignModel(fragment, DefaultMessageProvider.INSTANCE);
                };
            }
        });
    }

    // ---- wager flow ----
    private Provider<BetRepository> betRepositoryProvider;
    /**
     * Assigned in addWager and null until then. listingApiProvider is reused by addLogin,
     * addRacing and addOdds, and betRepositoryProvider by addMain and addBets.
     */
    private Provider<ListingApi> listingApiProvider;
    private Provider<WagerEventBus> wagerEventBusProvider;
    private Provider<WagerEventDispatcher> wagerEventDispatcherProvider;
    /**
     * Typed MainViewModel, but it is a shared object from WagerPresenterFactory, built from
     * listings, the bet service and the event bus.
     */
    private Provider<MainViewModel> wagerDataSourceProvider;

    /** The wager flow: the bet service behind the wager check and the placing of bets. */
    private void addWager(Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels,
                          Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors) {
        // The bet service takes Falcon and two schedulers only; no STOMP provider goes into it.
        betRepositoryProvider = shared(BetServiceFactory.create(falconServiceProvider, ioSchedulerProvider,
                mainSchedulerProvider));
        // The fourth argument is a lambda, so each get on it makes a new MinutesAgoCalculator with
        // its own UtcClockProvider; how often the factory asks is up to the factory.
        listingApiProvider = shared(JalveDorFeature_Factory.create(falconServiceProvider, stompTopicManagerProvider,
                messageConverterProvider, () -> new MinutesAgoCalculator(new UtcClockProvider()), mainSchedulerProvider,
                ioSchedulerProvider, computationSchedulerProvider));
        // The dispatcher on the next line is built on this shared bus, so what it sends goes to
        // the same bus that WagerPresenterFactory receives.
        wagerEventBusProvider = shared(WagerEventsProvider.getInstance());
        wagerEventDispatcherProvider = shared(WagerEventsSinkFactory.create(wagerEventBusProvider));
        wagerDataSourceProvider = shared(WagerPresenterFactory.create(listingApiProvider, betRepositoryProvider,
                wagerEventBusProvider, mainSchedulerProvider));

        // WagerViewModel and RaceCardsViewModel get the same shared data source and dispatcher
        // objects.
        viewModels.put(WagerViewModel.class, (Provider) WagerViewModelFactory.create(wagerDataSourceProvider,
                wagerEventDispatcherProvider, betRepositoryProvider, userApiProvider, homeSettingsProvider,
                settingsStoreProvider, flagSettingsProvider));
        // Reads accountBalanceApiProvider, which addAccountSettings must already have set.
        viewModels.put(RaceCardsViewModel.class, (Provider) RaceCardsViewModelFactory.create(wagerDataSourceProvider,
                accountBalanceApiProvider, userSessionProvider, settingsStoreProvider, wagerEventDispatcherProvider));
        injectors.put(RaceCardsFragment.class, () -> new RaceCardsFragmentInjector.RaceCardsFragmentInjectorBase() {
            @Override
            public void seedInstance(RaceCardsFragment instance) {
            }

            @Override
            public RaceCardsFragmentInjector build() {
                return DaggerAppComponent.this::injectBaseFragment;
            }
        });
        // The wager pages: bet type, races (brochure or list), amount; in their own class because the
        // field `app` hides the package app here.
        WagerPages.add(viewModels, injectors, wagerDataSourceProvider, wagerEventDispatcherProvider,
                DaggerAppComponent.this::injectBaseFragment);
    }

    /** The betting screens' host (WagerActivity) and runners page. */
    private void addWagerRunners(Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels,
                                 Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors) {
        // WagerRunners receives both injection methods as references, the activity one and the
        // fragment one, instead of this component.
        WagerRunners.add(viewModels, injectors, wagerDataSourceProvider, wagerEventDispatcherProvider,
                homeSettingsProvider, DaggerAppComponent.this::injectProgressActivity,
                DaggerAppComponent.this::injectBaseFragment);
    }

    /** The race-card repository (race cards, races, runners, bet types over STOMP; pre-login cards over REST). */
    public ListingApi listingApi() {
        // Returns the shared instance; it is non-null once the constructor has returned, since
        // addWager runs inside it.
        return listingApiProvider.get();
    }

    /** The bet service (wager check, placing, cancelling, history). */
    public BetRepository betRepository() {
        // Returns the shared bet service from BetServiceFactory, not the BetRepositoryFactory
        // object behind accountBalanceApiProvider.
        return betRepositoryProvider.get();
    }
    // ---- end of wager flow ----
    // ---- Pre-login, log in, registration, password reset ----------------------------------------------------------
    private Provider<FavouritesApi> passwordResetProvider;
    /**
     * Set in addLogin to the same provider object as listingApiProvider.
     */
    private Provider<ListingApi> preLoginCardsProvider;
    /**
     * Only the step-2 password reset injector reads it.
     */
    private Provider<MessageProvider> messageProvider;

    /** Pre-login: home (race cards, banners, help), log in and fingerprint log in, registration, password reset. */
    private void addLogin(Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels,
                          Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors) {
        // Typed FavouritesApi but built by PasswordResetRepositoryFactory; the view models of both
        // reset steps take it.
        passwordResetProvider = shared(PasswordResetRepositoryFactory.create(falconServiceProvider,
                messageConverterProvider, mainSchedulerProvider));
        // Copies the current reference, so addWager must already have run or this stays null.
        // Pre-login home and the wager flow then share one ListingApi.
        preLoginCardsProvider = listingApiProvider;
        // AppModule::provideStore runs once, on the first get.
        messageProvider = shared(AppModule::provideStore);

        // Pre-login home takes the shared listings, banners, settings and retry policy.
        viewModels.put(PreLoginViewModel.class, (Provider) PreLoginViewModelFactory.create(preLoginCardsProvider,
                bannerRepositoryProvider, settingsStoreProvider, retryPolicyProvider));
        // Login takes both fingerprint-backed providers, the sensor and the checker, besides
        // settings, auth and userApiProvider.
        viewModels.put(LoginViewModel.class, (Provider) LoginViewModel_Factory.create(settingsStoreProvider,
                authRepositoryProvider, userApiProvider, connectivityCheckerProvider, keyStoreManagerProvider));
        viewModels.put(DeepLinkViewModel.class, (Provider) DeepLinkViewModel_Factory.create(settingsStoreProvider));
        viewModels.put(ResetPasswordStep1ViewModel.class, (Provider) ResetPasswordStep1ViewModel_Factory.create(
                settingsStoreProvider, passwordResetProvider));
        viewModels.put(ResetPasswordStep2ViewModel.class, (Provider) ResetPasswordStep2ViewModelFactory.create(
                settingsStoreProvider, passwordResetProvider));

        injectors.put(PreLoginHomeFragment.class, () -> new PreLoginHomeFragmentInjector.PreLoginHomeFragmentInjectorBase() {
            @Override
            public void seedInstance(PreLoginHomeFragment instance) {
            }

            @Override
            public PreLoginHomeFragmentInjector build() {
                return DaggerAppComponent.this::injectBaseFragment;
            }
        });
        injectors.put(LoginFragment.class, () -> new LoginFragmentInjector.LoginFragmentInjectorBase() {
            @Override
            public void seedInstance(LoginFragment instance) {
            }

            @Override
            public LoginFragmentInjector build() {
                return DaggerAppComponent.this::injectBaseFragment;
            }
        });
        // RegularLoginFragment's builder is a StateBinder; it still gets base injection only.
        injectors.put(RegularLoginFragment.class, () -> new StateBinder.StateBinderBase() {
            @Override
            public void seedInstance(RegularLoginFragment instance) {
            }

            @Override
            public StateBinder build() {
                return DaggerAppComponent.this::injectBaseFragment;
            }
        });
        injectors.put(WebViewRegistrationFragment.class, () -> new WebViewRegistrationFragmentInjector.NetworkProvider() {
            @Override
            public void seedInstance(WebViewRegistrationFragment instance) {
            }

            @Override
            public WebViewRegistrationFragmentInjector build() {
                return DaggerAppComponent.this::injectBaseFragment;
            }
        });
        injectors.put(ResetPasswordStep1Fragment.class, () -> new ResetPasswordStep1Binder.ResetPasswordStep1BinderBase() {
            @Override
            public void seedInstance(ResetPasswordStep1Fragment instance) {
            }

            @Override
            public ResetPasswordStep1Binder build() {
                return DaggerAppComponent.this::injectBaseFragment;
            }
        });
        injectors.put(ResetPasswordStep2Fragment.class, () -> new ResetPasswordStep2Binder.ResetPasswordStep2BinderBase() {
            @Override
            public void seedInstance(ResetPasswordStep2Fragment instance) {
            }

            @Override
            public ResetPasswordStep2Binder build() {
                // Step 2 is the only pre-login screen with an extra member: after base injection
                // it gets the shared MessageProvider.
                return fragment -> {
                    injectBaseFragment(fragment);
                    ResetPasswordStep2Injector.setFragmentField(fragment, messageProvider.get());
                };
            }
        });
    }

    // withdrawals, bank accounts, transaction history
    private Provider<BettingApi> achBankAccountRepositoryProvider;
    /**
     * These field types (BettingApi, WagerApi, AccountApi, TransactionApi) do not match the
     * factories that fill them below: ACH, ADK, payment and transaction history. All are assigned
     * in addWithdrawal.
     */
    private Provider<WagerApi> adkBankAccountRepositoryProvider;
    private Provider<AccountApi> alveNixPaymentRepositoryProvider;
    private Provider<TransactionApi> transactionHistoryRepositoryProvider;

    /** Withdrawals (methods, ACH/ADK/check flow), bank accounts (list, add, edit), transaction history. */
    private void addWithdrawal(Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels,
                               Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors) {
        // The ACH and ADK repositories are two separate shared objects built from the same three
        // providers.
        achBankAccountRepositoryProvider = shared(AchBankAccountRepositoryFactory.create(falconServiceProvider,
                messageConverterProvider, mainSchedulerProvider));
        adkBankAccountRepositoryProvider = shared(AdkBankAccountRepositoryFactory.create(falconServiceProvider,
                messageConverterProvider, mainSchedulerProvider));
        // The payment repository also needs Gson and the Context; addDeposit reads it afterwards.
        alveNixPaymentRepositoryProvider = shared(AlveNixPaymentRepositoryFactory.create(gsonProvider, contextProvider,
                falconServiceProvider, messageConverterProvider, mainSchedulerProvider));
        // Transaction history takes only Falcon and the main-thread scheduler.
        transactionHistoryRepositoryProvider = shared(TransactionHistoryRepositoryFactory.create(falconServiceProvider,
                mainSchedulerProvider));
        // The method list reads the payment repository only.
        viewModels.put(WithdrawalMethodsViewModel.class,
                (Provider) WithdrawalMethodsViewModel_Factory.create(alveNixPaymentRepositoryProvider));
        // The WithdrawalViewModel that WithdrawalInfoFragment creates gets both bank account
        // repositories.
        viewModels.put(WithdrawalViewModel.class, (Provider) WithdrawalViewModel_Factory.create(
                achBankAccountRepositoryProvider, adkBankAccountRepositoryProvider));
        // The amount step adds the payment repository to the two bank account ones.
        viewModels.put(WithdrawalAmountViewModel.class, (Provider) WithdrawalAmountViewModelFactory.create(
                achBankAccountRepositoryProvider, adkBankAccountRepositoryProvider, alveNixPaymentRepositoryProvider));
        // Two classes named BankAccountViewModel, from app.bankaccount.ui and
        // bankaccount.viewmodel, are registered under different keys; only the second also reads
        // settings.
        viewModels.put(app.bankaccount.ui.BankAccountViewModel.class, (Provider) BankAccountViewModel_Factory.create(
                achBankAccountRepositoryProvider, adkBankAccountRepositoryProvider));
        viewModels.put(bankaccount.viewmodel.BankAccountViewModel.class, (Provider) BankAccountViewModelFactory.create(
                achBankAccountRepositoryProvider, adkBankAccountRepositoryProvider, settingsStoreProvider));
        viewModels.put(TransactionHistoryViewModel.class,
                (Provider) TransactionHistoryViewModel_Factory.create(transactionHistoryRepositoryProvider));
        injectors.put(app.withdrawal2.WithdrawalMethodsFragment.class,
                () -> new app.di2.WithdrawalMethodsFragmentInjector.JalveDorModule() {
            @Override
            public void seedInstance(app.withdrawal2.WithdrawalMethodsFragment instance) {
            }

            @Override
            public app.di2.WithdrawalMethodsFragmentInjector build() {
                return DaggerAppComponent.this::injectBaseFragment;
            }
        });
        // WithdrawalInfoFragment gets base injection: the android injector for its child steps and
        // the shared ViewModelFactory.
        injectors.put(WithdrawalInfoFragment.class, () -> new WithdrawalFragmentInjector.OddsModule() {
            @Override
            public void seedInstance(WithdrawalInfoFragment instance) {
            }

            @Override
            public WithdrawalFragmentInjector build() {
                return DaggerAppComponent.this::injectBaseFragment;
            }
        });
        injectors.put(BankAccountListFragment.class, () -> new BankAccountListFragmentInjector.CacheProvider() {
            @Override
            public void seedInstance(BankAccountListFragment instance) {
            }

            @Override
            public BankAccountListFragmentInjector build() {
                // Base injection, then the list receives DefaultMessageProvider.INSTANCE as its
                // validation-fail message supplier.
                return fragment -> {
                    injectBaseFragment(fragment);
                    ValidationFailMessageSupplierSetter.injectValidationFailMessageSupplier(fragment,
                            DefaultMessageProvider.INSTANCE);
                };
            }
        });
        injectors.put(WithdrawalAmountFragment.class, () -> new WithdrawalAmountFragmentInjector.MarketModule() {
            @Override
            public void seedInstance(WithdrawalAmountFragment instance) {
            }

            @Override
            public WithdrawalAmountFragmentInjector build() {
                // The amount step gets the same shared supplier as the bank account list.
                return fragment -> {
                    injectBaseFragment(fragment);
                    ValidationFailMessageSetter.setValidationFailMessageSupplier(fragment, DefaultMessageProvider.INSTANCE);
                };
            }
        });
        injectors.put(WithdrawalSummaryFragment.class, () -> new WithdrawalSummaryFragmentInjector.NotificationsModule() {
            @Override
            public void seedInstance(WithdrawalSummaryFragment instance) {
            }

            @Override
            public WithdrawalSummaryFragmentInjector build() {
                return DaggerAppComponent.this::injectBaseFragment;
            }
        });
        injectors.put(TransactionHistoryFragment.class,
                () -> new TransactionHistoryFragmentInjector.TransactionHistoryFragmentInjectorBase() {
            @Override
            public void seedInstance(TransactionHistoryFragment instance) {
            }

            @Override
            public TransactionHistoryFragmentInjector build() {
                return DaggerAppComponent.this::injectBaseFragment;
            }
        });
        injectors.put(BankAccountActivity.class, () -> new BankAccountActivityInjector.EventModule() {
            @Override
            public void seedInstance(BankAccountActivity instance) {
            }

            @Override
            public BankAccountActivityInjector build() {
                // Activity injection, then DefaultMessageProvider.INSTANCE through
                // bankaccount.viewmodel.BankAccountActivityInjector, a different class from the
                // app.di2 one with the same name.
                return activity -> {
                    injectProgressActivity(activity);
                    bankaccount.viewmodel.BankAccountActivityInjector.injectAccountInfo(activity,
                            DefaultMessageProvider.INSTANCE);
                };
            }
        });
    }

    // ---- deposits, digital-link transfers, rewards ----

    /** Deposits (methods list, ACH/ADK, card, PayNearMe), the digital link (hub, terminal, QR codes), rewards. */
    private void addDeposit(Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels,
                            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors) {
        // A lambda rather than a factory: it reads alveNixPaymentRepositoryProvider at each get,
        // not at registration, so this entry alone would still work if addWithdrawal ran later.
        // Each get makes a new DepositMethodsViewModel.
        viewModels.put(DepositMethodsViewModel.class,
                () -> new DepositMethodsViewModel(alveNixPaymentRepositoryProvider.get()));
        // getInstance factories take no providers, so AchAdkViewModel and TransferViewModel get
        // nothing from the graph here.
        viewModels.put(AchAdkViewModel.class,
                (Provider) AchAdkViewModelFactory.getInstance());
        // There are two DepositViewModel classes: the imported app.deposit.achadk one via
        // StateFactory, and app.deposit.viewmodel's under DepositKeys.CONFIRMATION. Both take the
        // ACH and ADK repositories.
        viewModels.put(DepositViewModel.class, (Provider) StateFactory.create(
                achBankAccountRepositoryProvider, adkBankAccountRepositoryProvider));
        viewModels.put(DepositKeys.CONFIRMATION, (Provider) DepositViewModel_Factory
                .create(achBankAccountRepositoryProvider, adkBankAccountRepositoryProvider));
        // Card amount reads settings and payments; card deposit below reads only the user session.
        viewModels.put(CardAmountViewModel.class, (Provider) CardAmountViewModelFactory.create(settingsStoreProvider, alveNixPaymentRepositoryProvider));
        viewModels.put(CardDepositViewModel.class, (Provider) CardDepositViewModelFactory.create(userSessionProvider));
        // Built by provideViewModelFactory instead of create, still from the payment repository
        // provider.
        viewModels.put(AlveNixViewModel.class, (Provider) AlveNixViewModelFactory
                .provideViewModelFactory(alveNixPaymentRepositoryProvider));
        viewModels.put(QrViewModel.class, (Provider) QrViewModelFactory.create(
                alveNixPaymentRepositoryProvider));
        viewModels.put(TransferViewModel.class,
                (Provider) TransferViewModelFactory.getInstance());
        // Reads rewardsRepositoryProvider from addAccountSettings.
        viewModels.put(RewardsViewModel.class, (Provider) RewardsViewModelFactory
                .create(rewardsRepositoryProvider));
        injectors.put(DepositMethodsHostFragment.class, () -> new ScreenBinder.ScreenBinderBase() {
            @Override
            public void seedInstance(DepositMethodsHostFragment instance) {
            }

            @Override
            public ScreenBinder build() {
                return DaggerAppComponent.this::injectBaseFragment;
            }
        });
        injectors.put(DepositMethodsFragment.class, () -> new ItemBinder.ItemBinderBase() {
            @Override
            public void seedInstance(DepositMethodsFragment instance) {
            }

            @Override
            public ItemBinder build() {
                return DaggerAppComponent.this::injectBaseFragment;
            }
        });
        injectors.put(AchAdkDepositFragment.class, () -> new AchAdkDepositFragmentInjector.AchAdkDepositFragmentInjectorBase() {
            @Override
            public void seedInstance(AchAdkDepositFragment instance) {
            }

            @Override
            public AchAdkDepositFragmentInjector build() {
                return DaggerAppComponent.this::injectBaseFragment;
            }
        });
        injectors.put(AchAdkDepositAmountFragment.class, () -> new AchAdkDepositAmountFragmentInjector.AchAdkDepositAmountFragmentInjectorBase() {
            @Override
            public void seedInstance(AchAdkDepositAmountFragment instance) {
            }

            @Override
            public AchAdkDepositAmountFragmentInjector build() {
                // Base injection, then FieldInjector adds the shared
                // DefaultMessageProvider.INSTANCE.
                return fragment -> {
                    injectBaseFragment(fragment);
                    FieldInjector.injectField(fragment, DefaultMessageProvider.INSTANCE);
                };
            }
        });
        injectors.put(AchAdkConfirmationFragment.class, () -> new AchAdkConfirmationFragmentInjector.AchAdkConfirmationFragmentInjectorBase() {
            @Override
            public void seedInstance(AchAdkConfirmationFragment instance) {
            }

            @Override
            public AchAdkConfirmationFragmentInjector build() {
                return DaggerAppComponent.this::injectBaseFragment;
            }
        });
        injectors.put(DepositSummaryFragment.class, () -> new DepositSummaryFragmentInjector.DepositSummaryFragmentInjectorBase() {
            @Override
            public void seedInstance(DepositSummaryFragment instance) {
            }

            @Override
            public DepositSummaryFragmentInjector build() {
                return DaggerAppComponent.this::injectBaseFragment;
            }
        });
        injectors.put(CardAmountFragment.class, () -> new CardAmountFragmentInjector.DeviceInfoModule() {
            @Override
            public void seedInstance(CardAmountFragment instance) {
            }

            @Override
            public CardAmountFragmentInjector build() {
                return fragment -> {
                    injectBaseFragment(fragment);
                    // CardAmountFragment has its own setter, so the supplier is set directly
                    // rather than through a helper class.
                    fragment.setValidationFailMessageSupplier(DefaultMessageProvider.INSTANCE);
                };
            }
        });
        injectors.put(CardDepositFragment.class, () -> new CardDepositFragmentInjector.PlayerModule() {
            @Override
            public void seedInstance(CardDepositFragment instance) {
            }

            @Override
            public CardDepositFragmentInjector build() {
                return DaggerAppComponent.this::injectBaseFragment;
            }
        });
        // AlveNixActivity gets full activity injection, while the deposit, transfer, QR and
        // rewards fragments here get base fragment injection.
        injectors.put(AlveNixActivity.class, () -> new AlveNixBinder.AlveNixBinderBase() {
            @Override
            public void seedInstance(AlveNixActivity instance) {
            }

            @Override
            public AlveNixBinder build() {
                return DaggerAppComponent.this::injectProgressActivity;
            }
        });
        injectors.put(AlveNixMainFragment.class, () -> new ScreenInjector0.ScreenInjector0Base() {
            @Override
            public void seedInstance(AlveNixMainFragment instance) {
            }

            @Override
            public ScreenInjector0 build() {
                return DaggerAppComponent.this::injectBaseFragment;
            }
        });
        injectors.put(DepositButtonFragment.class, () -> new DepositButtonFragmentInjector.DepositButtonFragmentInjectorBase() {
            @Override
            public void seedInstance(DepositButtonFragment instance) {
            }

            @Override
            public DepositButtonFragmentInjector build() {
                return DaggerAppComponent.this::injectBaseFragment;
            }
        });
        injectors.put(TransferFragment.class, () -> new TransferFragmentInjector.TransferFragmentInjectorBase() {
            @Override
            public void seedInstance(TransferFragment instance) {
            }

            @Override
            public TransferFragmentInjector build() {
                return DaggerAppComponent.this::injectBaseFragment;
            }
        });
        injectors.put(QrFragment.class, () -> new QrFragmentInjector.QrFragmentInjectorBase() {
            @Override
            public void seedInstance(QrFragment instance) {
            }

            @Override
            public QrFragmentInjector build() {
                return DaggerAppComponent.this::injectBaseFragment;
            }
        });
        injectors.put(RewardsFragment.class, () -> new RewardsFragmentInjector.RewardsFragmentInjectorBase() {
            @Override
            public void seedInstance(RewardsFragment instance) {
            }

            @Override
            public RewardsFragmentInjector build() {
                return DaggerAppComponent.this::injectBaseFragment;
            }
        });
        // The PayNearMe screens have no injector interface of their own in app/di2.
        injectors.put(PnmDepositFragment.class, () ->
                (AndroidInjector.Factory<PnmDepositFragment>) instance -> this::injectBaseFragment);
        // Same shape as the entry above: the cast gives the lambda its Factory type, create
        // ignores the instance, and this is the component, whose injectBaseFragment does the work.
        injectors.put(PnmHelpFragment.class, () ->
                (AndroidInjector.Factory<PnmHelpFragment>) instance -> this::injectBaseFragment);
    }

    // ---- racing: results, race video and replays, video streams ----
    private Provider<ResultsApi> resultsApiProvider;
    /**
     * Assigned in addRacing; raceApiProvider is read later by addOdds.
     */
    private Provider<RaceApi> raceApiProvider;
    private Provider<VideoStreamApi> videoStreamApiProvider;
    /** The client that reads the redirect of a generated mobile video URL: it must not follow redirects. */
    private Provider<okhttp3.OkHttpClient> videoUrlClientProvider;

    /** Racing: results by date and track, one race's result, race video and replays, video streams. */
    private void addRacing(Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels,
                           Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors) {
        // resultsApiProvider is backed by RaceRepositoryFactory and feeds ResultsViewModel and
        // RacesResultsViewModel.
        resultsApiProvider = shared(RaceRepositoryFactory.create(falconServiceProvider, ioSchedulerProvider,
                mainSchedulerProvider));
        // newBuilder starts from the interceptor client's settings, including its interceptors,
        // and OkHttp shares its connection pool and dispatcher, so only redirect handling differs.
        // A 3xx reply comes back to the caller as it is.
        videoUrlClientProvider = shared(() -> interceptorClientProvider.get().newBuilder().followRedirects(false).build());
        // MessageSocketFactory builds the race API on Falcon, STOMP and the no-redirect client; it
        // is the only user of that client.
        raceApiProvider = shared(MessageSocketFactory.create(falconServiceProvider, stompTopicManagerProvider,
                messageConverterProvider, videoUrlClientProvider, ioSchedulerProvider, mainSchedulerProvider));
        videoStreamApiProvider = shared(VideoStreamsRepositoryFactory.create(falconServiceProvider,
                ioSchedulerProvider, mainSchedulerProvider));

        viewModels.put(ResultsViewModel.class,
                (Provider) ResultsViewModelFactory.create(resultsApiProvider));
        viewModels.put(RacesResultsViewModel.class,
                (Provider) RacesResultsViewModelFactory.create(resultsApiProvider));
        // SingleRaceViewModel, RaceVideoViewModel and, in addOdds, BetMenuViewModel all share the
        // one race API object.
        viewModels.put(SingleRaceViewModel.class,
                (Provider) SingleRaceViewModelFactory.create(raceApiProvider));
        viewModels.put(com.valvivo.alvenix.screen.video.RaceVideoViewModel.class,
                (Provider) com.valvivo.alvenix.screen.video.RaceVideoViewModelFactory.create(raceApiProvider));
        // Video streams read their own repository, built on Falcon only.
        viewModels.put(VideoStreamsViewModel.class,
                (Provider) VideoStreamsViewModelFactory.create(videoStreamApiProvider));
        // Race-card changes, carryovers and top pools: the race-card repository (ListingApi) and
        // the favourite tracks (AccountBalanceApi, set up by addAccountSettings).
        viewModels.put(HotPoolsViewModel.class,
                (Provider) HotPoolsViewModel_Factory.create(listingApiProvider));
        // Both pages of the hot-pools pager read the shared listings and account balance objects.
        viewModels.put(CarryoversViewModel.class,
                (Provider) CarryoversViewModelFactory.create(listingApiProvider, accountBalanceApiProvider));
        viewModels.put(TopPoolsViewModel.class,
                (Provider) TopPoolsViewModelFactory.create(listingApiProvider, accountBalanceApiProvider));
        // Built on dagger's AndroidInjector.Builder directly; create still ends in base fragment
        // injection.
        injectors.put(RaceCardChangesFragment.class,
                () -> new AndroidInjector.Builder<RaceCardChangesFragment>() {
            @Override
            public void seedInstance(RaceCardChangesFragment instance) {
            }

            @Override
            public AndroidInjector<RaceCardChangesFragment> build() {
                return DaggerAppComponent.this::injectBaseFragment;
            }
        });
        // HotPoolsFragment gets base injection. The CarryoversFragment and TopPoolsFragment pages
        // that HotPoolsPagerAdapter creates are registered just below, because each page is
        // injected by its own class.
        injectors.put(HotPoolsFragment.class, () -> new ViewModelSubcomponent.ViewModelSubcomponentBuilder() {
            @Override
            public void seedInstance(HotPoolsFragment instance) {
            }

            @Override
            public ViewModelSubcomponent build() {
                return DaggerAppComponent.this::injectBaseFragment;
            }
        });
        injectors.put(CarryoversFragment.class, () -> new CarryoversFragmentInjector.CarryoversFragmentInjectorBase() {
            @Override
            public void seedInstance(CarryoversFragment instance) {
            }

            @Override
            public CarryoversFragmentInjector build() {
                return DaggerAppComponent.this::injectBaseFragment;
            }
        });
        injectors.put(TopPoolsFragment.class, () -> new TopPoolsFragmentInjector.TopPoolsFragmentInjectorBase() {
            @Override
            public void seedInstance(TopPoolsFragment instance) {
            }

            @Override
            public TopPoolsFragmentInjector build() {
                return DaggerAppComponent.this::injectBaseFragment;
            }
        });

        // VideoActivity gets full activity injection with the view model factory; the results and
        // stream fragments below get base injection.
        injectors.put(com.valvivo.alvenix.screen.video.VideoActivity.class, () -> new VideoActivityInjector.VideoActivityInjectorBase() {
            @Override
            public void seedInstance(com.valvivo.alvenix.screen.video.VideoActivity instance) {
            }

            @Override
            public VideoActivityInjector build() {
                return DaggerAppComponent.this::injectProgressActivity;
            }
        });
        injectors.put(RaceResultsContainerFragment.class, () -> new ScreenComponent5.ScreenComponentBuilder() {
            @Override
            public void seedInstance(RaceResultsContainerFragment instance) {
            }

            @Override
            public ScreenComponent5 build() {
                return DaggerAppComponent.this::injectBaseFragment;
            }
        });
        injectors.put(ResultsTracksFragment.class, () -> new ResultsTracksFragmentInjector.ResultsTracksFragmentInjectorBase() {
            @Override
            public void seedInstance(ResultsTracksFragment instance) {
            }

            @Override
            public ResultsTracksFragmentInjector build() {
                return DaggerAppComponent.this::injectBaseFragment;
            }
        });
        injectors.put(RacesResultsViewerFragment.class, () -> new ViewModelComponent.ViewModelComponentBuilderBase() {
            @Override
            public void seedInstance(RacesResultsViewerFragment instance) {
            }

            @Override
            public ViewModelComponent build() {
                return DaggerAppComponent.this::injectBaseFragment;
            }
        });
        injectors.put(RaceResultsFragment.class, () -> new RaceResultsFragmentInjector.RaceResultsFragmentInjectorBase() {
            @Override
            public void seedInstance(RaceResultsFragment instance) {
            }

            @Override
            public RaceResultsFragmentInjector build() {
                return DaggerAppComponent.this::injectBaseFragment;
            }
        });
        injectors.put(VideoStreamsContainerFragment.class, () -> new VideoStreamsContainerFragmentInjector.VideoStreamsContainerFragmentInjectorBase() {
            @Override
            public void seedInstance(VideoStreamsContainerFragment instance) {
            }

            @Override
            public VideoStreamsContainerFragmentInjector build() {
                return DaggerAppComponent.this::injectBaseFragment;
            }
        });
        injectors.put(VideoStreamsListFragment.class, () -> new SubComponent.SubComponentBuilder() {
            @Override
            public void seedInstance(VideoStreamsListFragment instance) {
            }

            @Override
            public SubComponent build() {
                return DaggerAppComponent.this::injectBaseFragment;
            }
        });
    }

    // Main: the main screen with its tabs, home, the container screen, the tutorial.

    /** The main screen and its home tab, the container screen and the tutorial. */
    private void addMain(Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels,
                         Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors) {
        // NavigationViewModel takes only the refresh listener built by
        // LocationUpdatesManagerFactory.
        viewModels.put(NavigationViewModel.class, (Provider) NavigationViewModelFactory.create(refreshListenerProvider));
        // Home reads betRepositoryProvider, set by addWager.
        viewModels.put(HomeViewModel.class, (Provider) HomeViewModelFactory.create(authRepositoryProvider,
                betRepositoryProvider, bannerRepositoryProvider, retryPolicyProvider, homeSettingsProvider));
        // MainActivity, TutorialActivity and ContainerActivity all get full activity injection;
        // their builder types differ only in name.
        injectors.put(MainActivity.class, () -> new MainActivityInjector.MainActivityInjectorBase() {
            @Override
            public void seedInstance(MainActivity instance) {
            }

            @Override
            public MainActivityInjector build() {
                return DaggerAppComponent.this::injectProgressActivity;
            }
        });
        injectors.put(TutorialActivity.class, () -> new TutorialActivityInjector.TutorialSubcomponentBuilder() {
            @Override
            public void seedInstance(TutorialActivity instance) {
            }

            @Override
            public TutorialActivityInjector build() {
                return DaggerAppComponent.this::injectProgressActivity;
            }
        });
        injectors.put(ContainerActivity.class, () -> new ContainerActivityInjector.ActivitySubcomponentBuilder() {
            @Override
            public void seedInstance(ContainerActivity instance) {
            }

            @Override
            public ContainerActivityInjector build() {
                return DaggerAppComponent.this::injectProgressActivity;
            }
        });
        // HomeFragment and WebViewFragment get base injection only.
        injectors.put(HomeFragment.class, () -> new ScreenComponent.ScreenComponentBuilder() {
            @Override
            public void seedInstance(HomeFragment instance) {
            }

            @Override
            public ScreenComponent build() {
                return DaggerAppComponent.this::injectBaseFragment;
            }
        });
        injectors.put(WebViewFragment.class, () -> new ScreenComponent3.Builder() {
            @Override
            public void seedInstance(WebViewFragment instance) {
            }

            @Override
            public ScreenComponent3 build() {
                return DaggerAppComponent.this::injectBaseFragment;
            }
        });
    }

    // ---- the odds boards of a race and its pool totals ----

    /** The odds screen with its boards (RaceApi's odds boards) and the pool totals (ListingApi's bet types). */
    private void addOdds(Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels,
                         Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors) {
        // Reads raceApiProvider from addRacing, so addOdds must follow it.
        viewModels.put(BetMenuViewModel.class,
                (Provider) BetMenuViewModelFactory.create(raceApiProvider));
        // Fully qualified key; the pool totals view model reads the shared ListingApi.
        viewModels.put(f.f.a.o.h.betpooltotals.BetPoolTotalsViewModel.class,
                (Provider) f.f.a.o.h.betpooltotals.BetPoolTotalsViewModel_Factory.create(listingApiProvider));
        // The odds activity gets full activity injection; its boards and pool totals get base
        // fragment injection.
        injectors.put(com.valvivo.alvenix.screen.main.odds.OddsActivity.class,
                () -> new OddsActivityInjector.OddsSubcomponentBuilder() {
            @Override
            public void seedInstance(com.valvivo.alvenix.screen.main.odds.OddsActivity instance) {
            }

            @Override
            public OddsActivityInjector build() {
                return DaggerAppComponent.this::injectProgressActivity;
            }
        });
        injectors.put(OddsBoardFragment.class,
                () -> new OddsBoardFragmentInjector.OddsBoardFragmentInjectorBase() {
            @Override
            public void seedInstance(OddsBoardFragment instance) {
            }

            @Override
            public OddsBoardFragmentInjector build() {
                return DaggerAppComponent.this::injectBaseFragment;
            }
        });
        injectors.put(f.f.a.o.h.betpooltotals.BetPoolTotalsFragment.class,
                () -> new ScreenComponent4.ScreenComponentBuilder() {
            @Override
            public void seedInstance(f.f.a.o.h.betpooltotals.BetPoolTotalsFragment instance) {
            }

            @Override
            public ScreenComponent4 build() {
                return DaggerAppComponent.this::injectBaseFragment;
            }
        });
    }

    // ---- my bets (active, completed today), bet history, cancelling ----

    /** My Bets (active and today's completed bets over STOMP), the bet history, cancelling a bet. */
    private void addBets(Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels,
                         Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors) {
        // A factory INSTANCE with no providers, so UserBetsViewModel gets nothing from the graph.
        viewModels.put(UserBetsViewModel.class, (Provider) UserBetsViewModelFactory.INSTANCE);
        // Active bets take both accountBalanceApiProvider (BetRepositoryFactory) and
        // betRepositoryProvider (BetServiceFactory). Completed bets take only the first, and bet
        // history only the second.
        viewModels.put(ActiveBetsViewModel.class, (Provider) ActiveBetsViewModelFactory.create(
                settingsStoreProvider, flagSettingsProvider, userApiProvider, accountBalanceApiProvider, betRepositoryProvider,
                retryPolicyProvider));
        viewModels.put(CompletedBetsViewModel.class, (Provider) CompletedBetsViewModelFactory.create(
                accountBalanceApiProvider, retryPolicyProvider));
        viewModels.put(BetHistoryViewModel.class, (Provider)
                BetHistoryViewModelFactory.create(betRepositoryProvider, userApiProvider,
                        settingsStoreProvider, flagSettingsProvider));
        // The My Bets screens and the bet history all get base fragment injection.
        injectors.put(MyBetsFragment.class, () -> new MyBetsFragmentInjector.MyBetsFragmentInjectorBase() {
            @Override
            public void seedInstance(MyBetsFragment instance) {
            }

            @Override
            public MyBetsFragmentInjector build() {
                return DaggerAppComponent.this::injectBaseFragment;
            }
        });
        injectors.put(UserBetsFragment.class,
                () -> new UserBetsFragmentInjector.UserBetsFragmentInjectorBase() {
            @Override
            public void seedInstance(UserBetsFragment instance) {
            }

            @Override
            public UserBetsFragmentInjector build() {
                return DaggerAppComponent.this::injectBaseFragment;
            }
        });
        injectors.put(ActiveBetsFragment.class, () -> new ActiveBetsFragmentInjector.AuthModule() {
            @Override
            public void seedInstance(ActiveBetsFragment instance) {
            }

            @Override
            public ActiveBetsFragmentInjector build() {
                return DaggerAppComponent.this::injectBaseFragment;
            }
        });
        injectors.put(CompletedBetsFragment.class, () -> new CompletedBetsFragmentInjector.LocaleModule() {
            @Override
            public void seedInstance(CompletedBetsFragment instance) {
            }

            @Override
            public CompletedBetsFragmentInjector build() {
                return DaggerAppComponent.this::injectBaseFragment;
            }
        });
        injectors.put(BetHistoryFragment.class, () -> new BetHistoryFragmentInjector.ImageModule() {
            @Override
            public void seedInstance(BetHistoryFragment instance) {
            }

            @Override
            public BetHistoryFragmentInjector build() {
                return DaggerAppComponent.this::injectBaseFragment;
            }
        });
    }

    /** One instance for the whole app, made on first use. */
    private static <T> Provider<T> shared(Provider<? extends T> provider) {
        // DoubleCheck.provider makes the object on the first get, under a lock, and returns that
        // same object afterwards. Wrapping it in each only turns Provider<? extends T> into
        // Provider<T>.
        return each(DoubleCheck.provider(provider));
    }

    /** A new instance on each get(). */
    private static <T> Provider<T> each(Provider<? extends T> provider) {
        // The method reference just forwards to the given provider, so a new object comes only if
        // that provider makes one; each(shared(...)) still yields one object.
        return provider::get;
    }

    public static AppComponent.Builder builder() {
        // The only way to make the component; withApp has to come before build.
        return new Builder();
    }

    @Override
    public void inject(App instance) {
        // The first get of androidInjectorProvider happens here, so the dispatcher is built from
        // the finished injector map.
        DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        AppInjector.injectSettings(instance, settingsStoreProvider.get());
        // ActivityTracker, GlobalEventHandler, IntercomSdkInitializer and WebSocketReconnector are
        // made with new on each call rather than taken from providers; the objects they hold are
        // the shared ones.
        AppInjector.injectNavigation(instance, new ActivityTracker(appStatusProvider.get()));
        // GlobalEventHandler and IntercomSdkInitializer get the app field from the builder, not
        // the instance argument.
        AppInjector.injectEventHandler(instance, new GlobalEventHandler(app, globalEventsProcessorProvider.get(), userSessionProvider.get()));
        AppInjector.injectSession(instance, new IntercomSdkInitializer(app, new ProductionConfigProvider()));
        // The reconnector gets the same web socket client, STOMP manager and connection state that
        // the repositories use.
        AppInjector.injectClock(instance, new WebSocketReconnector(webSocketClientProvider.get(),
                stompTopicManagerProvider.get(), connectionStateProvider.get()));
    }

    public void injectBaseLocationActivity(BaseLocationActivity activity) {
        // The activity first gets the dispatcher, so its fragments can be injected, then the five
        // location-activity members, each a shared object.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, androidInjectorProvider.get());
        BaseLocationActivityInjector.injectAppSettingsRepository(activity, settingsStoreProvider.get());
        BaseLocationActivityInjector.injectInternetStatusProvider(activity, connectionStateProvider.get());
        BaseLocationActivityInjector.injectLocationStatusProvider(activity, locationRepositoryProvider.get());
        BaseLocationActivityInjector.injectNewMessageProvider(activity, subscriptionControllerProvider.get());
        BaseLocationActivityInjector.injectRxHelper(activity, retryPolicyProvider.get());
    }

    public void injectBaseFragment(BaseFragment fragment) {
        // Fragments get the dispatcher, for their own children, and the one shared
        // ViewModelFactory; most screens get nothing more.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, androidInjectorProvider.get());
        FragmentInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
    }

    public void injectProgressActivity(ProgressActivity activity) {
        // Location-activity injection comes first; the view model factory is the only member
        // added.
        injectBaseLocationActivity(activity);
        ActivityInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
    }

    private static final class Builder implements AppComponent.Builder {
        private App app;

        @Override
        public AppComponent.Builder withApp(App app) {
            // Returns this so calls can be chained; a second call replaces the app.
            this.app = app;
            return this;
        }

        @Override
        public AppComponent build() {
            // Passes the app set by withApp, or null if it was never called.
            return new DaggerAppComponent(app);
        }
    }
}

/** The view-model key of the ACH/ADK confirmation (its simple name is also that of the amount screen's view model). */
final class DepositKeys {
    /**
     * A Class object distinct from app.deposit.achadk.DepositViewModel, so both keys stay in the
     * map without one replacing the other.
     */
    static final Class<app.deposit.viewmodel.DepositViewModel> CONFIRMATION = app.deposit.viewmodel.DepositViewModel.class;

    private DepositKeys() {
    }
}
