/*
 * Computes per-item offsets that give a grid of spanCount columns equal gaps of spacing pixels,
 * either with outer edges (includeEdge) or only between cells. The column comes from the adapter
 * position modulo spanCount. The left and right shares are split with integer division, so
 * neighbouring cells add up to spacing.
 */
package app.form.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int spacing;
    public final boolean includeEdge;

    // default-argument constructor: bit 4 of the mask selects the default includeEdge = false
    public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge, int defaultsMask, DefaultConstructorMarker marker) {
        this(spanCount, spacing, (defaultsMask & 4) != 0 ? false : includeEdge);
    }

    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int position = parent.getChildAdapterPosition(view);
        int column = position % this.spanCount;
        if (this.includeEdge) {
            // With spanCount 3 and spacing 12, columns 0, 1 and 2 get left 12, 8 and 4 and right
            // 4, 8 and 12, so every gap and both outer edges measure 12.
            outRect.left = this.spacing - column * this.spacing / this.spanCount;
            outRect.right = (column + 1) * this.spacing / this.spanCount;
            if (position < this.spanCount) {
                outRect.top = this.spacing;
            }

            outRect.bottom = this.spacing;
        } else {
            // With the same numbers, left is 0, 4 and 8 and right is 8, 4 and 0, leaving 12
            // between cells and nothing at the outer edges; only rows after the first get a top
            // gap.
            outRect.left = column * this.spacing / this.spanCount;
            outRect.right = this.spacing - (column + 1) * this.spacing / this.spanCount;
            if (position >= this.spanCount) {
                outRect.top = this.spacing;
            }
        }
    }

    public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
        super();
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }
}
