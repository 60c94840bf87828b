/*
 * Keeps a row of indicator dots in step with ViewPager page changes, and passes every page
 * callback on to an optional delegate.
 */
package com.gallera.commonlib.ui.banner;

import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class CBPageChangeListener implements ViewPager.OnPageChangeListener {

    private ViewPager.OnPageChangeListener delegate;

    private ArrayList<ImageView> imageViews;// 装载点点的ArrayList
    /**
     * Index 1 is the image for the selected dot and index 0 is the image for the others, so at
     * least two entries are needed.
     */
    private  int[] imageResIds;

    public CBPageChangeListener(ArrayList<ImageView> imageViews, int[] imageResIds) {
        this.imageViews = imageViews;
        this.imageResIds = imageResIds;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if(delegate!=null){
            delegate.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if(delegate!=null){
            delegate.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // position must be a valid index into imageViews. The selected dot gets imageResIds[1],
        // and every other dot gets imageResIds[0].
        for (int a = 0; a < imageViews.size(); a++) {
            imageViews.get(position).setImageResource(imageResIds[1]);

            if (position != a) {
                imageViews.get(a).setImageResource(imageResIds[0]);// 未选中
            }
        }

        // The delegate is told only after the dots are updated.
        if(delegate!=null){
            delegate.onPageSelected(position);
        }
    }

    /**
     * Replaces any earlier delegate; null stops forwarding.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener){
        this.delegate = listener;
    }
}
