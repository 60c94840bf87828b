/*
 * Loads the data for the home screen's cards and forwards each result to the view. Two requests go
 * through the gateway service: they cache their results in fields (top tabs, organization groups)
 * and then send a bare notifyView, and the view reads the results back through the getters. The
 * other four go through the ManagementApi service via getResponse and pass each result straight to
 * a dedicated view callback; their error handlers only defer to the base callback.
 */
package com.gallera.management.keepermangerhome;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.management.base.ManagementApi;
import com.gallera.management.messages.EmptyMarker;
import com.gallera.management.model.BusinessPerformanceModel;
import com.gallera.management.model.HomeGethaloauthvoModel;
import com.gallera.management.model.HomeTopTabModel;
import com.gallera.management.model.InventoryVacantModel;
import com.gallera.management.model.OrganizationListPopupWindowBean;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class KeeperMangerHomePresenter extends BasePresenter2<KeeperMangerHomeContract.KeeperMangerHomeContractView> implements KeeperMangerHomeContract.KeeperMangerHomeContractPresenter {

    /**
     * One list instance is kept and refilled in place, so a reference from getHomeTopTabModelList
     * sees later updates.
     */
    private List<HomeTopTabModel> homeTopTabs = new ArrayList<>();
    /**
     * Starts as an empty bean, so the getter returns non-null before any organization response
     * arrives.
     */
    private OrganizationListPopupWindowBean.DataBeanPar organizationBean = new OrganizationListPopupWindowBean.DataBeanPar();


    public KeeperMangerHomePresenter(KeeperMangerHomeContract.KeeperMangerHomeContractView view) {
        super(view);
    }
    public void getData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("uid", "");
        GateWayService.requestGateWayService(mView.getViewContext(), ApiUrls.toreadUrl + "zo-mbs/api/module/operateHomeDataView", jsonObject, new ToastCallback<List<HomeTopTabModel>>(new ListJsonParser<>(HomeTopTabModel.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, List<HomeTopTabModel> result) {
                super.onSuccess(code, result);
                // Posted on both outcomes before the null check, so subscribers hear of every
                // finished request.
                EventBus.getDefault().post(new EmptyMarker());
                // A null result keeps the previous tabs and sends no notification.
                if (result == null) {
                    return;
                }
                // Clearing and then adding replaces the contents without swapping the list object.
                homeTopTabs.clear();
                homeTopTabs.addAll(result);
                mView.notifyView();
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                EventBus.getDefault().post(new EmptyMarker());
                if (!HousekeeperUtils.isEmpty(e.getMessage())) {
                    ToastUtils2.showToast(e.getMessage());
                }
            }
        });
    }

    public List<HomeTopTabModel> getHomeTopTabModelList() {
        return homeTopTabs;

    }

    public void getOrganizationNetData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("uid", "");
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/condition/organizationList/group", jsonObject, new ToastCallback<OrganizationListPopupWindowBean.DataBeanPar>(new ResponseParser2<>(OrganizationListPopupWindowBean.DataBeanPar.class,
                new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, OrganizationListPopupWindowBean.DataBeanPar result) {
                super.onSuccess(code, result);
                // A result with no org list is ignored, and the previous bean is kept.
                if (result.getOrgList() == null) {
                    return;
                }
                // The previous bean's list is emptied before the field is swapped, so any caller
                // still holding that list sees it empty afterwards.
                if (organizationBean.getOrgList() != null) {
                    organizationBean.getOrgList().clear();
                }
                organizationBean = result;
                mView.notifyView();
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                if (!HousekeeperUtils.isEmpty(e.getMessage())) {
                    ToastUtils2.showToast(e.getMessage());
                }
            }
        });

    }

    public void requestTabList() {
        JSONObject jsonObject = new JSONObject();
        // Sends an empty body and passes the parsed model unchanged to responseTabList.
        getResponse(getService(ManagementApi.class).home_gethaloauthvo(jsonObject), new ApiResultCallback<HomeGethaloauthvoModel>() {
            @Override
            public void onNext(HomeGethaloauthvoModel apiResultModel) {
                mView.responseTabList(apiResultModel);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        }, true);
    }

    /**
     * 请求业绩卡片数据
     *
     * @param prefix 拼接在 "arya/" 之后的接口路径
     */
    public void requestBusinessTobCardData(String prefix) {
        // The account is sent as userCode, and the path is built by prefixing; e.g. prefix "api/x"
        // requests "arya/api/x".
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userCode", UserPreferences.getUser_account());
        getResponse(getService(ManagementApi.class).home_gethaloauthvo_child("arya/" + prefix, jsonObject), new ApiResultCallback<BusinessPerformanceModel>() {
            @Override
            public void onNext(BusinessPerformanceModel apiResultModel) {
                mView.responseBusinessTobCardData(apiResultModel);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        }, true);
    }

    public void requestQuality() {
        JSONObject jsonObject = new JSONObject();
        // The group code is sent empty, and the homepage quality result goes to responseQuality.
        jsonObject.put("viewGroupCode", "");
        getResponse(getService(ManagementApi.class).kLineEarningsCard("arya/api/zo/quality/homepage", jsonObject), new ApiResultCallback<InventoryVacantModel>() {
            @Override
            public void onNext(InventoryVacantModel apiResultModel) {
                mView.responseQuality(apiResultModel);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        }, true);
    }

    public void refreshManageRent() {
        JSONObject jsonObject = new JSONObject();
        // Uses the same service method as requestQuality with another path and an empty body, so
        // both parse to InventoryVacantModel but reach different view callbacks.
        getResponse(getService(ManagementApi.class).kLineEarningsCard("arya/api/zo/rent/manageHomePage/managerNew", jsonObject), new ApiResultCallback<InventoryVacantModel>() {
            @Override
            public void onNext(InventoryVacantModel apiResultModel) {
                mView.refreshManageRent(apiResultModel);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        }, true);
    }

    /**
     * Returns the cached bean, which stays the initial empty one until a response carrying an org
     * list arrives.
     */
    public OrganizationListPopupWindowBean.DataBeanPar getOrganizationListPopupWindowBean() {
        return organizationBean;
    }

}
