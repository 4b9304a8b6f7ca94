/*
 * Dagger factory for AlveNixPaymentRepository that holds one Provider for each constructor
 * dependency. The static create builds the factory, and get resolves every provider at call time
 * and passes the results to the repository constructor, in the constructor's parameter order.
 */
package app.banking.ach;

import android.content.Context;

import com.google.gson.Gson;
import com.valvivo.alvenix.data.remote.rest.FalconService;

import app.racing.net.MessageConverter;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AlveNixPaymentRepositoryFactory implements Factory<AlveNixPaymentRepository> {
    public final Provider<Gson> gsonProvider;
    public final Provider<Context> contextProvider;
    public final Provider<FalconService> falconServiceProvider;
    public final Provider<MessageConverter> messageConverterProvider;
    public final Provider<Scheduler> mainExecutorProvider;


    public AlveNixPaymentRepositoryFactory(Provider<Gson> gsonProvider, Provider<Context> contextProvider, Provider<FalconService> falconServiceProvider, Provider<MessageConverter> messageConverterProvider, Provider<Scheduler> mainExecutorProvider) {
        this.gsonProvider = gsonProvider;
        this.contextProvider = contextProvider;
        this.falconServiceProvider = falconServiceProvider;
        this.messageConverterProvider = messageConverterProvider;
        this.mainExecutorProvider = mainExecutorProvider;
    }

    /**
     * Static entry point that only forwards the same five providers to the constructor.
     */
    public static AlveNixPaymentRepositoryFactory create(Provider<Gson> gsonProvider, Provider<Context> contextProvider, Provider<FalconService> falconServiceProvider, Provider<MessageConverter> messageConverterProvider, Provider<Scheduler> mainExecutorProvider) {
        return new AlveNixPaymentRepositoryFactory(gsonProvider, contextProvider, falconServiceProvider, messageConverterProvider, mainExecutorProvider);
    }

    @Override
    public AlveNixPaymentRepository get() {
        // Each call builds a new repository and asks every provider again. This factory caches
        // nothing, so any sharing of instances depends on the providers themselves.
        return new AlveNixPaymentRepository(gsonProvider.get(), contextProvider.get(), falconServiceProvider.get(), messageConverterProvider.get(), mainExecutorProvider.get());
    }
}
