/*
 * Loads the video stream list from VideoStreamApi and publishes its progress as LiveData. The
 * state starts at Idle, becomes Loading when loadVideoStreams is called, then becomes Success with
 * the streams or Error with the throwable.
 */
package app.video.streams.list;

import androidx.lifecycle.MutableLiveData;

import app.config.LoadState;
import app.config.VideoStream;
import app.di.repository.VideoStreamApi;
import app.ui.base.BaseViewModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

public final class VideoStreamsViewModel extends BaseViewModel {
    public final MutableLiveData<LoadState<List<VideoStream>>> streamsState;
    public final VideoStreamApi service;

    public final void loadVideoStreams() {
        // Loading is set before subscribing so observers see it first; if the source emits
        // synchronously, the result replaces it at once.
        streamsState.setValue(LoadState.Loading.INSTANCE);
        // LiveData.setValue must run on the main thread, so the stream from getVideoStreams has to
        // deliver its result there; nothing here switches threads.
        Disposable disposable = service.getVideoStreams().subscribe(
                streams -> streamsState.setValue(new LoadState.Success<>(streams)),
                error -> streamsState.setValue(new LoadState.Error(error)));
        addDisposable(disposable);
    }

    /**
     * Returns the LiveData holding the state of the video stream list
     */
    @org.jetbrains.annotations.NotNull()
    public final androidx.lifecycle.LiveData<LoadState<java.util.List<VideoStream>>> getStreamsState() {
        return streamsState;
    }

    /**
     * Holds the data for [VideoStream] list
     * Exposes a method to load a list of [VideoStream]s
     */
    public VideoStreamsViewModel(@org.jetbrains.annotations.NotNull()
    VideoStreamApi service) {
        super();
        this.service = service;
        this.streamsState = new MutableLiveData<>(LoadState.Idle.INSTANCE);
    }
}
