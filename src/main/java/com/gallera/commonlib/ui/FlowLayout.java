/*
 * Arranges children left to right and wraps to a new row when the next child, margins included,
 * would pass the view's width. onMeasure walks the children once to total the widest row and the
 * summed row heights. onLayout then regroups the visible children into rows and rowHeights and
 * places them row by row. Both passes read every child's params as MarginLayoutParams, which the
 * layout-params overrides below provide.
 */
package com.gallera.commonlib.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式布局
 */

public class FlowLayout extends ViewGroup {

    /**
     * Visible children grouped per row and rebuilt on each onLayout call; entry i here pairs with
     * entry i of rowHeights.
     */
    private List<List<View>> rows = new ArrayList<>();
    private List<Integer> rowHeights = new ArrayList<>();


    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * addView passes params that fail checkLayoutParams here, so such children keep their width
     * and height but get zero margins.
     */
    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.MATCH_PARENT);
    }

    /**
     * Only MarginLayoutParams pass, so the casts in onMeasure and onLayout find margin fields.
     */
    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);


        int lineWidth = 0;
        int lineHeight = 0;
        int viewCount = getChildCount();

        int measureWidth = 0;
        int measureHeight = 0;

        for (int i = 0; i < viewCount; i++) {
            View childView = getChildAt(i);
            // Children are measured against this view's own specs, so their margins are not taken
            // off the space they may use.
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);

            MarginLayoutParams childLp = (MarginLayoutParams) childView.getLayoutParams();
            boolean gone = childView.getVisibility() == View.GONE;
            int childWidth = gone ? 0 : childView.getMeasuredWidth() + childLp.leftMargin + childLp.rightMargin;
            int childHeight = gone ? 0 : childView.getMeasuredHeight() + childLp.topMargin + childLp.bottomMargin;
            // Wraps when the child would overflow; e.g. with width 300 and children 120, 120, 120
            // wide (margins included) and 40, 50, 30 tall, the third starts a new row, giving
            // measureWidth 240 and height 50 so far, then 80 once the last row is added.
            if (!gone && lineWidth + childWidth > width) {
                measureWidth = Math.max(measureWidth, Math.max(lineWidth, childWidth));
                measureHeight += lineHeight;
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }

            // The last row is only added here, after the final child; with no children
            // measureWidth and measureHeight stay 0.
            if (i == viewCount - 1) {
                measureWidth = Math.max(measureWidth, lineWidth);
                measureHeight += lineHeight;
            }

        }

        // An EXACTLY spec wins; otherwise the wrapped content size is used, even when it is larger
        // than the given size.
        measureWidth = widthMode == MeasureSpec.EXACTLY ? width : measureWidth;
        measureHeight = heightMode == MeasureSpec.EXACTLY ? height : measureHeight;
        setMeasuredDimension(measureWidth, measureHeight);


    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        rows.clear();
        rowHeights.clear();

        int width = getWidth();
        List<View> views = new ArrayList<>();
        int lineWidth = 0;
        int lineHeight = 0;

        int viewCount = getChildCount();
        for (int i = 0; i < viewCount; i++) {
            View childView = getChildAt(i);
            if (childView.getVisibility() == View.GONE) {
                continue;
            }
            MarginLayoutParams childLp = (MarginLayoutParams) childView.getLayoutParams();

            int childMeasureWidth = childView.getMeasuredWidth();
            int childMeasureHeight = childView.getMeasuredHeight();
            //横向是否超出
            if (lineWidth + childMeasureWidth + childLp.leftMargin + childLp.rightMargin > width) {
                // Closes the current row before this child; if the first visible child is already
                // wider than the view, an empty row of height 0 is stored ahead of it.
                rowHeights.add(lineHeight);
                rows.add(views);

                lineWidth = 0;
                lineHeight = 0;
                views = new ArrayList<>();
            }

            lineWidth += childMeasureWidth + childLp.leftMargin + childLp.rightMargin;
            //每一行的高度是其中最高item的高度
            lineHeight = Math.max(lineHeight, childMeasureHeight + childLp.topMargin + childLp.bottomMargin);
            views.add(childView);
        }

        //最后一行的数据
        rowHeights.add(lineHeight);
        // The last row is always stored, so with no visible children rows holds one empty list.
        rows.add(views);


        //进行摆放
        int rowCount = rows.size();
        int left = 0;
        int top = 0;
        for (int i = 0; i < rowCount; i++) {
            List<View> rowViews = rows.get(i);
            int rowHeight =rowHeights.get(i);
            for (int j = 0; j < rowViews.size(); j++) {
                View childView = rowViews.get(j);
                // GONE children are left out when rows are grouped; here they are not
                // placed and add no width.
                if (childView.getVisibility() == View.GONE) {
                    continue;
                }
                MarginLayoutParams childLp = (MarginLayoutParams) childView.getLayoutParams();

                int lc = left + childLp.leftMargin;
                int tc = top + childLp.topMargin;

                int rc = lc + childView.getMeasuredWidth();
                int bc = tc + childView.getMeasuredHeight();

                childView.layout(lc, tc, rc, bc);
                left += childView.getMeasuredWidth() + childLp.rightMargin + childLp.leftMargin;
            }

            left = 0;//重置
            // Each row moves down by its stored height, which already includes the tallest child's
            // vertical margins.
            top += rowHeight;
        }

    }
}
