/*
 * Fetches payment methods, deposit and withdrawal QR tokens, card payment details, a PNM deposit
 * URL, the available deposit and withdrawal methods, and withdrawal summaries through the injected
 * FalconService, and maps each response to a domain model. Every method returns a Single that logs
 * any error with Timber and then moves delivery to the injected scheduler. The calls do not depend
 * on each other and keep no state between calls beyond the five constructor-injected
 * collaborators. The QR requests identify the device by its Settings.Secure.ANDROID_ID. Only the
 * withdrawal QR call rewrites HTTP errors into the server's message.
 */
package app.banking.ach;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

import com.google.gson.Gson;
import com.valvivo.alvenix.data.remote.rest.FalconService;

import com.google.gson.JsonObject;

import app.di.repository.AccountApi;
import app.banking.model.TransactionAmount;
import app.banking.model.ReceiptMapperKt;
import f.f.a.i.h.k.m.x1.deposit.DepositMapperKt;
import f.f.a.i.h.k.m.x1.deposit.AlveNixMapperKt;
import app.wallet.request.HashToken;
import app.client.core.data.remote.rest.model.payment.qr.RequestDigitalLinkDepositQr;
import app.client.core.data.remote.rest.model.payment.qr.RequestDigitalLinkWithdrawalQr;
import app.wallet.request.WalletRequestMapper;
import f.f.a.i.h.k.m.x1.withdrawal.TransactionMapperKt;
import f.f.a.i.h.k.m.x1.withdrawal.WithdrawalMethodParser;
import f.f.a.i.h.k.m.x1.withdrawal.WithdrawalRequest;
import app.racing.net.MessageConverter;
import app.racing.net.DisposableUtils;
import app.banking.accounts.AlveNixPaymentsMethods;
import app.deposit.DepositMethods;
import app.payment.card.CardPaymentDetails;
import app.deposit.pnm.PnmDepositUrl;
import app.withdrawal.WithdrawalMethod;
import app.withdrawal.WithdrawalType;
import app.withdrawal.WithdrawalSummary;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Response;

public final class AlveNixPaymentRepository implements AccountApi {
    public final Gson gson;
    public final Context context;
    public final FalconService falconService;
    public final MessageConverter messageConverter;
    /**
     * Each method applies observeOn with this scheduler after doOnError, so errors are logged
     * before the thread switch and results reach subscribers on this scheduler.
     */
    public final Scheduler mainExecutor;

    public AlveNixPaymentRepository(
            Gson gson,
            Context context,
            FalconService falconService,
            MessageConverter messageConverter,
            Scheduler mainExecutor
    ) {
        this.gson = gson;
        this.context = context;
        this.falconService = falconService;
        this.messageConverter = messageConverter;
        this.mainExecutor = mainExecutor;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public Single<AlveNixPaymentsMethods> getAlveNixPaymentMethods() {
        // The logged error is still passed on to the subscriber; doOnError only observes it and
        // does not recover.
        return falconService.getAlveNixPaymentsMethods()
                .map(WalletRequestMapper::toDomain)
                .doOnError(throwable -> Timber.e(throwable, "Error while getting digital link payment methods"))
                .observeOn(mainExecutor);
    }

    @SuppressLint({"HardwareIds", "DefaultLocale"})
    @Override
    public Single<HashToken> getAlveNixDepositQr() {
        // The ANDROID_ID lookup runs when this method is called, not when the Single is
        // subscribed, so a Single that is subscribed again reuses the same id.
        return falconService.getAlveNixDepositQr(
                new RequestDigitalLinkDepositQr(
                        Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID)
                )
        ).doOnError(throwable -> Timber.e(throwable, "Error while getting digital link deposit QR"))
                .observeOn(mainExecutor);
    }

    @Override
    public Single<CardPaymentDetails> processCardPayment(BigDecimal amount, BigDecimal fee) {
        // The receipt mapping sits inside the convertNetworkErrors wrapper, so errors raised while
        // mapping go through the messageConverter as well. In withdraw the mapping sits outside
        // the wrapper instead.
        return DisposableUtils.convertNetworkErrors(
                falconService.validateCardTransaction("https://app.example", new TransactionAmount(amount, fee))
                        .map(ReceiptMapperKt::toDomainModel),
                messageConverter
        ).doOnError(throwable -> Timber.e(throwable, "Error while processing card payment"))
                .observeOn(mainExecutor);
    }

