/*
 * Loads the options for several filter panels and the user's organization level, each through its
 * own gateway request. The view supplies context and the switches that shape the requests, and
 * each result goes back to a dedicated refresh method on the view. The refresh flag is captured at
 * call time and passed through unchanged, so the view can decide whether to rebuild or update a
 * panel. Each failure handler passes the message to the base callback and shows a toast only when
 * the message is non-null.
 */
package com.gallera.management.activity;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.management.model.SauronFilterModel;
import com.gallera.management.model.SauronTransformFilterModel;
import com.gallera.management.model.UserLevelModel;
import com.zaldevex.commonlib.utils.ToastHelper;

/**
 * 侦察机搜索条件
 */
public class SauronFilterPresenter extends BasePresenter2<TrafficAnalysisContract.ContractView> implements TrafficAnalysisContract.ContractPresenter {

    public SauronFilterPresenter(TrafficAnalysisContract.ContractView mvpView) {
        super(mvpView);
    }

    /**
     * Requests the organization level for the stored user account within the stored organization
     * group, and the view refreshes its tabs from the result.
     */
    public void getPersonLevel() {
        JSONObject paramMap = new JSONObject();
        paramMap.put("userCode", UserPreferences.getUser_account());
        paramMap.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());

        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/rent/overview/getOrg", paramMap, new LocalCallback<UserLevelModel>() {
            @Override
            public void onResult(UserLevelModel result) {
                // Drops the result if the view or its context is gone by the time the response
                // arrives.
                if(mView == null || mView.getMvpContext() == null){
                    return;
                }
                mView.refreshTabView(result);
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                // The same guard applies on failure, so no toast appears once the view is gone.
                if (mView == null || mView.getMvpContext() == null) {
                    return;
                }
                if (msg == null) {
                    return;
                }
                ToastHelper.showToast(msg);
            }
        });
    }

    /**
     * Sends an empty request body; only isRefreshData reaches the view, with the returned
     * conditions.
     */
    public void getTrusteeshipFilterList(boolean isLoadMore, final boolean isRefreshData) {
        JSONObject paramMap = new JSONObject();


        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/condition/trusteeship", paramMap, new LocalCallback<SauronFilterModel>() {
            @Override
            public void onResult(SauronFilterModel result) {
                // Passes only the condition list from the result.
                mView.refreshTrusteeshipFilterList(isRefreshData,result.getConditions());
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                if (msg == null) {
                    return;
                }
                ToastHelper.showToast(msg);
            }
        });
    }

    public void getSauronFilterList(final boolean isRefreshData) {
        JSONObject paramMap = new JSONObject();
        // The view's flag picks "home" or "manageHome" as the page source, and the server returns
        // conditions for that page.
        if (mView.getPageSources()) {
            paramMap.put("pageSource","home");
        } else {
            paramMap.put("pageSource","manageHome");
        }

        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/rent/getCondition", paramMap, new LocalCallback<SauronFilterModel>() {
            @Override
            public void onResult(SauronFilterModel result) {
                // isRefreshData is forwarded unchanged so the view knows whether this load is a
                // refresh.
                mView.refreshSauronFilterList(isRefreshData,result.getConditions());
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                if (msg == null) {
                    return;
                }
                ToastHelper.showToast(msg);
            }
        });
    }

    public void getSauronTransformFilterList(final boolean isRefreshData) {
        JSONObject paramMap = new JSONObject();
        // isHire() picks which tab type of conversion conditions is requested.
        if (mView.isHire()) {
            paramMap.put("tabType", "hire_xqzh");
        } else {
            paramMap.put("tabType", "rent_kyzh");
        }

        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/condition/conversion", paramMap, new LocalCallback<SauronTransformFilterModel>() {
            @Override
            public void onResult(SauronTransformFilterModel result) {
                // Unlike the other filter loads, the whole result model is passed to the view
                // rather than just its conditions.
                mView.refreshSauronTransformFilterList(isRefreshData,result);
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                if (msg == null) {
                    return;
                }
                ToastHelper.showToast(msg);
            }
        });
    }
}
