// Stand-in for MPAndroidChart 3.1 under the shrinker's name com.github.mikephil.charting.c.f (what formatter.PercentFormatter is).
package com.github.mikephil.charting.c;

import com.github.mikephil.charting.charts.PieChart;

import java.text.DecimalFormat;

public class f extends g {
    private final DecimalFormat mFormat = new DecimalFormat("###,###,##0.0");
    private PieChart pieChart;

    public f() {
    }

    public f(PieChart pieChart) {
        this.pieChart = pieChart;
    }

    @Override
    public String getFormattedValue(float value) {
        return mFormat.format(value) + " %";
    }
}
