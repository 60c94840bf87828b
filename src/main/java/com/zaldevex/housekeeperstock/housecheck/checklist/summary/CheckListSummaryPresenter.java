/*
 * Sends the screen's network requests, each carrying the current user account as empCode. It
 * passes results to the view. It keeps the loaded summary bean so that submit can add its stepNo.
 * A successful submit tells the view to move on.
 */
package com.zaldevex.housekeeperstock.housecheck.checklist.summary;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.zaldevex.housekeeperstock.housecheck.api.HouseCheckApi;
import com.zaldevex.housekeeperstock.housecheck.model.CheckHouseRecordDetailBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckListSummaryBean;

public class CheckListSummaryPresenter extends BasePresenter2<CheckListSummaryContract.View2> implements
    CheckListSummaryContract.Presenter {

     /**
      * Set only when getData gets a non-null response. Until then it is null, and submit leaves
      * out stepNo.
      */
     private CheckListSummaryBean summaryBean;

    public CheckListSummaryPresenter(CheckListSummaryContract.View2 view) {
        super(view);
    }

    @Override
    public void getData(String orderNo) {
        JSONObject params = new JSONObject();
        params.put("orderNo",orderNo);
        params.put("empCode", UserPreferences.getUser_account());
        getResponse(getService(HouseCheckApi.class).getHouseCheckListSummary(params), new ApiResultCallback<CheckListSummaryBean>(){
            @Override
            public void onNext(CheckListSummaryBean response) {
                // A null response is ignored, and the list stays empty.
                if (response !=null){
                    summaryBean=response;
                    getView().showSummary(response.getSelectQuestion());
                }
            }

            @Override
            public void onError(ApiException e) {
                // Errors go only to the base callback's handling; the view gets no call.
                super.onError(e);
            }
        });
    }

    @Override
    public void requestCheckRecordData(String orderNo) {
        JSONObject params = new JSONObject();
        params.put("empCode", UserPreferences.getUser_account());
        params.put("orderNo", orderNo);
        getResponse(getService(HouseCheckApi.class).getHouseCheckRecordDetail(params), new ApiResultCallback<CheckHouseRecordDetailBean>() {
            @Override
            public void onNext(CheckHouseRecordDetailBean response) {
                if (response == null) return;
                getView().updateDetailInfo(response);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }

    @Override
    public CheckListSummaryBean getBean() {
        return summaryBean;
    }

    @Override
    public void submit(JSONObject params) {
        // The activity passes null when the summary text is empty, so nothing is sent.
        if (params==null){
            return;
        }
        if(summaryBean!=null){
            params.put("stepNo",summaryBean.getStepNo());
        }

        params.put("empCode", UserPreferences.getUser_account());
        getResponse(getService(HouseCheckApi.class).submitCheckList(params), new ApiResultCallback<Object>() {
            @Override
            public void onNext(Object response) {
                // Any successful response moves on, since its content is not inspected.
                getView().toActivity();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });

    }
}
