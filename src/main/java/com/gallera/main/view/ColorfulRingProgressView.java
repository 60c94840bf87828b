/*
 * Draws a ring progress indicator: a full background ring with a coloured arc on top whose length
 * is percent of a full turn, painted either in a solid colour or as a top-to-bottom gradient
 * between two colours. XML attributes seed the colours, percent, start angle and stroke width.
 * onSizeChanged then computes the drawing rectangle and gradient that onDraw needs. Setters store
 * their field, rebuild the rectangle or gradient when those depend on it, and redraw, and an
 * optional repeating animator spins the arc through the startAngle property.
 */
package com.gallera.main.view;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.gallera.main.R;

/**
 * 彩色圈圈
 */
public class ColorfulRingProgressView extends View {
    private Paint paint;
    /**
     * A percent of a full turn: 75 sweeps 75 * 3.6 = 270 degrees in onDraw.
     */
    private float percent = 75;
    private int bgColor = 0xffe1e1e1;
    private int fgColorStart = 0xffffe400;
    private int fgColorEnd = 0xFFFF4800;
    /**
     * Holds the Canvas angle, which is the public offset plus 270; getStartAngle returns this
     * stored form.
     */
    private float startAngle = 0;
    private float strokeWidth;

    private LinearGradient gradient;
    private RectF bounds;
    private Context context;
    private ObjectAnimator animator;

