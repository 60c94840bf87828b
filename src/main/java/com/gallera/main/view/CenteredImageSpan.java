/*
 * Draws an image span vertically centred on the line's font box instead of resting on the
 * baseline; both constructors just hand the image to ImageSpan.
 */
package com.gallera.main.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Drawable b) {
        super(b);
    }

    public CenteredImageSpan(Bitmap b) {
        super(b);
    }

    /**
     * 此方法的x是drawable最左边的x，y是文本基线的y，所以要让drawable居中，就要移动y。
     */
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt metricsInt = paint.getFontMetricsInt();
        // Centre of the font box around baseline y, minus half the bounds' bottom; e.g. y=100,
        // ascent=-40, descent=10 gives centre 85, so a 30px-tall drawable starts at 70.
        int top2 = (metricsInt.descent + y + y + metricsInt.ascent) / 2 - drawable.getBounds().bottom / 2;
        // save/restore keeps the translation from shifting anything drawn after this span.
        canvas.save();
        canvas.translate(x, top2);
        drawable.draw(canvas);
        canvas.restore();

    }
}
