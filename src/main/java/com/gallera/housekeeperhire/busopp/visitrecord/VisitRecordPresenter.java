/*
 * Issues two HireApi calls for the store visit record screen: a paged list query and an
 * appointment cancellation. Each builds a fastjson body and reports back through the View2
 * callbacks. List failures are forwarded to the view, while cancel failures go only to the
 * callback's base handling.
 */
package com.gallera.housekeeperhire.busopp.visitrecord;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.housekeeperhire.api.HireApi;
import com.gallera.housekeeperhire.model.storevisitrecord.StoreRecordInfo;

public class VisitRecordPresenter extends BasePresenter2<VisitRecordContract.View2> implements VisitRecordContract.Presenter {

    public VisitRecordPresenter(VisitRecordContract.View2 iView) {
        super(iView);
    }

    public void getVisitRecordList(String busOppNum, String ownerPhone, int pageNum, int pageSize, boolean isRefresh){
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("busOppNum",busOppNum);
        jsonObject.put("ownerPhone",ownerPhone);
        // cityCode is read from the static field in UserPreferences when the request is built.
        jsonObject.put("cityCode",UserPreferences.cityCode);
        jsonObject.put("pageNum",pageNum);
        jsonObject.put("pageSize",pageSize);
        // isRefresh goes both to getResponse and, through onNext, back to the view, which uses it
        // to choose between replace and append.
        getResponse(getService(HireApi.class).getStoreVisitRecord(jsonObject), new ApiResultCallback<StoreRecordInfo>() {
            @Override
            public void onNext(StoreRecordInfo info) {
                mView.onReceiveListDataSuc(info, isRefresh);
            }
            @Override
            public void onError(ApiException e) {
                // Base error handling runs first; the view is then told, so it can stop its
                // loading indicators.
                super.onError(e);
                mView.onReceiveListDataError();
            }
        }, isRefresh);
    }

    public void cancleAppoint(String busOppNum, String appointId,String ownerPhone){
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("busOppNum",busOppNum);
        jsonObject.put("appointId",appointId);
        // Keeper code, name and phone all describe the signed-in agent stored in UserPreferences.
        jsonObject.put("keeperCode", UserPreferences.getUser_account());
        jsonObject.put("keeperName", UserPreferences.getAgentName());
        jsonObject.put("keeperPhone",UserPreferences.getAgentPhone());

        // No onError override here, so a failed cancel never reaches the view; only success calls
        // cancleAppointSuc.
        getResponseNoBody(getService(HireApi.class).cancelAppoint(jsonObject), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult result) {
                mView.cancleAppointSuc();
            }
        });
    }

}
