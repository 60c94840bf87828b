package com.zaldevex.housekeeperstock.houseinfo.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal bar filled to the given share (0 to 1) of its width, e.g. a sold reason's rate.
 */
public class FloatView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float aFloat;

    public FloatView(Context context) {
        this(context, null);
    }

    public FloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.parseColor("#F2F2F2"));
        barPaint.setColor(Color.parseColor("#FF961E"));
    }

    /**
     * The filled share; values outside 0..1 are held at the nearest end.
     */
    public void setaFloat(float aFloat) {
        this.aFloat = Math.max(0f, Math.min(1f, aFloat));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        rect.set(0, 0, getWidth() * aFloat, getHeight());
        canvas.drawRoundRect(rect, radius, radius, barPaint);
    }
}
