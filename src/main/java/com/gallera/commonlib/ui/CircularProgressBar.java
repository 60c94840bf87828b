package com.gallera.commonlib.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度条: 底色圆环上按 progress / max 画出主色圆弧, 从 12 点方向顺时针.
 * setBackgroundColor 设置的是底色圆环的颜色, 不是整个 View 的背景.
 */
public class CircularProgressBar extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private int max = 100;
    private int progress;
    private float circleWidth = 4f;

    public CircularProgressBar(Context context) {
        this(context, null);
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ringPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        ringPaint.setColor(Color.LTGRAY);
        arcPaint.setColor(Color.BLUE);
        ringPaint.setStrokeWidth(circleWidth);
        arcPaint.setStrokeWidth(circleWidth);
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public float getCircleWidth() {
        return circleWidth;
    }

    public void setCircleWidth(float circleWidth) {
        this.circleWidth = circleWidth;
        ringPaint.setStrokeWidth(circleWidth);
        arcPaint.setStrokeWidth(circleWidth);
        invalidate();
    }

    /**
     * 进度圆弧的颜色
     */
    public void setPrimaryColor(int color) {
        arcPaint.setColor(color);
        invalidate();
    }

    /**
     * 底色圆环的颜色
     */
    @Override
    public void setBackgroundColor(int color) {
        ringPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = circleWidth / 2f;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= circleWidth) {
            return;
        }
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f + half;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f + half;
        arcRect.set(left, top, left + size - circleWidth, top + size - circleWidth);
        canvas.drawOval(arcRect, ringPaint);
        if (max > 0 && progress > 0) {
            float sweep = 360f * Math.min(progress, max) / max;
            canvas.drawArc(arcRect, -90f, sweep, false, arcPaint);
        }
    }
}
