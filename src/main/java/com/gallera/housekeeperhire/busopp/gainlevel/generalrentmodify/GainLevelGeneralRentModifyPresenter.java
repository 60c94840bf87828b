/*
 * Submits a general rent price change. The body holds the busOppNum, the stored user account as
 * keeperId, the price text and the reason. It is sent through getResponseNoBody, and onNext only
 * tells the view that the submit succeeded, passing none of the reply along. Input checks happen
 * in the activity before this is called.
 */
package com.gallera.housekeeperhire.busopp.gainlevel.generalrentmodify;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.housekeeperhire.api.HireApi;

public class GainLevelGeneralRentModifyPresenter extends BasePresenter2<GainLevelGeneralRentModifyContract.GainLevelGeneralRentModifyView> implements GainLevelGeneralRentModifyContract.GainLevelGeneralRentModifyPresenterContract {
    public GainLevelGeneralRentModifyPresenter(GainLevelGeneralRentModifyContract.GainLevelGeneralRentModifyView mvpView) {
        super(mvpView);
    }

    /**
     * 提交修改普租价
     */
    public void modifyRentPrice(String busOppNum, String newRentPriceStr, String modifyReason) {
        JSONObject paramsObj = new JSONObject();
        paramsObj.put("busOppNum", busOppNum);
        // The account is read from the preferences on each call, so it reflects whoever is stored
        // at submit time.
        paramsObj.put("keeperId", UserPreferences.getUser_account());
        // The price goes out as the string the user typed, not as a number.
        paramsObj.put("newRentPriceStr", newRentPriceStr);
        paramsObj.put("modifyReason", modifyReason);
        getResponseNoBody(getService(HireApi.class).modifyRentPrice(paramsObj), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult data) {
                mView.modifyRentPriceSuccess();
            }
        }, true);
    }
}
