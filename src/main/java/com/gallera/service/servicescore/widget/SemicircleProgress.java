/*
 * A custom view that draws an arc gauge open at the bottom. It has a background track and a
 * progress part, each drawn as 1-degree segments whose colours step through a two-colour gradient.
 * The progress value, normally 0 to 100, maps to 2.4 degrees per unit, so the whole gauge spans
 * 240 degrees, starting at 150 degrees, which is below and to the left of the centre. The colours
 * and stroke width come from XML attributes in the constructor, and onDraw rebuilds the paints and
 * the arc bounds on every pass. onMeasure also gives the view a negative bottom margin so that the
 * next view can sit inside the arc's unused lower part.
 */
package com.gallera.service.servicescore.widget;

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

import cn.yzl.semicircleprgiress.library.DensityUtil;
import cn.yzl.semicircleprgiress.library.GradientUtil;

import com.gallera.service.R;

public class SemicircleProgress extends View {
    private Paint progressPaint;
    private Paint bgPaint;
    /**
     * Degrees per progress unit: 100 × 2.4 = 240 degrees for a full gauge.
     */
    private float sweepFactor = 2.4f;
    private int progress;
    private int progressStartColor;//指示条起始颜色
    private int progressEndColor;//指示条终止颜色
    private int bgStartColor;//背景条起始颜色
    private int bgEndColor;//背景条终止颜色
    private float progressWidth; //进度条的宽度

    /**
     * Without attributes, the default colours and progressWidth apply.
     */
    public SemicircleProgress(Context context) {
        this(context, null);
    }

    public SemicircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);

        progressPaint = new Paint();
        bgPaint = new Paint();

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SemicircleProgress);
        int blue = Color.parseColor("#0078D7");
        // The default track is white at alpha 0x1a, which is mostly transparent.
        int white = Color.parseColor("#1affffff");
        progressStartColor = typedArray.getColor(R.styleable.SemicircleProgress_progress_start_color, blue);
        progressEndColor = typedArray.getColor(R.styleable.SemicircleProgress_progress_end_color, blue);

        bgStartColor = typedArray.getColor(R.styleable.SemicircleProgress_bg_start_color, white);
        bgEndColor = typedArray.getColor(R.styleable.SemicircleProgress_bg_end_color, white);

        progress = typedArray.getInt(R.styleable.SemicircleProgress_progress, 0);
        // If the attribute is absent, the stroke width defaults to 2dp converted to pixels.
        progressWidth = typedArray.getDimension(R.styleable.SemicircleProgress_progress_width, DensityUtil.dp2px(context, 2));
        typedArray.recycle();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Both paints use the same stroke width and round caps, so the track and the progress part
        // line up edge to edge.
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(progressWidth);
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setDither(true);

        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setAntiAlias(true);
        bgPaint.setStrokeCap(Paint.Cap.ROUND);
        bgPaint.setDither(true);
        bgPaint.setStrokeWidth(progressWidth);


        //根据控件的宽高确定弧的绘制区域：半圆所在的圆的圆心的x轴坐标减去半圆所在的圆的半径，就是弧的绘制区域的左边x轴的坐标；半圆所在的圆的圆心的x轴坐标加上半圆所在的圆的半径，就是弧的绘制区域的右边x轴的坐标
        RectF mRectF;
        // The arc's circle sits in a square inset by the stroke width; a tall view centres the
        // circle on the bottom edge with the content width as its diameter, for example W=200,
        // H=300, no padding and width 4 give (4, 204, 196, 396) with the centre at (100, 300).
        if(getMeasuredHeight() > getMeasuredWidth()){
            //当前控件的高度大于宽度
            mRectF = new RectF(getPaddingLeft() * 1.0f + progressWidth,//弧的绘制区域的左边x轴的坐标
                getMeasuredHeight() - (getMeasuredWidth() - getPaddingLeft() - getPaddingRight()) * 1.0f / 2 + progressWidth, //弧的绘制区域的上边y轴的坐标
                getMeasuredWidth() * 1.0f - getPaddingRight() - progressWidth, //弧的绘制区域的右边x轴的坐标
                getMeasuredHeight() + (getMeasuredWidth() - getPaddingLeft() - getPaddingRight()) * 1.0f * 1.0f / 2 - progressWidth); //弧的绘制区域的下边y轴的坐标
        } else {
            //当前控件的宽度不小于高度
            mRectF = new RectF(getMeasuredWidth() * 1.0f / 2 - (getMeasuredHeight() - getPaddingTop() - getPaddingBottom()) * 1.0f / 2 + progressWidth, //弧的绘制区域的左边x轴的坐标
                getPaddingTop() * 1.0f + progressWidth,//弧的绘制区域的上边y轴的坐标
                getMeasuredWidth() * 1.0f / 2 + (getMeasuredHeight() - getPaddingTop() - getPaddingBottom()) * 1.0f / 2 - progressWidth,//弧的绘制区域的右边x轴的坐标
                getMeasuredHeight() * 1.0f - getPaddingBottom() * 1.0f - progressWidth);//弧的绘制区域的下边y轴的坐标
        }
        // The track fills the part after the progress: at progress 50 it draws 120 segments
        // starting at 150 + 120 + 1 = 271 degrees, and the gradient fraction i/2.4/50 rises from
        // about 0 to 1. At progress 100 or more the loop draws nothing.
        for (int i = 1; i <= (100 - progress) * sweepFactor; i++) {
            bgPaint.setColor(GradientUtil.getGradient(i / sweepFactor / (100 - progress), bgStartColor, bgEndColor));
            canvas.drawArc(mRectF, 150 + progress * sweepFactor + i, 1, false, bgPaint);
        }

        // Drawn after the track so it lies on top; at progress 50, i runs from 0 to 120 and covers
        // 150 to 271 degrees, and the colour fraction goes from 0 to 1 across that span.
        for (int i = 0; i <= progress * sweepFactor; i++) {
            progressPaint.setColor(GradientUtil.getGradient(i / sweepFactor / progress, progressStartColor, progressEndColor));
            canvas.drawArc(mRectF, 150 + i, 1, false, progressPaint);
        }


    }

    /**
     * Only this setter triggers a redraw; the colour setters below take effect on the next redraw
     * from any cause.
     */
    public void setProgress(int progress){
        this.progress = progress;
        invalidate();
    }

    public void setpStartColor(int progressStartColor){
        this.progressStartColor = progressStartColor;
    }

    public void setpEndColor(int progressEndColor){
        this.progressEndColor = progressEndColor;
    }

    public void setbStartColor(int bgStartColor){
        this.bgStartColor = bgStartColor;
    }

    public void setbEndColor(int bgEndColor){
        this.bgEndColor = bgEndColor;
    }

    public int getProgress(){
        return progress;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //通过获取当前View的父布局来动态设置当前View的margins
        if (getParent() instanceof RelativeLayout){
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
            // A negative bottom margin of height/4 − 10 px (integer division) lets the next
            // sibling move up into the unused lower part of the arc. For example, height 200 gives
            // −40. Only these three parent types get the margin, set on the parent's own params;
            // the other margins from the layout are kept.
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, -getMeasuredHeight() / 4 + 10);
            setLayoutParams(layoutParams);
        }
        if (getParent() instanceof LinearLayout){
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getLayoutParams();
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, -getMeasuredHeight() / 4 + 10);
            setLayoutParams(layoutParams);
        }
        if (getParent() instanceof FrameLayout){
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, -getMeasuredHeight() / 4 + 10);
            setLayoutParams(layoutParams);
        }
    }
}
