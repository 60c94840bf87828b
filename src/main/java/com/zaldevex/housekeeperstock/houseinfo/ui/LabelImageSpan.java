package com.zaldevex.housekeeperstock.houseinfo.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * A label picture set in a line of text (the stock board's label after an item's name), drawn
 * centred on the text's height. Written from its caller: the drawable and a vertical alignment.
 */
public class LabelImageSpan extends ImageSpan {

    public LabelImageSpan(Drawable drawable, int verticalAlignment) {
        super(drawable, verticalAlignment);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        int transY = y + (metrics.descent + metrics.ascent) / 2 - drawable.getBounds().height() / 2;
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
