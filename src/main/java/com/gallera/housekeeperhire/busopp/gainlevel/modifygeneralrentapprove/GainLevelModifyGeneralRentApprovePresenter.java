/*
 * Backs the rent change review screen with two requests. queryModifyRentPrice posts the busOppNum
 * and hands the ApproveInfoBean reply to the view. approveGeneralRentPrice posts the busOppNum,
 * the stored user account as keeperId, and the given approveFlag through getResponseNoBody. Its
 * success callback carries no data and only tells the view the review went through. Both calls
 * pass true to the shared base request helpers, and the view is reached only from onNext.
 */
package com.gallera.housekeeperhire.busopp.gainlevel.modifygeneralrentapprove;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.housekeeperhire.api.HireApi;
import com.gallera.housekeeperhire.model.gainlevel.ApproveInfoBean;

public class GainLevelModifyGeneralRentApprovePresenter extends BasePresenter2<GainLevelModifyGeneralRentApproveContract.GainLevelModifyGeneralRentApproveView> implements GainLevelModifyGeneralRentApproveContract.GainLevelModifyGeneralRentApprovePresenterContract {
    public GainLevelModifyGeneralRentApprovePresenter(GainLevelModifyGeneralRentApproveContract.GainLevelModifyGeneralRentApproveView mvpView) {
        super(mvpView);
    }

    /**
     * 查询调改申请
     */
    public void queryModifyRentPrice(String busOppNum) {
        JSONObject paramsObj = new JSONObject();
        paramsObj.put("busOppNum", busOppNum);
        getResponse(getService(HireApi.class).queryModifyRentPrice(paramsObj), new ApiResultCallback<ApproveInfoBean>() {
            @Override
            public void onNext(ApproveInfoBean data) {
                mView.queryModifyRentPriceSuccess(data);
            }
        }, true);
    }

    /**
     * 调改申请审核
     */
    public void approveGeneralRentPrice(String busOppNum, int approveFlag) {
        JSONObject paramsObj = new JSONObject();
        paramsObj.put("busOppNum", busOppNum);
        // The reviewer is taken from the stored account at call time, not passed in by the
        // activity.
        paramsObj.put("keeperId", UserPreferences.getUser_account());
        // The flag is forwarded as given; the activity only ever passes 0 or 1.
        paramsObj.put("approveFlag", approveFlag);
        getResponseNoBody(getService(HireApi.class).approveGeneralRentPrice(paramsObj), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult data) {
                mView.approveGeneralRentPriceSuccess();
            }
        }, true);
    }
}
