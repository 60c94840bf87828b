/*
 * Loads one room's traffic trend for a chart and hands it to the view. Product type, cycle type
 * and building code are read from the launching Intent once, in the constructor. The tab filter
 * starts unset and is changed through setChartFilter, which refetches at once. Empty responses are
 * dropped, and failures get only the callback's base handling.
 */
package com.norrilio.activity;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.norrilio.model.RoomTrafficTrendModel;

public class FlowChartPresenter extends BasePresenter2<FlowChartContract.View2> implements FlowChartContract.Presenter {

    private String productType;
    private String cycleType;
    private String buildingCode;
    private String filterCode;

    public FlowChartPresenter(FlowChartContract.View2 view) {
        super(view);
        // The view must already return its Intent during construction, since all three extras are
        // read here and never read again.
        productType = mView.getIntentData().getStringExtra("productType");
        cycleType = mView.getIntentData().getStringExtra("cycleType");
        buildingCode = mView.getIntentData().getStringExtra("buildingCode");

    }

    public void getFlowChartData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("roomId", buildingCode);
        jsonObject.put("cycleType", cycleType);
        jsonObject.put("productType", productType);
        jsonObject.put("tabType",filterCode);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/deepdive/getSupplyDemandRoomTrafficTrend", jsonObject, new LocalCallback<RoomTrafficTrendModel>() {
            @Override
            public void onResult(RoomTrafficTrendModel model) {
                if (model == null) return;
                mView.setChartView(model);
            }

            @Override
            public void onFailure(String errorMessage) {
                super.onFailure(errorMessage);
            }
        });
    }

    /**
     * 设置折线图筛选
     */
    public void setChartFilter(String tag) {
        // The tab is stored before refetching, so the request built in getFlowChartData carries
        // the new tab.
        filterCode = tag;
        getFlowChartData();
    }

    public String getFilterCode() {
        return filterCode;
    }

}
