/*
 * Draws bar, line and mixed bar-plus-line charts from a ChartBean on the charting library's
 * CombinedChart, and draws its own tooltip and dot markers over highlighted points. setChartData
 * checks the bean and pads it, sets the zoom, then calls renderChart. renderChart has
 * fillChartData turn each series into a bar or line data set, configures the x axis and both y
 * axes from the bean, and hands the combined data to the chart. The bean, the built bar and line
 * data, the axis limits and the paddedXAxis flag live in fields shared by these steps. The axis
 * label formatters and the marker drawing in c read those fields again at draw time. Both markers
 * are created during renderChart, so a chart must be rendered before its highlights are drawn.
 */
package com.gallera.housekeeperhire.housecollect.housecollectnew.chart;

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
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.model.ChartBean;
import com.gallera.commonlib.ui.chart.CommonMarkerViiew;
import com.gallera.commonlib.ui.chart.RoundMarker;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.NumberFormatUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 折线图、柱状图及组合图表
 */
public class CommonCombinationChartView extends CombinedChart {
    /**
     * Kept from whichever constructor ran and used to resolve colours and to convert dp to pixels.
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

    public CommonCombinationChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }


    /**
     * The bean currently shown; it is null until setChartData accepts one. The axis label
     * formatters and c read this field at draw time, so they see whatever it holds then.
     */
    protected ChartBean chartBean;

    /**
     * Parses an embedded JSON sample with five x labels, a left range of about -3.6 to 1692.6 and
     * two histogram series, then renders it through setChartData(ChartBean).
     */
    public void setChartData() {
        String json = "{\"leftMaximum\":1692.6,\"leftMinimum\":-3.5999908,\"scale\":1.0,\"shape\":\"histogram\",\"xaxis\":[\"2.7\",\"2.8\",\"2.9\",\"2.10\",\"2.11\"],\"xaxisShow\":[\"2月7日\",\"2月8日\",\"2月9日\",\"2月10日\",\"2月11日\"],\"updateTime\":\"更新于02/21\",\"chartData\":[{\"yaxis\":[\"385\",\"449\",\"382\",\"344\",\"202\",],\"chartName\":\"每日搜索人数\",\"shape\":\"histogram\",\"color\":\"#D7D8DE\"},{\"chartName\":\"每日在线房源量\",\"shape\":\"histogram\",\"color\":\"#FF961E\",\"yaxis\":[\"282\",\"282\",\"277\",\"278\",\"276\"]}]}";
        ChartBean chartBean = new Gson().fromJson(json, new TypeToken<ChartBean>() {
        }.getType());
        setChartData(chartBean);
    }

    /**
     * Axis limits copied from the bean in fillChartData and applied to the left and right axes
     * after renderChart has configured them.
     */
    protected float leftMaximum;
    protected float leftMinimum;
    protected float rightMaximum;
    protected float rightMinimum;

