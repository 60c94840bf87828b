/*
 * Draws and hit-tests one slider thumb, centred at a movable x and a fixed y. It works in one of
 * two modes, chosen in the constructor: two bitmaps, or a filled circle in a normal or pressed
 * colour. Callers move it with setX, switch its look with press and release, and ask isTouched
 * whether a touch point falls within its square grab area.
 */
package com.gallera.workorder.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;

/**
 * 滑块
 */
class SliderThumb {

    private boolean pressed = false;
    private Paint normalPaint;
    private Paint pressedPaint;
    private float radius;
    private final float halfWidth;
    private final float halfHeight;
    private final float touchRadius;
    private final Bitmap normalBitmap;
    private final Bitmap pressedBitmap;
    private final float pressedHalfWidth;
    private final float pressedHalfHeight;
    private float x;
    private final float y;
    private boolean useBitmap;
    private int normalColor;
    private int pressedColor;

    SliderThumb(Context context, float y, int colorNormal, int colorPressed, float radius,
                int normalBitmapRes, int pressedBitmapRes) {
        Resources res = context.getResources();
        // Both bitmaps are decoded in either mode, because their sizes feed halfWidth, halfHeight
        // and the pressed half sizes below, even when a circle is drawn.
        normalBitmap = BitmapFactory.decodeResource(res, normalBitmapRes);
        pressedBitmap = BitmapFactory.decodeResource(res, pressedBitmapRes);
        // -1 means "not given": only when radius and both colours are all -1 is bitmap mode used.
        // Otherwise each -1 value takes its default: a 14dp radius, or the default colour.
        if (radius == -1 && colorNormal == -1 && colorPressed == -1){
            useBitmap = true;
        } else {
            useBitmap = false;
            if (radius == -1){
                this.radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, res.getDisplayMetrics());
            } else {
                this.radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius, res.getDisplayMetrics());
            }
            if (colorNormal == -1){
                this.normalColor = Color.parseColor("#cc4a1a");
            } else {
                this.normalColor = colorNormal;
            }
            if (colorPressed == -1){
                this.pressedColor = Color.parseColor("#cc4a1a");
            } else {
                this.pressedColor = colorPressed;
            }
            normalPaint = new Paint();
            normalPaint.setColor(this.normalColor);
            normalPaint.setAntiAlias(true);

            pressedPaint = new Paint();
            pressedPaint.setColor(this.pressedColor);
            pressedPaint.setAntiAlias(true);
        }
        // These sizes come from the bitmaps, so getHalfWidth reports the normal bitmap's half
        // width even in circle mode.
        halfWidth = normalBitmap.getWidth() / 2f;
        halfHeight = normalBitmap.getHeight() / 2f;
        pressedHalfWidth = pressedBitmap.getWidth() / 2f;
        pressedHalfHeight = pressedBitmap.getHeight() / 2f;
        // Uses the radius argument, not this.radius. max(24, radius) is cut to an int and then
        // converted from dp. A -1 or 10 radius gives 24dp; 30.7 gives 30dp.
        touchRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (int) Math.max(24, radius), res.getDisplayMetrics());
        // Starting x is half the normal bitmap's width, so the thumb starts with its left edge at
        // 0.
        this.x = halfWidth;
        this.y = y;
    }

    /**
     * thumb宽一半
     */
    float getHalfWidth() {
        return halfWidth;
    }

    void setX(float x) {
        this.x = x;
    }

    float getX() {
        return x;
    }

    boolean isPressed() {
        return pressed;
    }

    void press() {
        pressed = true;
    }

    void release() {
        pressed = false;
    }

    /**
     * 判断这个位置是否满足滑块被触摸
     */
    boolean isTouched(float touchX, float touchY) {
        // The grab area is a square of side 2 × touchRadius around the centre, not a circle, so
        // touches near the corners still count.
        return Math.abs(touchX - x) <= touchRadius
                && Math.abs(touchY - y) <= touchRadius;
    }

    /**
     * 绘制
     */
    void draw(Canvas canvas) {
        if (useBitmap){
            Bitmap bitmap = pressed ? pressedBitmap : normalBitmap;
            if (pressed){
                // The pressed bitmap may differ in size, so it is centred with its own half sizes.
                canvas.drawBitmap(bitmap, x - pressedHalfWidth, y - pressedHalfHeight, null);
            } else {
                canvas.drawBitmap(bitmap, x - halfWidth, y - halfHeight, null);
            }
        } else {
            if (pressed){
                canvas.drawCircle(x, y, radius, pressedPaint);
            } else {
                canvas.drawCircle(x, y, radius, normalPaint);
            }
        }
    }

}
