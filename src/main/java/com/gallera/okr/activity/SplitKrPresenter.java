/*
 * Loads and saves O and KR data for the current role, organisation, kn, month and role type, all
 * read from UserPreferences at call time. getMakeOData caches its result in formulaMapBean.
 * draftOInfo and storeOInfo send that bean's vo back after overwriting its context fields. The KR
 * draft and store calls take their list from the view instead. Drafts and stores share
 * refreshDraftInfo, with true for a draft and false for a store. Error code 2041004 on loads, and
 * 2041003 or 2041004 on stores, open the re-distribute dialog.
 */
package com.gallera.okr.activity;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.okr.api.OkrApi;
import com.gallera.okr.bean.DetailTargetListBean;
import com.gallera.okr.bean.FormulaMapBean;
import com.gallera.okr.bean.SetODetailBean;
import com.gallera.okr.bean.SplitKrBean;
import com.gallera.okr.bean.SplitKrResultBean;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.List;

class SplitKrPresenter extends BasePresenter2<SplitKrContract.View2> implements SplitKrContract.Presenter {
    /**
     * Latest result of getMakeOData; draftOInfo and storeOInfo read and modify its vo.
     */
    private FormulaMapBean formulaMapBean;
    /**
     * Latest result of getMakeKrData, also handed to the view on arrival.
     */
    private SplitKrBean splitKrBean;

    public SplitKrPresenter(SplitKrContract.View2 mView) {
        super(mView);
    }

    @Override
    public void getMakeOData() {
        // Unlike the KR requests, this body carries no token.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("roleCode", UserPreferences.HouseKeeperOkrPreferences.getCurrentRoleCode());
        jsonObject.put("orgCode", UserPreferences.HouseKeeperOkrPreferences.getCurrentOrgCode());
        jsonObject.put("kn", UserPreferences.HouseKeeperOkrPreferences.getCurrentKLine());
        jsonObject.put("month", UserPreferences.HouseKeeperOkrPreferences.getCurrentOkrDate());
        jsonObject.put("roleType", UserPreferences.HouseKeeperOkrPreferences.getCurrentRoleType());
        getResponse(getService(OkrApi.class).getSetOData(jsonObject), new ApiResultCallback<FormulaMapBean>() {
            @Override
            public void onNext(FormulaMapBean bean) {
                // The bean is cached before the view refresh, so draftOInfo and storeOInfo can use
                // it as soon as the view shows it. A null bean is cached too, which makes both of
                // them return early.
                formulaMapBean = bean;
                mView.refreshMakeOData(formulaMapBean);
            }

            @Override
            public void onError(ApiException apiException) {
                // Only code 2041004 reaches the view. Other errors get the default error handling.
                if (apiException != null && 2041004 == apiException.getCode()) {
                    mView.showReDistributeDialog(apiException);
                } else {
                    super.onError(apiException);
                }
            }
        }, true);
    }

    @Override
    public void getMakeKrData() {
        JSONObject jsonObject = new JSONObject();
        // Same context fields as getMakeOData, plus the app token.
        jsonObject.put("token", UserPreferences.getAppToken());
        jsonObject.put("kn", UserPreferences.HouseKeeperOkrPreferences.getCurrentKLine());
        jsonObject.put("month", UserPreferences.HouseKeeperOkrPreferences.getCurrentOkrDate());
        jsonObject.put("roleCode", UserPreferences.HouseKeeperOkrPreferences.getCurrentRoleCode());
        jsonObject.put("orgCode", UserPreferences.HouseKeeperOkrPreferences.getCurrentOrgCode());
        jsonObject.put("roleType", UserPreferences.HouseKeeperOkrPreferences.getCurrentRoleType());
        getResponse(getService(OkrApi.class).getMakeKrInit(jsonObject), new ApiResultCallback<SplitKrBean>() {
            @Override
            public void onNext(SplitKrBean bean) {
                splitKrBean = bean;
                mView.refreshMakeKrData(splitKrBean);
            }

            @Override
            public void onError(ApiException apiException) {
                // Same split as in getMakeOData, applied to the KR load.
                if (apiException != null && 2041004 == apiException.getCode()) {
                    mView.showReDistributeDialog(apiException);
                } else {
                    super.onError(apiException);
                }
            }
        }, true);
    }

    /**
     * Nothing is sent unless getMakeOData has delivered a bean with a non-null vo.
     */
    @Override
    public void draftOInfo() {
        if (formulaMapBean == null || formulaMapBean.getVo() == null) {
            return;
        }
        // vo is changed in place, so the context fields written here stay on the cached bean after
        // the request. A later storeOInfo writes them again from the preferences of that moment.
        SetODetailBean vo = formulaMapBean.getVo();
        vo.setRoleCode(UserPreferences.HouseKeeperOkrPreferences.getCurrentRoleCode());
        vo.setKn(UserPreferences.HouseKeeperOkrPreferences.getCurrentKLine());
        vo.setMonth(UserPreferences.HouseKeeperOkrPreferences.getCurrentOkrDate());
        vo.setOrgCode(UserPreferences.HouseKeeperOkrPreferences.getCurrentOrgCode());
        vo.setRoleType(UserPreferences.HouseKeeperOkrPreferences.getCurrentRoleType());
        // fastjson converts the bean into a JSONObject of its properties, which is what the cast
        // expects.
        JSONObject jsonObject = (JSONObject) JSONObject.toJSON(vo);
        // Only success is handled here, so a failed draft goes through the default error handling
        // with no dialog.
        getResponse(getService(OkrApi.class).draftInfoAllocateOByOrg(jsonObject), new ApiResultCallback<SplitKrResultBean>() {
            @Override
            public void onNext(SplitKrResultBean bean) {
                mView.refreshDraftInfo(true, bean);
            }
        }, true);
    }

