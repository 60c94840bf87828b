/*
 * Lets the user pick floors in the buildings of one order and saves that choice. The floor list is
 * fetched through the presenter on every resume and whenever the refresh button is tapped. The
 * result fills a two-level list: buildings on the left, and on the right the floors of the
 * building whose index is in rvChildlChooseNumber. Pick flags live on the shared buildingInfos
 * beans, which both adapters and the submit step read. Submitting copies only the selected floors
 * into saveParam, and when the presenter reports the save, the inspection home screen opens and
 * this screen finishes.
 */
package com.gallera.main.zra.dailyinspection;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.vi.VIContext;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.main.R;
import com.gallera.main.model.BuildingInfoVosBean;
import com.gallera.main.model.ZraDailyInspectionSaveFloorChooseParam;
import com.gallera.main.zra.adapter.RvListOnePopupWindowAdapter;
import com.gallera.main.zra.adapter.RvListTwoPopupWindowAdapter;
import com.gallera.main.zra.dailyinspection.peripheral.ZraDailyInspectionHomeActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 日常检查选择楼栋楼层市列表页面
 */
public class ZraDailyInspectionFloorSelectActivity extends GodActivity<ZraDailyInspectionFloorSelectContract.ZraDailyInspectionFloorSelectPresenter> implements View.OnClickListener, ZraDailyInspectionFloorSelectContract.ZraDailyInspectionFloorSelectView {
    private ReformCommonTitles titleBar;
    private RecyclerView oneLevelRecycler, twoLevelRecycler;
    private RvListOnePopupWindowAdapter oneLevelAdapter;
    private RvListTwoPopupWindowAdapter twoLevelAdapter;
    private Button rebutton, submitButton;
    /**
     * Working copy of the building list; its FloorBean select flags hold the user's picks, and the
     * whole list is replaced whenever a non-empty list arrives.
     */
    private List<BuildingInfoVosBean> buildingInfos = new ArrayList<>();
    /**
     * Reused for every submit; each submit overwrites its building list and ids before sending.
     */
    private ZraDailyInspectionSaveFloorChooseParam saveParam = new ZraDailyInspectionSaveFloorChooseParam();
    private String orderFid, ownerCode, projectFid, orderEndTime;
    /**
     * Index into buildingInfos of the building whose floors the right list shows; reset to 0 on
     * each new list.
     */
    private int rvChildlChooseNumber;
    /**
     * Set in submitFloorChoose when a selected floor is found in the building being scanned, and
     * cleared again once that building has been added.
     */
    private boolean homeChoice = false;

    @Override
    public void fetchIntents() {
        super.fetchIntents();
        // All four extras are read with getStringExtra and are null if the starting intent lacks
        // them; orderEndTime is only passed on to the home screen.
        orderFid = getIntent().getStringExtra("mOrderFid");
        ownerCode = getIntent().getStringExtra("mOwnerCode");
        projectFid = getIntent().getStringExtra("mProjectFid");
        orderEndTime = getIntent().getStringExtra("mOrderEndTime");
    }

    @Override
    public Context getViewContext() {
        return VIContext.getContext();
    }

    @Override
    public ZraDailyInspectionFloorSelectPresenterImpl getPresenter() {
        return new ZraDailyInspectionFloorSelectPresenterImpl(this);
    }


    @Override
    public void initViews() {
        super.initViews();
        oneLevelRecycler = findViewById(R.id.rv_popupwindow_list_one);
        twoLevelRecycler = findViewById(R.id.rv_popupwindow_list_two);
        rebutton = findViewById(R.id.bt_zra_daily_inspection_floor_select_refresh);
        submitButton = findViewById(R.id.btn_select_house_ok);

        rebutton.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        initRecyclerViews();

        bindClickListeners();

        titleBar = findViewById(R.id.rct_zra_daily_inspection_floor_select_bar);
        titleBar.setMiddleTitle("选择楼栋/层");
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including returns from other screens, so the list is refetched
        // each time and replaces buildingInfos whenever a non-empty result comes back.
        mPresenter.getFloorByProFidData(orderFid, projectFid);
    }

    private void initRecyclerViews() {
        oneLevelRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        twoLevelRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        oneLevelAdapter = new RvListOnePopupWindowAdapter();
        oneLevelRecycler.setAdapter(oneLevelAdapter);
        twoLevelAdapter = new RvListTwoPopupWindowAdapter();
        twoLevelRecycler.setAdapter(twoLevelAdapter);

    }

