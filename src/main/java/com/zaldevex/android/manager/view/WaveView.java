/*
 * Draws two filled white waves that scroll sideways by redrawing themselves about every 20 ms.
 * Each onDraw lowers the shared phase, then rebuilds a cosine path and a sine path sampled every
 * 20 px across the width. It closes both paths down to the bottom edge and fills them, drawing the
 * sine wave translucent over the cosine wave.
 */
package com.zaldevex.android.manager.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DrawFilter;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class WaveView extends View {
    private Path cosPath = new Path();
    private Path sinPath = new Path();
    private Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint sinPaint;
    /**
     * Adds the anti-alias and bitmap-filter flags to every paint drawn on the canvas, and clears
     * none.
     */
    private DrawFilter drawFilter;
    private float phase;
    private WaveAnimationListener listener;

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        //初始化波浪画笔
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.WHITE);
        sinPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        sinPaint.setAntiAlias(true);
        sinPaint.setStyle(Paint.Style.FILL);
        sinPaint.setColor(Color.WHITE);
        sinPaint.setAlpha(80);
        //过滤器
        drawFilter = new PaintFlagsDrawFilter(0,
                Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //过滤
        canvas.setDrawFilter(drawFilter);
        //path重置
        cosPath.reset();
        sinPath.reset();
        //波形移动
        phase -= 0.1f;
        //波形宽度范围
        double omega = 2 * Math.PI / getWidth();

        //波形根据函数进行绘制
        cosPath.moveTo(getLeft(), getBottom());
        sinPath.moveTo(getLeft(), getBottom());

        for (float x = 0.0f; x <= getWidth(); x += 20) {
            double y = x * omega;
            // The cosine is shifted up by 8, so it runs from 0 to 16 while the sine runs from -8
            // to 8. At phase 0 and y = π/2, both cos and sin are 8.
            float cos = (float) (Math.cos(y + phase) * 8.0d + 8.0d);
            float sin = (float) (Math.sin(y + phase) * 8.0d);
            cosPath.lineTo(x, cos);
            sinPath.lineTo(x, sin);
            if (listener != null) {
                // Called once per sample on the UI thread, so width/20 + 1 times each frame.
                listener.OnWaveAnimation(cos);
            }
        }
        //闭合波形
        cosPath.lineTo(getRight(), getBottom());
        //闭合波形
        sinPath.lineTo(getRight(), getBottom());

        canvas.drawPath(cosPath, fillPaint);
        canvas.drawPath(sinPath, sinPaint);
        //重绘
        postInvalidateDelayed(20);
    }

    public void setOnWaveAnimationListener(WaveAnimationListener listener) {
        this.listener = listener;
    }

    public interface WaveAnimationListener {
        void OnWaveAnimation(float y);
    }
}
