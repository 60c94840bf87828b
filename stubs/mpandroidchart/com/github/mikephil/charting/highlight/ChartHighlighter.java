// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.highlight.ChartHighlighter): finds the value under a touch for a chart.
package com.github.mikephil.charting.highlight;

public class ChartHighlighter<T> {
    protected final T mChart;

    public ChartHighlighter(T chart) {
        mChart = chart;
    }
}
