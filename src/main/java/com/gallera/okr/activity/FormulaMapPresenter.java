/*
 * Loads the 制定O objective map for the current role, K line, month, role type and organisation,
 * keeps the loaded bean, and sends its edited vo back through one of two save calls. getSetOData
 * must succeed before either save, because both serialize formulaMap and only that callback
 * assigns it. updateFormulaMap repeats the same query but hands the result to the view's
 * updateData without replacing formulaMap. Every request carries the same five preference values
 * plus the fixed appKey, and results and errors go back to the view.
 */
package com.gallera.okr.activity;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.okr.api.OkrApi;
import com.gallera.okr.bean.FormulaMapBean;
import com.gallera.okr.bean.TipsBean;
import com.zaldevex.commonlib.utils.ToastHelper;

/**
 * OKR->制定O
 */
public class FormulaMapPresenter extends BasePresenter2<FormulaContract.FormulaView> implements FormulaContract.FormulaPresenter{
    /**
     * Bean from the last successful getSetOData; its vo is the base of the body for both save
     * requests, and it stays null until that call returns.
     */
    private FormulaMapBean formulaMap;

    public FormulaMapPresenter(FormulaContract.FormulaView mView) {
        super(mView);
    }

    /**
     * The query body carries only the context keys; the response replaces formulaMap before the
     * view is told to clear its error state and render it.
     */
    public void getSetOData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("roleCode",UserPreferences.HouseKeeperOkrPreferences.getCurrentRoleCode());
        jsonObject.put("kn",UserPreferences.HouseKeeperOkrPreferences.getCurrentKLine());
        jsonObject.put("month",UserPreferences.HouseKeeperOkrPreferences.getCurrentOkrDate());
        jsonObject.put("roleType",UserPreferences.HouseKeeperOkrPreferences.getCurrentRoleType());
        jsonObject.put("orgCode",UserPreferences.HouseKeeperOkrPreferences.getCurrentOrgCode());
        jsonObject.put("appKey","制定O");
        getResponse(getService(OkrApi.class).getSetOData(jsonObject), new ApiResultCallback<FormulaMapBean>() {
            @Override
            public void onNext(FormulaMapBean formulaMapBean) {
                FormulaMapPresenter.this.formulaMap=formulaMapBean;
                mView.showError(false);
                mView.initData(formulaMap);
            }

            @Override
            public void onError(ApiException e) {
                mView.showError(true);

                // Besides setting the error state, the two codes the existing note ties to
                // reassignment also open the dialog; any other code only sets the error state.
                if (e!=null&&(2041004==e.getCode()||2041003==e.getCode() )){
                    //需重新分配时弹窗提示
                    mView.showReDistributeDialog(e);
                }
            }
        }, true);
    }

    public void saveFormulateOTrial() {
        // Round-tripping the vo through JSON text gives a fresh map, so the context keys put below
        // go into the request without altering the bean, and they override any vo fields with the
        // same names.
        JSONObject jsonObject = JSONObject.parseObject(JSONObject.toJSONString(formulaMap.getVo()));
        jsonObject.put("roleCode",UserPreferences.HouseKeeperOkrPreferences.getCurrentRoleCode());
        jsonObject.put("kn",UserPreferences.HouseKeeperOkrPreferences.getCurrentKLine());
        jsonObject.put("month",UserPreferences.HouseKeeperOkrPreferences.getCurrentOkrDate());
        jsonObject.put("roleType",UserPreferences.HouseKeeperOkrPreferences.getCurrentRoleType());
        jsonObject.put("orgCode",UserPreferences.HouseKeeperOkrPreferences.getCurrentOrgCode());
        jsonObject.put("appKey","制定O");
        // On success the server's tips go to gotoConfirm; failures fall to ApiResultCallback's own
        // onError.
        getResponse(getService(OkrApi.class).saveFormulateOTrial(jsonObject), new ApiResultCallback<TipsBean>() {
            @Override
            public void onNext(TipsBean tipsBean) {
                mView.gotoConfirm(tipsBean);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        }, true);
    }

    /**
     * Builds the same body as saveFormulateOTrial but posts to the trial-and-goal save, and
     * handles its errors itself.
     */
    public void saveFormulateOTrialAndGoal() {
        JSONObject jsonObject = JSONObject.parseObject(JSONObject.toJSONString(formulaMap.getVo()));
        jsonObject.put("roleCode",UserPreferences.HouseKeeperOkrPreferences.getCurrentRoleCode());
        jsonObject.put("kn",UserPreferences.HouseKeeperOkrPreferences.getCurrentKLine());
        jsonObject.put("month",UserPreferences.HouseKeeperOkrPreferences.getCurrentOkrDate());
        jsonObject.put("roleType",UserPreferences.HouseKeeperOkrPreferences.getCurrentRoleType());
        jsonObject.put("orgCode",UserPreferences.HouseKeeperOkrPreferences.getCurrentOrgCode());
        jsonObject.put("appKey","制定O");
        getResponse(getService(OkrApi.class).saveFormulateOTrialAndGoal(jsonObject), new ApiResultCallback<TipsBean>() {
            @Override
            public void onNext(TipsBean tipsBean) {
                mView.gotoConfirm(tipsBean);
            }

            @Override
            public void onError(ApiException e) {
                // A null exception produces no feedback; the reassignment codes open the dialog
                // and any other code is shown as a toast with its display message.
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

    /**
     * Uses the same endpoint and body as getSetOData but leaves formulaMap untouched, so later
     * saves still serialize the earlier bean; a null response is dropped without touching the
     * error state.
     */
    public void updateFormulaMap() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("roleCode",UserPreferences.HouseKeeperOkrPreferences.getCurrentRoleCode());
        jsonObject.put("kn",UserPreferences.HouseKeeperOkrPreferences.getCurrentKLine());
        jsonObject.put("month",UserPreferences.HouseKeeperOkrPreferences.getCurrentOkrDate());
        jsonObject.put("roleType",UserPreferences.HouseKeeperOkrPreferences.getCurrentRoleType());
        jsonObject.put("orgCode",UserPreferences.HouseKeeperOkrPreferences.getCurrentOrgCode());
        jsonObject.put("appKey","制定O");
        getResponse(getService(OkrApi.class).getSetOData(jsonObject), new ApiResultCallback<FormulaMapBean>() {
            @Override
            public void onNext(FormulaMapBean formulaMapBean) {
                if (formulaMapBean==null){
                    return;
                }
                mView.showError(false);
                mView.updateData(formulaMapBean);
            }

            @Override
            public void onError(ApiException e) {
                mView.showError(true);

                if (e!=null&&(2041004==e.getCode()||2041003==e.getCode() )){
                    //需重新分配时弹窗提示
                    mView.showReDistributeDialog(e);
                }
            }
        }, true);
    }
}
