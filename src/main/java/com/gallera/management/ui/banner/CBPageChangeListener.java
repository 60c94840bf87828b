/*
 * Keeps a row of page indicator images in step with a ViewPager. On each page selection, the image
 * at that position gets the second resource id and every other image gets the first. All three
 * page events are also passed on to an optional listener.
 */
package com.gallera.management.ui.banner;

import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class CBPageChangeListener implements ViewPager.OnPageChangeListener {
    private ArrayList<ImageView> imageViews;
    /**
     * Index 0 holds the unselected image and index 1 the selected one, so at least two entries are
     * required.
     */
    private int[] indicatorIds;
    private ViewPager.OnPageChangeListener pageChangeListener;

    public CBPageChangeListener(ArrayList<ImageView> ImageViews, int[] indicatorIds) {
        this.imageViews = ImageViews;
        this.indicatorIds = indicatorIds;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

        if(pageChangeListener!=null){
            pageChangeListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float arg1, int arg2) {

        if(pageChangeListener!=null){
            pageChangeListener.onPageScrolled(position,arg1,arg2);
        }
    }

    @Override
    public void onPageSelected(int position) {

        // The position must be a valid index into imageViews; with no images, only the forwarding
        // step runs.
        for (int i = 0; i < imageViews.size(); i++) {
            imageViews.get(position).setImageResource(indicatorIds[1]);
            if (position != i) {
                imageViews.get(i).setImageResource(indicatorIds[0]);
            }
        }


        if(pageChangeListener!=null){
            pageChangeListener.onPageSelected(position);
        }
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;

    }
}
