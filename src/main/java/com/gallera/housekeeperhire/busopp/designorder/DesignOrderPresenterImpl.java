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

/**
 * Builds request bodies using the logged-in keeper's account and name from preferences. Each
 * successful response is forwarded to the matching view callback.
 */
public class DesignOrderPresenterImpl extends BasePresenter2<DesignOrderContract.DesignOrderView> implements DesignOrderContract.DesignOrderPresenter {
    public DesignOrderPresenterImpl(DesignOrderContract.DesignOrderView designOrderView) {
        super(designOrderView);
    }

    /**
     * str is sent as configPlanId. z selects the renewQuote endpoint instead of the quote one.
     */
    public void getMeasureOrder(String str, boolean z) {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("configPlanId", str);
        jSONObject.put("keeperId", UserPreferences.getUser_account());
        getResponse(((MeasureOrderApi) getService(MeasureOrderApi.class)).getMeasureOrder(jSONObject, z ? "renewQuote/measureOrder/view" : "quote/measureOrder/view"), new ApiResultCallback<DesignerOrderModel>() {
            @Override
            public void onNext(DesignerOrderModel designerOrderModel) {
                ((DesignOrderContract.DesignOrderView) DesignOrderPresenterImpl.this.mView).getMeasureOrderSuccess(designerOrderModel);
            }
        }, true);
    }

    public void queryKeeperGradeDetail(String str) {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("busOppNum", str);
        // The same operatorScene value is sent when saving the grade in createMeasureOrder, so
        // keep the two equal.
        jSONObject.put("operatorScene", 11);
        getResponse(((HireApi) getService(HireApi.class)).queryKeeperGradeDetail(jSONObject), new ApiResultCallback<KeeperLevelDetailBean>() {
            @Override
            public void onNext(KeeperLevelDetailBean keeperLevelDetailBean) {
                ((DesignOrderContract.DesignOrderView) DesignOrderPresenterImpl.this.mView).queryKeeperGradeDetailSuccess(keeperLevelDetailBean);
            }
        }, true);
    }

    /**
     * str, str2, i, i2, str4 and str5 are used only when z2 is true. z picks the renewQuote path.
     * Parameters are final because the nested callbacks capture them.
     */
    public void createMeasureOrder(final String str, final String str2, DesignerOrderModel designerOrderModel, final String str3, boolean z, final int i, final int i2, final String str4, final String str5, final boolean z2) {
        final JSONObject jSONObject = new JSONObject();
        jSONObject.put("configPlanId", designerOrderModel.getConfigPlanId());
        jSONObject.put("keeperId", UserPreferences.getUser_account());
        jSONObject.put("keeperName", UserPreferences.getAgentName());
        jSONObject.put("houseAddress", designerOrderModel.getHouseAddress());
        jSONObject.put("customerPhone", designerOrderModel.getCustomerPhone());
        jSONObject.put("customerName", designerOrderModel.getCustomerName());
        jSONObject.put("customerSex", designerOrderModel.getCustomerSex());
        jSONObject.put("appointTime", str3);
        final String str6 = z ? "renewQuote/measureOrder/create" : "quote/measureOrder/create";
        // With z2, the measure order is requested only from the grade save's onNext. A failed save
        // therefore creates no order.
        if (z2) {
            // Save the keeper grade first, then create the measure order
            final JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put("busOppNum", str);
            jSONObject2.put("keeperGradeInfoCode", Integer.valueOf(i));
            jSONObject2.put("predictSignRate", Integer.valueOf(i2));
            jSONObject2.put("predictSignStartTime", str4);
            jSONObject2.put("predictSignEndTime", str5);
            jSONObject2.put("operatorScene", 11);
            jSONObject2.put("busStageCode", str2);
            getResponse(((HireApi) getService(HireApi.class)).keeperGradeDetailSave(jSONObject2), new ApiResultCallback<KeeperLevelDetailBean>() {
                @Override
                public void onNext(KeeperLevelDetailBean keeperLevelDetailBean) {
                    DesignOrderPresenterImpl.this.getResponse(((MeasureOrderApi) DesignOrderPresenterImpl.this.getService(MeasureOrderApi.class)).createMeasureOrder(jSONObject, str6), new ApiResultCallback<CreateDesignOrderModel>() {
                        @Override
                        public void onNext(CreateDesignOrderModel createDesignOrderModel) {
                            ((DesignOrderContract.DesignOrderView) DesignOrderPresenterImpl.this.mView).createMeasureOrderSuccess(createDesignOrderModel);
                        }
                    }, true);
                }
            });
            // Returning here stops the direct create call below from sending a second order.
            return;
        }
        getResponse(((MeasureOrderApi) getService(MeasureOrderApi.class)).createMeasureOrder(jSONObject, str6), new ApiResultCallback<CreateDesignOrderModel>() {
            @Override
            public void onNext(CreateDesignOrderModel createDesignOrderModel) {
                ((DesignOrderContract.DesignOrderView) DesignOrderPresenterImpl.this.mView).createMeasureOrderSuccess(createDesignOrderModel);
            }
        }, true);
    }

    /**
     * Writes the order fields into the caller's jSONObject. The caller sees them afterwards, and
     * any key of the same name it set is overwritten.
     */
    public void createMeasureOrderAndSubmitQuote(DesignerOrderModel designerOrderModel, JSONObject jSONObject, String str) {
        jSONObject.put("configPlanId", designerOrderModel.getConfigPlanId());
        jSONObject.put("keeperId", UserPreferences.getUser_account());
        jSONObject.put("keeperName", UserPreferences.getAgentName());
        jSONObject.put("houseAddress", designerOrderModel.getHouseAddress());
        jSONObject.put("customerPhone", designerOrderModel.getCustomerPhone());
        jSONObject.put("customerName", designerOrderModel.getCustomerName());
        jSONObject.put("customerSex", designerOrderModel.getCustomerSex());
        jSONObject.put("appointTime", str);
        getResponse(((MeasureOrderApi) getService(MeasureOrderApi.class)).createMeasureOrderAndSubmitQuotePrice(jSONObject), new ApiResultCallback<CreateDesignOrderAndSubmitQuoteModel>() {
            @Override
            public void onNext(CreateDesignOrderAndSubmitQuoteModel createDesignOrderAndSubmitQuoteModel) {
                ((DesignOrderContract.DesignOrderView) DesignOrderPresenterImpl.this.mView).createMeasureOrderAndSubmitQuoteSuccess(createDesignOrderAndSubmitQuoteModel);
            }
        }, true);
    }
}
