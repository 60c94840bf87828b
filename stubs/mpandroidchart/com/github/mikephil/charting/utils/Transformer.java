// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.utils.Transformer): maps data values to pixels of the content rectangle.
package com.github.mikephil.charting.utils;

public class Transformer {
    private final ViewPortHandler mViewPortHandler;
    private float xMin, xRange = 1, yMin, yRange = 1;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        xMin = xChartMin;
        xRange = deltaX == 0 ? 1 : deltaX;
        yMin = yChartMin;
        yRange = deltaY == 0 ? 1 : deltaY;
    }

    public float xPixel(double x) {
        return (float) (mViewPortHandler.contentLeft() + (x - xMin) / xRange * mViewPortHandler.contentWidth());
    }

    public float yPixel(double y) {
        return (float) (mViewPortHandler.contentBottom() - (y - yMin) / yRange * mViewPortHandler.contentHeight());
    }

    public MPPointD getPixelForValues(float x, float y) {
        return MPPointD.getInstance(xPixel(x), yPixel(y));
    }

    public MPPointD getValuesByTouchPoint(float x, float y) {
        double vx = xMin + (x - mViewPortHandler.contentLeft()) / Math.max(1f, mViewPortHandler.contentWidth()) * xRange;
        double vy = yMin + (mViewPortHandler.contentBottom() - y) / Math.max(1f, mViewPortHandler.contentHeight()) * yRange;
        return MPPointD.getInstance(vx, vy);
    }

    public void rectValueToPixel(android.graphics.RectF r) {
        r.set(xPixel(r.left), yPixel(r.top), xPixel(r.right), yPixel(r.bottom));
    }

    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = xPixel(pts[i]);
            pts[i + 1] = yPixel(pts[i + 1]);
        }
    }
}
