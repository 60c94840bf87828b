package com.gallera.housekeeperownerreport.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.BarHighlighter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/**
 * A bar chart with its own renderer and marker. The marker's vertical position comes from bar
 * positions the renderer records.
 */
public class ZaldevexBarChart extends BarLineChartBase<BarData> implements BarDataProvider {
    protected boolean highlightFullBar = false;
    private boolean drawValueAboveBar = true;
    private boolean drawBarShadow = false;
    private boolean fitBars = false;
    BarXYMarkerView barMarker;
    public ZaldevexBarChart(Context context) {
        super(context);
    }

    public ZaldevexBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZaldevexBarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        super.init();


        // drawMarkers casts mRenderer to ZaldevexBarChartRenderer, so the renderer must stay of that
        // type.
        mRenderer = new ZaldevexBarChartRenderer(this, mAnimator, mViewPortHandler);
        setHighlighter(new BarHighlighter(this));
        // Half a unit of padding at each end keeps bars centered on whole x values inside the
        // axis. For example, x from 0 to 5 gives an axis from -0.5 to 5.5.
        getXAxis().setSpaceMin(0.5f);
        getXAxis().setSpaceMax(0.5f);
    }

    @Override
    protected void calcMinMax() {
        // fitBars adds half a bar width on top of the 0.5 spacing. For example, x from 0 to 5 with
        // bar width 0.8 gives -0.9 to 5.9.
        if (fitBars) {
            mXAxis.calculate(mData.getXMin() - mData.getBarWidth() / 2f,
                    mData.getXMax() + mData.getBarWidth() / 2f);
        } else {
            mXAxis.calculate(mData.getXMin(), mData.getXMax());
        }

        // calculate axis range (min / max) according to provided data
        mAxisLeft.calculate(mData.getYMin(YAxis.AxisDependency.LEFT),
                mData.getYMax(YAxis.AxisDependency.LEFT));
        mAxisRight.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT),
                mData.getYMax(YAxis.AxisDependency.RIGHT));
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {

        // Without data, a touch selects nothing.
        if (mData == null) {
            Log.e("MPAndroidChart", "Can't select by touch. No data set.");
            return null;
        } else{
            Highlight h = getHighlighter().getHighlight(x, y);
            // Full-bar mode replaces the stack index with -1 so the whole stacked bar is
            // highlighted.
            if (h == null || !isHighlightFullBarEnabled()) return h;

            // For isHighlightFullBarEnabled, remove stackIndex
            return new Highlight(h.getX(), h.getY(),
                    h.getXPx(), h.getYPx(),
                    h.getDataSetIndex(), -1, h.getAxis());
        }
    }

    /**
     * Returns the bounding box of the specified Entry in the specified DataSet. Performance-intensive code should use void getBarBounds(BarEntry, RectF) instead.
     */
    public RectF getBarBounds(BarEntry e) {

        RectF bounds = new RectF();
        getBarBounds(e, bounds);

        return bounds;
    }

    /**
     * The passed outputRect will be assigned the values of the bounding box of the specified Entry in the specified DataSet.  The bounding box will be empty if the Entry could not be found in the charts data.
     */
    public void getBarBounds(BarEntry e, RectF outputRect) {

        IBarDataSet set = mData.getDataSetForEntry(e);

        if (set == null) {
            // An entry found in no data set yields a rect whose four sides are Float.MIN_VALUE,
            // the smallest positive float.
            outputRect.set(Float.MIN_VALUE, Float.MIN_VALUE, Float.MIN_VALUE, Float.MIN_VALUE);
            return;
        }

        float y = e.getY();
        float x = e.getX();

        float barWidth = mData.getBarWidth();

        float left = x - barWidth / 2f;
        float right = x + barWidth / 2f;
        // A bar spans from zero to y, so a negative value flips it. For example, y = -3 gives top
        // 0 and bottom -3.
        float top = y >= 0 ? y : 0;
        float bottom = y <= 0 ? y : 0;

        outputRect.set(left, top, right, bottom);

        // Converts the rect from values to pixels, using the axis the set depends on.
        getTransformer(set.getAxisDependency()).rectValueToPixel(outputRect);

    }

    /**
     * If set to true, all values are drawn above their bars, instead of below
     * their top.
     */
    public void setDrawValueAboveBar(boolean enabled) {
        this.drawValueAboveBar = enabled;
    }
    /**
     * returns true if drawing values above bars is enabled, false if not
     */
    @Override
    public boolean isDrawValueAboveBarEnabled() {
        return drawValueAboveBar;
    }

    /**
     * Enables or disables drawing a shadow behind each bar.
     */
    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }
    /**
     * returns true if drawing shadows for each bar is enabled, false
     * if not
     */
    @Override
    public boolean isDrawBarShadowEnabled() {
        return drawBarShadow;
    }
    /**
     * Set this to true to make the highlight operation full-bar oriented,
     * false to make it highlight single values (relevant only for stacked). If
     * enabled, highlighting operations will highlight the whole bar, even if
     * only a single stack entry was tapped.
     */
    public void setHighlightFullBarEnabled(boolean enabled) {
        highlightFullBar = enabled;
    }
    /**
     * @return true the highlight operation is be full-bar oriented, false if single-value
     */
    @Override
    public boolean isHighlightFullBarEnabled() {
        return highlightFullBar;
    }

    /**
     * Highlights the value at the given x-value, dataset index and stack index.
     */
    public void highlightValue(float x, int dataSetIndex, int stackIndex) {
        // Passing false means highlight listeners are not notified.
        highlightValue(new Highlight(x, dataSetIndex, stackIndex), false);
    }


    @Override
    public BarData getBarData() {
        return mData;
    }

    /**
     * Set this to true to fit all bars on the x-axis range.
     */
    public void setFitBars(boolean enabled) {
        fitBars = enabled;
    }

    /**
     * Groups all BarDataSet objects this data object holds together by modifying the x-value of their entries.
     * Previously set x-values of entries will be overwritten. Leaves space between bars and groups as specified
     * by the parameters.
     *
     * @param fromX        the starting point on the x-axis where the grouping should begin
     * @param groupSpace   the space between groups of bars in values (not pixels) e.g. 0.8f for bar width 1f
     * @param barSpace     the space between individual bars in values (not pixels) e.g. 0.03f for bar width 1f
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {

        if (getBarData() == null) {
            throw new RuntimeException("You need to set data for the chart before grouping bars.");
        } else {
            getBarData().groupBars(fromX, groupSpace, barSpace);
            // This recalculates the axis ranges from the regrouped x values.
            notifyDataSetChanged();
        }
    }

    public void setBarXYMarker(BarXYMarkerView marker) {
        barMarker = marker;
    }

    @Override
    protected void drawMarkers(Canvas canvas) {
        // Only barMarker is drawn here, never the base chart's marker. It must be set through
        // setBarXYMarker.
        if(barMarker != null && isDrawMarkersEnabled() && valuesToHighlight()) {
            for(int i = 0; i < mIndicesToHighlight.length; i++) {
                Highlight highlight = mIndicesToHighlight[i];
                IDataSet set = mData.getDataSetByIndex(highlight.getDataSetIndex());
                Entry e = mData.getEntryForHighlight(mIndicesToHighlight[i]);
                // Entries beyond the current x-animation phase are skipped, so markers show only
                // for bars already drawn.
                int entryIndex = set.getEntryIndex(e);

                // make sure entry not null
                if (e == null || entryIndex > (set.getEntryCount() * mAnimator.getPhaseX()))
                    continue;

                float[] pos = getMarkerPosition(highlight);


                // The marker is drawn only when the highlight lies inside the content area.
                if(mViewPortHandler.isInBounds(pos[0], pos[1])) {
                    barMarker.refreshContent(e, highlight);
                    // The horizontal shift depends on x: 200 px at 0, 100 px at 5, 120 px
                    // otherwise. Vertically the marker sits 20 px above the renderer's stored
                    // point, so that map needs a value for this x.
                    int x = (int)e.getX();
                    if(x == 0) {
                        barMarker.draw(canvas, pos[0]+200, ((ZaldevexBarChartRenderer)mRenderer).getBarPointMap().get((int)e.getX()) - 20f);
                    } else if(x == 5) {
                        barMarker.draw(canvas, pos[0]+100, ((ZaldevexBarChartRenderer)mRenderer).getBarPointMap().get((int)e.getX()) - 20f);
                    } else {
                        barMarker.draw(canvas, pos[0]+120, ((ZaldevexBarChartRenderer)mRenderer).getBarPointMap().get((int)e.getX()) - 20f);
                    }
                }
            }
        }
    }
}
