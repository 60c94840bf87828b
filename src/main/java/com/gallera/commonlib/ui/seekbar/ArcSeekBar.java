package com.gallera.commonlib.ui.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 半圆弧进度条：灰色底弧上画出达成率（0~1），时间达成率处画一个标记点，
 * 弧的右端写目标值文案
 */
public class ArcSeekBar extends View {

    private static final float START_ANGLE = 180f;
    private static final float SWEEP_ANGLE = 180f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();

    private float progress;
    private float targetProgress;
    private String overProgressValue = "";

    public ArcSeekBar(Context context) {
        this(context, null);
    }

    public ArcSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float stroke = dp(8);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.parseColor("#F2F2F2"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setColor(Color.parseColor("#FF961E"));
        markerPaint.setColor(Color.parseColor("#333333"));
        thumbPaint.setColor(Color.parseColor("#FF961E"));
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.RIGHT);
    }

    /**
     * 达成率，0~1，超出按边界处理
     */
    public void setProgress(float progress) {
        this.progress = clamp(progress);
        invalidate();
    }

    /**
     * 时间达成率，0~1，在弧上对应位置画标记
     */
    public void setTargetProgress(float targetProgress) {
        this.targetProgress = clamp(targetProgress);
        invalidate();
    }

    /**
     * 弧右端显示的目标值文案
     */
    public void setThemOverProgressValue(String value) {
        overProgressValue = value == null ? "" : value;
        invalidate();
    }

    /**
     * 达成弧的颜色
     */
    public void setProgressColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    /**
     * 底弧的颜色
     */
    public void setNormalColor(int color) {
        trackPaint.setColor(color);
        invalidate();
    }

    /**
     * 达成弧末端圆点的颜色
     */
    public void setThumbColor(int color) {
        thumbPaint.setColor(color);
        invalidate();
    }

    /**
     * 时间达成率标记的颜色
     */
    public void setTargetProgressColor(int color) {
        markerPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = trackPaint.getStrokeWidth();
        float textHeight = textPaint.getTextSize() * 1.5f;
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - stroke;
        float height = (getHeight() - getPaddingTop() - getPaddingBottom() - stroke - textHeight) * 2;
        float diameter = Math.max(0, Math.min(width, height));
        float left = getPaddingLeft() + stroke / 2 + (width - diameter) / 2;
        float top = getPaddingTop() + stroke / 2;
        arcRect.set(left, top, left + diameter, top + diameter);
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE, false, trackPaint);
        float radius = diameter / 2;
        if (progress > 0) {
            canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE * progress, false, progressPaint);
            double end = Math.toRadians(START_ANGLE + SWEEP_ANGLE * progress);
            canvas.drawCircle(arcRect.centerX() + (float) (radius * Math.cos(end)),
                    arcRect.centerY() + (float) (radius * Math.sin(end)), stroke / 2, thumbPaint);
        }
        double angle = Math.toRadians(START_ANGLE + SWEEP_ANGLE * targetProgress);
        float cx = arcRect.centerX() + (float) (radius * Math.cos(angle));
        float cy = arcRect.centerY() + (float) (radius * Math.sin(angle));
        canvas.drawCircle(cx, cy, stroke / 2, markerPaint);
        canvas.drawText(overProgressValue, arcRect.right + stroke / 2, arcRect.centerY() + textHeight, textPaint);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private static float clamp(float value) {
        return Math.max(0f, Math.min(1f, value));
    }
}
