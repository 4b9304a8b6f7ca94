/*
 * Draws a divider inside the bottom strip of each visible RecyclerView child whose own adapter
 * view type is not in excludedViewTypes, the last child included. It walks the parent's children
 * in order and asks the adapter for each child's type by its adapter position. If no adapter is
 * set, nothing is drawn. Margins, height and color are resolved from resources once in the
 * constructor.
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
import androidx.core.view.ViewGroupKt;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class PreLoginDividerDecoration extends RecyclerView.ItemDecoration {
    public final Integer[] excludedViewTypes;
    public final int leftMargin;
    public final int rightMargin;
    public final int dividerHeight;
    public final Paint dividerPaint;

    public PreLoginDividerDecoration(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        // The single excluded type is a layout resource id, so exclusion works only when the
        // adapter reports layout ids as view types.
        this.excludedViewTypes = new Integer[]{R.layout.item_pre_login_group};
        this.leftMargin =
                context.getResources().getDimensionPixelSize(R.dimen.screen_horizontal_margin);
        this.rightMargin = context.getResources().getDimensionPixelSize(R.dimen.screen_horizontal_margin);
        this.dividerHeight = context.getResources().getDimensionPixelSize(
                R.dimen.gray_divider_height);
        Paint paint = new Paint();
        paint.setColor(ContextCompat.getColor(context, R.color.pre_login_divider_color));
        this.dividerPaint = paint;
    }

    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.Adapter adapterNullable = parent.getAdapter();
        if (adapterNullable != null) {
            RecyclerView.Adapter adapter = adapterNullable;
            Sequence<View> children = ViewGroupKt.getChildren(parent);
            int nextIndex = 0;
            Iterator<View> iterator = children.iterator();

            while(iterator.hasNext()) {
                // The iterator only drives the count; the child is fetched again by index through
                // getChildAt.
                iterator.next();
                int index = nextIndex++;
                // throwIndexOverflow is called only if the index counter wraps to a negative value.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }

                View childView = parent.getChildAt(index);
                // Unlike ExcludingDividerDecoration, the check uses the child's own type, so an
                // excluded child gets no divider under itself while the child above it still does.
                int itemViewType = adapter.getItemViewType(parent.getChildAdapterPosition(childView));
                if (!ArraysKt.contains(this.excludedViewTypes, itemViewType)) {
                    // The left edge is leftMargin from the parent's left and the right edge is
                    // rightMargin short of the child's right; both use the same
                    // screen_horizontal_margin dimension.
                    canvas.drawRect(new Rect(this.leftMargin,
                            childView.getBottom() - this.dividerHeight,
                            childView.getRight() - this.rightMargin,
                            childView.getBottom()),
                            this.dividerPaint);
                }
            }
        }
    }
}
