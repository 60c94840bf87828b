/*
 * Loads the separate parts of the store home page and forwards each one to the view. Permissions
 * come through ToolBoxPermissions with a success and a failure callback. The organization list and
 * the K-line tabs come through the gateway service, and the home data and cards come through
 * ManagementApi via getService and getResponse. The request methods share no state beyond the
 * view, but requestCards reads the organization group code from UserPreferences, so that code must
 * already be saved.
 */
package com.gallera.management.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.management.appbar.ToolBoxPermissions;
import com.gallera.management.base.ManagementApi;
import com.gallera.management.model.AbleRequestUrlModel;
import com.gallera.management.model.KlineFilterModel;
import com.gallera.management.model.OrganizationListPopupWindowBean;
import com.gallera.management.model.PermissionsModel;
import com.gallera.housekeeperstore.bean.StoreHomeBean;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.List;

/**
 * 门店首页
 */
public class SuperStoreHomePresenter extends BasePresenter2<SuperStoreHomeContract.View2> implements SuperStoreHomeContract.Presenter {
    public SuperStoreHomePresenter(SuperStoreHomeContract.View2 mView) {
        super(mView);
    }

    /**
     * 获取用户权限列表
     */
    public void requestUserPermissions() {
        // The two method references split the outcome: a loaded list goes straight to the view,
        // while a failure shows a toast and ends the refresh.
        ToolBoxPermissions.getHomePermissions(mView.getMvpContext(), this::onPermissionsLoaded, this::onPermissionsFailed);
    }

    private void onPermissionsLoaded(final List<PermissionsModel> permissionsModels) {
        mView.responseUserPermissions(permissionsModels);
    }

    /**
     * Only this failure path calls finishRefresh; onPermissionsLoaded does not.
     */
    private void onPermissionsFailed() {
        ToastUtils2.showToast("权限获取失败");
        mView.finishRefresh();
    }

    /**
     * 门店首页,组织机构列表
     */
    public void requestOrganizationNetData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("uid", "");
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/condition/organizationList/group", jsonObject, new ToastCallback<OrganizationListPopupWindowBean.DataBeanPar>(new ResponseParser2<>(OrganizationListPopupWindowBean.DataBeanPar.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, OrganizationListPopupWindowBean.DataBeanPar parsedData) {
                super.onSuccess(statusCode, parsedData);
                // A reply without an org list is dropped, so responseOrganizationNetData only ever
                // receives data whose org list is non-null.
                if (parsedData.getOrgList() == null) return;
                mView.responseOrganizationNetData(parsedData);
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                // The error text is toasted only when HousekeeperUtils.isEmpty reports it as
                // non-empty.
                if (HousekeeperUtils.isEmpty(throwable.getMessage())) return;
                ToastUtils2.showToast(throwable.getMessage());
            }
        });
    }

    /**
     * 获取门店首页内容
     */
    public void getSuperStoreHomeData() {
        JSONObject jsonObject = new JSONObject();
        // The home data is requested for the current employee, whose id comes from getKeeperId
        // inherited from BasePresenter2.
        jsonObject.put("employeeId", getKeeperId());
        // Only onNext is overridden, so errors go entirely to ApiResultCallback's own handling.
        getResponse(getService(ManagementApi.class).getHomeData(jsonObject), new ApiResultCallback<StoreHomeBean>() {
            @Override
            public void onNext(StoreHomeBean data) {
                mView.getSuperStoreHomeDataSuccess(data);
            }
        });
    }

    /**
     * 请求卡片列表
     */
    public void requestCards() {
        JSONObject jsonObject = new JSONObject();
        // Cards depend on the organization group code stored in UserPreferences, so it has to be
        // saved before this call.
        jsonObject.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        getResponse(getService(ManagementApi.class).getAbleRequestUrl(jsonObject), new ApiResultCallback<List<AbleRequestUrlModel>>() {
            @Override
            public void onNext(List<AbleRequestUrlModel> data) {
                mView.responseCards(data);
            }

            @Override
            public void onError(ApiException apiException) {
                super.onError(apiException);
                // After the default handling, the whole exception is serialized to JSON and
                // logged.
                LogUtil2.e("网络错误", JSON.toJSONString(apiException));
            }
        });
    }

    /**
     * 管家门店首页K线tab列表
     */
    public void requestKLineTabs() {
        JSONObject jsonObject = new JSONObject();
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "arya/api/zo/home/getKNTab", jsonObject, new LocalCallback<List<KlineFilterModel>>() {
            @Override
            public void onResult(List<KlineFilterModel> data) {
                // A null tab list is ignored, so responseKLineTabs never receives null.
                if (data == null)
                    return;
                mView.responseKLineTabs(data);
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                // A null failure message shows no toast.
                if (msg == null)
                    return;
                ToastHelper.showToast(msg);
            }
        });
    }
}
