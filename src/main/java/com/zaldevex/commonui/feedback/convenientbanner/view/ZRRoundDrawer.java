package com.zaldevex.commonui.feedback.convenientbanner.view;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Rounds the corners of the view it draws for: onDraw clips the canvas to a rectangle of the
 * view's size with the four given corner radii, so whatever is drawn after it on the same canvas
 * (the view's content and children) stays inside the rounded shape.
 */
public class ZRRoundDrawer {
    private final float[] radii;
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public ZRRoundDrawer(float leftTopRadius, float rightTopRadius, float rightBottomRadius, float leftBottomRadius) {
        // Path.addRoundRect takes an x and a y radius per corner, clockwise from the top left.
        this.radii = new float[]{leftTopRadius, leftTopRadius, rightTopRadius, rightTopRadius,
                rightBottomRadius, rightBottomRadius, leftBottomRadius, leftBottomRadius};
    }

    public void onDraw(Canvas canvas, int width, int height) {
        path.reset();
        rect.set(0, 0, width, height);
        path.addRoundRect(rect, radii, Path.Direction.CW);
        canvas.clipPath(path);
    }
}
