/*
 * Extends LineChart to draw, in its override of c(Canvas), a round marker over each highlighted
 * point plus a pop-up marker to its left or right. Each call first pushes the current type and
 * time list into both pop-up markers, then draws. Drawing happens only when all three markers are
 * set, marker drawing is enabled and valuesToHighlight() is true. clearallMarket drops all three
 * markers, after which nothing is drawn.
 */
package com.gallera.main.view.lineCharts;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.gallera.main.middleground.SauronMarkerLeftViiew;
import com.gallera.main.middleground.SauronMarkerRightViiew;
import com.gallera.main.model.SauronCommonMainBean;
import com.gallera.commonlib.ui.chart.RoundMarker;

import java.util.List;

public class MyLineChart extends LineChart {

    private RoundMarker roundMarker;
    private SauronMarkerRightViiew rightPopMarker;
    private SauronMarkerLeftViiew leftPopMarker;
    private List<SauronCommonMainBean> timeList;
    private String type;

    public MyLineChart(Context context) {
        super(context);
    }

    public MyLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Checks only the round marker, so it returns false even when both pop-up markers are null.
     */
    public boolean isMarkerAllNull() {
        if (roundMarker == null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 设置marker
     */
    public void setRoundMarker(RoundMarker roundMarker) {
        this.roundMarker = roundMarker;
    }

    public void setRightPopMarker(SauronMarkerRightViiew rightPopMarker) {
        this.rightPopMarker = rightPopMarker;
    }

    public List<SauronCommonMainBean> getmTimeList() {
        return timeList;
    }

    public void setmTimeList(List<SauronCommonMainBean> timeList) {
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
    protected void c(Canvas canvas) {
        // Reads the fields into locals once, so the checks and the draws in this call use the same
        // objects.
        RoundMarker entryViewMarker = roundMarker;
        SauronMarkerRightViiew rightPopMarker = this.rightPopMarker;
        SauronMarkerLeftViiew leftPopMarker = this.leftPopMarker;
        // Type and list are pushed before the drawing guard, so the markers get them even on calls
        // that draw nothing. An empty type or an empty or null list leaves the markers' earlier
        // values in place.
        if (!TextUtils.isEmpty(type)) {
            if (leftPopMarker != null) {
                leftPopMarker.setType(type);
            }
            if (rightPopMarker != null) {
                rightPopMarker.setType(type);
            }
        }
        if (timeList != null && timeList.size() > 0) {
            if (leftPopMarker != null) {
                leftPopMarker.setList(timeList);
            }
            if (rightPopMarker != null) {
                rightPopMarker.setList(timeList);
            }
        }
        if (entryViewMarker == null || !isDrawMarkersEnabled() || !valuesToHighlight()
                || rightPopMarker == null || leftPopMarker == null) {
            return;
        }

        for (int i = 0; i < S.length; i++) {
            Highlight highlight = S[i];

            ILineDataSet dataSet = C.getDataSetByIndex(highlight.getDataSetIndex());
            Entry entry = C.getEntryForHighlight(S[i]);

            int entryIndex = dataSet.getEntryIndex(entry);
            // make sure entry not null
            if (entry == null || entryIndex > dataSet.getEntryCount() * mAnimator.getPhaseX()) {
                continue;
            }

            // pos[0] and pos[1] are the point's x and y on the canvas, used both for the bounds
            // check and for placement.
            float[] pos = a(highlight);
            // 拿到每个highlight所在的数据集LineDataSet
            LineDataSet ds = (LineDataSet) getLineData().getDataSetByIndex(highlight.getDataSetIndex());
            if (Q.isInBounds(pos[0], pos[1])) {
                float radius = ds.getCircleRadius();
                entryViewMarker.refreshContent(entry, highlight); // 每个highlight刷新数据
                // Centres the marker horizontally, with its bottom edge one circle radius below
                // the point. For pos (300, 200), a 40x40 marker and radius 4, it is drawn at (280,
                // 164).
                entryViewMarker.draw(canvas, pos[0] - entryViewMarker.getWidth() / 2, pos[1] + radius - entryViewMarker.getHeight());
                // Points with x above 15 put the pop-up to the left, 25 px away; x of 15 or less
                // puts it to the right. Either way its top sits 5 px plus three quarters of its
                // height above the point.
                if (entry.getX() > 15) {
                    leftPopMarker.refreshContent(entry, highlight);
                    leftPopMarker.draw(canvas, pos[0] - 25f - leftPopMarker.getWidth(), pos[1] - 5f - leftPopMarker.getHeight() * 3 / 4);

                } else {
                    rightPopMarker.refreshContent(entry, highlight);
                    rightPopMarker.draw(canvas, pos[0] + 25f, pos[1] - 5f - rightPopMarker.getHeight() * 3 / 4);
                }

            }
        }
    }


    /**
     * Afterwards isMarkerAllNull returns true and c returns before drawing any markers.
     */
    public void clearallMarket() {
        this.roundMarker = null;
        this.rightPopMarker = null;
        this.leftPopMarker = null;
    }
}
