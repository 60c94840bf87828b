// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.highlight.BarHighlighter): finds the bar under a touch.
package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;

public class BarHighlighter extends ChartHighlighter<BarDataProvider> {
    public BarHighlighter(BarDataProvider chart) {
        super(chart);
    }
}
