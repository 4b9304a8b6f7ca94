/*
 * Loads the available withdrawal methods as soon as it is constructed and exposes one
 * WithdrawalMethodsState through LiveData. The state has three parts: the load state of the method
 * list, a navigation action and a help action. Each update reads the current state, copies it with
 * one part replaced and posts the copy, so the other two parts carry over. Choosing a method or
 * asking for help only works after the load has succeeded, because both look the method up by
 * index in the loaded list.
 */
package app.withdrawal2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.di.repository.AccountApi;
import app.config.LoadState;
import app.withdrawal.WithdrawalMethod;
import app.ui.common.ConsumableEvent;
import app.ui.base.BaseViewModel;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Objects;

public final class WithdrawalMethodsViewModel extends BaseViewModel {

    /**
     * The single screen state. Every writer below throws IllegalArgumentException if it finds no
     * current value here.
     */
    public final MutableLiveData<WithdrawalMethodsState> withdrawalMethodsState = new MutableLiveData<>();

    public WithdrawalMethodsViewModel(AccountApi paymentsService) {
        // The state starts as Loading with no navigation or help action. The callbacks below copy
        // from this value, so it must be set before the request runs.
        withdrawalMethodsState.postValue(new WithdrawalMethodsState(LoadState.Loading.LOADING, null, null));
        // No scheduler is applied here, so the callbacks run on whatever thread the stream emits
        // on. postValue accepts calls from any thread.
        Disposable disposable = paymentsService.getAvailableWithdrawalMethods()
                .subscribe(
                        methods -> onWithdrawalMethodsLoaded(this, methods),
                        th -> onWithdrawalMethodsError(this, th)
                );
        addDisposable(disposable);
    }

    /**
     * Replaces only the load state with a Success holding the fetched list. Navigation and help
     * actions already in the state are kept.
     */
    public static void onWithdrawalMethodsLoaded(WithdrawalMethodsViewModel viewModel, List<WithdrawalMethod> methods) {
        WithdrawalMethodsState current = viewModel.withdrawalMethodsState.getValue();
        if (current == null) throw new IllegalArgumentException("Current value can not be null");
        viewModel.withdrawalMethodsState.postValue(
                current.copy(new LoadState.Success<>(methods), current.getNavigationAction(), current.getHelpAction())
        );
    }

    /**
     * Replaces the load state with an Error carrying the throwable and keeps both actions. After a
     * failure, getWithdrawalMethods throws IllegalStateException.
     */
    public static void onWithdrawalMethodsError(WithdrawalMethodsViewModel viewModel, Throwable th) {
        WithdrawalMethodsState current = viewModel.withdrawalMethodsState.getValue();
        if (current == null) throw new IllegalArgumentException("Current value can not be null");
        viewModel.withdrawalMethodsState.postValue(
                current.copy(new LoadState.Error(th), current.getNavigationAction(), current.getHelpAction())
        );
    }

    /**
     * Returns the list only when the load state is a Success with non-null data. While the state
     * is Loading or Error it throws IllegalStateException, and with no state at all it throws
     * IllegalArgumentException. Selection and help both call this first.
     */
    public List<WithdrawalMethod> getWithdrawalMethods() {
        WithdrawalMethodsState current = withdrawalMethodsState.getValue();
        if (current == null) throw new IllegalArgumentException("Current value can not be null");
        LoadState<List<WithdrawalMethod>> baseWithdrawalMethod = current.getBaseWithdrawalMethod();
        List<WithdrawalMethod> methods = baseWithdrawalMethod instanceof LoadState.Success
                ? ((LoadState.Success<List<WithdrawalMethod>>) baseWithdrawalMethod).getData() : null;
        if (methods == null) throw new IllegalStateException("Withdraw methods must be fetched first");
        return methods;
    }

    public LiveData<WithdrawalMethodsState> getWithdrawalMethodsState() {
        return withdrawalMethodsState;
    }

    /**
     * Posts the method at the given index as a navigation event and keeps the load state and help
     * action. An index outside the list, such as 3 for a three-item list, throws from List.get
     * before any state changes.
     */
    public void selectWithdrawMethod(int index) {
        WithdrawalMethod method = getWithdrawalMethods().get(index);
        WithdrawalMethodsState current = withdrawalMethodsState.getValue();
        if (current == null) throw new IllegalArgumentException("Current value can not be null");
        withdrawalMethodsState.postValue(
                current.copy(current.getBaseWithdrawalMethod(), new ConsumableEvent<>(method), current.getHelpAction())
        );
    }

    /**
     * Posts a help event whose destination depends on the method's type. RACH and RADK need
     * non-null limits, or requireNonNull throws NullPointerException before anything is posted.
     * CHK uses a fixed destination.
     */
    public void methodHelpRequested(int index) {
        WithdrawalMethod method = getWithdrawalMethods().get(index);
        switch (method.getType()) {
            case RACH: {
                WithdrawalMethodsState current = withdrawalMethodsState.getValue();
                if (current == null) throw new IllegalArgumentException("Current value can not be null");
                withdrawalMethodsState.postValue(
                        current.copy(current.getBaseWithdrawalMethod(), current.getNavigationAction(),
                                new ConsumableEvent<>(new WithdrawalDestination.Ach(Objects.requireNonNull(method.getLimits())))));
                break;
            }
            case RADK: {
                WithdrawalMethodsState current = withdrawalMethodsState.getValue();
                if (current == null) throw new IllegalArgumentException("Current value can not be null");
                withdrawalMethodsState.postValue(
                        current.copy(current.getBaseWithdrawalMethod(), current.getNavigationAction(),
                                new ConsumableEvent<>(new WithdrawalDestination.Adk(Objects.requireNonNull(method.getLimits())))));
                break;
            }
            case CHK: {
                WithdrawalMethodsState current = withdrawalMethodsState.getValue();
                if (current == null) throw new IllegalArgumentException("Current value can not be null");
                withdrawalMethodsState.postValue(
                        current.copy(current.getBaseWithdrawalMethod(), current.getNavigationAction(),
                                new ConsumableEvent<>(WithdrawalDestination.Check.INSTANCE)));
                break;
            }
            // Any other type leaves the state untouched.
            default:
                return;
        }
    }
}
