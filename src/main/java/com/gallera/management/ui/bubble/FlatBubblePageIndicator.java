/*
 * Hosts a swappable bubble indicator under a ViewPager: the view keeps the colors and the pager,
 * and hands measuring and drawing to a BubbleIndicator chosen by page count. setRealCount detaches
 * the old indicator and builds a mode for the count. It gives the new mode the count, both colors
 * and the stored pager, then asks for a new layout because the width depends on the mode.
 * setViewPager must come before setRealCount, since each mode reads the pager's current item when
 * it attaches.
 */
package com.gallera.management.ui.bubble;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.gallera.management.R;

/**
 * 用法和系统的ViewPager+Indicator一样，只需要设置状态的颜色，建议用法：
 * **需要主动调用一次setRealCount才有效果**
 * ```
 * bubblePageIndicator.setNormalColor(...);
 * bubblePageIndicator.setHighLightColor(...);
 * bubblePageIndicator.setViewPager(viewpager);
 * bubblePageIndicator.setRealCount(realCount);
 * ```
 *
 */
public class FlatBubblePageIndicator extends View{

    public FlatBubblePageIndicator(Context context) {
        super(context);
        init();
    }

    public FlatBubblePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        readAttributes(context, attrs);
    }

    public FlatBubblePageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
        readAttributes(context, attrs);
    }

    //默认为5个
    private BubbleIndicator indicator;
    private int normalColor;
    private int highLightColor;
    private ViewPager viewPager;

    private void init(){
        // A Mode5 is built up front so onMeasure and onDraw have an indicator before setRealCount
        // is first called.
        indicator = new FlatBubblePageIndicatorMode5(this);
        normalColor = getContext().getResources().getColor(android.R.color.darker_gray);
        highLightColor = getContext().getResources().getColor(android.R.color.black);
    }

    private void readAttributes(Context context, AttributeSet attributes) {
        TypedArray typedArray = context.obtainStyledAttributes(attributes,
                R.styleable.FlatBubblePageIndicator);
        // A missing attribute falls back to the same system colors that init set.
        normalColor = typedArray.getColor(R.styleable.FlatBubblePageIndicator_normalBg, context.getResources().getColor(android.R.color.darker_gray));
        highLightColor = typedArray.getColor(R.styleable.FlatBubblePageIndicator_highLightBg, context.getResources().getColor(android.R.color.black));
        typedArray.recycle();
    }

    public void setViewPager(ViewPager viewPager){
        this.viewPager = viewPager;
        // The pager is kept so setRealCount can attach it again to the indicator it creates.
        indicator.setViewPager(viewPager);
    }

    /**
     * 不超过5个用Mode5，6个用Mode6，其余用Mode7
     */
    public void setRealCount(int realCount){
        // Destroying the old mode removes its page-change listener, so only the new mode follows
        // the pager.
        if(null != indicator) {
            indicator.destroy();
        }
        // Negative counts fall through to the default branch along with counts above 6.
        switch (realCount) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                indicator = new FlatBubblePageIndicatorMode5(this);
                break;
            case 6:
                indicator = new FlatBubblePageIndicatorMode6(this);
                break;
            default:
                indicator = new FlatBubblePageIndicatorMode7(this);
                break;
        }
        indicator.setRealCount(realCount);
        // A new mode has none of this view's colors yet, so both are passed in before the first
        // draw.
        indicator.setNormalColor(normalColor);
        indicator.setHighLightColor(highLightColor);
        setViewPager(viewPager);
        // The width comes from the new mode, and for Mode5 it grows with the count, so the view
        // must be measured again.
        requestLayout();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        indicator.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure specs are ignored: the size is the current indicator's own width and dot height.
        setMeasuredDimension(indicator.getWidth(), indicator.getHeight());
    }

    public void setNormalColor(int color){
        this.normalColor = color;
        if(null != indicator) {
            indicator.setNormalColor(this.normalColor);
        }
    }

    public void setHighLightColor(int color){
        this.highLightColor = color;
        if(null != indicator) {
            indicator.setHighLightColor(this.highLightColor);
        }
    }
}
