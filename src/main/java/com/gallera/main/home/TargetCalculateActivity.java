/*
 * Shows a rent goal chart with two lines and a detail panel for one selected day and one selected
 * account, and lets some users switch the account through a cascading filter popup. onCreate sets
 * filterDate to today and userAccount to the logged-in account, then starts two separate requests:
 * getGoalPageTop feeds the chart through renderGoalChart or updateGoalChart, and getTargetInfo
 * feeds renderTargetDetail. Tapping a chart point rewrites filterDate and refetches the detail,
 * while choosing a filter row rewrites userAccount and refetches both. Chart x values are list
 * indexes shared by the entry lists, timestamps and dateLabels, which the selection listener and
 * x-axis formatter both read. AppConfig.jobCode decides whether the filter bar shows and how many
 * filter columns the popup offers.
 */
package com.gallera.main.home;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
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
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.config.AppConfig;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.main.BaseActivity;
import com.gallera.main.R;
import com.gallera.main.api2.HomepageApi;
import com.gallera.main.home.adapter.TargetFilterAdapter;
import com.gallera.main.home.adapter.TargetInfoAdapter;
import com.gallera.main.model.TargetCalculateDetailModel;
import com.gallera.main.model.TargetFilterModel;
import com.gallera.main.model.TargetGoalChartModel;
import com.gallera.main.utils.CountTimeUtils;
import com.gallera.main.view.dailog.TitleDescDialog;
import com.gallera.main.view.lineCharts.MyLineChart;
import com.gallera.commonlib.ui.chart.RoundMarker;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 目标计算
 */
