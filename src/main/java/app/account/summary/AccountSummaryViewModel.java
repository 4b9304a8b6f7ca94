/*
 * Loads the account balance and rewards points together, pairs them with the logged user and the
 * rewards flag, and publishes the outcome as a LoadState in accountState. loadAccountBalance sets
 * Loading and then combines the two streams. A pair lands in onBalanceLoaded as Success; a stream
 * error lands in onBalanceError as Error, followed by scheduleDismiss. The dialog calls reload on
 * resume and cancelBalanceLoad on pause, and balanceSubscription holds the load running between
 * them.
 */
package app.account.summary;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.valvivo.alvenix.model.user.AccountBalance;
import com.valvivo.alvenix.model.user.LoggedUserData;

import app.di.repository.AccountBalanceApi;
import app.di.repository.RetryPolicy;
import app.di.repository.RewardsApi;
import app.di.settings.SettingsStore;
import app.di.settings.UserSessionRepository;
import app.config.LoadState;
import app.account.AccountSummaryResult;
import app.account.ZeroBalance;
import app.ui.common.ConsumableEvent;
import app.ui.base.BaseViewModel;

import io.reactivex.disposables.Disposable;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * VM performing aggregation of required user display entities:
 * 1. Retrieves users latest balance.
 * 2. Requests users rewards points.
 * 3. Reads the logged user info.
 *
 * The combined data is exposed publicly as LiveData. When loading fails, a dismiss event is posted after a delay.
 */
public final class AccountSummaryViewModel extends BaseViewModel {

    public final AccountBalanceApi userDataService;
    public final RewardsApi rewardsService;

    public final UserSessionRepository userSettings;
    public final SettingsStore appSettings;
    /**
     * Supplies the delay Completable that is awaited before a dismiss event is posted.
     */
    public final RetryPolicy rxHelper;

    public final MutableLiveData<LoadState<AccountSummaryResult>> accountState = new MutableLiveData<>();
    /**
     * Written only on the error path; each post is a new ConsumableEvent around Unit.
     */
    public final MutableLiveData<ConsumableEvent<Unit>> dismissEvent = new MutableLiveData<>();

    /**
     * Overwritten by each load and disposed in cancelBalanceLoad; it is not passed to
     * addDisposable.
     */
    public Disposable balanceSubscription;

    public AccountSummaryViewModel(AccountBalanceApi userDataService, RewardsApi rewardsService,
                                   UserSessionRepository userSettings, SettingsStore appSettings,
                                   RetryPolicy rxHelper) {
        super();
        this.userDataService = userDataService;
        this.rewardsService = rewardsService;
        this.userSettings = userSettings;
        this.appSettings = appSettings;
        this.rxHelper = rxHelper;
    }

    public final LiveData<ConsumableEvent<Unit>> getDismissEvent() {
        return dismissEvent;
    }

    public final LiveData<LoadState<AccountSummaryResult>> getAccountState() {
        return accountState;
    }

    public final void loadAccountBalance() {
        // setValue must run on the main thread, so this method does too; later results use
        // postValue and may come from any thread.
        accountState.setValue(LoadState.Loading.LOADING);

        // combineLatest emits only after both sources have produced an item, then again whenever
        // either emits. A failed balance request is replaced by the zero balance from ZeroBalance,
        // so only a rewards error reaches onBalanceError: a balance failure with 120 points still
        // gives Success with a zero balance and 120 points.
        balanceSubscription = io.reactivex.Flowable
                .combineLatest(userDataService.getAccountBalance().toFlowable().onErrorReturnItem(ZeroBalance.getZeroBalance()), rewardsService.getRewardPoints(),
                        AccountSummaryViewModel::combineBalanceAndPoints)
                .subscribe(
                        pair -> onBalanceLoaded(this, pair),
                        error -> onBalanceError(this, error)
                );
    }

    private static Pair<AccountBalance, Integer> combineBalanceAndPoints(AccountBalance balance, Integer points) {
        return TuplesKt.to(balance, points);
    }

    private static void onBalanceLoaded(AccountSummaryViewModel viewModel, Pair<AccountBalance, Integer> pair) {
        // The user and the rewards flag are read at each emission; requireNonNull throws
        // NullPointerException when no user is logged in.
        LoggedUserData loggedUser = viewModel.userSettings.getLoggedUser();
        Objects.requireNonNull(loggedUser);
        viewModel.accountState.postValue(new LoadState.Success<>(new AccountSummaryResult(loggedUser,
                pair.getFirst(), viewModel.appSettings.getAppConfig().getRewards().getEnabled(), pair.getSecond())));
    }

    private static void onBalanceError(AccountSummaryViewModel viewModel, Throwable it) {
        viewModel.accountState.postValue(new LoadState.Error(it));
        // Error is posted first, so the dialog shows its message during the delay before the
        // dismiss event arrives.
        viewModel.scheduleDismiss();
    }

    public final void cancelBalanceLoad() {
        if(balanceSubscription != null) {
            balanceSubscription.dispose();
        }
    }

    public final boolean scheduleDismiss() {
        long dismissDelay = 1500L;
        Disposable dismissDisposable = rxHelper.getDelayCompletable(dismissDelay, TimeUnit.MILLISECONDS).subscribe(
                () -> postDismissEvent(this));
        // Returns the result of the base class's addDisposable for the delay subscription.
        return addDisposable(dismissDisposable);
    }

    private static void postDismissEvent(AccountSummaryViewModel viewModel) {
        viewModel.dismissEvent.postValue(new ConsumableEvent<>(Unit.INSTANCE));
    }

    public final void reload() {
        loadAccountBalance();
    }
}
