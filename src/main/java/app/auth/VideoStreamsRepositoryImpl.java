/*
 * Fetches the video stream list from the Falcon REST service. Each LinkItem is mapped to a
 * VideoStream on ioScheduler, and the list is delivered on mainScheduler.
 */
package app.auth;

import app.config.VideoStream;
import app.di.repository.VideoStreamApi;
import app.net.interceptors.dto.LinkItem;
import app.net.interceptors.dto.LinkMapperKt;

import com.valvivo.alvenix.data.remote.rest.FalconService;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public final class VideoStreamsRepositoryImpl implements VideoStreamApi {

    public final FalconService falconService;
    public final Scheduler ioScheduler;
    public final Scheduler mainScheduler;

    public VideoStreamsRepositoryImpl(
        FalconService falconService,
        Scheduler ioScheduler,
        Scheduler mainScheduler
    ) {
        this.falconService = falconService;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
    }

    @Override
    public Single<List<VideoStream>> getVideoStreams() {
        return falconService.getVideoStreams()
            .map(it -> {
                // The list is presized and keeps the server's order; an empty response gives an
                // empty list. Errors are logged and still reach the subscriber.
                List<VideoStream> streams = new ArrayList<>(it.size());
                for (LinkItem stream : it) {
                    streams.add(LinkMapperKt.toLink(stream));
                }
                return streams;
            })
            .doOnError(it -> Timber.e(it, "Could not get video streams"))
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler);
    }
}
