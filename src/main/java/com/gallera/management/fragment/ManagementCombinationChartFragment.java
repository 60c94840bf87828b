/*
 * Shows a combined bar-and-line trend chart with a title bar, a child overview fragment and a
 * legend grid. setChartData stores the model, refreshes the header, then either builds the chart
 * the first time or swaps in fresh data on later calls. fillChartData parses the string values of
 * the series into four entry lists and computes the two axis maxima. getLineData and getBarData
 * wrap those lists into data sets, and the marker getters create markers once and cache them in
 * fields. initViews must run before any setter, because the setters use the views it looks up.
 */
package com.gallera.management.fragment;

import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.IMarker;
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
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.model.TipsModel;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.management.R;
import com.gallera.management.model.ChartTrendModel;
import com.gallera.management.model.RoomOverviewModel;
import com.gallera.management.ui.chart.ArrowPopMarker;
import com.gallera.management.ui.chart.BlockPopMarker;
import com.gallera.management.ui.chart.RightBlockPopMarker;
import com.gallera.management.ui.widget.TableTitleBar2View;

import java.util.ArrayList;
import java.util.List;

public class ManagementCombinationChartFragment extends GodFragment {
    private TableTitleBar2View titleBar;
    private CombinedChart combinedChart;
    /**
     * Created once in buildChart and reused by updateChart and setupXAxis, which read its x range.
     */
    private CombinedData combinedData;
    private RecyclerView recyclerView;
    private ManagementHouseOverviewFragment houseOverviewFragment;
    private TipsDialog progressDialog;

    private MarkerView arrowMarker;
    private MarkerView rightBlockMarker;
    private MarkerView leftBlockMarker;
    /**
     * Series 0 and 1 of the chart data as grouped bars on the left axis. fillChartData only
     * appends to these lists, so setChartData clears them first.
     */
    private List<BarEntry> barEntriesPrimary = new ArrayList<>();
    private List<BarEntry> barEntriesSecondary = new ArrayList<>();
    /**
     * Series 2 as a solid line and the optional series 3 as a dashed line, both on the right axis.
     */
    private List<Entry> lineEntries = new ArrayList<>();
    private List<Entry> growthEntries = new ArrayList<>();

    private ChartTrendModel chartTrend;
    private ChartTrendModel.ChartBean chartBean;

    /**
     * Set to zero and then recomputed by fillChartData on each load, and applied as the left and
     * right axis maxima. Any parse failure leaves them at zero.
     */
    private float leftMaxValue;
    private float rightMaxValue;


