/*
 * Dagger factory that creates VideoStreamsViewModel instances, taking the VideoStreamApi from the
 * injected provider.
 */
package app.video.streams.list;

public final class VideoStreamsViewModelFactory implements dagger.internal.Factory<app.video.streams.list.VideoStreamsViewModel> {
    public final javax.inject.Provider<app.di.repository.VideoStreamApi> serviceProvider;

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public app.video.streams.list.VideoStreamsViewModel get() {
        // Each get call builds a new view model and asks the provider for the service again, so
        // whether the service is shared depends on the provider's binding.
        return new VideoStreamsViewModel(serviceProvider.get());
    }

    public VideoStreamsViewModelFactory(@org.jetbrains.annotations.NotNull()
    javax.inject.Provider<app.di.repository.VideoStreamApi> serviceProvider) {
        super();
        this.serviceProvider = serviceProvider;
    }

    @org.jetbrains.annotations.NotNull()
    public static app.video.streams.list.VideoStreamsViewModelFactory create(@org.jetbrains.annotations.NotNull()
    javax.inject.Provider<app.di.repository.VideoStreamApi> serviceProvider) {
        return new VideoStreamsViewModelFactory(serviceProvider);
    }
}
