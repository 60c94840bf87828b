// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.data.LineData).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineData extends l {
    public LineData() {
        super();
    }

    public LineData(ILineDataSet... sets) {
        super(sets);
    }

    public LineData(List<? extends com.github.mikephil.charting.e.b.f> sets) {
        super(sets);
    }
}
