/*
 * Draws a row of page dots for a ViewPager or ViewPager2 by handing all drawing and sizing to a
 * BubbleMode renderer. setRealCount picks the renderer by page count. The view keeps the colours
 * and pager references so that each new renderer gets the same colours and is re-attached to the
 * same pager. Colours read from XML reach a renderer only through setRealCount or the two colour
 * setters.
 */
package com.zaldevex.commonlib.ziroomui.widget.page_indicator.bubble;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.zaldevex.commonlib.ziroomui.R;

public class FlatBubblePageIndicator extends View {

    /**
     * Kept so that setRealCount can attach a replacement renderer to the same pager; both kinds
     * may be set at once.
     */
    private ViewPager viewPager;
    private ViewPager2 viewPager2;
    private int normalColor, highLightColor;
    private BubbleMode renderer;


    public FlatBubblePageIndicator(Context context) {
        super(context);
        init();
    }

    public FlatBubblePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        readAttributes(context, attrs);

    }

    public FlatBubblePageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        readAttributes(context, attrs);

    }

    private void init() {
        // A renderer exists from construction, so setViewPager, onDraw and onMeasure work before
        // setRealCount, but it is not given normalColor or highLightColor here.
        renderer = new FlatBubblePageIndicatorMode5(this);
        normalColor = getContext().getResources().getColor(android.R.color.darker_gray);
        highLightColor = getContext().getResources().getColor(android.R.color.black);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FlatBubblePageIndicator);
        // Falls back to the same darker_gray and black as init when the attribute is absent;
        // recycle releases the TypedArray once both values are read.
        normalColor = typedArray.getColor(R.styleable.FlatBubblePageIndicator_normalBg, context.getResources().getColor(android.R.color.darker_gray));
        highLightColor = typedArray.getColor(R.styleable.FlatBubblePageIndicator_highLightBg, context.getResources().getColor(android.R.color.black));
        typedArray.recycle();
    }


    /**
     * The pager is remembered for later renderers, and calling this again moves the current
     * renderer's listener to the new pager.
     */
    public void setViewPager(ViewPager view) {
        this.viewPager = view;
        renderer.setViewPager(view);
    }

    public void setViewPager(ViewPager2 view) {
        this.viewPager2 = view;
        renderer.setViewPager(view);
    }

    /**
     * Counts 0 to 5 use the five-slot renderer and 6 uses the fixed six-slot one; any other value,
     * including negatives, falls to the default branch.
     */
    public void setRealCount(int realCount) {
        if(renderer!=null){
            // destroy unhooks the old renderer from its pagers, so it stops receiving scroll
            // events and invalidating this view.
            renderer.destroy();
        }
        switch (realCount) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                renderer = new FlatBubblePageIndicatorMode5(this);
                break;
            case 6:
                renderer = new FlatBubblePageIndicatorMode6(this);
                break;
            default:
               renderer=new FlatBubblePageIndicatorMode7(this);
                break;

        }
        renderer.setRealCount(realCount);
        renderer.setNormalColor(normalColor);
        renderer.setHighLightColor(highLightColor);
        // Re-attaching registers the new renderer as a listener and copies the pager's current
        // item into its position.
        if (viewPager != null) {
            setViewPager(viewPager);
        }
        if(viewPager2!=null){
            setViewPager(viewPager2);
        }
        // The new renderer may report a different width, so measurement must run again.
        requestLayout();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        renderer.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored and the view is exactly the renderer's size; for example,
        // five dots in the five-slot renderer at density 2 give 138 x 6 px.
        setMeasuredDimension(renderer.getWidth(), renderer.getHeight());
    }

    /**
     * Stored here as well, so a renderer created later by setRealCount gets the same colour.
     */
    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        if (renderer != null) {
            renderer.setNormalColor(this.normalColor);
        }

    }

    public void setHighLightColor(int highLightColor) {
        this.highLightColor = highLightColor;
        if (renderer != null) {
            renderer.setHighLightColor(this.highLightColor);
        }

    }
}
