/*
 * Fetches rent and hire efficiency figures and their team breakdowns for RoomEffectContract.View2.
 * Each of the four requests builds a fresh JSON body from the view's current cycle type and the
 * organization group code in UserPreferences. It then posts the body through GateWayService to a
 * path under ApiUrls.toreadUrl and hands the parsed result back to the view. Both efficiency calls
 * land in refreshEffect, and both team calls land in refreshTeamDetail along with the path that
 * produced them. On failure the base callback runs and any non-null message is shown as a toast;
 * no state is kept between calls.
 */
package com.gallera.management.fragment;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.management.constants.AnalysisKeys;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.model.RoomOverviewModel;
import com.zaldevex.commonlib.utils.ToastHelper;

public class RoomEffectPresenter extends BasePresenter2<RoomEffectContract.View2> implements RoomEffectContract.Presenter {
    public RoomEffectPresenter(RoomEffectContract.View2 iModeView) {
        super(iModeView);

    }

    /**
     * 获取租赁效能接口
     */
    @Override
    public void getRentEffect() {
        JSONObject param = new JSONObject();
        // cycleType is read from the view at call time, so the period in effect when this method
        // runs is the one sent.
        param.put("cycleType", mView.getCircleType());
        param.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());

        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/rent/outRoomHumanEffect", param,
                new LocalCallback<RoomOverviewModel.RoomOverviewBean>() {
                    @Override
                    public void onResult(RoomOverviewModel.RoomOverviewBean result) {
                        mView.refreshEffect(result);

                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        // This check runs after the base onFailure, and it keeps null messages
                        // away from ToastHelper.
                        if (message == null) {
                            return;
                        }
                        ToastHelper.showToast(message);
                    }
                });
    }

    /**
     * 获取租赁团队接口
     */
    @Override
    public void getRentTeamDetail() {
        JSONObject param = new JSONObject();
        param.put("cycleType", mView.getCircleType());
        // tabType marks the rent tab through AnalysisKeys.rentRxCode. The hire team request sends
        // hireRxCode to its own endpoint.
        param.put("tabType", AnalysisKeys.rentRxCode);
        param.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/rent/getGroupDtlByType", param, new LocalCallback<ManagementCityModel>() {
            @Override
            public void onResult(ManagementCityModel result) {
                // The path passed to the view repeats the request path above, and it is the only
                // value in refreshTeamDetail that tells rent team data from hire team data. Keep
                // the two strings identical when changing either one.
                mView.refreshTeamDetail(result, "arya/api/zo/rent/getGroupDtlByType");
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                if (message == null) {
                    return;
                }
                ToastHelper.showToast(message);
            }
        });
    }

    /**
     * 获取招转效能接口
     */
    @Override
    public void getHireEffect() {
        JSONObject param = new JSONObject();
        param.put("cycleType", mView.getCircleType());
        param.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());

        // Hire efficiency also reports through refreshEffect, so the callback alone does not say
        // which efficiency call produced a given bean.
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/hire/gerHumanEffect", param,
                new LocalCallback<RoomOverviewModel.RoomOverviewBean>() {
                    @Override
                    public void onResult(RoomOverviewModel.RoomOverviewBean result) {
                        mView.refreshEffect(result);

                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        if (message == null) {
                            return;
                        }
                        ToastHelper.showToast(message);
                    }
                });
    }

    /**
     * 获取招转团队接口
     */
    @Override
    public void getHireTeamDetail() {
        JSONObject param = new JSONObject();
        param.put("cycleType", mView.getCircleType());
        // hireRxCode pairs with the hire endpoint, mirroring rentRxCode in getRentTeamDetail.
        param.put("tabType", AnalysisKeys.hireRxCode);
        param.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());

        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/hire/getGroupDtlByType", param,
                new LocalCallback<ManagementCityModel>() {
                    @Override
                    public void onResult(ManagementCityModel result) {
                        // As in the rent team call, the literal path handed to the view must match
                        // the request URL above.
                        mView.refreshTeamDetail(result, "arya/api/zo/hire/getGroupDtlByType");
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        if (message == null) {
                            return;
                        }
                        ToastHelper.showToast(message);
                    }
                });
    }
}
