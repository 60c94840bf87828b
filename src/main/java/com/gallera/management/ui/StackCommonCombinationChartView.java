/*
 * Draws a combined line and bar chart in which all bar series are stacked into one bar per x
 * position, and places its own markers when a point is highlighted. With showStackBar off, filling
 * is left entirely to the parent. Otherwise fillChartData turns each "line" or "DottedLine" series
 * into its own line data set and merges every "histogram" series into a single BarDataSet, with
 * each entry holding one value per bar series. drawMarkers uses the same chartBean to place a tip
 * beside the highlighted x. With lines present, the tip sits at the mean height of the line points
 * there; with bars only, it is centred vertically. Axis limits, chartBean, the markers and
 * sparseXAxis are inherited state shared by these steps.
 */
package com.gallera.management.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointD;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.model.ChartBean;
import com.gallera.commonlib.ui.chart.CommonCombinationChartView;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

public class StackCommonCombinationChartView extends CommonCombinationChartView {

    /**
     * On by default; when false, fillChartData defers wholly to the parent's fill.
     */
    private boolean showStackBar = true;

    private List<BarEntry> barEntries = new ArrayList<>();

    public StackCommonCombinationChartView(Context context) {
        super(context);
    }

    public StackCommonCombinationChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StackCommonCombinationChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isShowStackBar() {
        return showStackBar;
    }

    public void setShowStackBar(boolean showStackBar) {
        this.showStackBar = showStackBar;
    }

    @Override
    public void setChartData(ChartBean chartBean) {
        // Cached stacked entries are dropped before the new data is handed on.
        barEntries.clear();
        super.setChartData(chartBean);
    }

    @Override
    public void highlightValue(float x, int i) {
        super.highlightValue(x, i);
    }

    @Override
    public Highlight[] getHighlighted() {
        return super.getHighlighted();
    }

