/*
 * Loads the data for the management home screen and pushes each result into BossHomeView. getData
 * fetches the home permissions. Most data requests read viewGroupCode from UserPreferences at call
 * time. They go either through getResponse with a ManagementApi service and an ApiResultCallback,
 * or through GateWayService to a path under ApiUrls.toreadUrl with a LocalCallback or
 * ToastCallback. getCommission and getRentCommission each fire requestDemotion before their own
 * call, and both deliver into refreshCommission. The only state kept here is the organization
 * bean, which getOrganizationNetData replaces and getOrganizationListPopupWindowBean returns.
 */
package com.gallera.management.fragment;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.model.ChartBean;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.management.appbar.ToolBoxPermissions;
import com.gallera.management.base.ManagementApi;
import com.gallera.management.model.DiagnosisEntranceBean;
import com.gallera.management.model.IncentiveModel;
import com.gallera.management.model.InventoryVacantModel;
import com.gallera.management.model.ManagementBossHomeModel;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.model.ManagementMoreToolsModel;
import com.gallera.management.model.OrganizationListPopupWindowBean;
import com.gallera.housekeeperstore.bean.StoreHomeBean;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;

import java.util.List;

public class ManagementHomePresenter extends BasePresenter2<BossHomeContract.BossHomeView> implements BossHomeContract.BossHomePresenter {
    /**
     * Starts as an empty bean, so the getter has an object to return before the organization list
     * has loaded. getOrganizationNetData replaces it only when a response carries a non-null org
     * list.
     */
    private OrganizationListPopupWindowBean.DataBeanPar organizationData = new OrganizationListPopupWindowBean.DataBeanPar();

    public ManagementHomePresenter(BossHomeContract.BossHomeView iModeView) {
        super(iModeView);
    }

    @Override
    public void getData() {
        // Permissions arrive through two callbacks. Success forwards the list to the view, and
        // failure shows a toast and ends the refresh.
        ToolBoxPermissions.getHomePermissions(mView.getMvpContext(), permissions -> notifyPermissions(permissions),
                ()->{onPermissionFailure();});
    }


    /**
     * The raw-typed list from ToolBoxPermissions is passed unchanged to the view's notifyView
     * overload.
     */
    private void notifyPermissions(List permissions) {
        mView.notifyView(permissions);
    }

    private void onPermissionFailure() {
        ToastUtils2.showToast("权限获取失败");
        // Ending the refresh here means the view's refresh state does not stay open when
        // permissions cannot be loaded.
        mView.finishRefresh();
    }

