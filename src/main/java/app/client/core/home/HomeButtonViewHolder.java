/*
 * Binds a HomeButton to one of three card layouts and reports taps on it. The abstract base only
 * passes the view up to BaseViewHolder. Each nested holder stores its own click listener, looks up
 * its views by id on every bind and fills icon and label. It then replaces the view's click
 * listener with one that invokes the stored listener with the element just bound. The large
 * variant also shows or hides a badge. The small and large variants fall back to black for tint
 * and white for the card background when the element gives none.
 */
package app.client.core.home;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.valvivo.alvenix.model.home.HomeButton;
import com.valvivo.alvenix.model.home.HomeButtonBadge;

import com.valvivo.alvenix.camarero.R;
import app.ui.common.BaseViewHolder;
import app.icon.IconResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Generic view holder for a button HomeButton.
 */
public abstract class HomeButtonViewHolder extends BaseViewHolder<HomeButton> {

    /**
     * The listener argument is not kept here; each subclass stores its own copy.
     */
    public HomeButtonViewHolder(View itemView, Function1<? super HomeButton, Unit> itemClickListener) {
        super(itemView);
    }

    /**
     * Subclasses call this with a null marker, which is ignored; construction forwards to the
     * two-argument constructor.
     */
    public HomeButtonViewHolder(View itemView, Function1 itemClickListener, DefaultConstructorMarker marker) {
        this(itemView, itemClickListener);
    }

    /**
     * View holder for a small button HomeButton.
     */
    public static final class SmallViewHolder extends HomeButtonViewHolder {
        /**
         * Held per holder; the adapter passes the same instance to every holder it creates.
         */
        public final Function1<HomeButton, Unit> itemClickListener;

        public SmallViewHolder(View itemView, Function1<? super HomeButton, Unit> itemClickListener) {
            super(itemView, itemClickListener, null);

            Intrinsics.checkNotNullParameter(itemView, "itemView");
            Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
            this.itemClickListener = (Function1<HomeButton, Unit>)itemClickListener;
        }

        @Override
        public void bind(final HomeButton element) {
            Intrinsics.checkNotNullParameter(element, "element");

            View holderView = itemView;
            // Views are looked up on each bind rather than cached, so these ids must exist in
            // button_small, the layout the adapter inflates for this holder.
            AppCompatImageView ivIconSmall = (AppCompatImageView)holderView.findViewById(R.id.ivIconSmall);
            ivIconSmall.setImageDrawable(ContextCompat.getDrawable(ivIconSmall.getContext(),
                    IconResources.INSTANCE.getDrawableResByCode(element.getIconCode())));

            Integer tintColor = element.getTintColor();
            // The same tint colors the icon and, below, the label; when the element has no tint
            // both are black.
            ivIconSmall.setColorFilter(tintColor != null ? tintColor : Color.BLACK);

            TextView tvLabelSmall = (TextView)holderView.findViewById(R.id.tvLabelSmall);
            tvLabelSmall.setText(element.getText());

            Integer labelTintColor = element.getTintColor();
            tvLabelSmall.setTextColor(labelTintColor != null ? labelTintColor : Color.BLACK);

            CardView parentView = (CardView) holderView.findViewById(R.id.parentViewSmall);
            Integer backgroundColor = element.getBackgroundColor();
            // A missing background color leaves the card white.
            parentView.setCardBackgroundColor(backgroundColor != null ? backgroundColor : Color.WHITE);

            // Setting the listener on every bind replaces the one from the previous element, so a
            // recycled view reports the item it now shows.
            holderView.setOnClickListener(v -> getItemClickListener().invoke(element));
        }

        public Function1<HomeButton, Unit> getItemClickListener() {
            return itemClickListener;
        }
    }

    /**
     * View holder for a large button HomeButton.
     */
    public static final class LargeViewHolder extends HomeButtonViewHolder {
        public final Function1<HomeButton, Unit> itemClickListener;