    /**
     * Looks up the views and the child overview fragment. The setters below rely on these fields
     * being set.
     */
    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);

        titleBar = rootView.findViewById(R.id.tb2v_chart_header);
        combinedChart = rootView.findViewById(R.id.combined_chart);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        // The fragment is found by tag in the child fragment manager. If it is missing,
        // setChartHeaderData does nothing.
        houseOverviewFragment = (ManagementHouseOverviewFragment) getChildFragmentManager().findFragmentByTag("houseOverview");
        progressDialog = new TipsDialog(mContext);
    }

    /**
     * Needs initViews to have run, because titleBar is set there.
     */
    public void setTipsData(List<TipsModel> tips) {
        titleBar.setTips(tips);
    }

    /**
     * 指标数据
     */
    public void setChartHeaderData(List<RoomOverviewModel.RoomOverviewBean.BaseDataListBean> baseDataList) {
        if (houseOverviewFragment != null) {
            houseOverviewFragment.setModuleList(baseDataList);
            houseOverviewFragment.hideTitle();
        }
    }

    /**
     * Ignores a null model or a model with no chart. Otherwise the four entry lists are cleared
     * before fillChartData appends to them again, so a reload never stacks new points on old ones.
     */
    public void setChartData(ChartTrendModel chartTrend) {
        if (chartTrend == null || chartTrend.getChart() == null) {
            return;
        }

        barEntriesPrimary.clear();
        barEntriesSecondary.clear();
        lineEntries.clear();
        growthEntries.clear();

        this.chartTrend = chartTrend;
        chartBean = chartTrend.getChart();

        combinedChart.setVisibility(View.VISIBLE);

        updateHeader();
        // The chart has no combined data until buildChart succeeds. If buildChart returned early
        // because there were fewer than three series, the next call tries to build again instead
        // of updating.
        if (combinedChart.getCombinedData() == null || combinedChart.getCombinedData().getBarData() == null) {
            buildChart();
        } else {
            updateChart();
        }

        // The legend is replaced by the recycler grid below, which shows each series name with its
        // colour swatch.
        combinedChart.getLegend().setEnabled(false);

        // Rebuilt on each call. Each item shows one series name from the chart data list.
        CommonAdapter adapter = new CommonAdapter<ChartTrendModel.ChartBean.ChartDataBean>(getContext(), R.layout.item_management_chart_view_block, chartBean.getChartData()) {
            @Override
            protected void convert(ViewHolder holder, ChartTrendModel.ChartBean.ChartDataBean chartDataBean, int position) {
                bindItem(holder, chartDataBean, position);
            }

            protected void bindItem(ViewHolder holder, ChartTrendModel.ChartBean.ChartDataBean chartDataBean, int i) {
                if (chartDataBean == null) {
                    return;
                }
                holder.setText(R.id.tv_title, chartDataBean.getChartName());

                // A swatch background is set only for positions 0 to 3, matching the two bar
                // series and the two line series. Other positions get no background from this
                // code.
                if (i == 0) {
                    holder.getView(R.id.view_color).setBackground(ContextCompat.getDrawable(ManagementCombinationChartFragment.this.getContext(), R.drawable.shape_eef4f7_r4));
                } else if (i == 1) {
                    holder.getView(R.id.view_color).setBackground(ContextCompat.getDrawable(ManagementCombinationChartFragment.this.getContext(), R.drawable.shape_fff8ef_r4));
                } else if (i == 2) {
                    holder.getView(R.id.view_color).setBackground(ContextCompat.getDrawable(ManagementCombinationChartFragment.this.getContext(), R.drawable.shape_e4f6f6_r4));
                } else if (i == 3) {
                    holder.getView(R.id.view_color).setBackground(ContextCompat.getDrawable(ManagementCombinationChartFragment.this.getContext(), R.drawable.shape_eef5eb_r4));
                }

            }
        };
        // Uses one column per series, so all names sit in a single row. The value is kept at 1 or
        // more, because GridLayoutManager rejects a span count of zero, which would happen for an
        // empty list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), Math.max(1, chartBean.getChartData().size())));
        recyclerView.setAdapter(adapter);
    }


    private void updateHeader() {
        titleBar.setTitle(chartTrend.getTitle());
        titleBar.setUpdateTime(chartTrend.getUpdateTime());
    }

    /**
     * Reuses the existing combinedData. Only the data, the x labels, the axis maxima and the
     * marker cache are refreshed, while axis formatters and touch settings from buildChart stay in
     * place.
     */
    private void updateChart() {
        fillChartData(chartTrend);
        // Line data goes in before bar data in both paths. getBarData regroups the bars, which
        // moves their x values, so the grouped positions are what the chart then sees.
        combinedData.setData(getLineData());
        combinedData.setData(getBarData());

        // The x-axis is reconfigured only when labels exist, because setupXAxis builds its
        // formatter and label count from that list.
        if (chartBean.getXAxis() != null) {
            setupXAxis();
        }
        // The markers are made again by setChartData with the current chartBean and bar count.
        rightBlockMarker = null;
        leftBlockMarker = null;
        arrowMarker = null;

        // The maxima come from the fillChartData call above and replace the values from the
        // earlier load.
        combinedChart.getAxisLeft().setAxisMaximum(leftMaxValue);
        combinedChart.getAxisRight().setAxisMaximum(rightMaxValue);

        combinedChart.animateX(1000);

        // notifyDataSetChanged makes the chart recompute its ranges from the swapped data before
        // invalidate redraws it.
        combinedChart.notifyDataSetChanged();
        combinedChart.invalidate();
    }

    /**
     * Configures the chart on the first load that has data. Nothing is set up when there are fewer
     * than three series, so the chart stays without data until a later load qualifies.
     */
    private void buildChart() {

        if (chartBean.getChartData().size() < 3) {
            return;
        }

        fillChartData(chartTrend);


        combinedData = new CombinedData();
        combinedData.setData(getLineData());
        combinedData.setData(getBarData());

        combinedChart.setData(combinedData);

        //x轴设置
        setupXAxis();
        //右侧y轴设置
        setupRightAxis();
        //左侧y轴设置
        setupLeftAxis();

        //拾取功能实现
        combinedChart.setIsShowBlockPop(true);
        // The marker logic is told how many x positions there are. This is set again on every
        // call.
        combinedChart.setmEntryCount(chartBean.getXAxis().size());
        // The markers are given the chartBean and bar count as they stand now. getArrowMarker
        // reads barEntriesPrimary, so fillChartData must run before this.
        combinedChart.setmLeftBlockMarker(getLeftMarket());
        combinedChart.setmRightBlockMarker(getBlockMarker());
        combinedChart.setArrowMarker(getArrowMarker());

        combinedChart.getAxisLeft().setAxisMaximum(leftMaxValue);
        combinedChart.getAxisRight().setAxisMaximum(rightMaxValue);

        combinedChart.setTouchEnabled(true);
        combinedChart.getDescription().setEnabled(false);
        combinedChart.setDrawGridBackground(false);
        combinedChart.setDrawBarShadow(false);
        combinedChart.setScaleEnabled(false);
        // Bar highlighting and growth-line highlighting are turned off in their data sets. A tap
        // can therefore only highlight points of the series 2 line, which is what brings up the
        // markers.
        combinedChart.setHighlightFullBarEnabled(false);
        combinedChart.setHighlightPerTapEnabled(true);

        combinedChart.animateX(2000);
    }

    private void setupXAxis() {
        XAxis xAxis = combinedChart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setCenterAxisLabels(true);
        xAxis.setTextColor(ContextCompat.getColor(mContext, R.color.black_333333));

        // Maps an x position to the label list by index, so label i belongs to the group that
        // starts at x = i.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(chartTrend.getChart().getXAxis()));

        // The bars are grouped into whole-unit slots (see getBarData). The extra 0.5 leaves room
        // to the right of the last entry so the last group is not cut off.
        xAxis.setAxisMinimum(combinedData.getXMin());
        xAxis.setAxisMaximum(combinedData.getXMax() + 0.5f);


        // Requests one label per x position, and the centred labels then fall in the middle of
        // each group.
        xAxis.setLabelCount(chartTrend.getChart().getXAxis().size());
        xAxis.setAvoidFirstLastClipping(false);


    }

    private void setupRightAxis() {
        YAxis rightAxis = combinedChart.getAxisRight();

        // Values are shown with a percent sign, for example 12.5 becomes "12.5%". Negative values
        // get no label.
        rightAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value < 0) {
                    return "";
                }

                return value + "%";
            }
        });

        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setTextColor(ContextCompat.getColor(mContext, R.color.black_333333));
        rightAxis.setAxisMinimum(0f);
    }

    private void setupLeftAxis() {
        YAxis leftAxis = combinedChart.getAxisLeft();

        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value < 0) {
                    return "";
                }

                // The cast truncates, so 12.7 is shown as "12". Together with granularity 1, the
                // left axis shows whole counts only.
                return "" + ((int) value);
            }
        });

        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setGridColor(ContextCompat.getColor(getContext(), R.color.grey_e5e5e5));
        leftAxis.setTextColor(ContextCompat.getColor(mContext, R.color.black_333333));
        leftAxis.setAxisMinimum(0f);
        leftAxis.setGranularity(1f); //设置最小的间隔，防止有小数出现
    }


    /**
     * Reads series data from the chartBean field, so setChartData must have set it. It only
     * appends to the entry lists, which the caller must clear. The chartTrend parameter is used
     * only for series 2.
     */
    public void fillChartData(ChartTrendModel chartTrend) {

        leftMaxValue = 0;
        rightMaxValue = 0;


        // Bars need at least three series, with series 0 and 1 each having one y value per x
        // label. If not, the method returns with empty lists and both maxima at zero, so both
        // getters return null.
        if (chartBean.getXAxis() == null
                || chartBean.getChartData() == null
                || chartBean.getChartData().size() < 3
                || chartBean.getChartData().get(0) == null
                || chartBean.getChartData().get(0).getYAxis() == null
                || chartBean.getChartData().get(1) == null
                || chartBean.getChartData().get(1).getYAxis() == null
                || chartBean.getXAxis().size() != chartBean.getChartData().get(0).getYAxis().size()
                || chartBean.getXAxis().size() != chartBean.getChartData().get(1).getYAxis().size()

                ) {
            return;
        }


        //左侧y轴的最大值
        try {
            // The left maximum is the larger of the maxima of series 0 and 1. For example, "120"
            // and "80" give 120. A value that cannot be parsed shows a toast and leaves the
            // maximum at zero.
            if (Float.parseFloat(chartBean.getChartData().get(0).getMaximum()) <
                    Float.parseFloat(chartBean.getChartData().get(1).getMaximum())) {
                leftMaxValue = Float.parseFloat(chartBean.getChartData().get(1).getMaximum());
            } else {
                leftMaxValue = Float.parseFloat(chartBean.getChartData().get(0).getMaximum());
            }
        } catch (NumberFormatException | NullPointerException e) {
            ToastUtils2.showToast("后台返回数据有误");
        }


        //平均温度
        if (chartBean.getChartData().get(2) != null
                && chartBean.getChartData().get(2).getYAxis() != null) {
            try {
                // Each point is placed at i + 0.5, the centre of group i once the bars are
                // grouped. If a value fails to parse, the points already added stay.
                for (int i = 0; i < chartTrend.getChart().getChartData().get(2).getYAxis().size(); i++) {
                    lineEntries.add(new Entry(0.5f + i, Float.parseFloat(chartTrend.getChart().getChartData().get(2).getYAxis().get(i))));
                }

                // Starts the right maximum from series 2. Series 3 below can only raise it.
                rightMaxValue = Float.parseFloat(chartTrend.getChart().getChartData().get(2).getMaximum());
            } catch (NumberFormatException e) {
                ToastUtils2.showToast("后台返回数据有误");
            }
        }

        //增长率
        if (chartBean.getChartData().size() > 3 &&
                chartBean.getChartData().get(3) != null
                && chartBean.getChartData().get(3).getYAxis() != null) {

            try {
                for (int i = 0; i < chartBean.getChartData().get(3).getYAxis().size(); i++) {
                    growthEntries.add(new Entry(0.5f + i, Float.parseFloat(chartBean.getChartData().get(3).getYAxis().get(i))));
                }
                // For example, a maximum of 30 for series 2 and 45 for series 3 gives 45. If
                // series 3 is lower, the series 2 value stays.
                if (rightMaxValue < Float.parseFloat(chartBean.getChartData().get(3).getMaximum())) {
                    rightMaxValue = Float.parseFloat(chartBean.getChartData().get(3).getMaximum());
                }

            } catch (NumberFormatException e) {
                ToastUtils2.showToast("后台返回数据有误");
            }
        }


        try {
            // Both bar series are filled in one loop over the x labels. An entry that fails to
            // parse stops the loop and leaves the bars added before it.
            for (int i = 0; i < chartBean.getXAxis().size(); i++) {
                barEntriesPrimary.add(new BarEntry(i, Float.parseFloat(chartBean.getChartData().get(0).getYAxis().get(i))));
                if (chartBean.getChartData().get(1) != null) {
                    barEntriesSecondary.add(new BarEntry(i, Float.parseFloat(chartBean.getChartData().get(1).getYAxis().get(i))));
                }

            }
        } catch (Exception e) {
            ToastUtils2.showToast("数据格式有误！");
        }

    }


    /**
     * Returns null when series 2 has no points. In that case growth points are dropped as well,
     * even if series 3 had data.
     */
    public LineData getLineData() {
        LineData data = new LineData();

        if (lineEntries.size() == 0) {
            return null;
        }

        // Drawn as hollow circles in the series colour. Value labels and highlight crosshairs are
        // off, so taps show only the markers.
        LineDataSet set = new LineDataSet(lineEntries, "平均温度");
        set.setAxisDependency(YAxis.AxisDependency.RIGHT);
        set.setColor(ContextCompat.getColor(getContext(), R.color.lips_f1b559));
        set.setCircleColor(ContextCompat.getColor(getContext(), R.color.white_ffffff));
        set.setDrawCircles(true);
        set.setDrawCircleHole(true);
        set.setCircleHoleColor(ContextCompat.getColor(getContext(), R.color.lips_f1b559));
        set.setCircleRadius(5f);
        set.setCircleHoleRadius(4f);
        set.setLineWidth(1f);
        set.setValueTextSize(12f);
        set.setValueTextColor(Color.parseColor("#66A3AB"));
        set.setDrawValues(false);
        set.setDrawVerticalHighlightIndicator(false);
        set.setDrawHorizontalHighlightIndicator(false);

        data.addDataSet(set);


        // The growth line is added only when series 3 produced points. Without it, the data holds
        // just the series 2 line.
        if (growthEntries.size() == 0) {
            return data;
        }

        LineDataSet growthset = new LineDataSet(growthEntries, "增长率");
        growthset.setAxisDependency(YAxis.AxisDependency.RIGHT);
        growthset.setColor(ContextCompat.getColor(getContext(), R.color.green_4ec9b1));
        growthset.setDrawCircles(false);
        growthset.setLineWidth(1f);
        growthset.setDrawValues(false);
        // The line is dashed, 10 units on and 10 off. It has no circles and no highlighting.
        growthset.enableDashedLine(10f, 10f, 0f);

        growthset.setDrawVerticalHighlightIndicator(false);
        growthset.setDrawHorizontalHighlightIndicator(false);
        growthset.setHighlightEnabled(false);

        data.addDataSet(growthset);

        return data;
    }

    public BarData getBarData() {
        // With no bars the chart would have nothing to group, so null is returned and the caller
        // sets no bar data.
        if (barEntriesPrimary.size() == 0) {
            return null;
        }


        BarData data = new BarData();

        BarDataSet set1 = new BarDataSet(barEntriesPrimary, chartBean.getChartData().get(0).getChartName());
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setColor(Color.parseColor("#D7D8DE"));


        BarDataSet set2 = new BarDataSet(barEntriesSecondary, chartBean.getChartData().get(1).getChartName());
        set2.setAxisDependency(YAxis.AxisDependency.LEFT);
        set2.setColor(Color.parseColor("#60FF961E"));


        set1.setValueTextSize(10f);
        set2.setValueTextSize(10f);
        set2.setDrawValues(false);
        set1.setDrawValues(false);

        set1.setHighlightEnabled(false);
        set2.setHighlightEnabled(false);


        data.addDataSet(set1);
        data.addDataSet(set2);

        // Two bars of 0.3 plus a group space of 0.4 make each group exactly 1 unit wide. groupBars
        // moves the entries in group i to x = i + 0.35 and i + 0.65, which centres them on i +
        // 0.5, where the line points sit.
        data.setBarWidth(0.3f);
        data.groupBars(0f, 0.4f, 0f);

        return data;
    }

    public IMarker getArrowMarker() {
        // The marker keeps the entry count it was created with. updateChart drops it so it is
        // created again with the current count.
        if (arrowMarker == null) {
            arrowMarker = new ArrowPopMarker(getContext(), barEntriesPrimary.size());
        }

        return arrowMarker;
    }

    public IMarker getBlockMarker() {
        if (rightBlockMarker == null) {
            // The marker keeps the chartBean passed on its creation. updateChart drops it so it
            // is created again with the current chartBean.
            rightBlockMarker = new RightBlockPopMarker(getContext(), chartBean);
        }
        return rightBlockMarker;
    }

    /**
     * Caches the marker for the bars on the left side in the same way as getBlockMarker, built
     * from the chartBean current at first use.
     */
    public IMarker getLeftMarket() {
        if (leftBlockMarker == null) {
            leftBlockMarker = new BlockPopMarker(getContext(), chartBean);
        }
        return leftBlockMarker;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_management_combination_chart;
    }
}
