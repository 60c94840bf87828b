package com.gallera.housekeeperownerreport.chart;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * The renderer of ZaldevexBarChart: draws the bars and records, for each whole x value, the pixel
 * y of the highest bar top drawn there, which the chart's marker stands on.
 */
public class ZaldevexBarChartRenderer extends BarChartRenderer {
    private final Map<Integer, Float> barPointMap = new HashMap<>();

    public ZaldevexBarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    public void drawData(Canvas c) {
        barPointMap.clear();
        super.drawData(c);
    }

    @Override
    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        super.drawDataSet(c, dataSet, index);
        Transformer transformer = mChart.getTransformer(dataSet.getAxisDependency());
        float zero = transformer.yPixel(0);
        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            BarEntry e = dataSet.getEntryForIndex(i);
            float top = Math.min(transformer.yPixel(e.getY() * mAnimator.getPhaseY()), zero);
            Float recorded = barPointMap.get((int) e.getX());
            if (recorded == null || top < recorded) {
                barPointMap.put((int) e.getX(), top);
            }
        }
    }

    /** The top of the bars at each whole x value, in pixels, as last drawn. */
    public Map<Integer, Float> getBarPointMap() {
        return barPointMap;
    }
}
