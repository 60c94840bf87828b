/*
 * Draws a line under each visible child of a RecyclerView, with a configurable paint color, height
 * value and margins. Drawing happens only in onDraw, and no item offsets are set, so no space is
 * reserved for the line.
 */
package com.gallera.housekeepermeeting.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LineItemDecoration extends RecyclerView.ItemDecoration {

    private int dividerHeight;
    private int marginBottom, marginTop, marginLeft, marginRight;
    /**
     * drawLine uses this paint's default stroke width; dividerHeight only moves the line's end
     * point.
     */
    private final Paint dividerPaint = new Paint();

    public void setDividerHeight(int h) {
        this.dividerHeight = h;
    }

    public void setDividerColor(int c) {
        this.dividerPaint.setColor(c);
    }

    public void setDividerMargin(int left, int top, int right, int bottom) {
        this.marginLeft = left;
        this.marginTop = top;
        this.marginRight = right;
        this.marginBottom = bottom;
    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        // The canvas is saved and restored around the loop so later drawing starts from the same
        // state.
        c.save();
        int width = parent.getWidth();
        //可视范围内的itemView个数
        int childSize = parent.getChildCount();

        //绘制分割线
        for (int i = 0; i < childSize; i++) {
            // Only attached children are visited, so off-screen items get no line.
            View child = parent.getChildAt(i);
            // child.getBottom() 为一个流的底 + dividerHeight 等于第二个流的顶
            c.drawLine(
                    0 + marginLeft,
                    child.getBottom() + marginTop,
                    width - marginRight,
                    child.getBottom() + this.dividerHeight - marginBottom,
                    this.dividerPaint
            );
        }

        c.restore();

    }
}
