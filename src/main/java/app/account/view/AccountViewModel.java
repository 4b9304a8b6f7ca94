/*
 * Loads and exposes what the account screen shows through three LiveData streams: the menu
 * destinations, the header load state and a logout event. buildDestinations builds the menu list
 * in a fixed order and adds rewards only when the app config enables it. loadAccount marks the
 * header Loading, combines the balance and rewards-points streams, and posts either Success with
 * an AccountViewData or Error. cancelLoad disposes that load, and logout posts its event only
 * after the auth call completes.
 */
package app.account.view;

import androidx.lifecycle.LiveData;

import com.valvivo.alvenix.model.user.AccountBalance;
import com.valvivo.alvenix.model.user.LoggedUserData;

import androidx.lifecycle.MutableLiveData;

import app.di.repository.AccountBalanceApi;
import app.di.repository.AuthRepository;
import app.di.repository.RewardsApi;
import app.di.settings.SettingsStore;
import app.di.settings.UserSessionRepository;
import app.ui.common.ConsumableEvent;
import app.ui.base.BaseViewModel;
import app.config.LoadState;
import app.account.ZeroBalance;

import io.reactivex.disposables.Disposable;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class AccountViewModel extends BaseViewModel {

    public final AuthRepository authenticationService;
    public final AccountBalanceApi userDataService;
    public final RewardsApi rewardsService;
    public final UserSessionRepository userSettings;
    public final SettingsStore appSettings;

    /**
     * The getters hand these out as read-only LiveData; the shown writers are this class's
     * setValue and postValue calls.
     */
    public final MutableLiveData<List<AccountDestination>> destinationsLiveData;
    public final MutableLiveData<LoadState<AccountViewData>> accountState;
    public final MutableLiveData<ConsumableEvent<Unit>> logoutEvent;

    public AccountViewModel(
        AuthRepository authenticationService,
        AccountBalanceApi userDataService,
        RewardsApi rewardsService,
        UserSessionRepository userSettings,
        SettingsStore appSettings
    ) {
        this.authenticationService = authenticationService;
        this.userDataService = userDataService;
        this.rewardsService = rewardsService;
        this.userSettings = userSettings;
        this.appSettings = appSettings;
        this.destinationsLiveData = new MutableLiveData<List<AccountDestination>>();
        this.accountState = new MutableLiveData<LoadState<AccountViewData>>();
        this.logoutEvent = new MutableLiveData<ConsumableEvent<Unit>>();
    }

    public final void loadDestinations() {
        buildDestinations();
    }

    public final LiveData<List<AccountDestination>> getDestinations() {
        return destinationsLiveData;
    }

    /**
     * Logs out and emits a single-shot event to show the pre-login screen on success.
     */
    public final void logout() {
        // errors are swallowed
        Disposable disposable = authenticationService.logout()
                .subscribe(() -> onLogoutSuccess(this));
        // The logout subscription goes to addDisposable and not the disposable field, so
        // cancelLoad does not cancel a logout in progress.
        addDisposable(disposable);
    }

    /**
     * Emits an event to navigate to [PreLoginActivity]
     */
    public final LiveData<ConsumableEvent<Unit>> getLogoutEvent() {
        return logoutEvent;
    }

    public final LiveData<LoadState<AccountViewData>> getAccountState() {
        return accountState;
    }

    /**
     * Reads the current app config on each call, so the menu and the header can disagree if the
     * config changes between calls.
     */
    public final boolean isRewardsEnabled() {
        return appSettings.getAppConfig()
                .getRewards()
                .getEnabled();
    }

    /**
     * Holds the latest account-load subscription, which cancelLoad disposes.
     */
    public Disposable disposable;

    public final void refresh() {
        loadAccount();
    }

    public final void buildDestinations() {
        MutableLiveData<List<AccountDestination>> liveDestinations = destinationsLiveData;
        List<AccountDestination> list = new ArrayList<>();
        list.add(AccountDestination.BET_HISTORY);
        list.add(AccountDestination.TRANSACTION_HISTORY);
        list.add(AccountDestination.ADD_FOUNDS);
        list.add(AccountDestination.WITHDRAW_FUNDS);
        list.add(AccountDestination.MESSAGES);
        // When enabled, rewards sits between messages and account details; otherwise the list has
        // seven entries instead of eight.
        if (isRewardsEnabled()) {
            list.add(AccountDestination.REWARDS);
        }
        list.add(AccountDestination.ACCOUNT_DETAILS);
        list.add(AccountDestination.SETTINGS);
        Unit answer = Unit.INSTANCE;
        // postValue hands the list to the main thread, so this can run on any thread and observers
        // receive it asynchronously.
        liveDestinations.postValue(list);

    }

    public final void cancelLoad() {
        Disposable current = disposable;
        if(current != null) current.dispose();
    }

    public final void loadAccount() {
        MutableLiveData state = accountState;
        // setValue delivers at once and must run on the main thread, as it does when the fragment
        // calls refresh from onResume.
        state.setValue(LoadState.Loading.INSTANCE);
        // combineLatest emits only after both sources have emitted once, then again whenever
        // either one emits, pairing it with the other's latest value. A balance failure is
        // replaced by the ZeroBalance fallback, so the header still loads. A points failure ends
        // the stream in onAccountError.
        disposable =
            io.reactivex.Flowable.combineLatest(
                this.userDataService.getAccountBalance().toFlowable().onErrorReturnItem(ZeroBalance.getZeroBalance()),
                rewardsService.getAvailablePoints(),
                AccountViewModel::combineBalanceAndPoints
            ).subscribe(
                balanceAndPoints -> onAccountLoaded(this, (Pair) balanceAndPoints),
                throwable -> onAccountError(this, throwable)
            );
    }

    public static final void onLogoutSuccess(AccountViewModel accountViewModel) {
        accountViewModel.logoutEvent.postValue(new ConsumableEvent<>(Unit.INSTANCE));
    }

    public static final void onAccountLoaded(AccountViewModel accountViewModel, Pair<AccountBalance, Integer> balanceAndPoints) {
        MutableLiveData state = accountViewModel.accountState;
        LoggedUserData loggedUser = accountViewModel.userSettings.getLoggedUser();
        // If there is no logged user this throws, and RxJava passes an exception from the success
        // consumer to the error consumer, so the header ends in Error.
        Objects.requireNonNull(loggedUser);
        state.postValue(new LoadState.Success<>(
            new AccountViewData(
                loggedUser,
                balanceAndPoints.getFirst(),
                accountViewModel.isRewardsEnabled(),
                balanceAndPoints.getSecond()
            )
        ));
    }

    public static final void onAccountError(AccountViewModel accountViewModel, Throwable throwable) {
        MutableLiveData state = accountViewModel.accountState;
        state.postValue(new LoadState.Error(throwable));
    }

    /**
     * Combiner for combineLatest; packs the two latest values into a Kotlin Pair that
     * onAccountLoaded unpacks with getFirst and getSecond.
     */
    public static final Pair<AccountBalance, Integer> combineBalanceAndPoints(
            AccountBalance balance,
            Integer points
    ) {
        return TuplesKt.to(balance, points);
    }
}
