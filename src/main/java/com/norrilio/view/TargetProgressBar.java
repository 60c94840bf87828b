/*
 * Draws a horizontal bar with a grey track, a lighter second segment and a solid progress segment,
 * plus a percentage label placed just past the progress end. setDayText parses two percent
 * strings, scales them into firstPercentInt and secondPercentInt, and invalidates the view.
 * selfDraw turns those values into pixel end points relative to max and the view width. Colours
 * come from the SegmentedProgressBar attributes, and the height is fixed at 80 pixels.
 */
package com.norrilio.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.norrilio.R;

public class TargetProgressBar extends View {

    Paint progressPaint;
    Paint secondPaint;
    Paint trackPaint;
    Paint dashPaint;
    Paint textPaint;
    /**
     * Denominator for both segment lengths. setDayText scales percentages by 100, so max must use
     * the same scale, for example 10000 for a 0 to 100 range.
     */
    public int max = 100;
    /**
     * Target and current values as ints scaled by 100: setDayText stores the target here and the
     * current value in firstPercentInt. The defaults are drawn until setDayText is called.
     */
    public int secondPercentInt = 79;
    public int firstPercentInt = 47;
    /**
     * Field initialisers run after the View constructor returns, so getContext() is already set
     * here. init then applies this width to the paints.
     */
    public int strokeWidth = dp2px(getContext(), 6);



    /**
     * Given in dp and converted with dp2px in init.
     */
    public int labelSize = 12;
    /**
     * Raw pixels. It sets the inset at both ends of the bar and the bar's y position.
     */
    public final int padding = 15;

    // 一些颜色的值
    private int backgroundColor = 0;
    private int textColor = Color.parseColor("#a3000000");
    private int trackColor = Color.parseColor("#F2F4F5");
    private int secondColor = Color.parseColor("#FFDDD1");
    private int progressColor = Color.parseColor("#FF5719");
    private int defaultColor = Color.WHITE;

    String valueText = "";
    String targetText = "";
    float currentPercent = 0;
    float targetPercent = 0;

    public TargetProgressBar(Context context) {
        this(context, null);
    }

