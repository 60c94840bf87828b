/*
 * Shows two matching dashboard sections, each with summary counts, a horizontal strip of history
 * groups and a line chart. The presenter is asked for data on every resume and on each
 * pull-to-refresh. It answers through setStatusData and notifyLineData, where type 1 targets the
 * first section and other types the second. Tapping a group in a strip marks it checked, redraws
 * the strip and rebuilds that section's chart from the group's count list. Each section's detail
 * button opens the detail screen with the type number of that section.
 */
package com.zaldevex.housekeeperstock.stopcolleting;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import com.gallera.commonlib.base.BaseFragment;
import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.model.StopReceiveLineData;
import com.zaldevex.housekeeperstock.model.StopReceiveStatus;
import com.zaldevex.housekeeperstock.stopcolleting.chart.MyLineChart;
import com.zaldevex.housekeeperstock.stopcolleting.chart.RoundMarker;
import com.zaldevex.housekeeperstock.stopcolleting.chart.SauronMarkerLeftViiew;
import com.zaldevex.housekeeperstock.stopcolleting.chart.SauronMarkerRightViiew;
import com.zaldevex.housekeeperstock.utils.RouterNavigator;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements View2 so the presenter can push data through setStatusData and notifyLineData. It
 * also serves as the click listener for the two detail buttons.
 */
public class StopCollectingMangerTopFragment extends BaseFragment implements View.OnClickListener, StopReceiveContract.View2 {
  private CommonAdapter<StopReceiveLineData.HistoryListModel> firstHistoryAdapter;
  private CommonAdapter<StopReceiveLineData.HistoryListModel> secondHistoryAdapter;
  private TextView firstLabel, firstDealLine;
  private LinearLayout firstLayout;
  private TextView firstTotalCount, firstStopReceiveCount, firstStopReceiveRate;
  private View firstDivider;
  private TextView firstDetailButton;
  private View secondDivider;
  private TextView secondLabel, secondDealLine;
  private LinearLayout secondLayout;
  private TextView secondTotalCount, secondStopReceiveCount, secondStopReceiveRate;
  private View thirdDivider;
  private TextView secondDetailButton;

  private RecyclerView firstRecyclerView, secondRecyclerView;
  private MyLineChart firstLineChart, secondLineChart;
  private SwipeRefreshLayout refreshLayout;
  private NestedScrollView scrollView;

  /**
   * Delegates to newPresenter, which is protected, so a subclass can override it to supply a
   * different presenter.
   */
  @Override
  protected BasePresenter2 createPresenter() {
    return newPresenter();
  }

  protected StopReceiveContract.Presenter newPresenter() {
    return new StopReceiveDataPresenter(this);
  }

  @Override
  protected void initData() {
    bindView();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.stop_collecting_manger_top_fragment;
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
  }

  @Override
  public void onResume() {
    // Data is fetched again on every resume, so coming back from the detail screen reloads both
    // sections.
    super.onResume();
    ((StopReceiveContract.Presenter) mPresenter).getData();
  }

