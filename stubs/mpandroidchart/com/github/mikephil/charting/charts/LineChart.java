// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.charts.LineChart): draws each data set as a polyline with circles.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends BarLineChartBase<LineData> implements LineDataProvider {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public LineData getLineData() { return mData; }

    @Override
    protected void drawData(Canvas canvas) {
        LineRendering.draw(this, canvas, mData, mRenderPaint);
    }

    /** Line drawing shared with CombinedChart. */
    static final class LineRendering {
        static void draw(BarLineChartBase<?> chart, Canvas canvas, LineData data, Paint paint) {
            if (data == null) return;
            for (ILineDataSet set : data.getDataSets()) {
                if (!set.isVisible() || set.getEntryCount() == 0) continue;
                com.github.mikephil.charting.utils.Transformer t = chart.getTransformer(set.getAxisDependency());
                int count = (int) Math.ceil(set.getEntryCount() * chart.mAnimator.getPhaseX());
                Path path = new Path();
                for (int i = 0; i < count; i++) {
                    Entry e = set.getEntryForIndex(i);
                    float x = t.xPixel(e.getX()), y = t.yPixel(e.getY() * chart.mAnimator.getPhaseY());
                    if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
                }
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(set.getLineWidth());
                paint.setColor(set.getColor());
                canvas.drawPath(path, paint);
                for (int i = 0; i < count; i++) {
                    Entry e = set.getEntryForIndex(i);
                    float x = t.xPixel(e.getX()), y = t.yPixel(e.getY() * chart.mAnimator.getPhaseY());
                    if (set.isDrawCirclesEnabled()) {
                        paint.setStyle(Paint.Style.FILL);
                        paint.setColor(set.getCircleColor(i));
                        canvas.drawCircle(x, y, set.getCircleRadius(), paint);
                    }
                    chart.drawValue(canvas, set, e, x, y);
                }
            }
        }
    }
}
