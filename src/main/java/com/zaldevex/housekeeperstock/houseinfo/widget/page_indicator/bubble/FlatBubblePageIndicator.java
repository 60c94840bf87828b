/*
 * Draws a page indicator for a ViewPager by handing measuring and drawing to an IndicatorMode
 * chosen by page count. The view holds the pager and both colours itself. That lets setRealCount
 * discard the current mode, build a new one and push those settings back into it. XML attributes
 * override the gray and black defaults set in initMode.
 */
package com.zaldevex.housekeeperstock.houseinfo.widget.page_indicator.bubble;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.zaldevex.housekeeperstock.R;

/**
 * 圆角矩形滑动的指示器
 */

public class FlatBubblePageIndicator extends View {
    private ViewPager viewPager;
    private IndicatorMode indicatorMode;
    private int normalColor;
    private int highLightColor;

    public FlatBubblePageIndicator(Context context) {
        super(context);
        initMode();
    }

    public FlatBubblePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMode();
        readAttributes(context, attrs);
    }

    public FlatBubblePageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initMode();
        readAttributes(context, attrs);
    }

    /**
     * Starts with a five-slot mode so that onMeasure and onDraw have a mode before setRealCount
     * runs. The colours are only stored here and reach a mode through setRealCount or the colour
     * setters.
     */
    private void initMode() {
        indicatorMode = new FlatBubblePageIndicatorMode5(this);
        normalColor = getContext().getResources().getColor(android.R.color.darker_gray);
        highLightColor = getContext().getResources().getColor(android.R.color.black);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FlatBubblePageIndicator);
        normalColor = typedArray.getColor(R.styleable.FlatBubblePageIndicator_normalBg, context.getResources().getColor(android.R.color.darker_gray));
        highLightColor = typedArray.getColor(R.styleable.FlatBubblePageIndicator_highLightBg, context.getResources().getColor(android.R.color.black));
        typedArray.recycle();
    }

    /**
     * 为滚动指示器配置ViewPager
     */
    public void setViewPager(ViewPager view) {
        this.viewPager = view;
        indicatorMode.setViewPager(view);
    }

    /**
     * destroy detaches the old mode from the pager before it is replaced, so only the new mode
     * gets page callbacks. Counts up to five use Mode5, exactly six uses Mode6, and any other
     * value, negatives included, uses Mode7. Re-attaching through setViewPager expects the pager
     * to be set already, since Mode5 and Mode6 read its current item.
     */
    public void setRealCount(int count) {
        if (indicatorMode != null) {
            indicatorMode.destroy();
        }

        switch (count) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                indicatorMode = new FlatBubblePageIndicatorMode5(this);
                break;
            case 6:
                indicatorMode = new FlatBubblePageIndicatorMode6(this);
                break;
            default:
                indicatorMode = new FlatBubblePageIndicatorMode7(this);
                break;
        }
        indicatorMode.setRealCount(count);
        indicatorMode.setNormalColor(normalColor);
        indicatorMode.setHighLightColor(highLightColor);
        setViewPager(viewPager);
        // The measured size comes from the mode, so a new count needs a fresh layout pass.
        requestLayout();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        indicatorMode.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's measure specs; the size is whatever the current mode reports.
        setMeasuredDimension(indicatorMode.getWidth(), indicatorMode.getHeight());
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        if (indicatorMode != null) {
            indicatorMode.setNormalColor(normalColor);
        }
    }

    public void setHighLightColor(int highLightColor) {
        this.highLightColor = highLightColor;
        if (indicatorMode != null) {
            indicatorMode.setHighLightColor(highLightColor);
        }
    }
}
