/*
 * Holds the transfer mode and, for withdrawals, the amount. It fetches a QR token for that mode
 * from the account API and publishes progress as a LoadState of the token's hash string. Callers
 * set the mode, and the amount when withdrawing, before calling load. load marks the state as
 * loading and subscribes to the matching request, and the success or error handler then replaces
 * the state. Each subscription is registered with the base class through addDisposable.
 */
package alvenix.qr;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.config.LoadState;
import app.wallet.request.HashToken;
import app.di.repository.AccountApi;
import app.ui.base.BaseViewModel;
import app.transfer.mode.TransferMode;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class QrViewModel extends BaseViewModel {
    public final AccountApi paymentsService;
    /**
     * The single source of QR state. Only this class writes it, and getQrState exposes it to
     * observers as read-only LiveData.
     */
    public final MutableLiveData<LoadState<String>> qrState = new MutableLiveData<>();
    /**
     * Both fields stay null until they are set. Their getters throw an uninitialized-property
     * exception instead of returning null.
     */
    public BigDecimal amount;
    public TransferMode mode;

    public QrViewModel(AccountApi paymentsService) {
        super();
        Intrinsics.checkNotNullParameter(paymentsService, "paymentsService");
        this.paymentsService = paymentsService;
    }

    public final BigDecimal getAmount() {
        BigDecimal bigDecimal = this.amount;
        if (bigDecimal != null) {
            return bigDecimal;
        }
        Intrinsics.throwUninitializedPropertyAccessException("amount");
        throw null;
    }

    public final TransferMode getMode() {
        TransferMode transferMode = this.mode;
        if (transferMode != null) {
            return transferMode;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mode");
        throw null;
    }

    public final LiveData<LoadState<String>> getQrState() {
        return this.qrState;
    }

    public final void load() {
        // LOADING is set before any request starts, so observers see progress at once. setValue is
        // used here and in every callback, and LiveData accepts it only on the main thread. If the
        // mode is neither deposit nor withdrawal, no request is made and the state stays LOADING.
        this.qrState.setValue(LoadState.Loading.LOADING);
        TransferMode currentMode = getMode();
        if (currentMode == TransferMode.DEPOSIT) {
            requestDepositQr();
        } else if (currentMode == TransferMode.WITHDRAWAL) {
            requestWithdrawalQr();
        }
    }

    public final void setAmount(BigDecimal bigDecimal) {
        Intrinsics.checkNotNullParameter(bigDecimal, "<set-?>");
        this.amount = bigDecimal;
    }

    public final void setMode(TransferMode transferMode) {
        Intrinsics.checkNotNullParameter(transferMode, "<set-?>");
        this.mode = transferMode;
    }

    public final void requestDepositQr() {
        // Success and failure go to separate handlers that each overwrite qrState. The returned
        // Disposable is handed to the base class so the subscription can be disposed with the view
        // model.
        Disposable disposable = this.paymentsService.getAlveNixDepositQr().subscribe(
                it -> onDepositQrReceived(this, it),
                it -> onDepositQrFailed(this, it)
        );
        Intrinsics.checkNotNullExpressionValue(disposable,
                "paymentsService.getAlveNixDepositQr()\n                        .subscribe(\n                                { _qr.value = Resource.Success(it.hash) },\n                                { _qr.value = Resource.Error(it) }\n                        )");
        addDisposable(disposable);
    }

    public static final void onDepositQrReceived(QrViewModel this$0, HashToken it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Only the token's hash is kept. That string is what QrFragment encodes into the QR image.
        this$0.qrState.setValue(new LoadState.Success<>(it.getHash()));
    }

    public static final void onDepositQrFailed(QrViewModel this$0, Throwable it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        MutableLiveData<LoadState<String>> liveData = this$0.qrState;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // The whole throwable is wrapped, so the fragment can show its message or fall back to the
        // unknown-error text.
        liveData.setValue(new LoadState.Error(it));
    }

    public final void requestWithdrawalQr() {
        // getAmount throws if setAmount was never called, so a withdrawal load needs the amount
        // first. Example: a fragment built with createWithdrawal for 50 passes that 50 to the API
        // here.
        Disposable disposable = this.paymentsService.getAlveNixWithdrawalQr(getAmount()).subscribe(
                it -> onWithdrawalQrReceived(this, it),
                it -> onWithdrawalQrFailed(this, it)
        );
        Intrinsics.checkNotNullExpressionValue(disposable,
                "paymentsService.getAlveNixWithdrawalQr(amount)\n                        .subscribe(\n                                { _qr.value = Resource.Success(it.hash) },\n                                { _qr.value = Resource.Error(it) }\n                        )");
        addDisposable(disposable);
    }

    public static final void onWithdrawalQrReceived(QrViewModel this$0, HashToken it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Same outcome as the deposit path: the hash becomes the success data.
        this$0.qrState.setValue(new LoadState.Success(it.getHash()));
    }

    public static final void onWithdrawalQrFailed(QrViewModel this$0, Throwable it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        MutableLiveData<LoadState<String>> liveData = this$0.qrState;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        liveData.setValue(new LoadState.Error(it));
    }

}
