/*
 * Draws a combined bar-and-line chart from a ChartBean on top of MPAndroidChart's CombinedChart.
 * setChartData checks the bean, pads one- or two-label axes with an empty slot at each end and
 * sets the zoom. It then calls applyData, which builds the line and bar data sets through
 * fillChartData, sets up the three axes from the bean's bounds, scale and units, and hands one
 * CombinedData to the chart. The bean, the built LineData and BarData, and the axis bounds live in
 * fields that the axis formatters and the drawMarkers override read later, so setChartData must
 * run before the chart draws. drawMarkers replaces the library's marker drawing: it puts a round
 * marker on every line series at the highlighted index and a tip box beside the touched point.
 */
package com.norrilio.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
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
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.model.ChartBean;
import com.gallera.commonlib.ui.chart.CommonMarkerViiew;
import com.gallera.commonlib.ui.chart.RoundMarker;
import com.gallera.commonlib.utils.NumberFormatUtil;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.norrilio.R;

import java.util.ArrayList;
import java.util.List;

public class AchieveCombinationChartView extends CombinedChart {

    /**
     * Rebuilt from scratch on every applyData call and passed to setData.
     */
    protected CombinedData combinedData;
    /**
     * True when the incoming x axis had one or two labels and was padded; fillChartData also reads
     * it to force circles onto line series.
     */
    protected boolean xAxisPadded = false;
    /**
     * The four axis bounds are copied from the bean in fillChartData and applied in applyData
     * after the axes are configured.
     */
    protected float leftMaximum;
    protected float leftMinimum;
    protected float rightMaximum;
    protected float rightMinimum;
    /**
     * Stays null until a bean passes every check in setChartData; the formatters and drawMarkers
     * read it lazily at draw time.
     */
    protected ChartBean chartBean;
    /**
     * Created once on first use; its data is refreshed with the current bean on every applyData.
     */
    protected CommonMarkerViiew tipsMarker;
    /**
     * lineData and barData are replaced by new instances on each fillChartData call.
     */
    protected LineData lineData;
    protected BarData barData;
    /**
     * Created in applyData through getRoundMarket; drawMarkers calls it without a null check, so
     * applyData must have run first.
     */
    protected RoundMarker roundMarker;

    /**
     * Set only for the line shape: 1 below eight labels, otherwise 4.
     */
    protected Integer drawType;

    /**
     * Kept for the color, drawable and dp lookups below.
     */
    private Context context;

    public AchieveCombinationChartView(Context context) {
        super(context);
        this.context = context;
    }

