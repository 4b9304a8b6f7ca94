/*
 * Adds a fixed spacing to every list item except the one at adapter position 0, on the side picked
 * by orientation.
 */
package app.form.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ListSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final int orientation;

    // default-argument constructor: bit 2 of the mask selects the default orientation = 1
    public ListSpacingDecoration(int spacing, int orientation, int defaultsMask, DefaultConstructorMarker marker) {
        this(spacing, (defaultsMask & 2) != 0 ? 1 : orientation);
    }

    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int itemPosition = parent.getChildAdapterPosition(view);
        if (itemPosition != 0) {
            // The values 0 and 1 equal RecyclerView.HORIZONTAL and RecyclerView.VERTICAL; any
            // other orientation leaves outRect unchanged.
            switch(this.orientation) {
                case 0:
                    // In orientation 0 the gap goes on the right of each item from position 1 on,
                    // so the first item has no gap on either side.
                    outRect.right = this.spacing;
                    return;
                case 1:

                    // In orientation 1 with spacing 16, every item but the first gets 16 pixels
                    // above it, giving one gap between each neighbouring pair.
                    outRect.top = this.spacing;
                    return;
            }
        }

    }

    public ListSpacingDecoration(int spacing, int orientation) {
        super();
        this.spacing = spacing;
        this.orientation = orientation;
    }
}
