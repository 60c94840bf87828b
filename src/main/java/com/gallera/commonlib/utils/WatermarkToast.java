package com.gallera.commonlib.utils;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays a watermark over a page: the text (lines split at "\n") repeated across it, tilted, in the
 * colour set with setTextColor. Used to mark pages with who is looking at them and when.
 */
public class WatermarkToast {
    private static WatermarkToast instance;
    private int textColor = Color.parseColor("#1A000000");
    private float textSizeSp = 14f;
    private float rotation = -25f;

    public static WatermarkToast getInstance() {
        if (instance == null) {
            instance = new WatermarkToast();
        }
        return instance;
    }

    public WatermarkToast setTextColor(int color) {
        textColor = color;
        return this;
    }

    /** Marks the whole page of the activity. */
    public void show(Activity activity, String text) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        show(activity, content, text);
    }

    /** Marks the given part of the activity's page. */
    public void show(Activity activity, ViewGroup container, String text) {
        if (container == null) {
            return;
        }
        container.setForeground(new WatermarkDrawable(text, textColor,
                textSizeSp * activity.getResources().getDisplayMetrics().scaledDensity, rotation));
    }

    /** The drawn mark: text lines repeated in a tilted grid. */
    static class WatermarkDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final String[] lines;
        private final float rotation;

        WatermarkDrawable(String text, int color, float textSizePx, float rotation) {
            this.lines = (text == null ? "" : text).split("\n");
            this.rotation = rotation;
            paint.setColor(color);
            paint.setTextSize(textSizePx);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            if (bounds.isEmpty()) {
                return;
            }
            float lineHeight = paint.getTextSize() * 1.3f;
            float textWidth = 0;
            for (String line : lines) {
                textWidth = Math.max(textWidth, paint.measureText(line));
            }
            float stepX = textWidth + paint.getTextSize() * 3;
            float stepY = lineHeight * lines.length + paint.getTextSize() * 4;
            int diagonal = (int) Math.hypot(bounds.width(), bounds.height());
            canvas.save();
            canvas.rotate(rotation, bounds.centerX(), bounds.centerY());
            for (float y = bounds.centerY() - diagonal; y < bounds.centerY() + diagonal; y += stepY) {
                for (float x = bounds.centerX() - diagonal; x < bounds.centerX() + diagonal; x += stepX) {
                    for (int i = 0; i < lines.length; i++) {
                        canvas.drawText(lines[i], x, y + i * lineHeight, paint);
                    }
                }
            }
            canvas.restore();
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