    public AchieveCombinationChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public AchieveCombinationChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }


    /**
     * Parses a fixed JSON literal into a ChartBean with Gson and passes it on; that bean has shape
     * histogram, five x labels and two histogram series, so it takes the unpadded bar path.
     */
    public void setChartData() {

        String json="{\"leftMaximum\":1692.6,\"leftMinimum\":-3.5999908,\"scale\":1.0,\"shape\":\"histogram\",\"xaxis\":[\"2.7\",\"2.8\",\"2.9\",\"2.10\",\"2.11\"],\"xaxisShow\":[\"2月7日\",\"2月8日\",\"2月9日\",\"2月10日\",\"2月11日\"],\"updateTime\":\"更新于02/21\",\"chartData\":[{\"yaxis\":[\"385\",\"449\",\"382\",\"344\",\"202\",],\"chartName\":\"每日搜索人数\",\"shape\":\"histogram\",\"color\":\"#D7D8DE\"},{\"chartName\":\"每日在线房源量\",\"shape\":\"histogram\",\"color\":\"#FF961E\",\"yaxis\":[\"282\",\"282\",\"277\",\"278\",\"276\"]}]}";
        setChartData(new Gson().fromJson(json, new TypeToken<ChartBean>() {
        }.getType()));
    }

    /**
     * Returns early in three cases: null bean, no series (only the empty-data text is set) or no x
     * labels; each leaves the chart cleared with chartBean null.
     */
    public void setChartData(ChartBean chartBean) {

        // Cleared first so a rejected bean leaves no stale bean behind for the formatters and
        // drawMarkers.
        this.chartBean = null;
        clear();
        if (chartBean == null) {
            return;
        }
        if (chartBean.getChartData() == null || chartBean.getChartData().isEmpty()) {

            setNoDataText(chartBean.getEmptyDataExplain());
            return;
        }

        // With series but no labels, the method returns quietly and the visibility stays as it
        // was.
        if (chartBean.getXaxis() == null || chartBean.getXaxis().size() == 0) {
            return;
        }

        this.chartBean = chartBean;
        setVisibility(VISIBLE);

        // Example: labels [a, b] become ["", a, b, ""], a histogram series [3, 5] becomes [0, 3,
        // 5, 0] and a line series becomes [null, 3, 5, null]; fillChartData skips null values, so
        // a line does not drop to zero at the padded ends.
        if(this.chartBean.getXaxis().size() == 1 || this.chartBean.getXaxis().size() ==2){
            xAxisPadded = true;
        }else {
            xAxisPadded = false;
        }

        if(xAxisPadded){
            // These adds go into the lists returned by the bean's getters, so the bean the caller
            // passed in is changed.
            this.chartBean.getXaxis().add(0,"");
            this.chartBean.getXaxis().add("");
            if(this.chartBean.getXaxisShow() != null){
                this.chartBean.getXaxisShow().add(0,"");
                this.chartBean.getXaxisShow().add("");
            }
            for (int i = 0; i < this.chartBean.getChartData().size(); i++) {
                if("line".equals(this.chartBean.getChartData().get(i).getShape())){
                    this.chartBean.getChartData().get(i).getYaxis().add(0,null);
                    this.chartBean.getChartData().get(i).getYaxis().add(null);
                }else {
                    this.chartBean.getChartData().get(i).getYaxis().add(0,"0");
                    this.chartBean.getChartData().get(i).getYaxis().add("0");
                }
                // Marker lists get the same padding so index i of every list still lines up with x
                // index i.
                if(this.chartBean.getChartData().get(i).getExMarkerList() != null){
                    this.chartBean.getChartData().get(i).getExMarkerList().add(0,new ChartBean.ChartMarkerBean());
                    this.chartBean.getChartData().get(i).getExMarkerList().add(new ChartBean.ChartMarkerBean());
                }
            }
        }

        // For combination charts, about seven labels fit on screen. The factor 0 call is clamped
        // by the library to the minimum scale, so the second call starts from an unzoomed chart.
        // Example: 14 labels give 14/7 = 2, showing half the chart at once.
        if ("combination".equals(this.chartBean.getShape())) {
            float showRatio = this.chartBean.getXaxis().size()/7f;
            zoom(0,1, 0, 0);
            zoom(showRatio,1, 0, 0);
        } else {
            // Every other shape is scrolled back to the start and unzoomed so all labels fit.
            scrollTo(0, 0);
            zoom(0,1, 0, 0);
        }

        Legend legend = getLegend();
        // invalidate is only requested when the chart already holds combined data that includes
        // bar data.
        if (getCombinedData() == null || getCombinedData().getBarData() == null) {
            applyData(false);
        } else {
            applyData(true);
        }
        // Disabled after the data is set; the series names appear only in the tip marker.
        legend.setEnabled(false);

    }


    /**
     * Order matters here: fillChartData fills the data sets and bound fields, then the chart is
     * cleared, the axes are set up, the bounds are applied and finally the data is attached.
     */
    private void applyData(boolean anim) {

        if (null == chartBean.getChartData()) {
            return;
        }

        fillChartData(this.chartBean);
        clear();//清除任何数据集
        combinedData = new CombinedData();
        // A pure line chart drops every bar set and a pure histogram drops every line set, so only
        // one kind reaches the chart; combination keeps both.
        if ("line".equals(chartBean.getShape())) {
            barData.clearValues();
        } else if ("histogram".equals(chartBean.getShape())) {
            lineData.clearValues();
        }
        setHighlighter(null);
        setIsShowBlockPop(true);
        setmEntryCount(chartBean.getXaxis().size());
        // Both markers must exist before drawing: the tip marker gets the current bean and the
        // round marker is created if missing.
        getTipsMarker();
        getRoundMarket();
        configureXAxis();
        configureRightAxis();
        configureLeftAxis();
        // Applied after the configure methods, so these fixed bounds are what the axes finally
        // use.
        getAxisLeft().setAxisMaximum(leftMaximum);
        getAxisLeft().setAxisMinimum(leftMinimum);
        getAxisRight().setAxisMaximum(rightMaximum);
        getAxisRight().setAxisMinimum(rightMinimum);

        setTouchEnabled(true);
        getDescription().setEnabled(false);
        setDrawGridBackground(false);
        setDrawBarShadow(false);

        setScaleEnabled(false);

        setHighlightFullBarEnabled(false);
        setHighlightPerTapEnabled(true);

        setDragEnabled(true);

        // Short series animate in half a second and series of seven or more labels take 1.5
        // seconds.
        if (chartBean.getXaxis().size() < 7) {
            animateX(500, Easing.c);
        } else {
            animateX(1500, Easing.c);
        }

        // Line and bar data go into the same CombinedData; an emptied one is still set.
        combinedData.setData(getCommonLineData());
        combinedData.setData(getCommonBarData());

        setData(combinedData);
        if (anim) {
            invalidate();
        }

    }


    /**
     * Returns what the last fillChartData built; null before the first call.
     */
    public LineData getCommonLineData() {

        return lineData;

    }

    public BarData getCommonBarData() {

        return barData;

    }

    /**
     * Bar shapes and line shapes place points differently, so the axis range and the label
     * formatter are chosen by the bean's shape.
     */
    private void configureXAxis() {
        XAxis xAxis = getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineColor(ContextCompat.getColor(context, R.color.common_combination_chart_view_color_2));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//x轴显示位置，默认为顶部
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.color_9D9DA4));
        if ("combination".equals(chartBean.getShape())||"histogram".equals(chartBean.getShape())) {
            // The range runs from -0.5 to n-0.5 so each bar sits centred in a one-unit slot; for
            // example, five labels give -0.5 to 4.5 with bars at 0 through 4.
            xAxis.setAxisMinimum(-0.5f);
            xAxis.setAxisMaximum(chartBean.getXaxis().size() - 0.5f);
            xAxis.setLabelCount(chartBean.getXaxis().size(), false);
            xAxis.setDrawScale(false);
            xAxis.setValueFormatter(new IndexAxisValueFormatter(chartBean.getXaxis()));
        } else if ("line".equals(chartBean.getShape())) {

            // Line charts run from 0 to n-1 so the first and last points touch the chart edges.
            xAxis.setAxisMinimum(0f);//X轴的自定义最小值
            xAxis.setAxisMaximum(chartBean.getXaxis().size()-1);//X轴的自定义最大值
            // Above 25 labels only about seven labels are requested, without forcing; otherwise
            // the label count is forced to the exact number of points.
            if (chartBean.getXaxis().size() > 25) {
                xAxis.setLabelCount(7,false);
            } else {
                xAxis.setLabelCount(chartBean.getXaxis().size(), true);
            }
            xAxis.setDrawScale(true);
            if(chartBean.getXaxis().size() < 8 ){
                drawType = 1;
            }else {
                drawType = 4;
            }
            xAxis.setDrawType(drawType);
            //如果7天，25天 则隔四天显示一次。也就是日历的范围不同，显示点也不同
            if (chartBean.getXaxis().size() >= 8 && chartBean.getXaxis().size() <= 25) {

                // For 8 to 25 labels, only indices 0, 4, 9, 14, 19, 24 and 29 get text. For
                // example, 15 labels show indices 0, 4, 9 and 14.
                xAxis.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {

                        // Values outside the label range get blank text.
                        if (value < 0 || value > chartBean.getXaxis().size()) {
                            return "";
                        }

                        if (value == 0 || value == 4 || value == 9 || value == 14 || value == 19 || value == 24 || value == 29) {
                            return chartBean.getXaxis().get((int) value);
                        } else {
                            return "";
                        }
                    }
                });
            } else {
                //其余情况每个点都显示
                xAxis.setValueFormatter(new ValueFormatter() {
                    // Fewer than eight or more than 25 labels: every index shows its label, and
                    // values outside 0 to n-1 are blank.
                    @Override
                    public String getFormattedValue(float result) {

                        if (result < 0 || result > chartBean.getXaxis().size() - 1) {
                            return "";
                        }
                        return chartBean.getXaxis().get((int) result);
                    }
                });

            }
        }
        xAxis.setAvoidFirstLastClipping(false);
        // A step of 1 keeps labels on whole indices, so the int cast picks the label for that
        // exact point.
        xAxis.setGranularity(1f);

    }

    /**
     * Sets up the right axis exactly like the left one, except that the label suffix comes from
     * getRightUnit.
     */
    private void configureRightAxis() {

        YAxis rightAxis = getAxisRight();


        // With a scale of 1 or more, or no scale, values are cut to whole numbers; a smaller scale
        // sends the value through NumberFormatUtil. Example: 12.7 with scale "1" and unit "%"
        // gives "12%".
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
                    // A scale that Float.parseFloat rejects lands here and the label is left
                    // blank.
                    return "";
                }
            }
        });
        rightAxis.setDrawGridLines(true);//是否绘制在图表区域内部横向的线条
        rightAxis.setDrawAxisLine(false);//右侧Y轴边线
        rightAxis.setGridColor(ContextCompat.getColor(getContext(), R.color.common_combination_chart_view_color_3));// 用于在图表区域内部横向绘制线条的颜色。
        rightAxis.setTextColor(ContextCompat.getColor(context, R.color.color_9D9DA4));//设置右边Y轴颜色
        // The label step never goes below the scale; a scale of "0.5" allows labels at half steps,
        // and a missing scale falls back to whole steps.
        if (!HousekeeperUtils.isEmpty(chartBean.getScale())) {
            rightAxis.setGranularity(Float.parseFloat(chartBean.getScale()));
        } else {
            rightAxis.setGranularity(1);
        }


        // Up to six labels, not forced, so the library may pick nicer steps within the fixed
        // bounds.
        rightAxis.setLabelCount(6, false);

    }

    /**
     * Labels use the same rules as the right axis but take their suffix from getUnit.
     */
    private void configureLeftAxis() {
        YAxis leftAxis = getAxisLeft();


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
                    return "";
                }
            }
        });

        leftAxis.setDrawGridLines(true);//是否绘制在图表区域内部横向的线条
        leftAxis.setDrawAxisLine(false);//左侧Y轴边线
        leftAxis.setGridColor(ContextCompat.getColor(getContext(), R.color.common_combination_chart_view_color_3));// 用于在图表区域内部横向绘制线条的颜色。
        leftAxis.setTextColor(ContextCompat.getColor(context, R.color.color_9D9DA4));
        if (!HousekeeperUtils.isEmpty(chartBean.getScale())) {
            leftAxis.setGranularity(Float.parseFloat(chartBean.getScale()));
        } else {
            leftAxis.setGranularity(1);
        }


        leftAxis.setLabelCount(6, false);


    }

    /**
     * Builds new line and bar data from every series and also copies the axis bounds, which
     * applyData reads afterwards.
     */
    public void fillChartData(ChartBean chartBean) {
        lineData = new LineData();
        barData = new BarData();

        // The bounds are copied before the shape check, so they still apply when the shape is
        // empty and no series are built.
        leftMaximum = chartBean.getLeftMaximum();
        rightMaximum = chartBean.getRightMaximum();

        leftMinimum = chartBean.getLeftMinimum();
        rightMinimum = chartBean.getRightMinimum();

        if (HousekeeperUtils.isEmpty(chartBean.getShape())) {
            return;
        }

        for (int i = 0; i < chartBean.getChartData().size(); i++) {
            ChartBean.ChartDataBean chartDataBean = chartBean.getChartData().get(i);
            List<Entry> values = new ArrayList<>();
            //BarEntry veri modeli
            List<BarEntry> values2 = new ArrayList<>();

            try {
                // Each entry's x is its position j in the y list, so skipped nulls leave gaps
                // while every other point stays aligned with its label.
                for (int j = 0; j < chartDataBean.getYaxis().size(); j++) {
                    if ("line".equals(chartDataBean.getShape()) || "DottedLine".equals(chartDataBean.getShape())) {
                        //如果为空，那么不展示点
                        if (chartDataBean.getYaxis().get(j) != null)
                            values.add(new Entry(j, Float.parseFloat(chartDataBean.getYaxis().get(j))));

                    } else if ("histogram".equals(chartDataBean.getShape())) {
                        if (chartDataBean.getYaxis().get(j) != null)
                            values2.add(new BarEntry(j, Float.parseFloat(chartDataBean.getYaxis().get(j))));

                    }
                }
            } catch (NumberFormatException e) {
                // One value that cannot be parsed shows a toast and ends the whole method; sets
                // built so far remain, and bar widths are left at their defaults.
                ToastUtils2.showToast("后台返回数据有误");
                return;
            }
            if ("line".equals(chartDataBean.getShape())) {
                //判断数据是否为空。不为空则画图。否则不画。
                if (values.size() == 0) {
                    // A line series with no values is skipped; the series after it are still
                    // drawn.
                    continue;
                }
                // Line series map to the right axis only when axisDependency is "right"; any other
                // value uses the left axis.
                LineDataSet set = new LineDataSet(values, chartDataBean.getChartName());
                if ("right".equals(chartDataBean.getAxisDependency())) {
                    set.setAxisDependency(YAxis.AxisDependency.RIGHT);//将此DataSet映射到的轴
                } else {
                    set.setAxisDependency(YAxis.AxisDependency.LEFT);//将此DataSet映射到的轴
                }

                //设置线条颜色传入哪个使用哪个
                if (!HousekeeperUtils.isEmpty(chartDataBean.getColor())) {
                    set.setColor(Color.parseColor(chartDataBean.getColor()));
                    set.setCircleHoleColor(Color.parseColor(chartDataBean.getColor()));
                }

                // White outer circles with a hole in the series color give hollow-looking points.
                set.setCircleColor(ContextCompat.getColor(getContext(), R.color.color_FFFFFF));
                // Points are drawn for combination charts and padded charts; long plain line
                // charts show only the curve.
                if (chartBean.getShape().equals("combination")) {
                    set.setDrawCircles(true);//是否绘制点
                    set.setDrawCircleHole(true);
                } else if(xAxisPadded){
                    set.setDrawCircles(true);//是否绘制点
                    set.setDrawCircleHole(true);
                }else {
                    set.setDrawCircles(false);//是否绘制点
                    set.setDrawCircleHole(false);
                }

                set.setCircleRadius(5f);//半径
                set.setCircleHoleRadius(4f);//空心点的半径
                set.setLineWidth(1f);
                set.setValueTextSize(12f);
                set.setDrawValues(false);//曲线点上绘制数据，

                set.setHighLightColor(ContextCompat.getColor(context, R.color.color_E1EAFF));
                set.enableDashedHighlightLine(10f, 10f, 0f);//设置虚线的长度和间隙
                set.setDrawVerticalHighlightIndicator(true);//允许垂直突出显示线，默认为true
                set.setDrawHorizontalHighlightIndicator(false);//允许水平突出显示线，默认为true
                // Horizontal bezier smooths the curve while keeping each point's x position.
                set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);//平滑曲线
                set.setHighlightEnabled(true);// allow highlighting for DataSet
                set.setFillDrawable(ContextCompat.getDrawable(context, R.drawable.icon_straight_line));//填充

                lineData.addDataSet(set);
            } else if ("DottedLine".equals(chartDataBean.getShape())) {
                // Dashed series always use the left axis and never show circles.
                LineDataSet set = new LineDataSet(values, chartDataBean.getChartName());
                set.setAxisDependency(YAxis.AxisDependency.LEFT);//将此DataSet映射到的轴
                if (!HousekeeperUtils.isEmpty(chartDataBean.getColor())) {
                    set.setColor(Color.parseColor(chartDataBean.getColor()));
                }
                set.setDrawCircles(false);//是否绘制点
                set.setLineWidth(1f);
                set.setDrawValues(false);//曲线点上绘制数据，
                set.enableDashedLine(10f, 10f, 0f);//设置虚线的长度和间隙
                set.setDrawVerticalHighlightIndicator(true);//允许垂直突出显示线，默认为true
                set.setDrawHorizontalHighlightIndicator(false);//允许水平突出显示线，默认为true
                set.setHighlightEnabled(true);// allow highlighting for DataSet
                set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);//平滑曲线
                lineData.addDataSet(set);
            } else if ("histogram".equals(chartDataBean.getShape())) {
                //判断数据是否为空。不为空则画图。否则不画。
                if (values2.size() == 0) {
                    continue;
                }
                // Bar series always map to the left axis.
                BarDataSet set = new BarDataSet(values2, chartDataBean.getChartName());
                set.setAxisDependency(YAxis.AxisDependency.LEFT);//将此DataSet映射到的轴
                if (!HousekeeperUtils.isEmpty(chartDataBean.getColor())) {
                    set.setColor(Color.parseColor(chartDataBean.getColor()));
                }
                set.setValueTextSize(10f);
                set.setDrawValues(false);
                //仅柱状图允许高亮
                if ("histogram".equals(this.chartBean.getShape())) {
                    // In combination charts bar highlighting is off, so taps highlight only the
                    // line series; drawMarkers relies on this when it looks up the highlighted
                    // index in the line data.
                    set.setHighlightEnabled(true);
                } else {
                    set.setHighlightEnabled(false);
                }
                // A highlight alpha of 17 out of 255 gives only a faint tint.
                set.setHighLightAlpha(17);
                set.setHighLightColor(ContextCompat.getColor(context, R.color.color_F7F7F8));
                barData.addDataSet(set);
            }
        }
        float barWidth = 0.25f;//x轴上面显示的竖方形宽度
        // Several bar sets share one slot: width 0.5/count plus a group space of 0.5 makes each
        // group exactly one unit wide, starting at -0.5. Example: two sets give width 0.25 each,
        // with the bars centred at -0.125 and 0.125 around x = 0.
        if (barData.getDataSetCount() > 1) {
            barData.setBarWidth(0.5f / barData.getDataSetCount());


            barData.groupBars(-0.5f, 0.5f, 0f);
        } else {
            // A single bar set keeps its entries' own x positions, each 0.25 wide and centred on
            // its label.
            barData.setBarWidth(barWidth);

            float groupSpace = 0.5f;
            barData.getGroupWidth(barWidth, groupSpace);
        }
    }

    /**
     * Created once, then given the current bean on every call so its content matches the data now
     * shown.
     */
    public IMarker getTipsMarker() {
        if (tipsMarker == null) {
            tipsMarker = new CommonMarkerViiew(getContext());
        }
        tipsMarker.setData(chartBean);
        return tipsMarker;
    }

    /**
     * Created once with the round marker layout and reused for every line series in drawMarkers.
     */
    public IMarker getRoundMarket() {
        if (roundMarker == null) {
            roundMarker = new RoundMarker(getContext(), R.layout.common_combination_chart_view_layout);
        }
        return roundMarker;
    }


    /**
     * Replaces the library's marker drawing so the round markers and the tip box can be placed by
     * chart shape and by which half of the axis was touched.
     */
    @Override
    protected void drawMarkers(Canvas canvas) {
        if (V == null && tipsMarker == null) {
            return;
        }
        // if there is no marker view or drawing marker is disabled
        if (!isDrawMarkersEnabled() || !valuesToHighlight()) {
            return;
        }

        for (int i = 0; i < mIndicesToHighlight.length; i++) {

            Highlight highlight = mIndicesToHighlight[i];
            float offsetY = 0;

            // Outside pure histograms the highlight points into the line data, and the circle
            // radius of that set moves the round marker down onto the circle.
            if (!"histogram".equals(chartBean.getShape())) {
                int dataSetIndex = highlight.getDataIndex();
                ILineDataSet dataSet = mData.getLineData().getDataSetByIndex(dataSetIndex);
                offsetY = dataSet.getCircleRadius();
            }

            com.github.mikephil.charting.e.b.e dataSetByHighlight = mData.getDataSetByHighlight(highlight);

            Entry e = mData.getEntryForHighlight(highlight);

            if (e == null) {
                continue;
            }

            if (chartBean != null && chartBean.getXaxis() != null && chartBean.getXaxis().size() != 0) {
                boolean isPop;
                // Integer division splits the axis; with five labels 5/2 = 2, so x 0 and 1 put the
                // tip to the right and x 2 to 4 put it to the left, keeping it inside the view.
                if (e.getX() < chartBean.getXaxis().size() / 2) {
                    isPop = true;
                } else {
                    isPop = false;
                }
                int entryIndex = dataSetByHighlight.getEntryIndex(e);
                // Skips entries the x animation has not revealed yet; for example, 10 entries at
                // phase 0.5 skip every index above 5.
                if (entryIndex > dataSetByHighlight.getEntryCount() * mAnimator.getPhaseX()) {
                    continue;
                }
                float[] pos = getMarkerPosition(highlight);
                // Histograms skip the bounds check; their tip is placed by the view height, not by
                // the point.
                if (!("histogram".equals(chartBean.getShape())) && !mViewPortHandler.isInBounds(pos[0], pos[1])) {
                    continue;
                }
                if (W != null) {
                    W.refreshContent(e, highlight);
                    W.draw(canvas, pos[0], pos[1]);
                }
                MPPointD pix;
                float textY = 0;
                int drawnCount = 0;
                // Marks the same entry index on every line series: x comes from the highlighted
                // set and y from each set, scaled by the y animation phase.
                for (int j = 0; j < mData.getLineData().getDataSetCount(); j++) {
                    if (mData.getLineData().getDataSetByIndex(j) == null) {
                        continue;
                    }
                    if (entryIndex <= mData.getLineData().getDataSetByIndex(j).getEntryCount() - 1) {
                        // Both checks make sure the index exists in the current set and in the
                        // highlighted set before either is read.
                        if (entryIndex < mData.getLineData().getDataSetByIndex(highlight.getDataIndex()).getEntryCount()) {
                            pix = getTransformer(mData.getLineData().getDataSetByIndex(j).getAxisDependency()).getPixelForValues(mData.getLineData().getDataSetByIndex(highlight.getDataIndex()).getEntryForIndex(entryIndex).getX(),
                                    mData.getLineData().getDataSetByIndex(j).getEntryForIndex(entryIndex).getY() * mAnimator.getPhaseY());
                            // The round marker is centred on the touch x, with its bottom edge at
                            // the point's y plus offsetY.
                            roundMarker.draw(canvas, pos[0] - roundMarker.getWidth() / 2, (float) pix.y + offsetY - roundMarker.getHeight());
                            textY = (float) pix.y + textY;
                            drawnCount++;
                        }
                    }
                }

                // The summed y values are averaged over the line sets marked at this index so the
                // tip sits above the middle of the marked points.
                textY = drawnCount > 0 ? textY / drawnCount : 0;
                // Histogram tips are centred vertically in the view, 10 dp to the right or left of
                // the touched bar.
                if ("histogram".equals(chartBean.getShape())) {
                    if (isPop) {
                        if (tipsMarker != null) {
                            tipsMarker.refreshContent(e, highlight);
                            tipsMarker.draw(canvas, pos[0] + DensityUtils.dip2px(context, 10), (getMeasuredHeight() - tipsMarker.getHeight()) / 2);
                        }
                    } else {
                        if (tipsMarker != null) {
                            tipsMarker.refreshContent(e, highlight);
                            tipsMarker.draw(canvas, pos[0] - DensityUtils.dip2px(context, 10) - tipsMarker.getWidth(), (getMeasuredHeight() - tipsMarker.getHeight()) / 2);
                        }
                    }
                } else {
                    // Line tips sit with their bottom 5 px above the average y of the marked
                    // points, 5 dp to the side given by isPop.
                    if (isPop) {
                        if (tipsMarker != null) {
                            tipsMarker.refreshContent(e, highlight);
                            tipsMarker.draw(canvas, pos[0] + DensityUtils.dip2px(context, 5), textY - 5 - tipsMarker.getHeight());
                        }
                    } else {
                        if (tipsMarker != null) {
                            tipsMarker.refreshContent(e, highlight);
                            tipsMarker.draw(canvas, pos[0] - DensityUtils.dip2px(context, 5) - tipsMarker.getWidth(), textY - 5 - tipsMarker.getHeight());
                        }
                    }
                }

                if (V != null) {
                    // callbacks to update the content
                    V.refreshContent(e, highlight);
                    V.draw(canvas, pos[0], pos[1]);
                }
            }
        }
    }

}
