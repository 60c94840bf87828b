// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.renderer.DataRenderer): draws a chart's data, its value labels and its highlighted values.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class DataRenderer {
    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler mViewPortHandler;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mValuePaint.setTextAlign(Paint.Align.CENTER);
    }

    public abstract void drawData(Canvas c);

    /** Draws what marks the highlighted values; the marker itself is the chart's. */
    public void drawHighlighted(Canvas c, Highlight[] indices) {
    }

    /** Draws one entry's label centred on x with its baseline at y, when the set shows values. */
    protected void drawValue(Canvas c, IDataSet<? extends Entry> set, Entry e, float x, float y) {
        if (!set.isDrawValuesEnabled()) return;
        mValuePaint.setColor(set.getValueTextColor());
        mValuePaint.setTextSize(set.getValueTextSize());
        c.drawText(set.getValueFormatter().getPointLabel(e), x, y, mValuePaint);
    }

    protected static float dp(float value) {
        return Utils.convertDpToPixel(value);
    }
}
