/*
 * Implements the KR presenter by turning each request into one OkrApi call through getResponse and
 * passing the decoded result to the matching KrView refresh method. The cache and back-dialog
 * calls send failures to the view through refreshBackFail, with a flag naming the call that
 * failed. The other calls leave failures to ApiResultCallback's own onError, so the view hears
 * nothing from them on error.
 */
package com.gallera.okr.activity;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.okr.api.OkrApi;
import com.gallera.okr.bean.GetSetKrBean;
import com.gallera.okr.bean.KrReqBean;
import com.gallera.okr.bean.KrTabBean;
import com.gallera.okr.bean.ShowbackDialogBean;

import java.util.List;

public class KrPresenterImpl extends BasePresenter2<KrContract.KrView> implements KrContract.KrPresenter {

    public KrPresenterImpl(KrContract.KrView mView) {
        super(mView);
    }

    @Override
    public void getKrTab(String oderCode, String pathId, String flag, String statusCode, String index) {
        // The tab request body is built from the current OKR role type and code, month, org code,
        // dimension and OKR code held in user preferences, plus the city code.
        JSONObject param = new JSONObject();
        param.put("roleType", UserPreferences.HouseKeeperOkrPreferences.getCurrentRoleType());
        param.put("roleCode", UserPreferences.HouseKeeperOkrPreferences.getCurrentRoleCode());
        param.put("month", UserPreferences.HouseKeeperOkrPreferences.getCurrentOkrDate());
        param.put("orgCode", UserPreferences.HouseKeeperOkrPreferences.getCurrentOrgCode());
        param.put("dimensionCode", UserPreferences.HouseKeeperOkrPreferences.getCurrentKLine());
        param.put("okrCode", UserPreferences.HouseKeeperOkrPreferences.getCurrentOkrCode());
        param.put("cityCode", UserPreferences.getCityCode());
        getResponse(getService(OkrApi.class).getKrTab(param), new ApiResultCallback<KrTabBean>() {
            @Override
            public void onNext(KrTabBean data) {
                mView.refreshKrTab(data);
            }

            @Override
            public void onError(ApiException e) {
                // Delegates to the callback's default error handling, so on failure the view gets
                // no refreshKrTab call.
                super.onError(e);
            }
        }, true);
    }

    @Override
    public void commitKr(List<GetSetKrBean> list) {
        // The list itself is sent as the request body, and the view is only told about a
        // successful commit.
        getResponse(getService(OkrApi.class).savekrData(list), new ApiResultCallback<Object>() {
            @Override
            public void onNext(Object data) {
                mView.refreshCommitKr();
            }
        }, true);
    }

    @Override
    public void getKrData(List<KrReqBean> data) {
        getResponse(getService(OkrApi.class).getkrData(data), new ApiResultCallback<List<GetSetKrBean>>() {

            @Override
            public void onNext(List<GetSetKrBean> data) {
                mView.refreshKrData(data);
            }
        }, true);
    }

    @Override
    public void cacheKrData(List<GetSetKrBean> list) {
        getResponse(getService(OkrApi.class).cachekrData(list), new ApiResultCallback<Object>() {
            @Override
            public void onNext(Object data) {
                mView.refreshCacheKrData();
            }

            @Override
            public void onError(ApiException e) {
                // false marks the cache call as the one that failed, as opposed to the back-dialog
                // call.
                mView.refreshBackFail(false);
            }
        }, true);
    }

    @Override
    public void showKrBackDialog(List<GetSetKrBean> list) {
        getResponse(getService(OkrApi.class).showKrBackDialog(list), new ApiResultCallback<ShowbackDialogBean>() {
            @Override
            public void onNext(ShowbackDialogBean data) {
                mView.refreshKrBackDialog(data);
            }

            @Override
            public void onError(ApiException e) {
                // true tells the view that the back-dialog request, not the cache call, failed.
                mView.refreshBackFail(true);
            }
        }, true);
    }


}
