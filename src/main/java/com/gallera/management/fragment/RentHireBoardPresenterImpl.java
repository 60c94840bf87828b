/*
 * Loads conversion-board data for rent and hire: the funnel board, per-organization detail,
 * grade-type options and grade-level detail. Each method builds a JSON body from the view's
 * current trusteeship, cycle and channel, plus the organization group code from UserPreferences.
 * It posts the body through GateWayService to a path under ApiUrls.toreadUrl and forwards the
 * typed result to a View2 callback. The grade-level detail reads gainLevelFilter, so
 * setGainLevelFilter has to run first for a grade to be sent. A failure shows its error text as a
 * toast unless the text is null.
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
import com.gallera.management.model.TransFormModel;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.List;

/**
 * 转化看板presenter
 */
public class RentHireBoardPresenterImpl extends BasePresenter2<TransformContract.View2> implements TransformContract.Presenter {
    /**
     * Holds the grade type the view selected. It stays null until setGainLevelFilter runs, and
     * getHireTransformGainLevelTeamDetail sends it as it stands, as gradeType.
     */
    private String gainLevelFilter;

    public RentHireBoardPresenterImpl(TransformContract.View2 rootView) {
        super(rootView);
    }

    /**
     * 租-客源转化数据
     */
    @Override
    public void requestRentTransformBoard(String hideEmployee) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("trusteeshipCode", mView.getmTrusteeship());
        jsonObject.put("cycleType", mView.getCycleType());
        jsonObject.put("channelCode", mView.getChannel());
        jsonObject.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        // The caller's hideEmployee string is sent as funnelRealFlag. The hire board request below
        // sends no such field.
        jsonObject.put("funnelRealFlag", hideEmployee);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/rent/customerConversion",
                jsonObject, new LocalCallback<TransFormModel>() {
                    @Override
                    public void onResult(TransFormModel data) {
                        mView.responseTransformBoard(data);
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        // A null message gets no toast. The base onFailure has already run either
                        // way.
                        if (error == null) {
                            return;
                        }
                        ToastHelper.showToast(error);
                    }
                });
    }

    /**
     * 租-按组织的转化明细
     */
    @Override
    public void requestRentTransformTeamDetail(String hideEmployee) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("cycleType", mView.getCycleType());
        jsonObject.put("channelCode", mView.getChannel());
        // The team detail adds a tabType to the board's fields. The rent constant goes here, and
        // the hire methods send AnalysisKeys.hireXqzhCode.
        jsonObject.put("tabType", AnalysisKeys.rentKyzhCode);
        jsonObject.put("trusteeshipCode", mView.getmTrusteeship());
        jsonObject.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        jsonObject.put("funnelRealFlag", hideEmployee);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/rent/getGroupDtlByType",
                jsonObject, new LocalCallback<ManagementCityModel>() {
                    @Override
                    public void onResult(ManagementCityModel data) {
                        // The relative path, without the toreadUrl prefix, is passed along with
                        // the data. Rent and hire team detail share this callback and differ only
                        // in this string.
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

    /**
     * 收-新签转化数据
     */
    @Override
    public void getHireTransformBoard() {
        // Unlike the rent board, this method takes no argument and sends no funnelRealFlag. Both
        // boards deliver to responseTransformBoard.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("cycleType", mView.getCycleType());
        jsonObject.put("channelCode", mView.getChannel());
        jsonObject.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        jsonObject.put("trusteeshipCode", mView.getmTrusteeship());
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/hire/newSignConversion",
                jsonObject, new LocalCallback<TransFormModel>() {
                    @Override
                    public void onResult(TransFormModel data) {
                        mView.responseTransformBoard(data);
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

    /**
     * 收-按组织的转化明细
     */
    @Override
    public void getHireTransformTeamDetail() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("cycleType", mView.getCycleType());
        jsonObject.put("channelCode", mView.getChannel());
        jsonObject.put("tabType", AnalysisKeys.hireXqzhCode);
        jsonObject.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        jsonObject.put("trusteeshipCode", mView.getmTrusteeship());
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

    /**
     * Only stores the grade. No request is sent until getHireTransformGainLevelTeamDetail is
     * called.
     */
    @Override
    public void setGainLevelFilter(String gainLevelFilter) {
        this.gainLevelFilter = gainLevelFilter;
    }

    /**
     * 收-增配级别筛选条件
     */
    @Override
    public void getHireTransformGradeTypeCondition() {
        // Builds the same body as getHireTransformTeamDetail. The returned list of
        // CommonTableFilterModel goes to refreshTransformGradeTypeCondition unchanged.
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

    /**
     * 收-按增配级别的明细
     */
    @Override
    public void getHireTransformGainLevelTeamDetail() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("cycleType", mView.getCycleType());
        jsonObject.put("channelCode", mView.getChannel());
        jsonObject.put("tabType", AnalysisKeys.hireXqzhCode);
        jsonObject.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        jsonObject.put("trusteeshipCode", mView.getmTrusteeship());
        // Whatever gainLevelFilter holds at call time is sent. For example, after
        // setGainLevelFilter("A") the body carries gradeType "A", and before any setter call it
        // carries null.
        jsonObject.put("gradeType", gainLevelFilter);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/hire/increase/grade", jsonObject, new LocalCallback<ManagementCityModel>() {
            @Override
            public void onResult(ManagementCityModel data) {
                mView.refreshTransformGainLevelTeamDetail(data);
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                // This is the only failure handler that checks the view for null, because it calls
                // hideGainLevelTeamDetail on every failure, including one with a null message.
                if (mView == null) {
                    return;
                }
                // Hiding comes before the message check, so the grade-level detail is hidden even
                // when no toast appears.
                mView.hideGainLevelTeamDetail();
                if (error == null) {
                    return;
                }
                ToastHelper.showToast(error);
            }
        });
    }
}
