/*
 * Helpers for the network layer that need no instance state. bindResultTo turns an Either into a
 * LoadState on a LiveData. doAfterCancel wraps a Flowable in DoAfterCancelFlowable.
 * convertNetworkErrors rewrites Single failures: HTTP codes from 400 to 500 become
 * ErrorCodeException, built from the error body as parsed by MessageConverter, and every other
 * failure becomes ServiceException.
 */
package app.racing.net;

import androidx.lifecycle.MutableLiveData;

import app.config.Either;
import app.config.EitherKt;
import app.config.LoadState;
import app.net.interceptors.dto.ErrorResponse;
import app.errors.NetworkError;
import app.errors.ErrorCodeException;
import app.errors.ServiceException;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.plugins.RxJavaPlugins;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

public final class DisposableUtils {

    /**
     * Left (Throwable) branch publishes LoadState.Error and right branch publishes
     * LoadState.Success. Both use setValue, which LiveData only allows on the main thread. The
     * lambdas return Unit.INSTANCE because fold takes Kotlin functions that must return a value.
     */
    public static final <T> void bindResultTo(Either<? extends Throwable, ? extends T> either, MutableLiveData<LoadState<T>> liveData) {
        EitherKt.fold(either,
                th -> {
                    liveData.setValue(new LoadState.Error(th));
                    return Unit.INSTANCE;
                },
                value -> {
                    liveData.setValue(new LoadState.Success<T>(value));
                    return Unit.INSTANCE;
                });
    }

    public static final <T> Flowable<T> doAfterCancel(Flowable<T> flowable, Action afterCancel) {
        // onAssembly lets a global RxJava assembly hook wrap or replace the new Flowable before it
        // is returned.
        return RxJavaPlugins.onAssembly(new DoAfterCancelFlowable<>(flowable, afterCancel));
    }

    // -----------------------------------------------------------------------------
    // Rx Extensions

    public static final <R> Single<R> convertNetworkErrors(Single<R> single, MessageConverter messageConverter) {
        // Only error signals are rewritten; success values pass through untouched, and the result
        // is always an error Single carrying the converted exception.
        return single.onErrorResumeNext(th -> {
            Throwable error;
            if (th instanceof HttpException) {
                HttpException httpException = (HttpException) th;
                int code = httpException.code();
                // Both bounds are inclusive. For example, a 404 whose body parses to message "x"
                // and code 7 becomes ErrorCodeException("x", 7), while 503 becomes
                // ServiceException with the HttpException's message.
                if (code >= 400 && code <= 500) {
                    Response<?> response = httpException.response();
                    ResponseBody body = response == null ? null : response.errorBody();
                    // A missing error body throws here and never becomes an ErrorCodeException. A
                    // body that does not parse throws AppException from convertToObject.
                    Intrinsics.checkNotNull(body);
                    ErrorResponse errorResponse = messageConverter.convertToObject(body.string(), ErrorResponse.class);
                    error = new ErrorCodeException(errorResponse.getMessage(), errorResponse.getCode());
                } else {
                    // The HttpException is kept as the cause, so status and response stay
                    // reachable from the new exception.
                    error = new ServiceException(httpException.message(), th);
                }
            } else {
                error = new ServiceException(th.getMessage(), th);
            }
            return Single.<R>error(error);
        });
    }
}
