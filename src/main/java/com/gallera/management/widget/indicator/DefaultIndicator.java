/*
 * Shows a row of image dots, one per page, with one dot drawn in the selected drawable and the
 * rest in the unselected one. createIndicator builds the views and keeps them in imageViews.
 * onPageSelected later walks that list to swap drawables, so it must run only after
 * createIndicator has been called at least once, because imageViews starts null. The two scroll
 * callbacks do nothing.
 */
package com.gallera.management.widget.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.gallera.management.R;

import java.util.ArrayList;
import java.util.List;

public class DefaultIndicator extends LinearLayout {
    private int selectedResId = R.drawable.bg_tabitem_shape_red;//选中的图片
    private int unselectedResId = R.drawable.bg_tabitem_shape_default;//未选中的图片

    private int itemMargin = 20;//图片间距
    private int itemSize;//图片大小
    private int itemWidth;//未选中图片宽度
    private int itemHeight;//未选中图片高度
    private int activeWidth;//选中图片宽度
    private int activeHeight;//选中图片高度
    private List<ImageView> imageViews;
    private DisplayMetrics displayMetrics;

    public DefaultIndicator(Context context) {
        this(context, null);
    }

    public DefaultIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DefaultIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        displayMetrics = context.getResources().getDisplayMetrics();

        // Sizes come from the screen width in pixels with integer division. A 1080 px wide screen
        // gives 1080 / 80 = 13, and the width, height and both active sizes all equal that value.
        itemSize = displayMetrics.widthPixels / 80;
        itemWidth = itemSize;
        itemHeight = itemWidth;
        activeHeight = itemHeight;
        activeWidth = activeHeight;
    }

    public void createIndicator(int count) {
        // A fresh list plus removeAllViews lets a repeat call with a new count replace the old
        // dots. A count of zero or less leaves the row empty.
        imageViews = new ArrayList<>();
        removeAllViews();
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams layoutParams;
            if (i == 0) {
                layoutParams =
                        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                imageView.setImageResource(selectedResId);
            } else {
                layoutParams =
                        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                imageView.setImageResource(unselectedResId);
            }
            // These are raw pixels, so neighbouring dots sit 5 + 5 = 10 px apart on any screen
            // density.
            layoutParams.leftMargin = 5;
            layoutParams.rightMargin = 5;
            imageViews.add(imageView);
            addView(imageView, layoutParams);
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    public void onPageSelected(int position) {
        //未选中
        LinearLayout.LayoutParams unLayoutParams =
                new LinearLayout.LayoutParams(itemWidth, itemHeight);
        unLayoutParams.leftMargin = itemMargin;
        unLayoutParams.rightMargin = itemMargin;
        //选中
        LinearLayout.LayoutParams selectedLayoutParams =
                new LinearLayout.LayoutParams(activeWidth, activeHeight);
        selectedLayoutParams.leftMargin = itemMargin;
        selectedLayoutParams.rightMargin = itemMargin;

        for (int i = 0; i < imageViews.size(); i++) {

            // Only the view whose index equals position gets the selected drawable. A position
            // outside 0 to size minus one leaves every dot unselected.
            if (position != i) {
                imageViews.get(i).setImageResource(unselectedResId);
            } else {
                imageViews.get(i).setImageResource(selectedResId);
            }
        }
    }

    public void onPageScrollStateChanged(int state) {

    }
}
