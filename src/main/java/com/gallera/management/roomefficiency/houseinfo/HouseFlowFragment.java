/*
 * Shows the traffic overview for one room as a row of cycle tabs above a two-column grid of
 * metrics. newInstance stores the room id in the arguments, initViews reads it and wires the grid
 * adapter, and initDatas asks RoomOverviewPresenter for the overview, which comes back in
 * showFlowLayout. The tabs and the grid share that data list: selecting a tab resets the select
 * flag on every entry and loads that entry's metrics into the grid adapter. The analysis link
 * opens the traffic analysis page for the same room.
 */
package com.gallera.management.roomefficiency.houseinfo;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.management.R;
import com.gallera.management.model.Houseflowbean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

/**
 * 房间信息 - 流量概览
 */
public class HouseFlowFragment extends GodFragment<RoomOverviewContract.RoomOverviewContractPresenter> implements RoomOverviewContract.RoomOverviewContractView {

    /**
     * Holds the room id from the arguments; it is sent in the overview request and, under the key
     * roomId, to the analysis page.
     */
    private String invId;
    private TextView analysisEntry;
    private LinearLayout flowContainer;
    private RecyclerView cycleRecyclerView;
    private RecyclerView gridRecyclerView;
    /**
     * Is built anew on every showFlowLayout call, because its binding and click handlers close
     * over that call's list.
     */
    BaseQuickAdapter flowAdapter;
    private HouseFlowAdapter gridAdapter;

    public static HouseFlowFragment newInstance(String invId) {
        Bundle args = new Bundle();
        args.putString("invId", invId);
        HouseFlowFragment fragment = new HouseFlowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.hsm_fragment_house_flow;
    }

    @Override
    public RoomOverviewContract.RoomOverviewContractPresenter getPresenter() {
        return new RoomOverviewPresenter(this);
    }

    @Override
    public void initDatas() {
        // invId is read in initViews, so it is null here unless that method has run first.
        mPresenter.getRoomOverview(invId);
    }

    @Override
    public void initViews(View view) {
        if (getArguments() != null) {
            invId = getArguments().getString("invId");
        }
        analysisEntry = view.findViewById(R.id.tv_analysis_entry);
        flowContainer = view.findViewById(R.id.ll_flow_container);
        cycleRecyclerView = view.findViewById(R.id.rv_overview);
        gridRecyclerView = view.findViewById(R.id.rv_flow_grid);
        gridAdapter = new HouseFlowAdapter(mContext);
        // Uses two columns, so metrics lay out in pairs; for example, five metrics fill three
        // rows.
        gridRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        gridRecyclerView.setAdapter(gridAdapter);
        analysisEntry.setOnClickListener(this::onAnalysisClick);
    }

    private void onAnalysisClick(View view) {
        // Reports the click to the GrowingIO agent before routing, and to Sensors Data after the
        // entrance event is tracked.
        VdsAgent.lambdaOnClick(view);
        Bundle bundle = new Bundle();
        bundle.putString("roomId", invId);
        ActivityRouter.open(mContext, "zaldevexCustomer://housekeepermanagement/TrafficHouseAnalysisActivity", bundle);
        HouseInfoTracker.trackManagerRoomInfo(HouseInfoTracker.ENTRANCE_CLICK_EVENT, "entrance_name", "house_flow");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void showFlowLayout(List<Houseflowbean> dataList) {
        // Returns early for a missing or empty list, or when the first entry or its metrics are
        // null, because the first entry is selected and shown by default; later entries are not
        // checked here.
        if (dataList == null || dataList.size() == 0 || dataList.get(0) == null || dataList.get(0).getDataList() == null) {
            return;
        }
        // Selecting the first entry makes the first tab appear highlighted when the list is first
        // shown.
        dataList.get(0).setSelect(true);
        flowAdapter = new BaseQuickAdapter<Houseflowbean, BaseViewHolder>(R.layout.hsm_room_information_flow_cycle_item, dataList) {
            @Override
            protected void convert(BaseViewHolder helper, Houseflowbean item) {
                // The end tabs get left and right drawables and the rest get middle ones; a single
                // tab sits at position 0 and so gets the left drawable, and with three tabs
                // positions 0, 1 and 2 get left, middle and right.
                int position = getItemPosition(item);
                if (position == 0) {
                    helper.setBackgroundResource(R.id.tv_tib_text, item.isSelect() ? R.drawable.icon_online_l_selected : R.drawable.icon_online_l_default);
                } else if (position == dataList.size() - 1) {
                    helper.setBackgroundResource(R.id.tv_tib_text, item.isSelect() ? R.drawable.icon_online_r_selected : R.drawable.icon_online_r_default);
                } else {
                    helper.setBackgroundResource(R.id.tv_tib_text, item.isSelect() ? R.drawable.icon_online_m_selected : R.drawable.icon_online_m_default);
                }
                if (item.isSelect()) {
                    helper.setTextColor(R.id.tv_tib_text, ContextCompat.getColor(HouseFlowFragment.this.mContext, R.color.color_4781fb));
                } else {
                    helper.setTextColor(R.id.tv_tib_text, ContextCompat.getColor(HouseFlowFragment.this.mContext, R.color.living_color_999));
                }
                helper.setText(R.id.tv_tib_text, item.getCycleType());
                // A new listener is set on every bind, so it acts on the position looked up during
                // the latest bind.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        // Clearing every flag before setting one keeps exactly one tab selected;
                        // notifyDataSetChanged then rebinds all tabs so their drawables and colors
                        // follow the new flags.
                        for (Houseflowbean houseflowbean : dataList) {
                            houseflowbean.setSelect(false);
                        }
                        dataList.get(position).setSelect(true);
                        notifyDataSetChanged();
                        if (gridAdapter != null) {
                            gridAdapter.setList(dataList.get(position).getDataList());
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
        };
        cycleRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        cycleRecyclerView.setAdapter(flowAdapter);
        // Fills the grid with the first cycle's metrics to match the preselected tab.
        if (gridAdapter != null) {
            gridAdapter.setList(dataList.get(0).getDataList());
        }
    }

}
