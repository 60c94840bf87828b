/*
 * Builds a combined bar-and-line chart from a ChartBean on top of CombinedChart. setChartData
 * checks the bean and pads one- or two-point x-axes with blank slots. It then sets the initial
 * zoom and calls renderChart, which calls fillChartData to turn each series' string y-values into
 * bar or line data sets and axis bounds, configures the three axes and both markers, and installs
 * the data with an x animation. The overridden draw method c places a round marker on every line
 * series and a tips marker beside each highlighted entry. chartBean, lineData, barData and the
 * axis bounds are shared fields, so fillChartData must run before the axes and data are applied.
 */
package com.gallera.commonlib.ui.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.components.d_2;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointD;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.model.ChartBean;
import com.gallera.commonlib.utils.NumberFormatUtil;
import com.gallera.commonlib.utils.HousekeeperUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 柱状图和折线图组合
 */
public class CommonCombinationChartView extends CombinedChart {
    /**
     * Created on first use by getTipsMarker and given the current chartBean on each render; drawn
     * beside the highlighted entry.
     */
    protected CommonMarkerViiew tipsMarker;
    /**
     * Created once by getRoundMarket; drawn once per line data set at the highlighted index.
     */
    protected RoundMarker roundMarker;
    /**
     * Stays null until a bean passes the checks in setChartData; its lists are padded in place
     * when the x-axis is sparse.
     */
    protected ChartBean chartBean;
    /**
     * Rebuilt by every fillChartData call; renderChart then clears the values of one of them,
     * depending on the chart shape.
     */
    protected LineData lineData;
    protected BarData barData;
    protected CombinedData combinedData;

    /**
     * Copied from the bean in fillChartData and applied as fixed axis bounds in renderChart, so
     * the axes do not scale to the data.
     */
    protected float leftMinimum, leftMaximum;
    protected float rightMinimum, rightMaximum;

    /**
     * Set only for "line" charts: 1 when there are fewer than eight points, 4 otherwise.
     */
    protected Integer drawType;

    /***
     * 是否稀疏
     **/
    protected boolean sparseXAxis = false;

    /**
     * Kept for colour resources and the dp offsets used when drawing markers.
     */
    private Context context;

    public CommonCombinationChartView(Context context) {
        super(context);
        this.context = context;
    }

    public CommonCombinationChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public CommonCombinationChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    /**
     * Loads a built-in sample bean parsed with Gson from the embedded JSON (five x points, two
     * histogram series) and renders it through setChartData(ChartBean).
     */
    public void setChartData() {

        setChartData(new Gson().fromJson("{\"leftMaximum\":1692.6,\"leftMinimum\":-3.5999908,\"scale\":1.0,\"shape\":\"histogram\",\"xaxis\":[\"2.7\",\"2.8\",\"2.9\",\"2.10\",\"2.11\"],\"xaxisShow\":[\"2月7日\",\"2月8日\",\"2月9日\",\"2月10日\",\"2月11日\"],\"updateTime\":\"更新于02/21\",\"chartData\":[{\"yaxis\":[\"385\",\"449\",\"382\",\"344\",\"202\",],\"chartName\":\"每日搜索人数\",\"shape\":\"histogram\",\"color\":\"#D7D8DE\"},{\"chartName\":\"每日在线房源量\",\"shape\":\"histogram\",\"color\":\"#FF961E\",\"yaxis\":[\"282\",\"282\",\"277\",\"278\",\"276\"]}]}", new TypeToken<ChartBean>() {
        }.getType()));
    }

