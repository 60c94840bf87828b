/*
 * Turns a ChartBean into a combined line and bar chart, configures its axes, and draws its own tip
 * box and point markers. setChartData checks the bean, pads short x axes and sets the zoom.
 * renderChart then calls fillChartData to build lineData and barData from each series' string
 * values, sets up the x axis and both y axes with the bean's bounds, and hands both data objects
 * to the chart. The stored bean, fewXValues and the two data objects are shared state that the
 * axis formatters and drawMarkers read later. drawMarkers replaces the library's marker drawing:
 * it puts a round marker on every line at the highlighted x and a tip box beside it.
 */
package com.gallera.management.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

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
import com.github.mikephil.charting.utils.MPPointD;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.model.ChartBean;
import com.gallera.commonlib.ui.chart.RoundMarker;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.NumberFormatUtil;
import com.gallera.management.R;

import java.util.ArrayList;
import java.util.List;

public class MyChartView extends CombinedChart {
    /**
     * Reset to null at the start of every setChartData call and set again only when the bean has
     * series and x labels; the axis formatters, fillChartData and drawMarkers read it afterwards.
     */
    protected ChartBean chartBean;
    /**
     * Chosen in setupXAxis for line charts only: 1 when there are fewer than 8 x labels, otherwise
     * 4.
     */
    protected Integer drawType;
    protected RoundMarker roundMarker;
    protected MyMarkerViiew tipsMarker;
    private Context context;
    protected CombinedData combinedData;
    protected LineData lineData;
    protected BarData barData;
    /**
     * Copied from the bean in fillChartData and applied to the left and right axes in renderChart
     * after the axis setup.
     */
    protected float leftMaximum;
    protected float rightMaximum;
    protected float leftMinimum;
    protected float rightMinimum;
    //传进来的值是不是少于3个
    protected boolean fewXValues = false;

    public MyChartView(Context context) {
        super(context);
        this.context = context;
    }

    public MyChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public MyChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Clears the chart first, so a null bean or a bean without x labels leaves it empty. A bean
     * with no series shows its empty-data text instead. When padding, the bean's label, value and
     * marker lists are changed in place.
     */
    public void setChartData(ChartBean chartBean) {
        this.chartBean = null;
        clear();
        if (chartBean == null) {
            return;
        }
        if (chartBean.getChartData() == null || chartBean.getChartData().isEmpty()) {
            // Only the no-data text is set here; chartBean stays null and nothing is rendered.
            setNoDataText(chartBean.getEmptyDataExplain());
        } else {
            if (chartBean.getXaxis() == null || chartBean.getXaxis().size() == 0) {
                return;
            }
            this.chartBean = chartBean;
            setVisibility(View.VISIBLE);
            if (this.chartBean.getXaxis().size() == 1 || this.chartBean.getXaxis().size() == 2) {
                fewXValues = true;
            } else {
                fewXValues = false;
            }
            //当传进来的Xaxis小于3个时要在前后各添加一个空在x轴的中间显示XAXis。
            if (fewXValues) {
                // With two labels A and B the axis becomes "", A, B, "", so the real points sit at
                // indices 1 and 2, away from the edges. Every series and marker list gains one
                // item at each end to keep the indices aligned.
                this.chartBean.getXaxis().add(0, "");
                this.chartBean.getXaxis().add("");
                if (this.chartBean.getXaxisShow() != null) {
                    this.chartBean.getXaxisShow().add(0, "");
                    this.chartBean.getXaxisShow().add("");
                }
                for (int i = 0; i < this.chartBean.getChartData().size(); i++) {
                    if ("line".equals(this.chartBean.getChartData().get(i).getShape())) {
                        // Line series get null at each end, which fillChartData skips, so no point
                        // is drawn there; bar series get "0", a zero-height bar.
                        this.chartBean.getChartData().get(i).getYaxis().add(0, null);
                        this.chartBean.getChartData().get(i).getYaxis().add(null);
                    } else {
                        this.chartBean.getChartData().get(i).getYaxis().add(0, "0");
                        this.chartBean.getChartData().get(i).getYaxis().add("0");
                    }
                    if (this.chartBean.getChartData().get(i).getExMarkerList() != null) {
                        this.chartBean.getChartData().get(i).getExMarkerList().add(0, new ChartBean.ChartMarkerBean());
                        this.chartBean.getChartData().get(i).getExMarkerList().add(new ChartBean.ChartMarkerBean());
                    }
                }
            }
            //如果是组合图表 x轴lable显示少的时候直接将间隔定死然后展示
            if ("combination".equals(this.chartBean.getShape())) {
                // For example, 14 labels give a factor of 2, so about seven labels fit the view
                // width.
                float scaleX = (float) this.chartBean.getXaxis().size() / 7;
                // zoom multiplies the current scale, so this call first brings the horizontal
                // scale down to its lowest allowed value. The second call then applies the factor
                // from that base instead of stacking on the previous data's zoom.
                zoom(0, 1, 0, 0);
                zoom(scaleX, 1, 0, 0);
            } else {
                // Other shapes return to the start and drop any horizontal zoom.
                scrollTo(0, 0);
                zoom(0, 1, 0, 0);
            }
            //把自带的图例隐藏掉
            Legend legend = getLegend();
            if (getCombinedData() != null && getCombinedData().getBarData() != null) {
                renderChart(true);
            } else {
                renderChart(false);
            }
            // The legend is hidden after rendering; the tip marker's list is given the series
            // instead.
            legend.setEnabled(false);
        }
    }

