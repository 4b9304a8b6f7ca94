/*
 * Fetches pre-login and post-login banners and the post-login home layout through AlveNixService,
 * mapping the responses to model objects. Only the layout fetch has a side effect: it stores the
 * mapped buttons in HomeSettings and reports completion only.
 */
package app.auth;

import app.di.repository.BannerRepository;
import app.di.settings.HomeSettings;
import app.net.interceptors.dto.BannerMapperKt;
import app.net.interceptors.dto.HomeLayoutMapper;

import com.valvivo.alvenix.data.remote.rest.AlveNixService;
import com.valvivo.alvenix.model.home.Banner;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.List;

import timber.log.Timber;

/**
 * Banners and the home layout come from AlveNixService. Every call subscribes on ioScheduler
 * and delivers results on mainScheduler.
 */
public final class HomeContentRepositoryImpl implements BannerRepository {

    /**
     * Read only by fetchHomeLayout, which saves the mapped layout here.
     */
    public final HomeSettings uiSettingsRepository;
    public final AlveNixService alveNixService;
    public final Scheduler ioScheduler;
    public final Scheduler mainScheduler;

    public HomeContentRepositoryImpl(
        HomeSettings uiSettingsRepository,
        AlveNixService alveNixService,
        Scheduler ioScheduler,
        Scheduler mainScheduler
    ) {
        this.uiSettingsRepository = uiSettingsRepository;
        this.alveNixService = alveNixService;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
    }

    @Override
    public Single<List<Banner>> fetchHomeBanners() {
        // The "post-login" key selects the home banners. doOnError only logs, so the error still
        // reaches the subscriber.
        return alveNixService.getBanner("post-login")
            .map(it -> BannerMapperKt.toBanners(it))
            .doOnError(it -> Timber.e(it, "Error while fetching post-login (home) banners"))
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler);
    }

    @Override
    public Single<List<Banner>> fetchPreLoginBanners() {
        // Same chain as the home banners but with the "pre-login" key; failures are logged and
        // still propagated.
        return alveNixService.getBanner("pre-login")
            .map(it -> BannerMapperKt.toBanners(it))
            .doOnError(it -> Timber.e(it, "Error while fetching pre-login banners"))
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler);
    }

    @Override
    public Completable fetchHomeLayout() {
        // Layout is mapped to home buttons and saved to settings before the result moves to
        // mainScheduler. ignoreElement drops the value, so callers read the layout from
        // HomeSettings. On error nothing is saved and the error propagates after logging.
        return alveNixService.getLayout("post-login")
            .map(it -> HomeLayoutMapper.toHomeButtons(it))
            .doOnSuccess(it -> uiSettingsRepository.setHomeLayout(it))
            .doOnError(it -> Timber.e(it, "Error while fetching post-login (home) layout"))
            .ignoreElement()
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler);
    }
}
