// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.renderer.BarChartRenderer): draws each entry as a bar from zero, its value above or inside the bar's top.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer extends DataRenderer {
    protected final BarDataProvider mChart;

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) return;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            if (set.isVisible()) drawDataSet(c, set, i);
        }
    }

    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        Transformer t = mChart.getTransformer(dataSet.getAxisDependency());
        float half = mChart.getBarData().getBarWidth() / 2f;
        RectF bar = new RectF();
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            BarEntry e = dataSet.getEntryForIndex(i);
            float top = t.yPixel(e.getY() * mAnimator.getPhaseY()), zero = t.yPixel(0);
            bar.set(t.xPixel(e.getX() - half), Math.min(top, zero), t.xPixel(e.getX() + half), Math.max(top, zero));
            mRenderPaint.setColor(dataSet.getColor(i));
            c.drawRect(bar, mRenderPaint);
            float valueY = mChart.isDrawValueAboveBarEnabled() ? bar.top - dp(5f) : bar.top + dataSet.getValueTextSize() + dp(2f);
            drawValue(c, dataSet, e, bar.centerX(), valueY);
        }
    }
}
