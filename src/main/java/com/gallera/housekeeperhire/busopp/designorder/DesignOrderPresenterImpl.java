/*
 * Builds JSON request bodies from the caller's arguments and the logged-in keeper in
 * UserPreferences. It sends them through MeasureOrderApi or HireApi with the base presenter's
 * getResponse and passes each successful result to the matching DesignOrderView callback on mView.
 * Only onNext is overridden, so errors are handled by ApiResultCallback's defaults.
 * createMeasureOrder can chain two calls: it saves the keeper grade first and creates the order
 * only once that save succeeds.
 */
package com.gallera.housekeeperhire.busopp.designorder;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.housekeeperhire.api.HireApi;
import com.gallera.housekeeperhire.api.MeasureOrderApi;
import com.gallera.housekeeperhire.model.CreateDesignOrderAndSubmitQuoteModel;
import com.gallera.housekeeperhire.model.CreateDesignOrderModel;
import com.gallera.housekeeperhire.model.DesignerOrderModel;
import com.gallera.housekeeperhire.model.gainlevel.KeeperLevelDetailBean;

public class DesignOrderPresenterImpl extends BasePresenter2<DesignOrderContract.DesignOrderView> implements DesignOrderContract.DesignOrderPresenter {
    public DesignOrderPresenterImpl(DesignOrderContract.DesignOrderView designOrderView) {
        super(designOrderView);
    }

    /**
     * renew selects the renewQuote endpoint instead of the quote one.
     */
    public void getMeasureOrder(String configPlanId, boolean renew) {
        // The body pairs the plan id with the keeper's account from UserPreferences. renew only
        // changes the path: renew=false requests quote/measureOrder/view and renew=true requests
        // renewQuote/measureOrder/view.
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("configPlanId", configPlanId);
        jSONObject.put("keeperId", UserPreferences.getUser_account());
        getResponse(getService(MeasureOrderApi.class).getMeasureOrder(jSONObject, renew ? "renewQuote/measureOrder/view" : "quote/measureOrder/view"), new ApiResultCallback<DesignerOrderModel>() {
            @Override
            public void onNext(DesignerOrderModel designerOrderModel) {
                DesignOrderPresenterImpl.this.mView.getMeasureOrderSuccess(designerOrderModel);
            }
        }, true);
    }

    /**
     * Fetches the keeper grade for a business opportunity and hands it to
     * queryKeeperGradeDetailSuccess. It sends the same operatorScene value as the grade save in
     * createMeasureOrder.
     */
    public void queryKeeperGradeDetail(String busOppNum) {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("busOppNum", busOppNum);
        jSONObject.put("operatorScene", 11);
        getResponse(getService(HireApi.class).queryKeeperGradeDetail(jSONObject), new ApiResultCallback<KeeperLevelDetailBean>() {
            @Override
            public void onNext(KeeperLevelDetailBean keeperLevelDetailBean) {
                DesignOrderPresenterImpl.this.mView.queryKeeperGradeDetailSuccess(keeperLevelDetailBean);
            }
        }, true);
    }

