// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.utils.MPPointF): a point in pixels.
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    public MPPointF() {
    }

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static MPPointF getInstance(float x, float y) {
        return new MPPointF(x, y);
    }

    public static MPPointF getInstance() {
        return new MPPointF();
    }

    public static void recycleInstance(MPPointF instance) {
    }

    public float getX() { return x; }

    public float getY() { return y; }
}
