/*
 * Keeps a row of page indicator images in step with a ViewPager and passes every page event on to
 * an optional second listener. When a page is selected, the image at that position gets
 * indicatorResIds[1] and every other image gets indicatorResIds[0]. Scroll events are forwarded
 * unchanged.
 */
package com.gallera.main.view.banner;

import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * ViewPager监听
 */

public class CBPageChangeListener implements ViewPager.OnPageChangeListener {
    private ViewPager.OnPageChangeListener pageChangeListener;
    private ArrayList<ImageView> indicatorViews;
    /**
     * Index 0 is the unselected image and index 1 the selected one, so at least two entries are
     * needed.
     */
    private int[] indicatorResIds;

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    public CBPageChangeListener(ArrayList<ImageView> indicatorViews, int[] indicatorResIds) {
        this.indicatorViews = indicatorViews;
        this.indicatorResIds = indicatorResIds;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // position must be a valid index into indicatorViews. For example, with 3 indicators and
        // position 1, view 1 ends with the selected image and views 0 and 2 with the unselected
        // one. An empty list skips the loop and only forwards the event.
        for (int i = 0; i < indicatorViews.size(); i++) {
            //选中状态
            indicatorViews.get(position).setImageResource(indicatorResIds[1]);

            if (position != i) {
                indicatorViews.get(i).setImageResource(indicatorResIds[0]);
            }
        }

        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(position);
        }
    }
}
