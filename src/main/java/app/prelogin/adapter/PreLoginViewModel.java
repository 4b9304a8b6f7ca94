/*
 * Holds the state of the pre-login screen: a race-card list with its load state, banners, a banner
 * timer signal and a one-shot support config event. The constructor starts the card and banner
 * loads at once, and their callbacks post results to LiveData. When more than one banner arrives,
 * a timer is started whose subscription is kept in its own CompositeDisposable. That lets pause
 * and start clear only the timer while the loads registered through addDisposable keep running.
 */
package app.prelogin.adapter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.valvivo.alvenix.model.app.SupportConfig;
import com.valvivo.alvenix.model.home.Banner;

import app.config.ItemCard;
import app.config.PreLoginItemCard;
import app.config.LoadState;
import app.config.UnitOption;
import app.di.repository.BannerRepository;
import app.di.repository.ListingApi;
import app.di.repository.RetryPolicy;
import app.di.settings.SettingsStore;
import app.ui.base.BaseViewModel;
import app.ui.common.ConsumableEvent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PreLoginViewModel extends BaseViewModel {
    @NotNull
    public final ListingApi wagerService;
    @NotNull
    public final BannerRepository layoutService;
    @NotNull
    public final SettingsStore appSettings;
    @NotNull
    public final RetryPolicy rxHelper;
    @NotNull
    public final MutableLiveData<LoadState<List<ItemCard>>> raceCards;
    @NotNull
    public final MutableLiveData<List<Banner>> banners;
    @NotNull
    public final MutableLiveData<ConsumableEvent<Unit>> bannerTimer;
    @NotNull
    public final MutableLiveData<ConsumableEvent<SupportConfig>> supportConfig;

    public PreLoginViewModel(@NotNull ListingApi wagerService, @NotNull BannerRepository layoutService, @NotNull SettingsStore appSettings, @NotNull RetryPolicy rxHelper) {
        Intrinsics.checkNotNullParameter(wagerService, "wagerService");
        Intrinsics.checkNotNullParameter(layoutService, "layoutService");
        Intrinsics.checkNotNullParameter(appSettings, "appSettings");
        Intrinsics.checkNotNullParameter(rxHelper, "rxHelper");
        this.wagerService = wagerService;
        this.layoutService = layoutService;
        this.appSettings = appSettings;
        this.rxHelper = rxHelper;
        raceCards = new MutableLiveData<>();
        banners = new MutableLiveData<>();
        bannerTimer = new MutableLiveData<>();
        supportConfig = new MutableLiveData<>();
        // This must be created before the two loads below start, because the banner callback can
        // call startBannersTimer, which uses it.
        disposables3 = new CompositeDisposable();
        // Registering it with the base model ties the timer subscription to the same cleanup as
        // the other subscriptions.
        addDisposable(disposables3);
        loadRaceCards();
        fetchBanners();
    }

    public final void fetchBanners() {
        Disposable b1 = layoutService.fetchPreLoginBanners().subscribe((list) -> {
            banners.postValue(list);
            // Rotation needs at least two banners: with 3 banners the timer starts, while with 1
            // or 0 the flag turns false and no timer runs.
            if (list.size() > 1) {
                canRunBannersTimers = true;
                startBannersTimer();
            } else {
                canRunBannersTimers = false;
            }
        }, (throwable) -> banners.postValue(CollectionsKt.emptyList()));

        Intrinsics.checkNotNullExpressionValue(b1, "layoutService.fetchPreLoginBanners()\n                        .subscribe(\n                                {\n                                    _banners.postValue(it)\n                                    if (it.size > 1) {\n                                        canRunBannersTimers = true\n                                        startBannersTimer()\n                                    } else {\n                                        canRunBannersTimers = false\n                                    }\n                                },\n                                { _banners.postValue(emptyList()) }\n                        )");
        addDisposable(b1);
    }

    @NotNull
    public final LiveData<List<Banner>> getBanners() {
        return this.banners;
    }

    public final void loadRaceCards() {
        // Loading is posted before subscribing so observers see it first. LiveData postValue keeps
        // only the last value if several are posted before the main thread runs, so a very fast
        // result may replace Loading unseen.
        raceCards.postValue(LoadState.Loading.INSTANCE);
        // Success wraps the reordered list, pending cards first, not the raw service list.
        Disposable b1 = wagerService.getBasicRaceCards().subscribe((list) -> raceCards.postValue(new LoadState.Success<>(prepareRaceCardsList(list))),
                (error) -> raceCards.postValue(new LoadState.Error(error)));

        Intrinsics.checkNotNullExpressionValue(b1, "wagerService.getBasicRaceCards()\n                        .subscribe(\n                                { _raceCards.postValue(Resource.Success(prepareRaceCardsList(it))) },\n                                { _raceCards.postValue(Resource.Error(it)) }\n                        )");
        addDisposable(b1);
    }

    // Pending cards first, then completed cards under a group header.
    public final List<ItemCard> prepareRaceCardsList(List<PreLoginItemCard> list) {
        List<ItemCard> result = new ArrayList<>();
        List<PreLoginItemCard> completedList = new ArrayList<>();

        // Working on a copy keeps the service's list unchanged while iterator.remove pulls
        // completed cards out of the copy.
        List<PreLoginItemCard> mutableList = CollectionsKt.toMutableList(list);
        Iterator<PreLoginItemCard> iterator = mutableList.iterator();

        // Both groups keep their original relative order. For example, [A completed, B, C
        // completed] becomes B, then the header, then A and C.
        while (iterator.hasNext()) {
            PreLoginItemCard card = iterator.next();
            if (card.isCompleted()) {
                iterator.remove();
                completedList.add(card);
            }
        }

        result.addAll(mutableList);
        // The header is added only when at least one card is completed, so an empty input gives an
        // empty result with no header.
        if (!completedList.isEmpty()) {
            result.add(UnitOption.INSTANCE);
            result.addAll(completedList);
        }
        return result;
    }

    @NotNull
    public final LiveData<LoadState<List<ItemCard>>> getRaceCards() {
        return this.raceCards;
    }

    @NotNull
    public final LiveData<ConsumableEvent<Unit>> getBannerTimer() {
        return this.bannerTimer;
    }

    /**
     * Repeats the full load, so observers see Loading again before the new result or error.
     */
    public final void refreshRaceCards() {
        loadRaceCards();
    }

    @NotNull
    public final LiveData<ConsumableEvent<SupportConfig>> getSupportConfig() {
        return this.supportConfig;
    }

    public final void loadSupportConfig() {
        // Reads the support section of the stored app config right away and wraps it in
        // ConsumableEvent, so an observer can handle it once.
        supportConfig.postValue(new ConsumableEvent<>(appSettings.getAppConfig().getSupport()));
    }

    /**
     * Clearing cancels the pending timer; resuming later starts a new timer rather than continuing
     * the cancelled one.
     */
    public final void pauseBannerTimers() {
        if (canRunBannersTimers) {
            disposables3.clear();
        }
    }

    public final void resumeBannerTimers() {
        if (canRunBannersTimers) {
            startBannersTimer();
        }
    }

    public final void startBannersTimer() {
        // Clearing first keeps at most one timer subscription alive; without it, repeated calls
        // would stack timers that each post a signal.
        disposables3.clear();
        // Each timer emission posts a one-shot event to bannerTimer; a timer error is only logged
        // and nothing is posted.
        disposables3.add(rxHelper.timer(10L)
                .subscribe(it -> bannerTimer.postValue(new ConsumableEvent<>(Unit.INSTANCE)),
                throwable -> Timber.d(throwable, "Banner timer error")));
    }

    /**
     * Holds only the banner timer subscription, kept apart from the load subscriptions so it can
     * be cleared on its own.
     */
    public final CompositeDisposable disposables3;
    /**
     * Defaults to false and becomes true only after a banner load returns more than one banner; it
     * gates both pause and resume.
     */
    public boolean canRunBannersTimers;

}
