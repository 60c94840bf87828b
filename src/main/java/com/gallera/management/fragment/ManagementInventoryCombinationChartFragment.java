/*
 * Renders a trend chart from a ChartTrendModel, combining stacked bars on the left axis with one
 * or two lines on the right axis, plus a header, an info-icon tips dialog and a grid legend.
 * setChartData is the entry point: it resets the chart and entry lists, stores the model, binds
 * the header and calls setupChart. setupChart first calls fillChartData, which turns the series
 * strings into entry lists and axis bounds, then builds line and bar data from those lists and
 * configures axes and markers. Series 0 and 1 stack into one bar per x label, series 2 is a line,
 * and an optional series 3 is a dashed line. The entry lists, the four bounds and the cached arrow
 * marker are state shared across these steps, so fillChartData must run before the data builders
 * and before the bounds are applied, and initViews must run first to find the views.
 */
package com.gallera.management.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.model.TipsModel;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.utils.NumberFormatUtil;
import com.gallera.management.R;
import com.gallera.management.model.ChartTrendModel;
import com.gallera.management.ui.chart.InventoryArrowPopMarker;
import com.gallera.management.ui.chart.InventoryBlockPopMarker;
import com.gallera.management.ui.chart.InventoryRightBlockPopMarker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 组合图表碎片
 */
public class ManagementInventoryCombinationChartFragment extends GodFragment {

    /**
     * 图表标题
     */
    private TextView titleView;

    /**
     * 说明
     */
    private ImageView infoIcon;

    /**
     * 数据更新时间
     */
    private TextView updateTimeView;

    /**
     * 当前组合图表类
     */
    private CombinedChart chart;

    /**
     * 图表组合Data
     */
    private CombinedData combinedData;

    /**
     * 最新设置的数据
     */
    private ChartTrendModel trendModel;

    /**
     * Chart part of trendModel, cached by setChartData and read by fillChartData, the data
     * builders, the legend and the block markers.
     */
    private ChartTrendModel.ChartBean chartBean;

    /**
     * One stacked entry per x label, holding the series 0 and series 1 values; only setChartData
     * clears it.
     */
    private List<BarEntry> barEntries = new ArrayList<>();
    /**
     * Series 2 values with "%" removed, x set to the list index.
     */
    private List<Entry> lineEntries = new ArrayList<>();
    /**
     * Optional series 3 values, parsed the same way as lineEntries.
     */
    private List<Entry> growthEntries = new ArrayList<>();

    /**
     * Reset to 0 by fillChartData; the left pair comes from series 0 and 1 and the stack sums, the
     * right pair from series 2 and 3.
     */
    private float leftMax, rightMax, leftMin, rightMin;

    /**
     * Built lazily and reused until setChartData sets it back to null.
     */
    private MarkerView arrowMarker;
    private MarkerView leftBlockMarker;
    private MarkerView rightBlockMarker;

    private RecyclerView legendList;

    private TipsDialog dataDialog;

    private View headerView;


    @Override
    public int getLayoutId() {
        return R.layout.management_fragment_inventory_combination_chart;
    }

    @Override
    public void initViews(View parent) {
        super.initViews(parent);
        headerView = parent.findViewById(R.id.combination_chart_header);
        titleView = parent.findViewById(R.id.tv_combination_chart_title);
        infoIcon = parent.findViewById(R.id.iv_combination_chart_info);
        updateTimeView = parent.findViewById(R.id.tv_combination_chart_update_time);
        chart = parent.findViewById(R.id.chart_inventory);
        legendList = parent.findViewById(R.id.list_combination_chart_legend);

        // One dialog is created here and reused for every info-icon tap.
        dataDialog = new TipsDialog(mContext);
    }


