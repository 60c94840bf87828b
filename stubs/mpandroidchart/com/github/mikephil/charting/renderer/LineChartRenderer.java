// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.renderer.LineChartRenderer): draws each data set as a polyline with circles and values, as far as the x animation has come.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends DataRenderer {
    protected final LineDataProvider mChart;

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) return;
        for (ILineDataSet set : data.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) drawDataSet(c, set);
        }
    }

    protected void drawDataSet(Canvas c, ILineDataSet dataSet) {
        Transformer t = mChart.getTransformer(dataSet.getAxisDependency());
        int count = (int) Math.ceil(dataSet.getEntryCount() * mAnimator.getPhaseX());
        Path path = new Path();
        for (int i = 0; i < count; i++) {
            Entry e = dataSet.getEntryForIndex(i);
            float x = t.xPixel(e.getX()), y = t.yPixel(e.getY() * mAnimator.getPhaseY());
            if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
        }
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(dataSet.getLineWidth());
        mRenderPaint.setColor(dataSet.getColor());
        c.drawPath(path, mRenderPaint);
        for (int i = 0; i < count; i++) {
            Entry e = dataSet.getEntryForIndex(i);
            float x = t.xPixel(e.getX()), y = t.yPixel(e.getY() * mAnimator.getPhaseY());
            if (dataSet.isDrawCirclesEnabled()) {
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(dataSet.getCircleColor(i));
                c.drawCircle(x, y, dataSet.getCircleRadius(), mRenderPaint);
            }
            drawValue(c, dataSet, e, x, y - dp(5f));
        }
    }

    /** This renderer draws straight onto the view's canvas and keeps no bitmap: nothing to release. */
    public void releaseBitmap() {
    }
}
