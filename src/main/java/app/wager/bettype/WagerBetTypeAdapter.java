/*
 * Adapter for the two-column bet type grid. setItems turns the incoming bet type items into a
 * mixed list of separators and items through buildItemList, and the base class stores that list
 * and diffs it with WagerBetTypeDiffCallback. getItemViewType returns the layout resource id of
 * each row. onCreateViewHolder inflates that id directly and uses it to pick the holder, and the
 * fragment's span lookup uses the same id.
 */
package app.wager.bettype;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvivo.alvenix.camarero.R;

import app.racing.model.BetCategory;
import app.racing.model.BetType;
import app.ui.common.DiffListAdapter;
import app.ui.common.ListDiffCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class WagerBetTypeAdapter extends DiffListAdapter<Object, BetTypeViewHolder> {

  public final Function1<BetType, Unit> itemClickListener;

  public WagerBetTypeAdapter(Function1<? super BetType, Unit> itemClickListener) {
    super();
    this.itemClickListener = (Function1<BetType, Unit>) itemClickListener;
  }

  @Override public ListDiffCallback<Object> createDiffCallback(List<? extends Object> oldList, List<? extends Object> newList) {
    return new WagerBetTypeDiffCallback(oldList, newList);
  }

  /**
   * The argument must hold only WagerBetTypeViewItem objects. After this call getItems() also
   * contains separators, so positions are adapter positions, not input indexes.
   */
  @Override public void setItems(List<? extends Object> newDataSet) {
    super.setItems(buildItemList((List<WagerBetTypeViewItem>) newDataSet));
  }

  /**
   * Separator rows are not bound, since their holder shows nothing that depends on the element.
   */
  @Override public void onBindViewHolder(BetTypeViewHolder holder, int position) {
    if (holder instanceof BetTypeViewHolder.WagerBetTypeViewHolder) {
      holder.bind(getItems().get(position));
    }
  }

  /**
   * viewType is a layout id from getItemViewType, so it can be inflated as is.
   */
  @Override public BetTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View holderView =
        LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
    BetTypeViewHolder holder;
    switch (viewType) {
      case R.layout.bet_type_vertical_separator:
        holder = new BetTypeViewHolder.SeparatorViewHolder(holderView);
        break;
      case R.layout.wager_bet_type_item:
        holder = new BetTypeViewHolder.WagerBetTypeViewHolder(holderView, itemClickListener);
        break;
      default:
        throw new IllegalArgumentException("Not supported view type passed !");
    }
    return holder;
  }

  /**
   * Any element that is neither a bet type item nor a separator throws here, which also stops the
   * fragment's span lookup.
   */
  @Override public int getItemViewType(int position) {
    int i2;
    Object obj = getItems().get(position);
    if (obj instanceof WagerBetTypeViewItem) {
      i2 = R.layout.wager_bet_type_item;
    } else if (obj instanceof BetTypeGroupSeparator) {
      i2 = R.layout.bet_type_vertical_separator;
    } else {
      throw new IllegalArgumentException("Not supported data type present on data set list");
    }
    return i2;
  }

  // Groups the items by category, then lists the groups in category order,
  // each non-WPS group preceded by a separator.
  public final List<Object> buildItemList(List<WagerBetTypeViewItem> viewItems) {
    List<Object> items2;
    items2 = new ArrayList<>();
    // The LinkedHashMap keeps input order within each category; the order of the groups comes from
    // the second loop, not from this map.
    Map<BetCategory, List<WagerBetTypeViewItem>> linkedHashMap = new LinkedHashMap<BetCategory, List<WagerBetTypeViewItem>>();
    for (Iterator<WagerBetTypeViewItem> it2 = viewItems.iterator(); it2.hasNext(); ) {
      WagerBetTypeViewItem next = it2.next();
      BetCategory betCategory = next.getBetType().getKind();
      List<WagerBetTypeViewItem> obj3 = linkedHashMap.get(betCategory);
      if (obj3 == null) {
        obj3 = new ArrayList<>();
        linkedHashMap.put(betCategory, obj3);
      }
      obj3.add(next);
    }

    // Example, with WPS declared before EXOTIC: [EXOTIC x, WPS a, EXOTIC y] becomes [a,
    // separator(EXOTIC), x, y]. Categories absent from the input add nothing.
    for(BetCategory kind: BetCategory.values()) {
      List<WagerBetTypeViewItem> items = linkedHashMap.get(kind);

      if (items != null) {
        if(items.isEmpty())
          continue;
        if (BetCategory.WPS != kind) {
          items2.add(new BetTypeGroupSeparator(kind));
        }
        for(WagerBetTypeViewItem item: items) {
          items2.add(item);
        }
      }
    }
    return items2;
  }
}
