/*
 * Sends the add-visit screen's customer, arrival, follow-up and reception requests and reports
 * their results to the screen. Each public method builds a fastjson JSONObject body and adds the
 * keeper id from getKeeperId(). Most bodies also carry the store code from
 * UserPreferences.storeCode. The body goes to the matching StoreCustomerApi call through
 * getService and getResponse or getResponseNoBody, and the success result is passed to a method on
 * mView. The methods share no state beyond mView and those preference values, so they can be
 * called in any order and each call is a separate request.
 */
package com.gallera.housekeeperstore.activity.addvisit;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.housekeeperstore.api.StoreCustomerApi;
import com.gallera.housekeeperstore.bean.StoreCutomerRequirementBean;
import com.gallera.housekeeperstore.bean.customer.CustomerAppointBean;
import com.gallera.housekeeperstore.bean.customer.CustomerCreateResultBean;
import com.gallera.housekeeperstore.bean.customer.LastFollowRecordBean;
import com.gallera.housekeeperstore.bean.customer.StoreReceiveListBean;

import java.util.List;

public class AddVisitPresenter extends BasePresenter2<StoreAddVisitContract.StoreAddVisitView>  implements StoreAddVisitContract.StoreAddVisitModel{
    public AddVisitPresenter(StoreAddVisitContract.StoreAddVisitView rootView) {
        super(rootView);
    }

    /**
     * Builds the arrival-record body from the arguments plus getKeeperId(), the stored store code
     * and getCityCode(). requirementBean and the requirementTypes list are put in as objects
     * rather than flattened into separate keys.
     */
    public void createArrivalRecord(String remark, String customerId, String arrivalTime,
                                    String appointId, StoreCutomerRequirementBean requirementBean,
                                    List<Integer> requirementTypes, int followType, String visitTime,
                                    int appointFlag, String appointTime, String followId) {
        JSONObject contentJson = new JSONObject();
        contentJson.put("remark", remark);
        contentJson.put("requirement", requirementBean);
        contentJson.put("arrivalTime", arrivalTime);//到店时间
        contentJson.put("appointId", appointId);
        contentJson.put("customerId", customerId);
        contentJson.put("employeeId", getKeeperId());
        contentJson.put("storeCode", UserPreferences.storeCode);
        contentJson.put("requirementTypes", requirementTypes);//顾客需求编码
        contentJson.put("cityCode", getCityCode());
        contentJson.put("followType", followType);
        contentJson.put("visitTime", visitTime);
        contentJson.put("appointFlag", appointFlag);
        contentJson.put("appointTime", appointTime);
        // followId is added only when it is neither null nor empty, so a fresh arrival record
        // simply has no followId key.
        if(!TextUtils.isEmpty(followId)){
            contentJson.put("followId", followId);
        }

        // Success hands the created-record bean to createArrivalRecordSuccess. An ApiException
        // goes to createArrivalRecordFailed, and this is the only request in this class whose
        // failure is reported to the view.
        getResponse(getService(
                StoreCustomerApi.class).createArrivalRecord(contentJson), new ApiResultCallback<CustomerCreateResultBean>() {
            @Override
            public void onNext(CustomerCreateResultBean data) {
                mView.createArrivalRecordSuccess(data);
            }

            @Override
            public void onError(ApiException e) {
                mView.createArrivalRecordFailed();
            }
        }, true);
    }

    /**
     * Only customerId and the keeper id are sent. The appointment bean goes to
     * queryCustomerAppointSuccess, and no view method is called on failure.
     */
    public void queryCustomerAppoint(String customerId) {
        JSONObject contentJson = new JSONObject();
        contentJson.put("customerId", customerId);
        contentJson.put("employeeId", getKeeperId());

        getResponse(getService(
                StoreCustomerApi.class).queryCustomerAppoint(contentJson), new ApiResultCallback<CustomerAppointBean>() {
            @Override
            public void onNext(CustomerAppointBean data) {
                mView.queryCustomerAppointSuccess(data);
            }
        }, true);
    }

    /**
     * 获取最近一次跟进记录
     * @param customerId 顾客id
     */
    public void getLastFollowRecord(String customerId){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("customerId", customerId);
        jsonObject.put("employeeId", getKeeperId());
        // Asking for page 1 with a page size of 1 requests just the first entry of a paged list,
        // which is how a single record is fetched here.
        jsonObject.put("pageNum", 1);
        jsonObject.put("pageSize", 1);

        getResponse(getService(
                StoreCustomerApi.class).getLastAppoint(jsonObject), new ApiResultCallback<LastFollowRecordBean>() {
            @Override
            public void onNext(LastFollowRecordBean data) {
                mView.getLastFollowRecordSuccess(data);
            }
        }, true);


    }

    /**
     * 获取接待信息
     */
    public void getReceiveInfo(String customerId, String followId){
        JSONObject receiveJo = new JSONObject();
        receiveJo.put("customerId", customerId);
        receiveJo.put("employeeId", getKeeperId());
        receiveJo.put("storeCode", UserPreferences.storeCode);
        // Uses the same optional-followId rule as createArrivalRecord: the key is left out when
        // followId is null or empty.
        if(!TextUtils.isEmpty(followId)){
            receiveJo.put("followId", followId);
        }
        // The result is typed as a single StoreReceiveListBean.VisitRecord and passed unchanged to
        // getReceiveInfoSuccess.
        getResponse(getService(
                StoreCustomerApi.class).receiveInfo(receiveJo), new ApiResultCallback<StoreReceiveListBean.VisitRecord>() {
            @Override
            public void onNext(StoreReceiveListBean.VisitRecord data) {
                mView.getReceiveInfoSuccess(data);
            }
        }, true);

    }

    /**
     * Starts reception for one appointment. Unlike the other requests, the keeper id is sent under
     * assistantId. getResponseNoBody is used and beginReceiveSuccess takes no argument, so nothing
     * from the response reaches the view.
     */
    public void beginReceive(String customerId, String appointId) {
        JSONObject contentJson = new JSONObject();
        contentJson.put("storeCode", UserPreferences.storeCode);
        contentJson.put("assistantId", getKeeperId());
        contentJson.put("customerId", customerId);
        contentJson.put("appointId", appointId);

        getResponseNoBody(getService(
                StoreCustomerApi.class).beginReceive(contentJson), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult data) {
                mView.beginReceiveSuccess();
            }
        }, true);
    }

    /**
     * Same body and flow as beginReceive, sent to endReceive and reported through
     * endReceiveSuccess.
     */
    public void endReceive(String customerId, String appointId) {
        JSONObject contentJson = new JSONObject();
        contentJson.put("storeCode", UserPreferences.storeCode);
        contentJson.put("assistantId", getKeeperId());
        contentJson.put("customerId", customerId);
        contentJson.put("appointId", appointId);

        getResponseNoBody(getService(
                StoreCustomerApi.class).endReceive(contentJson), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult data) {
                mView.endReceiveSuccess();
            }
        }, true);
    }

    /**
     * Same body and flow as beginReceive, sent to visitReceive and reported through
     * visitReceiveSuccess.
     */
    public void visitReceive(String customerId, String appointId) {
        JSONObject contentJson = new JSONObject();
        contentJson.put("storeCode", UserPreferences.storeCode);
        contentJson.put("assistantId", getKeeperId());
        contentJson.put("customerId", customerId);
        contentJson.put("appointId", appointId);

        getResponseNoBody(getService(
                StoreCustomerApi.class).visitReceive(contentJson), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult data) {
                mView.visitReceiveSuccess();
            }
        }, true);
    }
}
