/*
 * View that draws a white dashed line, 1 pixel wide, across its full width at its vertical centre.
 */
package com.zaldevex.housekeeperazeroth.basemain;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 虚线
 */
public class DottedLine extends View {

    //创建画笔
    private Paint paint;

    public DottedLine(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DottedLine(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        // A new Paint is built on every draw, and the field keeps only the most recent one.
        paint = new Paint();
        //去锯齿
        paint.setAntiAlias(true);
        //设置画笔宽度
        paint.setStrokeWidth(1);
        //设置画笔颜色
        paint.setColor(android.graphics.Color.WHITE);
        //设置空心
        paint.setStyle(Paint.Style.STROKE);

        Path path = new Path();
        // Integer division applies here: a height of 5 puts the line at y = 2.
        path.moveTo(0, getHeight()/2);
        path.lineTo(getWidth(), getHeight()/2);

        //数组依次为实线长度、空白长度交替，第二个参数是偏移量
        DashPathEffect effect = new DashPathEffect(new float[]{3, 3, 3, 3}, 1);
        paint.setPathEffect(effect);
        canvas.drawPath(path, paint);
    }
}