    /**
     * fillChartData must run first: the shape switch below, the axis bounds and setData all use
     * the lineData, barData and bounds it rebuilds. clear() drops the previous chart data before
     * the new CombinedData is built.
     */
    private void renderChart(boolean invalidate) {
        // fillChartData iterates the series list, so a null list stops here.
        if (chartBean.getChartData() == null) return;
        fillChartData(chartBean);
        clear();
        combinedData = new CombinedData();
        //折线图时清空柱状数据，柱状图时清空折线数据
        if ("line".equals(chartBean.getShape())) {
            // A pure line chart keeps only line data and a pure histogram only bar data, even if
            // the bean mixes series shapes.
            barData.clearValues();
        } else if ("histogram".equals(chartBean.getShape())) {
            lineData.clearValues();
        }
        setHighlighter(null);
        setIsShowBlockPop(true);
        setmEntryCount(chartBean.getXaxis().size());
        // Called for their side effects: both markers are created if needed, and the tip marker
        // receives the current bean.
        getTipsMarker();
        getRoundMarket();
        setupXAxis();
        setupRightAxis();
        setupLeftAxis();
        // Set after the axis setup so these fixed bounds from the bean decide the range. With
        // setLabelCount(5, true), a 0 to 100 range gets labels 0, 25, 50, 75, 100.
        getAxisLeft().setAxisMaximum(leftMaximum);
        getAxisLeft().setAxisMinimum(leftMinimum);
        getAxisRight().setAxisMaximum(rightMaximum);
        getAxisRight().setAxisMinimum(rightMinimum);
        setTouchEnabled(true);
        //把圖表描述關閉 圖表旁邊的介绍文字  
        getDescription().setEnabled(false);
        setDrawGridBackground(false);
        setDrawBarShadow(false);
        setScaleEnabled(false);
        setHighlightFullBarEnabled(false);
        setHighlightPerTapEnabled(true);//在触摸到坐标的附近则会将点击返回给MPAndroidChart，其值为true为默认值。
        setDragEnabled(true);
        // Fewer than 7 labels animate in 500 ms, more in 1500 ms. drawMarkers uses the animation
        // phase to hold back tips for points not yet revealed.
        if (chartBean.getXaxis().size() < 7) {
            animateX(500, Easing.c);
        } else {
            animateX(1500, Easing.c);
        }
        // Both parts are always set; the one cleared above is simply empty.
        combinedData.setData(getCommonLineData());
        combinedData.setData(getCommonBarData());
        setData(combinedData);
        if (invalidate) invalidate();
    }

