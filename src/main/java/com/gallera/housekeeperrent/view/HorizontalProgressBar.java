/*
 * Draws a rounded horizontal bar with two filled lengths over a track. Progress is held as
 * fractions of the width, set from percent strings, from floats, or from a count against maxCount.
 * onDraw paints the track, then primaryProgress in secondaryColor, then secondaryProgress in
 * primaryColor on top, all starting from the left edge. onMeasure stores the size onDraw uses, and
 * the height falls back to 18dp unless it is exact.
 */
package com.gallera.housekeeperrent.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

/**
 * 横向百分比进度条控件.
 */
public class HorizontalProgressBar extends View {

    /**
     * Each constructor sets the same defaults. setColor replaces them without invalidating, so new
     * colors appear at the next draw.
     */
    private int trackColor, primaryColor, secondaryColor;
    /**
     * Used in setCurrentCount to clamp and scale the count. onDraw treats progress as a fraction of
     * the width from 0 to 1.
     */
    private float maxCount = 100;
    /**
     * 主要进度
     */
    private float primaryProgress = 0;
    /**
     * Drawn last, from the left edge, so it covers primaryProgress up to its own length.
     */
    private float secondaryProgress = 0;

    /**
     * Written by onMeasure and read by onDraw for the bar size and corner radius.
     */
    private int measuredWidth, measuredHeight;

    public HorizontalProgressBar(Context context) {
        super(context);

        trackColor = Color.parseColor("#ECF5FF");
        secondaryColor = Color.parseColor("#C4E5FF");
        primaryColor = Color.parseColor("#1E9AFF");
    }


    public HorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        trackColor = Color.parseColor("#ECF5FF");
        secondaryColor = Color.parseColor("#C4E5FF");
        primaryColor = Color.parseColor("#1E9AFF");
    }

    public HorizontalProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        trackColor = Color.parseColor("#ECF5FF");
        secondaryColor = Color.parseColor("#C4E5FF");
        primaryColor = Color.parseColor("#1E9AFF");
    }

    public void setColor(int trackColor, int secondaryColor, int primaryColor) {
        this.trackColor = trackColor;
        this.secondaryColor = secondaryColor;
        this.primaryColor = primaryColor;
    }

    /**
     * Accepts "45%" or "45" and turns both into 0.45. An empty or null string counts as 0. Any
     * other text throws NumberFormatException from parseFloat.
     */
    public void setCurrentProgress(String primaryProgress, String secondaryProgress) {
        if (TextUtils.isEmpty(primaryProgress)) {
            primaryProgress = "0";
        }

        if (TextUtils.isEmpty(secondaryProgress)) {
            secondaryProgress = "0";
        }

        String replacePrimary = primaryProgress.replace("%", "");
        String replaceSecondary = secondaryProgress.replace("%", "");
        setCurrentProgress(Float.parseFloat(replacePrimary) / 100f,
                Float.parseFloat(replaceSecondary) / 100f);
    }

    /**
     * 设置当前进度.
     *
     * @param primaryProgress 主进度。
     */
    public void setCurrentProgress(float primaryProgress, float secondaryProgress) {
        this.primaryProgress = primaryProgress;
        this.secondaryProgress = secondaryProgress;

        // Only the upper end is capped at 1; lower values are stored as given.
        if (this.primaryProgress > 1f) {
            this.primaryProgress = 1f;
        }

        if (this.secondaryProgress > 1f) {
            this.secondaryProgress = 1f;
        }

        // A primary length that does not exceed the secondary one would be hidden under it, so it
        // is dropped. For example, 0.3 and 0.5 draw only the 0.5 bar, while 0.8 and 0.5 show a
        // lighter band from 0.5 to 0.8.
        if (this.secondaryProgress >= this.primaryProgress) {
            this.primaryProgress = 0;
        }

        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint paint = new Paint();
        paint.setAntiAlias(true);

        // A radius of half the height gives fully rounded ends on the track and on both fills.
        int rectRadius = measuredHeight / 2;

        // 背景轨道
        paint.setColor(trackColor);
        RectF trackRect = new RectF(0f, 0f, measuredWidth, measuredHeight);
        canvas.drawRoundRect(trackRect, rectRadius, rectRadius, paint);

        // 主进度
        if (primaryProgress != 0) {
            RectF centerRect = new RectF(0f, 0f, measuredWidth * primaryProgress, measuredHeight);
            paint.setColor(secondaryColor);
            canvas.drawRoundRect(centerRect, rectRadius, rectRadius, paint);
        }

        // 次进度
        if (secondaryProgress != 0) {
            RectF rightRect = new RectF(0f, 0f, measuredWidth * secondaryProgress, measuredHeight);
            paint.setColor(primaryColor);
            canvas.drawRoundRect(rightRect, rectRadius, rectRadius, paint);
        }
    }

    /**
     * Convert dp to pixel
     */
    private int dpToPx(int dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // Rounds half away from zero. For example, 18dp at density 2.75 is 49.5, plus 0.5 gives
        // 50px.
        return (int) ((float) dp * density + (float) (dp >= 0 ? 1 : -1) * 0.5f);
    }

    public void setMaxCount(float maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * The clamped count is divided by maxCount and stored as primaryProgress, and no secondary
     * comparison is applied.
     */
    public void setCurrentCount(float currentCount) {
        if (currentCount > maxCount) {
            currentCount = maxCount;
        }
        // With maxCount 100, a count of 40 gives 0.4, and a count of 150 is capped to 100 and
        // gives 1.0.
        this.primaryProgress = currentCount / maxCount;
        invalidate();
    }

    public float getMaxCount() {
        return maxCount;
    }

    public float getCurrentCount() {
        // Derived from primaryProgress, so after setCurrentProgress it also reflects that
        // fraction, for example 0.4 times 100 gives 40.
        return primaryProgress * maxCount;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // An UNSPECIFIED width gives 0, so nothing is drawn in that case.
        if (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST) {
            measuredWidth = widthSize;
        } else {
            measuredWidth = 0;
        }

        // wrap_content-style (AT_MOST) heights get 18dp whatever space is offered. Only EXACTLY
        // uses the given height.
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            measuredHeight = dpToPx(18);
        } else {
            measuredHeight = heightSize;
        }

        setMeasuredDimension(measuredWidth, measuredHeight);
    }
}
