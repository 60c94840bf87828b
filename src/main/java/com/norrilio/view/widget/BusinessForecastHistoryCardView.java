/*
 * Builds a card showing forecast-accuracy history, with a calendar range picker, a filter dialog
 * with three modes, a two-column summary grid, a combination chart, a row table and a drill-down
 * table. A filter choice or a confirmed date range is posted on the default EventBus as a
 * DateRangeEvent, and the subscriber is expected to fetch data and hand it back through
 * setChartData, setTableData and setBottomTip. The current filterCode decides which widgets are
 * visible, and each data setter re-applies that visibility. startDate and endDate are shared by
 * the calendar labels, the dialog seed and the posted events.
 */
package com.norrilio.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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

public class BusinessForecastHistoryCardView extends LinearLayout {
    private TextView startDateView;
    private TextView endDateView;
    private TextView titleView;
    private RecyclerView recyclerView;
    private Table2View<TableTitleBar2View> drillDownTableView;
    private AchievementTopDataAdapter topDataAdapter;
    private TextView bottomTipView;
    private TextView bottomTip3View;
    private FilterDialog filterDialog;
    private CommonCombinationChartView chartView;
    private LinearLayoutCompat calendarLayout, filterLayout;
    private Table2View tableView;
    /**
     * Full row list from the latest chart data; kept so the load-more listener can show every row
     * after the table first shows only ten.
     */
    List<List<ManagementCityModel.TableDataBean>> tableData;
    private boolean enabled = true;
    /**
     * Both hold yyyy-MM-dd strings, set first by initCalendar and then by each confirmed calendar
     * selection.
     */
    private String startDate, endDate;
    private CalendarDialogBuilder calendarDialogBuilder;
    /**
     * Options for the filter dialog; this list is replaced in initView with the three mode
     * entries.
     */
    private ArrayList<TrendFilterModel> filterItems = new ArrayList<>();
    /**
     * Mode code from the filter dialog: "0" and "2" show chart, row table and tips; "1" shows only
     * the drill-down table. The default "0" matches the entry marked selected in initView.
     */
    private String filterCode = "0";
    private boolean loaded = true;

    public BusinessForecastHistoryCardView(Context context) {
        this(context, null);
    }

