/*
 * Holds the rewards screen state and talks to RewardsApi. loadRewards fills the rewards stream.
 * onAmountChanged checks typed amounts against the loaded rewards and publishes a verdict plus the
 * points that amount costs. redeemPoints submits the last parsed amount and publishes submit
 * progress. currentAmount is the state shared between typing and redeeming, so redeemPoints sends
 * whatever onAmountChanged last stored.
 */
package app.rewards.submit;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.di.repository.RewardsApi;
import app.config.LoadState;
import app.banking.accounts.OperationCancelled;
import app.banking.accounts.OperationFailure;
import app.banking.accounts.OperationPending;
import app.banking.accounts.OperationResult;
import app.banking.accounts.OperationSuccess;
import app.banking.accounts.Rewards;
import app.banking.accounts.UiState;
import app.banking.accounts.UiStateEmpty;
import app.banking.accounts.UiStateIdle;
import app.banking.accounts.UiStateLoading;
import app.banking.accounts.UiStateSelected;
import app.ui.base.BaseViewModel;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.math.BigInteger;

public final class RewardsViewModel extends BaseViewModel {
    /**
     * Last amount parsed from the text field; it stays zero until the first edit after the rewards
     * load.
     */
    public int currentAmount;
    public final RewardsApi rewardsService;
    public final MutableLiveData<LoadState<Rewards>> _rewards;
    public final MutableLiveData<UiState> _amountState;
    public final MutableLiveData<OperationResult> _submitState;
    public final MutableLiveData<BigInteger> _pointsFromAmount;

    public RewardsViewModel(RewardsApi rewardsService) {
        super();
        this.rewardsService = rewardsService;
        _rewards = new MutableLiveData<>();
        _amountState = new MutableLiveData<>(UiStateIdle.INSTANCE);
        // Pending is the resting submit state, which the dialog treats as closed.
        _submitState = new MutableLiveData<>(OperationPending.INSTANCE);
        _pointsFromAmount = new MutableLiveData<>(BigInteger.ZERO);
    }

    public final void onAmountChanged(CharSequence amountText) {
        Object value = _rewards.getValue();
        // Throws if called before loadRewards has set any value. A Loading or Error value is
        // ignored without notice and leaves currentAmount unchanged.
        if (value == null) {
            throw new IllegalArgumentException("Current value can not be null");
        }
        LoadState.Success success = value instanceof LoadState.Success ? (LoadState.Success) value : null;
        if (success != null) {
            Rewards rewards = (Rewards) success.getData();
            if (rewards != null) {
                String text = amountText.toString();
                int enteredAmount = 0;
                // Blank text counts as zero; non-digit or out-of-range text makes parseInt throw
                // NumberFormatException.
                if (text.length() != 0) {
                    enteredAmount = Integer.parseInt(text);
                }
                currentAmount = enteredAmount;
                // Order matters: zero gives Idle, points over the available points give Selected,
                // below the minimum gives Loading, otherwise Empty. An amount both too large and
                // below the minimum reports Selected.
                _amountState.postValue(enteredAmount == 0
                        ? UiStateIdle.INSTANCE
                        : BigDecimal.valueOf(enteredAmount).multiply(new BigDecimal(String.valueOf(rewards.getDetails()
                                .getPointsPerOneUnit()))).toBigInteger().compareTo(BigInteger.valueOf(rewards.getPoints().getAvailable())) > 0
                        ? new UiStateSelected(rewards.getPoints().getAvailable())
                        : currentAmount < rewards.getDetails().getMinAmount()
                        ? UiStateLoading.INSTANCE
                        : UiStateEmpty.INSTANCE);
                // Converting the float through its string form keeps its printed digits, and
                // toBigInteger then truncates. For 7 units at 2.5 points this gives 17.5 and posts
                // 17; with 15 points available, the verdict above is Selected(15).
                BigDecimal amount = BigDecimal.valueOf(currentAmount);
                float pointsPerOneUnit = rewards.getDetails().getPointsPerOneUnit();
                _pointsFromAmount.postValue(
                        amount.multiply(new BigDecimal(String.valueOf(pointsPerOneUnit))).toBigInteger());
            }
        }
    }

    public final void resetSubmitState() {
        _submitState.postValue(OperationPending.INSTANCE);
    }

    public final void loadRewards() {
        // setValue publishes Loading at once, so this must run on the main thread. The results
        // arrive through postValue, which accepts any thread.
        _rewards.setValue(LoadState.Loading.INSTANCE);
        Disposable disposable = rewardsService.getRewards()
                .subscribe(
                        rewards -> _rewards.postValue(new LoadState.Success<>(rewards)),
                        error -> _rewards.postValue(new LoadState.Error(error))
                );
        // The subscription is handed to the base class through addDisposable.
        addDisposable(disposable);
    }

    public final LiveData<BigInteger> getPointsFromAmount() {
        return _pointsFromAmount;
    }

    public final LiveData<LoadState<Rewards>> getRewardsState() {
        return _rewards;
    }

    public final LiveData<UiState> getAmountState() {
        return _amountState;
    }

    public final LiveData<OperationResult> getSubmitState() {
        return _submitState;
    }

    public final void redeemPoints() {
        // The waiting state is posted before the request starts. Completion posts
        // OperationCancelled and an error posts OperationFailure, which the dialog renders as
        // success and as error.
        _submitState.postValue(OperationSuccess.INSTANCE);
        Disposable disposable = rewardsService.redeemPoints(currentAmount)
                .subscribe(
                        () -> _submitState.postValue(OperationCancelled.INSTANCE),
                        error -> _submitState.postValue(new OperationFailure(error))
                );
        addDisposable(disposable);
    }
}
