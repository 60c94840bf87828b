/*
 * Draws a thin horizontal divider above each RecyclerView row, split into three segments: a middle
 * line in the divider colour, inset by leftOffset and rightOffset, with edge-coloured pieces
 * filling the insets on both sides. getItemOffsets reserves dividerHeight pixels above every item,
 * and onDraw paints into that gap on the canvas beneath the children. Colours are stored as
 * resource ids and resolved through the stored context on each draw. The first headerCount
 * attached children get no divider painted.
 */
package com.zaldevex.ziroomcustomer.im.widget.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.commonlib.utils.DensityUtils2;
import com.zaldevex.ziroomcustomer.R;

/**
 * 水平分割线
 */
public class HorizontalItemDecoration extends RecyclerView.ItemDecoration {
    /** 设置左面的偏移量 */
    private int leftOffset;
    /** 设置右面的偏移量 */
    private int rightOffset;
    /** 分割线的高度 */
    private int dividerHeight;
    /** 绘制分割线的画笔 */
    private Paint dividerPaint;
    /**
     * Used only to resolve the two colour resource ids when drawing.
     */
    private Context context;
    /** 分割线的颜色 */
    private int dividerColor;
    /**
     * Colour resource id for the two side segments that fill the left and right insets.
     */
    private int edgeColor;
    /**
     * Attached children whose index is below this value get no divider painted, though
     * getItemOffsets still reserves their gap.
     */
    private int headerCount;

    /**
     * Defaults are 20dp insets on each side, a 0.5dp line, font_03 for the middle and color_266CEE
     * for the edges, with no header rows.
     */
    public HorizontalItemDecoration(Context context) {
        leftOffset = DensityUtils2.dp2px(20);
        rightOffset = DensityUtils2.dp2px(20);
        dividerHeight = DensityUtils2.dp2px(0.5f);
        dividerPaint = new Paint();
        dividerColor = R.color.font_03;
        edgeColor = R.color.color_266CEE;
        headerCount = 0;

        this.context = context;
    }

    /**
     * dividerColor must be a colour resource id, not an ARGB value, because onDraw passes it to
     * ContextCompat.getColor.
     */
    public HorizontalItemDecoration(Context context, int dividerColor) {
        leftOffset = DensityUtils2.dp2px(20);
        rightOffset = DensityUtils2.dp2px(20);
        dividerHeight = DensityUtils2.dp2px(0.5f);
        dividerPaint = new Paint();
        this.dividerColor = R.color.font_03;
        this.edgeColor = R.color.color_266CEE;
        this.headerCount = 0;

        this.context = context;
        this.dividerColor = dividerColor;
    }

    public HorizontalItemDecoration(Context context, int dividerColor, int headerCount) {
        leftOffset = DensityUtils2.dp2px(20);
        rightOffset = DensityUtils2.dp2px(20);
        dividerHeight = DensityUtils2.dp2px(0.5f);
        dividerPaint = new Paint();
        this.dividerColor = R.color.font_03;
        this.edgeColor = R.color.color_266CEE;
        this.headerCount = 0;

        this.context = context;
        this.dividerColor = dividerColor;
        this.headerCount = headerCount;
    }

    /**
     * Offsets and height are used as given, in pixels, with no dp conversion; leftOffset is
     * applied to both sides so the line stays centred.
     */
    public HorizontalItemDecoration(Context context, int leftOffset, int dividerHeight, int dividerColor, int headerCount) {
        dividerPaint = new Paint();
        edgeColor = R.color.color_266CEE;

        this.context = context;
        this.leftOffset = leftOffset;
        rightOffset = leftOffset;
        this.dividerHeight = dividerHeight;
        this.dividerColor = dividerColor;
        this.headerCount = headerCount;
    }

    /**
     * Like the five-argument form but with separate left and right insets, all in pixels.
     */
    public HorizontalItemDecoration(Context context, int leftOffset, int rightOffset, int dividerHeight, int dividerColor, int headerCount) {
        dividerPaint = new Paint();
        edgeColor = R.color.color_266CEE;

        this.context = context;
        this.leftOffset = leftOffset;
        this.rightOffset = rightOffset;
        this.dividerHeight = dividerHeight;
        this.dividerColor = dividerColor;
        this.headerCount = headerCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the top inset is set; left, right and bottom stay 0, so rows keep their full width.
        super.getItemOffsets(outRect, view, parent, state);
        //在item上方留出分割线的高度
        outRect.set(0, dividerHeight, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        //设置抗锯齿
        dividerPaint.setAntiAlias(true);
        // Counts only attached (visible) children, so headerCount is compared with a child's index
        // on screen, not its adapter position.
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (i >= headerCount) {
                View view = parent.getChildAt(i);
                int top = view.getTop();
                int right = parent.getWidth();
                //分割线的颜色
                dividerPaint.setColor(ContextCompat.getColor(context, dividerColor));
                // Example: parent width 1080, offsets 60, height 2, child top 300 gives a middle
                // rect of (60, 298, 1020, 300), sitting in the gap reserved above the child.
                Rect rect = new Rect(leftOffset, top - dividerHeight, right - rightOffset, top);
                c.drawRect(rect, dividerPaint);
                dividerPaint.setColor(ContextCompat.getColor(context, edgeColor));
                // With the same numbers the left edge piece is (0, 298, 60, 300); with leftOffset
                // 0 it is empty and draws nothing.
                Rect rectLeft = new Rect(0, top - dividerHeight, leftOffset, top);
                c.drawRect(rectLeft, dividerPaint);
                dividerPaint.setColor(ContextCompat.getColor(context, edgeColor));
                // Right edge piece (1020, 298, 1080, 300) in the example, so the three segments
                // together span the full parent width.
                Rect rectRight = new Rect(right - rightOffset, top - dividerHeight, right, top);
                c.drawRect(rectRight, dividerPaint);
            }
        }
    }

}
