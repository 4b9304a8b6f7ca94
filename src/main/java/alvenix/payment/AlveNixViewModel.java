/*
 * Holds the digital link flow's state: the payment methods load result and a navigation event
 * pairing an AlveNixAction with a Boolean. startMode either fetches methods from AccountApi or
 * seeds them from a given deposit or withdrawal, then posts the first action with FALSE.
 * selectScreen later maps screen requests to actions against those methods and posts them with
 * TRUE.
 */
package alvenix.payment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.banking.accounts.AlveNixPaymentsMethods;

import app.config.LoadState;

import app.deposit.AlveNixDeposit;

import app.di.repository.AccountApi;

import app.ui.base.BaseViewModel;

import app.ui.common.ConsumableEvent;

import app.withdrawal.RdlWithdrawalMethod;

import io.reactivex.disposables.Disposable;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

public final class AlveNixViewModel extends BaseViewModel {
    public final AccountApi paymentsService;
    public final MutableLiveData<ConsumableEvent<Pair<AlveNixAction, Boolean>>> _screenState;
    public final MutableLiveData<LoadState<AlveNixPaymentsMethods>> _paymentsMethods;

    public AlveNixViewModel(AccountApi paymentsService) {
        super();
        this.paymentsService = paymentsService;
        _screenState = new MutableLiveData<>();
        _paymentsMethods = new MutableLiveData<>();
    }

    /**
     * Silently returns unless the methods state is Success with non-null data, so requests during
     * Loading, Error or Idle are dropped. Deposit and withdrawal requests are also dropped when
     * the loaded methods lack that option.
     */
    public final void selectScreen(AlveNixScreen screen) {
        Object state = _paymentsMethods.getValue();
        AlveNixAction action = null;
        LoadState.Success<AlveNixPaymentsMethods> success;
        if (state instanceof LoadState.Success) {
            success = (LoadState.Success<AlveNixPaymentsMethods>) state;
        } else {
            success = null;
        }
        if (success == null) {
            return;
        }
        AlveNixPaymentsMethods paymentsMethods = success.getData();
        if (paymentsMethods == null) {
            return;
        }
        if (AlveNixScreen.ScratchScreen.INSTANCE.equals(screen)) {
            action = AlveNixAction.ScratchAction.INSTANCE;
        } else if (AlveNixScreen.TerminalScreen.INSTANCE.equals(screen)) {
            action = AlveNixAction.TerminalAction.INSTANCE;
        } else if (AlveNixScreen.DepositScreen.INSTANCE.equals(screen)) {
            AlveNixDeposit deposit = paymentsMethods.getDeposit();
            if (deposit != null) {
                action = new AlveNixAction.DepositAction(deposit);
            }
        } else if (AlveNixScreen.WithdrawalScreen.INSTANCE.equals(screen)) {
            RdlWithdrawalMethod withdrawal = paymentsMethods.getWithdrawal();
            if (withdrawal != null) {
                action = new AlveNixAction.WithdrawalAction(withdrawal);
            }
        } else {
            // Any other screen ends here and throws, including null and a new instance of a
            // singleton screen class.
            if (!(screen instanceof AlveNixScreen.AmountScreen)) {
                throw new NoWhenBranchMatchedException();
            }
            AlveNixScreen.AmountScreen amountScreen = (AlveNixScreen.AmountScreen) screen;
            action = new AlveNixAction.AmountAction(amountScreen.getMode(), amountScreen.getAmount());
        }
        if (action != null) {
            // postValue may be called from any thread; LiveData delivers the value later on the
            // main thread.
            _screenState.postValue(new ConsumableEvent<>(new Pair<AlveNixAction, Boolean>(action, Boolean.TRUE)));
        }
    }

    /**
     * setValue must run on the main thread and makes Loading visible at once. The subscribe
     * callbacks use postValue, because this code does not fix the thread they run on. The
     * disposable goes to addDisposable.
     */
    public final void loadPaymentMethods() {
        _paymentsMethods.setValue(LoadState.Loading.INSTANCE);
        Disposable disposable = paymentsService.getAlveNixPaymentMethods().subscribe(
                paymentsMethods -> _paymentsMethods.postValue(new LoadState.Success<>(paymentsMethods)),
                throwable -> {
                    MutableLiveData paymentsMethodsLiveData = _paymentsMethods;
                    paymentsMethodsLiveData.postValue(new LoadState.Error(throwable));
                });
        addDisposable(disposable);
    }

    public final LiveData<LoadState<AlveNixPaymentsMethods>> getMethodsResult() {
        return _paymentsMethods;
    }

    public final LiveData<ConsumableEvent<Pair<AlveNixAction, Boolean>>> getScreenState() {
        return _screenState;
    }

    /**
     * DEPOSIT and WITHDRAWAL set Success synchronously before posting, so an immediate
     * selectScreen sees the data. FROM_SCRATCH posts ScratchAction while the fetch is still
     * Loading. A null mode makes the switch throw NullPointerException.
     */
    public final void startMode(AlveNixMode mode, AlveNixDeposit deposit, RdlWithdrawalMethod withdrawal) {
        switch (mode) {
            case FROM_SCRATCH:
                loadPaymentMethods();
                _screenState.postValue(new ConsumableEvent<>(
                        new Pair<AlveNixAction, Boolean>(AlveNixAction.ScratchAction.INSTANCE, Boolean.FALSE)));
                break;
            case DEPOSIT:
                // A missing payload throws before any state changes.
                if (deposit == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                // Mask 6: withdrawal and terminal flag take their default values
                _paymentsMethods.setValue(new LoadState.Success<>(new AlveNixPaymentsMethods(deposit, null, false, 6, null)));
                _screenState.postValue(new ConsumableEvent<>(
                        new Pair<AlveNixAction, Boolean>(new AlveNixAction.DepositAction(deposit), Boolean.FALSE)));
                break;
            case WITHDRAWAL:
                if (withdrawal == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                // Mask 5: deposit and terminal flag take their default values
                _paymentsMethods.setValue(new LoadState.Success<>(new AlveNixPaymentsMethods(null, withdrawal, false, 5, null)));
                _screenState.postValue(new ConsumableEvent<>(
                        new Pair<AlveNixAction, Boolean>(new AlveNixAction.WithdrawalAction(withdrawal), Boolean.FALSE)));
                break;
            // Every constant has a case, so none of them reach this branch.
            default:
                return;
        }
    }
}
