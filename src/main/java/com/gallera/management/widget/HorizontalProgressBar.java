/*
 * Draws a horizontal bar as three stacked rounded rectangles: the full-width background, then a
 * current-progress bar, then a target bar on top. The two bars are stored as fractions from 0 to 1
 * of the measured width. Callers set them through setCurrentProgress, as percent strings or
 * floats, or set the current bar alone through setCurrentCount, as a count against maxCount. Each
 * of these setters stores the fraction and calls invalidate so that onDraw repaints. onMeasure
 * stores width and height in fields that onDraw reads, so drawing depends on a prior measure pass.
 */
package com.gallera.management.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

/**
 * 双进度条:
 * 底层为背景条,其上为当前进度,最上层为目标进度,均绘制为圆角矩形
 */

public class HorizontalProgressBar extends View {

    /**
     * Fill colors for the background, current and target layers, read again on every onDraw.
     */
    private int backgroundColor = Color.parseColor("#ECF5FF");
    private int progressColor = Color.parseColor("#C4E5FF");
    private int targetColor = Color.parseColor("#1E9AFF");

    // 当前进度(比例)
    private float progress = 0.0F;
    // 目标进度(比例)
    private float targetProgress = 0.0F;
    // 宽度
    private int width;
    // 高度
    private int height;

    // 最大值
    private float maxCount = 100F;

    public HorizontalProgressBar(Context context) {
        super(context);
    }

    public HorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置颜色(不会自动重绘,需在setCurrentProgress之前调用)
     *
     * @param backgroundColor 背景色
     * @param progressColor   进度色
     * @param targetColor     目标色
     */
    public void setColor(int backgroundColor, int progressColor, int targetColor) {
        this.backgroundColor = backgroundColor;
        this.progressColor = progressColor;
        this.targetColor = targetColor;
    }

    /**
     * 设置当前进度和目标进度(百分比字符串)
     * 百分比转换方法在此
     *
     * @param currentProgress 当前进度
     * @param currentTarget   目标进度
     */
    public void setCurrentProgress(String currentProgress, String currentTarget) {
        if (TextUtils.isEmpty(currentProgress)) {
            currentProgress = "0";
        }
        if (TextUtils.isEmpty(currentTarget)) {
            currentTarget = "0";
        }
        currentProgress = currentProgress.replace("%", "");
        currentTarget = currentTarget.replace("%", "");
        // Strings are percentages, so "45%" becomes "45" and then 0.45; a string that is still not
        // a number after "%" is removed makes Float.parseFloat throw NumberFormatException.
        float progress = Float.parseFloat(currentProgress) / 100F;
        float targetProgress = Float.parseFloat(currentTarget) / 100F;
        setCurrentProgress(progress, targetProgress);
    }

    /**
     * 设置当前进度和目标进度(float值)
     *
     * @param currentProgress 当前进度
     * @param currentTarget   目标进度
     */
    public void setCurrentProgress(float currentProgress, float currentTarget) {
        // Only values above 1 are capped; values below 0 are stored as given.
        progress = currentProgress;
        targetProgress = currentTarget;
        // 防止超出
        if (progress > 1) {
            progress = 1;
        }
        // 防止超出
        if (targetProgress > 1) {
            targetProgress = 1;
        }

        // 目标进度覆盖当前进度时不再绘制当前进度
        if (targetProgress >= progress) {
            // The target is drawn over the current bar. For example, progress 0.3 with target 0.5
            // stores progress 0, while progress 0.7 with target 0.5 keeps both, leaving 0.5 to 0.7
            // visible in progressColor. A zeroed progress also makes getCurrentCount return 0.
            progress = 0;
        }
        // 重绘
        this.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A new Paint is made on every draw and reused for all three layers by changing only its
        // color.
        Paint pain = new Paint();

        // 去锯齿
        pain.setAntiAlias(true);

        // 开启圆角效果,圆角半径为背景条高度的一半
        int r = height / 2;

        // 绘制背景条
        pain.setColor(backgroundColor);

        // Layers are painted back to front, so the target bar covers the current bar where they
        // overlap; all use radius r, so a 36px-high bar gets 18px end radii and pill-shaped ends.
        RectF bgRect = new RectF(0f, 0f, width, height);
        canvas.drawRoundRect(bgRect, r, r, pain);
        // 画出当前进度条
        if (progress != 0.0) {
            // A zero fraction skips the layer entirely, which is how setCurrentProgress hides the
            // current bar.
            RectF progressRect = new RectF(0f, 0f, (progress) * width, height);
            pain.setColor(progressColor);
            canvas.drawRoundRect(progressRect, r, r, pain);
        }
        // 画出目标进度条
        if (targetProgress != 0.0) {
            RectF targetRect = new RectF(0f, 0f, (targetProgress) * width, height);
            pain.setColor(targetColor);
            canvas.drawRoundRect(targetRect, r, r, pain);
        }
    }

    /**
     * dp转px
     *
     * @param dpValue dp值
     * @return px值
     */
    private int dpToPx(int dpValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        // Rounds half away from zero: at density 2.75, 18dp gives 49.5 + 0.5 = 50px.
        return (int) (dpValue * scale + (dpValue >= 0 ? 1 : -1) * 0.5f);
    }

    public void setMaxCount(float maxCount) {
        // Only stores the new maximum; the stored fraction is not rescaled or redrawn until
        // setCurrentCount is called.
        this.maxCount = maxCount;
    }

    public void setCurrentCount(float currentCount) {
        // Counts above maxCount are capped, so with maxCount 100 a count of 150 gives 1.0 and 40
        // gives 0.4; targetProgress is left as it was and the target-hiding rule of
        // setCurrentProgress is not applied.
        progress = (currentCount > this.maxCount ? this.maxCount : currentCount) / this.maxCount;
        this.invalidate();
    }

    public float getMaxCount() {
        return this.maxCount;
    }

    public float getCurrentCount() {
        // Converts the stored fraction back into a count using the current maxCount.
        return this.progress * this.maxCount;
    }

    /**
     * 测量(使控件拥有高度)
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // 获取宽度
        if (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST) {
            // An UNSPECIFIED width yields 0, so the bar draws nothing unless the parent gives it a
            // width.
            width = widthSize;
        } else {
            width = 0;
        }
        // 获取高度
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            // Both UNSPECIFIED and AT_MOST fall back to a fixed 18dp, while EXACTLY
            // uses the given height.
            height = dpToPx(18);
        } else {
            height = heightSize;
        }

        // 设置宽高
        setMeasuredDimension(width, height);
    }

}
