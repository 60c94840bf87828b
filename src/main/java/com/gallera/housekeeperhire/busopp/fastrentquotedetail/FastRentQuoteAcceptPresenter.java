package com.gallera.housekeeperhire.busopp.fastrentquotedetail;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.housekeeperhire.api.QuoteApi;
import com.gallera.housekeeperhire.model.DirectorRentStandardAcceptBean;

public class FastRentQuoteAcceptPresenter extends BasePresenter2<FastRentQuoteAcceptContract.View2> implements FastRentQuoteAcceptContract.Presenter {
    public FastRentQuoteAcceptPresenter(FastRentQuoteAcceptContract.View2 view) {
        super(view);
    }

    /**
     * Requests accept info for quoteOrder on behalf of the signed-in account (keeperId). Only a
     * successful result reaches the view, through getAcceptSuccess.
     */
    public void getAcceptInfo(String quoteOrder) {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("keeperId", UserPreferences.getUser_account());
        jSONObject.put("quoteOrder", quoteOrder);
        getResponse(getService(QuoteApi.class).getDirectorRentStandardAcceptInfo(jSONObject), new ApiResultCallback<DirectorRentStandardAcceptBean>() {
            @Override
            public void onNext(DirectorRentStandardAcceptBean directorRentStandardAcceptBean) {
                FastRentQuoteAcceptPresenter.this.mView.getAcceptSuccess(directorRentStandardAcceptBean);
            }
        }, true);
    }

    /**
     * Submits an approval for quoteOrder, with applyType and applyReason, all sent as given. The
     * response body is not read; on success the view only reloads through startCurrentPage.
     */
    public void approvalAccept(String quoteOrder, String applyType, String applyReason) {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("keeperId", UserPreferences.getUser_account());
        jSONObject.put("quoteOrder", quoteOrder);
        jSONObject.put("applyType", applyType);
        jSONObject.put("applyReason", applyReason);
        getResponseNoBody(getService(QuoteApi.class).approvalRentStandard(jSONObject), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult retrofitResult) {
                FastRentQuoteAcceptPresenter.this.mView.startCurrentPage();
            }
        }, true);
    }
}
