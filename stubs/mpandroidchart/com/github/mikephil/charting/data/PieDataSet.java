// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.data.PieDataSet).
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    public enum ValuePosition { INSIDE_SLICE, OUTSIDE_SLICE }

    private float mSliceSpace;
    private int mValueLineColor = 0xff000000;
    private float mValueLinePart1OffsetPercentage = 75f;
    private ValuePosition mYValuePosition = ValuePosition.INSIDE_SLICE;
    private ValuePosition mXValuePosition = ValuePosition.INSIDE_SLICE;

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    public void setSliceSpace(float space) { mSliceSpace = space; }
    public float getSliceSpace() { return mSliceSpace; }
    public void setValueLineColor(int color) { mValueLineColor = color; }
    public void setValueLinePart1OffsetPercentage(float percentage) { mValueLinePart1OffsetPercentage = percentage; }
    public void setYValuePosition(ValuePosition position) { mYValuePosition = position; }
    public void setXValuePosition(ValuePosition position) { mXValuePosition = position; }
}