    public BusinessForecastHistoryCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BusinessForecastHistoryCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_business_forecast_history_card, this);
        titleView = findViewById(R.id.tv_content);
        bottomTipView = findViewById(R.id.bottom_tip);
        bottomTip3View = findViewById(R.id.bottom_tip_3);
        calendarLayout = findViewById(R.id.ll_calendar);
        filterLayout = findViewById(R.id.ll_filter);
        drillDownTableView = findViewById(R.id.drill_down_table);
        startDateView = findViewById(R.id.tv_date_start);
        endDateView = findViewById(R.id.tv_date_end);
        chartView = findViewById(R.id.chart_view);
        tableView = findViewById(R.id.achievement_table);
        // Starting visibility matches the default mode "0", with the drill-down table hidden.
        chartView.setVisibility(View.VISIBLE);
        tableView.setVisibility(View.VISIBLE);
        drillDownTableView.setVisibility(View.GONE);
        // A tap anywhere in the date area opens the range picker, and the click is also passed to
        // the two tracking helpers.
        calendarLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                openCalendarDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        recyclerView = findViewById(R.id.goal_summary);
        topDataAdapter = new AchievementTopDataAdapter(getContext());
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(topDataAdapter);
        filterLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // filterDialog is assigned later in initView, but before any click can arrive, so
                // it is set by the time this runs.
                filterDialog.show();
                filterDialog.setData("选择时间", filterItems);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Each option's code is what the click handler below compares; only the first entry is
        // marked as selected.
        filterItems = new ArrayList<>();
        TrendFilterModel filterModel0 = new TrendFilterModel();
        filterModel0.text = "每日预测准确率";
        filterModel0.code = "0";
        filterModel0.isSelected = 1;
        filterItems.add(filterModel0);

        TrendFilterModel filterModel1 = new TrendFilterModel();
        filterModel1.text = "预测准确率-团队";
        filterModel1.code = "1";
        filterItems.add(filterModel1);

        TrendFilterModel filterModel2 = new TrendFilterModel();
        filterModel2.text = "每周预测准确率";
        filterModel2.code = "2";
        filterItems.add(filterModel2);

        filterDialog = new FilterDialog(getContext());
        filterDialog.setMOnItemClickListener(new FilterDialog.OnItemClickListener2() {

            @Override
            public void click(TrendFilterModel filterModel) {
                filterCode = filterModel.code;
                String text = filterModel.text;
                if (null != filterCode && "0".equals(filterCode)) {
                    chartView.setVisibility(View.VISIBLE);
                    tableView.setVisibility(View.VISIBLE);
                    bottomTipView.setVisibility(View.VISIBLE);
                    bottomTip3View.setVisibility(View.VISIBLE);
                    drillDownTableView.setVisibility(View.GONE);
                    EventBus.getDefault().post(new DateRangeEvent("byDay"));
                } else if (null != filterCode && "1".equals(filterCode)) {
                    chartView.setVisibility(View.GONE);
                    tableView.setVisibility(View.GONE);
                    bottomTipView.setVisibility(View.GONE);
                    bottomTip3View.setVisibility(View.GONE);
                    drillDownTableView.setVisibility(View.VISIBLE);
                } else if (null != filterCode && "2".equals(filterCode)) {
                    chartView.setVisibility(View.VISIBLE);
                    tableView.setVisibility(View.VISIBLE);
                    bottomTipView.setVisibility(View.VISIBLE);
                    bottomTip3View.setVisibility(View.VISIBLE);
                    drillDownTableView.setVisibility(View.GONE);
                    EventBus.getDefault().post(new DateRangeEvent("byWeek"));
                }
                titleView.setText(text);
            }
        });

        initCalendar();
    }


    /**
     * Null input is ignored. Otherwise the visibility for the current filterCode is applied again,
     * so data that arrives late cannot show widgets the chosen mode hides. Only the drill-down
     * table is filled.
     */
    public void setTableData(ManagementCityModel tableData) {
        if (null == tableData) {
            return;
        }
        if (null != filterCode && "0".equals(filterCode)) {
            chartView.setVisibility(View.VISIBLE);
            tableView.setVisibility(View.VISIBLE);
            bottomTipView.setVisibility(View.VISIBLE);
            bottomTip3View.setVisibility(View.VISIBLE);
            drillDownTableView.setVisibility(View.GONE);
        } else if (null != filterCode && "1".equals(filterCode)) {
            chartView.setVisibility(View.GONE);
            tableView.setVisibility(View.GONE);
            bottomTipView.setVisibility(View.GONE);
            bottomTip3View.setVisibility(View.GONE);
            drillDownTableView.setVisibility(View.VISIBLE);
        } else if (null != filterCode && "2".equals(filterCode)) {
            chartView.setVisibility(View.VISIBLE);
            tableView.setVisibility(View.VISIBLE);
            bottomTipView.setVisibility(View.VISIBLE);
            bottomTip3View.setVisibility(View.VISIBLE);
            drillDownTableView.setVisibility(View.GONE);
        }
        drillDownTableView.setTableData(tableData.getTableData());
    }

    /**
     * Null input is ignored. Visibility is re-applied as in setTableData, then the summary grid,
     * trend chart and row table are filled from one model.
     */
    public void setChartData(FutureChartModel chartData) {
        if (null == chartData) {
            return;
        }
        if (null != filterCode && "0".equals(filterCode)) {
            chartView.setVisibility(View.VISIBLE);
            tableView.setVisibility(View.VISIBLE);
            bottomTipView.setVisibility(View.VISIBLE);
            bottomTip3View.setVisibility(View.VISIBLE);
            drillDownTableView.setVisibility(View.GONE);
        } else if (null != filterCode && "1".equals(filterCode)) {
            chartView.setVisibility(View.GONE);
            tableView.setVisibility(View.GONE);
            bottomTipView.setVisibility(View.GONE);
            bottomTip3View.setVisibility(View.GONE);
            drillDownTableView.setVisibility(View.VISIBLE);
        } else if (null != filterCode && "2".equals(filterCode)) {
            chartView.setVisibility(View.VISIBLE);
            tableView.setVisibility(View.VISIBLE);
            bottomTipView.setVisibility(View.VISIBLE);
            bottomTip3View.setVisibility(View.VISIBLE);
            drillDownTableView.setVisibility(View.GONE);
        }
        List<TopData> topData = chartData.getTopData();
        topDataAdapter.setNewInstance(topData);
        tableData = chartData.getTableData();
        chartView.setChartData(chartData.getTrendChart());
        // Long lists are cut to ten rows plus a load-more link. For example, with 25 rows the
        // table first shows rows 0 to 9; tapping load more shows all 25 and turns load more off,
        // so it fires once per data set.
        if (tableData.size() > 10) {
            this.tableView.setCanLoadMore(true);
            this.tableView.setLoadMoreListener(new Table2View.LoadMoreListener() {
                @Override
                public void loadMore() {
                    tableView.setCanLoadMore(false);
                    tableView.setTableData(tableData);
                }
            });

            // The ten-row subList is taken from a copy, so the shown rows are a view of that copy
            // and not of the tableData field.
            List<List<ManagementCityModel.TableDataBean>> l = new ArrayList<>();
            l.addAll(tableData);
            tableView.setTableData(l.subList(0, 10));
            this.tableView.setMoreText("查看更多");
        } else {
            this.tableView.setCanLoadMore(false);
            this.tableView.setTableData(tableData);
        }
    }

    private void initCalendar() {
        // Sets the default range from seven days ago to yesterday, limits the picker to dates
        // between 61 days ago and yesterday, and wires the range check and the selection callback.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        endDate = getYesterday();
        startDate = getLastWeek();
        startDateView.setText(startDate);
        endDateView.setText(endDate);
        Calendar cal = Calendar.getInstance();
        // earliest selectable date: 61 days ago
        cal.add(Calendar.DATE, -61);
        String minDate = format.format(cal.getTime());

        String[] tagDescArray = new String[]{"开始", "结束", "开始/结束"};
        calendarDialogBuilder = new CalendarDialogBuilder(getContext(), 1)
                .setCalendarTitle("预测成交时间")
                .setMinAndMaxDate(minDate, getYesterday())
                .setAutoClose(false)
                .setRangeDateString(startDate, endDate)
                .setRangeDateFilter(new RangeDateFilter() {
                    @Override
                    public boolean filterMinRangeDate(CalendarModel startDate, CalendarModel endDate, int currentRangeDays) {
                        // Ranges of fewer than 30 days are accepted. At 30 days or more the
                        // selection is refused and a short toast is shown.
                        if (currentRangeDays < 30) {
                            return true;
                        } else {
                            Toast.makeText(getContext(), "最多选择30天～", Toast.LENGTH_SHORT).show();
                            return false;
                        }

                    }
                })
                .setRangeTagDescArray(tagDescArray)
                .setRangeDateListeners(new OnDateRangeSelectListener() {
                    @Override
                    public void onSelectRange(CalendarModel minDate, CalendarModel maxDate) {
                        startDate = minDate.toFormatString();
                        endDate = maxDate.toFormatString();
                        startDateView.setText(startDate);
                        endDateView.setText(endDate);
                        EventBus.getDefault().post(new DateRangeEvent(startDate, endDate));
                    }
                });
    }

    public void openCalendarDialog() {
        // Re-seeds the builder with the current range before building, so the dialog opens on the
        // last confirmed selection rather than the one given in initCalendar.
        calendarDialogBuilder.setRangeDateString(startDate, endDate);
        calendarDialogBuilder.build();
    }

    /**
     * Formats the date one day before now, using the device's default time zone and the yyyy-MM-dd
     * pattern; it is also the picker's latest selectable date.
     */
    public String getYesterday() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -1);
        return format.format(cal.getTime());
    }

    /**
     * Same as getYesterday but seven days back. Paired with getYesterday it gives the default
     * range, whose two ends are six days apart, well inside the 30-day check.
     */
    public String getLastWeek() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -7);
        return format.format(cal.getTime());
    }

    /**
     * Passes the listener straight to the drill-down table, which shows data only in mode "1".
     */
    public void setDrillDownClickListener(Table2View.DrillDownClickListener drillDownClickListener) {
        drillDownTableView.setDrillDownClickListener(drillDownClickListener);
    }


    /**
     * Fills both tip lines. Each line is changed only when its parts are non-null, so a missing
     * part leaves the earlier text in place.
     */
    public void setBottomTip(FutureChartModel data) {
        String bottom1 = data.getBottom1();
        String bottom2 = data.getBottom2();
        String bottom3 = data.getBottom3();


        // bottom1 and bottom2 are joined and only the bottom1 part is colored. For example, with a
        // 4-character bottom1 and a 12-character bottom2, the span covers indexes 0 to 4 of the
        // 16-character text.
        if (null != bottom1 && null != bottom2) {
            String allStr = bottom1 + bottom2;
            SpannableString text = new SpannableString(allStr);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_0085ff));
            text.setSpan(colorSpan, 0, bottom1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            bottomTipView.setText(text);
        }
        // The third tip is colored over its whole length.
        if (null != bottom3) {
            SpannableString text3 = new SpannableString(bottom3);
            ForegroundColorSpan colorSpan3 = new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_0085ff));
            text3.setSpan(colorSpan3, 0, bottom3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            bottomTip3View.setText(text3);
        }
    }

    /**
     * Event posted on EventBus in two forms: a date range built from startTimer and endTimer, or a
     * grouping type of "byDay" or "byWeek". Each constructor leaves the other form's fields null,
     * so a subscriber must check which ones are set. As a non-static inner class, each instance
     * holds a reference to the card that created it.
     */
    public class DateRangeEvent {
        public DateRangeEvent(String startTimer, String endTimer) {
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

        public String getGroupByType() {
            return groupByType;
        }

        public void setGroupByType(String groupByType) {
            this.groupByType = groupByType;
        }

        public String groupByType;

        public DateRangeEvent(String groupByType) {
            this.groupByType = groupByType;
        }

        public String startTimer;
        public String endTimer;
    }
}
