/*
 * Serves the room filter screen. It runs the same four efficiency and team requests as
 * RoomEffectPresenter, against the same endpoints with the same body keys, plus requestFilter for
 * the filter conditions. Every request posts a new JSON body through GateWayService to a path
 * under ApiUrls.toreadUrl, scoped by the organization group code read from UserPreferences at call
 * time. The efficiency and team requests also send the view's current cycle type. Results flow
 * back to View2 through refreshEffect, through refreshTeamDetail with the source path, or through
 * responseFilter with the condition list. On failure the base callback runs first, then any
 * non-null message is toasted.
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
import com.gallera.management.model.SauronFilterModel;
import com.zaldevex.commonlib.utils.ToastHelper;

public class RoomFilterPresenter extends BasePresenter2<RoomFilterContract.View2> implements RoomFilterContract.Presenter {
    public RoomFilterPresenter(RoomFilterContract.View2 iModeView) {
        super(iModeView);

    }

    /**
     * 获取租赁效能筛选data
     */
    @Override
    public void getRentEffect() {
        JSONObject param = new JSONObject();
        // cycleType comes from the view each time this runs, so changing the view's period before
        // the call changes the data requested.
        param.put("cycleType", mView.getCircleType());
        param.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());

        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/rent/outRoomHumanEffect", param,
                new LocalCallback<RoomOverviewModel.RoomOverviewBean>() {
                    @Override
                    public void onResult(RoomOverviewModel.RoomOverviewBean result) {
                        // Rent efficiency uses the same refreshEffect as hire efficiency, so the
                        // callback alone does not say which of the two produced the bean.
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
     * 获取租赁团队筛选data
     */
    @Override
    public void getRentTeamDetail() {
        JSONObject param = new JSONObject();
        param.put("cycleType", mView.getCircleType());
        // rentRxCode marks the rent tab. getHireTeamDetail sends hireRxCode to the hire path
        // instead.
        param.put("tabType", AnalysisKeys.rentRxCode);
        param.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/rent/getGroupDtlByType", param, new LocalCallback<ManagementCityModel>() {
            @Override
            public void onResult(ManagementCityModel result) {
                // The path handed to the view is a literal copy of the request path above. Keep
                // them identical, because it is the only value in refreshTeamDetail that tells
                // rent team data from hire team data.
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
     * 获取招转效能筛选data
     */
    @Override
    public void getHireEffect() {
        JSONObject param = new JSONObject();
        param.put("cycleType", mView.getCircleType());
        param.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());

        // Hire efficiency uses the same body keys as getRentEffect; only the endpoint differs.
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
     * 获取招转团队筛选data
     */
    @Override
    public void getHireTeamDetail() {
        JSONObject param = new JSONObject();
        param.put("cycleType", mView.getCircleType());
        param.put("tabType", AnalysisKeys.hireRxCode);
        param.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());

        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/hire/getGroupDtlByType", param,
                new LocalCallback<ManagementCityModel>() {
                    @Override
                    public void onResult(ManagementCityModel result) {
                        // Mirrors the rent team call, echoing the hire path to the view so its
                        // results can be told apart.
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

    @Override
    public void requestFilter(boolean isShowMyData) {

        JSONObject param = new JSONObject();
        // isShowMyData only switches pageSource: true sends "home" and false sends "manageHome".
        // For example, requestFilter(false) posts pageSource "manageHome" together with the
        // current viewGroupCode.
        if (isShowMyData) {
            param.put("pageSource", "home");
        } else {
            param.put("pageSource", "manageHome");
        }
        // viewGroupCode is added whichever page source was chosen.
        param.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());

        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/rent/getCondition", param,
                new LocalCallback<SauronFilterModel>() {
                    @Override
                    public void onResult(SauronFilterModel result) {
                        // Only the conditions list is forwarded, and the rest of SauronFilterModel
                        // does not reach the view.
                        mView.responseFilter(result.getConditions());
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
