/*
 * Loads subordinate-organisation verification data for the trial belong code and type passed in
 * through the view's intent, seeds the first main target with the intent's target value, and saves
 * the edited vo back. getVerificationData must succeed with a non-empty main target list before
 * saveVerificationData does anything, since verificationData is assigned only there. getValue
 * reads the second main target and formats it by the current K line. updateFormulaMap reloads the
 * same data for the view's updateData without touching the stored bean.
 */
package com.gallera.okr.activity;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.okr.api.OkrApi;
import com.gallera.okr.bean.DetailTargetListBean;
import com.gallera.okr.bean.VerificationOMapBean;
import com.gallera.okr.util.NumberUtils;

/**
 * OKR->下级组织目标填写验证
 */
public class VerificationPresenterImpl extends BasePresenter2<VerificationContract.VerificationView> implements VerificationContract.VerificationPresenter{
    /**
     * Set only by getVerificationData when the response has a non-null first main target; until
     * then it is null, which makes saveVerificationData return at once and getValue return an
     * empty string.
     */
    private VerificationOMapBean verificationData;
    /**
     * Intent extra, 0.0 when absent, that overwrites the first main target's value on load.
     */
    private double targetValue=0.0;
    private String trialBelongCode="";
   private String trialBelongType="";
    public VerificationPresenterImpl(VerificationContract.VerificationView mView) {
        super(mView);
    }

    public void getVerificationData(){
        // The extras are read again on every call, and a missing string extra leaves its field
        // null for the request.
        targetValue=mView.getIntent().getDoubleExtra("targetValue",0.0);
        trialBelongCode=mView.getIntent().getStringExtra("trialBelongCode");
        trialBelongType=mView.getIntent().getStringExtra("trialBelongType");
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("roleCode",UserPreferences.HouseKeeperOkrPreferences.getCurrentRoleCode());
        jsonObject.put("kn", UserPreferences.HouseKeeperOkrPreferences.getCurrentKLine());
        jsonObject.put("month", UserPreferences.HouseKeeperOkrPreferences.getCurrentOkrDate());
        jsonObject.put("roleType", UserPreferences.HouseKeeperOkrPreferences.getCurrentRoleType());
        jsonObject.put("appKey", "组织验证下级");
        jsonObject.put("orgCode", UserPreferences.HouseKeeperOkrPreferences.getCurrentOrgCode());
        jsonObject.put("trialBelongCode", trialBelongCode);
        jsonObject.put("trialBelongType", trialBelongType);
        getResponse(getService(OkrApi.class).getVerificationData(jsonObject),new ApiResultCallback<VerificationOMapBean>() {
            @Override
            public void onNext(VerificationOMapBean verificationOMapBean) {

                if (verificationOMapBean!=null&&verificationOMapBean.getVo()!=null
                    &&verificationOMapBean.getVo().getMainTargetList()!=null
                    &&verificationOMapBean.getVo().getMainTargetList().size()>0
                    &&verificationOMapBean.getVo().getMainTargetList().get(0)!=null){
                    // Only the first entry is overwritten: a targetValue of 500.0, for example,
                    // replaces whatever value the server sent for it, formatted by
                    // NumberUtils.doubleToString.
                    verificationOMapBean.getVo().getMainTargetList().get(0).setValue(NumberUtils.doubleToString(targetValue));
                    verificationData=verificationOMapBean;
                    mView.initData(verificationData);
                }


            }

            @Override
            public void onError(ApiException e) {
                // Only code 2041004 opens the reassignment dialog here; any other error, 2041003
                // included, gets no feedback from this callback.
                if (e!=null&&2041004==e.getCode()){
                    //需重新分配时弹窗提示
                    mView.showReDistributeDialog(e);
                }
            }
        },true);
    }



    /**
     * The body is the vo alone, with no role, org or month keys added; on success the finish flag
     * goes to finshView unchanged.
     */
    public void saveVerificationData(boolean finish) {
        if (verificationData==null){
            return;
        }
        JSONObject jsonObject = JSONObject.parseObject(JSONObject.toJSONString(verificationData.getVo()));

        getResponse(getService(OkrApi.class).saveVerificationdata(jsonObject),new ApiResultCallback<Object>() {
            @Override
            public void onNext(Object resultBean) {
                mView.finshView(finish);

            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        },true);
    }

    public String getValue() {
        // Needs at least two main targets with a non-null second entry; otherwise it returns an
        // empty string whatever the K line.
        if (verificationData==null||verificationData.getVo()==null
            ||verificationData.getVo().getMainTargetList()==null
            ||verificationData.getVo().getMainTargetList().size()<2
            ||verificationData.getVo().getMainTargetList().get(1)==null){
            return "";
        }
        // K1 divides the value by 10000, formats it with doubleToIntStringOne, then scales the
        // text back up; for example 123456 enters the formatter as 12.3456. K2 returns the raw
        // string and any other K line returns 0.0.
        if ("K1".equals(UserPreferences.HouseKeeperOkrPreferences.getCurrentKLine())){
            return NumberUtils.StringToStringMultiply10000(NumberUtils.doubleToIntStringOne(
                NumberUtils.StringToDouble(verificationData.getVo().getMainTargetList().get(1).getValue()) / 10000d));

        }else if ("K2".equals(UserPreferences.HouseKeeperOkrPreferences.getCurrentKLine())){
            return verificationData.getVo().getMainTargetList().get(1).getValue();

        }else {
            return "0.0";
        }

    }

    /**
     * Sends the same request as getVerificationData, but the response is neither seeded with
     * targetValue nor stored, so saveVerificationData keeps sending the bean from the first load.
     */
    public void updateFormulaMap() {
        targetValue=mView.getIntent().getDoubleExtra("targetValue",0.0);
        trialBelongCode=mView.getIntent().getStringExtra("trialBelongCode");
        trialBelongType=mView.getIntent().getStringExtra("trialBelongType");

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("roleCode",UserPreferences.HouseKeeperOkrPreferences.getCurrentRoleCode());
        jsonObject.put("kn", UserPreferences.HouseKeeperOkrPreferences.getCurrentKLine());
        jsonObject.put("month", UserPreferences.HouseKeeperOkrPreferences.getCurrentOkrDate());
        jsonObject.put("roleType", UserPreferences.HouseKeeperOkrPreferences.getCurrentRoleType());
        jsonObject.put("appKey", "组织验证下级");
        jsonObject.put("orgCode", UserPreferences.HouseKeeperOkrPreferences.getCurrentOrgCode());
        jsonObject.put("trialBelongCode", trialBelongCode);
        jsonObject.put("trialBelongType", trialBelongType);
        getResponse(getService(OkrApi.class).getVerificationData(jsonObject),new ApiResultCallback<VerificationOMapBean>() {
            @Override
            public void onNext(VerificationOMapBean verificationOMapBean) {

                if (verificationOMapBean!=null&&verificationOMapBean.getVo()!=null
                    &&verificationOMapBean.getVo().getMainTargetList()!=null
                    &&verificationOMapBean.getVo().getMainTargetList().size()>0
                    &&verificationOMapBean.getVo().getMainTargetList().get(0)!=null){

                    mView.updateData(verificationOMapBean);
                }

            }

            @Override
            public void onError(ApiException e) {
                if (e!=null&&2041004==e.getCode()){
                    //需重新分配时弹窗提示
                    mView.showReDistributeDialog(e);
                }
            }
        },true);

    }
}
