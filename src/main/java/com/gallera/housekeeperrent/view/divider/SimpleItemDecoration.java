/*
 * Draws a thin filled rectangle under the bottom edge of each visible child of a RecyclerView,
 * inset horizontally by itemPadding at both ends. The line height defaults to 0.5dp converted to
 * pixels and the colour defaults to black; the setters change either one for the next draw.
 */
package com.gallera.housekeeperrent.view.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.util.DensityUtil;

public class SimpleItemDecoration extends RecyclerView.ItemDecoration {

    private int screenWidth;
    //  屏幕高，备用
    private int screenHeight;

    /**
     * Horizontal inset in pixels, applied at both ends of the line; it is zero until set, so lines
     * then span the full screen width.
     */
    private float itemPadding;

    private Paint paint;
    private int paintColor;
    private int decorationHeight;
    private Context context;

    public SimpleItemDecoration(Context context) {
        super();
        this.context = context;
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        paintColor = Color.BLACK;
        paint.setColor(paintColor);
        // The 0.5dp height is converted to pixels once here; setDecorationHeight recomputes it
        // with the stored context.
        decorationHeight = DensityUtil.dip2px(context, 0.5f);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

        super.onDraw(c, parent, state);
        // 绘制
        int childSize = parent.getChildCount();
        // Only children currently laid out are visited. No item offsets are reserved, so each line
        // is drawn over whatever sits just below the child. The right end uses the screen width,
        // not the parent's: on a 1080-pixel screen with padding 30, a line runs from x=30 to
        // x=1050.
        for (int i = 0; i < childSize; i++) {
            View child = parent.getChildAt(i);
            int bottom = child.getBottom();
            c.drawRect(itemPadding, bottom, screenWidth - itemPadding, bottom + decorationHeight, paint);
        }
    }

    public float getItem_padding() {
        return itemPadding;
    }

    public void setItem_padding(float itemPadding) {
        this.itemPadding = itemPadding;
    }

    public int getPaintColor() {
        return paintColor;
    }

    public void setPaintColor(int paintColor) {
        this.paintColor = paintColor;
        paint.setColor(paintColor);
    }

    /**
     * Takes the height in dp and converts it to pixels at once.
     */
    public void setDecorationHeight(float height) {
        this.decorationHeight = DensityUtil.dip2px(context, height);
    }


}