    @Override
    public Single<PnmDepositUrl> getPNMDepositUrl() {
        return falconService.getPNMDepositUrl()
                .map(AlveNixMapperKt::toDomainModel)
                .doOnError(throwable -> Timber.e(throwable, "Error while PNM payment processing"))
                .observeOn(mainExecutor);
    }

    @SuppressLint({"HardwareIds", "DefaultLocale"})
    @Override
    public Single<HashToken> getAlveNixWithdrawalQr(BigDecimal amount) {
        // The request carries both the device's ANDROID_ID and the requested amount. Like the
        // deposit QR, the id is read when the method is called.
        return falconService.getAlveNixWithdrawalQr(
                new RequestDigitalLinkWithdrawalQr(
                        Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID),
                        amount
                )
        ).onErrorResumeNext(t -> {
            // Prefer the server's error message from the HTTP error body over the raw error
            Throwable error = null;
            // Only an HttpException with a response and an error body is rewritten. The body is
            // read once as a string and parsed as JSON, and its "message" field becomes the text
            // of a plain Throwable. For example, the body {"message":"Limit exceeded"} produces
            // Throwable("Limit exceeded"), which drops the HTTP status and the exception type. A
            // body that is not JSON, or JSON without "message", throws inside the try, and the
            // catch falls back to the original error.
            try {
                HttpException httpException = t instanceof HttpException ? (HttpException) t : null;
                if (httpException != null) {
                    Response<?> response = httpException.response();
                    if (response != null) {
                        ResponseBody body = response.errorBody();
                        if (body != null) {
                            String errorBody = body.string();
                            if (errorBody != null) {
                                error = new Throwable(new JSONObject(errorBody).getString("message"));
                            }
                        }
                    }
                }
            } catch (Throwable th) {
                error = t;
            }

            // A non-HTTP error, a missing response or a missing body leaves error null, so the
            // original throwable is emitted unchanged.
            return Single.error(error != null ? error : t);
        }).doOnError(throwable -> Timber.e(throwable, "Error while getting digital link withdrawal QR"))
                .observeOn(mainExecutor);
    }

    @Override
    public Single<DepositMethods> availableDepositMethodTypes() {
        return falconService.availableDepositMethodTypes()
                .map(DepositMapperKt::toDomainModel)
                .doOnError(throwable -> Timber.e(throwable, "Error while fetching available deposit methods"))
                .observeOn(mainExecutor);
    }

    @Override
    public Single<List<WithdrawalMethod>> getAvailableWithdrawalMethods() {
        return falconService.availableWithdrawalMethodTypes()
                .map(response -> {
                    // Entries are parsed in the server's order using the shared Gson. No entries
                    // gives an empty list, and a parse failure on any entry fails the whole
                    // Single.
                    List<WithdrawalMethod> methods = new ArrayList<>();
                    for (JsonObject entity : response.getMethods()) {
                        methods.add(WithdrawalMethodParser.instance.parse(entity, gson));
                    }
                    return methods;
                })
                .doOnError(throwable -> Timber.e(throwable, "Error while fetching available withdrawal methods"))
                .observeOn(mainExecutor);
    }

    @Override
    public Single<WithdrawalSummary> withdraw(BigDecimal amount) {
        // The withdrawal is always sent with type "CHK" from WithdrawalType.CHK.name() and null as
        // the third request field. The summary mapping runs after convertNetworkErrors, so errors
        // thrown while mapping are not passed through the messageConverter.
        return DisposableUtils.convertNetworkErrors(
                falconService.processWithdrawal(
                        new WithdrawalRequest(
                                amount,
                                WithdrawalType.CHK.name(),
                                null
                        )
                ),
                messageConverter
        ).map(TransactionMapperKt::toDomainModel)
                .doOnError(throwable -> Timber.e(throwable, "Error while CHK withdrawal processing"))
                .observeOn(mainExecutor);
    }
}
