/*
 * Forecast card that switches between a team table and a trend view (chart, paged detail table,
 * note and two tip lines) through a three-title selector, and lets the user pick a date range in a
 * calendar dialog. The selected position is kept as the string selectedType ("0", "1" or "2"). A
 * move to a different title or a confirmed date range is reported through OnCardClickListener with
 * the current start date, end date and type, so the caller can reload. The caller then pushes
 * results in with setTableData (team table), setChartData (chart, top figures, detail rows) and
 * setBottomTip. The first two of these re-apply the visibility for selectedType before filling
 * their views.
 */
package com.norrilio.view.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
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

import com.alibaba.fastjson.JSON;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.ui.widget.Table2View;
import com.gallera.management.ui.widget.TableTitleBar2View;
import com.norrilio.R;
import com.norrilio.adapter.AchievementTopDataAdapter;
import com.norrilio.adapter.AchievementTopDataChildAdapter;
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

public class BusinessForecastNewCardView extends LinearLayout {

    private TableTitleBar2View titleBar;
    private RecyclerView topDataRecyclerView;

    private TextView bottomTip1Text;

    private TextView bottomTip2Text;

    private AchievementTopDataAdapter topDataAdapter;

    private AchievementTopDataChildAdapter childDataAdapter;

    private RecyclerView childRecyclerView;

    private Table2View<TableTitleBar2View> dayTable;

    private LinearLayoutCompat dateRangeLayout;
    private TextView startDateText;
    private TextView endDateText;

    private MyLineChartView trendChart;

    private Table2View detailTable;

    private BusinessTitleSelectView titleSelectView;

    private ZOTextView noteText;

    /**
     * Fired when the user picks a different title or confirms a date range. Nothing in this view
     * fetches data, so this is the hook for loading new results.
     */
    public interface OnCardClickListener {
        void click(String startDate, String endDate, String type);
    }

    private OnCardClickListener cardClickListener;

    /**
     * Range sent to the listener. It starts as seven days ago through yesterday, as "yyyy-MM-dd"
     * strings, and is replaced by the dates chosen in the calendar.
     */
    private String startDate;
    private String endDate;

    private CalendarDialogBuilder calendarDialogBuilder;

    private boolean loaded = true;

    public void setOnCardClickListener(OnCardClickListener cardClickListener) {
        this.cardClickListener = cardClickListener;
    }

    /**
     * Selected title position as a string: "0" shows the team table, and "1" and "2" show the
     * chart views. It starts at "0", matching the visibility set at the end of initView.
     */
    private String selectedType = "0";

    private ArrayList<String> titleList = new ArrayList<>();

    private boolean enabled = true;

    public BusinessForecastNewCardView(Context context) {
        this(context, null);
    }

