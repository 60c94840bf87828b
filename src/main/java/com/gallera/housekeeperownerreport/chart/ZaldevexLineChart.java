/*
 * Line chart whose renderer is replaced in init and whose markers are drawn by its own
 * drawMarkers, which does not call super, so only the marker passed to setLineXYMarker is shown.
 * For each highlight on a drawn entry inside the viewport, it refreshes the marker and draws it at
 * the highlight's x plus a shift chosen by the entry's x index, at a height taken from the
 * renderer's getPointY. onDetachedFromWindow has the renderer release its bitmap before the base
 * class detaches.
 */
package com.gallera.housekeeperownerreport.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public class ZaldevexLineChart extends BarLineChartBase<LineData> implements LineDataProvider {
    LineXYMarkerView lineMarker;
    public ZaldevexLineChart(Context context) {
        super(context);
    }

    public ZaldevexLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZaldevexLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Markers stay off until this is called with a non-null marker.
     */
    public void setLineXYMarker(LineXYMarkerView marker) {
        lineMarker = marker;
    }

    @Override
    protected void init() {
        super.init();

        // drawMarkers and onDetachedFromWindow cast mRenderer to ZaldevexLineChartRenderer, so it
        // must stay of that type.
        mRenderer = new ZaldevexLineChartRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override
    public LineData getLineData() {
        // Null until data has been set.
        return mData;
    }

    @Override
    protected void onDetachedFromWindow() {
        // releases the bitmap held by the renderer
        if (mRenderer != null && mRenderer instanceof ZaldevexLineChartRenderer) {
            ((ZaldevexLineChartRenderer) mRenderer).releaseBitmap();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void drawMarkers(Canvas canvas) {
        if(lineMarker != null && isDrawMarkersEnabled() && valuesToHighlight()) {
            for(int i = 0; i < mIndicesToHighlight.length; i++) {
                Highlight highlight = mIndicesToHighlight[i];

                IDataSet set = mData.getDataSetByIndex(highlight.getDataSetIndex());

                Entry e = mData.getEntryForHighlight(mIndicesToHighlight[i]);
                // The check below also skips entries not yet revealed by an animation: with 12
                // entries at phaseX 0.5, entries past index 6 get no marker.
                int entryIndex = set.getEntryIndex(e);

                // make sure entry not null
                if (e == null || entryIndex > set.getEntryCount()*mAnimator.getPhaseX()) continue;

                float[] pos = getMarkerPosition(highlight);

                LineDataSet dataSet = (LineDataSet)getLineData().getDataSetByIndex(highlight.getDataSetIndex());

                if(mViewPortHandler.isInBounds(pos[0], pos[1])) {

                    dataSet.getCircleRadius();
                    lineMarker.refreshContent(e, highlight);
                    // An x of 0 shifts the marker 280 px right, an x of 5 leaves it at pos[0], and
                    // any other x shifts it 100 px; the height ignores pos[1] and uses getPointY
                    // minus 20 for every highlight.
                    int x = (int)e.getX();
                    if(x == 0) {
                        lineMarker.draw(canvas, pos[0]+280, ((ZaldevexLineChartRenderer) mRenderer).getPointY() - 20f);
                    } else if(x == 5) {
                        lineMarker.draw(canvas, pos[0], ((ZaldevexLineChartRenderer) mRenderer).getPointY() - 20f);
                    } else {
                        lineMarker.draw(canvas, pos[0]+100, ((ZaldevexLineChartRenderer) mRenderer).getPointY() - 20f);
                    }
                }
            }
        }
    }
}
