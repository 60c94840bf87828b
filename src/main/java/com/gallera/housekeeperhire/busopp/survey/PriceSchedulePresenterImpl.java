/*
 * Fetches the pricing-progress detail for one quote order through the gateway and hands the parsed
 * model to the view. The renewal flag only chooses between two endpoint paths, and the request
 * body always holds just the order ID. A failed request also ends in getPriceScheduelSuccess, with
 * a null model, so the view has to treat null as failure.
 */
package com.gallera.housekeeperhire.busopp.survey;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.base.BasePresenter;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.housekeeperhire.model.GetPriceScheduelModel;

public class PriceSchedulePresenterImpl extends BasePresenter<PriceScheduleContract.PriceScheduleView> implements PriceScheduleContract.PriceSchedulePresenter {
    private Context context;
    private PriceScheduleContract.PriceScheduleView view;

    public PriceSchedulePresenterImpl(PriceScheduleContract.PriceScheduleView view) {
        super(view);
        // The context is taken from the view once, inside the constructor, so the view must
        // already supply it when the presenter is built; every request and callback reuses it.
        this.context = view.getViewContext();
        this.view = view;
    }

    @Override
    public void getPriceScheduel(String quoteOrderId, boolean isRenew) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("quoteOrderId", quoteOrderId);
        String path = "";
        // Renewed quotes go to the renewQuote path and all others to quote; either path is
        // appended to ApiUrls.toreadUrl.
        if (isRenew){
            path = "proprietor-zo-restful/renewQuote/pricingProgressDetail";
        }else {
            path = "proprietor-zo-restful/quote/pricingProgressDetail";
        }
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + path, jsonObject, new ContextCallback<GetPriceScheduelModel>(context, new ResponseParser2<>(GetPriceScheduelModel.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, GetPriceScheduelModel model) {
                super.onSuccess(statusCode, model);
                if (view==null) {
                    return;
                }
                view.getPriceScheduelSuccess(model);
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                view.getPriceScheduelSuccess(null);
            }
        });
    }
}
