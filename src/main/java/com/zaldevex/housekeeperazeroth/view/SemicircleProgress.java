/*
 * Draws a 240-degree gauge arc: the first part in progress colours and the rest in background
 * colours, each part blending from a start colour to an end colour one degree at a time. The
 * constructor reads the colours, starting progress and stroke width from styled attributes, and
 * setProgress changes progress and redraws. onMeasure also gives the view a negative bottom margin
 * inside RelativeLayout, LinearLayout or FrameLayout parents.
 */
package com.zaldevex.housekeeperazeroth.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.yzl.semicircleprgiress.library.b_2;

import com.zaldevex.housekeeperazeroth.R;

/**
 * 半圆弧进度条
 */

public class SemicircleProgress extends View {

    //圆弧总共240度，1%进度占2.4度
    private float sweepPerPercent = (float) 240 / (float) 100;
    //背景画笔
    private Paint backgroundPaint = new Paint();
    //进度画笔
    private Paint progressPaint = new Paint();

    private int progressStartColor;
    private int progressEndColor;
    private int backgroundStartColor;
    private int backgroundEndColor;
    /**
     * Progress is a percentage, and each unit covers 2.4 degrees of arc.
     */
    private int progress;
    /**
     * The stroke width in pixels, also used below to inset the arc box.
     */
    private float progressWidth;

    /**
     * This constructor passes no attributes, so the default colors and progressWidth apply.
     */
    public SemicircleProgress(Context context) {
        this(context, null);
    }
    public SemicircleProgress(Context context, AttributeSet attrs) {
        super(context,attrs);
        int defaultProgressStartColor = Color.parseColor("#0078D7");
        int defaultProgressEndColor = Color.parseColor("#0078D7");

        int defaultBackgroundStartColor = Color.parseColor("#1affffff");
        int defaultBackgroundEndColor = Color.parseColor("#1affffff");
        // Any attribute missing from XML falls back to the defaults above. The TypedArray is
        // recycled once everything is read.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SemicircleProgress);
        progressStartColor = ta.getColor(R.styleable.SemicircleProgress_progress_start_color, defaultProgressStartColor);
        progressEndColor = ta.getColor(R.styleable.SemicircleProgress_progress_end_color, defaultProgressEndColor);
        backgroundStartColor = ta.getColor(R.styleable.SemicircleProgress_bg_start_color, defaultBackgroundStartColor);
        backgroundEndColor = ta.getColor(R.styleable.SemicircleProgress_bg_end_color, defaultBackgroundEndColor);
        progress = ta.getInt(R.styleable.SemicircleProgress_progress, 0);
        progressWidth = ta.getDimension(R.styleable.SemicircleProgress_progress_width, b_2.dp2px(context, 2.0F));
        ta.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For a 400 by 300 view with no padding and progressWidth 6, the box is left (400-300)/2+6
        // = 56, top 6, right 700/2-6 = 344 and bottom 294, a 288-pixel square.
        super.onDraw(canvas);
        //进度条画笔
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(progressWidth);
        progressPaint.setAntiAlias(true);
        // Round caps make the one-degree pieces overlap slightly, so the arc looks continuous.
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setDither(true);
        //背景圆弧画笔
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
        backgroundPaint.setDither(true);
        backgroundPaint.setStrokeWidth(progressWidth);
        //绘制圆弧的矩形
        RectF oval;
        // The arc box is a square with side min(width, height) less the padding on that axis,
        // centered between the padding. It is inset
        // by progressWidth so the stroke stays inside.
        if (getMeasuredHeight() > getMeasuredWidth())
            oval = new RectF(
                    getPaddingLeft()+ progressWidth
                    , (getMeasuredHeight() - getMeasuredWidth() + getPaddingLeft() + getPaddingRight()) / 2 + progressWidth
                    , getMeasuredWidth() - getPaddingRight() - progressWidth
                    , (getMeasuredHeight() + getMeasuredWidth() - getPaddingLeft() - getPaddingRight()) / 2 - progressWidth);
        else
            oval = new RectF(
                    (getMeasuredWidth() - getMeasuredHeight() + getPaddingTop() + getPaddingBottom()) / 2 + progressWidth
                    , getPaddingTop()+ progressWidth
                    , (getMeasuredWidth() + getMeasuredHeight() - getPaddingTop() - getPaddingBottom()) / 2 - progressWidth
                    , getMeasuredHeight() - getPaddingBottom()  - progressWidth);
        //绘制背景，每次画1度
        for (int i = 1; i <= sweepPerPercent * (100 - progress); i++) {
            // The colour fraction is i over the background's length in degrees. With progress 25
            // the background spans 180 degrees, so i of 90 gives 0.5, halfway between the two
            // background colours.
            backgroundPaint.setColor(cn.yzl.semicircleprgiress.library.GradientUtil.getGradient(
                    (float) i / sweepPerPercent / (100 - progress),
                    backgroundStartColor,
                    backgroundEndColor
            ));
            // Android angles run clockwise from three o'clock, so 150 is lower left and the full
            // arc ends at 390, which is 30 at lower right. With progress 25 the background pieces
            // start at 150 + 60 + 1 = 211.
            canvas.drawArc(oval, progress * sweepPerPercent + 150 + i, 1.0F, false, backgroundPaint);
        }
        //绘制进度部分，每次画1度
        for (int i = 0; i <= sweepPerPercent * progress; i++) {
            // With progress 25, i runs from 0 to 60, giving 61 pieces from 150 to 210, and the
            // fraction i/60 blends from the start colour to the end colour.
            progressPaint.setColor(cn.yzl.semicircleprgiress.library.GradientUtil.getGradient(
                    (float) i / sweepPerPercent / progress,
                    progressStartColor,
                    progressEndColor
            ));
            canvas.drawArc(oval, 150+i, 1.0F, false, progressPaint);
        }
    }

    /**
     * 设置进度并重绘
     */
    public void setProgress(int progress) {
        // The value is stored as given and is expected in 0 to 100, since 100 fills all 240
        // degrees.
        this.progress = progress;
        // invalidate must run on the UI thread.
        invalidate();


    }

    public int getProgress(){
        return progress;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // On every measure, the parent's layout params are updated and set again, with a
        // bottom margin of -height / 4 + 10. For example, height 400 gives -90, which pulls the
        // following views up over the unused lower part of the square. The other margins from
        // the layout are kept.
        if(getParent() instanceof RelativeLayout){
            // Each branch first checks the parent type, so the cast matches that parent's
            // LayoutParams.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getLayoutParams();
            params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, -getMeasuredHeight() / 4 + 10);
            // setLayoutParams also asks for a new layout pass.
            setLayoutParams(params);
        }
        if(getParent() instanceof LinearLayout){
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getLayoutParams();
            params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, -getMeasuredHeight() / 4 + 10);
            setLayoutParams(params);
        }
        if(getParent() instanceof FrameLayout){
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
            params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, -getMeasuredHeight() / 4 + 10);
            setLayoutParams(params);
        }
    }
}
