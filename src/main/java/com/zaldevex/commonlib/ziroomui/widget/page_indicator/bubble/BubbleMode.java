/*
 * Contract for one bubble indicator style: bind it to a ViewPager or ViewPager2, give it the page
 * count and colours, ask its pixel size, draw it on a Canvas, and detach it with destroy.
 */
package com.zaldevex.commonlib.ziroomui.widget.page_indicator.bubble;

import android.graphics.Canvas;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

public interface BubbleMode {

    void destroy();

    int getHeight();

    int getWidth();

    void onDraw(Canvas canvas);

    void setHighLightColor(int color);

    void setNormalColor(int color);

    void setRealCount(int count);

    void setViewPager(ViewPager viewPager);

    void setViewPager(ViewPager2 viewPager2);


}