    /**
     * Checks and prepares the bean, then renders it. When padding applies, the bean's own lists
     * are modified in place.
     */
    public void setChartData(ChartBean chartBean) {
        // The previous bean and chart content are dropped first, so each early return below leaves
        // an empty chart. Only an empty chartData list also sets the no-data text from the bean.
        this.chartBean = null;
        clear();
        if (chartBean == null) {
            return;
        }
        if (chartBean.getChartData() == null || chartBean.getChartData().isEmpty()) {
            setNoDataText(chartBean.getEmptyDataExplain());
            return;
        }
        if (chartBean.getXaxis() == null || chartBean.getXaxis().size() == 0) {
            return;
        }
        // Only a bean with at least one series and at least one x label reaches this point.
        this.chartBean = chartBean;
        setVisibility(View.VISIBLE);
        // One or two categories get a blank slot on each side, so the real points sit inside the
        // axis range. For example, x labels ["2.7"] become ["", "2.7", ""] and the real point
        // moves to index 1. After padding the size is 3 or 4, so passing the same bean again does
        // not pad it twice.
        if (this.chartBean.getXaxis().size() == 1 || this.chartBean.getXaxis().size() == 2) {
            paddedXAxis = true;
        } else {
            paddedXAxis = false;
        }
        if (paddedXAxis) {
            this.chartBean.getXaxis().add(0, "");
            this.chartBean.getXaxis().add("");
            if (this.chartBean.getXaxisShow() != null) {
                this.chartBean.getXaxisShow().add(0, "");
                this.chartBean.getXaxisShow().add("");
            }
            // Each series gets matching end values so its indices stay aligned with the labels.
            // Line series get null, which fillChartData skips, so no point is drawn there; other
            // shapes get "0", a zero-height bar. Every series y list must be non-null and
            // modifiable here.
            for (int i = 0; i < this.chartBean.getChartData().size(); i++) {
                if ("line".equals(this.chartBean.getChartData().get(i).getShape())) {
                    this.chartBean.getChartData().get(i).getYaxis().add(0, null);
                    this.chartBean.getChartData().get(i).getYaxis().add(null);
                } else {
                    this.chartBean.getChartData().get(i).getYaxis().add(0, "0");
                    this.chartBean.getChartData().get(i).getYaxis().add("0");
                }
                // Extra marker lists receive empty marker beans at both ends, so they stay
                // index-aligned with the padded y values.
                if (this.chartBean.getChartData().get(i).getExMarkerList() != null) {
                    this.chartBean.getChartData().get(i).getExMarkerList().add(0, new ChartBean.ChartMarkerBean());
                    this.chartBean.getChartData().get(i).getExMarkerList().add(new ChartBean.ChartMarkerBean());

                }
            }
        }
        // Combination charts zoom the width by size / 7. With 14 labels p = 2, so about seven
        // categories fit at once and the rest are reached by dragging. Other shapes scroll back to
        // the start and get only the first zoom call.
        if ("combination".equals(this.chartBean.getShape())) {
            float p = this.chartBean.getXaxis().size() / 7f;
            zoom(0, 1, 0, 0);
            zoom(p, 1, 0, 0);
        } else {
            scrollTo(0, 0);
            zoom(0, 1, 0, 0);
        }

        Legend legend = getLegend();
        // A redraw is requested only when the chart still holds bar data at this point.
        if (getCombinedData() != null && getCombinedData().getBarData() != null) {
            renderChart(true);
        } else {
            renderChart(false);
        }
        legend.setEnabled(false);
    }

    /**
     * Rebuilt by fillChartData on each render; renderChart creates a new combinedData each time to
     * wrap them.
     */
    protected CombinedData combinedData;
    protected BarData barData;
    protected LineData lineData;

    /**
     * True when the x axis was padded for one or two categories. fillChartData then draws circles
     * on line series, so a lone real point still shows a mark.
     */
    protected boolean paddedXAxis = false;

    /**
     * Builds the data sets, sets up the axes and markers, and passes the data to the chart;
     * invalidate asks for an immediate redraw.
     */
    private void renderChart(boolean invalidate) {
        if (chartBean.getChartData() == null) {
            return;
        }
        // fillChartData runs before clear(), and clear() resets the chart but not the lineData and
        // barData fields just built.
        fillChartData(chartBean);

        clear();
        combinedData = new CombinedData();
        // The chart's shape decides which kind of data is kept. A "line" chart empties the bar
        // data and a "histogram" chart empties the line data, so a series whose shape differs from
        // the chart's is not shown; "combination" keeps both.
        if ("line".equals(chartBean.getShape())) {
            barData.clearValues();
        } else if ("histogram".equals(chartBean.getShape())) {
            lineData.clearValues();
        }

        setHighlighter(null);
        setIsShowBlockPop(true);
        // The entry count is the x label count including padding, e.g. 3 for a single real point.
        setmEntryCount(chartBean.getXaxis().size());
        // Both calls are made for their side effect: they create the two markers that c draws, and
        // the tips marker is handed the current bean.
        getTipsMarker();//自定义的一个marker
        getRoundMarket();//marker
        configureXAxis();//设置X轴
        configureRightAxis();//设置Y轴坐标
        configureLeftAxis();//设置Y轴坐标
        // The limits come straight from the bean with no fitting to the data; with the sample JSON
        // the left axis runs from about -3.6 to 1692.6.
        getAxisLeft().setAxisMaximum(leftMaximum);//设置左边数据的最大值
        getAxisLeft().setAxisMinimum(leftMinimum);//设置左边数据的最小值
        getAxisRight().setAxisMaximum(rightMaximum);//设置右边数据的最大值
        getAxisRight().setAxisMinimum(rightMinimum);//设置右边数据的最小值
        setTouchEnabled(true);
        getDescription().setEnabled(false);
        setDrawGridBackground(false);
        /*画灰色背景矩形*/
        setDrawBarShadow(false);

        setScaleEnabled(false);
        setHighlightFullBarEnabled(false);
        setHighlightPerTapEnabled(true);
        setDragEnabled(true);

        // Charts with fewer than seven categories animate along x in 500 ms, longer ones in 1500
        // ms; c holds back markers for entries the animation has not reached yet.
        if (chartBean.getXaxis().size() < 7) {
            animateX(500, Easing.c);
        } else {
            animateX(1500, Easing.c);
        }


        // Both data kinds are attached every time; the one emptied above just has no data sets.
        combinedData.setData(getCommonLineData());
        combinedData.setData(getCommonBarData());
        setData(combinedData);

        if (invalidate) {
            invalidate();
        }
    }


