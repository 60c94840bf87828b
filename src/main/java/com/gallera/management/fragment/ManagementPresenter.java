/*
 * Builds JSON request bodies for the management overview screen and posts them through
 * GateWayService to paths under ApiUrls.toreadUrl, for either the rent (出房) or the hire (收房) side.
 * Each body combines the view's cycle type, the organization group code from UserPreferences and
 * filters stored by the setters; hire bodies also carry the bus type. On success the parsed model
 * goes to the matching refresh method of the view, usually with relative endpoint paths; on
 * failure the base callback runs and a non-null message is toasted. Setters request nothing
 * themselves, so they must run before the get call they should affect.
 */
package com.gallera.management.fragment;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.model.RoomOverviewModel;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.management.constants.AnalysisKeys;
import com.zaldevex.commonlib.utils.ToastHelper;

/**
 * 托管概览
 */

public class ManagementPresenter extends BasePresenter2<ManagementContract.View2> implements ManagementContract.Presenter {

    public ManagementPresenter(ManagementContract.View2 view) {
        super(view);
    }

    /**
     * Set only by setSortParam and read only by the two dish-list requests, which send them as
     * orderColumn and orderType; until set they are null and false.
     */
    private String sortColumn;
    private boolean sortDesc;
    /**
     * Sent by every request as trusteeshipCode; the team callbacks also read it when the response
     * arrives to decide whether the view gets a trusteeship path.
     */
    private String trusteeshipCode;
    /**
     * busType stays null until setZaldevexBusType is called. It is sent only by hire requests.
     */
    private String busType;
    /**
     * Sent as pageSize by the dish lists only; the body carries no page number.
     */
    private final int pageSize = 10;

    /**
     * Team list for the rent side: cycle type, rent tab code, trusteeship code and group code,
     * posted to the rent group endpoint.
     */
    @Override
    public void getRentTeamDetail() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("cycleType", mView.getCycleType());
        jsonObject.put("tabType", AnalysisKeys.rentZkCode);
        jsonObject.put("trusteeshipCode", trusteeshipCode);
        jsonObject.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/rent/getGroupDtlByType", jsonObject, new LocalCallback<ManagementCityModel>() {
            @Override
            public void onResult(ManagementCityModel result) {
                // A null or empty code passes the rent trusteeship overview path as the last
                // argument; a code such as "A" passes null there instead. Because the field is
                // read now and not when the request was built, a setTrusteeshipCode call made
                // while the request is in flight changes which branch runs.
                if (TextUtils.isEmpty(trusteeshipCode)) {
                    mView.refreshTeamDetail(result, "arya/api/zo/rent/getGroupDtlByType", "arya/api/zo/rent/getProductDtlByType", "arya/api/zo/rent/getBuildingDtlByType", "arya/api/zo/rent/overview/trusteeship");
                } else {
                    mView.refreshTeamDetail(result, "arya/api/zo/rent/getGroupDtlByType", "arya/api/zo/rent/getProductDtlByType", "arya/api/zo/rent/getBuildingDtlByType", null);
                }
            }

