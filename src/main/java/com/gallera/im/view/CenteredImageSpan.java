/*
 * Draws an image span so the drawable's vertical centre lines up with the centre of the text's
 * ascent-to-descent band instead of sitting on the baseline.
 */
package com.gallera.im.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * @Description 自定义ImageSpan，图片与文字垂直居中绘制 <br>
 */
public class CenteredImageSpan extends ImageSpan {
    public CenteredImageSpan(Drawable d){
        super(d);
    }

    public CenteredImageSpan(Bitmap bitmap){
        super(bitmap);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // y is the baseline and ascent is negative; e.g. y 100, ascent -30, descent 10 gives a
        // text centre of 90, and a drawable with bounds bottom 40 is moved to 70, spanning 70 to
        // 110.
        int transY = ((y + fm.descent + y + fm.ascent) / 2
                - drawable.getBounds().bottom / 2); // 计算y方向的位移
        // save and restore keep the translation from shifting whatever is drawn on the canvas
        // afterwards.
        canvas.save();
        canvas.translate(x, transY);//绘制图片位移一段距离
        drawable.draw(canvas);
        canvas.restore();
    }
}
