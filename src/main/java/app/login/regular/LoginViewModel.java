/*
 * Drives a login screen: it checks credentials, runs password or biometric authentication, then
 * loads user details and reports progress and navigation through LiveData events. Every
 * authentication Single goes through authorize. authorize posts Loading, chains fetchUserDetails,
 * and ends in onSuccessfulLogin or onAuthError. After success, the view model either asks the view
 * to show a biometric offer or navigates to main. Biometric unlock starts in the constructor
 * through tryBiometricLogin, which emits a decrypting Cipher that the view can hand back to
 * loginWithBiometric. The SettingsStore values (last successful username, stored biometric
 * username, skip flag) are shared state that these paths read and write.
 */
package app.login.regular;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.config.LoadState;
import app.di.repository.AuthRepository;
import app.di.repository.ConnectivityChecker;
import app.di.repository.KeyStoreManager;
import app.di.repository.UserApi;
import app.di.settings.SettingsStore;
import app.ui.common.ConsumableEvent;
import app.ui.base.BaseViewModel;

import com.valvivo.alvenix.model.user.LoggedUserData;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import javax.crypto.Cipher;

import kotlin.Unit;

public final class LoginViewModel extends BaseViewModel {
    /**
     * Carries Loading, Error or Idle wrapped in one-shot events; a completed login is signalled by
     * Idle, not by a success state.
     */
    public final MutableLiveData<ConsumableEvent<LoadState<Unit>>> authResult;

    /**
     * Set to true in the constructor only when terms are disabled; otherwise it stays unset until
     * setShowTerms posts a value.
     */
    public final MutableLiveData<Boolean> showTerms;

    public final MutableLiveData<ConsumableEvent<PreLoginDestination>> navigation;

    public final MutableLiveData<ConsumableEvent<Cipher>> biometricCipher;

    public final MutableLiveData<ConsumableEvent<Unit>> biometricPrompt;

    public final AuthRepository authenticationService;

    public final UserApi userRepository;

    public final ConnectivityChecker biometricHelper;

    public final KeyStoreManager encryptionHelper;

    public final SettingsStore appSettings;

    /**
     * Returns the same LiveData object as showTerms, so this value follows every setShowTerms
     * call.
     */
    public final LiveData<Boolean> getLoginButtonEnabled() {
        return showTerms;
    }

    public final void setShowTerms(boolean showTerms) {
        this.showTerms.postValue(showTerms);
    }

    public final void tryBiometricLogin() {
        final String username = this.getSavedUsername();
        final String lastBiometricUser = appSettings.getBiometricUsername();

        // Every check must pass or the method returns without posting anything: biometrics
        // available, a saved username, a non-null getLastUserP value, and no skip flag for that
        // username. Example: saved user "a" with stored biometric user "b" posts no event.
        if (biometricHelper.isBiometricAvailable() && username != null && appSettings.getLastUserP() != null && !appSettings.isBiometricsSkipped(username)) {
            // A null biometric username passes too, so the first biometric user on the device is not
            // blocked.
            if (lastBiometricUser == null || kotlin.jvm.internal.Intrinsics.areEqual(lastBiometricUser, username)) {
                Cipher cipher = createBiometricCipher();
                // A null cipher means both attempts in createBiometricCipher failed, so the view
                // gets no biometric event.
                if (cipher != null) {
                    biometricCipher.postValue(new ConsumableEvent(cipher));
                }
            }
        }
    }

    public final boolean hasCredentials(String username, String password) {
        // True only when both strings are non-empty, so whitespace counts as content; a null
        // argument throws NullPointerException.
        return username.length() > 0 && password.length() > 0;
    }

    public final void loginWithBiometric(Cipher cipher) {
        // Takes the same authorize path as password login, so results and errors arrive through
        // authResult in the same way.
        authorize(authenticationService.authenticateWithBiometric(cipher));
    }

    public final void skipBiometrics() {
        // Clearing the biometric username and setting the skip flag stop both tryBiometricLogin
        // and onSuccessfulLogin from offering biometrics again.
        appSettings.setBiometricUsername(null);
        appSettings.setBiometricsSkipped(true);
        navigation.postValue(new ConsumableEvent(PreLoginDestination.MAIN_DESTINATION));
    }

    public final void enableBiometrics() {
        // Stores the last successful username as the biometric user, which tryBiometricLogin later
        // compares against.
        String username = this.getSavedUsername();
        appSettings.setBiometricUsername(username);
        navigation.postValue(new ConsumableEvent(PreLoginDestination.MAIN_DESTINATION));
    }

    public final Completable fetchUserDetails() {
        // Properties are fetched before privileges; if the first call fails, the second is never
        // subscribed and the error goes to the subscriber.
        return userRepository.fetchUserProperties()
                .andThen(userRepository.fetchPrivileges());
    }

    /**
     * Returns the last successful username; every username check in this class reads this value.
     */
    public final String getSavedUsername() {
        return appSettings.getLastSuccessfulUsername();
    }

    private final void onAuthError(Throwable it) {
        // An error from authentication or from either user-details call ends here as a one-shot
        // Error event.
        authResult.postValue(new ConsumableEvent(new LoadState.Error(it)));
    }

