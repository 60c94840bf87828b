/*
 * Shows the future forecast card, a filter for the view mode and a date-range picker. The filter
 * has three codes: "0" daily and "2" weekly show the trend chart and the paged detail table, while
 * "1" shows the team table. filterCode remembers the chosen mode, and setTableData and
 * setChartData use it to set visibility again when data arrives. Choosing daily or weekly, or
 * confirming a date range, posts a ForecastQueryEvent on the default EventBus. Data is then pushed
 * back in through the two setters. initDates must run after the date TextViews are found, because
 * it writes the default range into them.
 */
package com.norrilio.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.chart.CommonCombinationChartView;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.model.TrendFilterModel;
import com.gallera.management.ui.dialog.FilterDialog;
import com.gallera.management.ui.widget.Table2View;
import com.gallera.management.ui.widget.TableTitleBar2View;
import com.norrilio.R;
import com.norrilio.adapter.AchievementTopDataAdapter;
import com.norrilio.model.FutureChartModel;
import com.norrilio.model.TopData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.biz_commonsrc.model.CalendarModel;
import com.zaldevex.biz_commonsrc.widget.calendar.fliter.RangeDateFilter;
import com.zaldevex.biz_commonsrc.widget.dialog.calendar.CalendarDialogBuilder;
import com.zaldevex.biz_commonsrc.widget.dialog.calendar.OnDateRangeSelectListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 未来预测
 */
public class BusinessForecastFutureCardView extends LinearLayout {
    private LinearLayoutCompat filterLayout;
    private TextView filterText;
    private boolean defaultVisible = true;

    private String startDate;// 开始日期
    private String endDate;// 结束日期
    private LinearLayoutCompat calendarLayout;
    private TextView startDateText;
    private TextView endDateText;
    private FilterDialog filterDialog;

    /**
     * Starts at "0" to match the pre-selected first filter option. It is read each time data is
     * set to decide which views are visible.
     */
    private String filterCode = "0";
    private ArrayList<TrendFilterModel> filterModels = new ArrayList<>();
    private CalendarDialogBuilder calendarBuilder;
    private boolean rangeSelectable = true;

    /**
     * Typed with a title bar and shown only for filter code "1". detailTable and trendChart cover
     * codes "0" and "2".
     */
    private Table2View<TableTitleBar2View> teamTable;
    private Table2View detailTable;
    private CommonCombinationChartView trendChart;
    private RecyclerView topDataRecycler;
    private AchievementTopDataAdapter topDataAdapter;

    public BusinessForecastFutureCardView(@NonNull Context context) {
        this(context, null);
    }

