/*
 * Draws the filled part of a slider track between two thumbs as one anti-aliased horizontal line
 * at a fixed y. The stroke width is converted from dp to pixels once, in the constructor, and the
 * thumbs supply both ends at each draw.
 */
package com.gallera.workorder.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;

/**
 * 轨道上层进度线
 */
class ProgressLine {

    private final float strokeWidth;
    private final Paint paint;
    private final float y;

    ProgressLine(Context context, float y, float strokeWidthInDp, int color) {
        this.strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, strokeWidthInDp, context.getResources().getDisplayMetrics());
        this.paint = new Paint();
        paint.setColor(color);
        paint.setStrokeWidth(this.strokeWidth);
        paint.setAntiAlias(true);
        this.y = y;
    }

    void drawBetween(Canvas canvas, SliderThumb thumb1, SliderThumb thumb2) {
        // Goes from thumb1 to thumb2 in argument order, so the line covers the same span whichever
        // thumb is further left.
        canvas.drawLine(thumb1.getX(), y, thumb2.getX(), y, paint);
    }

}