            @Override
            public void onFailure(String msg) {
                // The base handler runs first; a null message then ends the callback so no toast
                // is shown. Every callback in this class handles failure the same way.
                super.onFailure(msg);
                if (msg == null) return;
                ToastHelper.showToast(msg);
            }
        });
    }

    /**
     * Same body as the rent team request, but with the hire tab code and zaldevexBusType added,
     * posted to the hire group endpoint.
     */
    @Override
    public void getHireTeamDetail() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("cycleType", mView.getCycleType());
        jsonObject.put("tabType", AnalysisKeys.hireZkCode);
        jsonObject.put("trusteeshipCode", trusteeshipCode);
        jsonObject.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        jsonObject.put("zaldevexBusType", busType);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/hire/getGroupDtlByType", jsonObject, new LocalCallback<ManagementCityModel>() {
            @Override
            public void onResult(ManagementCityModel result) {
                if (TextUtils.isEmpty(trusteeshipCode)) {
                    // The three list paths are hire ones, while the trusteeship path handed over
                    // in this branch is the rent trusteeship overview path.
                    mView.refreshTeamDetail(result, "arya/api/zo/hire/getGroupDtlByType", "arya/api/zo/hire/getProductDtlByType", "arya/api/zo/hire/getBuildingDtlByType", "arya/api/zo/rent/overview/trusteeship");
                } else {
                    mView.refreshTeamDetail(result, "arya/api/zo/hire/getGroupDtlByType", "arya/api/zo/hire/getProductDtlByType", "arya/api/zo/hire/getBuildingDtlByType", null);
                }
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
     * Overview bodies carry no tabType; the result goes to refreshOverview without the null check
     * the dish lists make.
     */
    @Override
    public void getRentOverview() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("cycleType", mView.getCycleType());
        jsonObject.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        jsonObject.put("trusteeshipCode", trusteeshipCode);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/rent/outRoomOverview", jsonObject, new LocalCallback<RoomOverviewModel>() {
            @Override
            public void onResult(RoomOverviewModel result) {
                mView.refreshOverview(result);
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
     * Hire twin of getRentOverview that adds zaldevexBusType and posts to the hire in-room
     * overview endpoint.
     */
    @Override
    public void getHireOverview() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("cycleType", mView.getCycleType());
        jsonObject.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        jsonObject.put("trusteeshipCode", trusteeshipCode);
        jsonObject.put("zaldevexBusType", busType);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/hire/inRoomOverview", jsonObject, new LocalCallback<RoomOverviewModel>() {
            @Override
            public void onResult(RoomOverviewModel result) {
                mView.refreshOverview(result);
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
     * Product bodies match the team bodies; the view gets the result with the rent product path
     * only.
     */
    @Override
    public void getRentProductDetail() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("cycleType", mView.getCycleType());
        jsonObject.put("tabType", AnalysisKeys.rentZkCode);
        jsonObject.put("trusteeshipCode", trusteeshipCode);
        jsonObject.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/rent/getProductDtlByType", jsonObject, new LocalCallback<ManagementCityModel>() {
            @Override
            public void onResult(ManagementCityModel result) {
                mView.refreshProductDetail(result, "arya/api/zo/rent/getProductDtlByType");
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
     * Dish lists are the only requests with paging and sort fields; orderType is the boolean
     * sortDesc, so after setSortParam("area", true) the body has orderColumn "area" and orderType
     * true.
     */
    @Override
    public void getRentDishDetail(boolean showLoad) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("cycleType", mView.getCycleType());
        jsonObject.put("tabType", AnalysisKeys.rentZkCode);
        jsonObject.put("pageSize", pageSize);
        jsonObject.put("orderColumn", sortColumn);
        jsonObject.put("orderType", sortDesc);
        jsonObject.put("trusteeshipCode", trusteeshipCode);
        jsonObject.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/rent/getBuildingDtlByType", jsonObject, new LocalCallback<ManagementCityModel>() {
            @Override
            public void onResult(ManagementCityModel result) {
                // A null result or one without table data is dropped and the view is not
                // refreshed; otherwise getMore() is passed as the view's addPage flag.
                if (result == null || result.getTableData() == null) return;
                mView.refreshDishDetail(result, "arya/api/zo/rent/getBuildingDtlByType", result.getMore());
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
     * Hire counterpart of getRentDishDetail, posted to the hire building endpoint.
     */
    @Override
    public void getHireDishDetail(boolean showLoad) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("cycleType", mView.getCycleType());
        jsonObject.put("tabType", AnalysisKeys.hireZkCode);
        jsonObject.put("pageSize", pageSize);
        jsonObject.put("orderColumn", sortColumn);
        jsonObject.put("orderType", sortDesc);
        jsonObject.put("trusteeshipCode", trusteeshipCode);
        // The hire dish list adds zaldevexBusType. Otherwise its body matches the rent one.
        jsonObject.put("zaldevexBusType", busType);
        jsonObject.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/hire/getBuildingDtlByType", jsonObject, new LocalCallback<ManagementCityModel>() {
            @Override
            public void onResult(ManagementCityModel result) {
                if (result == null || result.getTableData() == null) return;
                mView.refreshDishDetail(result, "arya/api/zo/hire/getBuildingDtlByType", result.getMore());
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
     * Hire product list: the rent product body plus zaldevexBusType, with the hire product path
     * passed back to the view.
     */
    @Override
    public void getHireProductDetail() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("cycleType", mView.getCycleType());
        jsonObject.put("tabType", AnalysisKeys.hireZkCode);
        jsonObject.put("trusteeshipCode", trusteeshipCode);
        jsonObject.put("zaldevexBusType", busType);
        jsonObject.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/hire/getProductDtlByType", jsonObject, new LocalCallback<ManagementCityModel>() {
            @Override
            public void onResult(ManagementCityModel result) {
                mView.refreshProductDetail(result, "arya/api/zo/hire/getProductDtlByType");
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
    @Override
    public void setSortParam(String col, boolean desc) {
        // Stores values only; the next dish-list request sends them, and nothing is fetched again
        // here.
        sortColumn = col;
        sortDesc = desc;
    }

    @Override
    public void setTrusteeshipCode(String code) {
        // Stored only; requests built afterwards send it, and pending team callbacks read its
        // value when they run.
        this.trusteeshipCode = code;
    }

    @Override
    public void setZaldevexBusType(String busType) {
        // Read by getHireTeamDetail, getHireOverview, getHireDishDetail and getHireProductDetail.
        this.busType = busType;
    }

    /**
     * Empty body: no request is sent and the view is not refreshed.
     */
    @Override
    public void getHireTrusteeshipDetail() {
    }

    /**
     * Empty like getHireTrusteeshipDetail.
     */
    @Override
    public void getRentTrusteeshipDetail() {
    }
}
