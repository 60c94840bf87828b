/*
 * Completion-rate card with a title bar, a three-column grid of ComplexData figures and a table.
 * setData fills all three from one CompleteRateModel, and setTableData can also refresh the table
 * alone. Drill-down clicks on the table go to the listener passed in.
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
import com.norrilio.adapter.AchievementBusinessCompleteRateAdapter;
import com.norrilio.model.CompleteRateModel;
import com.norrilio.model.ComplexData;

import java.util.List;

public class BusinessOpportunityCompletionRateCardView extends LinearLayout {

    private TableTitleBar2View titleBar;
    private RecyclerView rateRecyclerView;

    private AchievementBusinessCompleteRateAdapter rateAdapter;

    private Table2View<TableTitleBar2View> rateTable;

    public BusinessOpportunityCompletionRateCardView(Context context) {
        this(context, null);
    }

    public BusinessOpportunityCompletionRateCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BusinessOpportunityCompletionRateCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_business_opportunity_completion_rate, this);
        titleBar = findViewById(R.id.title_bar2);
        rateTable = findViewById(R.id.rate_table);
        rateRecyclerView = findViewById(R.id.recyclerview);

        rateAdapter = new AchievementBusinessCompleteRateAdapter(getContext());
        rateRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rateRecyclerView.setAdapter(rateAdapter);
    }

    public void setData(CompleteRateModel completeRateModel) {
        if (completeRateModel == null) {
            return;
        }
        titleBar.setTitle(completeRateModel.getTitle());
        titleBar.setTips(completeRateModel.getTips());
        List<ComplexData> complexDataList = completeRateModel.getComplexDataList();
        List<List<ManagementCityModel.TableDataBean>> tableData = completeRateModel.getTableData();

        // Only a non-empty list replaces the grid's items; null or empty keeps the previous ones.
        if (complexDataList != null && complexDataList.size() != 0) {
            rateAdapter.setNewInstance(complexDataList);
        }
        setTableData(tableData);
    }

    /**
     * Null rows leave the table as it is. Otherwise the rows are wrapped in a fresh
     * ManagementCityModel, the form the table's setData takes.
     */
    public void setTableData(List<List<ManagementCityModel.TableDataBean>> tableData) {
        if (tableData == null) {
            return;
        }
        ManagementCityModel managementCityModel = new ManagementCityModel();
        managementCityModel.setTableData(tableData);
        rateTable.setData(managementCityModel);
    }

    public void setDrillDownClickListener(Table2View.DrillDownClickListener drillDownClickListener) {
        rateTable.setDrillDownClickListener(drillDownClickListener);
    }
}
