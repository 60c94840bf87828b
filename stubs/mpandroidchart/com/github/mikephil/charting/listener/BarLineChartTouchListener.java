// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.listener.BarLineChartTouchListener).
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.charts.Chart;

public class BarLineChartTouchListener extends com.github.mikephil.charting.g.a_2 {
    public BarLineChartTouchListener(Chart<?> chart) {
        super(chart);
    }
}
