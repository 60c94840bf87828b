package com.gallera.personal.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.Random;

/**
 * 炸弹效果: each startBomb draws one burst of sparks at a random spot of the surface (over the page,
 * on a transparent surface), replacing the previous burst; release clears it.
 */
public class BombView extends SurfaceView {

    private static final int SPARKS = 12;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();

    public BombView(Context context) {
        this(context, null);
    }

    public BombView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FF9632"));
        paint.setStrokeWidth(4f);
    }

    public void startBomb() {
        SurfaceHolder holder = getHolder();
        if (getWidth() == 0 || getHeight() == 0 || !holder.getSurface().isValid()) {
            return;
        }
        Canvas canvas = holder.lockCanvas();
        if (canvas == null) {
            return;
        }
        try {
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            float x = random.nextInt(getWidth());
            float y = random.nextInt(getHeight());
            float radius = Math.min(getWidth(), getHeight()) / 8f;
            for (int i = 0; i < SPARKS; i++) {
                double angle = 2 * Math.PI * i / SPARKS;
                canvas.drawLine(x, y, x + (float) Math.cos(angle) * radius, y + (float) Math.sin(angle) * radius, paint);
            }
        } finally {
            holder.unlockCanvasAndPost(canvas);
        }
    }

    /** Clears the last burst. */
    public void release() {
        SurfaceHolder holder = getHolder();
        if (!holder.getSurface().isValid()) {
            return;
        }
        Canvas canvas = holder.lockCanvas();
        if (canvas != null) {
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            holder.unlockCanvasAndPost(canvas);
        }
    }
}
