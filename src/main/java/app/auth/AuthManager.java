/*
 * Manages the user session against the remote service: password login, biometric login, password
 * validation, session checks and logout. A successful authenticate maps the HTTP response into
 * LoggedUserData, taking the session token from the Set-Cookie headers. It then stores the user
 * and username, stores an encrypted copy of the password when the biometric check passes, and
 * reconnects the web socket. Biometric login decrypts that stored copy with a caller-supplied
 * Cipher and runs the same authenticate path. The stored username, biometric username and
 * encrypted password together decide isBiometricEnabled and isBiometricAvailable. Network results
 * are observed on the main scheduler.
 */
package app.auth;

import com.valvivo.alvenix.data.remote.rest.FalconService;
import com.valvivo.alvenix.model.user.LoggedUserData;
import com.valvivo.alvenix.model.wager.racecards.PelnoRiaFilter;

import app.errors.AppException;
import app.errors.UnknownException;
import app.errors.ErrorCodeException;
import app.errors.ServiceException;
import app.errors.SessionExpiredException;
import app.racing.model.ViewMode;
import app.racing.net.MessageConverter;
import app.di.listener.SessionListener;
import app.di.repository.AuthRepository;
import app.di.repository.ConnectivityChecker;
import app.di.repository.KeyStoreManager;
import app.di.repository.RefreshListener;
import app.di.repository.SubscriptionController;
import app.di.settings.SettingsStore;
import app.di.settings.UserSessionRepository;
import app.net.interceptors.dto.ErrorResponse;
import app.auth.model.LoginRequest;
import app.auth.model.PasswordRequest;
import app.auth.model.UserProfile;
import app.queue.WebSocketClient;
import app.stomp.StompTopicManager;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.crypto.Cipher;

import okhttp3.ResponseBody;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Implementation of [AuthRepository] interface that is responsible for:
 * - user login and logout processes
 * - biometric availability and user verification
 * - user password validation and encryption
 */
public final class AuthManager implements AuthRepository {

    /**
     * TOKEN_HEADER is a format pattern whose %s is filled in getAuthTokenFromHeader to build the
     * cookie name; TOKENS_DELIMITER separates cookie attributes and TOKEN_VALUE_DELIMITER
     * separates a name from its value.
     */
    private static final String TOKEN_HEADER = "%s-token";
    private static final String TOKEN_VALUE_DELIMITER = "=";
    private static final String TOKENS_DELIMITER = "; ";

    public final FalconService falconService;
    public final MessageConverter messageConverter;
    public final StompTopicManager stompClient;
    public final WebSocketClient webSocket;
    public final KeyStoreManager encryptionHelper;
    public final ConnectivityChecker biometricHelper;
    public final UserSessionRepository userSettingsRepository;
    public final SettingsStore appSettingsRepository;
    public final SubscriptionController newMessageProvider;
    public final SessionListener intercomManager;
    public final RefreshListener locationService;
    public final Scheduler mainScheduler;
    public final Scheduler ioScheduler;

