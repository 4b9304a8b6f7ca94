/*
 * Parses the colour strings once with Color.parseColor, then each draw fills the bounds with the
 * first colour and paints the second, or all of them, over it as the pattern asks. PLAIN, or fewer
 * than two colours, stops at the fill, and any type other than PLAIN, HALVED and DIAGONAL falls
 * through to the stripes.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.util.List;

import app.racing.model.PatternType;

/**
 * A runner's silk behind its program number: the signature's colours laid out in its pattern (one plain colour,
 * two halves, a diagonal split, or vertical stripes through all the colours).
 */
public final class PatternDrawable extends Drawable {
    private final PatternType patternType;
    private final int[] colors;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PatternDrawable(PatternType patternType, List<String> colors) {
        this.patternType = patternType;
        // An empty list still gets one slot, set to transparent below, so draw can always read
        // colors[0]. A string that parseColor doesn't know throws IllegalArgumentException here.
        this.colors = new int[colors.isEmpty() ? 1 : colors.size()];
        for (int i = 0; i < colors.size(); i++) {
            this.colors[i] = Color.parseColor(colors.get(i));
        }
        if (colors.isEmpty()) {
            this.colors[0] = Color.TRANSPARENT;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        paint.setColor(colors[0]);
        canvas.drawRect(bounds, paint);
        if (colors.length < 2 || patternType == PatternType.PLAIN) {
            return;
        }
        paint.setColor(colors[1]);
        if (patternType == PatternType.HALVED) {
            canvas.drawRect(bounds.centerX(), bounds.top, bounds.right, bounds.bottom, paint);
        } else if (patternType == PatternType.DIAGONAL) {
            Path path = new Path();
            // The triangle runs right-top, right-bottom, left-bottom, so the second colour covers
            // the lower-right half below the diagonal.
            path.moveTo(bounds.right, bounds.top);
            path.lineTo(bounds.right, bounds.bottom);
            path.lineTo(bounds.left, bounds.bottom);
            path.close();
            canvas.drawPath(path, paint);
        } else {
            // Five equal stripes whose colours cycle through the list: with three colours and a
            // width of 100 px, the stripes are 20 px each in colours 0, 1, 2, 0, 1.
            float width = bounds.width() / 5f;
            for (int i = 0; i < 5; i++) {
                paint.setColor(colors[i % colors.length]);
                canvas.drawRect(bounds.left + i * width, bounds.top, bounds.left + (i + 1) * width, bounds.bottom, paint);
            }
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
