// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.highlight.ChartHighlighter): finds the value under a touch for a chart.
package com.github.mikephil.charting.highlight;

public class ChartHighlighter<T> {
    protected final T mChart;

    public ChartHighlighter(T chart) {
        mChart = chart;
    }

    /** The value nearest to the touch, for a chart with axes; else null. */
    public Highlight getHighlight(float x, float y) {
        return mChart instanceof com.github.mikephil.charting.charts.BarLineChartBase
                ? ((com.github.mikephil.charting.charts.BarLineChartBase<?>) mChart).nearestHighlight(x, y) : null;
    }
}
