/*
 * Turns the building-level screen's requests into gateway calls. Each fetch method builds a JSON
 * body from its arguments and the stored sort column and direction. It posts that body to its own
 * endpoint under ApiUrls.toreadUrl and passes the parsed ManagementCityModel to the matching view
 * callback. Both fetches read the sort fields when the request is built, so setSortParam must run
 * before a fetch for a new order to apply. A failure with a message shows a toast, and the view
 * gets no callback.
 */
package com.gallera.management.activity.newreceiveinventory;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.management.model.ManagementCityModel;
import com.zaldevex.commonlib.utils.ToastHelper;

public class BuildingPresenterImpl extends BasePresenter2<BuildingContract.BuildingView>
        implements BuildingContract.BuildingPresenter {
    /**
     * Null until setSortParam is first called, so orderColumn goes out as null at first; both
     * request methods share this value.
     */
    private String sortColumn;//排序字段 公共操作
    private boolean sortAscending;

    public BuildingPresenterImpl(BuildingContract.BuildingView mv) {
        super(mv);
    }


    @Override
    public void getRealEstateInventory(String viewGroupCode, String trusteeshipCode,
            String buildingNames, int pageSize) {
        JSONObject params = new JSONObject();
        params.put("viewGroupCode", viewGroupCode);
        params.put("trusteeshipCode", trusteeshipCode);
        // The buildingNames argument is sent under the singular key buildingName.
        params.put("buildingName", buildingNames);
        params.put("orderColumn", sortColumn);
        // orderType carries the raw boolean from setSortParam, which is false until it is first
        // called.
        params.put("orderType", sortAscending);
        params.put("pageSize", pageSize);
        String url = ApiUrls.toreadUrl+"arya/api/zo/hire/stock/getBuildingStock";//库存信息列表 ,按照楼盘维度
        GateWayService.requestGateWayService(mView.getMvpContext(), url, params,
                new LocalCallback<ManagementCityModel>() {
                    @Override public void onResult(ManagementCityModel result) {
                        mView.onRecevieEstateInventory(result);
                    }

                    @Override public void onFailure(String message) {
                        super.onFailure(message);
                        // A null message stops after the base handling, so no toast is shown for
                        // it.
                        if (message == null) {
                            return;
                        }
                        ToastHelper.showToast(message);
                    }

                });
    }

    @Override
    public void getRealEstateDetail(String viewGroupCode, String trusteeshipCode,
            String buildingNames, int pageSize) {
        JSONObject params = new JSONObject();
        params.put("viewGroupCode", viewGroupCode);
        params.put("trusteeshipCode", trusteeshipCode);
        params.put("buildingName", buildingNames);
        params.put("orderColumn", sortColumn);
        params.put("orderType", sortAscending);
        params.put("pageSize", pageSize);
        // The body is the same as the stock request; only this endpoint and the view callback
        // differ.
        String url = ApiUrls.toreadUrl+"arya/api/zo/hire/stock/getBuildingNewHire";//新入住列表,按照楼盘维度
        GateWayService.requestGateWayService(mView.getMvpContext(), url, params,
                new LocalCallback<ManagementCityModel>() {
                    @Override public void onResult(ManagementCityModel result) {
                        mView.onRecevieRealEstateDetail(result);
                    }

                    @Override public void onFailure(String message) {
                        super.onFailure(message);
                        if (message == null) {
                            return;
                        }
                        ToastHelper.showToast(message);
                    }

                });
    }

    @Override
    public void setSortParam(String column, boolean isAcend) {
        this.sortColumn = column;
        this.sortAscending = isAcend;
    }
}
