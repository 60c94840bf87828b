/*
 * Shows a signing card with a title bar, a progress bar, a table, a two-column grid of items and a
 * time filter. The constructors inflate the layout, set up the grid adapter, build five fixed
 * time-range filter entries and create the filter dialog. Tapping the filter area opens that
 * dialog with the entries and the caller's item listener, if one is set. One setData overload
 * fills the labels, progress and grid from a forecast model, and the other fills the table from a
 * city model. The caller updates the filter label through setFilterText.
 */
package com.norrilio.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.model.TrendFilterModel;
import com.gallera.management.ui.dialog.FilterDialog;
import com.gallera.management.ui.widget.Table2View;
import com.gallera.management.ui.widget.TableTitleBar2View;
import com.norrilio.R;
import com.norrilio.adapter.AchievementTargetNewHouseManagementAdapter;
import com.norrilio.model.Data;
import com.norrilio.model.ForecastNewTargetModel;
import com.norrilio.view.FutureProgressBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理 - 签约图标中的表格
 */
public class NewSignedProjectCardView extends LinearLayout {

    private TableTitleBar2View titleBar;
    private Table2View<TableTitleBar2View> tableView;
    private RecyclerView recyclerView;
    private AchievementTargetNewHouseManagementAdapter adapter;
    private TextView reachRateLabel;
    private TextView forecastLabel;
    private LinearLayoutCompat filterLayout;
    private TextView filterText;
    private FilterDialog filterDialog;
    /**
     * Filled by initViews with the fixed time-range entries passed to the dialog on every tap.
     */
    private ArrayList<TrendFilterModel> weekFilterItems = new ArrayList<>();
    public WeekSelectListener selectListener;
    /**
     * Read at tap time, so a listener set after construction still applies to the next tap.
     */
    public FilterDialog.OnItemClickListener2 weekClickListener = null;
    public FutureProgressBar progressBar = null;

    public void setOnWeekClick(FilterDialog.OnItemClickListener2 listener) {
        this.weekClickListener = listener;
    }

    public NewSignedProjectCardView(Context context) {
        this(context, null);
    }

    public NewSignedProjectCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewSignedProjectCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        // Inflates with this as the root so the lookups below find the layout's children.
        LayoutInflater.from(getContext()).inflate(R.layout.management_widget_achievementv6_project_table_and_list, this);
        filterLayout = findViewById(R.id.filterLayout);
        progressBar = findViewById(R.id.progressBar);
        filterText = findViewById(R.id.filterText);
        titleBar = findViewById(R.id.tableTitleBar);
        tableView = findViewById(R.id.tableView);
        reachRateLabel = findViewById(R.id.reachRateLabel);
        forecastLabel = findViewById(R.id.forecastLabel);
        recyclerView = findViewById(R.id.recyclerView);
        adapter = new AchievementTargetNewHouseManagementAdapter(getContext());
        // Two grid columns, so items are laid out in rows of two.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(adapter);
        filterLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The dialog is shown first, then given its title and entries.
                filterDialog.show();
                filterDialog.setData("选择时间", weekFilterItems);
                // With no listener set, the dialog keeps whatever item listener it already had.
                if (weekClickListener != null) {
                    filterDialog.setMOnItemClickListener(weekClickListener);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Entries in order: this week, last week, next week, this month, last month.
        weekFilterItems = new ArrayList<>();
        TrendFilterModel model = new TrendFilterModel();
        model.text = "本周";
        model.code = "this_week";
        // Only the first entry is marked selected when the card is built.
        model.isSelected = 1;
        weekFilterItems.add(model);
        model = new TrendFilterModel();
        model.text = "上周";
        model.code = "last_week";
        weekFilterItems.add(model);
        model = new TrendFilterModel();
        model.text = "下周";
        model.code = "next_week";
        weekFilterItems.add(model);
        model = new TrendFilterModel();
        model.text = "本月";
        model.code = "this_month";
        weekFilterItems.add(model);
        model = new TrendFilterModel();
        model.text = "上月";
        model.code = "last_month";
        weekFilterItems.add(model);
        // Created after the click listener is registered. This works because a tap can only happen
        // after construction completes.
        filterDialog = new FilterDialog(getContext());
    }

    public void setDrillDownClickListener(Table2View.DrillDownClickListener listener) {
        tableView.setDrillDownClickListener(listener);
    }

    public void setData(ForecastNewTargetModel model) {
        // A null model only clears the grid, leaving labels, title and progress as they were.
        if (model == null) {
            adapter.setNewInstance(new ArrayList<Data>());
            return;
        }
        // Any exception is printed and swallowed, so fields set before the failure keep their new
        // values.
        try {
            // 标题
            reachRateLabel.setText("目标达成率");
            forecastLabel.setText("预测目标达成率");
            titleBar.setTitle(model.getTitle());
            titleBar.setTips(model.getTips());
            String reachRate = model.getReachRate();
            String reachRateForecast = model.getReachRateForecast();
            // Passes 100 as the first argument along with the forecast and actual rates, both as
            // strings.
            progressBar.setDayText(100f, reachRateForecast, reachRate);
            List<Data> data = model.getDataList();
            // A null list is replaced by an empty one so the grid is cleared rather than left
            // stale.
            if (data == null) {
                adapter.setNewInstance(new ArrayList<Data>());
            } else {
                adapter.setNewInstance(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setData(ManagementCityModel model) {
        if (model == null) {
            // A null model passes null table data to the table view.
            tableView.setTableData(null);
        } else {
            tableView.setTableData(model.getTableData());
        }
    }

    public void setSelectWeekLister(WeekSelectListener listener) {
        selectListener = listener;
    }

    public void setFilterText(String text) {
        filterText.setText(text);
    }

    public interface WeekSelectListener {

        void selectPosition(String code);
    }
}
