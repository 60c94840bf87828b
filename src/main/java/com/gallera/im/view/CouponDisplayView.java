/*
 * A LinearLayout that paints a row of white circles centred on its top and bottom edges, so half
 * of each circle shows as a notch like a coupon's edge. onSizeChanged works out how many circles
 * fit and the leftover width, and onDraw places the circles from those two values.
 */
package com.gallera.im.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 仿优惠券的背景，展示上下半圆
 *
 */
public class CouponDisplayView extends LinearLayout {
    /**
     * 圆的半径
     */
    private float circleRadius = 10;
    /**
     * 圆之间的间距
     */
    private float circleSpacing = 8;
    /**
     * 圆的数量
     */
    private int circleCount;
    /**
     * Leftover width is split on both sides so the row of circles is centred. It is recomputed at
     * every size change.
     */
    private float circleOffset;
    private Paint paint;

    public CouponDisplayView(Context context) {
        this(context, null);
    }

    public CouponDisplayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CouponDisplayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setDither(true);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: w = 300 with radius 10 and spacing 8 gives a pitch of 28, 292 / 28 = 10 circles
        // and 292 % 28 = 12 leftover. The first centre lands at 8 + 10 + 6 = 24 and the last at
        // 276, leaving 14 px at both ends.
        circleOffset = (int) (w - circleSpacing) % (circleRadius * 2 + circleSpacing);
        circleCount = (int) ((w - circleSpacing) / (circleRadius * 2 + circleSpacing));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (int i = 0; i < circleCount; i++) {
            float cx = circleSpacing + circleRadius + circleOffset / 2.0f + (circleSpacing + circleRadius * 2) * i;
            canvas.drawCircle(cx, 0, circleRadius, paint);
            canvas.drawCircle(cx, getHeight(), circleRadius, paint);
        }
    }
}
