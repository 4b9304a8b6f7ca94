/*
 * Draws one antialiased straight line from the top-left to the bottom-right corner of its bounds,
 * with the stroke width read from a required line_width attribute and a black colour that
 * setLineColor can change.
 */
package com.valvivo.alvenix.view;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;

import com.valvivo.alvenix.camarero.R;

public final class DiagonalLineView extends android.view.View {
    public int lineColor = Color.parseColor("#000000");
    public final android.graphics.Paint paint;
    
    public DiagonalLineView(@org.jetbrains.annotations.NotNull()
    android.content.Context context, @org.jetbrains.annotations.Nullable()
    android.util.AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public DiagonalLineView(@org.jetbrains.annotations.NotNull()
    android.content.Context context, @org.jetbrains.annotations.Nullable()
    android.util.AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // defStyleAttr is passed on, so a theme style can also supply line_width.
        TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DiagonalLineView, defStyleAttr, 0);
        float lineWidth;
        try {
            // A missing line_width throws here; the finally block still recycles the array, and
            // the 1.0 default below is never used.
            if (!styledAttributes.hasValue(0)) {
                throw new IllegalStateException("Attribute 'line_width' must be defined");
            }
            lineWidth = styledAttributes.getDimension(0, 1.0F);
        } finally {
            styledAttributes.recycle();
        }
        Paint linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(lineWidth);
        paint = linePaint;
    }
    
    @java.lang.Override()
    public void onDraw(@org.jetbrains.annotations.NotNull()
    android.graphics.Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawLine(0.0F, 0.0F, getWidth(), getHeight(), paint);
    }
    
    /**
     * Updates the field and the paint together, then invalidate schedules onDraw with the new
     * colour.
     */
    public final void setLineColor(int color) {
        lineColor = color;
        paint.setColor(color);
        invalidate();
    }
}