public class TargetCalculateActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Selected row of the second and third filter columns as a decimal string. It is null until
     * first set, and it is reset to an empty string when a higher column is picked, so no row
     * appears selected.
     */
    private String secondarySelected;
    private String tertiarySelected;
    private NestedScrollView scrollView;
    private ImageView backButton;
    private ImageView filterArrow;
    private TextView filterText;
    private LinearLayout filterLayout;
    private TextView goalValue, targetLabel, achievedLabel;
    private MyLineChart goalChart;
    private TextView dateText;
    private TextView ruleText;
    private TextView targetValue, achievedValue;
    private TextView keeperLjrzText;
    private LinearLayout resblockContainer;
    private RecyclerView resblockList;
    private TargetInfoAdapter resblockAdapter;
    /**
     * Owned by the activity and handed to resblockAdapter once in initView. renderTargetDetail
     * clears and refills this same instance so the adapter sees the new rows.
     */
    private List<TargetCalculateDetailModel.ResblocksBean> resblocks = new ArrayList<>();

    /**
     * Axis labels by chart x index: "今日" for the point dated today, otherwise the "M-d" text of
     * the point's timestamp.
     */
    private List<String> dateLabels = new ArrayList<>();

    /**
     * Millisecond timestamps of the chart points by x index. The selection listener turns the
     * selected x back into a date with these.
     */
    private List<Long> timestamps = new ArrayList<>();

    /**
     * Points for the achieved line (data set 0) and the target line (data set 1). The x of each
     * entry is its index in the response's chart list.
     */
    private List<Entry> achieveEntries = new ArrayList<>();
    private List<Entry> targetEntries = new ArrayList<>();
    /**
     * Produces no zero padding, e.g. March 5 gives "3-5". It must match the text of
     * CountTimeUtils.getCurrentDate("M-d") for the today check to succeed.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("M-d");

    /**
     * Index of the point dated today. It is assigned only when a point matches and otherwise keeps
     * its previous value (0 at start). It drives the initial highlight and the scroll position.
     */
    private int todayIndex;

    /**
     * Last highlight the user picked. onNothingSelected re-applies it so that a tap on empty space
     * does not drop the selection.
     */
    private Highlight highlight;
    private String ruleDesc;//目标值、实际达成说明
    private TextView viewCountText, signCountText, pzCountText, kjCountText;
    private TextView managerLjrzText, managerYrzText;
    private LinearLayout keeperSection, managerSection;

    /**
     * Recreated by initPopView each time a popup is built and null until the first one exists,
     * which is why getFilterInfo checks them before notifying.
     */
    private TargetFilterAdapter primaryAdapter;
    private TargetFilterAdapter secondaryAdapter;
    private TargetFilterAdapter tertiaryAdapter;
    /**
     * Row picked in the first column, defaulting to the first row. The second- and third-column
     * handlers parse it back with Integer.valueOf to read the parent's name.
     */
    private String selectedPosition = "0";

    /**
     * Set to null when a row choice or the left area closes the popup. A dismiss by outside touch
     * leaves the closed window here, so callers test isShowing() as well as null.
     */
    private PopupWindow popupWindow;
    /**
     * Rows of the first column, filled by getFilterInfo for filterType 1. It is shared by
     * reference with primaryAdapter, so refills show without rebinding.
     */
    private List<TargetFilterModel> primaryFilters = new ArrayList<>();

    private List<TargetFilterModel> secondaryFilters = new ArrayList<>();

    private List<TargetFilterModel> tertiaryFilters = new ArrayList<>();

    /**
     * Day (yyyy-MM-dd) and account sent with every detail request. A chart selection changes only
     * the day and a filter choice changes only the account, so each keeps its value when the other
     * changes.
     */
    private String filterDate;
    private String userAccount;

    /**
     * Created once in onCreate and reused for every rule display.
     */
    private TitleDescDialog ruleDialog;

    /**
     * initView must run before the requests because both callbacks write into the views it looks
     * up. filterDate and userAccount must be set before getTargetInfo reads them. The chart
     * request passes isRefresh false, so the first response goes through renderGoalChart, which
     * also applies the axis and interaction setup.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main_activity_target_calculate);

        LogUtil2.e("jobCode", "===" + AppConfig.jobCode);

        initRuleDialog();

        initView();
        filterDate = CountTimeUtils.getCurrentDate("yyyy-MM-dd");
        userAccount = UserPreferences.getUser_account();
        getTargetInfo();
        getGoalPageTop(UserPreferences.getUser_account(), false);
    }

    /**
     * 渲染目标折线图
     */
    private void renderGoalChart(TargetGoalChartModel model) {
        // Builds the chart in full: it fills the shared point lists, makes two data sets, styles
        // the axes, sets zoom and scroll, installs the selection listener and highlights today. A
        // null model only sets the no-data text.
        goalChart.setVisibility(View.VISIBLE);
        if (model == null) {
            goalChart.setNoDataText("您暂无数据");
            goalChart.invalidate();
            return;
        }
        // For each response row i, this adds (i, achieved) and (i, target) with the values
        // truncated to int, stores the timestamp and labels the point. For example, a row dated
        // today gets the label "今日" and sets todayIndex to i.
        for (int i = 0; i < model.getChartList().size(); i++) {
            //原始数据
            achieveEntries.add(new Entry(i, model.getChartList().get(i).getRentGoalAchieve().intValue()));
            targetEntries.add(new Entry(i, model.getChartList().get(i).getRentGoalTarget().intValue()));
            timestamps.add(model.getChartList().get(i).getRentGoalTime());

            if (CountTimeUtils.getCurrentDate("M-d").equals(dateFormat.format(new Date(model.getChartList().get(i).getRentGoalTime())))) {
                dateLabels.add("今日");
                todayIndex = i;
            } else {
                dateLabels.add(dateFormat.format(new Date(model.getChartList().get(i).getRentGoalTime())));
            }
        }

        // Data set 0 is the achieved line and data set 1 is the target line. The selection
        // listener relies on this order to choose the marker layout.
        LineDataSet lineDataSet1 = new LineDataSet(achieveEntries, "LineChart_1");
        LineDataSet lineDataSet2 = new LineDataSet(targetEntries, "LineChart_2");

        // The achieved line shows only a vertical highlight line at the selected x, and its area
        // is filled with a translucent copy of the line color.
        lineDataSet1.setHighlightEnabled(true);
        lineDataSet1.setDrawHighlightIndicators(true);
        lineDataSet1.setDrawVerticalHighlightIndicator(true);
        lineDataSet1.setDrawHorizontalHighlightIndicator(false);
        lineDataSet1.setHighLightColor(ContextCompat.getColor(this, R.color.main_residentcard_line_highlight_line));

        lineDataSet1.setColor(Color.parseColor("#FF961E")); // 折线颜色
        lineDataSet1.setValueTextColor(Color.parseColor("#FF961E")); // 折线点上数值字的颜色
        lineDataSet1.setAxisDependency(YAxis.AxisDependency.LEFT);
        lineDataSet1.setDrawCircles(false);  // 是否在拐点处显示一个实心的原点
        lineDataSet1.setDrawFilled(true);   //填充折线下的渐变色(当折线下层只有一个折线时的用法)
        lineDataSet1.setFillColor(Color.parseColor("#33FF961E")); //设置填充颜色的色调

        lineDataSet1.setLineWidth(2f);  //设置线的粗细 最大值10
        lineDataSet1.setDrawValues(false);

        // The target line draws no fill and no values, and it uses the same vertical-only
        // highlight as the achieved line.
        lineDataSet2.setColor(Color.parseColor("#997B93B0"));//折线颜色
        lineDataSet2.setDrawCircles(false);// 是否在拐点处显示一个实心的原点
        lineDataSet2.setDrawHighlightIndicators(true);
        lineDataSet2.setDrawVerticalHighlightIndicator(true);
        lineDataSet2.setDrawHorizontalHighlightIndicator(false);

        lineDataSet2.setHighLightColor(ContextCompat.getColor(this, R.color.main_residentcard_line_highlight_line));
        lineDataSet2.setDrawValues(false);

        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(lineDataSet1);
        dataSets.add(lineDataSet2);
        //得到LineData对象
        LineData lineData = new LineData(dataSets);
        //隐藏description
        Description main_commision_livingcard_description = new Description();
        main_commision_livingcard_description.setEnabled(false);
        goalChart.setDescription(main_commision_livingcard_description);
        //图表相关设置
        setupChartInteraction(goalChart);
        setupChartDeceleration(goalChart);
        setupChartHighlight(goalChart);
        setupEmptyChart(goalChart);
        //右侧Y线
        styleRightAxis((AxisBase) goalChart.getAxisRight());
        //左侧Y线
        styleLeftAxis(goalChart.getAxisLeft());
        // The Y range runs from 0, set in styleLeftAxis, up to the rent goal length sent by the
        // server.
        goalChart.getAxisLeft().setAxisMaximum(model.getRentGoalLength());
        //x轴
        XAxis xAxis = goalChart.getXAxis();
        styleXAxis(xAxis);

        // Applied to both axes after their own styling, so these settings take effect last.
        // Neither Y axis draws labels, and both share one grid color.
        styleLeftAxisGrid(goalChart.getAxisLeft());
        styleLeftAxisGrid(goalChart.getAxisRight());

        setupXAxisLabels(goalChart.getXAxis());

        // An unzoomed chart (scale 1) is zoomed 6x along x and scrolled so that today sits two
        // points in from the left edge. For example, todayIndex 5 starts the view at x 3, and
        // todayIndex 0 to 2 starts the view at today. A chart that is already zoomed has any fling
        // stopped and its zoom reset.
        if (goalChart.getScaleX() == 1) {
            goalChart.zoomToCenter(6, 1);
            if (todayIndex > 2) {
                goalChart.moveViewToX(todayIndex - 2);
            } else {
                goalChart.moveViewToX(todayIndex);
            }
        } else {
            goalChart.getOnTouchListener().stopDeceleration();
            goalChart.fitScreen();
        }
        goalChart.getLegend().setEnabled(false);
        goalChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry entry, Highlight highlight) {
                //根据所选数据集切换标记视图
                if (highlight.getDataSetIndex() == 0) {
                    createMakerView(R.layout.main_layout_for_livingcard_marker_view);
                } else {
                    createMakerView(R.layout.main_layout_for_livingcard_commission_marker_view);
                }
                goalChart.highlightValue(highlight);
                TargetCalculateActivity.this.highlight = highlight;

                // Entry x values are list indexes, so casting x to int finds the matching
                // timestamp. That day becomes filterDate, and the detail panel is refetched for it
                // while userAccount stays unchanged.
                Long timeStamp = timestamps.get((int) entry.getX());
                filterDate = CountTimeUtils.timeStamp2Date(timeStamp, "yyyy-MM-dd");
                Log.i("@@@", "filterTime=" + filterDate);
                dateText.setText(CountTimeUtils.timeStamp2Date(timeStamp.longValue(), "MM月dd日"));
                getTargetInfo();
            }

            @Override
            public void onNothingSelected() {
                // Clears through MyLineChart's own method. Then, if the user picked a point
                // earlier, it rebuilds that point's marker and highlight.
                goalChart.clearallMarket();
                if (highlight == null) {
                    return;
                }
                if (highlight.getDataSetIndex() == 0) {
                    createMakerView(R.layout.main_layout_for_livingcard_marker_view);
                } else {
                    createMakerView(R.layout.main_layout_for_livingcard_commission_marker_view);
                }
                goalChart.highlightValue(highlight);
            }
        });
        // Data is attached after the listener and axis setup. The today highlight on the achieved
        // line and the default marker need the data in place.
        goalChart.setData(lineData);
        goalChart.highlightValue(todayIndex, 0);
        createMakerView(R.layout.main_layout_for_livingcard_marker_view);
        goalChart.invalidate();


    }

    /**
     * Looks up the views, applies the bundled font where it loads, sets the filter bar visibility
     * and click targets, and wires the resblock list to its adapter. It is called once from
     * onCreate before any request.
     */
    public void initView() {
        scrollView = findViewById(R.id.scroll_view);
        backButton = findViewById(R.id.back_button);
        filterText = findViewById(R.id.tv_filter);
        filterArrow = findViewById(R.id.iv_arrow);
        filterLayout = findViewById(R.id.layout_filter);
        goalValue = findViewById(R.id.main_calculate_goal_value);
        targetLabel = findViewById(R.id.target_label);
        achievedLabel = findViewById(R.id.achieved_label);
        dateText = findViewById(R.id.main_calculate_date);
        ruleText = findViewById(R.id.target_rule);
        targetValue = findViewById(R.id.main_calculate_target_value);
        achievedValue = findViewById(R.id.main_calculate_achieved_value);
        keeperLjrzText = findViewById(R.id.main_calculate_ljrz_value);
        resblockContainer = findViewById(R.id.ll_resblock_keeper_list_container);
        resblockList = findViewById(R.id.rv_main_calculate_resblock_list);
        keeperSection = findViewById(R.id.ll_keeper_section);
        viewCountText = findViewById(R.id.main_calculate_view_count);
        signCountText = findViewById(R.id.main_calculate_sign_count);
        pzCountText = findViewById(R.id.main_calculate_pz_count);
        kjCountText = findViewById(R.id.main_calculate_kj_count);
        managerLjrzText = findViewById(R.id.main_calculate_manager_ljrz_value);
        managerYrzText = findViewById(R.id.main_calculate_manager_yrz_value);
        managerSection = findViewById(R.id.ll_manager_section);
        goalChart = findViewById(R.id.main_job_code_chart_view);

        // If the font asset cannot be loaded, the exception is swallowed. Views set before the
        // failure keep the new font, and the rest keep their default typeface.
        try {
            Typeface typeface = Typeface.createFromAsset(getAssets(), "DINAlternateBold.ttf");
            goalValue.setTypeface(typeface);
            targetValue.setTypeface(typeface);
            achievedValue.setTypeface(typeface);

            keeperLjrzText.setTypeface(typeface);

            viewCountText.setTypeface(typeface);
            signCountText.setTypeface(typeface);
            pzCountText.setTypeface(typeface);
            kjCountText.setTypeface(typeface);

            managerLjrzText.setTypeface(typeface);
            managerYrzText.setTypeface(typeface);
        } catch (Exception e) {
            //Do nothing
        }

        // Only jobCode 1, 2 or 3 gets the filter bar. For any other value the bar is gone and the
        // account stays the logged-in one.
        if (AppConfig.jobCode == 1
                || AppConfig.jobCode == 2
                || AppConfig.jobCode == 3) {
            filterLayout.setVisibility(View.VISIBLE);
        } else {
            filterLayout.setVisibility(View.GONE);
        }

        // Shows today until the user picks a chart point.
        dateText.setText(CountTimeUtils.getCurrentDate("MM月dd日"));
        backButton.setOnClickListener(this);
        filterLayout.setOnClickListener(this);
        ruleText.setOnClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        resblockList.setLayoutManager(layoutManager);
        resblockAdapter = new TargetInfoAdapter(this, resblocks);
        resblockList.setAdapter(resblockAdapter);
    }


    /**
     * The filter bar always refetches the first-level list for the logged-in account, not the
     * currently filtered one, and the popup opens in that request's callback. The rule button
     * shows ruleDesc, which stays null until getGoalPageTop has returned it.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.back_button) {
            finish();
        } else if (viewId == R.id.layout_filter) {
            getFilterInfo(UserPreferences.getUser_account(), 1);
        } else if (viewId == R.id.target_rule) {
            showRuleDialog(ruleDesc);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Fetches chart data for ucode. With isRefresh true and a chart that already has data, it
     * updates the lines in place; otherwise it builds the chart. A null result changes nothing. A
     * failure sets the no-data text, which the chart shows only while it holds no data.
     */
    public void getGoalPageTop(String ucode, boolean isRefresh) {
        HomepageApi.getGoalPageTop(this, ucode, new LocalCallback<TargetGoalChartModel>() {
            @Override
            public void onResult(TargetGoalChartModel model) {
                super.onResult(model);
                if (model == null) {
                    return;
                }
                // The rule text comes from this response and is replaced by each later one.
                ruleDesc = model.getRentGoalDesc();
                if (TextUtils.isEmpty(model.getRentGoal())) {
                    goalValue.setText("-");
                } else {
                    goalValue.setText(model.getRentGoal());
                }
                // Falls back to a full render when no data is attached yet, e.g. when a filter is
                // chosen before the first chart response arrives.
                if (isRefresh && goalChart.getData() != null) {
                    updateGoalChart(model);
                } else {

                    renderGoalChart(model);
                }
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                goalChart.setNoDataText("您暂无数据");
                goalChart.invalidate();
            }
        });
    }

    /**
     * Refills the same four lists that renderGoalChart passed into the chart's data sets. It then
     * rescrolls, resets the Y maximum, highlights today and calls notifyDataSetChanged so the
     * chart recomputes from the new contents. It builds no new data set and keeps the current
     * zoom, listener and styling.
     */
    private void updateGoalChart(TargetGoalChartModel model) {

        achieveEntries.clear();
        targetEntries.clear();
        timestamps.clear();
        dateLabels.clear();

        for (int i = 0; i < model.getChartList().size(); i++) {
            //原始数据
            achieveEntries.add(new Entry(i, model.getChartList().get(i).getRentGoalAchieve().intValue()));
            targetEntries.add(new Entry(i, model.getChartList().get(i).getRentGoalTarget().intValue()));
            timestamps.add(model.getChartList().get(i).getRentGoalTime());

            if (CountTimeUtils.getCurrentDate("M-d").equals(dateFormat.format(new Date(model.getChartList().get(i).getRentGoalTime())))) {
                dateLabels.add("今日");
                todayIndex = i;
            } else {
                dateLabels.add(dateFormat.format(new Date(model.getChartList().get(i).getRentGoalTime())));
            }
        }

        // Same scroll rule as the first render: today sits two points from the left edge when
        // todayIndex is above 2.
        if (todayIndex > 2) {
            goalChart.moveViewToX(todayIndex - 2);
        } else {
            goalChart.moveViewToX(todayIndex);
        }
        goalChart.getAxisLeft().setAxisMaximum(model.getRentGoalLength());

        goalChart.highlightValue(todayIndex, 0);
        goalChart.notifyDataSetChanged();
        goalChart.invalidate();


    }

    /**
     * 获取目标计算的详情数据
     */
    public void getTargetInfo() {
        // Requests the detail for the current userAccount and filterDate. A null result leaves the
        // panel as it was, and a failure is left to the base callback.
        HomepageApi.getTargetDetailData(this, userAccount, filterDate, new LocalCallback<TargetCalculateDetailModel>() {
            @Override
            public void onResult(TargetCalculateDetailModel current) {
                super.onResult(current);
                if (current == null) {
                    return;
                }
                renderTargetDetail(current);
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
            }
        });
    }

    /**
     * Writes the target and achieved values into both the large number and the label, using "-"
     * when a value is null or empty. queryDimension "keeper" shows the keeper section with its
     * resblock list, and "manager" shows the manager counts. Any other value leaves both sections
     * as they were.
     */
    private void renderTargetDetail(TargetCalculateDetailModel current) {
        if (TextUtils.isEmpty(current.getRentTarget())) {
            targetValue.setText("-");
            targetLabel.setText("目标值  -");
        } else {
            targetValue.setText(current.getRentTarget());
            targetLabel.setText("目标值  " + current.getRentTarget());
        }

        if (TextUtils.isEmpty(current.getRentSj())) {
            achievedValue.setText("-");
            achievedLabel.setText("实际达成  -");
        } else {
            achievedValue.setText(current.getRentSj());
            achievedLabel.setText("实际达成  " + current.getRentSj());
        }

        if ("keeper".equals(current.getQueryDimension())) {
            //显示管家布局
            keeperSection.setVisibility(View.VISIBLE);
            managerSection.setVisibility(View.GONE);
            if (TextUtils.isEmpty(current.getLjrzNum())) {
                keeperLjrzText.setText("-");
            } else {
                keeperLjrzText.setText(current.getLjrzNum());
            }
            // Clearing in place keeps the list the adapter holds. When there are no resblocks, the
            // list and its container are hidden instead of refreshed.
            if (resblocks == null) {
                resblocks = new ArrayList<>();
            } else {
                resblocks.clear();
            }
            if (current.getResblocks() == null || current.getResblocks().size() == 0) {
                resblockContainer.setVisibility(View.GONE);
                resblockList.setVisibility(View.GONE);
            } else {
                resblockContainer.setVisibility(View.VISIBLE);
                resblockList.setVisibility(View.VISIBLE);
                resblocks.addAll(current.getResblocks());
                resblockAdapter.notifyDataSetChanged();
            }


        } else if ("manager".equals(current.getQueryDimension())) {
            //显示店長布局
            keeperSection.setVisibility(View.GONE);
            managerSection.setVisibility(View.VISIBLE);
            // Each manager count falls back to "-" when it is null or empty, the same rule as the
            // target and achieved values.
            if (TextUtils.isEmpty(current.getXsNum())) {
                viewCountText.setText("-");
            } else {
                viewCountText.setText(current.getXsNum());
            }


            if (TextUtils.isEmpty(current.getTzNum())) {
                signCountText.setText("-");
            } else {
                signCountText.setText(current.getTzNum());
            }

            if (TextUtils.isEmpty(current.getPzNum())) {
                pzCountText.setText("-");
            } else {
                pzCountText.setText(current.getPzNum());
            }

            if (TextUtils.isEmpty(current.getKjNum())) {
                kjCountText.setText("-");
            } else {
                kjCountText.setText(current.getKjNum());
            }

            if (TextUtils.isEmpty(current.getLjrzNum())) {
                managerLjrzText.setText("-");
            } else {
                managerLjrzText.setText(current.getLjrzNum());
            }

            if (TextUtils.isEmpty(current.getYrzNum())) {
                managerYrzText.setText("-");
            } else {
                managerYrzText.setText(current.getYrzNum());
            }
        }
    }

    /**
     * 设置图表交互
     */
    private void setupChartInteraction(LineChart chart) {
        // Dragging and tapping stay on while every zoom gesture is off, so the zoom level changes
        // only through code in renderGoalChart.
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);// 是否可以拖拽
        chart.setScaleEnabled(false);//是否可以缩放 false时 x轴和y轴都不能使用
        chart.setScaleXEnabled(false); //是否可以缩放 仅x轴
        chart.setScaleYEnabled(false); //是否可以缩放 仅y轴
        chart.setPinchZoom(false);// 设置X轴和Y轴能否同时缩放，默认是否
        chart.setDoubleTapToZoomEnabled(false);//设置是否可以通过双击屏幕放大图表
    }

    /**
     * 拖拽减速
     */
    private void setupChartDeceleration(LineChart chart) {
        // Lets a drag keep sliding after release. renderGoalChart stops this motion before it
        // resets the zoom on a zoomed chart.
        chart.setDragDecelerationEnabled(true);
    }

    /**
     * 设置高亮显示
     */
    private void setupChartHighlight(LineChart chart) {
        // With both on, dragging or tapping selects points and fires the listener in
        // renderGoalChart, so each new selection can trigger a detail request.
        chart.setHighlightPerDragEnabled(true);//允许在拖动时突出显示
        chart.setHighlightPerTapEnabled(true);//允许通过点击突出显示值
    }

    /**
     * 右侧Y线的样式
     */
    private void styleRightAxis(AxisBase rightAxis) {
        // Labels enabled here are turned off again by the later styleLeftAxisGrid call.
        rightAxis.setEnabled(true);
        rightAxis.setDrawLabels(true);
        rightAxis.setDrawAxisLine(true);
        rightAxis.setDrawGridLines(true);
    }

    /**
     * 左侧Y线的样式
     */
    private void styleLeftAxis(YAxis leftAxis) {
        // Fixes the bottom of the scale at 0, while the top comes from the model. Up to 20 labels
        // are requested without forcing that count. Granularity is set to 10 but left disabled, so
        // it does not limit label spacing.
        leftAxis.setAxisMinimum(0f);//left y  min value start 0f
        leftAxis.setLabelCount(20, false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setGranularityEnabled(false);
        leftAxis.setGranularity(10f);
    }

    /**
     * x轴的样式
     */
    private void styleXAxis(XAxis xAxis) {
        xAxis.setLabelRotationAngle(0f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(10);
        // Labels sit below the plot at 10 units text size and without rotation, and vertical grid
        // lines use the same grid color as the Y axes.
        xAxis.setTextColor(getResources().getColor(R.color.main_skyuave_bar_shape));
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(true);
        xAxis.setGridColor(getResources().getColor(R.color.help_new_arrow_normal));
        xAxis.setAvoidFirstLastClipping(false);
    }

    /**
     * Y轴的刻度与网格样式
     */
    private void styleLeftAxisGrid(YAxis leftAxis) {
        // Used for both Y axes despite its name. It hides labels and keeps the zero line off, so
        // the width and color set here matter only if that line is turned on. It also sets the
        // shared grid color.
        leftAxis.setDrawLabels(false);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setZeroLineWidth(5f);
        leftAxis.setZeroLineColor(Color.BLUE);
        leftAxis.setGridColor(getResources().getColor(R.color.help_new_arrow_normal));
        leftAxis.setStartAtZero(true);
    }

    /**
     * 设置x轴的日期标签
     */
    private void setupXAxisLabels(XAxis xAxis) {
        // Reads the chart's X axis again. In the only call the parameter is that same axis, so the
        // granularity, formatter and position all land on one object. Granularity 1 keeps labels
        // on whole indexes.
        XAxis xAxis1 = goalChart.getXAxis();
        xAxis1.setGranularity(1f);
        xAxis1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Truncates the axis value to an index, e.g. 3.0 gives dateLabels[3]. Positions
                // past the last label give an empty string.
                int position = (int) value;
                //当前数据如果在集合中
                if (position <= dateLabels.size() - 1) {
                    return dateLabels.get(position);
                } else {

                    return "";
                }
            }

        });
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    }

    /**
     * 创建自定义视图
     */
    public void createMakerView(int layoutId) {
        // Builds a new RoundMarker from the given layout on every call and hands it to the chart.
        RoundMarker mv = new RoundMarker(this, layoutId);
        goalChart.setRoundMarker(mv);
    }

    /**
     * 获取筛选项(或获取管家)
     */
    public void getFilterInfo(String account, int filterType) {
        // Fetches the child filter rows of account and routes them by filterType. Type 1 fills the
        // first column and opens the popup, while types 2 and 3 fill the second and third columns.
        // A null or empty result returns early and leaves every list and the popup unchanged. Any
        // other filterType stores nothing.
        HomepageApi.getTargetFilterData(this, account, new LocalCallback<List<TargetFilterModel>>() {
            @Override
            public void onResult(List<TargetFilterModel> current) {
                super.onResult(current);
                LogUtil2.e("----", "success");
                if (current == null || current.size() == 0) {
                    return;
                }

                if (1 == filterType) {//一级级联
                    primaryFilters.clear();
                    primaryFilters.addAll(current);

                    filterText.setTextColor(ContextCompat.getColor(TargetCalculateActivity.this, R.color.main_color_02A2FF));
                    filterArrow.setImageResource(R.drawable.mainitem_arrow);
                    // Avoids stacking a second popup when the filter bar is tapped again while one
                    // is open.
                    if (popupWindow == null || !popupWindow.isShowing()) {
                        showPopLayout();//显示弹出框
                    }
                } else if (2 == filterType) {//二级级联
                    secondaryFilters.clear();
                    secondaryFilters.addAll(current);
                    // The adapter exists only after a popup has been built. The list is refilled
                    // either way, so the next popup shows these rows.
                    if (secondaryAdapter != null) {
                        secondaryAdapter.notifyDataSetChanged();
                    }
                } else if (3 == filterType) {//三级级联
                    tertiaryFilters.clear();
                    tertiaryFilters.addAll(current);
                    if (tertiaryAdapter != null) {
                        tertiaryAdapter.notifyDataSetChanged();
                    }
                }

                LogUtil2.e("getFilterInfo", primaryFilters.size() + "---" + secondaryFilters.size() + "---"
                        + tertiaryFilters.size());
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                LogUtil2.e("----", "failure");
            }
        });
    }

    /**
     * 弹出筛选层
     */
    public void showPopLayout() {

        // Builds a fresh popup and a fresh set of adapters on every call. The dismiss listener
        // restores the filter bar's normal color and arrow, however the popup closes.
        popupWindow = new PopupWindow(initPopView());
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // On API 24 and higher, the height is the real screen height minus the bottom edge of the
        // filter bar, e.g. 2340 - 420 = 1920 px, so the popup fills the space below the bar. Older
        // versions use MATCH_PARENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            filterLayout.getGlobalVisibleRect(rect);
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getRealMetrics(dm);
            int i = dm.heightPixels - rect.bottom;

            popupWindow.setHeight(i);
        } else {
            popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        }
        popupWindow.showAsDropDown(filterLayout);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                filterText.setTextColor(ContextCompat.getColor(TargetCalculateActivity.this, R.color.main_color_skyblue));
                filterArrow.setImageResource(R.drawable.mainitem_arrow_zero);
            }
        });

    }

    /**
     * 级联筛选弹出层
     */
    public View initPopView() {
        // Inflates the three-column filter layout and binds each column to its shared list and
        // selected-row string. jobCode 1 shows only the first column, 2 shows the first two, and 3
        // shows all three. Picking a last-level row or a "全部" row applies its code as userAccount,
        // refetches chart and detail, and closes the popup. Picking any other row loads the next
        // column.
        View view = LayoutInflater.from(this).inflate(R.layout.main_job_code_filter_layout, null);
        LinearLayout firstLayout = view.findViewById(R.id.first_layout);
        LinearLayout secondLayout = view.findViewById(R.id.second_leyer);
        LinearLayout thirdLayout = view.findViewById(R.id.third_layer_layout);
        ListView listViewFirst = view.findViewById(R.id.lv_first_manager);
        ListView listViewSecond = view.findViewById(R.id.lv_second_manager);
        ListView listViewThird = view.findViewById(R.id.lv_third_manager);
        LinearLayout leftLayout = view.findViewById(R.id.ll_left);
        // Tapping the left area closes the popup and clears the field, and the dismiss listener
        // then restores the bar style.
        leftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();//隐藏pop
                    popupWindow = null;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        primaryAdapter = new TargetFilterAdapter(this, primaryFilters, selectedPosition);
        secondaryAdapter = new TargetFilterAdapter(this, secondaryFilters, secondarySelected);
        tertiaryAdapter = new TargetFilterAdapter(this, tertiaryFilters, tertiarySelected);
        listViewFirst.setAdapter(primaryAdapter);
        listViewSecond.setAdapter(secondaryAdapter);
        listViewThird.setAdapter(tertiaryAdapter);

        primaryAdapter.notifyDataSetChanged();
        secondaryAdapter.notifyDataSetChanged();
        tertiaryAdapter.notifyDataSetChanged();
        if (AppConfig.jobCode == 1) {
            firstLayout.setVisibility(View.VISIBLE);
            firstLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.main_commision_history_window_body));
            secondLayout.setVisibility(View.GONE);
            thirdLayout.setVisibility(View.GONE);
        } else if (AppConfig.jobCode == 2) {
            firstLayout.setVisibility(View.VISIBLE);
            firstLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.main_color_EEEEEE));
            secondLayout.setVisibility(View.VISIBLE);
            secondLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.main_commision_history_window_body));
            thirdLayout.setVisibility(View.GONE);
        } else if (AppConfig.jobCode == 3) {
            firstLayout.setVisibility(View.VISIBLE);
            secondLayout.setVisibility(View.VISIBLE);
            thirdLayout.setVisibility(View.VISIBLE);
        }


        //一级级联
        listViewFirst.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // The first column's choice survives across popups through selectedPosition. For
                // jobCode 2 and 3, picking a new parent clears the lower selections.
                selectedPosition = String.valueOf(position);
                primaryAdapter.setSelectPosition(selectedPosition);
                primaryAdapter.notifyDataSetChanged();

                // jobCode 1 has a single level, so any row is final: its name labels the bar and
                // its code becomes the account.
                if (AppConfig.jobCode == 1) {
                    filterText.setText(primaryFilters.get(position).getName());
                    userAccount = primaryFilters.get(position).getCode();
                    getGoalPageTop(userAccount, true);
                    getTargetInfo();
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();//隐藏pop
                        popupWindow = null;
                    }
                } else if (AppConfig.jobCode == 2) {
                    secondarySelected = "";
                    secondaryAdapter.setSelectPosition(secondarySelected);
                    // "全部" applies the parent row directly and empties the second column. Any
                    // other row loads its children into the second column with filterType 2 and
                    // keeps the popup open.
                    if ("全部".equals(primaryFilters.get(position).getName())) {
                        //选择全部时清空二级筛选列表

                        secondaryFilters.clear();
                        secondaryAdapter.notifyDataSetChanged();

                        filterText.setText(primaryFilters.get(position).getName());
                        userAccount = primaryFilters.get(position).getCode();
                        getGoalPageTop(userAccount, true);
                        getTargetInfo();
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();//隐藏pop
                            popupWindow = null;
                        }
                    } else {
                        getFilterInfo(primaryFilters.get(position).getCode(), 2);
                    }
                } else if (AppConfig.jobCode == 3) {
                    secondarySelected = "";
                    secondaryAdapter.setSelectPosition(secondarySelected);
                    tertiarySelected = "";
                    tertiaryAdapter.setSelectPosition(tertiarySelected);
                    // Works as for jobCode 2, but the third column is emptied too. For a row other
                    // than "全部", the third column is cleared before the second column loads, so
                    // old third-level rows do not sit beside new second-level ones.
                    if ("全部".equals(primaryFilters.get(position).getName())) {
                        //选择全部时清空二级、三级筛选列表

                        secondaryFilters.clear();
                        tertiaryFilters.clear();
                        secondaryAdapter.notifyDataSetChanged();
                        tertiaryAdapter.notifyDataSetChanged();

                        filterText.setText(primaryFilters.get(position).getName());
                        userAccount = primaryFilters.get(position).getCode();
                        getGoalPageTop(userAccount, true);
                        getTargetInfo();

                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();//隐藏pop
                            popupWindow = null;
                        }
                    } else {
                        //清空三级筛选列表后加载二级筛选数据

                        tertiaryFilters.clear();
                        tertiaryAdapter.notifyDataSetChanged();
                        getFilterInfo(primaryFilters.get(position).getCode(), 2);
                    }
                }
                SensorsDataAutoTrackHelper.trackListView(parent,view,position);
            }
        });

        //二级级联
        listViewSecond.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);

                // For jobCode 2 the second column is the last level and always applies. For "全部",
                // the bar keeps showing the first column's name, found by parsing
                // selectedPosition, while the code still comes from the "全部" row.
                secondarySelected = String.valueOf(position);
                secondaryAdapter.setSelectPosition(secondarySelected);
                secondaryAdapter.notifyDataSetChanged();
                if (AppConfig.jobCode == 2) {
                    //二级筛选中选择全部时，显示一级筛选所选项
                    if ("全部".equals(secondaryFilters.get(position).getName())) {
                        filterText.setText(primaryFilters.get(Integer.valueOf(selectedPosition)).getName());
                    } else {
                        filterText.setText(secondaryFilters.get(position).getName());
                    }

                    userAccount = secondaryFilters.get(position).getCode();
                    getTargetInfo();
                    getGoalPageTop(userAccount, true);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();//隐藏pop
                        popupWindow = null;
                    }
                } else if (AppConfig.jobCode == 3) {
                    // For jobCode 3, "全部" applies this row and empties the third column. Any other
                    // row loads the third column with filterType 3.
                    tertiarySelected = "";
                    tertiaryAdapter.setSelectPosition(tertiarySelected);
                    if ("全部".equals(secondaryFilters.get(position).getName())) {
                        //选择全部时清空三级筛选列表

                        tertiaryFilters.clear();
                        tertiaryAdapter.notifyDataSetChanged();
                        filterText.setText(primaryFilters.get(Integer.valueOf(selectedPosition)).getName());
                        userAccount = secondaryFilters.get(position).getCode();
                        getTargetInfo();
                        getGoalPageTop(userAccount, true);
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();//隐藏pop
                            popupWindow = null;
                        }
                    } else {
                        getFilterInfo(secondaryFilters.get(position).getCode(), 3);
                    }
                }
                SensorsDataAutoTrackHelper.trackListView(parent,view,position);
            }
        });

        //三级级联
        listViewThird.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);

                // The third column is always the last level. For "全部", the bar shows the second
                // column's name, found by parsing secondarySelected, which holds the row picked
                // just before this column was loaded.
                tertiarySelected = String.valueOf(position);
                tertiaryAdapter.setSelectPosition(tertiarySelected);
                tertiaryAdapter.notifyDataSetChanged();
                if ("全部".equals(tertiaryFilters.get(position).getName())) {
                    filterText.setText(secondaryFilters.get(Integer.valueOf(secondarySelected)).getName());
                } else {
                    filterText.setText(tertiaryFilters.get(Integer.valueOf(position)).getName());
                }
                // filterDate is not touched, so the detail request stays on the day last picked in
                // the chart.
                userAccount = tertiaryFilters.get(position).getCode();
                getTargetInfo();
                getGoalPageTop(userAccount, true);
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();//隐藏pop
                    popupWindow = null;
                }
                SensorsDataAutoTrackHelper.trackListView(parent,view,position);
            }
        });


        return view;
    }

    private void setupEmptyChart(LineChart chart) {
    }

    private void initRuleDialog() {
        ruleDialog = new TitleDescDialog(this);
    }

    /**
     * Shows the dialog only when the text is non-empty. Taps before the chart response arrives, or
     * when the response has no description, do nothing.
     */
    public void showRuleDialog(String rule) {
        if (ruleDialog != null && !TextUtils.isEmpty(rule)) {
            ruleDialog.setTitle("指标说明");
            ruleDialog.setDesc(rule);
            ruleDialog.show();
        }
    }
}