    @Override
    public void storeOInfo() {
        // Same guard as draftOInfo: with no loaded vo the method returns without a request or
        // callback.
        if (formulaMapBean == null || formulaMapBean.getVo() == null) {
            return;
        }
        SetODetailBean vo = formulaMapBean.getVo();
        vo.setRoleCode(UserPreferences.HouseKeeperOkrPreferences.getCurrentRoleCode());
        vo.setKn(UserPreferences.HouseKeeperOkrPreferences.getCurrentKLine());
        vo.setMonth(UserPreferences.HouseKeeperOkrPreferences.getCurrentOkrDate());
        vo.setRoleType(UserPreferences.HouseKeeperOkrPreferences.getCurrentRoleType());
        vo.setOrgCode(UserPreferences.HouseKeeperOkrPreferences.getCurrentOrgCode());
        JSONObject jsonObject = (JSONObject) JSONObject.toJSON(vo);
        getResponse(getService(OkrApi.class).storeInfoAllocateOByOrg(jsonObject), new ApiResultCallback<SplitKrResultBean>() {
            @Override
            public void onNext(SplitKrResultBean resultBean) {
                mView.refreshDraftInfo(false, resultBean);
            }

            @Override
            public void onError(ApiException apiException) {
                // The default handling runs first for every error. After it, a non-null error
                // either opens the dialog for 2041003 or 2041004 or shows its display message as a
                // toast.
                super.onError(apiException);
                if (apiException != null) {
                    if (2041003 == apiException.getCode() || 2041004 == apiException.getCode()) {
                        mView.showReDistributeDialog(apiException);
                    } else {
                        ToastHelper.showToast(apiException.getDisplayMessage());
                    }
                }
            }
        }, true);
    }

    @Override
    public void draftKrInfo() {
        // The list is read from the view at call time rather than from splitKrBean, so whatever
        // the view currently holds is sent.
        List<DetailTargetListBean> krBeanList = mView.getKrBeanList();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", UserPreferences.getAppToken());
        jsonObject.put("roleCode", UserPreferences.HouseKeeperOkrPreferences.getCurrentRoleCode());
        jsonObject.put("roleType", UserPreferences.HouseKeeperOkrPreferences.getCurrentRoleType());
        jsonObject.put("kn", UserPreferences.HouseKeeperOkrPreferences.getCurrentKLine());
        jsonObject.put("month", UserPreferences.HouseKeeperOkrPreferences.getCurrentOkrDate());
        jsonObject.put("orgCode", UserPreferences.HouseKeeperOkrPreferences.getCurrentOrgCode());
        jsonObject.put("krTargetList", krBeanList);
        // As with draftOInfo, only success reaches the view; errors take the default handling.
        getResponse(getService(OkrApi.class).draftMakeKr(jsonObject), new ApiResultCallback<SplitKrResultBean>() {
            @Override
            public void onNext(SplitKrResultBean bean) {
                mView.refreshDraftInfo(true, bean);
            }
        }, true);
    }

    @Override
    public void storeKrInfo() {
        List<DetailTargetListBean> krBeanList = mView.getKrBeanList();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", UserPreferences.getAppToken());
        jsonObject.put("roleCode", UserPreferences.HouseKeeperOkrPreferences.getCurrentRoleCode());
        jsonObject.put("roleType", UserPreferences.HouseKeeperOkrPreferences.getCurrentRoleType());
        jsonObject.put("kn", UserPreferences.HouseKeeperOkrPreferences.getCurrentKLine());
        jsonObject.put("month", UserPreferences.HouseKeeperOkrPreferences.getCurrentOkrDate());
        jsonObject.put("orgCode", UserPreferences.HouseKeeperOkrPreferences.getCurrentOrgCode());
        jsonObject.put("krTargetList", krBeanList);
        // Same body as draftKrInfo, sent to the store endpoint.
        getResponse(getService(OkrApi.class).storeMakeKr(jsonObject), new ApiResultCallback<SplitKrResultBean>() {
            @Override
            public void onNext(SplitKrResultBean bean) {
                mView.refreshDraftInfo(false, bean);
            }

            @Override
            public void onError(ApiException apiException) {
                // Unlike storeOInfo, the default handling is not called here. A null error
                // produces nothing, and every other error is shown only through the dialog or a
                // toast.
                if (apiException != null) {
                    if (2041003 == apiException.getCode() || 2041004 == apiException.getCode()) {
                        mView.showReDistributeDialog(apiException);
                    } else {
                        ToastHelper.showToast(apiException.getDisplayMessage());
                    }
                }
            }
        }, true);
    }
}
