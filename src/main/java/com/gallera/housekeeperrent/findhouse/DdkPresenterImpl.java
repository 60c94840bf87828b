/*
 * Sends three DDK requests through HouseRentOrderApi and forwards non-null replies to the view:
 * reason data to show, a submit message, and a close signal after submitDDGJ succeeds. The three
 * calls use different BasePresenter2 helpers, with and without a parsed body.
 */
package com.gallera.housekeeperrent.findhouse;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.OldNetResult;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.housekeeperrent.api.HouseRentOrderApi;
import com.gallera.housekeeperrent.bean.OffUserReason;

import java.util.HashMap;

public class DdkPresenterImpl extends BasePresenter2<DdkContract.DdkView> implements DdkContract.DdkPresenter {

    public DdkPresenterImpl(DdkContract.DdkView view) {
        super(view);
    }

    public void getOffUserReasondata(String resultType) {
        HashMap<String, String> map = new HashMap<>();
        map.put("keeperId", UserPreferences.getUser_account());
        // resultType is sent under the userId key, alongside the signed-in keeper account.
        map.put("userId", resultType);
        getOldResponse(getService(HouseRentOrderApi.class).getOffUserReasondata(map),
                new ApiResultCallback<OffUserReason.OffUserReasondata>() {
                    @Override
                    public void onNext(OffUserReason.OffUserReasondata data) {
                        if(data != null){
                            mView.getOffUserReasondataSuccess(data);
                        }
                    }
                }, true);
    }

    /**
     * The caller builds the whole request body. Only the message is taken from the RetrofitResult
     * reply.
     */
    public void submitDDK(JSONObject map) {
        getResponseNoBody(getService(HouseRentOrderApi.class).submitNewDDK(map),
                new ApiResultCallback<RetrofitResult>() {
                    @Override
                    public void onNext(RetrofitResult data) {
                        if(data != null){
                            mView.submitDDKSuccess(data.getMessage());
                        }
                    }
                });
    }

    public void submitDDGJ(HashMap<String, String> param) {
        getOldResponseNoBody(getService(HouseRentOrderApi.class).submitDDGJ(param),
                new ApiResultCallback<OldNetResult>() {
                    @Override
                    public void onNext(OldNetResult data) {
                        if (data != null) {
                            // The view closes only on a non-null reply. Errors get no override
                            // here, so the view stays open.
                            mView.finishView();
                        }
                    }
                });
    }
}