    /**
     * 返回折线图部分
     */
    public LineData getCommonLineData() {
        // Returns the line data built by the last fillChartData call, or null before the first
        // one; getCommonBarData does the same for bars.
        return lineData;
    }

    /**
     * 返回统计图部分
     */
    public BarData getCommonBarData() {
        return barData;
    }

    /**
     * Reads the stored chartBean, so setChartData must have set it. Shapes other than the three
     * handled here get only the shared styling at the end.
     */
    private void setupXAxis() {
        // setting XAxis
        XAxis xAxis = getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineColor(ContextCompat.getColor(context,R.color.color_666666));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(ContextCompat.getColor(context,R.color.color_c0c0c1));
        //在统计或者曲线
        if ("combination".equals(chartBean.getShape()) || "histogram".equals(chartBean.getShape())) {
            //防止最后一个lable覆盖的问题
            xAxis.setAxisMinimum(-0.5f);
            // Bars sit on whole indices, so a half-unit margin on each side keeps the first and
            // last bar inside the axis; 5 labels give a range of -0.5 to 4.5.
            xAxis.setAxisMaximum(chartBean.getXaxis().size() - 0.5f);
            // One label per index, not forced; IndexAxisValueFormatter maps each position to its
            // text.
            xAxis.setLabelCount(chartBean.getXaxis().size(), false);
            xAxis.setDrawScale(false);
            xAxis.setValueFormatter(new IndexAxisValueFormatter(chartBean.getXaxis()));
        } else if ("line".equals(chartBean.getShape())) {
            // Line points start at index 0, so the axis spans exactly 0 to size minus 1 with no
            // margin.
            xAxis.setAxisMinimum(0);
            xAxis.setAxisMaximum(chartBean.getXaxis().size() - 1);
            // Beyond 25 labels only about 7 are requested. Up to 25, each index gets a label,
            // forced so the labels spread evenly from first to last.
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
            if (chartBean.getXaxis().size() < 8 || chartBean.getXaxis().size() > 25) {
                xAxis.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float v) {
                        // Values are truncated to an index; anything outside 0 to size minus 1
                        // gives an empty label, for example 6.0 with 6 labels.
                        if (v < 0 || v > chartBean.getXaxis().size() - 1) {
                            return "";
                        } else {
                            return chartBean.getXaxis().get((int) v);
                        }
                    }
                });
            } else {
                xAxis.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float v) {
                        if (v < 0 || v > chartBean.getXaxis().size()) {
                            return "";
                        } else {
                            // For 8 to 25 labels only positions 0, 4, 9, 14, 19 and 24 are named;
                            // all others stay blank.
                            if (v == 0 || v == 4 || v == 9 || v == 14 || v == 19 || v == 24 || v == 29) {
                                return chartBean.getXaxis().get((int) v);
                            } else {
                                return "";
                            }
                        }
                    }
                });
            }
        }
        xAxis.setAvoidFirstLastClipping(false);
        // Granularity 1 keeps axis steps on whole indices, so each label maps to a single entry.
        xAxis.setGranularity(1f);
    }

    /**
     * Styles the axis used by line series whose axis dependency is "right"; its labels use
     * rightUnit.
     */
    private void setupRightAxis() {
        // setting AxisRight ##########################################
        YAxis yAxis2 = this.getAxisRight();
        yAxis2.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Labels are truncated to whole numbers, so 12.7 becomes 12, or 12 followed by the
                // unit when one is set. Only a scale below 1 with a % unit goes through
                // NumberFormatUtil instead. Any exception, such as a scale that does not parse,
                // yields an empty label.
                try {
                    String string = "";
                    if (HousekeeperUtils.isEmpty(chartBean.getRightUnit())) {
                        if (!HousekeeperUtils.isEmpty(chartBean.getScale())) {
                            string += (int) value;
                        } else {
                            string += (int) value;
                        }
                    } else {
                        if (!HousekeeperUtils.isEmpty(chartBean.getScale())) {
                            if (Float.parseFloat(chartBean.getScale()) >= 1) {
                                string = (int) value + "";
                                string = string + chartBean.getRightUnit();
                            } else {
                                if ("%".equals(chartBean.getRightUnit()))
                                    string = NumberFormatUtil.StringToDouble(String.valueOf(value)) + "";
                                else string = (int) value + "";
                                string += chartBean.getRightUnit();
                            }
                        } else {
                            string = (int) value + "";
                            string += chartBean.getRightUnit();
                        }
                    }
                    return string;
                } catch (Exception e) {
                    return "";
                }
            }
        });
        yAxis2.setDrawGridLines(true);
        yAxis2.setDrawAxisLine(false);
        yAxis2.setGridColor(ContextCompat.getColor(getContext(), R.color.color_ddddde));
        yAxis2.setTextColor(ContextCompat.getColor(context,R.color.color_c0c0c1));
        //相邻y轴刻度间最小的间隔
        if (!HousekeeperUtils.isEmpty(chartBean.getScale())) {
            // The scale string sets the minimum step between ticks. Here it must parse as a float,
            // because this call is not inside a try.
            yAxis2.setGranularity(Float.parseFloat(chartBean.getScale()));
        } else {
            yAxis2.setGranularity(1f);
        }
        //拟定y轴间的段数
        yAxis2.setLabelCount(5, true);
    }

    /**
     * Same rules as the right axis but with unit instead of rightUnit; histogram and dotted-line
     * series always plot against this axis.
     */
    private void setupLeftAxis() {
        // setting AxisLeft ##########################################
        YAxis yAxis = this.getAxisLeft();
        yAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                try {
                    String string = "";
                    if (HousekeeperUtils.isEmpty(chartBean.getUnit())) {
                        if (!HousekeeperUtils.isEmpty(chartBean.getScale())) {
                            string += (int) value;
                        } else {
                            string += (int) value;
                        }
                    } else {
                        if (!HousekeeperUtils.isEmpty(chartBean.getScale())) {
                            if (Float.parseFloat(chartBean.getScale()) >= 1) {
                                string = (int) value + "";
                                string += chartBean.getUnit();
                            } else {
                                if ("%".equals(chartBean.getUnit()))
                                    string = NumberFormatUtil.StringToDouble(String.valueOf(value)) + "";
                                else string = (int) value + "";
                                string += chartBean.getUnit();
                            }
                        } else {
                            string = (int) value + "";
                            string += chartBean.getUnit();
                        }
                    }
                    return string;
                } catch (Exception e) {
                    return "";
                }
            }
        });
        yAxis.setDrawGridLines(true);
        yAxis.setDrawAxisLine(false);
        yAxis.setGridColor(ContextCompat.getColor(getContext(), R.color.color_ddddde));
        yAxis.setTextColor(ContextCompat.getColor(context,R.color.color_c0c0c1));
        //相邻y轴刻度间最小的间隔
        if (!HousekeeperUtils.isEmpty(chartBean.getScale())) {
            yAxis.setGranularity(Float.parseFloat(chartBean.getScale()));
        } else {
            yAxis.setGranularity(1f);
        }
        //拟定y轴间的段数
        yAxis.setLabelCount(5, true);
    }

    /**
     * 填充图表上的数据
     */
    public void fillChartData(ChartBean chartBean) {
        // Both data objects are replaced on every call, so earlier series never carry over. With
        // no shape they stay empty, but the bounds are still copied.
        lineData = new LineData();
        barData = new BarData();
        leftMaximum = chartBean.getLeftMaximum();
        rightMaximum = chartBean.getRightMaximum();
        leftMinimum = chartBean.getLeftMinimum();
        rightMinimum = chartBean.getRightMinimum();

        if (HousekeeperUtils.isEmpty(chartBean.getShape())) return;
        for (int i = 0; i < chartBean.getChartData().size(); i++) {
            ChartBean.ChartDataBean dataBean = chartBean.getChartData().get(i);
            List<Entry> entries = new ArrayList<>();
            List<BarEntry> barEntries = new ArrayList<>();
            try {
                // The list index j becomes the x value, so a null value leaves a gap at that x
                // instead of shifting later points left. drawMarkers relies on this when it
                // matches points by x.
                for (int j = 0; j < dataBean.getYaxis().size(); j++) {
                    //空数据跳过，不添加entry
                    if ("line".equals(dataBean.getShape()) || "DottedLine".equals(dataBean.getShape())) {
                        if (dataBean.getYaxis().get(j) != null) {
                            entries.add(new Entry(j, Float.parseFloat(dataBean.getYaxis().get(j))));
                        }
                    } else if ("histogram".equals(dataBean.getShape())) {
                        if (dataBean.getYaxis().get(j) != null) {
                            barEntries.add(new BarEntry(j, Float.parseFloat(dataBean.getYaxis().get(j))));
                        }
                    }
                }
            } catch (NumberFormatException e) {
                // A value that is not a number shows a toast and stops building. Series already
                // added stay; later ones and the bar width setup below are skipped.
                ToastUtils2.showToast("后台返回数据有误");
                return;
            }
            if ("line".equals(dataBean.getShape())) {
                // A line series with no values is skipped; the series after it are still built.
                // The histogram branch does the same.
                if (entries.size() == 0) continue;
                LineDataSet set = new LineDataSet(entries, dataBean.getChartName());
                // Only solid line series can use the right axis; any value other than "right"
                // plots on the left.
                if ("right".equals(dataBean.getAxisDependency())) {
                    set.setAxisDependency(YAxis.AxisDependency.RIGHT);
                } else {
                    set.setAxisDependency(YAxis.AxisDependency.LEFT);
                }
                // Color is optional for every series; without one the library default applies.
                if (!HousekeeperUtils.isEmpty(dataBean.getColor())) {
                    // The color must be a string that Color.parseColor accepts, such as "#RRGGBB".
                    set.setColor(Color.parseColor(dataBean.getColor()));
                    set.setCircleHoleColor(Color.parseColor(dataBean.getColor()));
                }
                //顶点 点的颜色
                set.setCircleColor(ContextCompat.getColor(getContext(), R.color.white));
                // Points are drawn in combination charts and when the axis was padded for one or
                // two values; otherwise the curve has no dots.
                if(chartBean.getShape().equals("combination")){//一些特殊业务需求 如果是组合chart就需要显示点
                    set.setDrawCircles(true);//显示顶点圆点
                    set.setDrawCircleHole(true);  // 显示空心圆
                }
                //如果像传入的值只有两个或这一个时点需要显示到图上
                else if (fewXValues) {
                    set.setDrawCircles(true);
                    set.setDrawCircleHole(true);
                } else {
                    set.setDrawCircles(false);
                    set.setDrawCircleHole(false);
                }
                // This radius also offsets the round markers in drawMarkers, which read it from
                // the data set.
                set.setCircleRadius(5f);//顶点圆点的大小
                set.setCircleHoleRadius(4f);//空心圆的实心圈大小
                set.setLineWidth(1f);  //线条粗细
                set.setValueTextSize(12f);//文字显示
                set.setDrawValues(false);
                set.setHighLightColor(ContextCompat.getColor(context, R.color.entry_adapter_color));
                set.enableDashedHighlightLine(10f, 10f, 0f);               //highlighter效果
                set.setDrawVerticalHighlightIndicator(true);//是否画出两条高亮线
                set.setDrawHorizontalHighlightIndicator(false);
                set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);//曲线模式
                set.setHighlightEnabled(true);
                lineData.addDataSet(set);
            }
            // 虚线
            else if ("DottedLine".equals(dataBean.getShape())) {
                // Unlike the solid line, an empty dotted series is still added. It always uses the
                // left axis and has no custom highlight color.
                LineDataSet set = new LineDataSet(entries, dataBean.getChartName());
                set.setAxisDependency(YAxis.AxisDependency.LEFT);
                if (!HousekeeperUtils.isEmpty(dataBean.getColor())) {
                    set.setColor(Color.parseColor(dataBean.getColor()));
                }
                set.setDrawCircles(false);
                set.setLineWidth(1f);  //线条粗细
                set.setDrawValues(false);
                set.enableDashedLine(10f, 10f, 0f);               //虚线效果
                set.setDrawVerticalHighlightIndicator(true);//是否画出两条高亮线
                set.setDrawHorizontalHighlightIndicator(false);
                set.setHighlightEnabled(true);
                set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);//曲线模式
                lineData.addDataSet(set);
            } else if ("histogram".equals(dataBean.getShape())) {
                if (barEntries.size() == 0) continue;
                BarDataSet barsImpressionDataSet = new BarDataSet(barEntries, dataBean.getChartName());
                barsImpressionDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
                if (!HousekeeperUtils.isEmpty(dataBean.getColor())) {
                    barsImpressionDataSet.setColor(Color.parseColor(dataBean.getColor()));
                }
                barsImpressionDataSet.setValueTextSize(10);
                barsImpressionDataSet.setDrawValues(false);
                // Reads the stored chartBean field, not the parameter, so highlighting is on only
                // when the bean shown by setChartData is a pure histogram.
                if ("histogram".equals(this.chartBean.getShape())) {
                    barsImpressionDataSet.setHighlightEnabled(true);
                } else {
                    barsImpressionDataSet.setHighlightEnabled(false);
                }
                //高亮色的透明度
                barsImpressionDataSet.setHighLightAlpha(17);
                barsImpressionDataSet.setHighLightColor(ContextCompat.getColor(context, R.color.color_999999));
                barData.addDataSet(barsImpressionDataSet);
            }
        }
        float barSpace = 0.25f;//柱状图之间的宽
        // Several bar series are grouped. Each bar is 0.5 divided by the series count, and
        // groupBars starts at -0.5 with 0.5 group space and no bar space, so a group is 0.5 plus n
        // times the width, one unit wide. With 2 series each bar is 0.25 and the first group fills
        // -0.5 to 0.5.
        if (barData.getDataSetCount() > 1) {
            float barWidth = 0.5f / barData.getDataSetCount();//柱状图自己的宽
            barData.setBarWidth(barWidth);
            barData.groupBars(-0.5f, 0.5f, 0f);
        } else {
            // A single series keeps 0.25-wide bars centered on their index.
            barData.setBarWidth(0.25f);
            barData.getGroupWidth(barSpace, 0.5f);
        }
    }

    /**
     * Created once and reused; the bean is passed in on every call so the tip reflects the latest
     * data.
     */
    public IMarker getTipsMarker() {
        if (tipsMarker == null) {
            tipsMarker = new MyMarkerViiew(getContext());
        }
        tipsMarker.setData(chartBean);
        return tipsMarker;
    }

    /**
     * Created once with the custom_marker layout. drawMarkers uses it for the dot at each line
     * point, so it must exist before a highlight is drawn, which renderChart ensures.
     */
    public IMarker getRoundMarket() {
        if (roundMarker == null) {
            roundMarker = new RoundMarker(getContext(), R.layout.custom_marker);
        }
        return roundMarker;
    }

    //重写drawMarkers方法
    @Override
    protected void drawMarkers(Canvas canvas) {
        // For each highlight, draws a round marker on every line at the highlighted x and the tip
        // box beside it. Reads chartBean, the line data in mData, and both marker fields set up by
        // renderChart.
        if (V == null && tipsMarker == null) return;
        if (!isDrawMarkersEnabled() || !valuesToHighlight()) return;
        for (int i = 0; i < this.mIndicesToHighlight.length; i++) {
            Highlight highlight = mIndicesToHighlight[i];
            float dataSetRadius = 0;
            // Pure histograms have no line data to take a radius from; for other shapes the circle
            // radius moves the round marker down over the point.
            if (!"histogram".equals(chartBean.getShape())) {
                dataSetRadius = mData.getLineData().getDataSetByIndex(highlight.getDataIndex()).getCircleRadius();
            }
            com.github.mikephil.charting.e.b.e dataSetByIndex = mData.getDataSetByHighlight(highlight);
            Entry entry = mData.getEntryForHighlight(highlight);
            if (entry == null) continue;
            // Nothing is drawn for a highlight without an entry or when there are no x labels.
            if (chartBean == null || chartBean.getXaxis() == null || chartBean.getXaxis().size() == 0) {
                continue;
            }
            //根据x值落在左半还是右半决定弹出框画在右侧还是左侧
            boolean isLeft = false;
            // Integer division: with 7 labels the half is 3, so x from 0 to 2 counts as left and
            // the tip opens to the right of the point.
            if (entry.getX() < chartBean.getXaxis().size() / 2) {
                isLeft = true;
            } else {
                isLeft = false;
            }
            int xIndex = dataSetByIndex.getEntryIndex(entry);
            // During the x animation only the share of entries given by the phase is shown; with
            // 10 entries at phase 0.5, index 6 gets no marker yet.
            if (xIndex > dataSetByIndex.getEntryCount() * this.mAnimator.getPhaseX()) {
                continue;
            }
            float[] pos = this.getMarkerPosition(highlight);
            // Bar highlights are drawn even when their position is outside the viewport bounds;
            // line highlights are skipped there.
            if (!"histogram".equals(chartBean.getShape()) && !this.mViewPortHandler.isInBounds(pos[0], pos[1])) continue;
            if (W != null) {
                W.refreshContent(entry, highlight);
                W.draw(canvas, pos[0], pos[1]);
            }
            float entryY = 0;
            int drawnCount = 0;
            //在每条折线的对应点上画圆点标记，并累计y坐标求平均
            // Each line's point is the one at the highlighted entry's x. Null values leave gaps,
            // so matching by list index took points from other x positions when the lines had
            // their gaps in different places.
            for (int j = 0; j < mData.getLineData().getDataSetCount(); j++) {
                if (mData.getLineData().getDataSetByIndex(j) == null) {
                    continue;
                }
                Entry point = null;
                for (int k = 0; k < mData.getLineData().getDataSetByIndex(j).getEntryCount(); k++) {
                    if (mData.getLineData().getDataSetByIndex(j).getEntryForIndex(k).getX() == entry.getX()) {
                        point = mData.getLineData().getDataSetByIndex(j).getEntryForIndex(k);
                        break;
                    }
                }
                if (point == null) {
                    continue;
                }
                // Y is scaled by the vertical animation phase so the marker follows the line as it
                // grows, and the line's own axis transformer gives the pixel.
                MPPointD pix = getTransformer(mData.getLineData().getDataSetByIndex(j).getAxisDependency()).getPixelForValues(entry.getX(), point.getY() * mAnimator.getPhaseY());
                // Centered on the highlight's x and raised by its own height, so its bottom sits
                // at the point plus the circle radius.
                roundMarker.draw(canvas, pos[0] - roundMarker.getWidth() / 2, (float) pix.y + dataSetRadius - roundMarker.getHeight());
                entryY = entryY + (float) pix.y;
                drawnCount++;
            }
            // Averages over the line series drawn at this index. Lines at pixel y 100 and 200
            // give 150, and the line tip is drawn 5 px plus its own height above that.
            entryY = drawnCount > 0 ? entryY / drawnCount : 0;
            // Bar tips are centered vertically in the view and placed 10 dp to the right or left
            // of the highlight, depending on isLeft.
            if ("histogram".equals(chartBean.getShape())) {
                if (isLeft) {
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
                // Line tips sit 5 dp beside the highlight and above the averaged line y.
                if (isLeft) {
                    if (tipsMarker != null) {
                        tipsMarker.refreshContent(entry, highlight);
                        tipsMarker.draw(canvas, pos[0] + DensityUtils.dip2px(context, 5), entryY - 5 - tipsMarker.getHeight());
                    }
                } else {
                    if (tipsMarker != null) {
                        tipsMarker.refreshContent(entry, highlight);
                        tipsMarker.draw(canvas, pos[0] - DensityUtils.dip2px(context, 5) - tipsMarker.getWidth(), entryY - 5 - tipsMarker.getHeight());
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
