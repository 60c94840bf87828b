package com.gallera.commonlib.utils;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

/**
 * 水印：把文字（姓名、邮箱、日期）斜着平铺在页面或某个View上，提示截图来源
 */
public class WatermarkToast {

    private static final float DEFAULT_TEXT_SIZE_SP = 14F;
    private static final float ROTATION = -25F;

    private static WatermarkToast instance;

    private int textColor = Color.parseColor("#1A000000");

    private WatermarkToast() {
    }

    public static synchronized WatermarkToast getInstance() {
        if (instance == null) {
            instance = new WatermarkToast();
        }
        return instance;
    }

    public WatermarkToast setTextColor(int color) {
        textColor = color;
        return this;
    }

    /**
     * 整个页面加水印：盖在Activity内容之上，不拦截点击
     */
    public void show(Activity activity, String text) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        show(activity, content, text);
    }

    /**
     * 在container上盖一层水印，不拦截点击
     */
    public void show(Activity activity, ViewGroup container, String text) {
        if (activity == null || container == null) {
            return;
        }
        View layer = new View(activity);
        layer.setClickable(false);
        layer.setFocusable(false);
        layer.setBackground(new WatermarkDrawable(text, textColor, spToPx(activity.getResources().getDisplayMetrics(), DEFAULT_TEXT_SIZE_SP)));
        container.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * 以水印作为view的背景：底色为setTextColor设的颜色，文字颜色color，字号textSize(sp)
     */
    public void show(View view, String text, int color, float textSize) {
        if (view == null) {
            return;
        }
        WatermarkDrawable drawable = new WatermarkDrawable(text, color, spToPx(view.getResources().getDisplayMetrics(), textSize));
        drawable.backgroundColor = textColor;
        view.setBackground(drawable);
    }

    private static float spToPx(android.util.DisplayMetrics metrics, float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics);
    }

    private static class WatermarkDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final String[] lines;
        private int backgroundColor = Color.TRANSPARENT;

        WatermarkDrawable(String text, int color, float textSizePx) {
            lines = (text == null ? "" : text).split("\n");
            paint.setColor(color);
            paint.setTextSize(textSizePx);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            canvas.drawColor(backgroundColor);
            float lineHeight = paint.getTextSize() * 1.3F;
            float maxWidth = 0;
            for (String line : lines) {
                maxWidth = Math.max(maxWidth, paint.measureText(line));
            }
            float stepX = maxWidth + lineHeight * 2;
            float stepY = lineHeight * (lines.length + 3);
            int diagonal = (int) Math.hypot(bounds.width(), bounds.height());
            canvas.save();
            canvas.rotate(ROTATION, bounds.centerX(), bounds.centerY());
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
