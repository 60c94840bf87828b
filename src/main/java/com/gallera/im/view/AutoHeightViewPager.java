/*
 * A ViewPager whose height follows the page currently shown. onMeasure lets ViewPager measure
 * normally, then re-measures the child at the current item's index. resolveHeight turns that
 * child's height into the pager's own according to the height spec. Selecting a page requests a
 * new layout so the height is recomputed, and the pager never intercepts touches.
 */
package com.gallera.im.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

public class AutoHeightViewPager extends ViewPager {

    public AutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(
                new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

                    @Override
                    public void onPageSelected(int position) {
                        requestLayout();
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {}
                });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The child whose index equals the current item is used; if there is none, resolveHeight
        // treats its height as 0.
        View tab = getChildAt(getCurrentItem());
        if (tab != null) {
            tab.measure(widthMeasureSpec, heightMeasureSpec);
        }
        int height = resolveHeight(heightMeasureSpec, tab);
        setMeasuredDimension(getMeasuredWidth(), height);
    }

    private int resolveHeight(int heightMeasureSpec, View view) {
        int result = MeasureSpec.getSize(heightMeasureSpec);
        int specMode = MeasureSpec.getMode(heightMeasureSpec);
        //EXACTLY 时直接使用给定的高度
        if (specMode != MeasureSpec.EXACTLY) {
            int childHeight = view != null ? view.getMeasuredHeight() : 0;
            // Example: AT_MOST 800 with a 500 px page gives 500, and with a 1000 px page gives
            // 800; UNSPECIFIED takes the page height unbounded.
            if (specMode == MeasureSpec.AT_MOST) {
                //wrap_content，取显示区域和计算出来的大小最小值
                result = Math.min(childHeight, result);
            } else {
                result = childHeight;
            }
        }
        return result;
    }

    public void updateHeight() {
        // Requires a ConstraintLayout parent; the cast fails with any other parent type.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        setLayoutParams(layoutParams);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }
}