    /**
     * busOppNum, busStageCode, keeperGradeInfoCode, predictSignRate, predictSignStartTime and
     * predictSignEndTime are used only when saveKeeperGrade is true. renew picks the renewQuote path.
     * Parameters are final because the nested callbacks capture them.
     */
    public void createMeasureOrder(final String busOppNum, final String busStageCode, DesignerOrderModel designerOrderModel, final String appointTime, boolean renew, final int keeperGradeInfoCode, final int predictSignRate, final String predictSignStartTime, final String predictSignEndTime, final boolean saveKeeperGrade) {
        // Built once, before the branch, and final so that the direct create and the create nested
        // in the grade-save callback send the same body.
        final JSONObject jSONObject = new JSONObject();
        // designerOrderModel is dereferenced at once, so it must not be null. Its address and
        // customer fields are copied as they are, while appointTime comes from the caller.
        jSONObject.put("configPlanId", designerOrderModel.getConfigPlanId());
        jSONObject.put("keeperId", UserPreferences.getUser_account());
        jSONObject.put("keeperName", UserPreferences.getAgentName());
        jSONObject.put("houseAddress", designerOrderModel.getHouseAddress());
        jSONObject.put("customerPhone", designerOrderModel.getCustomerPhone());
        jSONObject.put("customerName", designerOrderModel.getCustomerName());
        jSONObject.put("customerSex", designerOrderModel.getCustomerSex());
        jSONObject.put("appointTime", appointTime);
        // renew=true gives renewQuote/measureOrder/create and renew=false gives
        // quote/measureOrder/create. The same string is used on both branches.
        final String createPath = renew ? "renewQuote/measureOrder/create" : "quote/measureOrder/create";
        // With saveKeeperGrade, the measure order is requested only from the grade save's onNext. A
        // failed save therefore creates no order.
        if (saveKeeperGrade) {
            // Save the keeper grade first, then create the measure order
            final JSONObject gradeJson = new JSONObject();
            // The grade body holds only the grade arguments plus the fixed operatorScene. It
            // shares no fields with the order body.
            gradeJson.put("busOppNum", busOppNum);
            gradeJson.put("keeperGradeInfoCode", Integer.valueOf(keeperGradeInfoCode));
            gradeJson.put("predictSignRate", Integer.valueOf(predictSignRate));
            gradeJson.put("predictSignStartTime", predictSignStartTime);
            gradeJson.put("predictSignEndTime", predictSignEndTime);
            gradeJson.put("operatorScene", 11);
            gradeJson.put("busStageCode", busStageCode);
            getResponse(getService(HireApi.class).keeperGradeDetailSave(gradeJson), new ApiResultCallback<KeeperLevelDetailBean>() {
                @Override
                public void onNext(KeeperLevelDetailBean keeperLevelDetailBean) {
                    // Runs only after the grade save succeeds. Calls go through
                    // DesignOrderPresenterImpl.this because this code sits inside an anonymous
                    // callback.
                    DesignOrderPresenterImpl.this.getResponse(DesignOrderPresenterImpl.this.getService(MeasureOrderApi.class).createMeasureOrder(jSONObject, createPath), new ApiResultCallback<CreateDesignOrderModel>() {
                        @Override
                        public void onNext(CreateDesignOrderModel createDesignOrderModel) {
                            DesignOrderPresenterImpl.this.mView.createMeasureOrderSuccess(createDesignOrderModel);
                        }
                    }, true);
                }
            });
            // Without this return the create below would also run, sending an order request
            // without waiting for the grade save.
            return;
        }
        getResponse(getService(MeasureOrderApi.class).createMeasureOrder(jSONObject, createPath), new ApiResultCallback<CreateDesignOrderModel>() {
            @Override
            public void onNext(CreateDesignOrderModel createDesignOrderModel) {
                DesignOrderPresenterImpl.this.mView.createMeasureOrderSuccess(createDesignOrderModel);
            }
        }, true);
    }

    /**
     * Writes the order fields into the caller's jSONObject in place, so the caller's object is
     * changed and any keys it set with these names are overwritten. This endpoint has no renew
     * variant.
     */
    public void createMeasureOrderAndSubmitQuote(DesignerOrderModel designerOrderModel, JSONObject jSONObject, String appointTime) {
        jSONObject.put("configPlanId", designerOrderModel.getConfigPlanId());
        jSONObject.put("keeperId", UserPreferences.getUser_account());
        jSONObject.put("keeperName", UserPreferences.getAgentName());
        jSONObject.put("houseAddress", designerOrderModel.getHouseAddress());
        jSONObject.put("customerPhone", designerOrderModel.getCustomerPhone());
        jSONObject.put("customerName", designerOrderModel.getCustomerName());
        jSONObject.put("customerSex", designerOrderModel.getCustomerSex());
        jSONObject.put("appointTime", appointTime);
        getResponse(getService(MeasureOrderApi.class).createMeasureOrderAndSubmitQuotePrice(jSONObject), new ApiResultCallback<CreateDesignOrderAndSubmitQuoteModel>() {
            @Override
            public void onNext(CreateDesignOrderAndSubmitQuoteModel createDesignOrderAndSubmitQuoteModel) {
                DesignOrderPresenterImpl.this.mView.createMeasureOrderAndSubmitQuoteSuccess(createDesignOrderAndSubmitQuoteModel);
            }
        }, true);
    }
}
