/*
 * Paints a divider inside the bottom strip of every visible RecyclerView child, the last one
 * included, with no check on view type. The start and end insets are dimension resource ids turned
 * into pixels once in the constructor, and null means no inset. The color is a color resource id.
 * The default-argument constructor fills in no insets and the shared divider color.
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

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class InsetDividerDecoration extends RecyclerView.ItemDecoration {
    public final int startInset;
    public final int endInset;
    public final int dividerHeight;
    public final Paint dividerPaint;

    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        Iterator<View> iterator = ViewGroupKt.getChildren(parent).iterator();

        while(iterator.hasNext()) {
            View view = iterator.next();
            // The left edge is startInset from the parent's left, not from the child's, and the
            // right edge is endInset short of the child's right; the height is dividerHeight,
            // ending at the child's bottom.
            canvas.drawRect(new Rect(this.startInset, view.getBottom() - this.dividerHeight, view.getRight() - this.endInset, view.getBottom()), this.dividerPaint);
        }

    }
    public InsetDividerDecoration(Context context, Integer startInset, Integer endInset,
                                  int dividerColorId) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        // Both values are resource ids, not pixels; a null id yields 0, so the divider then runs
        // from the parent's left to the child's right edge.
        this.startInset = startInset == null ? 0 : context.getResources().getDimensionPixelSize(startInset);
        this.endInset = endInset == null ? 0 : context.getResources().getDimensionPixelSize(endInset);
        this.dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.gray_divider_height);
        Paint paint = new Paint();
        paint.setColor(ContextCompat.getColor(context, dividerColorId));
        this.dividerPaint = paint;
    }

    // default-argument constructor: mask bits 2, 4 and 8 select the defaults of the last three arguments
    public InsetDividerDecoration(Context context, Integer startInset, Integer endInset, int dividerColorId, int defaultsMask, DefaultConstructorMarker marker) {
        this(context,
                (defaultsMask & 2) != 0 ? null : startInset,
                (defaultsMask & 4) != 0 ? null : endInset,
                (defaultsMask & 8) != 0 ? R.color.divider_color : dividerColorId);
    }
}
