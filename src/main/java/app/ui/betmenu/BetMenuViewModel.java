/*
 * Loads one race's odds boards once and turns them into a menu item list and a matching list of
 * odds pages, both exposed through LiveData. On success both lists are built, and the first item
 * is selected if none is selected yet; on failure an error state is posted. The selection is held
 * both in a plain field, used for synchronous comparison, and in LiveData for observers. Each
 * per-item view reads its page out of the shared odds state by the item's index in the menu.
 */
package app.ui.betmenu;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.config.LoadState;
import app.di.repository.RaceApi;
import app.odds.NonWpsNonWillPaysOdds;
import app.odds.RaceOddsBoards;
import app.odds.WPSOddsBoards;
import app.odds.WillPaysOdds;
import app.ui.base.BaseViewModel;
import app.ui.common.ConsumableEvent;

import io.reactivex.disposables.Disposable;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BetMenuViewModel extends BaseViewModel {

    public final RaceApi racesService;

    public final MutableLiveData<List<BetMenuItem>> menuItems = new MutableLiveData<>();

    /**
     * Starts as loading, so observers see a loading state before loadOdds runs.
     */
    public final MutableLiveData<LoadState<List<RaceOddsPageData>>> oddsResult = new MutableLiveData<>(LoadState.Loading.LOADING);

    /**
     * Observed selection. Its value reaches observers through postValue, so it can briefly lag
     * selectedMenuItem.
     */
    public final MutableLiveData<BetMenuItem> selectedMenuItemLive = new MutableLiveData<>();

    public BetMenuItem selectedMenuItem;
    public boolean oddsRequested;

    public final MutableLiveData<ConsumableEvent<Unit>> firstSelectionEvent = new MutableLiveData<>();

    public BetMenuViewModel(RaceApi racesService) {
        super();
        Intrinsics.checkNotNullParameter(racesService, "racesService");

        this.racesService = racesService;
    }

    public final LiveData<BetMenuItem> getSelectedMenuItemLive() {
        return selectedMenuItemLive;
    }

    public final List<BetMenuItem> getMenuItems() {
        return menuItems.getValue();
    }

    public final LiveData<LoadState<List<RaceOddsPageData>>> getOddsResult() {
        return oddsResult;
    }

    public final LiveData<LoadState<RaceOddsPageData>> getOddsFor(BetMenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");

        // Re-run on each oddsResult change. Only success is narrowed to one page; the other states
        // pass through as the same kind.
        return Transformations.map(oddsResult, state -> {
            LoadState result;
            if (state instanceof LoadState.Success) {
                // getMenuItemPosition gives 0 for an item not in the menu, so such an item is
                // shown the first page.
                result = new LoadState.Success(((List) ((LoadState.Success) state).getData()).get(this.getMenuItemPosition(menuItem)));
            } else if (state instanceof LoadState.Idle) {
                result = LoadState.Idle.IDLE;
            } else if (state instanceof LoadState.Loading) {
                result = LoadState.Loading.LOADING;
            } else {
                if (!(state instanceof LoadState.Error)) {
                    throw new NoWhenBranchMatchedException();
                }

                result = new LoadState.Error(((LoadState.Error) state).getThrowable());
            }

            return result;
        });
    }

    public final LiveData<ConsumableEvent<Unit>> getFirstSelectionEvent() {
        return firstSelectionEvent;
    }

    public final void loadOdds(int raceId) {
        // Only the first call requests anything, whatever raceId later calls pass, because the
        // flag is set before the request.
        if (this.oddsRequested) return;

        oddsRequested = true;

        Disposable disposable = racesService.raceOddsBoard(raceId)
                .subscribe(odds -> {
                    onOddsLoaded(this, odds);
                }, (t) -> {
                    onOddsError(this, t);
        });

        Intrinsics.checkNotNullExpressionValue(disposable, "racesService.raceOddsBoard(raceId)\n                        .subscribe(\n                                {\n                                    processOddsUpdate(it)\n                                    pushFirstItemSelection()\n                                },\n                                { _odds.postValue(Resource.Error(it)) }\n                        )");
        this.addDisposable(disposable);
    }

    /**
     * Builds the lists before selecting, so selectFirstItemIfNone reads the freshly set menu.
     */
    public static final void onOddsLoaded(BetMenuViewModel viewModel, RaceOddsBoards it) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");

        RaceOddsBoards odds = it;
        Intrinsics.checkNotNullExpressionValue(odds, "it");
        viewModel.processOddsUpdate(odds);
        viewModel.selectFirstItemIfNone();
    }

    public static final void onOddsError(BetMenuViewModel viewModel, Throwable it) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");

        MutableLiveData oddsLiveData = viewModel.oddsResult;
        Throwable throwable = it;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // Only oddsResult changes on error; the menu and the selection stay as they were.
        oddsLiveData.postValue(new LoadState.Error(throwable));
    }

    public final int getSelectedMenuItemPosition() {
        return getMenuItemPosition(selectedMenuItem);
    }

    /**
     * Needs the menu to be built and position to be within it. Picking the item that is already
     * selected posts nothing.
     */
    public final void selectMenuItem(int position) {
        List it = this.getMenuItems();
        Intrinsics.checkNotNull(it);
        BetMenuItem menuItem = (BetMenuItem)it.get(position);
        if (!Intrinsics.areEqual(menuItem, this.selectedMenuItem)) {
            this.selectedMenuItem = menuItem;
            this.postSelectedMenuItem(menuItem);
        }

    }

    /**
     * indexOf uses equals, so a text item matches any item with the same text. An unset menu and
     * an absent item (indexOf -1) both give 0.
     */
    public final int getMenuItemPosition(BetMenuItem menuItem) {
        List temp = this.menuItems.getValue();
        int i = 0;
        if (temp != null) {
            int it = temp.indexOf(menuItem);
            i = it;
        }

        return i >= 0 ? i : 0;
    }

    public final void postSelectedMenuItem(BetMenuItem menuItem) {
        selectedMenuItemLive.postValue(menuItem);
    }

    /**
     * An empty or unset menu leaves the selection null.
     */
    public final void selectFirstItemIfNone() {
        if (this.selectedMenuItem == null) {
            List items = this.menuItems.getValue();
            if (items != null) {
                BetMenuItem menuItem = (BetMenuItem)CollectionsKt.firstOrNull(items);
                if (menuItem != null) {
                    this.selectedMenuItem = menuItem;
                    this.postSelectedMenuItem(menuItem);
                }
            }
        }

    }

    public final void postFirstSelectionEvent() {
        MutableLiveData event = this.firstSelectionEvent;
        Unit unit = Unit.INSTANCE;
        event.postValue(new ConsumableEvent(unit));
    }

    /**
     * True when WPS odds exist or either list is non-empty; both lists must be non-null.
     */
    public final boolean hasAnyOdds(RaceOddsBoards oddsBoards) {
        boolean anyOdds = false;
        if (oddsBoards.getWpsOdds() == null) {
            if (!oddsBoards.getWillPays().isEmpty()) {
                anyOdds = true;
            } else {
                if (oddsBoards.getNonWpsNonWillPays().isEmpty()) {
                    anyOdds = false;
                } else {
                    anyOdds = true;
                }
            }
        } else {
            anyOdds = true;
        }

        return anyOdds;
    }

    public final void processOddsUpdate(RaceOddsBoards oddsBoards) {
        List items;
        if (!this.hasAnyOdds(oddsBoards)) {
            // With no odds, posts an empty page list and leaves menuItems as it was.
            this.oddsResult.postValue(new LoadState.Success(CollectionsKt.emptyList()));
        } else {
            List pages = new ArrayList();
            items = new ArrayList();
            // Both lists are built in step, WPS first, then the other odds, then will-pays,
            // because getOddsFor relies on an item's index equalling its page's index.
            WPSOddsBoards wpsOdds = oddsBoards.getWpsOdds();
            if (wpsOdds != null) {
                items.add(BetMenuItem.WpsMenuItem.INSTANCE);
                pages.add(new RaceOddsPageData.WpsPageData(oddsBoards.getCurrentRaceRunners(), wpsOdds));
            }

            Iterator iterator = oddsBoards.getNonWpsNonWillPays().iterator();

            while(iterator.hasNext()) {
                NonWpsNonWillPaysOdds odds = (NonWpsNonWillPaysOdds)iterator.next();
                items.add(new BetMenuItem.NonWpsNonWillPaysMenuItem(odds.getBetDisplayText()));
                pages.add(new RaceOddsPageData.NonWpsNonWillPaysPageData(oddsBoards.getCurrentRaceRunners(), oddsBoards.getNextRaceRunners(), odds));
            }

            if (!oddsBoards.getWillPays().isEmpty()) {
                // One item but one page per will-pays entry, so the item lines up with the first
                // will-pays page. For example, WPS, two others and three will-pays give items at
                // 0..3 and pages at 0..5, with the will-pays item at 3.
                items.add(BetMenuItem.WillPaysMenuItem.INSTANCE);
                iterator = oddsBoards.getWillPays().iterator();

                // one page per will-pays entry, each holding the whole will-pays list
                while(iterator.hasNext()) {
                    WillPaysOdds willPays = (WillPaysOdds)iterator.next();
                    pages.add(new RaceOddsPageData.WillPaysPageData(oddsBoards.getCurrentRaceRunners(), oddsBoards.getWillPays()));
                }
            }

            // setValue updates synchronously and, as LiveData requires, must be called on the main
            // thread.
            this.oddsResult.setValue(new LoadState.Success(pages));
            this.menuItems.setValue(items);
        }

    }
}
