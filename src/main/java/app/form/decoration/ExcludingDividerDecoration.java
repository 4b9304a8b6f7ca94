/*
 * Draws a thin divider along the bottom of each visible RecyclerView child except the last,
 * skipping it whenever the following child's adapter view type is in the excluded list. Margins,
 * divider height and color come from resources read once in the constructor. onDraw paints onto
 * the canvas before the items themselves are drawn.
 */
package app.form.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valvivo.alvenix.camarero.R;

import androidx.core.content.ContextCompat;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class ExcludingDividerDecoration extends RecyclerView.ItemDecoration {
    public final Integer[] excludedViewTypes;
    public final int leftMargin;
    public final int rightMargin;
    public final int dividerHeight;
    public final Paint dividerPaint;

    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // With fewer than two children this is zero or negative, and nothing is drawn.
        int lastChildPosition = parent.getChildCount() - 1;
        if (lastChildPosition > 0) {
            int i = 0;

            Integer nextViewType;
            do {
                // currentIndex is the child that may get a divider, while i now points at the
                // child after it; with four children the pairs are (0,1), (1,2) and (2,3).
                int currentIndex = i++;
                RecyclerView.Adapter adapter = parent.getAdapter();
                if (adapter == null) {
                    // With no adapter every step is skipped, so no divider appears.
                    nextViewType = null;
                } else {
                    nextViewType = adapter.getItemViewType(parent.getChildAdapterPosition(parent.getChildAt(i)));
                }

                // no divider is drawn above a child of an excluded view type
                if (nextViewType != null && !ArraysKt.contains(this.excludedViewTypes, nextViewType)) {
                    View currentView = parent.getChildAt(currentIndex);
                    // The rectangle fills the bottom dividerHeight pixels of the child, running
                    // from leftMargin measured from the parent's left to rightMargin short of the
                    // child's right edge.
                    Rect rect = new Rect(this.leftMargin, currentView.getBottom() - this.dividerHeight, currentView.getRight() - this.rightMargin, currentView.getBottom());
                    canvas.drawRect(rect, this.dividerPaint);
                }
            } while(i < lastChildPosition);

        }
    }

    public ExcludingDividerDecoration(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        // These view types are layout resource ids, so matching relies on the adapter's
        // getItemViewType returning these layout ids.
        this.excludedViewTypes = new Integer[]{R.layout.account_info_header, R.layout.account_info_button};
        this.leftMargin = context.getResources().getDimensionPixelSize(R.dimen.margin_double);
        this.rightMargin = context.getResources().getDimensionPixelSize(R.dimen.margin_double);
        this.dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.gray_divider_height);
        Paint paint = new Paint();
        paint.setColor(ContextCompat.getColor(context, R.color.divider_color));
        this.dividerPaint = paint;
    }
}