    private void bindClickListeners() {
        //左侧列表item的点击事件
        oneLevelAdapter.setOnItemClickListener(new RvListOnePopupWindowAdapter.RvListOneItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Remembering the tapped building lets the right-list listener count and store
                // iNumber on that same building.
                rvChildlChooseNumber = position;
                twoLevelAdapter.setDatas(buildingInfos.get(position).getFloor());
                oneLevelAdapter.notifyDataSetChanged();
            }
        });
        twoLevelAdapter.setOnItemClickListener(new RvListTwoPopupWindowAdapter.RvListTwoItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Counts the selected floors of the current building, stores the count as its
                // iNumber and redraws the left list; for example, floors 1F, 2F and 3F with 1F and
                // 3F selected give iNumber 2.
                Integer flag = 0;
                // A building with exactly one floor, tapped at position 0, gets 1 if that floor is
                // selected and 0 otherwise; both setSelect calls write back the value the floor
                // already had.
                if (1 == buildingInfos.get(rvChildlChooseNumber).getFloor().size() && position == 0) {
                    if (buildingInfos.get(rvChildlChooseNumber).getFloor().get(0).getSelect() == false) {
                        buildingInfos.get(rvChildlChooseNumber).getFloor().get(0).setSelect(false);
                    } else {
                        buildingInfos.get(rvChildlChooseNumber).getFloor().get(0).setSelect(true);
                        flag = 1;
                    }
                } else {
                    for (BuildingInfoVosBean.FloorBean floorBean : buildingInfos.get(rvChildlChooseNumber).getFloor()) {
                        if (floorBean.getSelect()) {
                            flag++;
                        }
                    }
                }
                buildingInfos.get(rvChildlChooseNumber).setiNumber(flag);
                oneLevelAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * 获取楼栋楼层市列表返回
     *
     * @param buildingInfoVosBeans 楼层市列表实体
     */
    @Override
    public void notifyGetFloorByProFidDataSuccess(List<BuildingInfoVosBean> buildingInfoVosBeans) {
        // A null or empty result leaves the current list and picks unchanged.
        if (buildingInfoVosBeans == null || buildingInfoVosBeans.size() == 0) {
            return;
        }
        buildingInfos.clear();
        buildingInfos.addAll(buildingInfoVosBeans);
        rvChildlChooseNumber = 0;
        // The first building is marked and its floors fill the right list, matching
        // rvChildlChooseNumber, which is reset to 0 above.
        buildingInfos.get(0).setSelect(true);
        if (null != oneLevelAdapter) {
            oneLevelAdapter.setDatas(buildingInfos);
        }
        if (null != twoLevelAdapter) {
            twoLevelAdapter.setDatas(buildingInfos.get(0).getFloor());
        }

    }

    //提交所选的楼栋楼层市
    void submitFloorChoose() {
        //最终组装的一个楼栋列表
        List<BuildingInfoVosBean> buildingInfoVosBeanList = new ArrayList<>();
        // Each building with at least one selected floor is copied with only those floors, and
        // buildings with none are left out; for example, building A with 2F and 5F selected plus
        // building B with nothing selected yields a list holding only A with those two floors.
        for (int i = 0; i < buildingInfos.size(); i++) {
            //单个楼栋市下的楼层列表
            List<BuildingInfoVosBean.FloorBean> floorBeanList = new ArrayList<>();
            for (int j = 0; j < buildingInfos.get(i).getFloor().size(); j++) {
                //楼层列表数据组装
                if (buildingInfos.get(i).getFloor().get(j).getSelect()) {
                    // New beans are built rather than reusing the originals, so the sent list
                    // holds just the selected floors while buildingInfos keeps every floor.
                    BuildingInfoVosBean.FloorBean floorBean = new BuildingInfoVosBean.FloorBean();
                    floorBean.setValue(buildingInfos.get(i).getFloor().get(j).getValue());
                    floorBean.setUsable(buildingInfos.get(i).getFloor().get(j).getUsable());
                    floorBean.setText(buildingInfos.get(i).getFloor().get(j).getText());
                    floorBean.setSelect(buildingInfos.get(i).getFloor().get(j).getSelect());
                    floorBeanList.add(floorBean);
                    homeChoice = true;
                }
            }
            if (homeChoice) {
                //单个楼栋市的数据组装
                BuildingInfoVosBean buildingInfoVosBean = new BuildingInfoVosBean();
                buildingInfoVosBean.setFloor(floorBeanList);
                buildingInfoVosBean.setValue(buildingInfos.get(i).getValue());
                buildingInfoVosBean.setUsable(buildingInfos.get(i).getUsable());
                buildingInfoVosBean.setText(buildingInfos.get(i).getText());
                buildingInfoVosBean.setBatchNum(buildingInfos.get(i).getBatchNum());
                buildingInfoVosBean.setSelect(buildingInfos.get(i).getSelect());
                // 单个楼栋市数据添加到列表中
                buildingInfoVosBeanList.add(buildingInfoVosBean);
                // Clearing the flag here keeps the next building out of the list unless it has a
                // selected floor of its own.
                homeChoice = false;
            }
        }
        // With nothing selected in any building, the submit stops with a toast and sends no
        // request.
        if (buildingInfoVosBeanList.size() == 0) {
            ToastHelper.showToast("未选择楼层");
            return;
        }

        saveParam.setBuildingInfoVos(buildingInfoVosBeanList);
        saveParam.setOrderFid(orderFid);
        saveParam.setOwnerCode(ownerCode);
        saveParam.setProjectFid(projectFid);
        // orderFid is passed separately so the success callback can hand it on to the home screen.
        mPresenter.getSaveFloorChooseData(saveParam, orderFid);
    }

    /**
     * 保存所选的楼层市返回接口
     *
     * @param orderFid 返回fid
     */
    @Override
    public void notifyGetSaveFloorChooseDataSuccess(String orderFid) {
        //点击确定，跳到巡检待办首页
        Intent intent = new Intent(this, ZraDailyInspectionHomeActivity.class);
        // orderFid is the value the presenter was given for the save, handed back unchanged;
        // orderEndTime is the value this screen was started with.
        intent.putExtra("mOrderFid", orderFid);
        intent.putExtra("mOrderEndTime", orderEndTime);
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int viewId = v.getId();

        if (viewId == R.id.bt_zra_daily_inspection_floor_select_refresh) {
            mPresenter.getFloorByProFidData(orderFid, projectFid);
        } else if (viewId == R.id.btn_select_house_ok) {
            submitFloorChoose();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zra_daily_inspection_floor_select;
    }
}
