/*
 * Draws a horizontal two-layer progress bar with two percentage labels. setDayText parses two
 * percent strings and caps each at 100. It stores them as primaryValue and secondaryValue, and,
 * crossed over, as targetValue and progressValue, then invalidates. selfDraw maps those values
 * onto a track that runs from padding to width minus padding. The layer with the smaller value is
 * drawn last so it shows on top of the longer one. The two labels are pushed apart when they would
 * overlap. Colours come from the SegmentedProgressBar styleable attributes read in init.
 */
package com.norrilio.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.norrilio.R;

public class FutureProgressBar extends View {


    /**
     * The value that maps to the right end of the track. selfDraw divides by it, so a value of
     * zero gives infinite or NaN line ends.
     */
    public float maxValue = 100f;

    /**
     * Set from the secondary value in setDayText. It sets lightWidth, the end of the light layer.
     */
    public float progressValue = 0f;

    /**
     * Set from the primary value in setDayText. It sets targetWidth, the end of the progress
     * layer.
     */
    public float targetValue = 0f;


    /**
     * Stroke width shared by the bar paints. Field initializers run after the View constructor
     * returns from super, so getContext() is already usable here.
     */
    public int strokeWidthPx = FutureProgressBar.dp2px(getContext(), 6);

    Paint progressPaint;
    Paint lightPaint;
    Paint trackPaint;
    Paint strokePaint;
    // 画笔，用于绘制文字
    Paint textPaint;
    // 字体测量辅助类
    public Paint.FontMetrics fontMetrics;
    public int textSize = 12;
    /**
     * Inset of the track from the left and right edges. It is also the y position of the bar line.
     */
    public final int padding = FutureProgressBar.dp2px(getContext(), 6);

    private int bgColor = Color.TRANSPARENT;
    private int textColor = Color.parseColor("#a3000000");
    private int trackColor = Color.parseColor("#F2F4F5");
    private int lightColor = Color.parseColor("#FFDDD1");
    private int progressColor = Color.parseColor("#FF5719");
    private int defaultColor = Color.WHITE;


    String primaryText = "";
    String secondaryText = "";

    float primaryValue = 0;
    float secondaryValue = 0;

    public FutureProgressBar(Context context) {
        this(context, null);
    }

    public FutureProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FutureProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        // Each colour falls back to a built-in default when its attribute is absent. The
        // TypedArray is recycled once all values are copied out.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SegmentedProgressBar);
        if (a != null) {
            bgColor = a.getColor(R.styleable.SegmentedProgressBar_spb_bgColor, Color.TRANSPARENT);
            textColor = a.getColor(R.styleable.SegmentedProgressBar_spb_textColor, Color.parseColor("#70000000"));
            trackColor = a.getColor(R.styleable.SegmentedProgressBar_spb_bg_Color_1, Color.parseColor("#F2F4F5"));
            lightColor = a.getColor(R.styleable.SegmentedProgressBar_spb_bg_Color_2, Color.parseColor("#FFDDD1"));
            progressColor = a.getColor(R.styleable.SegmentedProgressBar_spb_bg_Color_3, Color.parseColor("#FF5719"));
            a.recycle();
        }

        progressPaint = new Paint();
        lightPaint = new Paint();
        trackPaint = new Paint();
        strokePaint = new Paint();

