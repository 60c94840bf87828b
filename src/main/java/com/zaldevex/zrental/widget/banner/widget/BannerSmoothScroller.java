/*
 * Smooth scroller whose deceleration phase lasts a fixed share of the banner's scroll duration,
 * which it reads through the layout manager passed in.
 */
package com.zaldevex.zrental.widget.banner.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

class BannerSmoothScroller extends LinearSmoothScroller {
    VP2Banner.BannerLayoutManager manager;

    BannerSmoothScroller(VP2Banner.BannerLayoutManager layoutManager, Context context) {
        super(context);
        manager = layoutManager;
    }

    /**
     * A scrollDuration of 600 yields 398, because the cast truncates 398.64.
     */
    @Override
    //减速阶段的滚动时长，不随滚动距离变化
    protected int calculateTimeForDeceleration(int dx) {
        //取轮播滚动时长的 66.44%
        return (int) (this.manager.banner.scrollDuration * 0.6644);
    }
}
