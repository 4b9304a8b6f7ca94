/*
 * Loads two things through AccountApi, each into its own LiveData of LoadState: the deposit method
 * list and the PNM page address. Each load first posts Loading, then subscribes and replaces it
 * with Success or Error; the subscription is handed to addDisposable from BaseViewModel.
 */
package app.deposit.methods.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.config.LoadState;
import app.deposit.DepositMethods;
import app.deposit.pnm.PnmDepositUrl;
import app.di.repository.AccountApi;
import app.ui.base.BaseViewModel;

/**
 * The ways to add funds (GET v1/falcon/user/payments/methods/deposit) for the deposit-method list, and the
 * PayNearMe page (GET v1/falcon/user/payments/payNearMe) for the PayNearMe screen.
 */
public final class DepositMethodsViewModel extends BaseViewModel {
    private final AccountApi paymentsService;
    private final MutableLiveData<LoadState<DepositMethods>> methods = new MutableLiveData<>();
    private final MutableLiveData<LoadState<PnmDepositUrl>> pnmUrl = new MutableLiveData<>();

    public DepositMethodsViewModel(AccountApi paymentsService) {
        this.paymentsService = paymentsService;
    }

    public LiveData<LoadState<DepositMethods>> getMethods() {
        return methods;
    }

    public LiveData<LoadState<PnmDepositUrl>> getPnmUrl() {
        return pnmUrl;
    }

    public void loadMethods() {
        // Setting Loading first lets observers show progress at once; setValue must run on the
        // main thread, so the callbacks below rely on results arriving there.
        methods.setValue(LoadState.Loading.LOADING);
        addDisposable(paymentsService.availableDepositMethodTypes().subscribe(
                result -> methods.setValue(new LoadState.Success<>(result)),
                error -> methods.setValue(new LoadState.Error(error))));
    }

    public void loadPnmUrl() {
        pnmUrl.setValue(LoadState.Loading.LOADING);
        // Each call starts another request, and every result writes to the same LiveData.
        addDisposable(paymentsService.getPNMDepositUrl().subscribe(
                result -> pnmUrl.setValue(new LoadState.Success<>(result)),
                error -> pnmUrl.setValue(new LoadState.Error(error))));
    }
}