    public ColorfulRingProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.MainColorfulRingProgressView, 0, 0);
        try {
            bgColor = a.getColor(R.styleable.MainColorfulRingProgressView_mainCRPVbgColor, 0xffe1e1e1);
            fgColorEnd = a.getColor(R.styleable.MainColorfulRingProgressView_mainCRPVfgColorEnd, 0xFFFF4800);
            fgColorStart = a.getColor(R.styleable.MainColorfulRingProgressView_mainCRPVfgColorStart, 0xffffe400);
            percent = a.getFloat(R.styleable.MainColorfulRingProgressView_mainCRPVpercent, 75f);
            // Canvas measures angles clockwise from three o'clock, so adding 270 makes an
            // attribute of 0 start the arc at twelve o'clock.
            startAngle = 270 + a.getFloat(R.styleable.MainColorfulRingProgressView_mainCRPVstartAngle, 0);
            strokeWidth = a.getDimensionPixelSize(R.styleable.MainColorfulRingProgressView_mainCRPVstrokeWidth, dpToPx(21));

        } finally {
            a.recycle();
        }

        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }


    /**
     * dp转px
     *
     * @param dp dp值
     * @return px值
     */
    private int dpToPx(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: density 2.75 and 21dp give
        // 57.75 + 0.5 = 58.25, so 58 px.
        return (int) (context.getResources().getDisplayMetrics().density * dp + 0.5f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //drawing the background of ring
        paint.setShader(null);
        paint.setColor(bgColor);
        // bounds is set by onSizeChanged during layout, and onDraw depends on it.
        canvas.drawArc(bounds, 0, 360, false, paint);

        //drawing the foreground of ring
        //if start and end colors are equal, use a solid color instead of the gradient
        if (fgColorStart == fgColorEnd) {
            paint.setColor(fgColorStart);
        } else {
            paint.setShader(gradient);
        }
        // With percent 75 and the default start, the arc runs clockwise from twelve o'clock to
        // nine o'clock.
        canvas.drawArc(bounds, startAngle, (percent * 3.6f), false, paint);
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 按新尺寸重新计算绘制区域和渐变
        updateBounds();
        // The gradient runs vertically along the left edge of bounds, so the colour changes only
        // from top to bottom; MIRROR reflects it beyond that span.
        gradient = new LinearGradient(bounds.left, bounds.top, bounds.left, bounds.bottom, fgColorStart, fgColorEnd, Shader.TileMode.MIRROR);
    }

    /**
     *得到百分比
     */
    public float getPercent() {
        return percent;
    }

    /**
     * 设置百分比
     */
    public void setPercent(float percent) {
        this.percent = percent;
        refreshTheLayout();
    }

    /**
     * 得到宽度
     */
    public float getStrokeWidth() {
        return strokeWidth;
    }


    /**
     * 设置宽度
     */
    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        // Both the paint width and the inset rectangle depend on strokeWidth, so both are updated
        // before redrawing.
        paint.setStrokeWidth(strokeWidth);
        updateBounds();
        refreshTheLayout();
    }

    /**
     *更新矩形的大小
     */
    private void updateBounds() {
        // Insets by the full stroke width on each side inside the padding. A 200 px wide view with
        // no padding and a 21 px stroke gives left 21 and right 179.
        final int paddingH = getPaddingLeft() + getPaddingRight();
        final int paddingV = getPaddingBottom() + getPaddingTop();
        bounds = new RectF(getPaddingLeft() + strokeWidth,//left
                getPaddingTop() + strokeWidth,//top
                getPaddingLeft() + (getWidth() - paddingH) - strokeWidth,//right
                getPaddingTop() + (getHeight() - paddingV) - strokeWidth);//bottom
    }

    public void setStrokeWidthDp(float width) {
        this.strokeWidth = dpToPx(width);
        paint.setStrokeWidth(strokeWidth);
        updateBounds();
        refreshTheLayout();
    }


    public void refreshTheLayout() {
        // invalidate redraws the view; requestLayout also asks for a new measure and layout pass.
        invalidate();
        requestLayout();
    }

    public int getFgColorStart() {
        return fgColorStart;
    }

    public void setFgColorStart(int fgColorStart) {
        this.fgColorStart = fgColorStart;
        // The gradient is rebuilt from the current bounds; before the first size change
        // onSizeChanged builds it instead.
        if (bounds != null) {
            gradient = new LinearGradient(bounds.left, bounds.top, bounds.left, bounds.bottom, fgColorStart, fgColorEnd, Shader.TileMode.MIRROR);
        }
        refreshTheLayout();
    }

    public int getFgColorEnd() {
        return fgColorEnd;
    }

    public void setFgColorEnd(int fgColorEnd) {
        this.fgColorEnd = fgColorEnd;
        // This mirrors setFgColorStart, so the gradient always pairs the two current colours.
        if (bounds != null) {
            gradient = new LinearGradient(bounds.left, bounds.top, bounds.left, bounds.bottom, fgColorStart, fgColorEnd, Shader.TileMode.MIRROR);
        }
        refreshTheLayout();
    }

    public float getStartAngle() {
        return startAngle;
    }

    public void setStartAngle(float angle) {
        // angle is an offset from the top, on the same scale as the XML attribute.
        startAngle = angle + 270;
        refreshTheLayout();
    }

    public void animateIndeterminate() {
        animateIndeterminate(800, new AccelerateDecelerateInterpolator());
    }

    public void animateIndeterminate(int duration, TimeInterpolator interpolator) {
        stopAnimateIndeterminate();
        // setStartAngle adds 270 again, so the animated values are taken without it.
        final float from = getStartAngle() - 270;
        // ObjectAnimator reaches the property through getStartAngle and setStartAngle. For
        // example, a stored 270 gives from = 0, so the animator runs 0 to 360, which the setter
        // stores as 270 to 630: one clockwise turn per cycle.
        animator = ObjectAnimator.ofFloat(this, "startAngle", from, from + 360);
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        animator.setDuration(duration);
        // Runs until stopAnimateIndeterminate cancels it; a second call cancels the first
        // animator before starting another.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.start();
    }

    public void stopAnimateIndeterminate() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // onDetachedFromWindow cancels the animator but keeps it, so reattaching starts it again;
        // after stopAnimateIndeterminate the field is null and nothing restarts.
        if (animator != null && !animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
