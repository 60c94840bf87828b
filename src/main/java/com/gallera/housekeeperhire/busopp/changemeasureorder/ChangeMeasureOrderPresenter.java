/*
 * Builds the change request body from the order, the reason and the keeper and city values, then
 * posts it to one of three endpoints chosen by the two flags. Only a successful response is
 * forwarded to the view.
 */
package com.gallera.housekeeperhire.busopp.changemeasureorder;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.housekeeperhire.api.MeasureOrderApi;
import com.gallera.housekeeperhire.model.ModifyMeasureOrderModel;

public class ChangeMeasureOrderPresenter extends BasePresenter2<ChangeMeasureOrderContract.View2> implements ChangeMeasureOrderContract.Presenter {

    public ChangeMeasureOrderPresenter(ChangeMeasureOrderContract.View2 mView) {
        super(mView);
    }

    /**
     * 修改量房单
     */
    public void modifyMeasureOrder(String quoteOrder, String modifyReason, boolean renew, boolean goodHouse) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("quoteOrder", quoteOrder);
        jsonObject.put("modifyReason", modifyReason);
        // keeperId and cityCode come from BasePresenter2 helpers and are added next to the order
        // and reason on each call.
        jsonObject.put("keeperId", getKeeperId());
        jsonObject.put("cityCode", getCityCode());

        String url;
        // renew is checked first. renew=true with goodHouse=true still goes to
        // renewQuote/modifyMeasureOrder, and the bizOpp path is reached only when both flags are
        // false.
        if (renew) {
            url = "renewQuote/modifyMeasureOrder";
        } else if (goodHouse) {
            url = "quote/modifyMeasureOrder";
        } else {
            url = "bizOpp/new/modify/designer/quotation";
        }
        // Only onNext is overridden, so only a successful result reaches the view. Any other
        // outcome is left to ApiResultCallback's default handling.
        getResponse(getService(MeasureOrderApi.class).modifyMeasureOrder(jsonObject, url), new ApiResultCallback<ModifyMeasureOrderModel>() {
            @Override
            public void onNext(ModifyMeasureOrderModel modifyMeasureOrderModel) {
                mView.modifyMeasureOrderSuccess(modifyMeasureOrderModel);
            }
        }, true);
    }

}
