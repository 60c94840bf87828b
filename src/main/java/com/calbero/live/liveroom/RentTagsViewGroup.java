/*
 * Lays out tags in a single horizontal row. Measuring places children side by side, and layout
 * positions them left to right, skipping RentTagView children whose checkVisible rejects their
 * measured width. onMeasure sums each child's measured width with its left and right margins and
 * takes the tallest child as the height, unless a spec is EXACTLY. onLayout moves a running x
 * offset across the children, placing each at its left and top margin. A rejected tag is laid out
 * at zero size and leaves the offset unchanged, so the next child takes its place.
 */
package com.calbero.live.liveroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * 租房标签容器
 */
public class RentTagsViewGroup extends LinearLayout {

    public RentTagsViewGroup(Context context) {
        super(context);
    }

    public RentTagsViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RentTagsViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Running width already used, passed as widthUsed so each child is measured against the
        // space left after the earlier ones.
        int modelWidth = 0;
        int modelHeight = 0;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (null == child) {
                continue;
            }
            // 已占用的宽度计入测量，子 View 的 margin 也一并计算
            measureChildWithMargins(child, widthMeasureSpec, modelWidth, heightMeasureSpec, 0);

            int realWidth;
            int leftMargin;
            int rightMargin;
            ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
            // Margins are read only from LinearLayout.LayoutParams; any other params count as zero
            // margin.
            if (layoutParams instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams marginParams = (LinearLayout.LayoutParams) layoutParams;
                leftMargin = marginParams.leftMargin;
                rightMargin = marginParams.rightMargin;
            } else {
                leftMargin = 0;
                rightMargin = 0;
            }

            // Example: a child 80 wide with margins of 4 and 6 adds 90 to modelWidth.
            realWidth = leftMargin + child.getMeasuredWidth() + rightMargin;
            modelWidth += realWidth;
            // The height is the tallest measured child height, without top or bottom margins.
            modelHeight = Math.max(modelHeight, child.getMeasuredHeight());
        }
        // Only EXACTLY uses the given size. AT_MOST and UNSPECIFIED use the content sums, so with
        // AT_MOST 200 and children totalling 250 the group reports 250.
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? width : modelWidth, heightMode == MeasureSpec.EXACTLY ? height : modelHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childrenCount = getChildCount();
        if (childrenCount == 0) {
            return;
        }
        // Child coordinates are relative to this group, so the row starts at 0 rather than at l.
        int xStart = 0;
        for (int i = 0; i < childrenCount; i++) {
            View child = getChildAt(i);
            if (null == child) {
                continue;
            }
            int leftMargin;
            int rightMargin;
            // The default is 0 because only LinearLayout params carry a top margin. Children are
            // top-aligned, offset by their own top margin.
            int topMargin = 0;

            ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
            if (layoutParams instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams marginParams = (LinearLayout.LayoutParams) layoutParams;
                leftMargin = marginParams.leftMargin;
                topMargin = marginParams.topMargin;
                rightMargin = marginParams.rightMargin;
            } else {

                leftMargin = 0;
                rightMargin = 0;
            }
            int left = xStart + leftMargin;
            // checkVisible 为 false 的标签不占位置
            if (child instanceof RentTagView) {
                boolean visible = ((RentTagView) child).checkVisible(child.getMeasuredWidth());
                if (visible) {
                    child.layout(left, topMargin, left + child.getMeasuredWidth(), topMargin + child.getMeasuredHeight());
                    // Advancing past the right margin keeps the next child's left margin separate
                    // from this one's.
                    xStart = left + child.getMeasuredWidth() + rightMargin;
                } else {
                    // A zero rectangle at the origin gives the rejected tag no drawing area, and
                    // xStart is not advanced.
                    child.layout(0, 0, 0, 0);
                }
            } else {
                child.layout(left, topMargin, left + child.getMeasuredWidth(), topMargin + child.getMeasuredHeight());
                xStart = left + child.getMeasuredWidth() + rightMargin;
            }
        }
    }
}
