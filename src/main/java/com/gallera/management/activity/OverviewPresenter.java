/*
 * Fetches the dashboard sections for the rent and hire sides, plus a service summary, each from
 * its own gateway path, and passes each parsed result to one view refresh method. The rent and
 * hire variants of overview, transform and renewal differ only in path and, for renewal, in
 * tabType, and they share the same view method. Most requests scope results by the organisation
 * group code from user preferences; only the transform requests read the refresh cycle from the
 * view. The presenter keeps no state of its own, and each failure shows a non-null message as a
 * toast after the base handling.
 */
package com.gallera.management.activity;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.management.constants.AnalysisKeys;
import com.gallera.management.model.ChartTrendModel;
import com.gallera.management.model.RoomOverviewModel;
import com.gallera.management.model.TransFormModel;
import com.zaldevex.commonlib.utils.ToastHelper;

/**
 * 总览
 */
public class OverviewPresenter extends BasePresenter2<OverviewContract.View2> implements OverviewContract.Presenter {


    public OverviewPresenter(OverviewContract.View2 mView) {
        super(mView);
    }

    @Override
    public void getRentOverview() {
        JSONObject object = new JSONObject();
        // cycleType is put explicitly as null, so the overview is requested without a cycle,
        // unlike the transform calls that read it from the view.
        object.put("cycleType", null);
        object.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        // Rent reads the outRoomOverview path; the hire counterpart reads inRoomOverview, with an
        // identical body.
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/rent/outRoomOverview", object, new LocalCallback<RoomOverviewModel>() {
            @Override
            public void onResult(RoomOverviewModel roomOverviewModel) {
                // Shares refreshOverview with getHireOverview, so the view gets the model without
                // knowing which side it came from.
                mView.refreshOverview(roomOverviewModel);
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                // A null message is dropped after the base handler runs; any other message is
                // shown as a toast.
                if (error == null) {
                    return;
                }
                ToastHelper.showToast(error);
            }
        });
    }

    @Override
    public void getHireOverview() {
        JSONObject object = new JSONObject();
        // Same null cycle and group code as the rent overview; only the path differs.
        object.put("cycleType", null);
        object.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/hire/inRoomOverview", object, new LocalCallback<RoomOverviewModel>() {
            @Override
            public void onResult(RoomOverviewModel roomOverviewModel) {
                mView.refreshOverview(roomOverviewModel);
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                if (error == null) {
                    return;
                }
                ToastHelper.showToast(error);
            }
        });
    }


    @Override
    public void getRentTransform(String funnelRealFlag) {

        JSONObject object = new JSONObject();
        // The cycle is read from the view at call time, so after the view changes its cycle,
        // calling again reloads with the new value.
        object.put("cycleType", mView.getCycleType());
        // tabType is sent as null here, while the renewal requests send a key from AnalysisKeys.
        object.put("tabType", null);
        // Passed through unchanged; the contract describes it as true for online and false for
        // offline, in string form.
        object.put("funnelRealFlag", funnelRealFlag);
        object.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        // Rent conversion reads customerConversion and hire reads newSignConversion; both feed
        // refreshTransform.
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/rent/keeper/customerConversion", object, new LocalCallback<TransFormModel>() {
            @Override
            public void onResult(TransFormModel transFormModel) {
                mView.refreshTransform(transFormModel);
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                if (error == null) {
                    return;
                }
                ToastHelper.showToast(error);
            }
        });
    }

    @Override
    public void getHireTransform(String funnelRealFlag) {
        JSONObject object = new JSONObject();
        // Built the same way as the rent transform body, so the same cycle, flag and group code
        // apply to both sides.
        object.put("cycleType", mView.getCycleType());
        object.put("tabType", null);
        object.put("funnelRealFlag", funnelRealFlag);
        object.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/hire/keeper/newSignConversion", object, new LocalCallback<TransFormModel>() {
            @Override
            public void onResult(TransFormModel transFormModel) {
                mView.refreshTransform(transFormModel);
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                if (error == null) {
                    return;
                }
                ToastHelper.showToast(error);
            }
        });
    }


    @Override
    public void getRentRenewal() {
        JSONObject object = new JSONObject();
        // The two renewal requests differ only in this tabType key and in the rent or hire path
        // segment.
        object.put("tabType", AnalysisKeys.rentXyzhCode);
        object.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/rent/keeper/renewalTrend", object, new LocalCallback<ChartTrendModel>() {
            @Override
            public void onResult(ChartTrendModel chartTrendModel) {
                mView.refreshRenewal(chartTrendModel);
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);

                if (error == null) {
                    return;
                }
                ToastHelper.showToast(error);
            }
        });
    }

    @Override
    public void getHireRenewal() {
        JSONObject object = new JSONObject();
        object.put("tabType", AnalysisKeys.hireXyzhCode);
        object.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        // Hire renewal also goes to refreshRenewal, so both trends share one chart update in the
        // view.
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/hire/keeper/renewalTrend", object, new LocalCallback<ChartTrendModel>() {
            @Override
            public void onResult(ChartTrendModel chartTrendModel) {
                mView.refreshRenewal(chartTrendModel);
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                if (error == null) {
                    return;
                }
                ToastHelper.showToast(error);
            }
        });
    }

    @Override
    public void getServiceOverview() {
        JSONObject object = new JSONObject();
        // Sent with an empty body and no group code, and the response is parsed straight into the
        // inner RoomOverviewBean instead of a full RoomOverviewModel.
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/service/serviceInfo", object, new LocalCallback<RoomOverviewModel.RoomOverviewBean>() {
            @Override
            public void onResult(RoomOverviewModel.RoomOverviewBean roomOverviewBean) {
                mView.refreshServiceOverview(roomOverviewBean);
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                if (error == null) {
                    return;
                }
                ToastHelper.showToast(error);
            }
        });
    }
}
