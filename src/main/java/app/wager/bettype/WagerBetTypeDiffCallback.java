/*
 * Tells the list diff how rows relate between two mixed lists of separators and bet type items; a
 * separator never matches a bet type item.
 */
package app.wager.bettype;

import app.ui.common.ListDiffCallback;

import java.util.List;
import java.util.Objects;

public final class WagerBetTypeDiffCallback extends ListDiffCallback<Object> {

  public WagerBetTypeDiffCallback(List<? extends Object> oldList, List<? extends Object> newList) {
    super(oldList, newList);
  }

  /**
   * Identity uses full equals, so for bet type items the selected flag counts too. A change in
   * selection is reported as a different item rather than as changed content.
   */
  @Override public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
    boolean bool;
    Object obj = getOldItems().get(oldItemPosition);
    Object obj2 = getNewItems().get(newItemPosition);
    if (obj instanceof WagerBetTypeViewItem && obj2 instanceof WagerBetTypeViewItem ||
        obj instanceof BetTypeGroupSeparator && obj2 instanceof BetTypeGroupSeparator) {
      bool = Objects.equals(obj, obj2);
    } else {
      bool = false;
    }
    return bool;
  }

  /**
   * Contents compare only the bet type code for items and only the kind for separators.
   */
  @Override public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
    Object obj = getOldItems().get(oldItemPosition);
    Object obj2 = getNewItems().get(newItemPosition);
    boolean bool = false;
    if ((obj instanceof WagerBetTypeViewItem) && (obj2 instanceof WagerBetTypeViewItem)) {
      bool =
          Objects.equals(((WagerBetTypeViewItem) obj).getBetType().getCode(), ((WagerBetTypeViewItem) obj2).getBetType().getCode());
    } else if (obj instanceof BetTypeGroupSeparator && obj2 instanceof BetTypeGroupSeparator) {
      if (((BetTypeGroupSeparator) obj).getKind() == ((BetTypeGroupSeparator) obj2).getKind()) {
        bool = true;
      }
    }
    return bool;
  }
}
