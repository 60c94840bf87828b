/*
 * Shows a tabbed line chart for room trend data, with one tab per chart series in a RoomTrendBean.
 * setChartData rebuilds the tabs and then either builds the chart for the first time (initChart)
 * or refreshes it (updateChart). Tab clicks go through selectTab, which clears the shared entries,
 * mTimeList and mKeys lists and refills them from the chosen series. The chart's single data set
 * is built on the entries list, so a refresh only refills that list and asks the chart to
 * recalculate. initViews must run before setChartData or setTipsDialog, because both use the views
 * it looks up.
 */
package com.gallera.management.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.model.TipsModel;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.gallera.management.R;
import com.gallera.management.adapter.CommonTabAdapter;
import com.gallera.management.model.RoomOverviewModel;
import com.gallera.management.model.TabBean;
import com.gallera.management.ui.chart.MyLineChart;
import com.gallera.management.ui.chart.RoundMarker;
import com.gallera.management.ui.chart.SauronMarkerLeftViiew;
import com.gallera.management.ui.chart.SauronMarkerRightViiew;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ManagementChartlineFragment extends GodFragment {
    private List<TabBean> tabs = new ArrayList<>();          // tab 列表
    private CommonTabAdapter tabAdapter;
    /**
     * Points of the selected series, with x equal to the point's index in its Y-axis list; cleared
     * before every refill.
     */
    private List<Entry> entries = new ArrayList<>();
    /**
     * X-axis labels indexed by the same x as entries, read by the formatter from
     * setXAxisFormatter.
     */
    private List<String> mTimeList = new ArrayList<>();
    /**
     * Index of each added point, kept in step with entries.
     */
    private List<Integer> mKeys = new ArrayList<>();
    /**
     * Parsed from the series maximum; only updateChart applies it, as the left axis maximum.
     */
    private float maxValue = 0;
    private RecyclerView tabRecycler;
    private View headerView;
    private TextView headerTitle, updateTimeView;
    private MyLineChart lineChart;
    private ImageView tipsIcon;
    private TipsDialog tipsDialog;
    /**
     * Index into both tabs and the bean's chart data list.
     */
    private int selectedTab = 0;

    private RoomOverviewModel.RoomTrendBean mList;

    private SauronMarkerRightViiew marker;
    private SauronMarkerLeftViiew leftMarker;

    @Override
    public void initViews(View view) {
        super.initViews(view);
        headerView = view.findViewById(R.id.header);
        headerTitle = view.findViewById(R.id.tv_title);
        tipsIcon = view.findViewById(R.id.iv_tips);
        updateTimeView = view.findViewById(R.id.tv_time);

        tabRecycler = view.findViewById(R.id.recycle);
        lineChart = view.findViewById(R.id.lineChart);
        tipsDialog = new TipsDialog(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.profit_and_deal;
    }

    /**
     * Null input is ignored and the previous chart stays. Otherwise the tabs are rebuilt and the
     * first tab is selected again. If the chart already holds data, the existing adapter and
     * markers are reused and refreshed. If not, the adapter and layout manager are created and the
     * chart is built from scratch.
     */
    public void setChartData(RoomOverviewModel.RoomTrendBean roomTrendBean) {
        if (roomTrendBean == null) {
            return;
        }
        mList = roomTrendBean;
        entries.clear();
        mTimeList.clear();
        mKeys.clear();
        selectedTab = 0;
        initTabData();
        // The chart holding data is what marks it as already built. If the first load had no
        // usable series, a later call takes the else branch again and installs a new adapter.
        if (lineChart != null && lineChart.getData() != null) {
            tabAdapter.notifyDataSetChanged();
            updateChart(mList.getChartData().get(selectedTab), mList.getXAxis());
            lineChart.setmType(tabs.get(0).getTabAlias());
            marker.setType(tabs.get(0).getTabName());
            leftMarker.setType(tabs.get(0).getTabName());
        } else {
            tabAdapter = new CommonTabAdapter(tabs);
            // Each tab click is passed on with its position, which selectTab treats as the series
            // index.
            tabAdapter.setOnItemClickListener(index -> selectTab(index));
            tabRecycler.setAdapter(tabAdapter);
            tabRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            initChart(mList.getChartData().isEmpty() ? null : mList.getChartData().get(selectedTab), mList.getXAxis());
            if (!tabs.isEmpty()) {
                lineChart.setmType(tabs.get(0).getTabAlias());
            }
        }
        updateTimeView.setText(roomTrendBean.getUpdateTime());
        tipsIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Clicking the tab that is already selected does nothing, so the chart is not rebuilt
     * needlessly.
     */
    private void selectTab(int index) {
        if (index == selectedTab) {
            return;
        }
        tabAdapter.selectItem(index);
        selectedTab = index;
        entries.clear();
        mTimeList.clear();
        mKeys.clear();

        // The alias is taken from whichever tab is flagged as selected, so this loop has to run
        // after selectItem.
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.get(i).isSelect()) {
                lineChart.setmType(tabs.get(i).getTabAlias());
                break;
            }

        }
        // A chart that never received data, for example because the first series had no Y values,
        // is built in full here instead of just being refreshed.
        if (lineChart.getData() == null) {
            initChart(mList.getChartData().get(selectedTab), mList.getXAxis());
        } else {
            updateChart(mList.getChartData().get(selectedTab), mList.getXAxis());
        }
        // The markers exist only after initChart has run with data, hence the null check.
        if (marker != null && leftMarker != null) {
            marker.setType(tabs.get(selectedTab).getTabName());
            leftMarker.setType(tabs.get(selectedTab).getTabName());
        }
    }

    /**
     * Does nothing if called before initViews, since no icon is bound yet. Each call replaces the
     * click listener, so the latest tips list is the one that gets shown.
     */
    public void setTipsDialog(List<TipsModel> tips) {
        if (tipsIcon != null) {
            tipsIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    tipsDialog.setTitle("数据说明");
                    tipsDialog.show();
                    tipsDialog.setData(tips);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Creates one tab per series, named after the series' chart name. Only index 0 starts
     * selected, which matches the reset of selectedTab in setChartData.
     */
    private void initTabData() {
        tabs.clear();
        for (int i = 0; i < mList.getChartData().size(); i++) {
            TabBean tabBean = new TabBean();
            tabBean.setTabName(mList.getChartData().get(i).getChartName());
            if (i == 0) {
                tabBean.setSelect(true);
            } else {
                tabBean.setSelect(false);
            }
            tabs.add(tabBean);
        }
    }

    /**
     * Parses the maximum first and then each Y value into an Entry at x = j. For example, Y values
     * "3" and "5" with x labels "Mon" and "Tue" give points (0,3) and (1,5), with labels "Mon" and
     * "Tue". A NumberFormatException ends the loop but keeps the points parsed so far. If the
     * maximum fails to parse, no points are added at all. The x label list must be at least as
     * long as the Y list.
     */
    private void initChart(RoomOverviewModel.RoomTrendBean.ChartDataBean data, List<String> xAxis) {
        lineChart.setVisibility(View.VISIBLE);
        if (data != null && data.getYAxis() != null) {
            try {
                maxValue = Float.parseFloat(data.getMaximum());
                for (int j = 0; j < data.getYAxis().size(); j++) {
                    Entry entry = new Entry(j, Float.parseFloat(data.getYAxis().get(j)));
                    entries.add(entry);
                    mTimeList.add(identityLabel(xAxis.get(j)));
                    mKeys.add(j);
                }
            } catch (NumberFormatException e) {
            }

            lineChart.setmTimeList(xAxis);

            // 创建一个数据集,并给它一个类型
            LineDataSet set1 = new LineDataSet(entries, "LineChart_1");


            set1.setHighlightEnabled(true);
            set1.setDrawHighlightIndicators(true);
            set1.setDrawVerticalHighlightIndicator(true);
            set1.setDrawHorizontalHighlightIndicator(false);
            set1.setHighLightColor(ContextCompat.getColor(mContext, R.color.color_e6ffffff));
            set1.enableDashedHighlightLine(10, 10, 0);

            set1.setColor(Color.parseColor("#FF961E"));
            set1.setValueTextColor(Color.parseColor("#CCFF961E"));
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setDrawCircles(false);
            set1.setDrawFilled(true);
            set1.setFillDrawable(ContextCompat.getDrawable(mContext, R.drawable.mine_cost_fill_gradient));
            set1.setFillAlpha(150);
            set1.setLineWidth(1f);
            set1.setDrawValues(false);
            set1.setCircleColor(ContextCompat.getColor(mContext, R.color.color_ffff961e));
            set1.setCircleHoleColor(ContextCompat.getColor(mContext, R.color.white));

            ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            dataSets.add(set1); // 把数据装进图表

            LineData lineData = new LineData(dataSets);


            Description description = new Description();
            description.setEnabled(false);
            lineChart.setDescription(description);

            // Styling runs before setData. The right axis is styled twice: first its labels, line
            // and grid are hidden, then its grid color and zero line are set.
            setChartInteraction(lineChart);
            setHighlightBehavior(lineChart);
            resetChart(lineChart);
            styleAxisBase(lineChart.getAxisRight());
            styleXAxis(lineChart.getXAxis());
            styleRightAxis(lineChart.getAxisRight());
            styleLeftAxis(lineChart.getAxisLeft());
            setXAxisFormatter(lineChart.getXAxis());
            // 修改随手指快速滑动的曲线
            lineChart.getOnTouchListener()
                    .stopDeceleration();
            lineChart.fitScreen();
            lineChart.getLegend().setEnabled(false);
            lineChart.setData(lineData);
            lineChart.animateX(1000);
            // Needs tabs to contain selectedTab. This holds here, because data came from the same
            // chart list that initTabData turned into tabs.
            createMakerView(R.layout.layout_sauro_chart_marker_view);

            lineChart.invalidate();
        } else {
            lineChart.setNoDataText("您暂无数据");
            lineChart.invalidate();
        }
    }

    /**
     * The caller must have cleared entries, mTimeList and mKeys first, as setChartData and
     * selectTab do; otherwise the new points are appended after the old ones. maxValue is reset to
     * 0 so that missing data or a maximum that fails to parse sets the left axis maximum to 0
     * instead of keeping the previous series' value.
     */
    public void updateChart(RoomOverviewModel.RoomTrendBean.ChartDataBean data, List<String> xAxis) {
        maxValue = 0;
        lineChart.setmTimeList(xAxis);
        if (data != null && data.getYAxis() != null) {
            try {
                maxValue = Float.parseFloat(data.getMaximum());
                for (int j = 0; j < data.getYAxis().size(); j++) {
                    Entry entry1 = new Entry(j, Float.parseFloat(data.getYAxis().get(j)));
                    entries.add(entry1);
                    mTimeList.add(identityLabel(xAxis.get(j)));
                    mKeys.add(j);

                }
            } catch (NumberFormatException e) {
            }
        }

        lineChart.getAxisLeft().setAxisMaximum(maxValue);
        lineChart.animateX(1000);
        if (lineChart.getData() != null) {
            // The data set's min and max are recomputed because entries was changed in place. The
            // LineData and the chart are then notified so the axes pick up the new range.
            lineChart.getData().getDataSetByIndex(0).calcMinMax();
            lineChart.getData().notifyDataChanged();
        }
        lineChart.notifyDataSetChanged();
        lineChart.invalidate();
    }

    private void resetChart(LineChart mChart) {

    }

    private void setChartInteraction(LineChart mChart) {
        // 启用拖动，禁用缩放
        mChart.setTouchEnabled(true);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(false);
        mChart.setScaleXEnabled(false);
        mChart.setScaleYEnabled(false);
        mChart.setPinchZoom(false);
        mChart.setDoubleTapToZoomEnabled(false);
    }

    private void setHighlightBehavior(LineChart mChart) {
        mChart.setHighlightPerDragEnabled(true);
        mChart.setHighlightPerTapEnabled(true);
    }

    /**
     * Returns the label unchanged, so each X-axis label is shown exactly as received.
     */
    private String identityLabel(String value) {
        return value;
    }


    private void styleAxisBase(AxisBase xAxis) {
        xAxis.setEnabled(true);
        xAxis.setDrawLabels(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
    }


    /**
     * resetAxisMaximum lets the left axis scale itself on first build, with the minimum fixed at
     * 0. A granularity of 1 keeps the six labels from stepping by fractions.
     */
    private void styleLeftAxis(YAxis leftAxis) {
        // 是否绘制轴线
        leftAxis.setDrawAxisLine(false);
        leftAxis.resetAxisMaximum();
        leftAxis.setAxisMinimum(0f);
        leftAxis.setLabelCount(6, false);
        leftAxis.setGranularity(1f);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setTextColor(ContextCompat.getColor(mContext, R.color.color_909090));
        leftAxis.setGridColor(ContextCompat.getColor(mContext, R.color.color_1AFFFFFF));
        leftAxis.setStartAtZero(true);
    }

    /**
     * setLabelCount(7, true) forces seven evenly spaced labels. These can fall between point
     * indices, and the formatter then maps each one to the nearest lower index.
     */
    private void styleXAxis(XAxis xAxis) {
        xAxis.setLabelRotationAngle(0f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(10f);
        xAxis.setTextColor(ContextCompat.getColor(mContext, R.color.color_909090));
        xAxis.setDrawAxisLine(false);
        xAxis.setLabelCount(7, true);
        // 刻度线是否显示
        xAxis.setDrawGridLines(false);
        xAxis.setAvoidFirstLastClipping(false);
        // 是否绘制刻度
        xAxis.setDrawScale(true);
    }


    private void styleRightAxis(YAxis rightAxis) {
        rightAxis.setDrawLabels(false);
        rightAxis.setDrawZeroLine(false);
        rightAxis.setZeroLineWidth(5);
        rightAxis.setZeroLineColor(Color.BLUE);
        rightAxis.setGridColor(ContextCompat.getColor(mContext, R.color.color_1AFFFFFF));

        rightAxis.setStartAtZero(true);
    }


    /**
     * The formatter truncates the axis value to an index: 2.6 becomes 2 and shows mTimeList entry
     * 2. Negative values and indices past the end of the list show an empty label.
     */
    private void setXAxisFormatter(XAxis xAxis) {
        xAxis.setGranularityEnabled(true);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value < 0) {
                    return "";
                }
                int index = (int) value;
                if (index <= mTimeList.size() - 1) {
                    return mTimeList.get(index);
                }
                return "";
            }
        });
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    }


    /**
     * Installs the round marker from the given layout, plus right and left pop-up markers typed
     * with the selected tab's name. selectedTab must be a valid tab index. Each call replaces the
     * markers from any earlier build.
     */
    public void createMakerView(int layoutRID) {
        lineChart.setRoundMarker(new RoundMarker(mContext, layoutRID));


        marker = new SauronMarkerRightViiew(mContext, R.layout.layout_sauro_chart_marker_view_right);
        marker.setType(tabs.get(selectedTab).getTabName());

        lineChart.setRightPopMarker(marker);

        leftMarker = new SauronMarkerLeftViiew(mContext, R.layout.layout_sauro_chart_marker_view_left_two);
        leftMarker.setType(tabs.get(selectedTab).getTabName());

        lineChart.setLeftPopMarker(leftMarker);

    }

}
