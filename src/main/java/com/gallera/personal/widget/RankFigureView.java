/*
 * Draws a score gauge as the lower cap of a large circle whose top edge runs from the view's
 * top-left to top-right corner, coloured by a sweep gradient. The setters store colours, flags and
 * a progress value under the object lock and post a redraw, so they can be called from any thread.
 * onDraw takes the same lock, derives the circle and the angular positions from the measured size
 * on every pass, builds the gradient and draws end caps plus a blurred marker where progress ends.
 */
package com.gallera.personal.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import com.gallera.personal.R;
import com.zaldevex.commonlib.utils.DensityUtils;

import java.math.BigDecimal;

public class RankFigureView extends View {
    //画弧形的画笔
    private Paint mArcPaint;
    //圆弧的颜色
    private int mArcBackgroundColor;
    /**
     * Gradient colours for the filled part: endColor sits at the progress boundary and startColor
     * at the far end of the band.
     */
    private int startColor;
    private int endColor;
    /**
     * When true, onDraw paints the whole band with the start/end gradient regardless of progress.
     */
    private boolean covered;
    //圆弧的宽度
    private int mArcWidth;
    //圆弧的宽度
    private int mArcWidthWide;
    //圆心X坐标
    private float mCenterX;
    //圆心Y坐标
    private float mCenterY;
    /**
     * Recomputed on each draw from the view size; never read before onDraw sets it.
     */
    private float radius;
    // 两端圆形
    private boolean rightCircleShown;


    private float progress;// 分数progress

    /**
     * Every setter only stores state and calls postInvalidate, so the new value is shown on the
     * next onDraw pass.
     */
    public synchronized void setCoveredWith(boolean covered) {
        this.covered = covered;
        postInvalidate();
    }

    public synchronized void setRightCircleShow(boolean show) {
        this.rightCircleShown = show;
        postInvalidate();
    }

    public synchronized void setColors(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        postInvalidate();
    }

    /**
     * Negatives are clamped to 0 but values above 1 are not; rounding to two places lets onDraw's
     * exact checks against 0 and 1 match, e.g. 0.999 becomes 1.0.
     */
    public synchronized void setProgress(float progress) {
        this.progress = roundToTwoPlaces(progress < 0 ? 0 : progress);
        postInvalidate();
    }

    public synchronized float getProgress() {
        return progress;
    }

    public RankFigureView(Context context) {
        this(context, null);
    }

    public RankFigureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RankFigureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 8dp in pixels, rounded to nearest: at density 2.75 this is 22.5, truncated to 22.
        int defaultArcWidth = (int) (8 * getResources().getDisplayMetrics().density + 0.5f);
        TypedArray attributeArray = context.obtainStyledAttributes(attrs, R.styleable.RankFigureView);
        mArcBackgroundColor = attributeArray.getColor(R.styleable.RankFigureView_rfv_arc_background_color, Color.GREEN);
        mArcWidth = (int) attributeArray.getDimension(R.styleable.RankFigureView_rfv_arc_width, defaultArcWidth);
        // Reads the same attribute as mArcWidth; only the fallback differs, doubling it when the
        // attribute is absent.
        mArcWidthWide = (int) attributeArray.getDimension(R.styleable.RankFigureView_rfv_arc_width, defaultArcWidth * 2);

