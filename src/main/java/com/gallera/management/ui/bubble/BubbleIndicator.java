/*
 * Contract for a page indicator that a host view sizes, colors, binds to a ViewPager with a page
 * count, draws and later detaches.
 */
package com.gallera.management.ui.bubble;

import android.graphics.Canvas;

import androidx.viewpager.widget.ViewPager;

public interface BubbleIndicator {
    int getWidth();

    int getHeight();

    void destroy();

    void setNormalColor(int color);

    void setHighLightColor(int color);

    void setViewPager(ViewPager viewPager);

    void setRealCount(int count);

    void onDraw(Canvas canvas);
}
