/*
 * Keeps a row of indicator images in step with a ViewPager. On page selection, the selected
 * indicator gets the second resource and every other one gets the first. All three pager callbacks
 * are then forwarded to an optional delegate.
 */
package com.gallera.housekeepermeeting.ui.banner;

import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * Description: 接收页面改变事件，改变indicator样式
 */
public class CBPageChangeListener implements ViewPager.OnPageChangeListener {

    /**
     * One image per page, indexed by page position, so every selected position must be below the
     * list size.
     */
    private ArrayList<ImageView> indicators;
    /**
     * Index 0 is the unselected image and index 1 the selected one.
     */
    private int[] indicatorResId;
    private ViewPager.OnPageChangeListener delegateListener;

    public CBPageChangeListener(ArrayList<ImageView> indicators, int[] indicatorResId) {
        this.indicators = indicators;
        this.indicatorResId = indicatorResId;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (null != delegateListener) {
            delegateListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < indicators.size(); i++) {
            // For example, with three indicators and position 1: index 1 gets resource [1], and
            // indexes 0 and 2 get resource [0].
            indicators.get(position).setImageResource(indicatorResId[1]);
            if (position != i) {
                indicators.get(i).setImageResource(indicatorResId[0]);
            }
        }
        if (null != delegateListener) {
            delegateListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (null != delegateListener) {
            delegateListener.onPageScrollStateChanged(state);
        }
    }

    /**
     * Replaces any earlier delegate; passing null stops forwarding.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        this.delegateListener = onPageChangeListener;
    }
}
