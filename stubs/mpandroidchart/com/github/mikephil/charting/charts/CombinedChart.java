// Stand-in for MPAndroidChart 3.1, customised build (com.github.mikephil.charting.charts.CombinedChart): bars and lines in one chart, with the build's arrow and left/right block markers shown at the highlighted value.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.d_2;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public class CombinedChart extends BarLineChartBase<CombinedData> implements LineDataProvider, BarDataProvider {
    protected boolean mDrawBarShadow;
    protected boolean mHighlightFullBarEnabled;
    protected boolean mIsShowBlockPop;
    protected int mEntryCount;
    protected d_2 mArrowMarker;
    /** The shrinker's name for mArrowMarker, set with it. */
    protected d_2 W;
    protected d_2 mLeftBlockMarker;
    protected d_2 mRightBlockMarker;

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CombinedData getCombinedData() { return mData; }

    @Override
    public LineData getLineData() { return mData == null ? null : mData.getLineData(); }

    @Override
    public BarData getBarData() { return mData == null ? null : mData.getBarData(); }

    public void setDrawBarShadow(boolean enabled) { mDrawBarShadow = enabled; }
    public void setHighlightFullBarEnabled(boolean enabled) { mHighlightFullBarEnabled = enabled; }

    /** Whether the left/right block markers are shown beside the highlighted value. */
    public void setIsShowBlockPop(boolean show) { mIsShowBlockPop = show; }
    public boolean isShowBlockPop() { return mIsShowBlockPop; }

    /** How many x positions the chart has; highlights in the right half show the left block marker. */
    public void setmEntryCount(int entryCount) { mEntryCount = entryCount; }
    public int getmEntryCount() { return mEntryCount; }

    public void setArrowMarker(d_2 marker) {
        mArrowMarker = marker;
        W = marker;
    }
    public void setmLeftBlockMarker(d_2 marker) { mLeftBlockMarker = marker; }
    public void setmRightBlockMarker(d_2 marker) { mRightBlockMarker = marker; }

    @Override
    protected float xExtraSpace() {
        return mData == null || mData.getBarData() == null ? 0f : mData.getBarData().getBarWidth() / 2f;
    }

    @Override
    protected int dataIndexOf(IDataSet<? extends Entry> set) {
        if (mData.getLineData() != null && mData.getLineData().getDataSets().contains(set)) return 0;
        return mData.getLineData() != null ? 1 : 0;
    }

    @Override
    protected void drawData(Canvas canvas) {
        BarChart.BarRendering.draw(this, canvas, mData.getBarData(), mRenderPaint);
        LineChart.LineRendering.draw(this, canvas, mData.getLineData(), mRenderPaint);
    }

    @Override
    protected void c(Canvas canvas) {
        super.c(canvas);
        if (!isDrawMarkersEnabled() || !valuesToHighlight()) return;
        for (Highlight highlight : mIndicesToHighlight) {
            Entry e = mData.getEntryForHighlight(highlight);
            if (e == null) continue;
            float[] pos = getMarkerPosition(highlight);
            if (mArrowMarker != null) {
                mArrowMarker.refreshContent(e, highlight);
                mArrowMarker.draw(canvas, pos[0], pos[1]);
            }
            if (mIsShowBlockPop) {
                d_2 block = e.getX() >= mEntryCount / 2f ? mLeftBlockMarker : mRightBlockMarker;
                if (block != null) {
                    block.refreshContent(e, highlight);
                    block.draw(canvas, pos[0], mViewPortHandler.contentTop());
                }
            }
        }
    }
}