    /**
     * Returns the field built by the latest fillChartData call; it is null before the first
     * render.
     */
    public LineData getCommonLineData() {

        return lineData;
    }

    public BarData getCommonBarData() {

        return barData;
    }


    /*获取marker*/
    protected CommonMarkerViiew tipsMarker;

    /**
     * Creates the tooltip marker once, then refreshes its data with the current bean on every
     * call, so it follows the bean of the latest render.
     */
    public d_2 getTipsMarker() {
        if (tipsMarker == null) {
            tipsMarker = new CommonMarkerViiew(getContext());
        }
        tipsMarker.setData(chartBean);
        return tipsMarker;
    }

    protected RoundMarker roundMarker;

    /**
     * Creates the dot marker once from its layout; unlike the tips marker it is given no bean
     * data. c uses it without a null check, so renderChart must have run before any highlight is
     * drawn.
     */
    public d_2 getRoundMarket() {
        if (roundMarker == null) {
            roundMarker = new RoundMarker(getContext(), R.layout.common_combination_chart_view_layout);
        }
        return roundMarker;
    }


    /**
     * Draw mode for line-chart x axes: 1 below eight categories and 4 otherwise. Other shapes
     * leave it unchanged.
     */
    protected Integer drawType;

    private void configureXAxis() {
        XAxis xAxis = getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineColor(ContextCompat.getColor(context, R.color.common_combination_chart_view_color_2));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.operation_log_activoty_color));
        // Bar and combination charts centre each category in a slot one unit wide. With 5 labels
        // the range is -0.5 to 4.5 and labels sit at indices 0 through 4.
        if ("combination".equals(chartBean.getShape()) || "histogram".equals(chartBean.getShape())) {
            xAxis.setAxisMinimum(-0.5f);
            xAxis.setAxisMaximum(chartBean.getXaxis().size() - 0.5f);

            xAxis.setLabelCount(chartBean.getXaxis().size(), false);
            xAxis.setDrawScale(false);
            xAxis.setValueFormatter(new IndexAxisValueFormatter(chartBean.getXaxis()));

        }

        // Line charts run from 0 to size - 1, so the first and last points lie on the ends of the
        // axis.
        if ("line".equals(chartBean.getShape())) {
            xAxis.setAxisMinimum(0);
            xAxis.setAxisMaximum(chartBean.getXaxis().size() - 1);
            // Above 25 points the label count is 7 and not forced; otherwise one label per point
            // is forced.
            if (chartBean.getXaxis().size() > 25) {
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
            // With fewer than 8 or more than 25 points, each in-range index shows its own label
            // and values past either end show nothing.
            if (chartBean.getXaxis().size() < 8 || chartBean.getXaxis().size() > 25) {
                xAxis.setValueFormatter(new ValueFormatter() {//设置X轴每个坐标上的文字
                    @Override
                    public String getFormattedValue(float value) {
                        if (value < 0 || value > chartBean.getXaxis().size() - 1) {
                            return "";
                        } else {
                            return chartBean.getXaxis().get((int) value);
                        }
                    }
                });
            } else {
                // With 8 to 25 points only indices 0, 4, 9, 14, 19, 24 and 29 are labelled; with
                // 15 points the labels fall at 0, 4, 9 and 14.
                xAxis.setValueFormatter(new ValueFormatter() {//设置X轴每个坐标上的文字
                    @Override
                    public String getFormattedValue(float value) {
                        if (value < 0 || value >= chartBean.getXaxis().size()) {
                            return "";
                        } else {
                            if (value == 0 || value == 4 || value == 9 || value == 14 || value == 19 || value == 24 || value == 29) {
                                return chartBean.getXaxis().get((int) value);
                            } else {
                                return "";
                            }
                        }
                    }
                });
            }
        }
        xAxis.setAvoidFirstLastClipping(false);//设置X轴第一个和最后一个坐标文字是否裁减
        // Granularity 1 keeps label positions on whole indices, which the (int) lookups in the
        // formatters depend on.
        xAxis.setGranularity(1f);
    }


    /**
     * Right-axis labels get the bean's rightUnit appended when it is present. A scale of 1 or more
     * truncates to an integer, so 1692.6 with scale "1.0" and unit "%" reads "1692%". A smaller
     * scale passes the value through NumberFormatUtil.StringToDouble instead. Any exception, such
     * as a scale that is not a number, gives an empty label.
     */
    private void configureRightAxis() {
        YAxis rightAxis = getAxisRight();
        rightAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                try {
                    if (!HousekeeperUtils.isEmpty(chartBean.getRightUnit())) {
                        if (!HousekeeperUtils.isEmpty(chartBean.getScale())) {
                            String s;
                            if (Float.parseFloat(chartBean.getScale()) >= 1) {
                                s = (int) value + chartBean.getRightUnit();
                            } else {
                                s = NumberFormatUtil.StringToDouble(String.valueOf(value)) + chartBean.getRightUnit();
                            }
                            return s;
                        } else {
                            return (int) value + chartBean.getRightUnit();
                        }
                    } else {
                        if (!HousekeeperUtils.isEmpty(chartBean.getScale())) {
                            String s;
                            if (Float.parseFloat(chartBean.getScale()) >= 1) {
                                s = (int) value + "";
                            } else {
                                s = NumberFormatUtil.StringToDouble(String.valueOf(value)) + "";
                            }
                            return s;
                        } else {
                            return (int) value + "";
                        }
                    }
                } catch (Exception e) {
                    return "";
                }
            }
        });
        rightAxis.setDrawGridLines(true);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setGridColor(ContextCompat.getColor(getContext(), R.color.common_combination_chart_view_color_3));
        rightAxis.setTextColor(ContextCompat.getColor(context, R.color.operation_log_activoty_color));

        // Six labels, not forced. Granularity comes from the scale string, so "0.5" allows steps
        // of 0.5, and defaults to 1 when no scale is set.
        int labelCount = 6;
        if (!HousekeeperUtils.isEmpty(chartBean.getScale())) {
            rightAxis.setGranularity(Float.parseFloat(chartBean.getScale()));
        } else {
            rightAxis.setGranularity(1);
        }
        rightAxis.setLabelCount(labelCount, false);
    }

    /**
     * Same label and granularity rules as the right axis, except that the bean's unit field is
     * used instead of rightUnit.
     */
    private void configureLeftAxis() {
        YAxis leftAxis = getAxisLeft();
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                try {
                    if (!HousekeeperUtils.isEmpty(chartBean.getUnit())) {
                        if (!HousekeeperUtils.isEmpty(chartBean.getScale())) {
                            String s;
                            if (Float.parseFloat(chartBean.getScale()) >= 1) {
                                s = (int) value + chartBean.getUnit();
                            } else {
                                s = NumberFormatUtil.StringToDouble(String.valueOf(value)) + chartBean.getUnit();
                            }
                            return s;
                        } else {
                            return (int) value + chartBean.getUnit();
                        }
                    } else {
                        if (!HousekeeperUtils.isEmpty(chartBean.getScale())) {
                            String s;
                            if (Float.parseFloat(chartBean.getScale()) >= 1) {
                                s = (int) value + "";
                            } else {
                                s = NumberFormatUtil.StringToDouble(String.valueOf(value)) + "";
                            }
                            return s;
                        } else {
                            return (int) value + "";
                        }
                    }
                } catch (Exception e) {
                    return "";
                }
            }
        });
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setGridColor(ContextCompat.getColor(getContext(), R.color.common_combination_chart_view_color_3));
        leftAxis.setTextColor(ContextCompat.getColor(context, R.color.operation_log_activoty_color));

        int labelCount = 6;
        if (!HousekeeperUtils.isEmpty(chartBean.getScale())) {
            leftAxis.setGranularity(Float.parseFloat(chartBean.getScale()));
        } else {
            leftAxis.setGranularity(1);
        }
        leftAxis.setLabelCount(labelCount, false);
    }

    /**
     * Builds fresh line and bar data from the bean's series and copies the four axis limits. The
     * limits are copied even when the shape is empty, in which case both data objects stay empty.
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


        // Each entry uses its y index as x, so entry j lines up with x label j. Null values are
        // skipped, which leaves a gap rather than a zero.
        for (int i = 0; i < chartBean.getChartData().size(); i++) {
            ChartBean.ChartDataBean chartDataBean = chartBean.getChartData().get(i);
            List<Entry> entries = new ArrayList<>();
            List<BarEntry> barEntries = new ArrayList<>();
            try {
                for (int j = 0; j < chartDataBean.getYaxis().size(); j++) {
                    if ("line".equals(chartDataBean.getShape()) || "DottedLine".equals(chartDataBean.getShape())) {
                        if (chartDataBean.getYaxis().get(j) == null) {
                            continue;
                        }
                        entries.add(new Entry(j, Float.parseFloat(chartDataBean.getYaxis().get(j))));
                    } else if ("histogram".equals(chartDataBean.getShape())) {
                        if (chartDataBean.getYaxis().get(j) == null) {
                            continue;
                        }
                        barEntries.add(new BarEntry(j, Float.parseFloat(chartDataBean.getYaxis().get(j))));
                    }
                }
            } catch (NumberFormatException e) {
                ToastUtils2.showToast("后台返回数据有误");
                return;
            }
            // A line series with no non-null values is skipped. Its axis follows axisDependency:
            // "right" uses the right axis, anything else the left.
            if ("line".equals(chartDataBean.getShape())) {
                if (entries.size() == 0) {
                    continue;
                }
                LineDataSet lineDataSet = new LineDataSet(entries, chartDataBean.getChartName());
                if ("right".equals(chartDataBean.getAxisDependency())) {
                    lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
                } else {
                    lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
                }
                //region 设置线条外观样式
                if (!HousekeeperUtils.isEmpty(chartDataBean.getColor())) {
                    lineDataSet.setColor(Color.parseColor(chartDataBean.getColor()));
                    lineDataSet.setCircleHoleColor(Color.parseColor(chartDataBean.getColor()));
                }

                lineDataSet.setCircleColor(ContextCompat.getColor(getContext(), R.color.paopan_home_activity_color));
                // Circles are drawn for combination charts and for padded line charts, where one
                // or two real points would otherwise show no clear mark.
                if (chartBean.getShape().equals("combination")) {
                    lineDataSet.setDrawCircles(true);
                    lineDataSet.setDrawCircleHole(true);
                } else {
                    if (paddedXAxis) {
                        lineDataSet.setDrawCircles(true);
                        lineDataSet.setDrawCircleHole(true);
                    } else {
                        lineDataSet.setDrawCircles(false);
                        lineDataSet.setDrawCircleHole(false);
                    }
                }
                lineDataSet.setCircleRadius(5f);
                lineDataSet.setCircleHoleRadius(4f);
                lineDataSet.setLineWidth(1f);
                lineDataSet.setValueTextSize(12);
                lineDataSet.setDrawValues(false);
                //endregion
                //region 设置图表十字线样式
                //十字线的颜色
                lineDataSet.setHighLightColor(ContextCompat.getColor(getContext(), R.color.entry_adapter_color));
                lineDataSet.enableDashedHighlightLine(10,10,0);  //高亮指示线使用虚线：线段长度，间隔长度，相位
                lineDataSet.setDrawVerticalHighlightIndicator(true);   //设置绘制高亮的垂直线条
                lineDataSet.setDrawHorizontalHighlightIndicator(false); //设置绘制高亮的水平线
                //endregion

                lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                lineDataSet.setHighlightEnabled(true);
                lineData.addDataSet(lineDataSet);
            } else if ("DottedLine".equals(chartDataBean.getShape())) {//虚线
                LineDataSet lineDataSet = new LineDataSet(entries, chartDataBean.getChartName());
                lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
                if (!HousekeeperUtils.isEmpty(chartDataBean.getColor())) {
                    lineDataSet.setColor(Color.parseColor(chartDataBean.getColor()));
                }
                lineDataSet.setDrawCircles(false);
                lineDataSet.setLineWidth(1f);
                lineDataSet.setDrawValues(false);
                lineDataSet.enableDashedLine(10, 10, 0); //线段长度，间隔长度，相位
                lineDataSet.setDrawVerticalHighlightIndicator(true);   //设置绘制高亮的垂直线条
                lineDataSet.setDrawHorizontalHighlightIndicator(false); //设置绘制高亮的水平线
                lineDataSet.setHighlightEnabled(true);
                lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                lineData.addDataSet(lineDataSet);
            } else if ("histogram".equals(chartDataBean.getShape())) {
                // Bar series go on the left axis, and highlighting is enabled only when the whole
                // chart is a histogram. this.chartBean here is the same bean that renderChart
                // passed in as the argument.
                if (barEntries.size() == 0) {
                    continue;
                }
                BarDataSet barDataSet = new BarDataSet(barEntries, chartDataBean.getChartName());
                barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
                // Without a color string every series keeps the default color.
                if (!HousekeeperUtils.isEmpty(chartDataBean.getColor())) {
                    barDataSet.setColor(Color.parseColor(chartDataBean.getColor()));
                }
                barDataSet.setValueTextSize(10f);
                barDataSet.setDrawValues(false);
                if ("histogram".equals(this.chartBean.getShape())) {
                    barDataSet.setHighlightEnabled(true);
                } else {
                    barDataSet.setHighlightEnabled(false);
                }
                barDataSet.setHighLightAlpha(17);
                barDataSet.setHighLightColor(ContextCompat.getColor(context, R.color.common_combination_chart_view_color));
                barData.addDataSet(barDataSet);
            }
        }
        // With n bar sets each bar is 0.5 / n wide, so the n bars together take half a slot.
        if (barData.getDataSetCount() > 1) {
            barData.setBarWidth(0.5f / barData.getDataSetCount());
            // Two series at bar width 0.25, group space 0.5 and bar space 0 give a group width of
            // 2 × 0.25 + 0.5 = 1.0 (three at 0.5 / 3 give 1.0 too). Starting at -0.5, each group
            // then fills exactly one x slot centred on its category index, matching the x axis
            // range of -0.5 to size - 0.5.
            barData.groupBars(-0.5f, 0.5f, 0.0f);
        } else {
            // A single set gets bar width 0.25 and stays centred on its category index.
            barData.setBarWidth(0.25f);
            barData.getGroupWidth(0.25f, 0.5f);
        }
    }

    // 绘制高亮点的标记
    @Override
    protected void c(Canvas canvas) {
        // Draws the markers for each highlight: a dot marker on every line series at the
        // highlighted index, and a tooltip beside the point.
        if (V == null && tipsMarker == null) return;

        // if there is no marker view or drawing marker is disabled
        if (!isDrawMarkersEnabled() || !valuesToHighlight())
            return;

        for (int i = 0; i < S.length; i++) {
            Highlight highlight = S[i];
            float dataSetMaxY;
            // Bar charts use no vertical offset. Otherwise the offset is the highlighted line
            // set's circle radius, which places the dot marker's bottom edge that far below the
            // point.
            if ("histogram".equals(chartBean.getShape())) {
                dataSetMaxY = 0;
            } else {
                dataSetMaxY = C.getLineData().getDataSetByIndex(highlight.getDataIndex()).getCircleRadius();
            }
            IDataSet set = C.getDataSetByHighlight(highlight);
            Entry entry = C.getEntryForHighlight(highlight);
            if (entry == null || chartBean == null || chartBean.getXaxis() == null || chartBean.getXaxis().size() == 0) {
                continue;
            }
            // Picks the tooltip side by integer halving. With 5 categories size / 2 is 2, so x
            // values 0 and 1 put the tooltip on the right and x values 2 to 4 put it on the left.
            boolean rightSide;
            if (entry.getX() < chartBean.getXaxis().size() / 2) {
                rightSide = true;
            } else {
                rightSide = false;
            }


            int entryIndex = set.getEntryIndex(entry);
            // Skips points the x animation has not revealed yet; with 10 entries at phase 0.5, any
            // index above 5 is skipped.
            if (entryIndex > set.getEntryCount() * mAnimator.getPhaseX()) {
                continue;
            }

            // 高亮点的像素坐标
            float[] pos = a(highlight);

            // check bounds
            if (!"histogram".equals(chartBean.getShape()) && !Q.isInBounds(pos[0], pos[1])) {
                continue;
            }

            // callbacks to update the content
            if (W != null) {
                W.refreshContent(entry, highlight);
                // draw the marker
                W.draw(canvas, pos[0], pos[1]);
            }

            // Each line series with an entry at this index gets a dot marker, centred horizontally
            // on the highlight. Its y is that series' value scaled by the y animation phase and
            // converted through the series' own axis. These pixel ys are averaged for the tooltip,
            // so 100 and 140 give 120.
            float dataSetYSum = 0;
            int drawnCount = 0;
            for (int j = 0; j < C.getLineData().getDataSetCount(); j++) {
                if (C.getLineData().getDataSetByIndex(j) == null) {
                    continue;
                }
                if (entryIndex > C.getLineData().getDataSetByIndex(j).getEntryCount() - 1) {
                    continue;
                }

                if (entryIndex >= C.getLineData().getDataSetByIndex(highlight.getDataIndex()).getEntryCount()) {
                    continue;
                }
                MPPointD mpPointD = getTransformer(C.getLineData().getDataSetByIndex(j).getAxisDependency()).getPixelForValues(C.getLineData().getDataSetByIndex(highlight.getDataIndex()).getEntryForIndex(entryIndex).getX(), C.getLineData().getDataSetByIndex(j).getEntryForIndex(entryIndex).getY() * mAnimator.getPhaseY());
                roundMarker.draw(canvas, pos[0] - roundMarker.getWidth() / 2, (float) mpPointD.b + dataSetMaxY - roundMarker.getHeight());
                dataSetYSum = dataSetYSum + (float) mpPointD.b;
                drawnCount++;
            }
            // When no line series was drawn the average is 0.
            float yAverage = drawnCount > 0 ? dataSetYSum / drawnCount : 0;

            // Bar charts centre the tooltip vertically in the view, 10 dp to the side of the
            // point. Line and combination charts put its bottom 5 px above the averaged y, 5 dp to
            // the side. When rightSide is false, the tooltip's right edge ends that gap to the
            // left of the point.
            if ("histogram".equals(chartBean.getShape())) {
                if (rightSide) {
                    if (tipsMarker != null) {
                        tipsMarker.refreshContent(entry, highlight);
                        tipsMarker.draw(canvas, pos[0] + DensityUtils.dip2px(context, 10), (getMeasuredHeight() - tipsMarker.getHeight()) / 2);
                    }
                } else {
                    if (tipsMarker != null) {
                        tipsMarker.refreshContent(entry, highlight);
                        tipsMarker.draw(canvas, pos[0] - DensityUtils.dip2px(context, 10) - tipsMarker.getWidth(), (getMeasuredHeight() - tipsMarker.getHeight()) / 2);
                    }
                }
            } else {
                if (rightSide) {
                    if (tipsMarker != null) {
                        tipsMarker.refreshContent(entry, highlight);
                        tipsMarker.draw(canvas, pos[0] + DensityUtils.dip2px(context, 5), yAverage - 5 - tipsMarker.getHeight());
                    }
                } else {
                    if (tipsMarker != null) {
                        tipsMarker.refreshContent(entry, highlight);
                        tipsMarker.draw(canvas, pos[0] - DensityUtils.dip2px(context, 5) - tipsMarker.getWidth(), yAverage - 5 - tipsMarker.getHeight());
                    }
                }
            }
            if (V != null) {
                // callbacks to update the content
                V.refreshContent(entry, highlight);
                // draw the marker
                V.draw(canvas, pos[0], pos[1]);
            }
        }
    }
}
