/*
 * Dagger factory that builds a RaceCardRepository from seven providers. It holds the providers,
 * and on each get() it asks every one of them for an instance and passes the results straight to
 * the repository constructor. Nothing is cached here, so whether instances are shared depends only
 * on the providers supplied.
 */
package app.jalvedor;

import com.valvivo.alvenix.data.remote.rest.FalconService;

import app.di.repository.EventMapper;
import app.racing.net.MessageConverter;
import app.stomp.StompTopicManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class JalveDorFeature_Factory implements Factory<RaceCardRepository> {
	public final Provider<FalconService> falconServiceProvider;

	public final Provider<StompTopicManager> dataSourceProvider;

	public final Provider<MessageConverter> localStoreProvider;

	public final Provider<EventMapper> repositoryProvider;

	public final Provider<Scheduler> mainScheduler;

	public final Provider<Scheduler> ioScheduler;

	public final Provider<Scheduler> computationScheduler;

	public JalveDorFeature_Factory(
			final Provider<FalconService> falconServiceProvider,
			final Provider<StompTopicManager> dataSourceProvider,
			final Provider<MessageConverter> localStoreProvider,
			final Provider<EventMapper> repositoryProvider,
			final Provider<Scheduler> mainScheduler,
			final Provider<Scheduler> ioScheduler,
			final Provider<Scheduler> computationScheduler) {
		this.falconServiceProvider = falconServiceProvider;
		this.dataSourceProvider = dataSourceProvider;
		this.localStoreProvider = localStoreProvider;
		this.repositoryProvider = repositoryProvider;
		this.mainScheduler = mainScheduler;
		this.ioScheduler = ioScheduler;
		this.computationScheduler = computationScheduler;
	}

	@Override
	public RaceCardRepository get() {
		// Each call builds a fresh repository. The scheduler values go in the order io, main,
		// computation, so changing either this order or the repository constructor's parameter
		// order on its own would hand a scheduler to a different parameter.
		return new RaceCardRepository(
				falconServiceProvider.get(),
				dataSourceProvider.get(),
				localStoreProvider.get(),
				repositoryProvider.get(),
				ioScheduler.get(),
				mainScheduler.get(),
				computationScheduler.get());
	}

	/**
	 * Takes its arguments in the same order as the constructor and only wraps the providers. None
	 * of them is called until get().
	 */
	public static JalveDorFeature_Factory create(
			final Provider<FalconService> falconServiceProvider,
			final Provider<StompTopicManager> dataSourceProvider,
			final Provider<MessageConverter> localStoreProvider,
			final Provider<EventMapper> repositoryProvider,
			final Provider<Scheduler> mainScheduler,
			final Provider<Scheduler> ioScheduler,
			final Provider<Scheduler> computationScheduler) {
		return new JalveDorFeature_Factory(
				falconServiceProvider,
				dataSourceProvider,
				localStoreProvider,
				repositoryProvider,
				mainScheduler,
				ioScheduler,
				computationScheduler);
	}
}
