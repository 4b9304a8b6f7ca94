/*
 * Turns the bet types of the wager data source into grid items and relays the user's actions.
 * betTypeItems maps each LoadState from the source, marking as selected the bet type whose id
 * equals the list's limit value. Two event LiveData fields carry one-shot values to the fragment:
 * the race id when pool totals are tapped, and the adapter position of the selected bet type when
 * the screen resumes. Bet type choices go straight to the event dispatcher.
 */
package app.wager.bettype;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.config.LoadState;
import app.config.LoadStateKt;
import app.jalvedor.WagerEventDispatcher;
import app.di.repository.MainViewModel;
import app.racing.model.BetCategory;
import app.racing.model.BetType;
import app.racing.model.BetTypeList;
import app.racing.model.Race;
import app.ui.base.BaseViewModel;
import app.ui.common.ConsumableEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class WagerBetTypeViewModel extends BaseViewModel {

  public final MainViewModel wagerDataSource;
  public final WagerEventDispatcher wagerOperations;
  public final MutableLiveData<ConsumableEvent<Integer>> selectedBetTypeId;
  public final MutableLiveData<ConsumableEvent<Integer>> scrollPosition;
  public final LiveData<LoadState<List<WagerBetTypeViewItem>>> betTypeItems;

  public WagerBetTypeViewModel(MainViewModel wagerDataSource, WagerEventDispatcher wagerOperations) {
    super();
    this.wagerDataSource = wagerDataSource;
    this.wagerOperations = wagerOperations;
    this.selectedBetTypeId = new MutableLiveData<>();
    this.scrollPosition = new MutableLiveData<>();
    // Transformations.map recomputes the items on every emission of the source while the result is
    // observed.
    LiveData liveData = Transformations.map(wagerDataSource.getBetTypes(), it -> mapBetTypesResult(this, it));
    this.betTypeItems = liveData;
  }

  /**
   * Applies mapBetTypesToViewItems, bound to the given view model, to the state through
   * LoadStateKt.map.
   */
  public static final LoadState mapBetTypesResult(WagerBetTypeViewModel viewModel, LoadState it2) {
    final class MapBetTypesReference extends FunctionReferenceImpl
        implements Function1 {

      public MapBetTypesReference(WagerBetTypeViewModel receiver) {
        super(1, receiver, WagerBetTypeViewModel.class, "mapBetTypesToViewItems",
            "mapBetTypesToViewItems(Lcom/valvivo/alvenix/model/wager/BetTypes;)Ljava/util/List;", 0);
      }

      @Override public final Object invoke(Object betTypes) {
        return ((WagerBetTypeViewModel) receiver).mapBetTypesToViewItems((BetTypeList) betTypes);
      }
    }
    return LoadStateKt.map(it2, new MapBetTypesReference(viewModel));
  }

  public final LiveData<LoadState<List<WagerBetTypeViewItem>>> getBetTypeItems() {
    return this.betTypeItems;
  }

  public final LiveData<ConsumableEvent<Integer>> getSelectedBetTypeId() {
    return this.selectedBetTypeId;
  }

  public final LiveData<ConsumableEvent<Integer>> getScrollPosition() {
    return this.scrollPosition;
  }

  public final List<WagerBetTypeViewItem> mapBetTypesToViewItems(BetTypeList betTypes) {
    List<BetType> list;
    Integer limit = betTypes.getLimit();
    list = betTypes.getElements();
    // The capacity is the list size when the list is a Collection, otherwise 10.
    ArrayList<WagerBetTypeViewItem> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
    Iterator<BetType> it = list.iterator();
    while (it.hasNext()) {
      BetType betType = it.next();
      int betType1 = betType.getId();
      // A null limit selects nothing. With limit 5 and ids [3, 5, 5] the flags are [false, true,
      // true], and publishScrollPosition uses the first selected item.
      boolean bool = limit != null && betType1 == limit.intValue();
      arrayList.add(new WagerBetTypeViewItem(betType, bool));
    }
    return arrayList;
  }

  /**
   * Posts the race id, not a bet type id, and returns null without posting when the summary has no
   * race.
   */
  public final Unit publishSelectedBetType() {
    Race race = this.wagerDataSource.getSummary().getRace();
    Unit unit;
    if (race == null) {
      unit = null;
    } else {
      this.selectedBetTypeId.postValue(new ConsumableEvent<>(race.getId()));
      unit = Unit.INSTANCE;
    }
    return unit;
  }

  // Publishes the position of the first selected bet type, if there is one.
  public final void publishScrollPosition() {
    // This is the adapter position: the adapter puts a separator row before each category but WPS
    // (the items come in category order), so [WPS a, EXOTIC b(selected)] gives 2.
    LiveData<LoadState<List<WagerBetTypeViewItem>>> betTypeItems = this.betTypeItems;
    // Posts nothing unless the current value is a loaded, non-null list that has a selected item.
    LoadState.Success success;
    Object data2 = betTypeItems.getValue();
    if (data2 instanceof LoadState.Success) {
      success = (LoadState.Success) data2;
    } else {
      success = null;
    }
    if (success != null) {
      List<WagerBetTypeViewItem> data = (List<WagerBetTypeViewItem>) success.getData();
      if (data != null) {
        int position = 0;
        BetCategory lastKind = null;
        Iterator<WagerBetTypeViewItem> it = data.iterator();
        while (true) {
          if (!it.hasNext()) {
            // Reached only when no item is selected; -1 keeps the event from being posted.
            position = -1;
            break;
          }
          WagerBetTypeViewItem item = it.next();
          BetCategory kind = item.getBetType().getKind();
          // Second example: [WPS a, WPS b, PICK c(selected)] counts 1, then 2, then 3 for c,
          // matching the rows a, b, separator, c.
          if (kind != lastKind && kind != BetCategory.WPS) {
            position++;
          }
          lastKind = kind;
          if (item.isSelected()) {
            break;
          }
          position++;
        }
        if (position >= 0) {
          // postValue delivers the position to observers on the main thread, and a later post
          // before delivery replaces it.
          this.scrollPosition.postValue(new ConsumableEvent<>(position));
        }
      }
    }
  }

  /**
   * Passes the choice on to the dispatcher; this view model keeps no selection of its own.
   */
  public final void selectBetType(BetType betType) {
    this.wagerOperations.selectBetType(betType);
  }
}