    @Override
    public void fillChartData(ChartBean chartBean) {
        if (!showStackBar) {
            super.fillChartData(chartBean);
            return;
        }
        // Fresh data objects are made on every fill, so nothing from earlier data carries over.
        // The limits are copied before the shape check, so they are set even when nothing is
        // drawn.
        lineData = new LineData();
        barData = new BarData();
        leftMaximum = chartBean.getLeftMaximum();
        rightMaximum = chartBean.getRightMaximum();
        leftMinimum = chartBean.getLeftMinimum();
        rightMinimum = chartBean.getRightMinimum();
        // A bean with no overall shape leaves the line and bar data empty.
        if (HousekeeperUtils.isEmpty(chartBean.getShape())) {
            return;
        }
        // Only "line" and "DottedLine" series with non-null values add entries (dotted series
        // were left out, so they were built empty and never drawn). The x value is the value's
        // index, so a null leaves a gap instead of shifting later points. For example,
        // ["1", null, "3"] gives entries at x=0 and x=2.
        for (int i = 0; i < chartBean.getChartData().size(); i++) {
            //每个折线图
            ChartBean.ChartDataBean chartDataBean = chartBean.getChartData().get(i);
            List<Entry> list = new ArrayList<>();
            try {
                for (int j = 0; j < chartDataBean.getYaxis().size(); j++) {
                    //y轴数据
                    if (("line".equals(chartDataBean.getShape()) || "DottedLine".equals(chartDataBean.getShape())) && chartDataBean.getYaxis().get(j) != null)
                        list.add(new Entry(j, Float.parseFloat(chartDataBean.getYaxis().get(j))));
                }
            } catch (NumberFormatException e) {
                ToastUtils2.showToast("后台返回数据有误");
                // A value that is not a number shows an error toast and ends the fill, keeping
                // only the line series built so far and no bars.
                return;
            }
            if ("line".equals(chartDataBean.getShape())) {
                // A "line" series with no non-null values ends the whole fill here, so later
                // series and the bars are not built.
                if (list.size() == 0) return;
                LineDataSet set1 = new LineDataSet(list, chartDataBean.getChartName());
                // Any axis value other than "right", including null, puts the line on the left
                // axis.
                if ("right".equals(chartDataBean.getAxisDependency())) {
                    set1.setAxisDependency(YAxis.AxisDependency.RIGHT);
                } else {
                    set1.setAxisDependency(YAxis.AxisDependency.LEFT);
                }
                if (!HousekeeperUtils.isEmpty(chartDataBean.getColor())) {
                    set1.setColor(Color.parseColor(chartDataBean.getColor()));//每个折线图的颜色
                    set1.setCircleHoleColor(Color.parseColor(chartDataBean.getColor()));//每个折线图的颜色
                }
                set1.setCircleColor(ContextCompat.getColor(getContext(), R.color.txt_main));
                // Circles are drawn on combination charts; on other charts they are drawn only
                // when the inherited sparseXAxis flag is set.
                if (chartBean.getShape().equals("combination")) {
                    set1.setDrawCircles(true);
                    set1.setDrawCircleHole(true);
                } else {
                    if (sparseXAxis) {
                        set1.setDrawCircles(true);
                        set1.setDrawCircleHole(true);
                    } else {
                        set1.setDrawCircles(false);
                        set1.setDrawCircleHole(false);
                    }
                }
                // A hole of radius 4 inside a circle of radius 5 leaves a thin ring in the circle
                // colour around the series-coloured hole.
                set1.setCircleRadius(5f);
                set1.setCircleHoleRadius(4f);
                set1.setLineWidth(1f);
                set1.setValueTextSize((float) 12);
                set1.setDrawValues(false);
                set1.setHighLightColor(ContextCompat.getColor(getContext(), R.color.transparent));
                //高亮线绘制为虚线
                set1.enableDashedHighlightLine(10f, 10f, 0f);
                //只显示竖直方向的高亮线
                set1.setDrawVerticalHighlightIndicator(true);
                set1.setDrawHorizontalHighlightIndicator(false);
                set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                set1.setHighlightEnabled(true);
                lineData.addDataSet(set1);
            } else if ("DottedLine".equals(chartDataBean.getShape())) {
                // 虚线
                LineDataSet set1 = new LineDataSet(list, chartDataBean.getChartName());
                // Dotted lines always use the left axis, whatever the series specifies.
                set1.setAxisDependency(YAxis.AxisDependency.LEFT);
                // A series with no colour keeps the default one; parsing it crashed the fill.
                if (!HousekeeperUtils.isEmpty(chartDataBean.getColor())) {
                    set1.setColor(Color.parseColor(chartDataBean.getColor()));//每个折线图的颜色
                }
                set1.setDrawCircles(false);
                set1.setLineWidth(1f);
                set1.setDrawValues(false);
                //绘制虚线
                set1.enableDashedLine(10f, 10f, 0f);
                //只显示竖直方向的高亮线
                set1.setDrawVerticalHighlightIndicator(true);
                set1.setDrawHorizontalHighlightIndicator(false);
                set1.setHighlightEnabled(true);
                set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                lineData.addDataSet(set1);
            }
        }
        if (getBarList().size() > 0) {
            //柱状图数据
            List<BarEntry> entries = new ArrayList<>();
            try {
                // One stacked entry is built per x-axis label: for x index j, valArray[k] is the
                // j-th value of the k-th histogram series. For example, bar series ["3","4"] and
                // ["1","2"] over two labels give entries (0, [3, 1]) and (1, [4, 2]). Each bar
                // series therefore needs at least as many values as there are labels.
                for (int j = 0; j < chartBean.getXaxis().size(); j++) {
                    //y轴数据
                    float valArray[] = new float[getBarList().size()];
                    for (int k = 0; k < getBarList().size(); k++) {
                        //y轴数据
                        valArray[k] = Float.parseFloat(getBarList().get(k).getYaxis().get(j));
                    }
                    entries.add(new BarEntry(j, valArray));
                }
            } catch (NumberFormatException e) {
                ToastUtils2.showToast("后台返回数据有误");
                return;
            }
            if (entries.size() == 0) return;
            // The whole stack is labelled with the first bar series' name.
            BarDataSet barDataSet = new BarDataSet(entries, getBarList().get(0).getChartName());
            barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

            List<Integer> dataSetColors = new ArrayList<>();
            //设置柱状图颜色
            for (ChartBean.ChartDataBean chartDataBean : getBarList()) {
                //设置每根柱状图的颜色
                // A series with no colour takes the set's default one instead of crashing the fill.
                dataSetColors.add(HousekeeperUtils.isEmpty(chartDataBean.getColor()) ? barDataSet.getColor() : Color.parseColor(chartDataBean.getColor()));
            }

            // Colours match stack segments by position, so segment k takes the colour of the k-th
            // histogram series.
            barDataSet.setColors(dataSetColors);
            barDataSet.setValueTextSize(10f);
            barDataSet.setDrawValues(false);
            barDataSet.setHighlightEnabled(true);//选中态
            barDataSet.setHighLightAlpha(17);
            //设置点击后的柱状图颜色
            barDataSet.setHighLightColor(ContextCompat.getColor(getContext(), com.gallera.commonlib.R.color.FFBA00));
            barData.addDataSet(barDataSet);
        }

        // Bars are 0.25 x units wide against a spacing of 1 between x indices. The grouping
        // offsets apply only when more than one bar set is present.
        if (barData.getDataSetCount() > 1) {
            barData.setBarWidth(0.25f);
            barData.groupBars(-0.5f, 0.5f, 0f);
        } else {
            barData.setBarWidth(0.25f);
            barData.getGroupWidth(0.25f, 0.5f);
        }
    }

