/*
 * Loads the quote configuration detail for a detail screen, either from the network or from a bean
 * serialized into the launching intent, as the mIsNet extra decides. Both paths pass the bean, a
 * summary line and the renewal flag to the view. The network request carries the order ID, the
 * decoration scheme code, a fixed false isSubmit flag and the current user account.
 */
package com.gallera.housekeeperhire.busopp.survey;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.housekeeperhire.model.ConfigurationDetailBean;

public class QuoteDetailPresenterImpl extends BasePresenter2<QuoteDetailContract.QuoteDetailView> implements QuoteDetailContract.QuoteDetailPresenter {

    /**
     * Summary parts; only the local branch of getData assigns them, while both branches read them
     * when building the summary.
     */
    private String repairValue, payTypeStr, yearStr;
    private boolean isRenew;

    public QuoteDetailPresenterImpl(QuoteDetailContract.QuoteDetailView mView) {
        super(mView);
    }

    public void getData(Intent intent) {
        boolean mIsNet = intent.getBooleanExtra("mIsNet", false);
        isRenew = intent.getBooleanExtra("isRenew", false);
        // mIsNet defaults to false, so an intent without it takes the local branch.
        if (mIsNet) {
            String path = "";
            if (isRenew) {
                path = "proprietor-zo-restful/renewQuote/getQuoteOrderConfigDetail";
            } else {
                path = "proprietor-zo-restful/quote/getQuoteOrderConfigDetail";
            }
            String quoteOrderId = intent.getStringExtra("quoteOrderId");
            String decorationSchemeCode = intent.getStringExtra("decorationSchemeCode");
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("quoteOrderId", quoteOrderId);
            jsonObject.put("decorationSchemeCode", decorationSchemeCode);
            jsonObject.put("isSubmit", false);
            jsonObject.put("keeperCode", UserPreferences.getUser_account());
            GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl +
                    path, jsonObject, new ContextCallback<ConfigurationDetailBean>(mView.getMvpContext(), new ResponseParser2<>(ConfigurationDetailBean.class, new BiweeklyCleanResponseHandler())) {
                @Override
                public void onSuccess(int statusCode, ConfigurationDetailBean detailBean) {
                    super.onSuccess(statusCode, detailBean);
                    // A null parse result returns quietly and leaves the view as it was.
                    if (detailBean == null) {
                        return;
                    }
                    // Summary format is 签约<yearStr>天 | <payTypeStr> | <repairValue>; for example
                    // "12", "A" and "B" give 签约12天 | A | B.
                    mView.setDetailBean(detailBean, "签约" + yearStr + "天 | " + payTypeStr + " | " + repairValue, isRenew);
                }
            });
        } else {
            payTypeStr = intent.getStringExtra("payTypeStr");
            repairValue = intent.getStringExtra("repairValue");
            yearStr = intent.getStringExtra("yearStr");
            String detailStr = intent.getStringExtra("detailBean");
            isRenew = intent.getBooleanExtra("isRenew", false);
            Gson gson = new Gson();
            ConfigurationDetailBean detailBean;
            // A missing or empty detailBean extra means the view is never called; otherwise the
            // JSON is decoded into the bean with Gson.
            if (!TextUtils.isEmpty(detailStr)) {
                detailBean = gson.fromJson(detailStr, ConfigurationDetailBean.class);
                mView.setDetailBean(detailBean, "签约" + yearStr + "天 | " + payTypeStr + " | " + repairValue, isRenew);
            }
        }


    }


}
