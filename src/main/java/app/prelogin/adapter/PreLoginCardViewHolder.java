/*
 * Fills one race-card row with the card's name, a minutes-to-post text chosen by the next race's
 * status, and the next race number.
 */
package app.prelogin.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valvivo.alvenix.App;

import app.config.ItemCard;
import app.config.PreLoginItemCard;
import com.valvivo.alvenix.camarero.R;

import kotlin.jvm.internal.Intrinsics;

public final class PreLoginCardViewHolder extends PreLoginBaseViewHolder {
    public PreLoginCardViewHolder(@NonNull View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void bind(ItemCard element) {
        Intrinsics.checkNotNullParameter(element, "element");
        // The cast relies on the adapter binding only PreLoginItemCard to this holder; any other
        // ItemCard would throw ClassCastException.
        final PreLoginItemCard card = (PreLoginItemCard) element;
        ((TextView)getItemView().findViewById(R.id.tvTrackName)).setText(card.getName());

        TextView tvMtp = getItemView().findViewById(R.id.tvMtp);

        String mtpText;
        // Officially completed races show blank text, betting-off races show the translated "off"
        // label, and every other status shows the formatted minutes value.
        switch (card.getNextRaceStatus()) {
            case OFFICIALLY_COMPLETED:
                mtpText = "";
                break;
            case BETTING_OFF:
                mtpText = App.Companion.getTranslations().getOff();
                break;
            default:
                mtpText = card.getNextRaceMtp().toDisplayString();
                break;
        }

        // The race number falls back to "-" when it is null, so the row never shows stale text
        // from a reused view.
        tvMtp.setText(mtpText);
        ((TextView)getItemView().findViewById(R.id.tvRaceNumber)).setText(card.getNextRaceNumber() != null ?
                card.getNextRaceNumber().toString() : "-");
    }
}