    public TargetProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TargetProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs) {

        // The default colours match the field values, so a missing attribute keeps the same
        // colour. recycle returns the array to the pool after reading.
        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.SegmentedProgressBar);

        if (ta != null) {
            backgroundColor = ta.getColor(R.styleable.SegmentedProgressBar_spb_bgColor, 0);

            textColor = ta.getColor(R.styleable.SegmentedProgressBar_spb_textColor, Color.parseColor("#a3000000"));

            trackColor = ta.getColor(R.styleable.SegmentedProgressBar_spb_bg_Color_1,Color.parseColor("#F2F4F5"));

            secondColor = ta.getColor(R.styleable.SegmentedProgressBar_spb_bg_Color_2,Color.parseColor("#FFDDD1"));

            progressColor = ta.getColor(R.styleable.SegmentedProgressBar_spb_bg_Color_3,Color.parseColor("#FF5719"));

            ta.recycle();
        }

        progressPaint = new Paint();
        secondPaint = new Paint();
        trackPaint = new Paint();
        dashPaint = new Paint();
        textPaint = new Paint();

        progressPaint.setAntiAlias(true);
        secondPaint.setAntiAlias(true);
        trackPaint.setAntiAlias(true);
        dashPaint.setAntiAlias(true);
        textPaint.setAntiAlias(true);

        progressPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        secondPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(progressColor);
        secondPaint.setColor(secondColor);
        trackPaint.setColor(trackColor);
        textPaint.setColor(textColor);
        progressPaint.setStrokeWidth(strokeWidth);
        secondPaint.setStrokeWidth(strokeWidth);
        trackPaint.setStrokeWidth(strokeWidth);
        dashPaint.setStrokeWidth(strokeWidth);
        textPaint.setTextSize(dp2px(getContext(), labelSize));
        textPaint.setTextAlign(Paint.Align.CENTER);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // The height is always 80 px whatever the spec says. The width takes the spec size in
        // every mode.
        setMeasuredDimension(widthSize, 80);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        
        // 自行绘制
        selfDraw(canvas);
    }

    public void selfDraw(Canvas canvas) {
        int x = getWidth();
        int y = getHeight();

        // Integer arithmetic that multiplies before dividing. Example: width 1000, firstPercentInt
        // 4750 and max 10000 give 1000*4750/10000 - 15 = 460.
        int splitlineWidth = x*firstPercentInt/max - padding;
        int splitlineWidth2 = secondPercentInt*x/max - padding;

        // 背景颜色
        canvas.drawColor(backgroundColor);
        // The track spans the full inset width, and the segments drawn next overlap it.
        canvas.drawLine(padding, padding, x-padding, padding, trackPaint);

        // The shorter segment is drawn last so it stays visible on top; in this branch the second
        // segment is the longer one. Both segments here depend on currentPercent: 100 or more
        // fills to x - padding, a value between 0 and 100 stops at the computed end, and 0 or less
        // draws nothing.
        if (secondPercentInt>firstPercentInt){
            if (currentPercent >= 100 ) {
                canvas.drawLine(padding, padding, x-padding, padding, secondPaint);
            } else if (currentPercent>0 && currentPercent<100) {
                // An end to the left of the start draws a zero-length line at the start, never a
                // reversed one.
                if (splitlineWidth2<padding){
                    canvas.drawLine(padding, padding, padding, padding, secondPaint);
                } else{
                    canvas.drawLine(padding, padding, splitlineWidth2, padding, secondPaint);
                }

            }

            if (currentPercent >= 100 ) {
                canvas.drawLine(padding, padding, x-padding, padding, progressPaint);
            } else if (currentPercent>0 && currentPercent<100) {
                if (splitlineWidth<padding){
                    canvas.drawLine(padding, padding, padding, padding, progressPaint);
                } else{
                    canvas.drawLine(padding, padding, splitlineWidth, padding, progressPaint);
                }
            }
        }else {
            // In this branch the progress segment is the longer one and depends on targetPercent.
            // The second segment is drawn after it and depends on currentPercent.
            if (targetPercent >= 100 ) {
                canvas.drawLine(padding, padding, x-padding, padding, progressPaint);
            } else if (targetPercent>0 && targetPercent<100) {
                if (splitlineWidth<padding){
                    canvas.drawLine(padding, padding, padding, padding, progressPaint);
                } else{
                    canvas.drawLine(padding, padding, splitlineWidth, padding, progressPaint);
                }
            }

            if (currentPercent >= 100 ) {
                canvas.drawLine(padding, padding, x-padding, padding, secondPaint);
            } else if (currentPercent>0 && currentPercent<100) {
                if (splitlineWidth2<padding){
                    canvas.drawLine(padding, padding, padding, padding, secondPaint);
                } else{
                    canvas.drawLine(padding, padding, splitlineWidth2, padding, secondPaint);
                }

            }
        }

        Paint backgroundPaint = new Paint();
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(Color.TRANSPARENT);

        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Offset from the box's vertical centre to the text baseline: half the font height minus
        // the descent below the baseline, which centres the glyphs on centerY.
        float baseline = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;

        @SuppressLint("DrawAllocation") RectF rectF = new RectF();
        int textValueW = (int)textPaint.measureText(valueText+"%");
        // The box starts 45 px (three paddings) past the progress end, is 70 px wide and spans y
        // 30 to 80 under the bar. Example: an end of 460 gives 505 to 575, centred at 540.
        rectF.left = splitlineWidth+padding*3;
        rectF.right = splitlineWidth+padding*3+70;
        rectF.top = 30;
        rectF.bottom = 80;

        // The fill is transparent, so the rectangle only places the text.
        canvas.drawRect(rectF, backgroundPaint);

        float dy = baseline + rectF.centerY();
        // The text align is CENTER, so the text is centred horizontally inside the box.
        canvas.drawText(valueText+"%",rectF.centerX(),dy,textPaint);

    }

    /**
     * Both strings must parse as floats once '%' is removed, or parseFloat throws. The raw values
     * drive the 0 and 100 checks in selfDraw, and the ints scaled by 100 set the segment lengths.
     * Example: '47.5%' gives currentPercent 47.5 and firstPercentInt 4750; the cast truncates any
     * further decimals. The label shows completedProportion.
     */
    public void setDayText(int max,String dayNum,String completedProportion){
        completedProportion = completedProportion.replace("%","");
        dayNum= dayNum.replace("%","");
        valueText = completedProportion;
        targetText = dayNum;
        currentPercent = Float.parseFloat(valueText);
        targetPercent = Float.parseFloat(targetText);
        int num2 = (int) (currentPercent * 100);
        int num1 = (int) (targetPercent * 100);

        this.max = max;
        this.secondPercentInt = num1;
        this.firstPercentInt = num2;


        invalidate();
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. Example: 6 dp at density 3
     * gives 18.5, which becomes 18.
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Uses the same rounding as dp2px but with scaledDensity, which follows the user's font size
     * setting.
     */
    public static int sp2px(Context context,float spValue){
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int)(spValue * fontScale + 0.5f);
    }
}
