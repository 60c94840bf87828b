// Stand-in for MPAndroidChart 3.1 under the shrinker's name com.github.mikephil.charting.d.d_2 (what highlight.Highlight is): which value is highlighted and where.
package com.github.mikephil.charting.d;

import com.github.mikephil.charting.components.YAxis;

public class d_2 {
    private final float mX;
    private final float mY;
    private float mXPx;
    private float mYPx;
    private int mDataIndex = -1;
    private final int mDataSetIndex;
    private YAxis.AxisDependency axis;
    private int mStackIndex = -1;

    public d_2(float x, float y, int dataSetIndex) {
        mX = x;
        mY = y;
        mDataSetIndex = dataSetIndex;
    }

    public d_2(float x, float y, float xPx, float yPx, int dataSetIndex, YAxis.AxisDependency axis) {
        this(x, y, dataSetIndex);
        mXPx = xPx;
        mYPx = yPx;
        this.axis = axis;
    }

    public d_2(float x, int dataSetIndex, int stackIndex) {
        this(x, Float.NaN, dataSetIndex);
        mStackIndex = stackIndex;
    }

    public d_2(float x, float y, float xPx, float yPx, int dataSetIndex, int stackIndex, YAxis.AxisDependency axis) {
        this(x, y, xPx, yPx, dataSetIndex, axis);
        mStackIndex = stackIndex;
    }

    public int getStackIndex() { return mStackIndex; }
    public float getX() { return mX; }
    public float getY() { return mY; }
    public float getXPx() { return mXPx; }
    public float getYPx() { return mYPx; }
    public int getDataIndex() { return mDataIndex; }
    public void setDataIndex(int index) { mDataIndex = index; }
    public int getDataSetIndex() { return mDataSetIndex; }
    public YAxis.AxisDependency getAxis() { return axis; }

    public void setDraw(float x, float y) {
        mXPx = x;
        mYPx = y;
    }
}