    /**
     * <pre>
     *     建议将数据来源放到 {@link #setChartData(ChartBean)}外边,如有特殊需要可重新构建ChartBean
     * </pre>
     */
    public void setChartData(ChartBean chartData) {
        // State is reset before validation, so a null or rejected bean leaves an empty chart with
        // chartBean null rather than the previous chart.
        chartBean = null;
        clear();

        if (chartData == null) {
            return;
        }

        // An empty series list shows the bean's empty-data text; an empty x-axis returns without
        // changing the no-data text.
        if ((chartData.getChartData() == null || chartData.getChartData().isEmpty())) {
            setNoDataText(chartData.getEmptyDataExplain());
            return;
        }

        if (chartData.getXaxis() == null || chartData.getXaxis().size() == 0) {
            return;
        }

        chartBean = chartData;

        setVisibility(View.VISIBLE);
        // Only one or two x points count as sparse; any other count clears the flag left by an
        // earlier call.
        if (chartBean.getXaxis().size() == 1 || chartBean.getXaxis().size() == 2) {
            sparseXAxis = true;
        } else {
            sparseXAxis = false;
        }

        if (sparseXAxis) {

            // Pads both ends with a blank slot: x ["2.7","2.8"] becomes ["","2.7","2.8",""]. Line
            // series get null at each end, which fillChartData skips, so no point is drawn there;
            // other series get "0", giving zero-height bars. Marker lists get empty beans to keep
            // indices aligned. The bean's lists are changed in place, so they must support add.
            chartBean.getXaxis().add(0, "");
            chartBean.getXaxis().add("");
            if (chartBean.getXaxisShow() != null) {
                chartBean.getXaxisShow().add(0, "");
                chartBean.getXaxisShow().add("");
            }
            for (int i = 0; i < chartBean.getChartData().size(); i++) {
                if ("line".equals(chartBean.getChartData().get(i).getShape())) {
                    chartBean.getChartData().get(i).getYaxis().add(0, null);
                    chartBean.getChartData().get(i).getYaxis().add(null);
                } else {
                    chartBean.getChartData().get(i).getYaxis().add(0, "0");
                    chartBean.getChartData().get(i).getYaxis().add("0");
                }
                if (chartBean.getChartData().get(i).getExMarkerList() != null) {
                    chartBean.getChartData().get(i).getExMarkerList().add(0, new ChartBean.ChartMarkerBean());
                    chartBean.getChartData().get(i).getExMarkerList().add(new ChartBean.ChartMarkerBean());
                }
            }
        }

        //默认x轴最多显示天数,如组合图形一屏显示7天
        if ("combination".equals(chartBean.getShape())) {
            // Keeps roughly seven slots per screen: for example, 14 points give an x factor of
            // 2.0, applied after a zoom call with x scale 0.
            float zoom = chartBean.getXaxis().size() / 7.0f;
            zoom(0, 1, 0, 0);
            zoom(zoom, 1, 0, 0);
        } else {
            // Other shapes scroll back to the origin and get only the x-scale-0 zoom call.
            scrollTo(0, 0);
            zoom(0, 1, 0, 0);
        }

        Legend l = getLegend();

        // The branch only decides whether renderChart ends with invalidate(); it reads the chart's
        // current combined data.
        if (getCombinedData() != null && getCombinedData().getBarData() != null) {
            renderChart(true);
        } else {
            renderChart(false);
        }

        l.setEnabled(false);
    }

    /**
     * @param invalidate 是否调用invalidate()
     */
    private void renderChart(boolean invalidate) {
        // Without a series list nothing is built, and the axes and data from the previous render
        // stay as cleared.
        if (chartBean.getChartData() == null) {
            return;
        }

        // Must run first: it creates lineData and barData and sets the four axis bounds used
        // below.
        fillChartData(chartBean);
        clear();
        combinedData = new CombinedData();
        // Pure line charts drop any bar sets and pure histograms drop any line sets; "combination"
        // keeps both.
        if ("line".equals(chartBean.getShape())) {
            barData.clearValues();
        } else if ("histogram".equals(chartBean.getShape())) {
            lineData.clearValues();
        }
        setHighlighter(null);

        setIsShowBlockPop(true);
        setmEntryCount(chartBean.getXaxis().size());


        //设置markerView
        getTipsMarker();
        getRoundMarket();

        //xAis
        setupXAxis();
        //右边
        setupRightAxis();
        //左边
        setupLeftAxis();

        // Bounds come straight from the bean, so values outside them are clipped rather than
        // widening the axis.
        getAxisLeft().setAxisMaximum(leftMaximum);
        getAxisLeft().setAxisMinimum(leftMinimum);

        getAxisRight().setAxisMaximum(rightMaximum);
        getAxisRight().setAxisMinimum(rightMinimum);

        setTouchEnabled(true);
        getDescription().setEnabled(false);
        setDrawGridBackground(false);
        setDrawBarShadow(false);
        // Pinch scaling is off but dragging is on, so a zoomed combination chart can only be
        // panned.
        setScaleEnabled(false);
        setHighlightFullBarEnabled(false);
        setHighlightPerTapEnabled(true);
        //是否可以拖动
        setDragEnabled(true);


        //竖线展开效果
        if (chartBean.getXaxis().size() < 7) {
            // Fewer than seven points animate in 500 ms; seven or more animate in 1500 ms.
            animateX(500, Easing.c);
        } else {
            animateX(1500, Easing.c);
        }


        //线的数据
        combinedData.setData(getCommonLineData());
        combinedData.setData(getCommonBarData());
        setData(combinedData);

        if (invalidate){
            invalidate();
        }
    }

