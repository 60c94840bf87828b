/*
 * Draws its own text, filled with a vertical linear gradient between two fixed colours that runs
 * from the top to the bottom of the measured height, and centres it using the text's pixel bounds.
 * onDraw never calls super, so TextView's normal text drawing is replaced entirely.
 */
package com.zaldevex.android.manager.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class PKGradientTextView extends androidx.appcompat.widget.AppCompatTextView {

    private Paint paint;
    /**
     * Reused on every draw; getTextBounds overwrites it each time.
     */
    private Rect textBounds = new Rect();
    private LinearGradient gradient;

    public PKGradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint = getPaint();

        String text = getText().toString();
        paint.getTextBounds(text, 0, text.length(), textBounds);

        // Rebuilt on every draw so it always spans the current measured height; REPEAT only
        // matters outside that span.
        gradient = new LinearGradient(0, 0,  0, getMeasuredHeight(), new int[]{0xfffce9bf, 0xffd0b67c}, null, Shader.TileMode.REPEAT);
        paint.setShader(gradient);
        // Uses integer division. Width 200 and a text width of 81 give x = 100 - 40 = 60; height
        // 60 and a text height of 20 put the baseline at 30 + 10 = 40. Padding and gravity are
        // ignored.
        canvas.drawText(text, getMeasuredWidth() / 2 - (textBounds.width() / 2), getMeasuredHeight() / 2 + (textBounds.height() / 2), paint);
    }
}
