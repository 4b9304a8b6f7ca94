/*
 * Row holders for the bet type grid: a card holder that paints itself by category and reports
 * taps, and an empty holder for separator rows. Both follow the bind(Object) contract of
 * BaseViewHolder, so the adapter decides which element goes to which holder.
 */
package app.wager.bettype;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.valvivo.alvenix.camarero.R;

import app.racing.model.BetType;
import app.ui.common.BaseViewHolder;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class BetTypeViewHolder extends BaseViewHolder<Object> {

  public BetTypeViewHolder(View itemView) {
    super(itemView);
  }

  public static final class WagerBetTypeViewHolder extends BetTypeViewHolder {

    public final Function1<BetType, Unit> onItemClick;

    /**
     * Forwards a tap on the card to the click callback, with the bet type bound at that moment.
     */
    public static final void Companion$onItemClicked$0(WagerBetTypeViewHolder wagerBetTypeViewHolder, BetType betType, View view) {
      wagerBetTypeViewHolder.onItemClick.invoke(betType);
    }

    public WagerBetTypeViewHolder(View view, Function1<? super BetType, Unit> itemClickListener) {
      super(view);
      this.onItemClick = (Function1<BetType, Unit>) itemClickListener;
    }

    /**
     * Expects a WagerBetTypeViewItem, and any other element fails on the cast, so the adapter
     * binds only holders of this class.
     */
    @Override public void bind(Object element) {
      WagerBetTypeViewItem wagerBetTypeViewItem = (WagerBetTypeViewItem) element;
      BetType betType = wagerBetTypeViewItem.getBetType();
      ((TextView)getItemView().findViewById(R.id.tvBetTypeName)).setText(betType.getDisplayName());
      int colorRes;

      // Maps each category to its card colour; an unlisted category ends in
      // NoWhenBranchMatchedException.
      switch(betType.getKind()) {
        case WPS:
          colorRes = R.color.wps_bet_type_item;
          break;
        case EXOTIC:
          colorRes = R.color.exotic_bet_type_item;
          break;
        case PICK:
          colorRes = R.color.pick_bet_type_item;
          break;
        default:
          throw new NoWhenBranchMatchedException();
      }

      int color = androidx.core.content.ContextCompat.getColor(getContext(), colorRes);
      CardView parent = (CardView) getItemView().findViewById(R.id.parent);
      parent.setCardBackgroundColor(color);
      // Clears the overlay when the item is not selected, because a recycled holder may still
      // carry the selected drawable from an earlier row.
      parent.setForeground(!wagerBetTypeViewItem.isSelected() ? null : androidx.core.content.ContextCompat.getDrawable(parent.getContext(), R.drawable.selected_item_drawable));
      // Set again on every bind so a reused holder reports its current bet type and not the one it
      // showed before.
      this.itemView.setOnClickListener(view -> Companion$onItemClicked$0(this, betType, view));
    }
  }

  public static final class SeparatorViewHolder extends BetTypeViewHolder {

    public SeparatorViewHolder(View itemView) {
      super(itemView);
    }

    @Override public void bind(Object element) {
    }
  }
}
