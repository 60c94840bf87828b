// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.charts.BarChart): draws each entry as a bar from zero.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends BarLineChartBase<BarData> implements BarDataProvider {
    protected boolean mDrawBarShadow;
    protected boolean mHighlightFullBarEnabled;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public BarData getBarData() { return mData; }

    public void setDrawBarShadow(boolean enabled) { mDrawBarShadow = enabled; }
    public void setHighlightFullBarEnabled(boolean enabled) { mHighlightFullBarEnabled = enabled; }

    @Override
    protected float xExtraSpace() {
        return mData == null ? 0f : mData.getBarWidth() / 2f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        BarRendering.draw(this, canvas, mData, mRenderPaint);
    }

    /** Bar drawing shared with CombinedChart. */
    static final class BarRendering {
        static void draw(BarLineChartBase<?> chart, Canvas canvas, BarData data, Paint paint) {
            if (data == null) return;
            float half = data.getBarWidth() / 2f;
            for (IBarDataSet set : data.getDataSets()) {
                if (!set.isVisible()) continue;
                com.github.mikephil.charting.utils.Transformer t = chart.getTransformer(set.getAxisDependency());
                paint.setStyle(Paint.Style.FILL);
                for (int i = 0; i < set.getEntryCount(); i++) {
                    BarEntry e = set.getEntryForIndex(i);
                    float left = t.xPixel(e.getX() - half), right = t.xPixel(e.getX() + half);
                    float top = t.yPixel(e.getY() * chart.mAnimator.getPhaseY()), zero = t.yPixel(0);
                    paint.setColor(set.getColor(i));
                    canvas.drawRect(left, Math.min(top, zero), right, Math.max(top, zero), paint);
                    chart.drawValue(canvas, set, e, (left + right) / 2f, Math.min(top, zero));
                }
            }
        }
    }
}
