/*
 * Two-step password reset against FalconService: step1 sends an email and yields a user id, and
 * step2 sends that id with the verification code and new password. Both take the payload from the
 * body on success or parse it from the error body otherwise, then turn it into a value or a typed
 * error delivered on the main scheduler.
 */
package app.auth;

import com.valvivo.alvenix.data.remote.rest.FalconService;

import app.racing.net.MessageConverter;
import app.di.repository.FavouritesApi;
import app.net.interceptors.dto.EmailRequest;
import app.net.interceptors.dto.ResponseResult;
import app.net.interceptors.dto.PasswordResetRequest;
import app.net.interceptors.dto.PasswordCheckResponse;
import app.racing.errors.IncorrectVerificationCodeError;
import app.racing.errors.Step1Error;
import app.racing.errors.UnknownError;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.Objects;

import okhttp3.ResponseBody;

import timber.log.Timber;

public final class PasswordResetRepositoryImpl implements FavouritesApi {

    public final FalconService falconService;
    public final MessageConverter messageConverter;
    public final Scheduler mainScheduler;

    public PasswordResetRepositoryImpl(FalconService falconService, MessageConverter messageConverter,
            Scheduler mainScheduler) {
        this.falconService = falconService;
        this.messageConverter = messageConverter;
        this.mainScheduler = mainScheduler;
    }

    @Override
    public Single<Long> step1(String email) {
        return falconService.resetPasswordStep1(new EmailRequest(email))
            .map(response -> {
                if (response.isSuccessful()) {
                    // requireNonNull fails the Single with a NullPointerException if a successful
                    // response has no body.
                    return Objects.requireNonNull(response.body());
                }
                // Unsuccessful responses carry the same payload in the error body
                ResponseBody errorBody = response.errorBody();
                String error = errorBody == null ? null : errorBody.string();
                // A missing error body also fails the Single with a NullPointerException.
                return messageConverter.convertToObject(Objects.requireNonNull(error), ResponseResult.class);
            })
            .map(result -> {
                // A parsed result with successful false becomes a Step1Error carrying the server
                // message, so even a successful HTTP reply can fail here.
                if (!result.getSuccessful()) {
                    throw new Step1Error(result.getMessage());
                }
                return result.getUserId();
            })
            .doOnError(error -> Timber.e(error, "Error while reset password step1"))
            .observeOn(mainScheduler);
    }

    @Override
    public Completable step2(long userId, String verificationCode, String newPassword) {
        return falconService.resetPasswordStep2(new PasswordResetRequest(userId, newPassword, verificationCode))
            .map(response -> {
                if (response.isSuccessful()) {
                    return Objects.requireNonNull(response.body());
                }
                // Unsuccessful responses carry the same payload in the error body
                ResponseBody errorBody = response.errorBody();
                String error = errorBody == null ? null : errorBody.string();
                return messageConverter.convertToObject(Objects.requireNonNull(error), PasswordCheckResponse.class);
            })
            .flatMapCompletable(result -> {
                // If the password was not changed, a correct code maps to UnknownError and a wrong
                // code to IncorrectVerificationCodeError; for example codeCorrect false gives the
                // verification error.
                if (result.getPasswordChanged()) return Completable.complete();
                else return Completable.error(
                    result.getCodeCorrect() ? UnknownError.INSTANCE
                    : IncorrectVerificationCodeError.INSTANCE
                );
            })
            .doOnError(error -> Timber.e(error, "Error while reset password step2"))
            .observeOn(mainScheduler);
    }
}