    @Override
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        super.setOnChartValueSelectedListener(l);
    }

    @Override
    protected void drawMarkers(Canvas canvas) {
        // Nothing is drawn unless at least one of the two tip markers is set.
        if (mMarker == null && tipsMarker == null) return;
        if (isDrawMarkersEnabled() && valuesToHighlight()) {
            for (int i = 0; i < mIndicesToHighlight.length; i++) {

                Highlight highlight = mIndicesToHighlight[i];

                // The data index says which data object holds the highlight (line data 0, bar data
                // 1), not which line set; a tapped bar with a single line set looked up a missing
                // set and crashed, so an index past the line sets falls back to the first.
                int lineIndex = highlight.getDataIndex() < mData.getLineData().getDataSetCount() ? highlight.getDataIndex() : 0;
                float yAxisY = 0;
                //折线图时
                if (chartBean.getChartData().size() != getBarList().size()) {
                    yAxisY = mData.getLineData().getDataSetByIndex(lineIndex).getCircleRadius();
                }
                IDataSet set = mData.getDataSetByHighlight(highlight);
                Entry e = mData.getEntryForHighlight(highlight);

                if (e == null || chartBean == null || chartBean.getXaxis() == null || chartBean.getXaxis().size() == 0)
                    continue;

                //右侧显示正常(没有折线)，折线图超过一半的时候
                boolean isTran = (e.getX() < chartBean.getXaxis().size() / 2);

                int index = set.getEntryIndex(e);

                // Entries not yet revealed by the horizontal animation get no marker.
                if (index > set.getEntryCount() * mAnimator.getPhaseX()) {
                    continue;
                }
                float[] pos = getMarkerPosition(highlight);

                //相对位置
                if (chartBean.getChartData().size() != getBarList().size())
                    if (!mViewPortHandler.isInBounds(pos[0], pos[1])) {
                        continue;
                    }

                // W is drawn at the highlight position before the round markers and the tip.
                if (W != null) {
                    W.refreshContent(e, highlight);
                    W.draw(canvas, pos[0], pos[1]);
                }


                float tips_center_y = 0;
                int pointCount = 0;
                float temp_x = 0;
                // Adds the pixel y of every line set that has a point at the highlighted x, and drops
                // a round marker at each of those points. Null values leave gaps, so matching by
                // list index took points from other x positions when the lines had their gaps in
                // different places.
                for (int j = 0; j < mData.getLineData().getDataSetCount(); j++) {
                    Entry point = null;
                    if (mData.getLineData().getDataSetByIndex(j) != null) {
                        for (int k = 0; k < mData.getLineData().getDataSetByIndex(j).getEntryCount(); k++) {
                            if (mData.getLineData().getDataSetByIndex(j).getEntryForIndex(k).getX() == e.getX()) {
                                point = mData.getLineData().getDataSetByIndex(j).getEntryForIndex(k);
                                break;
                            }
                        }
                    }
                    if (point != null) {
                        MPPointD pix = getTransformer(mData.getLineData().getDataSetByIndex(j).getAxisDependency()).getPixelForValues(e.getX(),
                                point.getY() * mAnimator.getPhaseY());

                        // temp_x holds a pixel y. The round marker is centred horizontally on the
                        // highlight, with its bottom at that y plus the circle offset.
                        temp_x = (float) pix.y;
                        roundMarker.draw(canvas, pos[0] - roundMarker.getWidth() / 2, temp_x + yAxisY - roundMarker.getHeight());

                        tips_center_y = (float) pix.y + tips_center_y;
                        pointCount++;
                    }
                }
                // Gives the mean pixel y across the line sets that have a point at this x (the
                // sum was divided by all sets, placing the tip too high). For example, points at
                // 100 px and 200 px give 150.
                if (pointCount > 0) {
                    tips_center_y = tips_center_y / pointCount;
                }

                //折线图为空时算作横向变化（位移值自己控制）
                if (chartBean.getChartData().size() == getBarList().size()) {
                    //柱状图为右侧显示
                    if (isTran) {
                        if (tipsMarker != null) {
                            tipsMarker.refreshContent(e, highlight);
                            tipsMarker.draw(canvas, pos[0] + DensityUtils.dip2px(getContext(), 10), (getMeasuredHeight() - tipsMarker.getHeight()) / 2);
                        }
                    } else {
                        //柱状图为左侧显示
                        if (tipsMarker != null) {
                            tipsMarker.refreshContent(e, highlight);
                            tipsMarker.draw(canvas, pos[0] - DensityUtils.dip2px(getContext(), 10) - tipsMarker.getWidth(), (getMeasuredHeight() - tipsMarker.getHeight()) / 2);
                        }
                    }
                } else {
                    //折线图为右侧显示
                    if (isTran) {
                        if (tipsMarker != null) {
                            tipsMarker.refreshContent(e, highlight);
                            tipsMarker.draw(canvas, pos[0] + DensityUtils.dip2px(getContext(), 5), tips_center_y - 5 - tipsMarker.getHeight());
                        }
                    } else {
                        //折线图为左侧显示
                        if (tipsMarker != null) {
                            tipsMarker.refreshContent(e, highlight);
                            tipsMarker.draw(canvas, pos[0] - DensityUtils.dip2px(getContext(), 5) - tipsMarker.getWidth(), tips_center_y - 5 - tipsMarker.getHeight());
                        }
                    }
                }


                // mMarker is drawn last, so it lies over the round markers and the tip.
                if (mMarker != null) {
                    mMarker.refreshContent(e, highlight);
                    mMarker.draw(canvas, pos[0], pos[1]);
                }

            }
        }
    }

    /**
     * Builds a fresh list on every call and keeps the histogram series in chartBean order. The
     * fill and marker code call it repeatedly and rely on that order to match values and colours
     * to stack segments.
     */
    public List<ChartBean.ChartDataBean> getBarList() {
        List<ChartBean.ChartDataBean> barList = new ArrayList<>();
        for (ChartBean.ChartDataBean chartDataBean : chartBean.getChartData()) {
            if ("histogram".equals(chartDataBean.getShape())) {
                barList.add(chartDataBean);
            }
        }
        return barList;
    }

}
