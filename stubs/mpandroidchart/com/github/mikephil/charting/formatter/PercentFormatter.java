// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.formatter.PercentFormatter).
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.PieChart;

public class PercentFormatter extends com.github.mikephil.charting.c.f {
    public PercentFormatter() {
        super();
    }

    public PercentFormatter(PieChart pieChart) {
        super(pieChart);
    }
}
