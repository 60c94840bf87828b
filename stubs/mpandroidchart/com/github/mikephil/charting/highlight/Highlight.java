// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.highlight.Highlight).
package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.components.YAxis;

public class Highlight extends com.github.mikephil.charting.d.d_2 {
    public Highlight(float x, float y, int dataSetIndex) {
        super(x, y, dataSetIndex);
    }

    public Highlight(float x, float y, float xPx, float yPx, int dataSetIndex, YAxis.AxisDependency axis) {
        super(x, y, xPx, yPx, dataSetIndex, axis);
    }

    public Highlight(float x, int dataSetIndex, int stackIndex) {
        super(x, dataSetIndex, stackIndex);
    }

    public Highlight(float x, float y, float xPx, float yPx, int dataSetIndex, int stackIndex, YAxis.AxisDependency axis) {
        super(x, y, xPx, yPx, dataSetIndex, stackIndex, axis);
    }
}
