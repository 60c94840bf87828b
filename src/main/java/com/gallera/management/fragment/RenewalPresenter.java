/*
 * Loads renewal chart data for the rent and hire sides: team, product and dish lists plus a trend
 * series. Each method builds a JSON body with a renewal tab code and the organization group code
 * from UserPreferences, posts it through GateWayService under ApiUrls.toreadUrl, and hands the
 * parsed model to the matching refreshRenewal method of the view, with the relative endpoint path
 * for list results. Unlike ManagementPresenter, no cycle type or trusteeship filter is sent.
 * Failures run the base callback, then toast any non-null message.
 */
package com.gallera.management.fragment;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.management.model.ChartTrendModel;
import com.gallera.management.model.ManagementCityModel;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.management.constants.AnalysisKeys;
import com.zaldevex.commonlib.utils.ToastHelper;

/**
 * 续约图表
 */

public class RenewalPresenter extends BasePresenter2<RenewalContract.RenewalView> implements RenewalContract.RenewalPresenter {

    public RenewalPresenter(RenewalContract.RenewalView view) {
        super(view);
    }

    /**
     * Stored by setSortParam and sent only by the two dish-list requests as orderColumn and
     * orderType; null and false until set.
     */
    private String sortColumn;
    private boolean sortDesc;
    /**
     * Sent as pageSize by the dish lists; no page number is sent with it.
     */
    private final int pageSize = 10;

    /**
     * Rent team list: only the rent renewal tab code and group code are sent, to the same rent
     * group endpoint that ManagementPresenter uses with a different tab code.
     */
    public void getRentRenewalTeamDetail() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("tabType", AnalysisKeys.rentXyzhCode);
        jsonObject.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/rent/getGroupDtlByType", jsonObject, new LocalCallback<ManagementCityModel>() {
            @Override
            public void onResult(ManagementCityModel result) {
                mView.refreshRenewalTeamDetail(result, "arya/api/zo/rent/getGroupDtlByType");
            }

            // The base handler runs first; a null message then stops the callback before the
            // toast.
            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                if (msg == null) return;
                ToastHelper.showToast(msg);
            }
        });
    }

    /**
     * Rent product list with the same two fields as the team request; the view gets the rent
     * product path with the result.
     */
    public void getRentRenewalProductDetail() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("tabType", AnalysisKeys.rentXyzhCode);
        jsonObject.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());

        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/rent/getProductDtlByType", jsonObject, new LocalCallback<ManagementCityModel>() {
            @Override
            public void onResult(ManagementCityModel result) {
                mView.refreshRenewalProductDetail(result, "arya/api/zo/rent/getProductDtlByType");
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                if (msg == null) return;
                ToastHelper.showToast(msg);
            }
        });
    }

    /**
     * Adds paging and the stored sort to the two base fields; setSortParam("rate", false) gives
     * orderColumn "rate" and orderType false.
     */
    public void getRentRenewalDishDetail(boolean showLoad) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("tabType", AnalysisKeys.rentXyzhCode);
        jsonObject.put("pageSize", pageSize);
        jsonObject.put("orderColumn", sortColumn);
        jsonObject.put("orderType", sortDesc);
        jsonObject.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/rent/getBuildingDtlByType", jsonObject, new LocalCallback<ManagementCityModel>() {
            @Override
            public void onResult(ManagementCityModel result) {
                // A null result or one without table data is dropped; otherwise getMore() is
                // passed along as the last argument.
                if (result == null || result.getTableData() == null) return;
                mView.refreshRenewalDishDetail(result, "arya/api/zo/rent/getBuildingDtlByType", result.getMore());
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                if (msg == null) return;
                ToastHelper.showToast(msg);
            }
        });
    }

    /**
     * Hire twin of getRentRenewalDishDetail; it shares the same sort fields, so one setSortParam
     * call affects both sides.
     */
    public void getHireRenewalDishDetail(boolean showLoad) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("tabType", AnalysisKeys.hireXyzhCode);
        jsonObject.put("pageSize", pageSize);
        jsonObject.put("orderColumn", sortColumn);
        jsonObject.put("orderType", sortDesc);
        jsonObject.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/hire/getBuildingDtlByType", jsonObject, new LocalCallback<ManagementCityModel>() {
            @Override
            public void onResult(ManagementCityModel result) {
                if (result == null || result.getTableData() == null) return;
                mView.refreshRenewalDishDetail(result, "arya/api/zo/hire/getBuildingDtlByType", result.getMore());
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                if (msg == null) return;
                ToastHelper.showToast(msg);
            }
        });
    }

    /**
     * Hire product list, posted to the hire product endpoint with the hire renewal tab code.
     */
    public void getHireRenewalProductDetail() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("tabType", AnalysisKeys.hireXyzhCode);
        jsonObject.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());

        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/hire/getProductDtlByType", jsonObject, new LocalCallback<ManagementCityModel>() {
            @Override
            public void onResult(ManagementCityModel result) {
                mView.refreshRenewalProductDetail(result, "arya/api/zo/hire/getProductDtlByType");
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                if (msg == null) return;
                ToastHelper.showToast(msg);
            }
        });
    }

    /**
     * Trend requests return a ChartTrendModel and pass it to refreshRenewalTrend with no path and
     * no null check.
     */
    public void getRentRenewalTrend() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("tabType", AnalysisKeys.rentXyzhCode);
        jsonObject.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/rent/renewalTrend", jsonObject, new LocalCallback<ChartTrendModel>() {
            @Override
            public void onResult(ChartTrendModel result) {
                mView.refreshRenewalTrend(result);
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                if (msg == null) return;
                ToastHelper.showToast(msg);
            }
        });
    }

    /**
     * Hire team list; the result goes to refreshRenewalTeamDetail with the hire group path.
     */
    public void getHireRenewalTeamDetail() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("tabType", AnalysisKeys.hireXyzhCode);
        jsonObject.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/hire/getGroupDtlByType", jsonObject, new LocalCallback<ManagementCityModel>() {
            @Override
            public void onResult(ManagementCityModel result) {
                mView.refreshRenewalTeamDetail(result, "arya/api/zo/hire/getGroupDtlByType");
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                if (msg == null) return;
                ToastHelper.showToast(msg);
            }
        });
    }

    /**
     * Hire trend series from the hire renewal trend endpoint, handed to the same
     * refreshRenewalTrend as the rent trend.
     */
    public void getHireRenewalTrend() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("tabType", AnalysisKeys.hireXyzhCode);
        jsonObject.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/hire/renewalTrend", jsonObject, new LocalCallback<ChartTrendModel>() {
            @Override
            public void onResult(ChartTrendModel result) {
                mView.refreshRenewalTrend(result);
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                if (msg == null) return;
                ToastHelper.showToast(msg);
            }
        });
    }

    /**
     * 设置排序参数
     */
    public void setSortParam(String col, boolean desc) {
        // Stores values only; the next dish-list request on either side sends them.
        sortColumn = col;
        sortDesc = desc;
    }
}
