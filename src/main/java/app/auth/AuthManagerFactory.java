/*
 * Dagger factory that builds AuthManager instances from thirteen providers, one per constructor
 * parameter. The providers are held unresolved and are only queried inside get(), so creating a
 * dependency is deferred until an AuthManager is requested.
 */
package app.auth;

import com.valvivo.alvenix.data.remote.rest.FalconService;

import app.racing.net.MessageConverter;
import app.di.listener.SessionListener;
import app.di.repository.ConnectivityChecker;
import app.di.repository.KeyStoreManager;
import app.di.repository.RefreshListener;
import app.di.repository.SubscriptionController;
import app.di.settings.SettingsStore;
import app.di.settings.UserSessionRepository;
import app.queue.WebSocketClient;
import app.stomp.StompTopicManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AuthManagerFactory implements Factory<AuthManager> {
    /**
     * Each field keeps the Provider itself, not a resolved value, so every get() call asks the
     * provider again.
     */
    public final Provider<FalconService> falconService;
    public final Provider<MessageConverter> messageConverter;
    public final Provider<StompTopicManager> stompClient;
    public final Provider<WebSocketClient> webSocket;
    public final Provider<KeyStoreManager> encryptionHelper;
    public final Provider<ConnectivityChecker> biometricHelper;
    public final Provider<UserSessionRepository> userSettingsRepository;
    public final Provider<SettingsStore> appSettingsRepository;
    public final Provider<SubscriptionController> newMessageProvider;
    public final Provider<SessionListener> intercomManager;
    public final Provider<RefreshListener> locationService;
    /**
     * Two providers of the same Scheduler type; only their position tells them apart, both here
     * and in create and get.
     */
    public final Provider<Scheduler> mainScheduler;
    public final Provider<Scheduler> ioScheduler;

    /**
     * Stores the providers without calling them; constructing the factory resolves no dependency.
     */
    public AuthManagerFactory(Provider<FalconService> falconService, Provider<MessageConverter> messageConverter, Provider<StompTopicManager> stompClient, Provider<WebSocketClient> webSocket, Provider<KeyStoreManager> encryptionHelper, Provider<ConnectivityChecker> biometricHelper, Provider<UserSessionRepository> userSettingsRepository, Provider<SettingsStore> appSettingsRepository, Provider<SubscriptionController> newMessageProvider, Provider<SessionListener> intercomManager, Provider<RefreshListener> locationService, Provider<Scheduler> mainScheduler, Provider<Scheduler> ioScheduler) {
        this.falconService = falconService;
        this.messageConverter = messageConverter;
        this.stompClient = stompClient;
        this.webSocket = webSocket;
        this.encryptionHelper = encryptionHelper;
        this.biometricHelper = biometricHelper;
        this.userSettingsRepository = userSettingsRepository;
        this.appSettingsRepository = appSettingsRepository;
        this.newMessageProvider = newMessageProvider;
        this.intercomManager = intercomManager;
        this.locationService = locationService;
        this.mainScheduler = mainScheduler;
        this.ioScheduler = ioScheduler;
    }

    /**
     * Static entry point equivalent to the constructor, with the same parameter order.
     */
    public static AuthManagerFactory create(Provider<FalconService> falconService, Provider<MessageConverter> messageConverter, Provider<StompTopicManager> stompClient, Provider<WebSocketClient> webSocket, Provider<KeyStoreManager> encryptionHelper, Provider<ConnectivityChecker> biometricHelper, Provider<UserSessionRepository> userSettingsRepository, Provider<SettingsStore> appSettingsRepository, Provider<SubscriptionController> newMessageProvider, Provider<SessionListener> intercomManager, Provider<RefreshListener> locationService, Provider<Scheduler> mainScheduler, Provider<Scheduler> ioScheduler) {
        return new AuthManagerFactory(falconService, messageConverter, stompClient, webSocket, encryptionHelper, biometricHelper, userSettingsRepository, appSettingsRepository, newMessageProvider, intercomManager, locationService, mainScheduler, ioScheduler);
    }

    @Override
    public AuthManager get() {
        // Builds a new AuthManager on each call, resolving every provider at that moment. The
        // arguments must follow the AuthManager constructor order. mainScheduler and ioScheduler
        // share the type Provider<Scheduler>, so swapping them would still compile but would move
        // work onto the other scheduler, for example making validatePassword subscribe on the main
        // scheduler.
        return new AuthManager(this.falconService.get(), this.messageConverter.get(), this.stompClient.get(), this.webSocket.get(), this.encryptionHelper.get(), this.biometricHelper.get(), this.userSettingsRepository.get(), this.appSettingsRepository.get(), this.newMessageProvider.get(), this.intercomManager.get(), this.locationService.get(), this.mainScheduler.get(), this.ioScheduler.get());
    }
}