        progressPaint.setAntiAlias(true);
        lightPaint.setAntiAlias(true);
        trackPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);

        // All three bar paints use round caps, which extend each line by half the stroke width
        // past its end points.
        progressPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        lightPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);

        progressPaint.setColor(progressColor);
        lightPaint.setColor(lightColor);
        trackPaint.setColor(trackColor);

        progressPaint.setStrokeWidth(strokeWidthPx);
        lightPaint.setStrokeWidth(strokeWidthPx);
        trackPaint.setStrokeWidth(strokeWidthPx);
        strokePaint.setStrokeWidth(strokeWidthPx);

        textPaint = new Paint();
        textPaint.setColor(Color.RED);
        textPaint.setAntiAlias(true);
        textPaint.setColor(this.textColor);
        textPaint.setTextSize(dp2px(getContext(), textSize));
        textPaint.setStyle(Paint.Style.FILL);
        // Metrics are cached once at the fixed text size. selfDraw uses fontMetrics.top to place
        // both text baselines.
        fontMetrics = textPaint.getFontMetrics();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Height is fixed at 120 pixels whatever the spec says. Width takes the spec size in any
        // mode.
        setMeasuredDimension(widthSize, 120);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        selfDraw(canvas);
    }


    public void selfDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();

        float initX = padding;
        float initY = padding;

        int yNumber = 1;

        // The track runs from padding to w - padding. For example, w = 1000 and padding = 18 gives
        // 18..982. A bar value of 50 out of 100 ends at 500.
        float layoutWidth = w - padding;

        // Both ends use the same scale. With an 18..982 track and maxValue 100, a value of 25 ends
        // at 18 + 25 * 964 / 100 = 259.
        float lightWidth = padding + progressValue * (layoutWidth - padding) / maxValue;
        float targetWidth = padding + targetValue * (layoutWidth - padding) / maxValue;


        canvas.drawColor(bgColor);
        // 画bg
        canvas.drawLine(initX, initY * yNumber, layoutWidth, initY * yNumber, trackPaint);
        // The longer layer is drawn first so the shorter one lands on top. A value of 100 or more
        // fills the whole track, and a value of 0 or less draws nothing for that layer.
        if (progressValue >= targetValue) {
            // 画target
            if (secondaryValue >= 100) {
                canvas.drawLine(initX, initY * yNumber, layoutWidth, initY * yNumber, lightPaint);
            } else if (secondaryValue > 0 && secondaryValue < 100) {
                // A scaled end left of the start is clamped to the start point.
                if (lightWidth < padding) {
                    canvas.drawLine(initX, initY * yNumber, padding, initY * yNumber, lightPaint);
                } else {
                    canvas.drawLine(initX, initY * yNumber, lightWidth, initY * yNumber, lightPaint);
                }
            }
            // 绘制当前进度
            if (primaryValue >= 100) {
                canvas.drawLine(initX, initY * yNumber, layoutWidth, initY * yNumber, progressPaint);
            } else if (primaryValue > 0 && primaryValue < 100) {
                if (targetWidth < padding) {
                    canvas.drawLine(initX, initY * yNumber, padding, initY * yNumber, progressPaint);
                } else {
                    canvas.drawLine(initX, initY * yNumber, targetWidth, initY * yNumber, progressPaint);
                }
            }
        } else {
            // 绘制当前进度
            if (primaryValue >= 100) {
                canvas.drawLine(initX, initY * yNumber, layoutWidth, initY * yNumber, progressPaint);
            } else if (primaryValue > 0 && primaryValue < 100) {
                if (targetWidth < padding) {
                    canvas.drawLine(initX, initY * yNumber, padding, initY * yNumber, progressPaint);
                } else {
                    canvas.drawLine(initX, initY * yNumber, targetWidth, initY * yNumber, progressPaint);
                }
            }
            // 画target
            if (secondaryValue >= 100) {
                canvas.drawLine(initX, initY * yNumber, layoutWidth, initY * yNumber, lightPaint);
            } else if (secondaryValue > 0 && secondaryValue < 100) {
                if (lightWidth < padding) {
                    canvas.drawLine(initX, initY * yNumber, padding, initY * yNumber, lightPaint);
                } else {
                    canvas.drawLine(initX, initY * yNumber, lightWidth, initY * yNumber, lightPaint);
                }
            }
        }

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.TRANSPARENT);

        // Both labels put back the percent sign that setDayText removed.
        String value = primaryText + "%";
        float valueWidth = textPaint.measureText(value);

        String target = secondaryText + "%";
        float targetW = textPaint.measureText(target);

        // 覆盖绘制区域，因为有重叠
        float primaryEnd = padding + targetWidth + valueWidth;
        // Left edge of the secondary label when it is right-aligned flush with the track end.
        float secondaryStart = layoutWidth - targetW;
        float secondaryEnd = padding + lightWidth + targetW;


        float pva0 = primaryEnd;
        float pva1 = targetWidth;

        // If the primary label, placed at the end of its bar, comes within 6 dp of that
        // right-aligned spot, it is pulled left so it ends 6 dp before it. Example: layoutWidth
        // 982 and target text 60 px wide give secondaryStart 922. With 6 dp = 18 px, the primary
        // label then ends at 904.
        if (primaryEnd >= secondaryStart - dp2px(getContext(), 6)) {
            pva1 = secondaryStart - dp2px(getContext(), 6) - valueWidth;
            pva0 = secondaryStart - dp2px(getContext(), 6);
        }
        canvas.drawRect(new RectF(pva1, 50, pva0, 100), paint);
        // 当前进度
        canvas.drawText(value, pva1, Math.abs(fontMetrics.top) + 50, textPaint);


        // Both labels share one baseline, 50 px plus the font's top extent, so only horizontal
        // spacing keeps them apart.
        float targetText1 = lightWidth;
        float targetText2 = secondaryEnd;

        // If the secondary label would start inside the primary label's span, it moves to 6 dp
        // past the primary label's right edge.
        if (lightWidth >= pva1 && lightWidth <= pva0) {
            targetText1 = pva0 + dp2px(getContext(), 6);
            targetText2 = padding + targetText1 + targetW;
        }
        // If its end would pass the track end, it is right-aligned at secondaryStart instead.
        if (targetText2 >= layoutWidth) {
            targetText1 = secondaryStart;
            targetText2 = layoutWidth;
        }
        canvas.drawRect(new RectF(targetText1, 80, targetText2, 100), paint);
        // 目标
        canvas.drawText(target, targetText1, Math.abs(fontMetrics.top) + 50, textPaint);
    }

    /**
     * Accepts values such as "75%" or "75". The sign is removed and the rest parsed, so a null or
     * non-numeric string throws. Example: value "120%" and target "40%" give primaryValue 100 and
     * secondaryValue 40. Values are capped at 100 but not floored.
     */
    public void setDayText(float maxValue, String target, String value) {
        primaryText = value.replace("%", "");
        secondaryText = target.replace("%", "");

        primaryValue = Float.parseFloat(primaryText);
        secondaryValue = Float.parseFloat(secondaryText);

        if (primaryValue >= 100){
            primaryValue = 100;
        }
        if (secondaryValue >= 100){
            secondaryValue = 100;
        }

        this.maxValue = maxValue;

        // The secondary value drives progressValue and so the light layer. The primary value
        // drives targetValue and so the progress layer.
        this.progressValue = secondaryValue;
        this.targetValue = primaryValue;


        invalidate();
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dp2px(Context context, float dpValue) {
        // Example: 6 dp at density 3.0 gives 18.0 + 0.5, which truncates to 18. For positive input
        // the added 0.5 rounds to the nearest pixel.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 sp 的单位 转成为 px(像素)
     */
    public static int sp2px(Context context, float spValue) {
        // scaledDensity includes the user's font-size setting, so the same sp value can give
        // different pixel sizes on one device.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }
}
