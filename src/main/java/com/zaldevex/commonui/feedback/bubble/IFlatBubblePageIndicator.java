/*
 * Contract for a page-indicator drawing mode; the banner view hands it sizing, drawing, colours,
 * page count and pager binding.
 */
package com.zaldevex.commonui.feedback.bubble;

import android.graphics.Canvas;

import androidx.viewpager.widget.ViewPager;

public interface IFlatBubblePageIndicator {
    void destroy();

    int getHeight();

    int getWidth();

    void onDraw(Canvas canvas);

    void setHighLightColor(int color);

    void setNormalColor(int color);

    void setRealCount(int count);

    void setViewPager(ViewPager viewPager);
}
