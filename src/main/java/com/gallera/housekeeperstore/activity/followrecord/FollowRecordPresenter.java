/*
 * Sends the follow-record network requests for one customer and reports the results to the bound
 * View2. The list request is paged and hands isRefresh back, so the view knows whether to replace
 * or append. The three reception requests share one body shape, and each success triggers its own
 * view callback. Store code and user data come from UserPreferences and the inherited base
 * presenter, not from the caller.
 */
package com.gallera.housekeeperstore.activity.followrecord;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.housekeeperstore.api.StoreCustomerApi;
import com.gallera.housekeeperstore.bean.customer.FollowRecordList;

public class FollowRecordPresenter extends BasePresenter2<FollowRecordContract.View2> implements FollowRecordContract.Presenter {

    public FollowRecordPresenter(FollowRecordContract.View2 view) {
        super(view);
    }

    /**
     * Body: the current user account as employeeId, the store code, customerId, the page number
     * (the activity starts at 1) and the page size; isRefresh goes both to the callback and to
     * getResponse.
     */
    public void getFollowRecordList(String customerId, int pageNum, int rows, boolean isRefresh) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("employeeId",UserPreferences.getUser_account());
        jsonObject.put("storeCode",UserPreferences.storeCode);
        jsonObject.put("customerId",customerId);
        jsonObject.put("pageNum",pageNum);
        jsonObject.put("pageSize",rows);
        getResponse(getService(StoreCustomerApi.class).getFollowRecordList(jsonObject)
            ,new ApiResultCallback<FollowRecordList>() {
                @Override
                public void onNext(FollowRecordList record) {
                    mView.onReceiveFollowRecordSuc(record, isRefresh);
                }
                @Override
                public void onError(ApiException e) {
                    // The base error handling runs first; then the view is told, so it can stop
                    // its loading state.
                    super.onError(e);
                    mView.onReceiveErr();
                }
            }, isRefresh);
    }

    /**
     * 开始接待
     * @param customerId
     * @param appointId
     */
    public void beginReceive(String customerId, String appointId) {
        // Same body as endReceive and visitReceive: store code, assistant id from getKeeperId(),
        // customer id and appointment id; only the endpoint and the success callback differ.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("storeCode",UserPreferences.storeCode);
        jsonObject.put("assistantId",getKeeperId());
        jsonObject.put("customerId",customerId);
        jsonObject.put("appointId",appointId);
        getResponseNoBody(getService(StoreCustomerApi.class).beginReceive(jsonObject)
        ,new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult result) {
                // There is no error override, so failures go only through the base
                // ApiResultCallback handling and the view gets no callback.
                mView.beginReceiveSuccess();
            }
        } ,true);
    }

    /**
     * 结束接待
     * @param customerId
     * @param appointId
     */
    public void endReceive(String customerId, String appointId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("storeCode",UserPreferences.storeCode);
        jsonObject.put("assistantId",getKeeperId());
        jsonObject.put("customerId",customerId);
        jsonObject.put("appointId",appointId);
        getResponseNoBody(getService(StoreCustomerApi.class).endReceive(jsonObject)
        ,new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult result) {
                mView.endReceiveSuccess();
            }
        } ,true);
    }

    /**
     * 核实已到店接待
     * @param customerId
     * @param appointId
     */
    public void visitReceive(String customerId, String appointId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("storeCode",UserPreferences.storeCode);
        jsonObject.put("assistantId",getKeeperId());
        jsonObject.put("customerId",customerId);
        jsonObject.put("appointId",appointId);
        getResponseNoBody(getService(StoreCustomerApi.class).visitReceive(jsonObject)
        ,new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult result) {
                mView.visitReceiveSuccess();
            }
        } ,true);
    }
}
