/*
 * Backs the signing invite screen with three independent requests. They load the contract details
 * shown before sending, send the invite, and fetch a trial calculation for a project's month. Each
 * builds its own request body and forwards only successful, non-null results to the view. Failures
 * are left to the base callback's handling.
 */
package com.gallera.main.zra.thecontract;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.main.model.ZraInitSendSignInviteBean;
import com.gallera.main.model.ZraInitSendSignInviteParam;
import com.gallera.main.model.ZraSendSignParam;
import com.gallera.main.model.ZraTermRiskWarmBean;

public class SignInvitePresenter extends BasePresenter2<SignInviteContract.View2> implements SignInviteContract.Presenter {
    public SignInvitePresenter(SignInviteContract.View2 view) {
        super(view);
    }

    /**
     * 初始化合同信息
     * @param contractFid
     * @param contractCode
     * @param stockFid
     * @param stockCode
     */
    public void initSendSignInfo(String contractFid,String contractCode,String stockFid,String stockCode){
        ZraInitSendSignInviteParam zraInitSendSignInviteParam = new ZraInitSendSignInviteParam();
        zraInitSendSignInviteParam.setContractFid(contractFid);
        zraInitSendSignInviteParam.setContractCode(contractCode);
        zraInitSendSignInviteParam.setStockFid(stockFid);
        // The stock code argument is sent as the stock number field.
        zraInitSendSignInviteParam.setStockNumber(stockCode);
        getResponse(getService(ContractApi.class).initSendSignInviteData(zraInitSendSignInviteParam), new ApiResultCallback<ZraInitSendSignInviteBean>() {
            @Override
            public void onNext(ZraInitSendSignInviteBean data) {
                // A null body is dropped, so the view is called only with real data.
                if (data !=null){
                    mView.initSendSignInfoSuccess(data);
                }
            }
        }, true);
    }

    /**
     * 发起签约邀请
     * @param param
     */
    public void getTheContractInfo(ZraSendSignParam param) {
        // Sends the invite through the body-less call and reports only that it succeeded; failures
        // produce no view callback.
        getResponseNoBody(getService(ContractApi.class).sendSign(param), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult info) {
                mView.getTheContractInfoSuccess();
            }
        }, true);
    }

    /**
     * 获取试算数据
     * @param strTime
     * @param projectFid
     */
    public void getCalculateRemind(String strTime,String projectFid){
        JSONObject object = new JSONObject();
        // strTime must start with a four-digit year, one separator and a two-digit month, at least
        // seven characters, or substring throws. For example, "2024-03-15" gives year "2024" and
        // month "03".
        String year = strTime.substring(0,4);
        String month = strTime.substring(5,7);
        // 月份去掉前导0
        String monthValue = strTime.substring(5,6).equals("0") ? strTime.substring(6,7) : month;
        object.put("projectFid",projectFid);
        object.put("year",year);
        object.put("month",monthValue);
        getResponse(getService(ContractApi.class).calculateRemind(object), new ApiResultCallback<ZraTermRiskWarmBean>() {
            @Override
            public void onNext(ZraTermRiskWarmBean data) {
                if (data !=null ){
                    mView.getCalculateRemindSuccess(data);
                }
            }
        }, true);
    }
}