  /**
   * Looks up all views by id from mRootView. It sends the detail buttons to onClick and
   * pull-to-refresh to refreshData.
   */
  public void bindView() {
    firstLabel = (TextView) mRootView.findViewById(R.id.first_text_view);
    firstDealLine = (TextView) mRootView.findViewById(R.id.deal_line);

    firstLayout = (LinearLayout) mRootView.findViewById(R.id.first_layout);
    firstTotalCount = (TextView) mRootView.findViewById(R.id.first_total_count);
    firstStopReceiveCount = (TextView) mRootView.findViewById(R.id.first_stop_receive_count);
    firstStopReceiveRate = (TextView) mRootView.findViewById(R.id.first_stop_receive_rate);
    firstDivider = mRootView.findViewById(R.id.first_divider_5);
    firstDetailButton = (TextView) mRootView.findViewById(R.id.detail_button_2);
    secondDivider = mRootView.findViewById(R.id.second_divider_2);

    secondLabel = (TextView) mRootView.findViewById(R.id.second_label);
    secondDealLine = (TextView) mRootView.findViewById(R.id.second_deal_line);
    secondLayout = (LinearLayout) mRootView.findViewById(R.id.second_layout);
    secondTotalCount = (TextView) mRootView.findViewById(R.id.second_total_count);
    secondStopReceiveCount = (TextView) mRootView.findViewById(R.id.second_stop_receive_count);
    secondStopReceiveRate = (TextView) mRootView.findViewById(R.id.second_stop_receive_rate);

    thirdDivider = mRootView.findViewById(R.id.third_divider_2);
    secondDetailButton = (TextView) mRootView.findViewById(R.id.second_detail_button);

    firstRecyclerView = (RecyclerView) mRootView.findViewById(R.id.first_recycler_view);
    secondRecyclerView = (RecyclerView) mRootView.findViewById(R.id.second_recycler_view);

    firstLineChart = (MyLineChart) mRootView.findViewById(R.id.first_line_chart);
    secondLineChart = (MyLineChart) mRootView.findViewById(R.id.second_line_chart);

    refreshLayout = mRootView.findViewById(R.id.refresh_layout_2);
    scrollView = mRootView.findViewById(R.id.scroll_view_5);

    firstDetailButton.setOnClickListener(this);
    secondDetailButton.setOnClickListener(this);

    refreshLayout.setOnRefreshListener(this::refreshData);

    // 只有滚动到顶部时才允许下拉刷新
    ViewTreeObserver viewTreeObserver = scrollView.getViewTreeObserver();
    // This tree observer fires on every scroll change in the view tree, and each time it reads the
    // scroll view's current offset again.
    viewTreeObserver.addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
      @Override
      public void onScrollChanged() {
        refreshLayout.setEnabled(scrollView.getScrollY() == 0);
      }
    });
  }

  private void refreshData() {
    ((StopReceiveContract.Presenter) mPresenter).getData();
    // The spinner is stopped as soon as the request is issued, not when the response arrives.
    refreshLayout.setRefreshing(false);
  }

  /**
   * Type 1 fills the first section and any other type fills the second. A null payload or a null
   * history list is ignored.
   */
  @Override
  public void notifyLineData(final int type, final StopReceiveLineData lineData) {

    if (lineData == null || lineData.getHistoryList() == null) {
      return;
    }
    if (type == 1) {
      // A new adapter is built on each call, directly on lineData's history list. Its convert
      // captures lineData so that bindHistoryItem can read that list's size and clear its flags.
      firstHistoryAdapter = new CommonAdapter<StopReceiveLineData.HistoryListModel>(mContext, R.layout.stop_collecting_manger_top_fragment_layout, lineData.getHistoryList()) {
        @Override protected void convert(ViewHolder holder, StopReceiveLineData.HistoryListModel historyListModel, int postion) {
          bindHistoryItem(firstLineChart, lineData, holder, historyListModel, postion, firstHistoryAdapter);
        }
      };
      firstRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
      firstRecyclerView.setAdapter(firstHistoryAdapter);
      // The first group is checked and charted right away, so a chart appears without a tap. With
      // an empty list, nothing is checked and the chart is not rendered.
      if (lineData.getHistoryList().size()>0 && lineData.getHistoryList().get(0)!=null) {
        lineData.getHistoryList().get(0).setChecked(true);
        firstHistoryAdapter.notifyDataSetChanged();
        renderChart(firstLineChart, lineData.getHistoryList().get(0).getCountList(), lineData.getHistoryList().get(0).getProductTypeName());
      }
    } else {
      secondHistoryAdapter = new CommonAdapter<StopReceiveLineData.HistoryListModel>(mContext, R.layout.stop_collecting_manger_top_fragment_layout, lineData.getHistoryList()) {
        @Override protected void convert(ViewHolder holder, StopReceiveLineData.HistoryListModel historyListModel, int postion) {
          bindHistoryItem(secondLineChart, lineData, holder, historyListModel, postion, secondHistoryAdapter);
        }
      };
      secondRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
      secondRecyclerView.setAdapter(secondHistoryAdapter);
      if (lineData.getHistoryList().size() >0 && lineData.getHistoryList().get(0)!=null) {
        lineData.getHistoryList().get(0).setChecked(true);
        secondHistoryAdapter.notifyDataSetChanged();
        renderChart(secondLineChart, lineData.getHistoryList().get(0).getCountList(), lineData.getHistoryList().get(0).getProductTypeName());
      }
    }

  }

  /**
   * Styles one strip item: its text colour follows the checked flag, and its background depends on
   * both the checked flag and the item's place in the list.
   */
  private void bindHistoryItem(final MyLineChart chart, final StopReceiveLineData lineData, ViewHolder holder, final StopReceiveLineData.HistoryListModel item, final int index
          , final CommonAdapter<StopReceiveLineData.HistoryListModel> adapter) {
    if (item == null) {
      return;
    }
    holder.setText(R.id.overview_activity_id, item.getProductTypeName());
    if (item.isChecked()) {
      holder.setTextColor(R.id.overview_activity_id, ContextCompat.getColor(mContext, R.color.entry_adapter_color_3));

      // The first item, the last item and the inner items each get their own drawable. For three
      // items that means index 0, then index 2, with index 1 as inner. In a one-item list, index 0
      // takes the first-item drawable because that test runs first.
      if (index == 0) {
        holder.setBackgroundRes(R.id.overview_activity_id, R.drawable.stop_collecting_manger_top_fragment_drawable_2);
      } else if (index == lineData.getHistoryList().size() - 1) {
        holder.setBackgroundRes(R.id.overview_activity_id, R.drawable.stop_collecting_manger_top_fragment_drawable_3);
      } else {
        holder.setBackgroundRes(R.id.overview_activity_id, R.drawable.stop_collecting_manger_top_fragment_drawable);
      }
    } else {
      holder.setTextColor(R.id.overview_activity_id, ContextCompat.getColor(mContext, R.color.operation_log_activoty_color));
      if (index == 0) {
        holder.setBackgroundRes(R.id.overview_activity_id, R.drawable.stop_collecting_manger_top_fragment_drawable_4);
      } else if (index == lineData.getHistoryList().size() - 1) {
        holder.setBackgroundRes(R.id.overview_activity_id, R.drawable.stop_collecting_manger_top_fragment_drawable_6);
      } else {
        holder.setBackgroundRes(R.id.overview_activity_id, R.drawable.stop_collecting_manger_top_fragment_drawable_5);
      }
    }
    // A tap unchecks every group in lineData's list, checks this one, redraws the strip and
    // rebuilds the chart from this group's counts.
    holder.setOnClickListener(R.id.overview_activity_id, view -> {
      VdsAgent.lambdaOnClick(view);
      for (int i = 0; i < lineData.getHistoryList().size(); i++) {
        lineData.getHistoryList().get(i).setChecked(false);
      }
      item.setChecked(true);
      adapter.notifyDataSetChanged();
      renderChart(chart, item.getCountList(), item.getProductTypeName());
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    });
  }

  /**
   * Builds one line data set in which x is the entry's index and y is its stop-receive count. A
   * null list only sets the no-data text and returns. An empty list produces a data set with no
   * entries.
   */
  private void renderChart(MyLineChart lineChart, List<StopReceiveLineData.LineCountModel> lineCountModelList, String name) {
    lineChart.setVisibility(View.VISIBLE);
    if (lineCountModelList == null) {
      lineChart.setNoDataText("您暂无数据");
      lineChart.invalidate();
      return;
    }
    final List<Entry> entryList = new ArrayList<>();
    List<String> labelList = new ArrayList<>();

    entryList.clear();
    labelList.clear();
    for (int i = 0; i < lineCountModelList.size(); i++) {
      // Because x is the loop index, each x value can be used directly as an index into labelList
      // in applyXAxisLabels.
      entryList.add(new Entry(i, lineCountModelList.get(i).getStopReceiveCount()));
      // Shortens the month/day date text, so "3月15日" becomes "3.15".
      labelList.add(lineCountModelList.get(i).getDate().replace("月", ".").replace("日", ""));
    }
    LineDataSet dataSet = new LineDataSet(entryList, "LineChart_1");

    //高亮时只显示垂直线
    dataSet.setHighlightEnabled(true);
    dataSet.setDrawHighlightIndicators(true);
    dataSet.setDrawVerticalHighlightIndicator(true);
    dataSet.setDrawHorizontalHighlightIndicator(false);

    //设置高亮线的颜色和虚线样式
    dataSet.setHighLightColor(ContextCompat.getColor(mContext, R.color.entry_adapter_color_4));
    // The highlight line uses dashes of length 10 with gaps of 10 and no phase offset.
    dataSet.enableDashedHighlightLine(10f, 10f, 0f);

    dataSet.setColor(Color.parseColor("#FF961E"));
    dataSet.setValueTextColor(Color.parseColor("#FF961E"));
    dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
    dataSet.setDrawCircles(false);
    // The area under the line is filled with a drawable at alpha 190 out of 255.
    dataSet.setDrawFilled(true);

    dataSet.setFillDrawable(ContextCompat.getDrawable(mContext, R.drawable.stop_collecting_manger_top_fragment_drawable_7));
    dataSet.setFillAlpha(190);
    dataSet.setLineWidth(1f);
    dataSet.setDrawValues(false);
    dataSet.setCircleColor(ContextCompat.getColor(mContext, R.color.entry_adapter_color_3));
    dataSet.setCircleHoleColor(ContextCompat.getColor(mContext, R.color.paopan_home_activity_color));

    List<ILineDataSet> dataSets = new ArrayList<>();
    dataSets.add(dataSet); // add the datasets
    LineData lineData = new LineData(dataSets);  // create a data object with the datasets
    Description description = new Description();
    description.setEnabled(false);
    lineChart.setDescription(description);

    // configureRightAxis runs after configureAxisLabels on the same right axis, so its
    // setDrawLabels(false) wins. The right axis ends up with grid lines but no labels.
    setupChartInteraction(lineChart);
    setupHighlight(lineChart);
    configureChartExtras(lineChart);
    configureAxisLabels(lineChart.getAxisRight());
    configureXAxis(lineChart.getXAxis());
    configureRightAxis(lineChart.getAxisRight());
    configureLeftAxis(lineChart.getAxisLeft());
    applyXAxisLabels(lineChart, lineChart.getXAxis(), labelList);

    lineChart.getScaleX();

    lineChart.zoomToCenter(6f, 1f);
    // Stops any fling still running on the chart, so the new data is not moved by leftover
    // momentum.
    lineChart.getOnTouchListener().stopDeceleration();
    lineChart.fitScreen();
    lineChart.getLegend().setEnabled(false);
    lineChart.setData(lineData); // set data
    // 悬浮气泡
    createMakerView(lineChart, R.layout.stop_collecting_manger_top_fragment_layout_4, lineCountModelList, name);

    // Redraws the chart with the new data and markers.
    lineChart.invalidate();

  }

  /**
   * Touch and drag stay on, but every scale and zoom gesture is turned off.
   */
  private void setupChartInteraction(LineChart lineChart) {
    lineChart.setTouchEnabled(true); // 可触摸
    lineChart.setDragEnabled(true); // 可拖拽
    lineChart.setScaleEnabled(false); // 不可缩放
    lineChart.setScaleXEnabled(false);
    lineChart.setScaleYEnabled(false);
    lineChart.setPinchZoom(false);
    lineChart.setDoubleTapToZoomEnabled(false);
  }

  /**
   * A tap or a drag highlights the nearest entry, which draws the dashed vertical line set up in
   * renderChart.
   */
  private void setupHighlight(LineChart lineChart) {
    lineChart.setHighlightPerDragEnabled(true);
    lineChart.setHighlightPerTapEnabled(true);
  }

  private void configureChartExtras(LineChart lineChart) {
  }

  private void configureAxisLabels(AxisBase rightAxis) {
    rightAxis.setEnabled(true);
    rightAxis.setDrawLabels(true);
    rightAxis.setDrawAxisLine(false);
    rightAxis.setDrawGridLines(true);
  }

  /**
   * The left axis starts at zero and takes its maximum from the data, with about six labels that
   * are not forced to exactly six.
   */
  private void configureLeftAxis(YAxis yAxis) {
    yAxis.setDrawGridLines(false);
    yAxis.setDrawAxisLine(false);
    yAxis.resetAxisMaximum();
    yAxis.setAxisMinimum(0f);
    yAxis.setLabelCount(6, false);
    yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
    yAxis.setTextColor(ContextCompat.getColor(mContext, R.color.fast_rent_is_not_adapter_color));

    yAxis.setDrawGridLines(false);

    yAxis.setDrawZeroLine(true);
    yAxis.setGridColor(ContextCompat.getColor(mContext, R.color.common_combination_chart_view_color_3));
    yAxis.setStartAtZero(true);
  }

  private void configureXAxis(XAxis xAxis) {
    xAxis.setLabelRotationAngle(0f);
    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    // Forcing exactly seven labels spaces them evenly, so they can land between whole x values.
    // With ten points (x 0 to 9) the step is 1.5, and the labels at 0, 1.5, 3, 4.5, 6, 7.5 and 9
    // show dates 0, 1, 3, 4, 6, 7 and 9.
    xAxis.setLabelCount(7, true);
    xAxis.setTextSize(10f);
    xAxis.setTextColor(ContextCompat.getColor(mContext, R.color.fast_rent_is_not_adapter_color));
    xAxis.setDrawAxisLine(true);
    xAxis.setDrawGridLines(false);
    // Keeps the first and last labels inside the chart's edges instead of cutting them off.
    xAxis.setAvoidFirstLastClipping(true);
    xAxis.setDrawScale(true);
  }

  /**
   * The right axis draws no labels. It keeps the shared grid colour and starts at zero, like the
   * left axis.
   */
  private void configureRightAxis(YAxis rightAxis) {
    rightAxis.setDrawLabels(false);
    rightAxis.setDrawZeroLine(false);
    rightAxis.setZeroLineWidth(5f);
    rightAxis.setTextColor(ContextCompat.getColor(mContext, R.color.fast_rent_is_not_adapter_color));
    rightAxis.setZeroLineColor(Color.BLUE);
    rightAxis.setGridColor(ContextCompat.getColor(mContext, R.color.common_combination_chart_view_color_3));
    rightAxis.setStartAtZero(true);

  }

  /**
   * Reads the X axis from the chart again. From renderChart this is the same axis passed in as
   * xAxis.
   */
  private void applyXAxisLabels(MyLineChart myLineChart, XAxis xAxis, final List<String> labels) {
    XAxis xAxis2 = myLineChart.getXAxis();
    // A granularity of 1 keeps automatic label steps on whole indexes.
    xAxis2.setGranularity(1f);
    xAxis2.setValueFormatter(new ValueFormatter() {
      @Override
      public String getFormattedValue(float value) {
        // Casting truncates the value, so 2.9 shows labels.get(2). Any index past the last label
        // shows an empty string.
        int index = (int) value;
        if (index <= labels.size() - 1) {
          return labels.get(index);
        }
        return "";
      }
    });
    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
  }

  // 中间的圆点和左右两侧的气泡
  public void createMakerView(MyLineChart lineChart, int xml, List<StopReceiveLineData.LineCountModel> lineCountModelList, String name) {
    // Installs three markers: a round one drawn at the point, and right and left pop-ups that each
    // get the full count list and the group name for their text.
    RoundMarker markerView1 = new RoundMarker(mContext, xml);
    lineChart.setRoundMarker(markerView1);

    SauronMarkerRightViiew sauronMarkerViiew = new SauronMarkerRightViiew(mContext, R.layout.stop_collecting_manger_top_fragment_layout_3, lineCountModelList, name);
    lineChart.setRightPopMarker(sauronMarkerViiew);

    SauronMarkerLeftViiew sauronMarkerViiew2 = new SauronMarkerLeftViiew(mContext, R.layout.stop_collecting_manger_top_fragment_layout_2, lineCountModelList, name);
    lineChart.setLeftPopMarker(sauronMarkerViiew2);
  }

  /**
   * Type 1 fills the first section and type 0 fills the second. Any other type is ignored.
   */
  @Override public void setStatusData(int type, StopReceiveStatus data) {
    if (type == 1) {
      firstTotalCount.setText(String.valueOf(data.getTotalCount()));
      firstStopReceiveRate.setText(data.getStopReceiveRate());
      firstStopReceiveCount.setText(String.valueOf(data.getStopReceiveCount()));
      firstDealLine.setText(data.getDealLine());
    } else {
      if (type == 0) {
        secondTotalCount.setText(String.valueOf(data.getTotalCount()));
        secondStopReceiveRate.setText(data.getStopReceiveRate());
        secondStopReceiveCount.setText(String.valueOf(data.getStopReceiveCount()));
        secondDealLine.setText(data.getDealLine());
      }
    }
  }

  /**
   * Replaces the presenter that later onResume and refreshData calls will use.
   */
  public void setPresenter(StopReceiveContract.Presenter presenter) {
    this.mPresenter = presenter;
  }

  /**
   * Reports whether the fragment is currently added, so callers can check before pushing data.
   */
  @Override
  public boolean isActive() {
    return this.isAdded();
  }

  @Override
  public Context getViewContext() {
    return getContext();
  }

  /**
   * The first detail button passes 1 and the second passes 0, the same type numbers that
   * setStatusData uses for each section.
   */
  @Override
  public void onClick(View v) {
    VdsAgent.onClick(this,v);
    switch (v.getId()) {
      case R.id.detail_button_2:
        RouterNavigator.startStopCollectingKeeperDetailActivity(mContext, 1, true);
        break;
      case R.id.second_detail_button:
        RouterNavigator.startStopCollectingKeeperDetailActivity(mContext, 0, true);
        break;
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }
}
