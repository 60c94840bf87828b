/*
 * Loads the price-adjustment schedule for one quote order through GateWayService and hands the
 * parsed bean to the view. The Intent from getExtraData supplies the isXuyue flag, which picks one
 * of two endpoint paths, and the quoteOrderId; the account from UserPreferences goes along as
 * keeperCode.
 */
package com.gallera.housekeeperhire.busopp.survey;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.base.BasePresenter;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.housekeeperhire.model.PriceAdjustmentProgressBean;

public class PriceAdjustmentPresenterImpl extends BasePresenter<PriceAdjustmentContract.PriceAdjustmentView> implements PriceAdjustmentContract.PriceAdjustmentPresenter{

    /**
     * Set by getData from the Intent; isXuyue() reads the Intent again instead of this field.
     */
    private boolean isXuyueMode;

    public PriceAdjustmentPresenterImpl(PriceAdjustmentContract.PriceAdjustmentView mBaseView) {
        super(mBaseView);
    }

    @Override
    public void getData() {
        isXuyueMode=getView().getExtraData().getBooleanExtra("isXuyue",false);
        // Example: isXuyue true appends the renewQuote path to ApiUrls.toreadUrl, while false or
        // an absent extra appends the quote path.
        String uri=isXuyueMode?"proprietor-zo-restful/renewQuote/applyPriceScheduleDetailForRenew":"proprietor-zo-restful/quote/applyPriceScheduleDetail";
        JSONObject object=new JSONObject();
        object.put("quoteOrderId",getView().getExtraData().getStringExtra("quoteOrderId"));
        object.put("keeperCode",UserPreferences.getUser_account());
        GateWayService.requestGateWayService(getView().getViewContext(), ApiUrls.toreadUrl + uri,object, new ContextCallback<PriceAdjustmentProgressBean>(getView().getViewContext(), new ResponseParser2<>(PriceAdjustmentProgressBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int what, PriceAdjustmentProgressBean result) {
                // Returns before setDetailBean when the context, result or view is gone, so
                // super.onSuccess is skipped as well in those cases.
                if (mContext==null||result==null||PriceAdjustmentPresenterImpl.this.getView()==null)return;
                PriceAdjustmentPresenterImpl.this.getView().setDetailBean(result);
                super.onSuccess(what, result);
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
            }
        });
    }

    @Override
    public boolean isXuyue() {
        return getView().getExtraData().getBooleanExtra("isXuyue",false);
    }
}
