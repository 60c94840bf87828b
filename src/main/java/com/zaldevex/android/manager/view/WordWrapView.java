/*
 * Lays out children left to right in rows, and starts a new row when the next child would pass the
 * width limit. onMeasure pads each child, measures it at its natural size and counts the rows.
 * onLayout repeats the same running right-edge walk to place the children with 20 px gaps.
 */
package com.zaldevex.android.manager.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 *   自动换行的 流式布局
 */

public class WordWrapView extends ViewGroup {
    public WordWrapView(Context context) {
        super(context);
    }

    public WordWrapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public WordWrapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        int maxRight = r - l;
        int childRight = 20;
        int row = 1;
        for (int i = 0; i <childCount ; i++) {
            View childView = getChildAt(i);
            int viewW = childView.getMeasuredWidth();
            int viewH = childView.getMeasuredHeight();
            int itemWidth = viewW + 20;
            childRight += itemWidth;
            if(childRight > maxRight){
                ++row;
                childRight = itemWidth;
            }

            // The bottom of row n is n times (height + 20), using this child's own height.
            int childBottom = (viewH + 20) * row;
            if(i == 0){
                // The first child is pulled 20 px left, so a 100 px child spans 20 to 120 and the
                // next 100 px child spans 160 to 260. Wrapping here compares against the full
                // width r - l.
                childView.layout(childRight - viewW - 20,
                        childBottom - viewH,
                        childRight - 20,
                        childBottom);
            }else{
                childView.layout(childRight - viewW,
                        childBottom - viewH,
                        childRight,
                        childBottom);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int maxLeft = MeasureSpec.getSize(widthMeasureSpec) - 20 * 2;
        int childCount = getChildCount();
        int maxTop = 0;
        int childRight = 20;
        int row = 1;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            child.setPadding(20, 10, 20, 10);
            // Zero specs are UNSPECIFIED, so each child takes its natural size, including the
            // padding just set.
            child.measure(0, 0);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            childRight += (childWidth + 20);
            if (childRight > maxLeft){
                row++;
                childRight = childWidth + 20;
            }
            // The height is the last child's height plus 20, times the row count. For example, a
            // width of 400 leaves a limit of 360, and 100 px children reach 380 on the third
            // child, which starts row 2.
            maxTop = (childHeight + 20) * row;

        }

        setMeasuredDimension(maxLeft, maxTop);
    }
}
