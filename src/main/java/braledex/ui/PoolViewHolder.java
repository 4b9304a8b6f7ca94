/*
 * Fills one hot-pool row from a HotPool and routes taps on the row and on its star icon to the
 * callbacks the adapter supplied. Each bind call rewrites all the text, the star image and both
 * click listeners. A recycled holder therefore reports the element it currently shows.
 */
package braledex.ui;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.config.CurrencyFormatter;
import app.config.HotPool;
import app.ui.common.BaseViewHolder;

import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// VH refers to Item view per item view and not whole list of items (VH = View holder)
public final class PoolViewHolder extends BaseViewHolder<HotPool> {
    /**
     * Called with the bound element when the whole row is tapped.
     */
    public final Function1<HotPool, Unit> itemClickListener;
    public final Function1<HotPool, Unit> favoriteClickListener;

    public PoolViewHolder(View itemView, Function1<? super HotPool, Unit> itemClick, Function1<? super HotPool, Unit> favoriteClick) {
        super(itemView);
        this.itemClickListener = (Function1<HotPool, Unit>) itemClick;
        this.favoriteClickListener = (Function1<HotPool, Unit>) favoriteClick;
    }

    /**
     * Static helpers let the anonymous listeners forward the bound element to the stored
     * callbacks; the clicked view is ignored.
     */
    public static final void onItemClick(PoolViewHolder holder, HotPool element, View it) {
        holder.itemClickListener.invoke(element);
    }

    public static final void onFavoriteClick(PoolViewHolder holder, HotPool element, View it) {
        holder.favoriteClickListener.invoke(element);
    }

    /**
     * A missing amount, pool name or race number leaves its text view empty instead of showing
     * null. The star uses the filled drawable for favorites and the bordered one otherwise.
     */
    @Override
    @SuppressLint({"SetTextI18n"})
    public void bind(final HotPool element) {
        this.itemView.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            public final void onClick(View it) {
                PoolViewHolder.onItemClick(PoolViewHolder.this, element, it);
            }
        }));
        ((AppCompatTextView) this.getItemView().findViewById(R.id.tvPelnoRiaName)).setText((CharSequence)element.getRaceCardName());
        TextView textView = (AppCompatTextView) this.getItemView().findViewById(R.id.tvAmount);
        // The amount is formatted only when present, so the formatter never receives null.
        String text = element.getPoolAmount() == null ? "" : CurrencyFormatter.INSTANCE.formatAmount(element.getPoolAmount(), true);
        textView.setText((CharSequence)text);
        textView = (AppCompatTextView) this.getItemView().findViewById(R.id.tvBetType);
        String poolName = element.getPoolName();
        // A non-null pool name is shown with a trailing comma appended.
        text = poolName == null ? "" : Intrinsics.stringPlus(poolName, ",");
        textView.setText((CharSequence)text);
        textView = (AppCompatTextView) this.getItemView().findViewById(R.id.tvRace);
        // Race text is the translated race label, a space, then the number; race 7 shows as the
        // label followed by " 7".
        text = element.getRaceNumber() == null ? "" : App.Companion.getTranslations().getRace() + " " + element.getRaceNumber();
        textView.setText((CharSequence)text);
        ((ImageView) this.getItemView().findViewById(R.id.chbFavourite)).setImageResource(
                element.isFavorite() ? R.drawable.rounded_filled_star : R.drawable.rounded_bordered_star);
        ((ImageView) this.getItemView().findViewById(R.id.chbFavourite)).setOnClickListener((new View.OnClickListener() {
            public final void onClick(View it) {
                PoolViewHolder.onFavoriteClick(PoolViewHolder.this, element, it);
            }
        }));
    }
}
