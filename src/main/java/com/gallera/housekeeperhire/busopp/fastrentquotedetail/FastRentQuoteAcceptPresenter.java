package com.gallera.housekeeperhire.busopp.fastrentquotedetail;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.housekeeperhire.api.QuoteApi;
import com.gallera.housekeeperhire.model.DirectorRentStandardAcceptBean;

public class FastRentQuoteAcceptPresenter extends BasePresenter2<FastRentQuoteAcceptContract.View2> implements FastRentQuoteAcceptContract.Presenter {
    public FastRentQuoteAcceptPresenter(FastRentQuoteAcceptContract.View2 view2) {
        super(view2);
    }

    /**
     * Requests accept info for quote order str on behalf of the signed-in account (keeperId). Only
     * a successful result reaches the view, through getAcceptSuccess.
     */
    public void getAcceptInfo(String str) {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("keeperId", UserPreferences.getUser_account());
        jSONObject.put("quoteOrder", str);
        getResponse(((QuoteApi) getService(QuoteApi.class)).getDirectorRentStandardAcceptInfo(jSONObject), new ApiResultCallback<DirectorRentStandardAcceptBean>() {
            @Override
            public void onNext(DirectorRentStandardAcceptBean directorRentStandardAcceptBean) {
                ((FastRentQuoteAcceptContract.View2) FastRentQuoteAcceptPresenter.this.mView).getAcceptSuccess(directorRentStandardAcceptBean);
            }
        }, true);
    }

    /**
     * Submits an approval for quote order str, with str2 as applyType and str3 as applyReason, all
     * sent as given. The response body is not read; on success the view only reloads through
     * startCurrentPage.
     */
    public void approvalAccept(String str, String str2, String str3) {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("keeperId", UserPreferences.getUser_account());
        jSONObject.put("quoteOrder", str);
        jSONObject.put("applyType", str2);
        jSONObject.put("applyReason", str3);
        getResponseNoBody(((QuoteApi) getService(QuoteApi.class)).approvalRentStandard(jSONObject), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult retrofitResult) {
                ((FastRentQuoteAcceptContract.View2) FastRentQuoteAcceptPresenter.this.mView).startCurrentPage();
            }
        }, true);
    }
}
