/*
 * Tracks the loading of a race video URL as observable state: loadRaceVideoUrl posts Loading, then
 * the RaceApi result as Success or the failure as Error, while postVideoStream puts an already
 * known stream URL into the same live data. Each subscription is handed to addDisposable.
 */
package com.valvivo.alvenix.screen.video;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.di.repository.RaceApi;
import app.config.LoadState;
import app.config.VideoStream;
import app.ui.base.BaseViewModel;

import io.reactivex.disposables.Disposable;

public final class RaceVideoViewModel extends BaseViewModel {
    public final RaceApi racesService;

    public final MutableLiveData<LoadState<String>> videoUrl = new MutableLiveData<>();

    public RaceVideoViewModel(RaceApi racesService) {
        this.racesService = racesService;
    }

    public final LiveData<LoadState<String>> getVideoUrl() {
        return videoUrl;
    }

    public final void loadRaceVideoUrl(int raceId, boolean replay, boolean mobile) {
        // postValue may be called from any thread, so this call and the result callbacks below
        // need no switch to the main thread.
        videoUrl.postValue(LoadState.Loading.LOADING);
        Disposable disposable = racesService.raceVideoUrl(raceId, replay, mobile)
                .subscribe(
                    r -> videoUrl.postValue(new LoadState.Success<>(r)),
                    e -> videoUrl.postValue(new LoadState.Error<>(e))
                );
        addDisposable(disposable);
    }

    public final void postVideoStream(VideoStream videoStream) {
        videoUrl.postValue(new LoadState.Success<>(videoStream.getUrl()));
    }
}
