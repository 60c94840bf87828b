package com.zaldevex.shortvideo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The square drawn where the user tapped to focus the camera: focus() shows it with a short
 * shrink; focusSuccess() turns it green and focusFail() red, each fading it out; focusCancel()
 * hides it at once.
 */
public class FocusIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FocusIndicator(Context context) {
        this(context, null);
    }

    public FocusIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        setVisibility(INVISIBLE);
    }

    public void focus() {
        animate().cancel();
        paint.setColor(Color.WHITE);
        setAlpha(1f);
        setVisibility(VISIBLE);
        setScaleX(1.3f);
        setScaleY(1.3f);
        animate().scaleX(1f).scaleY(1f).setStartDelay(0).setDuration(200).start();
    }

    public void focusSuccess() {
        finish(Color.GREEN);
    }

    public void focusFail() {
        finish(Color.RED);
    }

    private void finish(int color) {
        paint.setColor(color);
        invalidate();
        animate().cancel();
        animate().alpha(0f).setStartDelay(300).setDuration(200).withEndAction(() -> {
            setVisibility(INVISIBLE);
            setAlpha(1f);
            paint.setColor(Color.WHITE);
        }).start();
    }

    public void focusCancel() {
        animate().cancel();
        setVisibility(INVISIBLE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = paint.getStrokeWidth() / 2;
        canvas.drawRect(inset, inset, getWidth() - inset, getHeight() - inset, paint);
    }
}
