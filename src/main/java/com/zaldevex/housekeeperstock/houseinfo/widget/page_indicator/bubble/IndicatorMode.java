/*
 * Contract between the bubble indicator view and a drawing mode: bind a ViewPager, set the page
 * count and colors, draw on a canvas, report its size, and detach.
 */
package com.zaldevex.housekeeperstock.houseinfo.widget.page_indicator.bubble;

import android.graphics.Canvas;

import androidx.viewpager.widget.ViewPager;

public interface IndicatorMode {

    void setViewPager(ViewPager viewPager);

    void setRealCount(int realCount);

    void onDraw(Canvas canvas);

    int getWidth();

    int getHeight();

    //释放，清除ViewPager的监听
    void destroy();

    void setNormalColor(int normalColor);

    void setHighLightColor(int highLightColor);
}