    /**
     * 设置说明数据
     */
    public void setTipsData(List<TipsModel> tipsData) {
        // Before initViews has found the icon there is nothing to update.
        if (infoIcon == null) return;
        // A null list hides the icon, but an empty list still shows it.
        if (tipsData == null){
            infoIcon.setVisibility(View.GONE);
            return;
        }
        infoIcon.setVisibility(View.VISIBLE);
        // Each call replaces the listener, so a tap shows the tipsData from the latest call.
        infoIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Analytics hooks wrap the handler: one before the dialog work, one after.
                VdsAgent.onClick(this, v);
                dataDialog.setTitle("数据说明");
                dataDialog.show();
                dataDialog.setData(tipsData);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * A null model or a model without chart data returns at once and leaves the previous chart on
     * screen.
     */
    public void setChartData(ChartTrendModel model) {
        if (model == null || model.getChart() == null) return;
        // Clearing the chart and all three lists stops entries from an earlier model being
        // appended to the new ones. Nulling arrowMarker makes getArrowMarker rebuild it with the
        // new bar count.
        this.trendModel = null;
        this.chart.clear();
        this.barEntries.clear();
        this.lineEntries.clear();
        this.growthEntries.clear();
        this.arrowMarker = null;

        trendModel = model;
        chartBean = trendModel.getChart();

        chart.setVisibility(View.VISIBLE);
        bindHeader();
        setupChart();
        // The library's own legend is hidden because legendList shows the series instead.
        chart.getLegend().setEnabled(false);

        //图例数据展示
        CommonAdapter adapter = new CommonAdapter<ChartTrendModel.ChartBean.ChartDataBean>(getContext(),
                R.layout.management_item_combination_chart_legend, chartBean.getChartData()) {
            // Called once for each series row.
            @Override
            protected void convert(ViewHolder viewHolder, ChartTrendModel.ChartBean.ChartDataBean item, int position) {
                bindItem(viewHolder, item, position);
            }

            // Positions 0 and 1 (the stacked bar series) get the bottom-block drawable, and 2 and
            // 3 (the lines) get the top-block drawable. Any later position keeps the layout's
            // icon. Every icon is then tinted with its series colour.
            protected void bindItem(ViewHolder holder, ChartTrendModel.ChartBean.ChartDataBean item, int position) {
                if (item == null) return;
                holder.setText(R.id.tv_combination_chart_legend_name, item.getChartName());
                ImageView icon = (ImageView) holder.getView(R.id.iv_combination_chart_legend_icon);
                if (position == 0) {
                    icon.setImageDrawable(ContextCompat.getDrawable(ManagementInventoryCombinationChartFragment.this.getContext(), R.drawable.market_expose_chart_bottom_block));
                } else if (position == 1) {
                    icon.setImageDrawable(ContextCompat.getDrawable(ManagementInventoryCombinationChartFragment.this.getContext(), R.drawable.market_expose_chart_bottom_block));
                } else if (position == 2) {
                    icon.setImageDrawable(ContextCompat.getDrawable(ManagementInventoryCombinationChartFragment.this.getContext(), R.drawable.market_signed_chart_top_block));
                } else if (position == 3) {
                    icon.setImageDrawable(ContextCompat.getDrawable(ManagementInventoryCombinationChartFragment.this.getContext(), R.drawable.market_signed_chart_top_block));
                }
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // such as a colour without a leading '#'.
                icon.setColorFilter(Color.parseColor(item.getColor()));
            }
        };
        // One grid column per series keeps the whole legend on a single row. GridLayoutManager
        // rejects a span count below 1, so an empty series list falls back to 1.
        legendList.setLayoutManager(new GridLayoutManager(getContext(), Math.max(1, chartBean.getChartData().size())));
        legendList.setAdapter(adapter);
    }


    /**
     * Title and update time come straight from the model, with no formatting.
     */
    private void bindHeader() {
        titleView.setText(trendModel.getTitle());
        updateTimeView.setText(trendModel.getUpdateTime());
    }


    /**
     * Builds the chart from the parsed entries. The order matters: first parse, then set the data,
     * then configure the axes, which read combinedData's x range, and finally apply the bounds
     * fillChartData computed.
     */
    private void setupChart() {
        // With fewer than three series or no x labels nothing is filled or set, so the chart
        // stays cleared.
        if (chartBean.getChartData().size() < 3 || chartBean.getXAxis() == null) return;

        //优先处理图表数据
        fillChartData(trendModel);

        // Line data is set before bar data. Both are built from the lists fillChartData has just
        // filled.
        combinedData = new CombinedData();
        combinedData.setData(getLineData());
        combinedData.setData(getBarData());
        chart.setData(combinedData);
        configXAxis();
        configRightAxis();
        configLeftAxis();

        chart.setIsShowBlockPop(true);
        // The entry count is the number of x labels, which also equals the number of stacked bars
        // once fillChartData's length check passes.
        chart.setmEntryCount(chartBean.getXAxis().size());
        // Block markers are rebuilt on each call so they read the current chartBean. The arrow
        // marker is built once per setChartData call with the current bar count.
        chart.setmLeftBlockMarker(getLeftMarket());
        chart.setmRightBlockMarker(getBlockMarker());
        chart.setArrowMarker(getArrowMarker());

        // Fixed bounds replace automatic scaling. For example, a left range of 5..120 and a right
        // range of -5..20 pin both axes exactly there.
        chart.getAxisLeft().setAxisMaximum(leftMax);
        chart.getAxisLeft().setAxisMinimum(leftMin);
        chart.getAxisRight().setAxisMaximum(rightMax);
        chart.getAxisRight().setAxisMinimum(rightMin);

        // Taps highlight single values, scaling is off so the user cannot zoom, and the x
        // animation runs for 2000 ms.
        chart.setTouchEnabled(true);
        chart.getDescription().setEnabled(false);
        chart.setDrawGridBackground(false);
        chart.setDrawBarShadow(false);
        chart.setScaleEnabled(false);
        chart.setHighlightFullBarEnabled(false);
        chart.setHighlightPerTapEnabled(true);
        chart.animateX(2000);
    }

    /**
     * Each whole x value maps to its label. Positions outside 0..size-1, which can occur in the
     * padding, show no label.
     */
    private void configXAxis() {
        XAxis xAxis = chart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(ContextCompat.getColor(mContext, R.color.c_e5779a5));
        xAxis.setValueFormatter(new com.github.mikephil.charting.c.g() {
            @Override
            public String getFormattedValue(float v) {
                if (v < 0 || v >= trendModel.getChart().getXAxis().size()) {
                    return "";
                } else {
                    return trendModel.getChart().getXAxis().get((int) v);
                }
            }
        });
        // The padding is half the bar width (0.36 / 2). With 5 labels the axis runs from -0.18 to
        // 4.18, so the first and last bars are not clipped.
        xAxis.setAxisMinimum(combinedData.getXMin() - 0.18f);
        xAxis.setAxisMaximum(combinedData.getXMax() + 0.18f);
        // One label per x position. Granularity 1 stops labels from appearing between positions.
        xAxis.setLabelCount(trendModel.getChart().getXAxis().size());
        xAxis.setGranularity(1f);
    }

    /**
     * Negative values get a blank label. Other values pass through NumberFormatUtil.StringToDouble
     * and get a "%" suffix.
     */
    private void configRightAxis() {
        YAxis axis = chart.getAxisRight();
        axis.setValueFormatter(new com.github.mikephil.charting.c.g() {
            @Override
            public String getFormattedValue(float v) {
                if (v < 0) {
                    return "";
                } else {
                    return NumberFormatUtil.StringToDouble(String.valueOf(v)) + "%";
                }
            }
        });
        // Only the left axis draws grid lines, so the two scales do not overlap.
        axis.setDrawGridLines(false);
        axis.setDrawAxisLine(false);
        axis.setTextColor(ContextCompat.getColor(mContext, R.color.c_e5779a5));
    }

    /**
     * Zero and negative values get a blank label, and positive values are truncated to an int, so
     * 37.8 shows as "37".
     */
    private void configLeftAxis() {
        YAxis axis = chart.getAxisLeft();
        axis.setValueFormatter(new com.github.mikephil.charting.c.g() {
            @Override
            public String getFormattedValue(float v) {
                if (v <= 0) {
                    return "";
                } else {
                    return "" + (int) v;
                }
            }
        });
        axis.setDrawGridLines(true);
        axis.setDrawAxisLine(false);
        axis.setGridColor(ContextCompat.getColor(getContext(), R.color.c_dbe1e8));
        axis.setTextColor(ContextCompat.getColor(mContext, R.color.c_e5779a5));
        // Forcing 8 labels spaces them evenly from leftMin to leftMax. For example, 0..140 gives
        // steps of 20.
        axis.setLabelCount(8,true);
        axis.setGranularity(1f);
    }


    /**
     * Reads chartBean, which setChartData must set first, but takes series 2 from the model
     * argument. It only appends to the entry lists and never clears them. With fewer than three
     * series, missing series 0 or 1 values, or a series length that differs from the x label
     * count, it returns with all four bounds at 0 and no entries.
     */
    public void fillChartData(ChartTrendModel model) {
        leftMax = 0f;
        rightMax = 0f;
        leftMin = 0f;
        rightMin = 0f;
        if (chartBean.getXAxis() == null || chartBean.getChartData() == null || chartBean.getChartData().size() < 3)
            return;
        if (chartBean.getChartData().get(0) == null || chartBean.getChartData().get(0).getYAxis() == null)
            return;
        if (chartBean.getChartData().get(1) == null || chartBean.getChartData().get(1).getYAxis() == null) return;

        if (chartBean.getXAxis().size() != chartBean.getChartData().get(0).getYAxis().size() ||
                chartBean.getXAxis().size() != chartBean.getChartData().get(1).getYAxis().size()) return;



        /**
         * 左轴范围取前两组数据中较大的最大值和较小的最小值
         */
        try {
            // Example: maxima "120" and "80" with minima "5" and "10" give a left range of 5..120,
            // raised later to the tallest stacked bar. If a string fails to parse, the bounds not
            // yet set stay 0.
            if (Float.parseFloat(chartBean.getChartData().get(0).getMaximum()) < Float.parseFloat(chartBean.getChartData().get(1).getMaximum())) {
                // Maximum and minimum come from the series' own getMaximum and getMinimum strings,
                // not from the y values.
                leftMax = Float.parseFloat(chartBean.getChartData().get(1).getMaximum());
            } else {
                leftMax = Float.parseFloat(chartBean.getChartData().get(0).getMaximum());
            }

            if (Float.parseFloat(chartBean.getChartData().get(0).getMinimum()) > Float.parseFloat(chartBean.getChartData().get(1).getMinimum())) {
                leftMin = Float.parseFloat(chartBean.getChartData().get(1).getMinimum());
            } else {
                leftMin = Float.parseFloat(chartBean.getChartData().get(0).getMinimum());
            }
        } catch (NumberFormatException | NullPointerException e) {
            ToastUtils2.showToast("后台返回数据有误");
        }

        //第三组折线数据
        if (chartBean.getChartData().get(2) != null && chartBean.getChartData().get(2).getYAxis() != null) {
            // A value such as "12.5%" becomes 12.5. If parsing fails, entries added before the bad
            // value stay, the right bounds stay 0, and a toast is shown.
            try {
                for (int i = 0; i < model.getChart().getChartData().get(2).getYAxis().size(); i++) {
                    lineEntries.add(new Entry(i, Float.parseFloat(model.getChart().getChartData().get(2).getYAxis().get(i).replaceAll("%", ""))));
                }
                rightMax = Float.parseFloat(model.getChart().getChartData().get(2).getMaximum());
                rightMin = Float.parseFloat(model.getChart().getChartData().get(2).getMinimum());
            } catch (NumberFormatException | NullPointerException n) {
                ToastUtils2.showToast("后台返回数据有误");
            }
        }

        //增长率
        if (chartBean.getChartData().size() > 3 && chartBean.getChartData().get(3) != null && chartBean.getChartData().get(3).getYAxis() != null) {

            // Series 3 only widens the right range. For example, series 2 at -2..15 and series 3
            // at -5..20 give -5..20.
            try {
                for (int i = 0; i < chartBean.getChartData().get(3).getYAxis().size(); i++) {
                    growthEntries.add(new Entry(i, Float.parseFloat(chartBean.getChartData().get(3).getYAxis().get(i).replaceAll("%", ""))));
                }
                if (rightMax < Float.parseFloat(chartBean.getChartData().get(3).getMaximum())) {
                    rightMax = Float.parseFloat(chartBean.getChartData().get(3).getMaximum());
                }
                if (rightMin > Float.parseFloat(chartBean.getChartData().get(3).getMinimum())) {
                    rightMin = Float.parseFloat(chartBean.getChartData().get(3).getMinimum());
                }
            } catch (NumberFormatException | NullPointerException n) {
                ToastUtils2.showToast("后台返回数据有误");
            }
        }

        // A parse failure stops the loop and keeps the bars built so far. The left axis is then
        // sized only from those bars and the series maxima.
        try {
            for (int i = 0; i < chartBean.getXAxis().size(); i++) {
                //前两组数据堆叠为同一根柱子
                if (chartBean.getChartData().size() <= 1) {
                    continue;
                }

                if (chartBean.getChartData().get(0) == null || chartBean.getChartData().get(1) == null) return;
                // Stack order is series 0 at the bottom and series 1 on top. getBarData lists the
                // colours in the same order.
                float[] stack = new float[]{
                        Float.parseFloat(chartBean.getChartData().get(0).getYAxis().get(i)),
                        Float.parseFloat(chartBean.getChartData().get(1).getYAxis().get(i))
                };
                barEntries.add(new BarEntry(i, stack));
                // The stacked bar reaches the sum of its positive parts, so the left axis must too.
                leftMax = Math.max(leftMax, Math.max(0, stack[0]) + Math.max(0, stack[1]));
            }
        } catch (Exception e) {
            ToastUtils2.showToast("数据格式有误！");
        }

    }


    /**
     * Returns null when series 2 produced no entries, even if growth entries exist. Otherwise it
     * returns series 2 as a solid line with hollow circles and, when present, series 3 as a dashed
     * line, both on the right axis.
     */
    public LineData getLineData(){
        LineData lineData = new LineData();
        if (lineEntries.size() == 0) return null;
        if (chartBean.getChartData().size() > 2 && chartBean.getChartData().get(2) != null) {
            LineDataSet lineDataSet = new LineDataSet(lineEntries, "平均温度");
            lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
            lineDataSet.setColor(Color.parseColor(chartBean.getChartData().get(2).getColor()));
            lineDataSet.setCircleColor(ContextCompat.getColor(mContext, R.color.white));
            lineDataSet.setDrawCircles(true);
            lineDataSet.setDrawCircleHole(true);
            lineDataSet.setCircleHoleColor(Color.parseColor(chartBean.getChartData().get(2).getColor()));
            lineDataSet.setCircleRadius(4);
            lineDataSet.setCircleHoleRadius(3);
            lineDataSet.setLineWidth(1);
            lineDataSet.setValueTextSize(12);
            lineDataSet.setValueTextColor(Color.parseColor(chartBean.getChartData().get(2).getColor()));
            // Values are not drawn, so the value text size and colour above only matter if drawing
            // is turned back on.
            lineDataSet.setDrawValues(false);
            lineDataSet.setDrawVerticalHighlightIndicator(false);
            lineDataSet.setDrawHorizontalHighlightIndicator(false);
            lineData.addDataSet(lineDataSet);
        }

        // Without growth entries only the series 2 line is returned.
        if (growthEntries.size() == 0) return lineData;

        if (chartBean.getChartData().size() > 3){
            if (chartBean.getChartData().get(3) == null) return lineData;

            LineDataSet lineDataSet2 = new LineDataSet(growthEntries, "增长率");
            lineDataSet2.setAxisDependency(YAxis.AxisDependency.RIGHT);
            lineDataSet2.setColor(Color.parseColor(chartBean.getChartData().get(3).getColor()));
            lineDataSet2.setDrawCircles(false);
            lineDataSet2.setLineWidth(1);
            lineDataSet2.setDrawValues(false);
            // Dashes are 10 long with gaps of 10 and no phase offset.
            lineDataSet2.enableDashedLine(10, 10, 0);
            lineDataSet2.setDrawVerticalHighlightIndicator(false);
            lineDataSet2.setDrawHorizontalHighlightIndicator(false);
            // Highlighting is off here and on the bars, so a tap can highlight only the series 2
            // line.
            lineDataSet2.setHighlightEnabled(false);
            lineData.addDataSet(lineDataSet2);
        }
        return lineData;
    }

    /**
     * Returns null when no stacked bars were parsed. Otherwise it returns one left-axis data set
     * whose two colours match stack positions 0 and 1.
     */
    public BarData getBarData() {
        if (barEntries.size() == 0) return null;
        if (chartBean.getChartData().size() < 1 || chartBean.getChartData().get(0) == null || chartBean.getChartData().get(1) == null) return null;
        BarData barData = new BarData();
        BarDataSet barDataSet = new BarDataSet(barEntries, chartBean.getChartData().get(0).getChartName());
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor(chartBean.getChartData().get(0).getColor()));
        colors.add(Color.parseColor(chartBean.getChartData().get(1).getColor()));

        barDataSet.setColors(colors);
        barDataSet.setValueTextSize(10);
        barDataSet.setDrawValues(false);
        barDataSet.setHighlightEnabled(false);
        barData.addDataSet(barDataSet);
        // Bar width is in x-axis units, so 0.36 leaves 0.64 of each slot empty.
        barData.setBarWidth(0.36f);
        barData.getGroupWidth(0.64f, 0.36f);
        return barData;
    }


    /**
     * Built on first use with the current bar count, then reused until setChartData nulls it.
     */
    public com.github.mikephil.charting.components.d_2 getArrowMarker() {
        if (arrowMarker == null) {
            arrowMarker = new InventoryArrowPopMarker(getContext(), barEntries.size());
        }

        return arrowMarker;
    }

    /**
     * A new instance on every call, so it always reads the current chartBean.
     */
    public com.github.mikephil.charting.components.d_2 getBlockMarker() {
        rightBlockMarker = new InventoryRightBlockPopMarker(getContext(), chartBean);
        return rightBlockMarker;
    }

    /**
     * Like getBlockMarker, this builds a new instance with the current chartBean on each call.
     */
    public com.github.mikephil.charting.components.d_2 getLeftMarket() {
        leftBlockMarker = new InventoryBlockPopMarker(getContext(), chartBean);
        return leftBlockMarker;
    }
}
