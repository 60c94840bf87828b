/*
 * A LineChart whose marker drawing puts a round marker on every series at the highlighted entry
 * index, and a pop marker beside the average pixel height of those points. Callers set the round,
 * left and right markers, and optionally the type, time list and median, before drawing. Each
 * drawMarkers call first forwards the type and time list to both pop markers. It then draws
 * nothing unless all three markers are set, marker drawing is enabled, values are highlighted and
 * data sets exist. The median decides which pop marker is drawn, and clearallMarket drops all
 * three markers.
 */
package com.gallera.management.ui.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.gallera.commonlib.utils.HousekeeperUtils;

import java.util.List;

public class MultiLineChart extends LineChart {
    private RoundMarker roundMarker;
    private HomeDetailMarkerRightViiew rightPopMarker;
    private HomeDetailMarkerLeftViiew leftPopMarker;

    /**
     * The highlighted entry's x is compared with this threshold. At or above it the left pop
     * marker is drawn, below it the right one. It defaults to 0, which sends every non-negative x
     * to the left marker.
     */
    private int median;
    private String type;
    private List<String> timeList;

    public MultiLineChart(Context context) {
        super(context);
    }

    public MultiLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiLineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getmMedian() {
        return median;
    }

    public void setmMedian(int mdeian) {
        this.median = mdeian;
    }

    /**
     * Checks only the round marker. A false result says nothing about the pop markers, and
     * drawMarkers still draws nothing while either of them is null.
     */
    public boolean isMarkerAllNull() {
        if (roundMarker == null) {
            return true;
        } else {
            return false;
        }
    }

    public void setRoundMarker(RoundMarker roundMarker) {
        this.roundMarker = roundMarker;
    }

    public void setRightPopMarker(HomeDetailMarkerRightViiew rightPopMarker) {
        this.rightPopMarker = rightPopMarker;
    }

    public List<String> getmTimeList() {
        return timeList;
    }

    public void setmTimeList(List<String> timeList) {
        this.timeList = timeList;
    }

    public String getmType() {
        return type;
    }

    public void setmType(String type) {
        this.type = type;
    }

    public void setLeftPopMarker(HomeDetailMarkerLeftViiew leftPopMarker) {
        this.leftPopMarker = leftPopMarker;
    }

    @Override
    protected void drawMarkers(Canvas canvas) {

        RoundMarker freshPopMarker = roundMarker;
        HomeDetailMarkerRightViiew mRightPopMarker = rightPopMarker;
        HomeDetailMarkerLeftViiew mLeftPopMarker = leftPopMarker;

        // The forwarding runs before the early return, so both pop markers get the type and list
        // even on passes that draw no marker.
        if (!HousekeeperUtils.isEmpty(type) && mLeftPopMarker != null && mRightPopMarker != null) {
            mLeftPopMarker.setType(type);
            mRightPopMarker.setType(type);
        }

        if (timeList != null && timeList.size() > 0 && mLeftPopMarker != null && mRightPopMarker != null) {
            mLeftPopMarker.setList(timeList);
            mRightPopMarker.setList(timeList);
        }

        if (freshPopMarker == null ||!isDrawMarkersEnabled() || !valuesToHighlight() || mRightPopMarker == null || mLeftPopMarker == null
                || mData == null || mData.getDataSets() == null || mData.getDataSets().size() ==0) {
            return;
        }

        // Each highlight is handled on its own, so several highlights each draw a full set of
        // markers.
        for (int i = 0; i < mIndicesToHighlight.length; i++) {
            Highlight highlight = mIndicesToHighlight[i];
            IDataSet set = mData.getDataSetByIndex(highlight.getDataSetIndex());
            Entry e = mData.getEntryForHighlight(mIndicesToHighlight[i]);
            // A highlight can name a data set index that the data does not hold. Such highlights
            // are skipped.
            if (set == null)
                continue;
            //判断markerview是否需要draw
            int entryIndex = set.getEntryIndex(e);
            // Skips entries past the part revealed by the x animation. With 10 entries and phase
            // 0.5, indices above 5 get no marker.
            if (e == null || entryIndex > set.getEntryCount() * mAnimator.getPhaseX())
                continue;
            float[] pos = getMarkerPosition(highlight);
            // The cast assumes the highlighted set is a LineDataSet. Its circle radius pushes each
            // round marker down so that it sits over the point's circle.
            LineDataSet lineDataSet = (LineDataSet) getLineData().getDataSetByIndex(highlight.getDataSetIndex());
            if (mViewPortHandler.isInBounds(pos[0], pos[1])) {
                float circleRadius = lineDataSet.getCircleRadius();
                freshPopMarker.refreshContent(e, highlight);
                float middleMarker = 0;
                int contributing = 0;
                // Every data set with an entry at entryIndex gets a round marker at the
                // highlight's x and at that entry's pixel y, scaled by the y animation phase.
                // Shorter sets add nothing to the average.
                for (int i1 = 0; i1 < mData.getDataSetCount(); i1++) {
                    if (mData.getDataSetByIndex(i1) != null && entryIndex <= mData.getDataSetByIndex(i1).getEntryCount() -1) {
                        MPPointD mpPointD = getTransformer(mData.getDataSetByIndex(i1).getAxisDependency())
                                .getPixelForValues(mData.getDataSetByIndex(i1).getEntryForIndex(entryIndex).getX(),mData.getDataSetByIndex(i1).getEntryForIndex(entryIndex).getY() * mAnimator.getPhaseY());
                        freshPopMarker.draw(canvas, pos[0] - freshPopMarker.getWidth() / 2, (float) mpPointD.y + circleRadius - freshPopMarker.getHeight());
                        middleMarker = middleMarker + (float) mpPointD.y;
                        contributing++;
                    }

                }
                // The sum is divided by the count of data sets that had an entry at this index.
                middleMarker = middleMarker/contributing;
                // Example: two sets at pixel y 100 and 140 give middleMarker 120. The left
                // marker's right edge sits 25 px left of the point, and the right marker starts 25
                // px right of it. Both are raised 5 px plus three quarters of their own height
                // above the averaged y.
                if (e.getX() >= median) {
                    mLeftPopMarker.refreshContent(e, highlight);
                    mLeftPopMarker.draw(canvas, pos[0] - 25 - mLeftPopMarker.getWidth(), middleMarker - 5 - mLeftPopMarker.getHeight() * 3 / 4);
                } else {
                    mRightPopMarker.refreshContent(e, highlight);
                    mRightPopMarker.draw(canvas, pos[0] + 25, middleMarker - 5 - mRightPopMarker.getHeight() * 3 / 4);
                }
            }

        }
    }



    /**
     * From here on drawMarkers returns early on every pass until new markers are set, and
     * isMarkerAllNull returns true.
     */
    public void clearallMarket() {
        roundMarker = null;
        rightPopMarker = null;
        leftPopMarker = null;

    }

}