    /**
     * Alias under which encryptUserPassword looks up the key pair; decryption instead uses the
     * Cipher handed to authenticateWithBiometric.
     */
    private static final String USER_BIOMETRIC_KEY = "user_p";
    public AuthManager(
            FalconService falconService,
            MessageConverter messageConverter,
            StompTopicManager stompClient,
            WebSocketClient webSocket,
            KeyStoreManager encryptionHelper,
            ConnectivityChecker biometricHelper,
            UserSessionRepository userSettingsRepository,
            SettingsStore appSettingsRepository,
            SubscriptionController newMessageProvider,
            SessionListener intercomManager,
            RefreshListener locationService,
            Scheduler mainScheduler,
            Scheduler ioScheduler
    ) {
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

    @Override
    public Completable checkIfSessionExists() {
        // The user ID from the session check is passed to intercomManager before the value is
        // dropped, so callers only learn success or failure.
        return this.falconService.checkIfSessionExists()
                .doOnSuccess(user -> intercomManager.onStateChanged(user.getUserId()))
                .ignoreElement()
                .doOnError(throwable -> {
                    // Any error, whether from the network or not, is treated as a lost session:
                    // local user data and the race card filter are reset, and the error is then
                    // replaced by SessionExpiredException.INSTANCE.
                    Timber.e("User session does not exist or expired");
                    clearUserData();
                    resetRaceCardFilterSetting();
                    intercomManager.logout();
                })
                .onErrorResumeNext(th -> Completable.error(SessionExpiredException.INSTANCE))
                .observeOn(this.mainScheduler);
    }

    /**
     * Same flow as authenticate, including storing the user and reconnecting the socket on
     * success.
     */
    public Single<LoggedUserData> login(String username, String password) {
        return authenticate(username, password);
    }

    public final void resetRaceCardFilterSetting() {
        // getRaceCardFilter must return a stored filter, since its sort type is read; the new
        // filter keeps only that sort type and sets every other argument to fixed values.
        PelnoRiaFilter raceCardFilter = this.userSettingsRepository.getRaceCardFilter();
        this.userSettingsRepository.setRaceCardFilter(new PelnoRiaFilter(raceCardFilter.getSortType(), null, false, false, 14, null));
    }

    /**
     * Biometric login reuses authenticate(), with the last successful username and the
     * decrypted stored value as the password.
     */
    @Override
    public Single<LoggedUserData> authenticateWithBiometric(Cipher cipher) {
        String lastSuccessfulUsername = this.appSettingsRepository.getLastSuccessfulUsername();
        // The username comes from the last successful login rather than the biometric username;
        // the encrypted value is the one saveLoggedUser stored through encryptUserPassword.
        String encryptedUserP = this.appSettingsRepository.getLastUserP();
        // A decryption failure yields null, which leads to UnknownException rather than an
        // exception.
        String userP = encryptedUserP == null ? null : decryptUserPassword(cipher, encryptedUserP);
        // Both values must be present. Otherwise the Single fails with UnknownException and no
        // network call is made.
        if (lastSuccessfulUsername != null && userP != null) {
            return authenticate(lastSuccessfulUsername, userP);
        } else {
            return Single.error(new UnknownException());
        }
    }

    @Override
    public void clearBiometricCredentials() {
        // Clearing the biometric username and the stored value makes isBiometricEnabled return
        // false, while isBiometricAvailable can still return true because a null biometric
        // username passes its check.
        this.appSettingsRepository.setBiometricUsername(null);
        this.appSettingsRepository.setLastUserP(null);
        this.appSettingsRepository.setBiometricsSkipped(true);
    }

    @Override
    public String encryptUserPassword(String userPassword) {
        String encrypted;
        try {
            // Any failure while getting the key pair or encrypting yields null; saveLoggedUser
            // then stores null, which leaves isBiometricEnabled false and makes
            // authenticateWithBiometric fail with UnknownException.
            encrypted = this.encryptionHelper.encryptWithKey(KeyStoreManager.DefaultImpls.getKeyPair$default(this.encryptionHelper, USER_BIOMETRIC_KEY, false, 2, null), userPassword);
        } catch (Throwable error) {
            encrypted = null;
        }
        return encrypted;
    }

    /**
     * True when biometrics are allowed and either no biometric username is stored or it equals the
     * last successful username.
     */
    @Override
    public boolean isBiometricAvailable() {
        String biometricUsername = this.appSettingsRepository.getBiometricUsername();
        String lastSuccessfulUsername = this.appSettingsRepository.getLastSuccessfulUsername();
        return this.biometricHelper.isBiometricAvailable()
                && (biometricUsername == null || Intrinsics.areEqual(biometricUsername, lastSuccessfulUsername));
    }

    @Override
    public boolean isBiometricEnabled() {
        String biometricUsername = this.appSettingsRepository.getBiometricUsername();
        String encryptedUserP = this.appSettingsRepository.getLastUserP();
        String lastSuccessfulUsername = this.appSettingsRepository.getLastSuccessfulUsername();
        // All three settings must agree: for example, a biometric username of user1 with a last
        // successful username of user2 gives false even when an encrypted value is stored.
        return biometricUsername != null && encryptedUserP != null && Intrinsics.areEqual(biometricUsername, lastSuccessfulUsername);
    }

    @Override
    public Completable validatePassword(String userPassword) {
        // Unlike authenticate, the request is subscribed on the IO scheduler; failures are logged
        // and still passed on to the caller.
        return this.falconService.validatePassword(new PasswordRequest(userPassword))
                .doOnError(throwable -> Timber.e("Error while validating user password"))
                .subscribeOn(this.ioScheduler)
                .observeOn(this.mainScheduler);
    }

    public final Single<LoggedUserData> authenticate(String username, String password) {
        // Order matters: mapping runs first, so HTTP and cookie errors reach the logging
        // doOnError, and saveLoggedUser runs only after a token was extracted; an exception thrown
        // while saving is not logged here because it occurs downstream of doOnError.
        return this.falconService.authenticate(new LoginRequest(username, password))
                .map(response -> mapToLoggedUser(username, response))
                .doOnError(error -> Timber.e(error,"Error while user authentication"))
                .doOnSuccess(user -> saveLoggedUser(username, password, user))
                .observeOn(this.mainScheduler);
    }

    private LoggedUserData mapToLoggedUser(String username, Response<UserProfile> response) throws IOException {
        // A successful response must carry a body, since checkNotNull throws otherwise;
        // getAuthTokenFromHeader throws AppException if no token can be read, and any exception
        // thrown here becomes the Single's error.
        if (response.isSuccessful()) {
            UserProfile body = response.body();
            Intrinsics.checkNotNull(body);
            return new LoggedUserData(body.getUserId(), username, getAuthTokenFromHeader(response.headers().values("Set-Cookie")), body.getFirstName(), body.getLastName());
        }
        // For an unsuccessful response, the error body is parsed into an ErrorResponse whose
        // message and code become an ErrorCodeException; reading the body can throw IOException,
        // hence the throws clause. Without an error body a generic ServiceException is thrown.
        ResponseBody errorBody = response.errorBody();
        if (errorBody != null) {
            ErrorResponse errorResponse =  this.messageConverter.convertToObject(errorBody.string(), ErrorResponse.class);
            throw new ErrorCodeException(errorResponse.getMessage(), errorResponse.getCode());
        }
        throw new ServiceException("Error while user authentication. Please try again later.", null, 2, null);
    }

    private void saveLoggedUser(String username, String password, LoggedUserData loggedUserData) {
        this.userSettingsRepository.setLoggedUser(loggedUserData);
        this.appSettingsRepository.setLastSuccessfulUsername(username);
        // The password is encrypted and stored only when the biometric check passes; otherwise
        // setLastUserP is not called at all.
        if (this.biometricHelper.isBiometricAvailable()) {
            this.appSettingsRepository.setLastUserP(this.encryptUserPassword(password));
        }
        this.intercomManager.onStateChanged(loggedUserData.getId());
        // A socket opened before log-in has no session cookie: reopen it, and its topics resubscribe with the session.
        this.webSocket.close(false);
        this.webSocket.connect();
    }

    @Override
    public Completable logout() {
        // onErrorComplete swallows a failed server logout after logging it, so the local cleanup
        // below runs and the Completable completes whether or not the request succeeded.
        return this.falconService.logout()
                .doOnError(throwable -> Timber.e(throwable, "Error while user logout"))
                .onErrorComplete()
                .doOnComplete(
                        () -> {
                            clearUserData();
                            resetRaceCardFilterSetting();
                            newMessageProvider.clearPreviousMessages();
                            stompClient.reset();
                            webSocket.close(true);
                            intercomManager.logout();
                            locationService.stopLocationUpdates();
                        }
                )
                .observeOn(this.mainScheduler);
    }

    public final void clearUserData() {
        // Shared by logout and the failed session check: removes the logged user and balance and
        // sets user settings back to the list view mode.
        this.userSettingsRepository.setLoggedUser(null);
        this.userSettingsRepository.setAccountBalance(null);
        this.userSettingsRepository.setUserSettings(ViewMode.LIST_VIEW_TYPE);
    }

    public final String decryptUserPassword(Cipher cipher, String encryptedUserP) {
        try {
            // The Cipher is supplied by the caller; any failure returns null, so
            // authenticateWithBiometric can turn it into UnknownException.
            return this.encryptionHelper.decryptWithCipher(cipher, encryptedUserP);
        } catch (Throwable error) {
            return null;
        }
    }

    /**
     * Example: with tokenName CAMARERO-token, the header list ["a=1; Path=/", "CAMARERO-token=abc;
     * Path=/; HttpOnly"] picks the second header. The method splits it on "; " into three
     * attributes, takes the first attribute starting with the token name and splits that on "=" to
     * return abc.
     */
    public final String getAuthTokenFromHeader(List<String> cookieHeaders) {
        // Finds the Set-Cookie header carrying the session token and returns the token's value
        String tokenName = String.format(TOKEN_HEADER, Arrays.copyOf(new Object[]{"CAMARERO"}, 1));
        Iterator<String> headerIterator = cookieHeaders.iterator();
        String sessionHeader;
        while (true) {
            if (!headerIterator.hasNext()) {
                sessionHeader = null;
                break;
            }
            String header = headerIterator.next();
            if (header.contains(tokenName)) {
                sessionHeader = header;
                break;
            }
        }
        if (sessionHeader != null) {
            // Within the chosen header the attribute must start with the name; a header that only
            // contains the name in the middle of an attribute finds no attribute and ends in the
            // invalid-value AppException.
            Iterator<String> attributeIterator = Arrays.asList(sessionHeader.split(TOKENS_DELIMITER, -1)).iterator();
            String tokenAttribute;
            while (true) {
                if (!attributeIterator.hasNext()) {
                    tokenAttribute = null;
                    break;
                }
                tokenAttribute = attributeIterator.next();
                if (tokenAttribute.startsWith(tokenName)) {
                    break;
                }
            }
            String token = null;
            if (tokenAttribute != null) {
                String[] tokenParts = tokenAttribute.split(TOKEN_VALUE_DELIMITER, -1);
                // An attribute with no = sign, such as CAMARERO-token alone, splits into one part
                // and gives null.
                token = tokenParts.length > 1 ? tokenParts[1] : null;
            }
            if (token != null) {
                return token;
            }
            // There are two distinct AppException cases: a header was found but no value could be
            // read from it, or no header carries the token name at all.
            throw new AppException(Intrinsics.stringPlus("Invalid session cookie header value ", sessionHeader), null, 2, null);
        }
        throw new AppException("Missing Set-cookie header with '" + tokenName + "' attribute!", null, 2, null);
    }
}
