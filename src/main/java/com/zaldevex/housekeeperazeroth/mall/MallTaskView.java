/*
 * Stacks its children top to bottom. onMeasure takes the width from the first child alone and the
 * height from every child's height and vertical margins plus top and bottom padding. onLayout puts
 * the first child at the left padding and margin and each later child at the x offset in
 * popPosition. setPopPosition changes that offset and requests a new pass, so the later children
 * shift sideways.
 */
package com.zaldevex.housekeeperazeroth.mall;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class MallTaskView extends ViewGroup {

    public MallTaskView(Context context) {
        this(context,null);
    }

    public MallTaskView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MallTaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Left coordinate, in pixels inside this view, for each child after the first; it stays 0
     * until setPopPosition is called.
     */
    private int popPosition;

    /**
     * 测量自定义ViewGroup的宽和高
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = 0;
        int height = 0;
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);

        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        // 计算子视图(childView)的宽和高
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        int childCount = getChildCount();
        // 宽度取第一个子视图，高度累加所有子视图
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            // Children inflated from XML or added without params get MyLayoutParams from the
            // overrides below, which is what lets this cast succeed.
            MarginLayoutParams layoutParams = (MarginLayoutParams) childView.getLayoutParams();
            if (i == 0) {
                width = getPaddingStart() + getPaddingEnd() + layoutParams.leftMargin + layoutParams.rightMargin + childView.getMeasuredWidth();
                height += getPaddingTop();
            }
            // With one child both branches run, so it gets top and bottom padding; with no
            // children width and height stay 0. Example: padding 10 and two 40 px children without
            // margins give 10+40+40+10 = 100.
            if (i == childCount - 1) {

                height += getPaddingBottom();
            }
            height += childView.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin;
        }


        // Only an EXACTLY spec overrides the content size; AT_MOST and UNSPECIFIED both report the
        // computed size unchanged.
        setMeasuredDimension(widthSpecMode == MeasureSpec.EXACTLY ? widthSpecSize : width,
                heightSpecMode == MeasureSpec.EXACTLY ? heightSpecSize : height);

    }

    /**
     * 设置布局中的所有子视图（childView）
     * layout()：调用onLayout，实现界面的布局【完成主要布局工作】
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        int height = 0;
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            int measuredWidth = childView.getMeasuredWidth();
            int measuredHeight = childView.getMeasuredHeight();
            MarginLayoutParams layoutParams = (MarginLayoutParams) childView.getLayoutParams();
            //子布局第一个，x的起始点加上paddingLeft
            int left;
            if (i == 0) {
                left = layoutParams.leftMargin + getPaddingLeft();
            }else{
                // Later children ignore their own left margin and the left padding.
                left = popPosition;
            }
            // The right edge adds paddingRight, so a child is laid out that much wider than it
            // measured.
            int right = left + measuredWidth + getPaddingRight();
            int top;
            if (i == 0) {
                top = height + layoutParams.topMargin + getPaddingTop();
            }else{
                top = height +layoutParams.topMargin;
            }
            //最后一个子布局，y轴总高度加上paddingBottom
            int bottom;
            if(i == getChildCount() - 1){
                bottom= top + measuredHeight + getPaddingBottom();
            }else {
                bottom = top + measuredHeight;
            }
            // This sets height to top plus measuredHeight, the child's bottom without the bottom
            // margin. Example: top padding 10, top margins 5 and a 40 px first child give a first
            // top of 15, height 55, and a second top of 60.
            height += top + measuredHeight - height ;
            childView.layout(left, top, right, bottom);
        }
    }

    public void setPopPosition(int popPosition){
        this.popPosition=popPosition;
        requestLayout();
    }

    /**
     * 指定ViewGroup所有子视图的值
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MyLayoutParams(getContext(), attrs);
    }


    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MyLayoutParams(p);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MyLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    public static class MyLayoutParams extends MarginLayoutParams {

        public MyLayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public MyLayoutParams(int width, int height) {
            super(width, height);
        }

        public MyLayoutParams(LayoutParams source) {
            super(source);
        }


    }
}
