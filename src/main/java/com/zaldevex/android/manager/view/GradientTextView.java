/*
 * Paints the view's text on one line, centered, with a vertical two-color gradient. onDraw
 * replaces the superclass drawing and rebuilds the shader on each pass, so the shader follows the
 * current measured height.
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

public class GradientTextView extends AppCompatTextView {
    private Rect textBounds = new Rect();
    private LinearGradient gradient;
    private Paint paint;

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint = getPaint();
        String text = getText().toString();
        // The glyph bounds give the centering offsets; for a 100px-tall view and 30px-tall text
        // the baseline lands at 50 + 15 = 65.
        paint.getTextBounds(text, 0, text.length(), textBounds);
        gradient = new LinearGradient(
                0, 0, 0, getMeasuredHeight(), new int[]{0xFFFFF4AA, 0xFFC97839},
                null, Shader.TileMode.REPEAT);
        paint.setShader(gradient);
        canvas.drawText(text,
                getMeasuredWidth() / 2 - textBounds.width() / 2,
                getMeasuredHeight() / 2 + textBounds.height() / 2,
                paint);
    }
}
