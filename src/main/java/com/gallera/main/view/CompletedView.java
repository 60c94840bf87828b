/*
 * Draws a filled circle surrounded by a progress ring. Radius, stroke width and three colours are
 * read from XML once, the paints are built from them, and each onDraw centres the shapes on the
 * current view size. setProgress stores the value and schedules a redraw, and the arc covers
 * progress/max of the ring starting at twelve o'clock.
 */
package com.gallera.main.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.gallera.main.R;

public class CompletedView extends View {
    private Paint ringBgPaint;  //环的背景画笔
    private Paint ringPaint;    //环的前景画笔

    private Paint circlePaint;
    private Paint textPaint;

    private float strokeWidth;
    private float radius;   //半径
    private float ringRadius;  //环的半径
    private int max = 100;
    private int progress;
    private int circleColor;
    private int ringColor;
    private int ringBgColor;

    private float textHeight;
    private int centerX;
    private int centerY;

    public CompletedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context,attrs);
        initPaints();
    }

    private void readAttributes(Context context, AttributeSet attrs){
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TasksCompletedView, 0, 0);

        // getDimension returns pixels, and the defaults 80 and 10 are raw pixels, not dp.
        radius = typedArray.getDimension(R.styleable.TasksCompletedView_radius,80.0f);

        strokeWidth = typedArray.getDimension(R.styleable.TasksCompletedView_strokeWidth,10.0f);

        circleColor = typedArray.getColor(R.styleable.TasksCompletedView_circleColor,0xFFFFFFFF);
        ringColor = typedArray.getColor(R.styleable.TasksCompletedView_ringColor,0xFFFFFFFF);
        ringBgColor = typedArray.getColor(R.styleable.TasksCompletedView_ringBgColor,0xFFFFFFFF);
        typedArray.recycle();

        // This puts the stroke's centre line half a stroke outside the circle, so its inner edge
        // meets the circle: radius 80 and stroke 10 give ringRadius 85, and the stroke covers 80
        // to 90.
        ringRadius = radius + strokeWidth / 2;
    }

    private void initPaints() {
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(circleColor);
        circlePaint.setStyle(Paint.Style.FILL);

        ringBgPaint = new Paint();
        ringBgPaint.setAntiAlias(true);
        ringBgPaint.setColor(ringBgColor);
        ringBgPaint.setStyle(Paint.Style.STROKE);
        ringBgPaint.setStrokeWidth(strokeWidth);

        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setColor(ringColor);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(strokeWidth);

        //端点为圆角
        ringPaint.setStrokeCap(Paint.Cap.ROUND);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);       //设置画笔为抗锯齿
        textPaint.setStyle(Paint.Style.FILL);   //设置绘画类型
        textPaint.setColor(ringColor);      //设置颜色
        textPaint.setTextSize(radius / 2);  //设置字体大小

        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        textHeight = (int) Math.ceil(fontMetrics.descent - fontMetrics.ascent);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;

        canvas.drawCircle(centerX, centerY, radius, circlePaint);

        RectF oval = new RectF();
        oval.left = (centerX - ringRadius);
        oval.top = (centerY - ringRadius);
        // The right edge is left plus the diameter, which equals centerX + ringRadius, so the oval
        // is a square of side 2 * ringRadius around the centre.
        oval.right = ringRadius * 2 + (centerX - ringRadius);
        oval.bottom = ringRadius * 2+(centerY - ringRadius);

        //先绘制底色
        canvas.drawArc(oval, 0, 360, false, ringBgPaint);

        //再绘制进度（旋转起点从-90度开始）
        if (progress > 0){
            RectF arc = new RectF();
            arc.left = (centerX - ringRadius);
            arc.top = (centerY - ringRadius);
            arc.right = ringRadius * 2 + (centerX - ringRadius);
            arc.bottom = ringRadius * 2 + (centerY - ringRadius);

            // The float cast avoids integer division. Progress 25 of max 100 gives 0.25 * 360 = 90
            // degrees, from -90 (twelve o'clock) to three o'clock. A progress of zero or below
            // draws only the background ring.
            canvas.drawArc(arc, -90, ((float)progress / max) * 360, false, ringPaint);
        }
    }

    public void setProgress(int progress) {
        this.progress = progress;
        // postInvalidate queues the redraw on the UI thread, so this may be called from other
        // threads.
        postInvalidate();
    }
}