    public BusinessForecastFutureCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BusinessForecastFutureCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * 初始化view
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.fuc_business_forecast_future_view, this);
        filterLayout = findViewById(R.id.filter_layout);
        filterText = findViewById(R.id.filterText);
        calendarLayout = findViewById(R.id.calendarLayout);
        teamTable = findViewById(R.id.table_main);
        startDateText = findViewById(R.id.startDateText);
        endDateText = findViewById(R.id.endDateText);
        trendChart = findViewById(R.id.chartForecast);
        detailTable = findViewById(R.id.tableDetail);
        // The starting visibility matches the default filter code "0".
        trendChart.setVisibility(VISIBLE);
        detailTable.setVisibility(VISIBLE);
        teamTable.setVisibility(GONE);

        calendarLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                openCalendarDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        filterLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The dialog is shown first and then given its title and the option list, so it
                // reflects the current filterModels.
                filterDialog.show();
                filterDialog.setData("选择时间", filterModels);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The two-column grid lays out the top summary items two per row.
        topDataRecycler = findViewById(R.id.topDataRecycle);
        topDataAdapter = new AchievementTopDataAdapter(getContext());
        topDataRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        topDataRecycler.setAdapter(topDataAdapter);

        // Builds the calendar dialog and fills the start and end date labels. The labels must
        // already be found above.
        initDates();

        // Three options with codes "0", "1" and "2". Only the first is marked selected, which
        // matches the initial filterCode.
        filterModels = new ArrayList<>();
        TrendFilterModel trend = new TrendFilterModel();
        trend.text = "每日预测成交";
        trend.code = "0";
        trend.isSelected = 1;
        filterModels.add(trend);

        TrendFilterModel trend2 = new TrendFilterModel();
        trend2.text = "预测成交量-团队";
        trend2.code = "1";
        filterModels.add(trend2);

        TrendFilterModel trend3 = new TrendFilterModel();
        trend3.text = "每周预测成交";
        trend3.code = "2";
        filterModels.add(trend3);

        filterDialog = new FilterDialog(getContext());
        filterDialog.setMOnItemClickListener(new FilterDialog.OnItemClickListener2() {
            @Override
            public void click(TrendFilterModel item) {
                // Stores the chosen code so that later calls to setTableData and setChartData keep
                // the same visibility.
                filterCode = item.code;
                String text = item.text;

                if (filterCode != null && "0".equals(filterCode)) {
                    trendChart.setVisibility(VISIBLE);
                    detailTable.setVisibility(VISIBLE);
                    teamTable.setVisibility(GONE);
                    // Daily and weekly modes ask for a reload grouped "byDay" or "byWeek". Team
                    // mode "1" only switches views and posts nothing.
                    EventBus.getDefault().post(new ForecastQueryEvent("byDay"));//按天
                } else if (filterCode != null && "1".equals(filterCode)) {
                    trendChart.setVisibility(GONE);
                    detailTable.setVisibility(GONE);
                    teamTable.setVisibility(VISIBLE);
                } else if (filterCode != null && "2".equals(filterCode)) {
                    trendChart.setVisibility(VISIBLE);
                    detailTable.setVisibility(VISIBLE);
                    teamTable.setVisibility(GONE);
                    EventBus.getDefault().post(new ForecastQueryEvent("byWeek"));//按周
                }

                // The label shows the chosen option's text even if its code matched no branch.
                filterText.setText(text);
            }
        });
    }

    /**
     * 设置table数据
     */
    public void setTableData(ManagementCityModel model) {

        if (null == model)
            return;
        // The visibility is set again from filterCode because data can arrive after a filter
        // change. The model's table always goes to teamTable, whatever the mode.
        if (filterCode != null && "0".equals(filterCode)) {
            trendChart.setVisibility(VISIBLE);
            detailTable.setVisibility(VISIBLE);
            teamTable.setVisibility(GONE);
        } else if (filterCode != null && "1".equals(filterCode)) {
            trendChart.setVisibility(GONE);
            detailTable.setVisibility(GONE);
            teamTable.setVisibility(VISIBLE);
        } else if (filterCode != null && "2".equals(filterCode)) {
            trendChart.setVisibility(VISIBLE);
            detailTable.setVisibility(VISIBLE);
            teamTable.setVisibility(GONE);
        }
        teamTable.setTableData(model.getTableData());
    }

    /**
     * 设置图表数据
     */
    public void setChartData(FutureChartModel model) {

        if (null == model)
            return;

        // Code "2" has no branch here, so for the weekly mode the visibility set by the filter
        // click stays as it is.
        if (filterCode != null && "0".equals(filterCode)) {
            trendChart.setVisibility(VISIBLE);
            detailTable.setVisibility(VISIBLE);
            teamTable.setVisibility(GONE);
        } else if (filterCode != null && "1".equals(filterCode)) {
            trendChart.setVisibility(GONE);
            detailTable.setVisibility(GONE);
            teamTable.setVisibility(VISIBLE);
        }

        List<TopData> topDatas = model.getTopData();
        topDataAdapter.setNewInstance(topDatas);
        trendChart.setChartData(model.getTrendChart());

        // More than 10 row groups are paged. For example, with 25 groups the first 10 are shown
        // with a "查看更多" link, and loadMore then shows all 25 and turns paging off. Ten or fewer
        // are shown at once.
        tableDataGroups = model.getTableData();
        if (tableDataGroups.size() > 10) {
            detailTable.setCanLoadMore(true);
            detailTable.setLoadMoreListener(new Table2View.LoadMoreListener() {
                @Override
                public void loadMore() {
                    detailTable.setCanLoadMore(false);
                    detailTable.setTableData(tableDataGroups);
                }
            });
            // The subList is a view over the copy `data`, not over tableDataGroups.
            List<List<ManagementCityModel.TableDataBean>> data = new ArrayList<>();
            data.addAll(tableDataGroups);
            detailTable.setTableData(data.subList(0, 10));
            detailTable.setMoreText("查看更多");
        } else {
            detailTable.setCanLoadMore(false);
            detailTable.setTableData(tableDataGroups);
        }
    }

    /**
     * Kept as a field so that the load-more callback reads the list from the latest setChartData
     * call.
     */
    List<List<ManagementCityModel.TableDataBean>> tableDataGroups;

    private void initDates() {
        String firstDayOfPerWeek = getNewWeek();
        String lastDay = getTomorrow();

        // Despite the local names, the default range starts tomorrow (today plus 1) and ends today
        // plus 7.
        endDate = firstDayOfPerWeek;
        startDate = lastDay;
        startDateText.setText(startDate);// 默认一周
        endDateText.setText(endDate);

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        // The picker allows dates only from tomorrow through today plus 60 days.
        c.add(Calendar.DATE, 60);// 未来60天
        String newTime = df.format(c.getTime());

        String[] start = new String[]{"开始", "结束", "开始/结束"};
        calendarBuilder = new CalendarDialogBuilder(getContext(), 1)
                .setCalendarTitle("预测成交时间")
                .setMinAndMaxDate(getTomorrow(), newTime)
                .setAutoClose(false)
                .setRangeDateString(startDate, endDate) //设置初始化两个不为空数据的日期，效果是范围选择
                .setRangeDateFilter(new RangeDateFilter() {//设置最大范围
                    @Override
                    public boolean filterMinRangeDate(CalendarModel calendarModel, CalendarModel calendarModel1, int selectDay) {
                        // A selectDay below 30 is accepted. A value of 30 or more shows a toast
                        // and is rejected.
                        if (selectDay < 30) {
                            return true;
                        } else {
                            Toast.makeText(getContext(), "最多选择30天～", Toast.LENGTH_SHORT).show();
                            return false;
                        }
                    }
                })
                .setRangeTagDescArray(start)
                .setRangeDateListeners(new OnDateRangeSelectListener() {
                    @Override
                    public void onSelectRange(CalendarModel startValue, CalendarModel endValue) {
                        // A confirmed range updates the stored dates and labels, then posts a
                        // date-based query event without a grouping type.
                        startDate = startValue.toFormatString();
                        endDate = endValue.toFormatString();
                        startDateText.setText(startDate);// 默认一周
                        endDateText.setText(endDate);

                        EventBus.getDefault().post(new ForecastQueryEvent(startDate, endDate));
                    }
                });
    }

    public void openCalendarDialog() {
        // The builder is seeded again with the current range so that reopening the dialog shows
        // the last confirmed selection.
        calendarBuilder.setRangeDateString(startDate, endDate);//设置初始化两个不为空数据的日期，效果是范围选择
        calendarBuilder.build();
    }

    /**
     * 获取明天
     */
    public String getTomorrow() {
        // Calendar.add rolls across month and year ends, so the result is always the next calendar
        // day, formatted as yyyy-MM-dd.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, 1);
        return df.format(c.getTime());
    }

    /**
     * 获取七天后的日期
     */
    public String getNewWeek() {
        // Uses the same method as getTomorrow, but adds seven days.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, 7);
        return df.format(c.getTime());
    }

    /**
     * An inner class, so each event holds a reference to this view. Each constructor fills only
     * its own fields: a grouping-type event has null dates and a date event has a null grouping
     * type.
     */
    public class ForecastQueryEvent {

        public String startTimer;
        public String endTimer;
        public String groupByType;// byDay按天；byWeek按周

        public ForecastQueryEvent(String groupByType) {
            this.groupByType = groupByType;
        }

        public String getGroupByType() {
            return groupByType;
        }

        public void setGroupByType(String groupByType) {
            this.groupByType = groupByType;
        }

        public ForecastQueryEvent(String startTimer, String endTimer) {
            this.startTimer = startTimer;
            this.endTimer = endTimer;
        }

        public String getStartTimer() {
            return startTimer;
        }

        public void setStartTimer(String startTimer) {
            this.startTimer = startTimer;
        }

        public String getEndTimer() {
            return endTimer;
        }

        public void setEndTimer(String endTimer) {
            this.endTimer = endTimer;
        }
    }

    /**
     * Drill-down is wired only to the team table. The detail table does not get this listener.
     */
    public void setDrillDownClickListener(Table2View.DrillDownClickListener drillDownClickListener) {
        teamTable.setDrillDownClickListener(drillDownClickListener);
    }
}
