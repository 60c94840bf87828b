/*
 * Card that shows a title, an update time, an optional tips icon and a list of overview items, and
 * switches to an empty view when there are no items. Every constructor reaches initViews through
 * the three-argument one, and initViews inflates the layout into the view itself. setData then
 * fills the card from an InventoryVacantModel and can be called again to refresh it. Tapping the
 * title opens a route through ActivityRouter; tapping the tips icon opens a dialog listing the
 * model's tips.
 */
package com.gallera.management.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.gallera.management.R;
import com.gallera.management.adapter.HomeDetailK1OverviewAdapter;
import com.gallera.management.model.InventoryVacantModel;
import com.gallera.management.model.RoomOverviewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

public class BenefitAnalysisView extends LinearLayout {

    public BenefitAnalysisView(Context context) {
        this(context, null);
    }

    public BenefitAnalysisView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BenefitAnalysisView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_management_benefit_analysis_view, this);
        titleView = findViewById(R.id.benefit_analysis_title);
        tipsIcon = findViewById(R.id.benefit_analysis_tips);
        updateTimeView = findViewById(R.id.benefit_analysis_time);
        itemList = findViewById(R.id.rv_list);
        emptyView = findViewById(R.id.tv_empty);

        // One dialog is created per view and reused for every tap on the tips icon.
        tipsDialog = new TipsDialog(getContext());

        itemAdapter = new HomeDetailK1OverviewAdapter(getContext());
        itemList.setLayoutManager(new LinearLayoutManager(getContext()));
        itemList.setAdapter(itemAdapter);

        titleView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                ActivityRouter.open(getContext(), "zaldevexCustomer://housekeepermanagement/BenefitAnalysisActivity");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    private TextView titleView;
    private ImageView tipsIcon;
    private TextView updateTimeView;
    private RecyclerView itemList;
    private TextView emptyView;

    private TipsDialog tipsDialog;

    private HomeDetailK1OverviewAdapter itemAdapter;

    public void setData(InventoryVacantModel model) {
        titleView.setText(model.getTitle());
        updateTimeView.setText(model.getUpdateTime());

        // The icon is hidden when tips are null or empty; otherwise each setData call sets a fresh
        // listener that captures that call's model, so the dialog shows the latest tips.
        if (model.getTips() == null || model.getTips().size() == 0) {
            tipsIcon.setVisibility(GONE);
        } else {
            tipsIcon.setVisibility(VISIBLE);
            tipsIcon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    tipsDialog.setTitle("数据说明");
                    tipsDialog.show();
                    tipsDialog.setData(model.getTips());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        List<RoomOverviewModel.RoomOverviewBean.BaseDataListBean> dataList = model.getBaseDataList();
        // Items go to the adapter only when present; in the empty branch the adapter keeps
        // whatever it held before, hidden behind the empty view.
        if (dataList != null && dataList.size() > 0) {
            itemList.setVisibility(VISIBLE);
            emptyView.setVisibility(GONE);
            itemAdapter.setNewInstance(dataList);
        } else {
            itemList.setVisibility(GONE);
            emptyView.setVisibility(VISIBLE);
        }
    }

}
