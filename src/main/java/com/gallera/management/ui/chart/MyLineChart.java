/*
 * A LineChart that draws a round marker at each highlighted point plus a pop marker beside it: on
 * the left for entries with x above 15, on the right otherwise. Callers set the round, left and
 * right markers, and optionally a type and a time list. Each drawMarkers call first forwards the
 * type and list to both pop markers. It then draws nothing unless all three markers are set,
 * marker drawing is enabled and values are highlighted. clearallMarket drops the markers, and
 * nothing is drawn until they are set again.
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
import com.gallera.commonlib.utils.HousekeeperUtils;

import java.util.List;

public class MyLineChart extends LineChart {
    private RoundMarker roundMarker;
    private SauronMarkerRightViiew rightPopMarker;
    private SauronMarkerLeftViiew leftPopMarker;

    private String type;
    private List<String> timeList;

    public MyLineChart(Context context) {
        super(context);
    }

    public MyLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * True only when the round marker is unset. A false result does not mean the pop markers are
     * set.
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

    public void setRightPopMarker(SauronMarkerRightViiew rightPopMarker) {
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

    public void setLeftPopMarker(SauronMarkerLeftViiew leftPopMarker) {
        this.leftPopMarker = leftPopMarker;
    }

    @Override
    protected void drawMarkers(Canvas canvas) {
        RoundMarker freshPopMarker = roundMarker;
        SauronMarkerRightViiew mRightPopMarker = rightPopMarker;
        SauronMarkerLeftViiew mLeftPopMarker = leftPopMarker;

        // Forwarded before the early return, so both pop markers get the type and list on every
        // pass where both are set.
        if (!HousekeeperUtils.isEmpty(type) && mLeftPopMarker != null && mRightPopMarker != null) {
            mLeftPopMarker.setType(type);
            mRightPopMarker.setType(type);
        }

        if (timeList != null && timeList.size() > 0 && mLeftPopMarker != null && mRightPopMarker != null) {
            mLeftPopMarker.setList(timeList);
            mRightPopMarker.setList(timeList);
        }

        if (freshPopMarker == null ||!isDrawMarkersEnabled() || !valuesToHighlight() || mRightPopMarker == null || mLeftPopMarker == null) {
            return;
        }

        for (int i = 0; i < mIndicesToHighlight.length; i++) {
            Highlight highlight = mIndicesToHighlight[i];
            // Each highlight's data set index must exist in mData, because set is used directly
            // below.
            IDataSet set = mData.getDataSetByIndex(highlight.getDataSetIndex());
            Entry e = mData.getEntryForHighlight(mIndicesToHighlight[i]);
            //判断markerview是否需要draw
            int entryIndex = set.getEntryIndex(e);
            // Entries past the part revealed by an x animation get no markers. With 20 entries and
            // phase 0.25, indices above 5 are skipped.
            if (e == null || entryIndex > set.getEntryCount() * mAnimator.getPhaseX())
                continue;
            float[] pos = getMarkerPosition(highlight);
            LineDataSet lineDataSet = (LineDataSet) getLineData().getDataSetByIndex(highlight.getDataSetIndex());
            if (mViewPortHandler.isInBounds(pos[0], pos[1])) {
                //根据圆点的形状来设置 圆点的偏移量
                float circleRadius = lineDataSet.getCircleRadius();
                freshPopMarker.refreshContent(e, highlight);
                //获得markerview的宽度 来矫正draw
                freshPopMarker.draw(canvas, pos[0] - freshPopMarker.getWidth() / 2, pos[1] + circleRadius - freshPopMarker.getHeight());

                // The split is fixed at x 15. At x 16 the left marker is drawn 25 px left of the
                // point, and at x 15 the right marker 25 px right of it. Both are raised 5 px plus
                // three quarters of their height above the point.
                if (e.getX() > 15.0F) {
                    mLeftPopMarker.refreshContent(e, highlight);
                    mLeftPopMarker.draw(canvas, pos[0] - 25 -mLeftPopMarker.getWidth(), pos[1] - 5 - mLeftPopMarker.getHeight() * 3 / 4);
                } else {
                    mRightPopMarker.refreshContent(e, highlight);
                    mRightPopMarker.draw(canvas, pos[0] + 25, pos[1] - 5 - mRightPopMarker.getHeight() * 3 / 4);
                }
            }

        }
    }



    /**
     * From here on drawMarkers returns early on every pass, and isMarkerAllNull returns true.
     */
    public void clearallMarket() {
        roundMarker = null;
        rightPopMarker = null;
        leftPopMarker = null;

    }

}
