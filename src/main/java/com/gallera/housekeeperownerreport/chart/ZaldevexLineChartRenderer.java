package com.gallera.housekeeperownerreport.chart;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * The renderer of ZaldevexLineChart: draws the lines and records the pixel y of the highlighted
 * point (the last one, when several are), which the chart's marker stands on.
 */
public class ZaldevexLineChartRenderer extends LineChartRenderer {
    private float pointY;

    public ZaldevexLineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        super.drawHighlighted(c, indices);
        LineData data = mChart.getLineData();
        for (Highlight high : indices) {
            ILineDataSet set = data.getDataSetByIndex(high.getDataSetIndex());
            Entry e = data.getEntryForHighlight(high);
            if (set == null || e == null) continue;
            pointY = mChart.getTransformer(set.getAxisDependency()).yPixel(e.getY() * mAnimator.getPhaseY());
        }
    }

    /** The highlighted point's y, in pixels, as last drawn. */
    public float getPointY() {
        return pointY;
    }
}
