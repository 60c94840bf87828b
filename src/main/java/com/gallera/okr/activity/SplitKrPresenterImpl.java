/*
 * Turns the split-KR contract into network calls: each method builds a fastjson body from the
 * current OKR preferences plus its arguments, posts it through OkrApi, and passes the returned
 * bean to the matching refresh method of the view. The two queries take nothing from the view,
 * while draft and store also attach the main target and split lists from getCommitEntity. Only
 * draftSplitKr leaves errors to ApiResultCallback's default handling; the other three open the
 * reassignment dialog for codes 2041003 and 2041004 and toast any other display message.
 */
package com.gallera.okr.activity;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.okr.api.OkrApi;
import com.gallera.okr.bean.FormulaMapBean;
import com.gallera.okr.bean.SplitKrResultBean;
import com.zaldevex.commonlib.utils.ToastHelper;

/**
 *  OKR
 * 拆解KR
 */
class SplitKrPresenterImpl extends BasePresenter2<SplitKrContract2.SplitKrView> implements SplitKrContract2.SplitKrPresenter{

    public SplitKrPresenterImpl(SplitKrContract2.SplitKrView mView) {
        super(mView);
    }

    /**
     * The product query sends the role, org, K line, month and role type with okrType; unlike the
     * other three calls it carries no token and no splitType.
     */
    @Override
    public void getSplitKrByProduct(String okrType) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("roleCode", UserPreferences.HouseKeeperOkrPreferences.getCurrentRoleCode());
        jsonObject.put("orgCode", UserPreferences.HouseKeeperOkrPreferences.getCurrentOrgCode());
        jsonObject.put("kn", UserPreferences.HouseKeeperOkrPreferences.getCurrentKLine());
        jsonObject.put("month", UserPreferences.HouseKeeperOkrPreferences.getCurrentOkrDate());
        jsonObject.put("roleType", UserPreferences.HouseKeeperOkrPreferences.getCurrentRoleType());
        jsonObject.put("okrType", okrType);
        getResponse(getService(OkrApi.class).getSplitKrByProduct(jsonObject), new ApiResultCallback<FormulaMapBean>() {
            @Override
            public void onNext(FormulaMapBean formulaMapBean) {
                mView.refreshSplitKrByProduct(formulaMapBean);
            }

            @Override
            public void onError(ApiException e) {

                // Errors other than the two reassignment codes show the display message as a toast.
                if (e!=null&&(2041004==e.getCode()||2041003==e.getCode() )){
                    //需重新分配时弹窗提示
                    mView.showReDistributeDialog(e);
                }else if (e!=null){
                    ToastHelper.showToast(e.getDisplayMessage());
                }
            }
        }, true);

    }

    @Override
    public void getSplitKrByOrg(String splitType, String okrType) {
        JSONObject jsonObject = new JSONObject();
        // The org query, draft and store also send the app token inside the body.
        jsonObject.put("token",UserPreferences.getAppToken());
        jsonObject.put("roleCode", UserPreferences.HouseKeeperOkrPreferences.getCurrentRoleCode());
        jsonObject.put("kn", UserPreferences.HouseKeeperOkrPreferences.getCurrentKLine());
        jsonObject.put("splitType", splitType);
        jsonObject.put("month", UserPreferences.HouseKeeperOkrPreferences.getCurrentOkrDate());
        jsonObject.put("roleType", UserPreferences.HouseKeeperOkrPreferences.getCurrentRoleType());
        jsonObject.put("orgCode", UserPreferences.HouseKeeperOkrPreferences.getCurrentOrgCode());
        jsonObject.put("okrType", okrType);
        getResponse(getService(OkrApi.class).getSplitKrByOrg(jsonObject), new ApiResultCallback<FormulaMapBean>() {
            @Override
            public void onNext(FormulaMapBean formulaMapBean) {
                // Both queries hand their FormulaMapBean straight to the view and the presenter
                // keeps no copy, so draft and store depend on the view's getCommitEntity for
                // current data.
                mView.refreshSplitKrByOrg(formulaMapBean);
            }

            @Override
            public void onError(ApiException e) {
                // Like the product query, any other error shows the display message as a toast.
                if (e!=null&&(2041004==e.getCode()||2041003==e.getCode() )){
                    //需重新分配时弹窗提示
                    mView.showReDistributeDialog(e);
                }else if (e!=null){
                    ToastHelper.showToast(e.getDisplayMessage());
                }
            }
        }, true);
    }

    @Override
    public void draftSplitKr(String splitType, String okrType) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token",UserPreferences.getAppToken());
        jsonObject.put("roleCode", UserPreferences.HouseKeeperOkrPreferences.getCurrentRoleCode());
        jsonObject.put("orgCode",UserPreferences.HouseKeeperOkrPreferences.getCurrentOrgCode());
        jsonObject.put("roleType",UserPreferences.HouseKeeperOkrPreferences.getCurrentRoleType());
        jsonObject.put("kn", UserPreferences.HouseKeeperOkrPreferences.getCurrentKLine());
        // splitType and okrType are put exactly as the caller passes them, with no checks.
        jsonObject.put("splitType", splitType);
        jsonObject.put("month", UserPreferences.HouseKeeperOkrPreferences.getCurrentOkrDate());
        // getCommitEntity is called up to four times here, so both lists come from one bean only
        // if it returns the same object each time; when the bean or its vo is null, the body is
        // posted with the context keys alone.
        if (mView.getCommitEntity()!=null&&mView.getCommitEntity().getVo()!=null){
            // The main target list is sent under mainOListForAllocation and the split list under
            // subordinateList.
            jsonObject.put("mainOListForAllocation", mView.getCommitEntity().getVo().getMainTargetList());
            jsonObject.put("subordinateList", mView.getCommitEntity().getVo().getSplitList());
        }
        jsonObject.put("okrType", okrType);

        // There is no onError override here, so draft failures get ApiResultCallback's default
        // handling instead of the reassignment dialog.
        getResponse(getService(OkrApi.class).draftSplitKr(jsonObject), new ApiResultCallback<SplitKrResultBean>() {
            @Override
            public void onNext(SplitKrResultBean resultBean) {
                mView.refreshDraftSplitKr(resultBean);
            }
        }, true);
    }

    @Override
    public void storeSplitKr(String splitType, String okrType) {
        // The body matches draftSplitKr key for key; only the endpoint, the refresh target and the
        // error handling differ.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token",UserPreferences.getAppToken());
        jsonObject.put("roleCode", UserPreferences.HouseKeeperOkrPreferences.getCurrentRoleCode());
        jsonObject.put("orgCode",UserPreferences.HouseKeeperOkrPreferences.getCurrentOrgCode());
        jsonObject.put("roleType",UserPreferences.HouseKeeperOkrPreferences.getCurrentRoleType());
        jsonObject.put("kn", UserPreferences.HouseKeeperOkrPreferences.getCurrentKLine());
        jsonObject.put("splitType", splitType);
        jsonObject.put("month", UserPreferences.HouseKeeperOkrPreferences.getCurrentOkrDate());
        if (mView.getCommitEntity()!=null&&mView.getCommitEntity().getVo()!=null){
            jsonObject.put("mainOListForAllocation", mView.getCommitEntity().getVo().getMainTargetList());
            jsonObject.put("subordinateList", mView.getCommitEntity().getVo().getSplitList());
        }
        jsonObject.put("okrType", okrType);
        getResponse(getService(OkrApi.class).storeSplitKr(jsonObject), new ApiResultCallback<SplitKrResultBean>() {
            @Override
            public void onNext(SplitKrResultBean resultBean) {
                // Stored results go to refreshStoreSplitKr, and the view decides what follows a
                // successful store.
                mView.refreshStoreSplitKr(resultBean);
            }

            @Override
            public void onError(ApiException e) {
                // A null exception produces no feedback.
                if (e!=null){
                    if (2041003==e.getCode()||2041004==e.getCode()){
                        //需重新分配时弹窗提示
                        mView.showReDistributeDialog(e);
                    }else {
                        ToastHelper.showToast(e.getDisplayMessage());
                    }
                }
            }
        }, true);

    }
}