    /**
     * Returns the line data from the last fillChartData call; null before the first render.
     */
    public LineData getCommonLineData() {
        return lineData;
    }

    /**
     * Returns the bar data from the last fillChartData call; null before the first render.
     */
    public BarData getCommonBarData() {
        return barData;
    }

    private void setupXAxis() {
        XAxis xAxis = getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineColor(ContextCompat.getColor(context, com.gallera.commonlib.R.color.common_line_99));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(ContextCompat.getColor(context, com.gallera.commonlib.R.color.common_text_66));

        // Category shapes add half a slot on each side so bars centred on integer indices are not
        // cut off. For example, 5 points give a range of -0.5 to 4.5, with one label per index
        // taken from the x list.
        if ("combination".equals(chartBean.getShape()) || "histogram".equals(chartBean.getShape())) {
            xAxis.setAxisMinimum(-0.5F);
            xAxis.setAxisMaximum(chartBean.getXaxis().size() - 0.5f);
            xAxis.setLabelCount(chartBean.getXaxis().size(), false);
            xAxis.setDrawScale(false);
            xAxis.setValueFormatter(new IndexAxisValueFormatter(chartBean.getXaxis()));
        } else if ("line".equals(chartBean.getShape())) {
            // Line charts run exactly from the first index to the last, with no side padding.
            xAxis.setAxisMinimum(0);
            xAxis.setAxisMaximum(chartBean.getXaxis().size() - 1);
            // More than 25 points request about 7 labels without forcing them; smaller counts
            // force one label per point.
            if (chartBean.getXaxis().size() > 25) {
                //设置只显示7个标签显示
                xAxis.setLabelCount(7, false);
            } else {
                xAxis.setLabelCount(chartBean.getXaxis().size(), true);
            }
            xAxis.setDrawScale(true);
            if (chartBean.getXaxis().size() < 8) {
                drawType = 1;
            } else {
                drawType = 4;
            }
            xAxis.setDrawType(drawType);

            // For 8 to 25 points, only x values 0, 4, 9, 14, 19 and 24 are labelled; 29 is never
            // in range. For example, 10 points show labels at 0, 4 and 9. The float comparison
            // matches only exact integer positions.
            if (chartBean.getXaxis().size() >= 8 && chartBean.getXaxis().size() <= 25) {
                xAxis.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        if (value < 0 || value >= chartBean.getXaxis().size()) {
                            return "";
                        }
                        if (value == 0 || value == 4 || value == 9 || value == 14 || value == 19 || value == 24 || value == 29) {
                            return chartBean.getXaxis().get((int) value);
                        }
                        return "";
                    }
                });
            } else {
                // For fewer than 8 or more than 25 points, every in-range value is labelled by
                // truncating it to an index: 3.7 shows the label at index 3.
                xAxis.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        if (value < 0 || value > chartBean.getXaxis().size() - 1) {
                            return "";
                        }
                        return chartBean.getXaxis().get((int) (value));
                    }
                });

            }
        }
        xAxis.setAvoidFirstLastClipping(false);

        //设置坐标间隔
        xAxis.setGranularity(1);
    }

    private void setupRightAxis() {
        YAxis rightAxis = getAxisRight();
        // Labels are truncated to int when scale is missing or at least 1; a scale below 1 passes
        // the value's text through NumberFormatUtil.StringToDouble. The right unit is appended
        // when present. For example, 12.8 with unit "%" and scale "1" gives "12%". Any exception,
        // such as a non-numeric scale, gives an empty label.
        rightAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                try {
                    if (!HousekeeperUtils.isEmpty(chartBean.getRightUnit())) {
                        if (!HousekeeperUtils.isEmpty(chartBean.getScale())) {
                            if (Float.parseFloat(chartBean.getScale()) >= 1) {
                                return (int) value + chartBean.getRightUnit();
                            } else {
                                return NumberFormatUtil.StringToDouble(String.valueOf(value)) + chartBean.getRightUnit();
                            }

                        } else {
                            return (int) value + chartBean.getRightUnit();
                        }
                    } else {
                        if (!HousekeeperUtils.isEmpty(chartBean.getScale())) {
                            if (Float.parseFloat(chartBean.getScale()) >= 1) {
                                return (int) value + "";
                            } else {
                                return NumberFormatUtil.StringToDouble(String.valueOf(value)) + "";
                            }
                        } else {
                            return (int) value + "";
                        }
                    }
                } catch (Exception e) {

                }
                return "";
            }
        });
        rightAxis.setDrawGridLines(true);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setGridColor(ContextCompat.getColor(getContext(), com.gallera.commonlib.R.color.common_line_e5));
        rightAxis.setTextColor(ContextCompat.getColor(context, com.gallera.commonlib.R.color.common_text_66));

        //设置坐标间隔
        if (!HousekeeperUtils.isEmpty(chartBean.getScale())) {
            // The scale string also sets the tick step, with 1 as the default; a non-numeric scale
            // throws NumberFormatException here, outside the formatter's try block.
            rightAxis.setGranularity(Float.parseFloat(chartBean.getScale()));
        } else {
            rightAxis.setGranularity(1);
        }
        // Six labels are requested but not forced, so the library may pick fewer to fit the
        // granularity.
        rightAxis.setLabelCount(6, false);
    }

    private void setupLeftAxis() {
        YAxis leftAxis = getAxisLeft();
        // Follows the same rules as the right axis but appends getUnit() instead of
        // getRightUnit().
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                try {
                    if (!HousekeeperUtils.isEmpty(chartBean.getUnit())) {
                        if (!HousekeeperUtils.isEmpty(chartBean.getScale())) {
                            if (Float.parseFloat(chartBean.getScale()) >= 1) {
                                return (int) value + chartBean.getUnit();
                            } else {
                                return NumberFormatUtil.StringToDouble(String.valueOf(value)) + chartBean.getUnit();
                            }

                        } else {
                            return (int) value + chartBean.getUnit();
                        }
                    } else {
                        if (!HousekeeperUtils.isEmpty(chartBean.getScale())) {
                            if (Float.parseFloat(chartBean.getScale()) >= 1) {
                                return (int) value + "";
                            } else {
                                return NumberFormatUtil.StringToDouble(String.valueOf(value)) + "";
                            }
                        } else {
                            return (int) value + "";
                        }
                    }
                } catch (Exception e) {

                }
                return "";
            }
        });
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setGridColor(ContextCompat.getColor(getContext(), com.gallera.commonlib.R.color.common_line_e5));
        leftAxis.setTextColor(ContextCompat.getColor(context, com.gallera.commonlib.R.color.common_text_66));
        //设置坐标间隔
        if (!HousekeeperUtils.isEmpty(chartBean.getScale())) {
            // Same step rule as the right axis; a non-numeric scale throws here as well.
            leftAxis.setGranularity(Float.parseFloat(chartBean.getScale()));
        } else {
            leftAxis.setGranularity(1);
        }
        leftAxis.setLabelCount(6, false);
    }


    /**
     * Axis bounds are read before the shape check, so a bean without a shape still sets the bounds
     * but yields empty line and bar data.
     */
    public void fillChartData(ChartBean chartBean) {
        lineData = new LineData();
        barData = new BarData();

        leftMaximum = chartBean.getLeftMaximum();
        rightMaximum = chartBean.getRightMaximum();

        leftMinimum = chartBean.getLeftMinimum();
        rightMinimum = chartBean.getRightMinimum();

        if (HousekeeperUtils.isEmpty(chartBean.getShape())) {
            return;
        }

        for (int j = 0; j < chartBean.getChartData().size(); j++) {
            ChartBean.ChartDataBean dataBean = chartBean.getChartData().get(j);
            List<Entry> entries = new ArrayList<>();
            List<BarEntry> barEntries = new ArrayList<>();

            try {
                // Each entry's x is its position in the y list, so padded or null values keep the
                // real points on the same indices as the x labels; null values are skipped,
                // leaving a gap.
                for (int i = 0; i < dataBean.getYaxis().size(); i++) {
                    if ("line".equals(dataBean.getShape()) || "DottedLine".equals(dataBean.getShape())) {
                        if (dataBean.getYaxis().get(i) != null) {
                            float y = Float.parseFloat(dataBean.getYaxis().get(i));
                            entries.add(new Entry(i, y));
                        }
                    } else if ("histogram".equals(dataBean.getShape())) { //柱状图
                        if (dataBean.getYaxis().get(i) != null) {
                            float y = Float.parseFloat(dataBean.getYaxis().get(i));
                            barEntries.add(new BarEntry(i, y));
                        }
                    }
                }
            } catch (NumberFormatException e) {
                // One unparseable value stops the whole fill after a toast: sets already added
                // remain, and later series are not built.
                ToastUtils2.showToast("后台返回数据有误");
                return;
            }

            // A line series with no non-null values is skipped, so it gets no data set at all.
            if ("line".equals(dataBean.getShape())) { //线型图

                if (entries.size() == 0) {
                    continue;
                }
                LineDataSet set = new LineDataSet(entries, dataBean.getChartName());
                // Only the exact value "right" moves the series to the right axis; anything else,
                // including null, uses the left.
                if ("right".equals(dataBean.getAxisDependency())) {
                    set.setAxisDependency(YAxis.AxisDependency.RIGHT);
                } else {
                    set.setAxisDependency(YAxis.AxisDependency.LEFT);//默认左边
                }
                if (!HousekeeperUtils.isEmpty(dataBean.getColor())) {
                    set.setColor(Color.parseColor(dataBean.getColor()));
                    set.setCircleHoleColor(Color.parseColor(dataBean.getColor()));
                }

                set.setCircleColor(ContextCompat.getColor(getContext(), com.gallera.commonlib.R.color.white));
                // Circles appear in combination charts and sparse charts; dense line charts show
                // only the curve.
                if (chartBean.getShape().equals("combination")) {
                    set.setDrawCircles(true);
                    set.setDrawCircleHole(true);
                } else {
                    if (sparseXAxis) {
                        set.setDrawCircles(true);
                        set.setDrawCircleHole(true);
                    } else {
                        set.setDrawCircles(false);
                        set.setDrawCircleHole(false);
                    }
                }

                // A hole radius of 4 inside a circle radius of 5 leaves a 1-unit white ring around
                // a centre in the series colour.
                set.setCircleRadius(5f);
                set.setCircleHoleRadius(4f);
                set.setLineWidth(1);
                set.setValueTextSize(12);
                set.setDrawValues(false);

                set.setHighLightColor(ContextCompat.getColor(context, com.gallera.commonlib.R.color.common_bg_f5));
                set.enableDashedHighlightLine(10f, 10f, 0f);
                set.setDrawVerticalHighlightIndicator(true);
                set.setDrawHorizontalHighlightIndicator(false);
                set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                set.setHighlightEnabled(true);
                lineData.addDataSet(set);
            } else if ("DottedLine".equals(dataBean.getShape())) { //虚线
                // Dotted series always use the left axis, draw no circles, and are added even when
                // they have no entries.
                LineDataSet dottedLineDataSet = new LineDataSet(entries, dataBean.getChartName());
                dottedLineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
                if (!HousekeeperUtils.isEmpty(dataBean.getColor())) {
                    dottedLineDataSet.setColor(Color.parseColor(dataBean.getColor()));
                }
                dottedLineDataSet.setDrawCircles(false);
                dottedLineDataSet.setLineWidth(1);
                dottedLineDataSet.setDrawValues(false);
                dottedLineDataSet.enableDashedLine(10f, 10f, 0f);
                dottedLineDataSet.setDrawVerticalHighlightIndicator(true);
                dottedLineDataSet.setDrawHorizontalHighlightIndicator(false);
                dottedLineDataSet.setHighlightEnabled(true);
                dottedLineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                lineData.addDataSet(dottedLineDataSet);
            } else if ("histogram".equals(dataBean.getShape())) { //柱状图
                // A histogram series with no non-null values is skipped.
                if (barEntries.size() == 0) {
                    continue;
                }
                BarDataSet barDataSet = new BarDataSet(barEntries, dataBean.getChartName());
                barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
                if (!HousekeeperUtils.isEmpty(dataBean.getColor())) {
                    barDataSet.setColor(Color.parseColor(dataBean.getColor()));
                }
                barDataSet.setValueTextSize(10f);
                barDataSet.setDrawValues(false);
                // Bars are highlightable only when the whole chart is a histogram, so taps in
                // combination charts pick line points.
                if ("histogram".equals(this.chartBean.getShape())) {
                    barDataSet.setHighlightEnabled(true);
                } else {
                    barDataSet.setHighlightEnabled(false);
                }

                barDataSet.setHighLightAlpha(17);
                barDataSet.setHighLightColor(ContextCompat.getColor(context, com.gallera.commonlib.R.color.black_10));
                barData.addDataSet(barDataSet);
            }
        }
        // Groups several bar sets into one slot: group width = groupSpace + n × barWidth = 0.5 +
        // 0.5 = 1.0. Starting at -0.5 lines each group up with an index; with 2 sets, each bar is
        // 0.25 wide and index 0 spans -0.5 to 0.5.
        if (barData.getDataSetCount() > 1) {
            float groupSpace = 0.5F;
            float barSpace = 0.0F;
            float barWidth = 0.5F / barData.getDataSetCount();
            barData.setBarWidth(barWidth);
            barData.groupBars(-0.5f, groupSpace, barSpace);
        } else {
            // A single bar set keeps bars 0.25 wide, centred on each index.
            float groupSpace = 0.5F;
            float barWidth = 0.25F;
            barData.setBarWidth(barWidth);
            barData.getGroupWidth(barWidth, groupSpace);
        }
    }


    /**
     * Creates the tips marker on first call and hands it the current chartBean on every call, so
     * it reflects the latest data.
     */
    public d_2 getTipsMarker() {
        if (tipsMarker == null) {
            tipsMarker = new CommonMarkerViiew(getContext());
        }
        tipsMarker.setData(chartBean);

        return tipsMarker;
    }

    /**
     * Creates the round marker once from its layout; later calls return the same instance.
     */
    public d_2 getRoundMarket() {
        if (roundMarker == null) {
            roundMarker = new RoundMarker(getContext(), com.gallera.commonlib.R.layout.round_tip_1);
        }

        return roundMarker;
    }




    /**
     * Draws markers for each highlighted entry after returning early when there is no marker,
     * drawing markers is disabled, or nothing is highlighted.
     */
    @Override
    protected void c(Canvas canvas) {
        // if there is no marker view
        if (V == null && tipsMarker == null) {
            return;
        }

        if (!isDrawMarkersEnabled() || !valuesToHighlight()) {
            return;
        }

        for (int i = 0; i < S.length; i++) {
            Highlight highlight = S[i];
            float round_r = 0;
            if (!"histogram".equals(chartBean.getShape())) {
                // For non-histogram charts, the circle radius of the highlighted line set lowers
                // the round marker so its bottom sits one radius below the point.
                round_r = C.getLineData().getDataSetByIndex(highlight.getDataIndex()).getCircleRadius();
            }

            com.github.mikephil.charting.e.b.e dataSet = C.getDataSetByHighlight(highlight);

            Entry entry = C.getEntryForHighlight(highlight);

            if (entry == null) {
                continue;
            }

            // Stops the whole pass when chartBean or its x list is missing or empty.
            if (chartBean == null || chartBean.getXaxis() == null || chartBean.getXaxis().size() == 0) {
                return;
            }

            //判断左右
            boolean showLeft;
            // Uses integer division: with 5 points, size/2 is 2, so only x 0 and 1 take the
            // left-side placement, with the tip drawn to the right of the point.
            showLeft = (entry.getX() < chartBean.getXaxis().size() / 2);

            int entryIndex = dataSet.getEntryIndex(entry);
            // Skips entries beyond the part revealed by the x animation: with 10 entries at phase
            // 0.5, indices above 5 get no marker.
            if (entryIndex > dataSet.getEntryCount() * mAnimator.getPhaseX()) {
                continue;
            }

            float[] pos = a(highlight);

            // The bounds check applies only to line-based charts; histogram markers are drawn even
            // when the position falls outside.
            if (!("histogram".equals(chartBean.getShape()))) {
                if (!Q.isInBounds(pos[0], pos[1])) {
                    continue;
                }
            }

            if (W != null) {
                W.refreshContent(entry, highlight);
                W.draw(canvas, pos[0], pos[1]);
            }

            float y = 0;
            int drawnCount = 0;
            // For each line set, places the round marker over that set's y-value at the
            // highlighted index, horizontally centred on pos[0], and adds the point's pixel y to
            // an average.
            for (int k = 0; k < C.getLineData().getDataSetCount(); k++) {
                if (C.getLineData().getDataSetByIndex(k) == null) {
                    continue;
                }
                // Skips sets too short to have the highlighted index, and stops drawing when the
                // highlighted set itself is too short.
                if (entryIndex > C.getLineData().getDataSetByIndex(k).getEntryCount() - 1) {
                    continue;
                }

                if (entryIndex >= C.getLineData().getDataSetByIndex(highlight.getDataIndex()).getEntryCount()) {
                    continue;
                }
                MPPointD pt = getTransformer(C.getLineData().getDataSetByIndex(k).getAxisDependency()).getPixelForValues(
                        C.getLineData().getDataSetByIndex(highlight.getDataIndex()).getEntryForIndex(entryIndex).getX(),
                        C.getLineData().getDataSetByIndex(k).getEntryForIndex(entryIndex).getY() * mAnimator.getPhaseY());

                RoundMarker rm = roundMarker;
                rm.draw(canvas, pos[0] - rm.getWidth() / 2, (float) pt.b + round_r - rm.getHeight());
                y += (float) pt.b;
                drawnCount++;
            }
            // Averages pixel y over the points drawn; with none drawn it is 0, which puts a line
            // chart's tip at the top.
            y = drawnCount > 0 ? y / drawnCount : 0;
            // Histogram tips are centred vertically in the view, offset 10 dp to the right of the
            // bar, or to its left when showLeft is false.
            if ("histogram".equals(chartBean.getShape())) { //柱状图情况
                if (showLeft) {
                    if (tipsMarker != null) {
                        tipsMarker.refreshContent(entry, highlight);
                        tipsMarker.draw(canvas,
                                pos[0] + DensityUtils.dip2px(context, 10),
                                (getMeasuredHeight() - tipsMarker.getHeight()) / 2);
                    }
                } else {
                    if (tipsMarker != null) {
                        tipsMarker.refreshContent(entry, highlight);
                        tipsMarker.draw(canvas,
                                pos[0] - DensityUtils.dip2px(context, 10) - tipsMarker.getWidth(),
                                (getMeasuredHeight() - tipsMarker.getHeight()) / 2);
                    }
                }
            } else {//线型图情况
                // Line tips sit 5 dp to the side, with their bottom 5 px above the average point
                // height.
                if (showLeft) {
                    if (tipsMarker != null) {
                        tipsMarker.refreshContent(entry, highlight);
                        tipsMarker.draw(canvas,
                                pos[0] + DensityUtils.dip2px(context, 5),
                                y - 5 - tipsMarker.getHeight());
                    }
                } else {
                    if (tipsMarker != null) {
                        tipsMarker.refreshContent(entry, highlight);
                        tipsMarker.draw(canvas,
                                pos[0] - DensityUtils.dip2px(context, 5) - tipsMarker.getWidth(),
                                y - 5 - tipsMarker.getHeight());
                    }
                }
            }
            if (V != null) {
                V.refreshContent(entry, highlight);
                V.draw(canvas, pos[0], pos[1]);
            }
        }
    }

}