        public LargeViewHolder(View itemView, Function1<? super HomeButton, Unit> itemClickListener) {
            super(itemView, itemClickListener, null);

            Intrinsics.checkNotNullParameter(itemView, "itemView");
            Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
            this.itemClickListener = (Function1<HomeButton, Unit>)itemClickListener;
        }

        @Override
        public void bind(final HomeButton element) {
            Intrinsics.checkNotNullParameter(element, "element");

            View holderView = itemView;
            // The large layout uses its own ids (ivIconLarge, tvLabelLarge, tvBadge,
            // parentViewLarge), which must exist in button_large.
            AppCompatImageView ivIconLarge = (AppCompatImageView) holderView.findViewById(R.id.ivIconLarge);
            ivIconLarge.setImageDrawable(ContextCompat.getDrawable(ivIconLarge.getContext(),
                IconResources.INSTANCE.getDrawableResByCode(element.getIconCode())));

            Integer tintColor = element.getTintColor();
            ivIconLarge.setColorFilter(tintColor != null ? tintColor : Color.BLACK);

            TextView tvLabelLarge = (TextView) holderView.findViewById(R.id.tvLabelLarge);
            tvLabelLarge.setText(element.getText());
            Integer labelTintColor = element.getTintColor();
            tvLabelLarge.setTextColor(labelTintColor != null ? labelTintColor : Color.BLACK);

            TextView tvBadge = (AppCompatTextView) holderView.findViewById(R.id.tvBadge);
            HomeButtonBadge badge = element.getBadge();

            // Starts as View.GONE (8) and becomes View.VISIBLE (0) only when the element has a
            // badge; it is set on every bind so a reused view never keeps an earlier item's badge.
            int badgeVisibility = 8;
            if (badge != null) {
                ((AppCompatTextView) holderView.findViewById(R.id.tvBadge)).setText(badge.getValue());
                badgeVisibility = 0;
            }
            tvBadge.setVisibility(badgeVisibility);

            // As in the small layout, a missing background color gives a white card.
            CardView parentCardView = (CardView) holderView.findViewById(R.id.parentViewLarge);
            Integer parentBackgroundColor = element.getBackgroundColor();
            parentCardView.setCardBackgroundColor(parentBackgroundColor != null ? parentBackgroundColor : Color.WHITE);

            holderView.setOnClickListener(v -> getItemClickListener().invoke(element));
        }

        public Function1<HomeButton, Unit> getItemClickListener() {
            return itemClickListener;
        }
    }

    /**
     * View holder for a list button HomeButton.
     */
    public static final class ListViewHolder extends HomeButtonViewHolder {
        public final Function1<HomeButton, Unit> itemClickListener;

        public ListViewHolder(View itemView, Function1<? super HomeButton, Unit> itemClickListener) {
            super(itemView, itemClickListener, null);

            Intrinsics.checkNotNullParameter(itemView, "itemView");
            Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");

            this.itemClickListener = (Function1<HomeButton, Unit>)itemClickListener;
        }

        @Override
        public void bind(final HomeButton element) {
            Intrinsics.checkNotNullParameter(element, "element");

            // Only the icon and label are bound for list entries; tint, label color and background
            // are not set here.
            View holderView = itemView;

            ((AppCompatImageView) holderView.findViewById(R.id.ivIconList)).setImageDrawable(ContextCompat.getDrawable(holderView.getContext(),
                    IconResources.INSTANCE.getDrawableResByCode(element.getIconCode())));

            ((TextView) holderView.findViewById(R.id.tvLabelList)).setText(element.getText());
            // As in the other holders, the listener is replaced on each bind and captures this
            // element.
            holderView.setOnClickListener(v -> getItemClickListener().invoke(element));
        }

        public Function1<HomeButton, Unit> getItemClickListener() {
            return itemClickListener;
        }
    }
}
