/*
 * Supplies VideoStreamsRepositoryImpl instances. Construction stores three providers, and each
 * get() resolves them into a new repository.
 */
package app.auth;

import com.valvivo.alvenix.data.remote.rest.FalconService;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class VideoStreamsRepositoryFactory implements Factory<VideoStreamsRepositoryImpl> {

  public final Provider<FalconService> falconServiceProvider;

  public final Provider<Scheduler> ioSchedulerProvider;

  public final Provider<Scheduler> mainSchedulerProvider;

  /**
   * Only stores references; no provider is called here.
   */
  public VideoStreamsRepositoryFactory(
      Provider<FalconService> falconServiceProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    this.falconServiceProvider = falconServiceProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  public static VideoStreamsRepositoryFactory create(
      Provider<FalconService> falconServiceProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    return new VideoStreamsRepositoryFactory(
        falconServiceProvider, ioSchedulerProvider, mainSchedulerProvider);
  }

  @Override
  public VideoStreamsRepositoryImpl get() {
    // Arguments are the REST service, then the io scheduler, then the main scheduler; the two
    // schedulers share a type, so only their position tells them apart.
    return new VideoStreamsRepositoryImpl(
        this.falconServiceProvider.get(), this.ioSchedulerProvider.get(), this.mainSchedulerProvider.get());
  }
}
