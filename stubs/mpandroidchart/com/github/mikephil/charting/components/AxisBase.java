// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.components.AxisBase).
package com.github.mikephil.charting.components;

public abstract class AxisBase extends a_2 {
    public void setAvoidFirstLastClipping(boolean enabled) { }
    public void setLabelRotationAngle(float angle) { }
    public void setStartAtZero(boolean startAtZero) {
        if (startAtZero) setAxisMinimum(0f); else resetAxisMinimum();
    }
    public void setZeroLineColor(int color) { }
    public void setZeroLineWidth(float width) { }
    public void setDrawZeroLine(boolean enabled) { }
    public void setSpaceMin(float space) { mSpaceMin = space; }
    public void setSpaceMax(float space) { mSpaceMax = space; }
}