    /**
     * 获取收益详情接口
     */
    @Override
    public void getCommission() {
        //请求降级
        requestDemotion();

        // viewGroupCode is read from UserPreferences at call time, so the organization selected
        // at that moment scopes both requests below.
        JSONObject param = new JSONObject();
        param.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        ManagementApi managementApi;
        managementApi = getService(ManagementApi.class);
        // The same param object feeds both this incentive request and the commission request
        // below, so both go out with the same viewGroupCode. The incentive result goes to
        // responseIncentive on its own, separate from the commission result.
        getResponse(managementApi.requestIncentive(param), new ApiResultCallback<IncentiveModel>() {

            @Override
            public void onNext(IncentiveModel data) {

                mView.responseIncentive(data);
            }
        }, true);

        // Commission figures from the gateway land in refreshCommission, the same view callback
        // that getRentCommission uses.
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "zo-mbs/api/module/operateHomePerformanceCommission", param,
                new LocalCallback<ManagementCityModel>() {
                    @Override
                    public void onResult(ManagementCityModel result) {
                        // Drops the result when the view or its context is gone by the time the
                        // response arrives. In that case super.onResult is skipped as well.
                        if (mView == null || mView.getMvpContext() == null) {
                            return;
                        }
                        mView.refreshCommission(result);
                        super.onResult(result);

                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        // Only the failure path ends the refresh here. A successful commission
                        // response leaves the refresh state to other calls, such as
                        // getExecutiveDataView.
                        mView.finishRefresh();
                    }
                });
    }


    /**
     * Same flow as getCommission but without the incentive call: requestDemotion runs, then the
     * rent commission endpoint is called. Its result also goes to refreshCommission, so the view
     * cannot tell the two apart by callback alone.
     */
    @Override
    public void getRentCommission() {
        //请求降级
        requestDemotion();

        JSONObject param = new JSONObject();
        param.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());

        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "zo-mbs/api/module/operateHomeRentCommission", param,
                new LocalCallback<ManagementCityModel>() {
                    @Override
                    public void onResult(ManagementCityModel result) {
                        if (mView == null || mView.getMvpContext() == null) {
                            return;
                        }
                        mView.refreshCommission(result);
                        super.onResult(result);

                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        mView.finishRefresh();
                    }
                });
    }

    /**
     * 收益看板
     */
    @Override
    public void getExecutiveDataView() {
        JSONObject param = new JSONObject();
        param.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());

        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "zo-mbs/api/module/operateHomeExecutiveDataView", param,
                new LocalCallback<List<ManagementBossHomeModel>>() {
                    @Override
                    public void onResult(List<ManagementBossHomeModel> result) {
                        super.onResult(result);
                        // The content first-load flag is cleared before the list is handed over.
                        // The refresh is ended on both success and failure.
                        mView.setContentIsFirst(false);
                        mView.RefreshContentData(result);
                        mView.finishRefresh();
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        mView.finishRefresh();
                    }

                });
    }


    @Override
    public void getHomeTopIcon() {
        // Sends an empty body, so unlike the organization-scoped home requests the quick tools do
        // not carry a viewGroupCode. With no onFailure override, a failed request does not end the
        // refresh.
        JSONObject param = new JSONObject();
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "zo-mbs/api/module/operateHomeQuick", param,
                new LocalCallback<ManagementMoreToolsModel>() {
                    @Override
                    public void onResult(ManagementMoreToolsModel result) {
                        super.onResult(result);
                        // The tools first-load flag is cleared before the new tools model reaches
                        // the view.
                        mView.setToolsIsFirst(false);
                        mView.RefreshToolsData(result);
                    }
                });
    }

    @Override
    public void getOrganizationNetData() {
        JSONObject param = new JSONObject();
        param.put("uid", "");
        // Uses a ToastCallback whose ResponseParser2 builds a DataBeanPar through
        // BiweeklyCleanResponseHandler. All the other gateway calls in this class use a
        // LocalCallback instead.
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/condition/organizationList/group", param,
                new ToastCallback<OrganizationListPopupWindowBean.DataBeanPar>(
                        new ResponseParser2<>(OrganizationListPopupWindowBean.DataBeanPar.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, OrganizationListPopupWindowBean.DataBeanPar data) {
                        super.onSuccess(statusCode, data);
                        // A response without an org list is ignored, so the organizations loaded
                        // earlier stay in place.
                        if (data.getOrgList() == null) {
                            return;
                        }

                        // The old bean's list is emptied before the swap. Anyone still holding the
                        // bean returned earlier by getOrganizationListPopupWindowBean therefore
                        // sees an empty list rather than stale organizations.
                        if (organizationData.getOrgList() != null) {
                            organizationData.getOrgList().clear();
                        }
                        organizationData = data;
                        mView.notifyView();
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        super.onFailure(error);
                        // A toast appears only for a non-empty error message, after the
                        // ToastCallback base handling in super.onFailure has run.
                        if (!HousekeeperUtils.isEmpty((error.getMessage()))) {
                            ToastUtils2.showToast(error.getMessage());
                        }
                    }
                });
    }

    @Override
    public void getCapacityChartData() {
        JSONObject param = new JSONObject();
        param.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());

        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "zo-mbs/api/module/operateHomeProductionCapacityTrend", param, new LocalCallback<ChartBean>() {
            @Override
            public void onResult(ChartBean result) {
                // A null chart is ignored. Like getRoomEfficiencyAnalysis, this success path does
                // not call super.onResult, while the commission, executive and tools handlers do.
                if (result == null) {
                    return;
                }
                mView.refreshCapacityView(result);
            }

            @Override
            public void onFailure(String message) {
                // Failure only delegates to the base callback, and the refresh state is not ended
                // here.
                super.onFailure(message);

            }
        });
    }

    @Override
    public void getSuperStoreHomeData() {
        JSONObject param = new JSONObject();
        // The body carries employeeId from the inherited getKeeperId instead of viewGroupCode.
        // getResponse is called without the trailing true passed by getCommission and
        // requestDemotion.
        param.put("employeeId", getKeeperId());
        getResponse(getService(ManagementApi.class).getHomeData(param), new ApiResultCallback<StoreHomeBean>() {

            @Override
            public void onNext(StoreHomeBean data) {
                mView.getSuperStoreHomeDataSuccess(data);
            }
        });

    }

    /**
     * 请求降级
     */
    public void requestDemotion() {
        // Called by getCommission and getRentCommission before their own requests. It posts the
        // current viewGroupCode to the path handed to kLineEarningsCard and passes the
        // InventoryVacantModel to responseDemotion.
        JSONObject param = new JSONObject();
        param.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());

        ManagementApi managementApi = getService(ManagementApi.class);
        getResponse(managementApi.kLineEarningsCard("arya/api/zo/leaveUpDown/manage/view", param),
                new ApiResultCallback<InventoryVacantModel>() {
                    @Override
                    public void onNext(InventoryVacantModel data) {
                        mView.responseDemotion(data);
                    }
                }, true);
    }

    /**
     * Returns the field itself, not a copy. A caller sees a replacement bean only by calling
     * again, and a bean it already holds has its list cleared when new data is swapped in.
     */
    public OrganizationListPopupWindowBean.DataBeanPar getOrganizationListPopupWindowBean() {
        return organizationData;
    }

    @Override
    public void getRoomEfficiencyAnalysis() {
        JSONObject param = new JSONObject();
        param.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());

        // The diagnosis bean goes to the view as received. Failures fall through to the base
        // LocalCallback handling only.
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "zo-mbs/api/module/operateHomeRoomDiagnosis", param,
                new LocalCallback<DiagnosisEntranceBean>() {
                    @Override
                    public void onResult(DiagnosisEntranceBean result) {
                        mView.getRoomEfficiencyAnalysisSuccess(result);
                    }
                });
    }
}
