/*
 * Line chart that draws its own highlight markers: a round marker on each highlighted point, plus
 * a popup beside it taken from the left or right popup according to the point's x value. Callers
 * set the three markers, a type label and a list of data rows, and on each draw the chart copies
 * the type and the list into both popups before drawing. Nothing is drawn unless all three markers
 * are set, and clearallMarket removes them again.
 */
package com.gallera.management.databoard.middleground;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.gallera.management.model.SauronCommonMainBean;
import com.gallera.management.ui.chart.RoundMarker;

import java.util.List;

public class SauronMyLineChart extends LineChart {
    private RoundMarker roundMarker;
    private SauronMarkerRightViiew rightPopMarker;
    private SauronMarkerLeftViiew leftPopMarker;
    private List<SauronCommonMainBean> timeList;
    private String type;

    public boolean isMarkerAllNull() {
        // Checks only the round marker, so it returns false even when one or both popups are
        // missing.
        return roundMarker == null;
    }

    public void setRoundMarker(RoundMarker marker) {
        this.roundMarker = marker;
    }


    public void setRightPopMarker(SauronMarkerRightViiew popMarker) {
        this.rightPopMarker = popMarker;
    }

    public List<SauronCommonMainBean> getmTimeList() {
        return timeList;
    }

    /**
     * The popups use an entry's x as an index into this list to find the date of each point.
     */
    public void setmTimeList(List<SauronCommonMainBean> mTimeList) {
        this.timeList = mTimeList;
    }

    public String getmType() {
        return type;
    }

    public void setmType(String mType) {
        this.type = mType;
    }

    public void setLeftPopMarker(SauronMarkerLeftViiew popMarker) {
        this.leftPopMarker = popMarker;
    }

    public SauronMyLineChart(Context context) {
        super(context);
    }

    public SauronMyLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SauronMyLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // Draws the round marker on the point and the popup on the left or right of it
    @Override
    protected void drawMarkers(Canvas canvas) {

        RoundMarker popupMarker = roundMarker;
        SauronMarkerRightViiew rightMarker = rightPopMarker;
        SauronMarkerLeftViiew leftMarker = leftPopMarker;
        // Type and list are pushed into both popups on every draw, when both popups are set.
        if (!TextUtils.isEmpty(type) && leftMarker != null && rightMarker != null) {
            leftMarker.setType(type);
            rightMarker.setType(type);
        }
        if (timeList != null && timeList.size() > 0 && leftMarker != null && rightMarker != null) {
            leftMarker.setList(timeList);
            rightMarker.setList(timeList);
        }

        if (popupMarker != null && isDrawMarkersEnabled() && valuesToHighlight()
                && rightMarker != null && leftMarker != null) {
            // Each highlighted entry gets its own round marker and popup.
            for (int i = 0; i < mIndicesToHighlight.length; i++) {
                Highlight highlight = mIndicesToHighlight[i];
                com.github.mikephil.charting.e.b.e dataSet = mData.getDataSetByIndex(highlight.getDataSetIndex());
                Entry e = mData.getEntryForHighlight(mIndicesToHighlight[i]);
                int entryIndex = dataSet.getEntryIndex(e);
                // Entries beyond the animated part are skipped: with 20 entries and phaseX 0.5,
                // any entry index above 10 is not drawn yet.
                final boolean outAnim = entryIndex > dataSet.getEntryCount() * mAnimator.getPhaseX();
                if (e != null && !outAnim) {
                    float[] pos = getMarkerPosition(highlight);
                    LineDataSet mLineDataSet = (LineDataSet) getLineData().getDataSetByIndex(highlight.getDataSetIndex());
                    // Points outside the visible viewport are skipped.
                    if (!mViewPortHandler.isInBounds(pos[0], pos[1])) continue;
                    float radius = mLineDataSet.getCircleRadius();
                    popupMarker.refreshContent(e, highlight);
                    // The round marker is centred horizontally on the point, with its bottom edge
                    // one circle radius below the point's y.
                    popupMarker.draw(canvas, pos[0] - popupMarker.getWidth() / 2, pos[1] + radius - popupMarker.getHeight());
                    // Points with x above 15 get the popup on their left and the others get it on
                    // their right. For a point at (300, 200) and a popup 120 by 80, the left popup
                    // is drawn at (155, 135) and the right one at (325, 135).
                    if (e.getX() > 15) {
                        leftMarker.refreshContent(e, highlight);
                        leftMarker.draw(canvas, pos[0] - 25 - leftMarker.getWidth(), pos[1] - 5 - leftMarker.getHeight() * 3 / 4);
                    } else {
                        rightMarker.refreshContent(e, highlight);
                        rightMarker.draw(canvas, pos[0] + 25, pos[1] - 5 - rightMarker.getHeight() * 3 / 4);
                    }
                }
            }
        }
    }

    public void clearallMarket() {
        // After this call, drawMarkers draws nothing until all three markers are set again; the
        // type and the time list are kept.
        roundMarker = null;
        rightPopMarker = null;
        leftPopMarker = null;
    }
}