    public BusinessForecastNewCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BusinessForecastNewCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_achievement_business_forcast_new_card, this);
        titleBar = findViewById(R.id.title_bar2);
        bottomTip1Text = findViewById(R.id.tv_bottom_tip1);
        bottomTip2Text = findViewById(R.id.tv_bottom_tip2);
        dateRangeLayout = findViewById(R.id.layout_date_range);

        dayTable = findViewById(R.id.rate_table);
        startDateText = findViewById(R.id.tv_start_date);
        endDateText = findViewById(R.id.tv_end_date);

        trendChart = findViewById(R.id.trend_char);
        detailTable = findViewById(R.id.detail_table);

        // These three calls are overridden by the block at the end of initView, which leaves only
        // the team table visible.
        trendChart.setVisibility(View.VISIBLE);
        detailTable.setVisibility(View.VISIBLE);
        dayTable.setVisibility(View.GONE);

        titleSelectView = findViewById(R.id.title_select_view);
        noteText = findViewById(R.id.tv_note);

        // Tapping the date range opens the calendar dialog. The two tracking calls around it
        // report the click to the analytics SDKs.
        dateRangeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                openCalendarDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        topDataRecyclerView = findViewById(R.id.recyclerview);
        childRecyclerView = findViewById(R.id.data_child_recyclerview);
        topDataAdapter = new AchievementTopDataAdapter(getContext());
        // Top figures and their child figures each lay out in a three-column grid.
        topDataRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        topDataRecyclerView.setAdapter(topDataAdapter);

        childDataAdapter = new AchievementTopDataChildAdapter(getContext());
        childRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        childRecyclerView.setAdapter(childDataAdapter);

        // initCalendar must run after startDateText and endDateText are found, because it writes
        // the default range into them.
        initCalendar();

        // The three titles map to positions 0, 1 and 2, which become selectedType.
        titleList.clear();
        titleList.add("团队详情");
        titleList.add("每日预测");
        titleList.add("每周预测");

        titleSelectView.setTotalTitleNum(titleList.size());
        titleSelectView.setTitleList(titleList);
        titleSelectView.setPositionOnclickLister(new BusinessTitleSelectView.OnTitleSelectListener() {
            @Override
            public void selectPosition(int position) {
                // A tap on the title that is already selected is ignored, so no duplicate reload
                // request is sent.
                if (selectedType.equals("" + position)) {
                    return;
                }
                selectedType = "" + position;
                // The listener is told before the views switch, and it receives the range
                // currently held.
                if (cardClickListener != null) {
                    cardClickListener.click(startDate, endDate, selectedType);
                }
                // Position 0 shows only the team table. Positions 1 and 2 show the chart, detail
                // table, note and both tips, and hide the team table.
                if (selectedType != null && "0".equals(selectedType)) {
                    //团队详情
                    trendChart.setVisibility(GONE);
                    detailTable.setVisibility(GONE);
                    noteText.setVisibility(GONE);
                    bottomTip1Text.setVisibility(GONE);
                    bottomTip2Text.setVisibility(GONE);
                    dayTable.setVisibility(VISIBLE);

                } else if (selectedType != null && "1".equals(selectedType)) {
                    //每日预测
                    trendChart.setVisibility(VISIBLE);
                    detailTable.setVisibility(VISIBLE);
                    noteText.setVisibility(VISIBLE);
                    bottomTip1Text.setVisibility(VISIBLE);
                    bottomTip2Text.setVisibility(VISIBLE);
                    dayTable.setVisibility(GONE);
                } else if (selectedType != null && "2".equals(selectedType)) {
                    //每周预测
                    trendChart.setVisibility(VISIBLE);
                    detailTable.setVisibility(VISIBLE);
                    noteText.setVisibility(VISIBLE);
                    bottomTip1Text.setVisibility(VISIBLE);
                    bottomTip2Text.setVisibility(VISIBLE);
                    dayTable.setVisibility(GONE);
                }
            }
        });

        // Final start state, matching selectedType "0": only the team table is visible.
        trendChart.setVisibility(View.GONE);
        detailTable.setVisibility(View.GONE);
        noteText.setVisibility(GONE);
        bottomTip1Text.setVisibility(GONE);
        bottomTip2Text.setVisibility(GONE);
        dayTable.setVisibility(VISIBLE);
    }

    /**
     * Null is ignored. Visibility is re-applied from selectedType so the views match the current
     * title when data arrives, and the rows go to the team table whatever the type.
     */
    public void setTableData(ManagementCityModel data) {
        if (data == null) {
            return;
        }
        if (selectedType != null && "0".equals(selectedType)) {
            //团队详情
            trendChart.setVisibility(GONE);
            detailTable.setVisibility(GONE);
            noteText.setVisibility(GONE);
            bottomTip1Text.setVisibility(GONE);
            bottomTip2Text.setVisibility(GONE);
            dayTable.setVisibility(VISIBLE);

        } else if (selectedType != null && ("2".equals(selectedType) ||
                "1".equals(selectedType))) {
            //每周预测 每日预测
            trendChart.setVisibility(VISIBLE);
            detailTable.setVisibility(VISIBLE);
            noteText.setVisibility(VISIBLE);
            bottomTip1Text.setVisibility(VISIBLE);
            bottomTip2Text.setVisibility(VISIBLE);
            dayTable.setVisibility(GONE);
        }
        dayTable.setTableData(data.getTableData());
    }

    /**
     * Full detail rows of the last chart model, kept so the load-more callback can show all of
     * them after only ten were shown.
     */
    List<List<ManagementCityModel.TableDataBean>> tableData;

    /**
     * Null is ignored. Unlike setTableData, this leaves noteText as the title listener set it.
     */
    public void setChartData(FutureChartModel data) {
        if (data == null) {
            return;
        }
        if (selectedType != null && ("2".equals(selectedType) ||
                "1".equals(selectedType))) {
            //每周预测 每日预测
            trendChart.setVisibility(VISIBLE);
            detailTable.setVisibility(VISIBLE);
            bottomTip1Text.setVisibility(VISIBLE);
            bottomTip2Text.setVisibility(VISIBLE);
            dayTable.setVisibility(GONE);
        } else if (selectedType != null && "0".equals(selectedType)) {
            //团队详情
            trendChart.setVisibility(GONE);
            detailTable.setVisibility(GONE);
            bottomTip1Text.setVisibility(GONE);
            bottomTip2Text.setVisibility(GONE);
            dayTable.setVisibility(VISIBLE);
        }
        List<TopData> topDataList = data.getTopData();
        topDataAdapter.setNewInstance(topDataList);

        // Each TopData with child data replaces the child grid's list, so the last non-null child
        // list in order wins. If there is none, the grid keeps its previous list.
        for (TopData topData : topDataList) {
            if (topData.getChildData() != null) {
                childDataAdapter.setNewInstance(topData.getChildData());
            }
        }

        // 详情的数据
        tableData = data.getTableData();

        // With more than ten rows, the first ten show with a load-more control labelled "查看更多",
        // and tapping it turns load-more off and shows the full list. For 15 rows, 10 show first,
        // then all 15. With ten or fewer rows, all of them show and load-more is off.
        if (tableData.size() > 10) {
            detailTable.setCanLoadMore(true);
            detailTable.setLoadMoreListener(new Table2View.LoadMoreListener() {
                @Override
                public void loadMore() {
                    detailTable.setCanLoadMore(false);
                    detailTable.setTableData(tableData);
                }
            });
            // The first ten come from a sublist view of a copy, not of the model's own list.
            List<List<ManagementCityModel.TableDataBean>> finalTableData = new ArrayList<>();
            finalTableData.addAll(tableData);
            detailTable.setTableData(finalTableData.subList(0, 10));
            detailTable.setMoreText("查看更多");
        } else {
            detailTable.setCanLoadMore(false);
            detailTable.setTableData(tableData);
        }

        titleBar.setTitle(data.getTitle());

        trendChart.setChartData(data.getTrendChart());

        // Logs the trend chart, serialised to JSON by fastjson, under the tag "ChartBean".
        LogUtil2.e("ChartBean", JSON.toJSONString(data.getTrendChart()));
    }


    /**
     * Sets the default range (seven days ago to yesterday) and builds the dialog configuration
     * once; openCalendarDialog reuses this builder.
     */
    private void initCalendar() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        endDate = getYesterday();
        startDate = getLastWeek();

        startDateText.setText(startDate);
        endDateText.setText(endDate);

        Calendar calendar = Calendar.getInstance();
        // Selectable bounds: start 61 days back from today, then move 121 days forward from there,
        // so the maximum is 60 days ahead of today.
        calendar.add(Calendar.DAY_OF_MONTH, -61);

        String minDate = sdf.format(calendar.getTime());

        calendar.add(Calendar.DAY_OF_MONTH, 121);

        String maxDate = sdf.format(calendar.getTime());

        String[] rangeTagDescArray = {"开始", "结束", "开始/结束"};

        calendarDialogBuilder = new CalendarDialogBuilder(getContext(),
                1).setCalendarTitle("预测成交时间")
                .setMinAndMaxDate(minDate, maxDate)
                .setAutoClose(false)
                .setRangeDateString(startDate, endDate)
                .setRangeDateFilter(new RangeDateFilter() {
                    @Override
                    public boolean filterMinRangeDate(CalendarModel startDate, CalendarModel endDate,
                                                      int selectRange) {
                        // A selectRange below 30 is accepted. A value of 30 or more shows a toast
                        // and is rejected.
                        if (selectRange < 30) {
                            return true;
                        }
                        Toast.makeText(getContext(), "最多选择30天～", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                })
                .setRangeTagDescArray(rangeTagDescArray)
                .setRangeDateListeners(new OnDateRangeSelectListener() {
                    @Override
                    public void onSelectRange(CalendarModel startDate,
                                              CalendarModel endDate) {
                        // The outer fields are qualified because the callback parameters shadow
                        // them. The chosen dates replace the stored range and the labels, and are
                        // sent to the listener with the current type.
                        BusinessForecastNewCardView.this.startDate = startDate.toFormatString();
                        BusinessForecastNewCardView.this.endDate = endDate.toFormatString();
                        startDateText.setText(BusinessForecastNewCardView.this.startDate);
                        endDateText.setText(BusinessForecastNewCardView.this.endDate);

                        if (cardClickListener != null) {
                            cardClickListener.click(BusinessForecastNewCardView.this.startDate,
                                    BusinessForecastNewCardView.this.endDate, selectedType);
                        }
                    }
                })
        ;
    }

    public void openCalendarDialog() {
        // The stored range is handed back to the builder before each build, so the dialog gets the
        // range last confirmed rather than the one from initCalendar.
        calendarDialogBuilder.setRangeDateString(startDate, endDate);
        calendarDialogBuilder.build();
    }

    /**
     * Yesterday by the device clock, as "yyyy-MM-dd". Calendar.add rolls over month and year, so
     * on the first of a month it yields the previous month's last day.
     */
    public String getYesterday() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return sdf.format(calendar.getTime());
    }

    /**
     * Date seven days before today in the same format. Together with yesterday, it gives a
     * seven-day default range.
     */
    public String getLastWeek() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -7);
        return sdf.format(calendar.getTime());
    }

    /**
     * Drill-down clicks are wired to the team table only.
     */
    public void setDrillDownClickListener(Table2View.DrillDownClickListener drillDownClickListener) {
        dayTable.setDrillDownClickListener(drillDownClickListener);
    }

    /**
     * When both bottom1 and bottom2 are non-null, the first tip shows them joined, with bottom1's
     * characters coloured vir_yellow; for example, "Rate:" plus "80%" colours the first five
     * characters. When bottom3 is non-null, it fills the second tip, fully coloured. A null part
     * leaves that tip's text unchanged.
     */
    public void setBottomTip(FutureChartModel chartModel) {
        String bottom1 = chartModel.getBottom1();
        String bottom2 = chartModel.getBottom2();
        String bottom3 = chartModel.getBottom3();

        String finalBottomTip = bottom1 + bottom2;

        if (bottom1 != null && bottom2 != null) {
            SpannableString spannableString = new SpannableString(finalBottomTip);
            ForegroundColorSpan span = new ForegroundColorSpan(getContext().getResources().getColor(R.color.vir_yellow));
            spannableString.setSpan(span, 0, bottom1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            bottomTip1Text.setText(spannableString);
        }

        if (bottom3 != null) {
            SpannableString spannableString = new SpannableString(bottom3);
            ForegroundColorSpan span = new ForegroundColorSpan(getContext().getResources().getColor(R.color.vir_yellow));
            spannableString.setSpan(span, 0, bottom3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            bottomTip2Text.setText(spannableString);
        }
    }
}
