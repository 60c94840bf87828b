/*
 * A FrameLayout that caps its own measured height. The cap comes from XML attributes read once in
 * init, or from the three setters. It is worked out again on every onMeasure: a positive pixel
 * size wins; otherwise a ratio of the screen height is used, with the status bar height added when
 * that flag is set. The cap shrinks the parent's height spec before normal FrameLayout measuring
 * runs, so the children are measured against the capped height.
 */
package com.zaldevex.commonui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.zaldevex.commonlib.utils.DensityUtils2;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.commonui.R;

/**
 * <p>Description:当最大高度被设定时，高度超过最大高度时控制高度的FrameLayout
 */
public class MaxHeightLayout extends FrameLayout {
    private static final String TAG = MaxHeightLayout.class.getSimpleName();

    /**
     * Fraction of the screen height. It is used only when no positive pixel cap is set and the
     * value lies strictly between 0 and 1.
     */
    private float mHeightRatio;
    /**
     * Cap in pixels, since getDimension converts dp or sp to px. Any value at or below 0 means
     * there is no absolute cap.
     */
    private float mMaxHeightSize;
    private boolean mIncludeStatusHeight;


    /**
     * This constructor skips init, so all three fields keep 0 or false and nothing is capped until
     * a setter is called.
     */
    public MaxHeightLayout(Context context) {
        super(context);
    }

    public MaxHeightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public MaxHeightLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    public MaxHeightLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context,attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightLayout);
        mHeightRatio = array.getFloat(R.styleable.MaxHeightLayout_maxHeightRatio, 0);
        mMaxHeightSize = array.getDimension(R.styleable.MaxHeightLayout_maxHeightSize, 0);
        mIncludeStatusHeight = array.getBoolean(R.styleable.MaxHeightLayout_includeStatusHeight, false);
        LogUtils2.d(TAG, "mHeightRatio = " + mHeightRatio);
        LogUtils2.d(TAG, "mMaxHeightSize = " + mMaxHeightSize);
        LogUtils2.d(TAG, "mIncludeStatusHeight = " + mIncludeStatusHeight);
        // Recycle only after all reads are done; the TypedArray must not be used afterwards.
        array.recycle();
    }

    /**
     * None of the setters requests a new layout, so a change shows up on the next measure pass.
     */
    public void setMaxHeightPixelSize(int maxHeight) {
        mMaxHeightSize = maxHeight;
    }

    public void setMaxHeightRatio(float maxHeightRatio) {
        mHeightRatio = maxHeightRatio;
    }

    public void setIncludeStatusHeight(boolean includeStatus) {
        mIncludeStatusHeight = includeStatus;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The ratio result is computed on each measure and not stored, so later ratio changes
        // take effect. For example, 0.6 × a 2000px screen
        // gives 1200px.
        float maxHeightSize = mMaxHeightSize;
        // A ratio of 0 or 1.0 is ignored here. With no pixel cap as well, the view measures
        // normally.
        if (maxHeightSize <= 0 && mHeightRatio > 0 && mHeightRatio < 1) {
            int screenHeight = mIncludeStatusHeight ?
                    (DensityUtils2.getScreenHeight() + DensityUtils2.getStatusHeight()) : DensityUtils2.getScreenHeight();
            maxHeightSize = screenHeight * mHeightRatio;
        }

        LogUtils2.d(TAG, "used mMaxHeightSize = " + maxHeightSize);
        if (maxHeightSize > 0) {
            int modeSpec = MeasureSpec.getMode(heightMeasureSpec);
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            // The fractional part of the cap is dropped. An EXACTLY spec stays exact but at the
            // smaller size; an UNSPECIFIED spec becomes AT_MOST the cap.
            if (modeSpec == MeasureSpec.UNSPECIFIED) {
                modeSpec = MeasureSpec.AT_MOST;
                heightSize = (int) maxHeightSize;
            }
            // Example: AT_MOST 1500 with a 1200 cap gives AT_MOST 1200, while EXACTLY 800 with the
            // same cap stays EXACTLY 800.
            heightSize = Math.min(heightSize, (int) maxHeightSize);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize, modeSpec);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
