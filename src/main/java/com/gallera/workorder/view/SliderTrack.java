/*
 * Models a horizontal slider track split into equal steps with a tick at every step. drawTrack
 * paints the line and its ticks. getIndex and getThumbX map a thumb's free x to the nearest step
 * index and to that step's snapped x, so callers can snap a dragged thumb onto the scale.
 */
package com.gallera.workorder.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;

/**
 * 轨道
 *
 */
class SliderTrack {

    private final float left;
    private final float right;
    private final float centerY;
    private final float tickTop;
    private final float tickBottom;
    private final float tickHeight;
    private final Paint paint;

    private int stepCount;
    private float stepWidth;

    SliderTrack(Context context, float left, float centerY, float trackLength,
                int steps, float tickHeightInDp, float trackWidth, int trackColor) {
        this.left = left;
        this.right = this.left + trackLength;
        this.centerY = centerY;

        // steps counts ticks, so stepCount counts gaps between them. With steps 5 and a length of
        // 400, stepCount is 4 and stepWidth is 100. steps must be at least 2 for stepWidth to be
        // finite.
        this.stepCount = steps - 1;
        this.stepWidth = trackLength / this.stepCount;

        this.tickHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, tickHeightInDp, context.getResources().getDisplayMetrics());
        this.tickTop = this.centerY - this.tickHeight / 2;
        this.tickBottom = this.centerY + this.tickHeight / 2;

        paint = new Paint();
        paint.setColor(trackColor);
        paint.setStrokeWidth(trackWidth);
        paint.setAntiAlias(true);
    }

    void drawTrack(Canvas canvas) {
        // 轨道
        canvas.drawLine(left, centerY, right, centerY, paint);
        // 刻度
        drawTicks(canvas);
    }

    /**
     * 轨道左端x坐标
     */
    float getLeft() {
        return left;
    }

    /**
     * 轨道右端x坐标
     */
    float getRight() {
        return right;
    }

    /**
     * 根据{@link SliderThumb#getX()}值获取thumb吸附到最近刻度后的x坐标
     */
    float getThumbX(SliderThumb thumb) {
        // The index is clamped to 0..stepCount, so a thumb dragged past either end snaps to the
        // end tick.
        int index = getIndex(thumb);
        if (index < 0) {
            index = 0;
        } else if (index > stepCount) {
            index = stepCount;
        }
        return left + index * stepWidth;
    }

    /**
     * 根据{@link SliderThumb#getX()}值获取thumb对应刻度index
     */
    int getIndex(SliderThumb thumb) {
        // Adding half a step before the int cast rounds to the nearest tick. With left 0 and
        // stepWidth 100, x 149 gives 1.99, so 1, and x 151 gives 2. The cast cuts toward zero, so
        // x -80 gives 0, and only x below -150 gives -1.
        return (int) (((thumb.getX() - left) + stepWidth / 2) / stepWidth);
    }

    /**
     * 绘制刻度
     */
    private void drawTicks(Canvas canvas) {
        // The loop draws ticks 0..stepCount-1. The last tick is drawn at right itself, not at left
        // + stepCount × stepWidth, which float rounding can shift.
        for (int i = 0; i < stepCount; i++) {
            float tickX = left + i * stepWidth;
            canvas.drawLine(tickX, tickTop, tickX, tickBottom, paint);
        }
        // 最后一个刻度
        canvas.drawLine(right, tickTop, right, tickBottom, paint);
    }
}
