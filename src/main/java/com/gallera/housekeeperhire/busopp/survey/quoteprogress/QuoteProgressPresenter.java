/*
 * Fetches one page of a quote's progress log from the gateway and hands the outcome to the view.
 * The request body carries the quote order, the page number and the page size. The response is
 * parsed into a QuoteProgressModel and passed to getQuoteProgressResult, and any failure calls
 * getQuoteProgressFail instead.
 */
package com.gallera.housekeeperhire.busopp.survey.quoteprogress;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.housekeeperhire.model.QuoteProgressModel;

public class QuoteProgressPresenter extends BasePresenter2<QuoteProgressContract.View2> implements QuoteProgressContract.Presenter {
    public QuoteProgressPresenter(QuoteProgressContract.View2 mvpView) {
        super(mvpView);
    }

    public void getQuoteProgress(int pageNum, int pageSize, String quoteOrder, boolean renewFlag) {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("quoteOrder", quoteOrder);
        jSONObject.put("pageNum", Integer.valueOf(pageNum));
        jSONObject.put("pageSize", Integer.valueOf(pageSize));
        // Renewal quotes have their own progress endpoint
        String url = renewFlag ? "renewQuote/getProgressDetails" : "quote/getProgressDetails";
        // The full URL is the configured base, then a fixed service prefix, then the chosen path.
        // The view's context is used both for the request and for the callback.
        GateWayService.requestGateWayService(this.mView.getMvpContext(), ApiUrls.toreadUrl + "yz-radar/proprietor-zo-restful/" + url, jSONObject, new ContextCallback<QuoteProgressModel>(this.mView.getMvpContext(), new ResponseParser2<>(QuoteProgressModel.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, QuoteProgressModel responseResult) {
                // Base success handling runs before the result reaches the view, and the view
                // copes with a null result.
                super.onSuccess(statusCode, responseResult);
                QuoteProgressPresenter.this.mView.getQuoteProgressResult(responseResult);
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                // Base failure handling runs first, then the view stops its spinners.
                QuoteProgressPresenter.this.mView.getQuoteProgressFail();
            }
        });
    }
}