        startColor = attributeArray.getColor(R.styleable.RankFigureView_rfv_startColor, Color.GREEN);
        endColor = attributeArray.getColor(R.styleable.RankFigureView_rfv_endColor, Color.GREEN);
        attributeArray.recycle();
        covered = false;
        rightCircleShown = true;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {

        //画圆弧
        mArcPaint = new Paint();
        // 设置抗锯齿
        mArcPaint.setAntiAlias(true);
        mArcPaint.setStyle(Paint.Style.STROKE);
        // 设置弧形宽度
        mArcPaint.setStrokeWidth(mArcWidth);
        mArcPaint.setColor(mArcBackgroundColor);


        // Half the chord that spans the view's top edge, inset by half a stroke on each side.
        float rt = (getMeasuredWidth() - mArcWidth) / 2f;
        // Depth of the arc below the top edge, leaving three stroke widths of margin at the
        // bottom.
        float rb = getMeasuredHeight() - mArcWidth * 3f;

        // A depth greater than the half chord would need more than a semicircle, so nothing is
        // drawn.
        if (rb > rt) {
            return;
        }

        // Radius from half chord c and depth s as (c² + s²) / (2s); with rt = 100 and rb = 50 this
        // gives 12500 / 100 = 125.
        radius = (rt * rt + rb * rb) / (2 * rb);
        radius = roundToTwoPlaces(radius);

        // Half the visible arc's angle as a fraction of π: atan(100 / 75) / π ≈ 0.2952, rounded to
        // 0.30. The wide variant does the same for a chord shortened by 80dp, giving a narrower
        // band inside the visible arc.
        double alphax_angle_positive = roundToTwoPlaces((float) (Math.atan(rt / (radius - rb)) / Math.PI));
        double alphax_wide_angle_positive = roundToTwoPlaces((float) (Math.atan((rt - DensityUtils.dip2px(getContext(), 80f)) / (radius - rb)) / Math.PI));

        // SweepGradient positions count clockwise from 3 o'clock with 0.25 at the bottom, so the
        // arc starts at 0.25 minus half its span in turns: (0.5 − 0.30) / 2 = 0.10, ending at
        // 0.40.
        float shadowStartPercent = roundToTwoPlaces((float) ((0.5 - alphax_angle_positive) / 2));
        float shadowEndPercent = roundToTwoPlaces(0.5f - shadowStartPercent);

        float shadowStartPercentWide = roundToTwoPlaces((float) ((0.5 - alphax_wide_angle_positive) / 2));
        float shadowEndPercentWide = roundToTwoPlaces(0.5f - shadowStartPercentWide);

        // Length of the band left unfilled: with the band 0.15–0.35 and progress 0.25, this is
        // 0.20 × 0.75 = 0.15, so colour starts at 0.30.
        float shadowSpace = roundToTwoPlaces((shadowEndPercentWide - shadowStartPercentWide) * (1f - progress));

        mCenterX = getMeasuredWidth() / 2f;
        // The centre lies above the view, at depth minus radius (50 − 125 = −75), so only the
        // bottom of the drawn circle shows.
        mCenterY = rb - radius;
        SweepGradient sweepGradient;

        // 大圆弧最外层是阴影效果,默认最内层是进度条当前进度颜色mArcBackgroundColor,拼接上次progress进度颜色,渐变路径
        int saveCount = canvas.save();
        int colorBg, colorIn;
        int[] colors;
        float[] positions;
        if (covered) {//覆盖指定颜色
            colorBg = startColor;
            colorIn = endColor;
            colors = new int[]{Color.WHITE, Color.parseColor("#00000000"), endColor, startColor, Color.parseColor("#00000000"), Color.WHITE};
            positions = new float[]{0, shadowStartPercent, shadowStartPercentWide, shadowEndPercentWide, shadowEndPercent, 1f};
        } else if (progress == 0) {
            colorIn = mArcBackgroundColor;
            colorBg = mArcBackgroundColor;
            colors = new int[]{Color.WHITE, Color.parseColor("#00000000"), mArcBackgroundColor, mArcBackgroundColor, Color.parseColor("#00000000"), Color.WHITE};
            positions = new float[]{0, shadowStartPercent, shadowStartPercentWide, shadowEndPercentWide, shadowEndPercent, 1f};

        } else if (progress == 1) {
            colorIn = endColor;
            colorBg = startColor;
            colors = new int[]{Color.WHITE, Color.parseColor("#00000000"), mArcBackgroundColor, mArcBackgroundColor, endColor, startColor, Color.parseColor("#00000000"), Color.WHITE};
            // The two equal positions at the boundary make a hard edge between background and
            // endColor instead of a blend.
            positions = new float[]{0, shadowStartPercent, shadowStartPercentWide, shadowStartPercentWide + shadowSpace, shadowStartPercentWide + shadowSpace, shadowEndPercentWide, shadowEndPercent, 1f};

        } else {
            colorIn = mArcBackgroundColor;
            colorBg = startColor;
            colors = new int[]{Color.WHITE, Color.parseColor("#00000000"), mArcBackgroundColor, mArcBackgroundColor, endColor, startColor, Color.parseColor("#00000000"), Color.WHITE};
            positions = new float[]{0, shadowStartPercent, shadowStartPercentWide, shadowStartPercentWide + shadowSpace, shadowStartPercentWide + shadowSpace, shadowEndPercentWide, shadowEndPercent, 1f};

        }

        sweepGradient = new SweepGradient(mCenterX, mCenterY, colors, positions);

        mArcPaint.setShader(sweepGradient);
        // A full circle is drawn; everything outside the view bounds is clipped away.
        canvas.drawCircle(mCenterX, mCenterY, radius, mArcPaint);

        canvas.save();

        // 复杂图形带阿弧度
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(mArcWidth);

        // A stroke-wide box centred on the circle at angle 0; rotating the canvas around the
        // centre moves it along the ring to draw the end caps.
        RectF rectF = new RectF(mCenterX + radius - mArcWidth / 2f, mCenterY - mArcWidth / 2f, mCenterX + radius + mArcWidth / 2f, mCenterY + mArcWidth / 2f);
        // 两端圆形
        if (rightCircleShown) {
            paint.setColor(colorIn);
            // Turns the cap to the band's start; the restore that follows undoes the turn before
            // the end cap is placed.
            canvas.rotate(360f * shadowStartPercentWide, mCenterX, mCenterY);
            canvas.drawArc(rectF, 0, 360, true, paint);
            canvas.restore();
        }

        paint.setColor(colorBg);

        canvas.rotate(360f * shadowEndPercentWide, mCenterX, mCenterY);
        canvas.drawArc(rectF, 0, 360, true, paint);
        canvas.restore();

        // The marker is drawn only for a partial, uncovered progress.
        if (progress > 0 && !covered && progress < 1) {
            // 小红点圆形
            paint.setColor(endColor);
            paint.setStyle(Paint.Style.FILL);

            canvas.save();
            // Rotation is rounded to whole degrees, so the marker can sit up to half a degree off
            // the exact colour boundary.
            canvas.rotate(Math.round(360f * (shadowStartPercentWide + shadowSpace)), mCenterX, mCenterY);
            canvas.drawArc(rectF, 180f, 360f, true, paint);

            Paint redPaint = new Paint();

            redPaint.setColor(Color.parseColor("#FFFFFF"));

            // A white blur twice the stroke width gives the marker a glow around a circle of
            // stroke-width radius.
            redPaint.setMaskFilter(new BlurMaskFilter(2f * mArcWidth, BlurMaskFilter.Blur.NORMAL));

            canvas.drawCircle(mCenterX + radius, mCenterY, mArcWidth, redPaint);
            canvas.restoreToCount(saveCount);
        }

    }

    // 保留两位小数
    private float roundToTwoPlaces(float value) {
        // Rounds half up to two decimals, e.g. 0.127 to 0.13.
        return BigDecimal.valueOf(value).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
    }
}
