/*
 * Extends the line chart so that for each highlighted entry it draws a round marker on every data
 * set at the same entry index, then one pop-up beside them at their average height. Callers supply
 * the round marker, the left and right pop-ups, a type string, a time list and a median through
 * setters. c passes the type and the time list on to both pop-ups, and it draws only when all
 * three markers are set. The median picks the pop-up side.
 */
package com.gallera.housekeeperrent.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.gallera.commonlib.utils.HousekeeperUtils;

import java.util.List;

public class MultiLineChart extends LineChart {
    private RoundMarker marker;
    private HomeDetailMarkerRightViiew rightPopMarker;
    private HomeDetailMarkerLeftViiew leftPopMarker;
    private String type;
    private int median;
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

    @Override
    protected void c(Canvas canvas) {
        RoundMarker mMarker = marker;
        HomeDetailMarkerRightViiew mRightPopMarker = rightPopMarker;
        HomeDetailMarkerLeftViiew mLeftPopMarker = leftPopMarker;
        // The type and the time list are passed to both pop-ups on every call, but only when both
        // pop-ups are set. The type is skipped when HousekeeperUtils.isEmpty reports it empty, and
        // the list is skipped when it is null or empty.
        if (!HousekeeperUtils.isEmpty(type) && mLeftPopMarker != null && mRightPopMarker != null) {
            mLeftPopMarker.setType(type);
            mRightPopMarker.setType(type);
        }
        if (timeList != null && timeList.size() > 0 && mLeftPopMarker != null && mRightPopMarker != null) {
            mLeftPopMarker.setList(timeList);
            mRightPopMarker.setList(timeList);
        }
        // Nothing is drawn unless the round marker and both pop-ups are set, marker drawing is
        // enabled and there are values to highlight. After clearallMarket this guard therefore
        // draws nothing.
        if (mMarker != null && isDrawMarkersEnabled() && valuesToHighlight() && mRightPopMarker != null && mLeftPopMarker != null) {
            if (C == null || ((com.github.mikephil.charting.data.l) C).getDataSets() == null
                    || ((com.github.mikephil.charting.data.l) C).getDataSets().size() == 0) {
                return;
            }
            for (int i = 0; i < S.length; i++) {
                com.github.mikephil.charting.d.d_2 highlight = S[i];
                com.github.mikephil.charting.e.b.e set =
                        ((com.github.mikephil.charting.data.l) C).getDataSetByIndex(highlight.getDataSetIndex());
                Entry e = C.getEntryForHighlight(S[i]);
                if (set != null) {
                    // entryIndex later picks the entry at the same position in every data set, so
                    // the sets are matched by index, not by x value.
                    int entryIndex = set.getEntryIndex(e);
                    // An entry is skipped when it is null or its index exceeds getEntryCount() ×
                    // mAnimator.getPhaseX(). For example, with 10 entries and a phase of 0.5, only indexes
                    // up to 5 are drawn.
                    if (e == null || entryIndex > set.getEntryCount()
                            * mAnimator.getPhaseX()) {
                        continue;
                    }
                    float[] pos = a(highlight);
                    com.github.mikephil.charting.data.m lineDataSet = (com.github.mikephil.charting.data.m) getLineData()
                            .getDataSetByIndex(highlight.getDataSetIndex());
                    if (Q.isInBounds(pos[0], pos[1])) {
                        float r = lineDataSet.getCircleRadius();
                        // 设置标记的内容（数据）
                        mMarker.refreshContent(e, highlight);
                        float refreshHeight = 0;
                        int drawnCount = 0;
                        for (int j = 0; j < C.getDataSetCount(); j++) {
                            if (((com.github.mikephil.charting.data.l) C).getDataSetByIndex(j) != null
                                    && entryIndex <= C.getDataSetByIndex(j).getEntryCount() - 1) {
                                // For each data set that has an entry at entryIndex, that entry's
                                // y is scaled by phaseY and passed through getPixelForValues. The
                                // round marker is centered on pos[0], with its bottom edge the
                                // circle radius r below pt.b.
                                com.github.mikephil.charting.h.d_2 pt = getTransformer(C.getDataSetByIndex(j)
                                        .getAxisDependency()).getPixelForValues(
                                        ((com.github.mikephil.charting.e.b.f) C.getDataSetByIndex(j))
                                                .getEntryForIndex(entryIndex).getX(),
                                        ((com.github.mikephil.charting.e.b.f) C.getDataSetByIndex(j))
                                                .getEntryForIndex(entryIndex).getY()
                                                * mAnimator.getPhaseY());
                                // 绘制标记，注意这里是减去绘制的宽高
                                mMarker.draw(canvas, pos[0] - mMarker.getWidth() / 2,
                                        (float) pt.b + r - mMarker.getHeight());
                                // Summing pt.b alongside a count of the sets drawn gives the
                                // average height used for the pop-up.
                                refreshHeight += (float) pt.b;
                                drawnCount++;
                            }
                        }
                        // The sum is divided by the count of sets that had an entry at this index
                        // (dividing by all sets drew the pop-up too high). For example, two sets at
                        // y 100 and 140 give 120.
                        refreshHeight = refreshHeight / drawnCount;
                        // For example, with median 6, an entry at x 6 chooses the left pop-up,
                        // whose right edge sits 25 left of pos[0]. An entry at x 5 chooses the
                        // right pop-up, which starts 25 right of pos[0].
                        if (e.getX() >= median) {
                            mLeftPopMarker.refreshContent(e, highlight);
                            // The top is the average minus 5 minus three quarters of the pop-up
                            // height, in integer math. An average of 120 and a height of 50 give
                            // 120 - 5 - 37 = 78.
                            mLeftPopMarker.draw(canvas, pos[0] - 25 - mLeftPopMarker.getWidth(), refreshHeight - 5 - mLeftPopMarker.getHeight() * 3 / 4);
                        } else {
                            mRightPopMarker.refreshContent(e, highlight);
                            mRightPopMarker.draw(canvas, pos[0] + 25, refreshHeight - 5 - mRightPopMarker.getHeight() * 3 / 4);
                        }
                    }
                }
            }
        }
    }

    public int getmMedian() {
        return median;
    }

    public void setmMedian(int median) {
        this.median = median;
    }

    /**
     * Checks only the round marker, not the two pop-ups.
     */
    public boolean isMarkerAllNull() {
        return (marker == null);
    }

    public void setRoundMarker(RoundMarker marker) {
        this.marker = marker;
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

    /**
     * Clears all three markers, so c stops drawing and stops passing the type and the time list to
     * the pop-ups.
     */
    public void clearallMarket() {
        marker = null;
        rightPopMarker = null;
        leftPopMarker = null;

    }
}