    public final void onSuccessfulLogin() {
        // Idle replaces the Loading state before the follow-up prompt or navigation event is
        // posted.
        authResult.postValue(new ConsumableEvent(LoadState.Idle.INSTANCE));

        // The biometric prompt is offered only when no biometric username is stored; otherwise
        // navigation goes straight to main.
        if (biometricHelper.isBiometricAvailable() && appSettings.getBiometricUsername() == null && !appSettings.isBiometricsSkipped(getSavedUsername())) {
            biometricPrompt.postValue(new ConsumableEvent(Unit.INSTANCE));
        } else {
            navigation.postValue(new ConsumableEvent(PreLoginDestination.MAIN_DESTINATION));
        }
    }

    public final LiveData<ConsumableEvent<LoadState<Unit>>> getLoginState() {
        return authResult;
    }

    public final LiveData<ConsumableEvent<PreLoginDestination>> getNavigationEvent() {
        return navigation;
    }

    public final Cipher createBiometricCipher() {
        Cipher cipher;
        try {
            cipher = encryptionHelper.getCipher();
            // Uses decrypt mode with the private key under alias user_p; a failure while getting
            // the cipher, reading the key or initialising jumps to the retry.
            cipher.init(Cipher.DECRYPT_MODE, KeyStoreManager.DefaultImpls.getKeyPair$default(encryptionHelper, "user_p", false, 2, null).getPrivate());
        } catch (Throwable error) {
            // Retry once after removing the stored key
            try {
                encryptionHelper.removeKey("user_p");
                cipher = encryptionHelper.getCipher();
                cipher.init(Cipher.DECRYPT_MODE, KeyStoreManager.DefaultImpls.getKeyPair$default(encryptionHelper, "user_p", false, 2, null).getPrivate());
            } catch (Throwable retryError) {
                // Returning null instead of throwing lets tryBiometricLogin end quietly when the
                // key cannot be used.
                cipher = null;
            }
        }
        return cipher;
    }

    public final LiveData<ConsumableEvent<Cipher>> getBiometricCipherEvent() {
        return biometricCipher;
    }

    public final LiveData<ConsumableEvent<Unit>> getShowBiometricDialogEvent() {
        return biometricPrompt;
    }

    /**
     * All LiveData fields are created before tryBiometricLogin runs, because that call may post to
     * biometricCipher during construction.
     */
    public LoginViewModel(SettingsStore appSettingsRepository, AuthRepository authenticationService, UserApi userService, ConnectivityChecker biometricHelper, KeyStoreManager encryptionHelper) {
        super();
        appSettings = appSettingsRepository;
        this.authenticationService = authenticationService;
        this.userRepository = userService;
        this.biometricHelper = biometricHelper;
        this.encryptionHelper = encryptionHelper;
        navigation = new MutableLiveData<>();
        authResult = new MutableLiveData<>();
        showTerms = new MutableLiveData<>();
        biometricCipher = new MutableLiveData<>();
        biometricPrompt = new MutableLiveData<>();

        // With terms disabled, the value read through getLoginButtonEnabled starts as true; with
        // terms enabled, it waits for setShowTerms.
        if (!isTermsEnabled()) {
            showTerms.postValue(true);
        }

        tryBiometricLogin();
    }

    public final boolean isTermsEnabled() {
        return appSettings.getAppConfig().getLogin().getTermsEnabled();
    }

    /**
     * Callers must check isTermsEnabled first; otherwise the checked IllegalAccessException is
     * thrown undeclared through sneakyThrow.
     */
    public final String getTerms2() {

        if (!isTermsEnabled()) {
            throw sneakyThrow(new IllegalAccessException("Terms are not enabled. Use 'termsAndConditionsEnabled' property to check"));
        } else {
            String terms = appSettings.getAppConfig().getLogin().getTerms();

            return terms;
        }
    }

    public final void login(String username, String password) {
        // An empty username or password skips the service call and posts an Error holding the
        // shared SentinelException instance, with no Loading state before it.
        if (hasCredentials(username, password)) {
            authorize(authenticationService.authenticate(username, password));
        } else {
            authResult.postValue(new ConsumableEvent(new LoadState.Error(SentinelException.INSTANCE)));
        }
    }

    public final void openRegisterUser() {
        navigation.postValue(new ConsumableEvent(PreLoginDestination.REGISTER_USER_DESTINATION));
    }

    public final void openRecoverPassword() {
        navigation.postValue(new ConsumableEvent(PreLoginDestination.RECOVER_PASSWORD_DESTINATION));
    }

    public final void authorize(Single<LoggedUserData> authorizeSingle) {
        // Loading is posted before subscribing, so observers see it ahead of any result. The user
        // data from the Single is discarded; only its success matters before fetchUserDetails
        // runs. The subscription is handed to addDisposable from BaseViewModel.
        authResult.postValue(new ConsumableEvent(LoadState.Loading.INSTANCE));
        Disposable disposable = authorizeSingle.ignoreElement()
                .andThen(this.fetchUserDetails())
                .subscribe(this::onSuccessfulLogin, this::onAuthError);
        addDisposable(disposable);
    }

    public final void goToMain() {
        // Unlike skipBiometrics, this clears the biometric username without setting the skip flag,
        // so a later onSuccessfulLogin may offer the prompt again.
        appSettings.setBiometricUsername(null);
        navigation.postValue(new ConsumableEvent(PreLoginDestination.MAIN_DESTINATION));
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally; the RuntimeException return type lets callers write throw before
        // the call so flow analysis accepts it.
        throw (T) thrown;
    }
}
