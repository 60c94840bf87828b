/*
 * Runs the conversion board for TransformFilterView. It fetches the rent and hire funnel boards,
 * per-organization detail, each side's filter conditions, grade-type options and grade-level
 * detail. Each request reads trusteeship, cycle and channel from the view when called and adds the
 * organization group code from UserPreferences. It posts the JSON through GateWayService to a path
 * under ApiUrls.toreadUrl and passes the typed result to the matching view method. Call
 * setGainLevelFilter before getHireTransformGainLevelTeamDetail, because that request sends the
 * stored grade. A failed call shows its error as a toast when the message is not null.
 */
package com.gallera.management.fragment;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.management.constants.AnalysisKeys;
import com.gallera.management.model.CommonTableFilterModel;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.model.SauronTransformFilterModel;
import com.gallera.management.model.TransFormModel;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.List;

/**
 * 转化看板Presenter
 */
public class TransformFilterPresenterImpl extends BasePresenter2<TransformFilterContract.TransformFilterView> implements TransformFilterContract.TransformFilterPresenter {
    /**
     * Holds the last grade passed to setGainLevelFilter. It is null until then and is read only
     * when the grade-level detail body is built.
     */
    private String gainLevelFilter;
    /**
     * The rootView goes to BasePresenter2, and every callback here reaches it afterwards through
     * the inherited mView.
     */
    public TransformFilterPresenterImpl(TransformFilterContract.TransformFilterView rootView) {
        super(rootView);
    }

    @Override
    public void getRentTransformBoard() {
        JSONObject jsonObject = new JSONObject();
        // Values are read from the view at call time, so a changed cycle, channel or trusteeship
        // applies to the next request and not to one already in flight.
        jsonObject.put("trusteeshipCode", mView.getmTrusteeship());
        jsonObject.put("cycleType", mView.getCycleType());
        jsonObject.put("channelCode", mView.getChannel());
        jsonObject.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/rent/customerConversion",
                jsonObject, new LocalCallback<TransFormModel>() {
                    @Override
                    public void onResult(TransFormModel data) {
                        // The rent and hire boards both deliver through refreshTransformBoard,
                        // with no marker of which side produced the data.
                        mView.refreshTransformBoard(data);
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        // A null message means no toast. The base onFailure has run either way.
                        if (error == null) {
                            return;
                        }
                        ToastHelper.showToast(error);
                    }
                });
    }

    @Override
    public void getRentTransformTeamDetail() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("cycleType", mView.getCycleType());
        jsonObject.put("channelCode", mView.getChannel());
        // The tabType picks the rent side. The hire team and grade methods send
        // AnalysisKeys.hireXqzhCode instead.
        jsonObject.put("tabType", AnalysisKeys.rentKyzhCode);
        jsonObject.put("trusteeshipCode", mView.getmTrusteeship());
        jsonObject.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/rent/getGroupDtlByType",
                jsonObject, new LocalCallback<ManagementCityModel>() {
                    @Override
                    public void onResult(ManagementCityModel data) {
                        // The relative path, without the toreadUrl prefix, is passed with the
                        // data. Rent and hire team detail share this callback and differ only in
                        // this string.
                        mView.refreshTransformTeamDetail(data, "arya/api/zo/rent/getGroupDtlByType");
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
    public void getHireTransformBoard(int hideEmployee) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("cycleType", mView.getCycleType());
        jsonObject.put("channelCode", mView.getChannel());
        jsonObject.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        jsonObject.put("trusteeshipCode", mView.getmTrusteeship());
        jsonObject.put("funnelRealFlag", hideEmployee);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/hire/newSignConversion",
                jsonObject, new LocalCallback<TransFormModel>() {
                    @Override
                    public void onResult(TransFormModel data) {
                        mView.refreshTransformBoard(data);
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
    public void requestHireTransformTeamDetail(int hideEmployee) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("cycleType", mView.getCycleType());
        jsonObject.put("channelCode", mView.getChannel());
        jsonObject.put("tabType", AnalysisKeys.hireXqzhCode);
        jsonObject.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        jsonObject.put("trusteeshipCode", mView.getmTrusteeship());
        // Sends the same funnelRealFlag as the hire board, so the detail can match the board when
        // both get the same argument.
        jsonObject.put("funnelRealFlag", hideEmployee);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/hire/getGroupDtlByType",
                jsonObject, new LocalCallback<ManagementCityModel>() {
                    @Override
                    public void onResult(ManagementCityModel data) {
                        mView.refreshTransformTeamDetail(data, "arya/api/zo/hire/getGroupDtlByType");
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
    public void setGainLevelFilter(String gainLevelFilter) {
        // Only stores the grade. Nothing is requested until getHireTransformGainLevelTeamDetail is
        // called.
        this.gainLevelFilter = gainLevelFilter;
    }

    @Override
    public void requestFilter(boolean isHire) {
        JSONObject params = new JSONObject();
        // The isHire flag selects the tabType literal: true gives "hire_xqzh" and false gives
        // "rent_kyzh". This body carries only tabType and viewGroupCode, with no cycle, channel or
        // trusteeship.
        if (isHire) {
            params.put("tabType", "hire_xqzh");
        } else {
            params.put("tabType", "rent_kyzh");
        }
        params.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/condition/conversion",
                params, new LocalCallback<SauronTransformFilterModel>() {
                    @Override
                    public void onResult(SauronTransformFilterModel data) {
                        mView.responseFilter(data);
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
    public void getHireTransformGradeTypeCondition() {
        // Same body as requestHireTransformTeamDetail but without funnelRealFlag. The returned
        // list goes to the view unchanged.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("cycleType", mView.getCycleType());
        jsonObject.put("channelCode", mView.getChannel());
        jsonObject.put("tabType", AnalysisKeys.hireXqzhCode);
        jsonObject.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        jsonObject.put("trusteeshipCode", mView.getmTrusteeship());
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/hire/increase/gradeTypeCondition",
                jsonObject, new LocalCallback<List<CommonTableFilterModel>>() {
                    @Override
                    public void onResult(List<CommonTableFilterModel> data) {
                        mView.refreshTransformGradeTypeCondition(data);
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
    public void getHireTransformGainLevelTeamDetail() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("cycleType", mView.getCycleType());
        jsonObject.put("channelCode", mView.getChannel());
        jsonObject.put("tabType", AnalysisKeys.hireXqzhCode);
        jsonObject.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        jsonObject.put("trusteeshipCode", mView.getmTrusteeship());
        // For example, after setGainLevelFilter("A") the body's gradeType is "A". If the setter
        // was never called, it is null.
        jsonObject.put("gradeType", gainLevelFilter);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/hire/increase/grade", jsonObject, new LocalCallback<ManagementCityModel>() {
            @Override
            public void onResult(ManagementCityModel data) {
                mView.refreshTransformGainLevelTeamDetail(data);
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                // The view is null-checked here before hideGainLevelTeamDetail, which runs on
                // every failure of this request.
                if (mView == null) {
                    return;
                }
                // Hiding happens before the message check, so the section is hidden even when a
                // null message suppresses the toast.
                mView.hideGainLevelTeamDetail();
                if (error == null) {
                    return;
                }
                ToastHelper.showToast(error);
            }
        });
    }
}
