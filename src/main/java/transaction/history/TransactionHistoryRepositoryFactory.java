/*
 * Dagger factory for TransactionHistoryRepositoryImpl that holds providers for the FalconService
 * and the scheduler. get builds a new repository on each call from freshly resolved provider
 * values.
 */
package transaction.history;

import com.valvivo.alvenix.data.remote.rest.FalconService;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class TransactionHistoryRepositoryFactory implements Factory<TransactionHistoryRepositoryImpl> {
    public final Provider<FalconService> falconServiceProvider;
    public final Provider<Scheduler> mainSchedulerProvider;

    public TransactionHistoryRepositoryFactory(Provider<FalconService> falconServiceProvider, Provider<Scheduler> mainSchedulerProvider) {
        this.falconServiceProvider = falconServiceProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
    }

    public static TransactionHistoryRepositoryFactory create(Provider<FalconService> falconServiceProvider, Provider<Scheduler> mainSchedulerProvider) {
        return new TransactionHistoryRepositoryFactory(falconServiceProvider, mainSchedulerProvider);
    }

    @Override
    public TransactionHistoryRepositoryImpl get() {
        // Nothing is cached here, so repeated get calls return distinct repository instances.
        return new TransactionHistoryRepositoryImpl(this.falconServiceProvider.get(), this.mainSchedulerProvider.get());
    }
}
