/*
 * Today's forecast card: a three-column grid of top figures above a table, both filled by
 * setTableData from one TodayTableModel. Drill-down clicks on the table go to the listener set
 * with setDrillDownClickListener.
 */
package com.norrilio.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.ui.widget.Table2View;
import com.gallera.management.ui.widget.TableTitleBar2View;
import com.norrilio.R;
import com.norrilio.adapter.AchievementTopDataAdapter;
import com.norrilio.model.TodayTableModel;
import com.norrilio.model.TopData;

import java.util.List;

public class BusinessForecastTodayCardView extends LinearLayout {

    private RecyclerView topDataRecyclerView;

    private AchievementTopDataAdapter topDataAdapter;

    private Table2View<TableTitleBar2View> dataTable;

    public BusinessForecastTodayCardView(Context context) {
        this(context, null);
    }

    public BusinessForecastTodayCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BusinessForecastTodayCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_achievement_business_forecast_today_card, this);
        dataTable = findViewById(R.id.rate_table);
        topDataRecyclerView = findViewById(R.id.recyclerview);
        topDataAdapter = new AchievementTopDataAdapter(getContext());
        topDataRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        topDataRecyclerView.setAdapter(topDataAdapter);
    }

    /**
     * Null is ignored. The table rows are wrapped in a new ManagementCityModel because the table's
     * setData takes that model rather than bare rows.
     */
    public void setTableData(TodayTableModel data) {
        if (data == null) {
            return;
        }
        List<TopData> topDataList = data.getTopData();
        topDataAdapter.setNewInstance(topDataList);

        ManagementCityModel data2 = new ManagementCityModel();
        data2.setTableData(data.getTableData());
        dataTable.setData(data2);
    }

    public void setDrillDownClickListener(Table2View.DrillDownClickListener drillDownClickListener) {
        dataTable.setDrillDownClickListener(drillDownClickListener);
    }
}
