/*
 * Runs user-account operations through falconService: reading and updating profile info, changing
 * the secret word, password and PIN, and syncing two bet-confirmation flags and a video flag into
 * userPropertiesRepository. Every call subscribes on ioScheduler, delivers on mainScheduler, and
 * logs errors before passing them on. The two update methods write their local flag when
 * subscribed, while fetch and reset overwrite the flags with values returned by the server.
 * updateAccountInfo turns a response that is not successful into an error by parsing its error
 * body.
 */
package app.auth;

import com.google.gson.Gson;
import com.valvivo.alvenix.data.remote.rest.FalconService;

import f.f.a.m.account.AccountInfo;
import f.f.a.m.account.AccountInfoDetails;
import f.f.a.m.account.AccountInfoException;
import f.f.a.m.account.AccountInfoUpdate;
import app.di.repository.UserApi;
import app.di.settings.FlagSettings;
import app.errors.NetworkException;
import app.net.interceptors.dto.PasswordChangeRequest;
import app.net.interceptors.dto.PinRequest;
import app.net.interceptors.dto.PrivilegesMapperKt;
import app.net.interceptors.dto.ProfileMapper;
import app.net.interceptors.dto.SecretWordRequest;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import timber.log.Timber;

import java.util.Map;
import java.util.Objects;

import okhttp3.ResponseBody;

public final class UserAccountRepository implements UserApi {
    /**
     * Immutable single-entry selector, group to MOBILE, sent as the argument to
     * resetUserProperties.
     */
    public static final Map<String, String> mobilePropertiesSelector = MapsKt.mapOf(
        TuplesKt.to("group", "MOBILE")
    );

    public final FalconService falconService;

    /**
     * Local store for the two bet-confirmation flags and the video-allowed flag that several
     * methods below write.
     */
    public final FlagSettings userPropertiesRepository;

    public final Gson gson;

    public final Scheduler ioScheduler;

    public final Scheduler mainScheduler;

    public UserAccountRepository(
        FlagSettings userPropertiesRepository,
        FalconService falconService,
        Gson gson,
        Scheduler ioScheduler,
        Scheduler mainScheduler
    ) {
        this.falconService = falconService;
        this.userPropertiesRepository = userPropertiesRepository;
        this.gson = gson;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
    }

    @Override
    public Single<AccountInfoDetails> updateAccountInfo(AccountInfoUpdate accountInfoUpdate) {
        // The update is sent as a property map, and the response object is inspected here rather
        // than failing on its own.
        return falconService.updateAccountInfo(ProfileMapper.toPropertyMap(accountInfoUpdate))
            .map(it -> {
                if (it.isSuccessful()) {
                    // A successful response with a null body makes requireNonNull throw, which
                    // becomes the stream error.
                    return ProfileMapper.toPersonalInfo(Objects.requireNonNull(it.body()));
                }

                // Parse the error body; if that fails, fall back to a generic network error
                Exception error;
                // Any failure here, such as a null error body, a read error or malformed JSON, is
                // wrapped in NetworkException with the original cause.
                try {
                    ResponseBody errorBody = Objects.requireNonNull(it.errorBody());
                    error = gson.fromJson(errorBody.string(), AccountInfoException.class);
                } catch (Throwable th) {
                    error = new NetworkException(th);
                }
                // Throwing inside map turns into onError, so subscribers get either
                // AccountInfoException or NetworkException.
                throw error;
            })
            .doOnError(it -> Timber.e(it, "Error while updating user account info"))
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler);

    }

    @Override
    public Completable updateDoNotShowBetConfirmation(boolean doNotShow) {
        return falconService.updateUserProperties(
                MapsKt.mapOf(TuplesKt.to("CONFIRM_BET_SELECTION_MODAL_DISABLED_MOBILE", doNotShow))
            )
            .doOnSubscribe((it) -> userPropertiesRepository.setDoNotShowBetConfirmation(doNotShow))
            .doOnError(it -> Timber.e(it, "Error while updating user property - do not show bet confirmation"))
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler);
    }

    @Override
    public Completable updateDoNotShowBetCancelConfirmation(boolean doNotShow) {
        return falconService.updateUserProperties(
            MapsKt.mapOf(TuplesKt.to(
                "CONFIRM_BET_CANCELLING_MODAL_DISABLED_MOBILE",
                doNotShow
            ))
            )
            .doOnSubscribe((it) -> userPropertiesRepository.setDoNotShowBetCancelingConfirmation(doNotShow))
            .doOnError(it -> Timber.e(it, "Error while updating user property - do not show bet cancel confirmation"))
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler);
    }

    @Override
    public Completable changeSecretWord(String secretWord) {
        return falconService.changeSecretWord(new SecretWordRequest(secretWord))
            .doOnError(it -> Timber.e(it, "Error while updating user secret word"))
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler);
    }

    @Override
    public Completable changePassword(String currentPassword, String newPassword) {
        // Both passwords go to the server in one request; nothing is stored locally.
        return falconService.changePassword(new PasswordChangeRequest(currentPassword, newPassword))
            .doOnError(it -> Timber.e(it, "Error while updating user password"))
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler);
    }

    @Override
    public Completable changePin(String pin) {
        return falconService.changePin(new PinRequest(pin))
            .doOnError(it -> Timber.e(it, "Error while updating user pin"))
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler);
    }

    @Override
    public Single<AccountInfo> getAccountInfo() {
        // The mapping to the profile form runs on the ioScheduler thread, before delivery on
        // mainScheduler.
        return falconService.getAccountInfo()
            .map(ProfileMapper::toProfileForm)
            .doOnError(it -> Timber.e(it, "Error while fetching user account info"))
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler);
    }

    @Override
    public Completable fetchUserProperties() {
        return falconService.getUserProperties()
            .doOnSuccess(it -> {
                // The server's values replace both local flags, overriding any earlier optimistic
                // writes.
                userPropertiesRepository.setDoNotShowBetCancelingConfirmation(it.getProperties().getConfirmBetCancellingModalDisabled());
                userPropertiesRepository.setDoNotShowBetConfirmation(it.getProperties().getConfirmBetSelectionModalDisabled());
            })
            .doOnError(it -> Timber.e(it, "Error while fetching user properties"))
            .ignoreElement()
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler);
    }

    @Override
    public Completable resetUserProperties() {
        return falconService.resetUserProperties(mobilePropertiesSelector)
            .doOnSubscribe((it) -> {
                userPropertiesRepository.setDoNotShowBetCancelingConfirmation(false);
                userPropertiesRepository.setDoNotShowBetConfirmation(false);
            })
            .doOnSuccess(it -> {
                // On success, the server's values replace the cleared ones; for example, a
                // response with cancel false and selection true leaves the flags false and true.
                userPropertiesRepository.setDoNotShowBetCancelingConfirmation(it.getProperties().getConfirmBetCancellingModalDisabled());
                userPropertiesRepository.setDoNotShowBetConfirmation(it.getProperties().getConfirmBetSelectionModalDisabled());
            })
            .doOnError(it -> Timber.e(it, "Error while resetting user properties"))
            .ignoreElement()
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler);
    }

    @Override
    public Completable fetchPrivileges() {
        return falconService.getPrivileges()
            .map(PrivilegesMapperKt::toPrivileges)
            .doOnSuccess((it) -> userPropertiesRepository.setVideoAllowed(it.isVideoAllowed()))
            .doOnError(it -> Timber.e(it, "Error while fetching user privileges"))
            .ignoreElement()
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler);
    }
}
