/*
 * Builds fastjson request bodies for the renewal asset-plan screen and sends them through RenewApi
 * or QuoteApi with BasePresenter2.getResponse. Each successful result goes to exactly one view
 * callback. Only onNext is overridden, so failures fall to ApiResultCallback's default handling
 * and the view gets no success call. The presenter holds no state of its own: getDecorationModel
 * and getYearList take a RenewMakeAssetPlanModel, the same type getInfo delivers, and read their
 * fields from it.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.renewmakeassetplan;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.housekeeperhire.api.QuoteApi;
import com.gallera.housekeeperhire.api.RenewApi;
import com.gallera.housekeeperhire.model.ConfigurationDetailBean;
import com.gallera.housekeeperhire.model.renew.MakeAssetPlanDecorationModel;
import com.gallera.housekeeperhire.model.renew.RenewMakeAssetPlanModel;
import com.gallera.housekeeperhire.model.renew.RequestPreviewAssetPlan;
import com.gallera.housekeeperhire.model.renew.ResponsePreviewAssetPlan;

import java.util.List;

public class RenewMakeAssetPlanPresenterImpl extends BasePresenter2<RenewMakeAssetPlanContract.RenewMakeAssetPlanView> implements RenewMakeAssetPlanContract.RenewMakeAssetPlanPresenter {
    /**
     * The view is handed to BasePresenter2, which exposes it as mView for the callbacks below.
     */
    public RenewMakeAssetPlanPresenterImpl(RenewMakeAssetPlanContract.RenewMakeAssetPlanView mView) {
        super(mView);
    }

    /**
     * The body carries the quote id under quoteOrderId plus keeper and city from the base class
     * getters, and the parsed model goes to getInfoSuccess.
     */
    public void getInfo(String quoteId) {
        JSONObject queryRadarTypeObject = new JSONObject();
        queryRadarTypeObject.put("keeperCode", getKeeperId());
        queryRadarTypeObject.put("quoteOrderId", quoteId);
        queryRadarTypeObject.put("cityCode", getCityCode());
        getResponse(getService(RenewApi.class).getAssetPlanInfo(queryRadarTypeObject), new ApiResultCallback<RenewMakeAssetPlanModel>() {
            @Override
            public void onNext(RenewMakeAssetPlanModel model) {
                mView.getInfoSuccess(model);
            }
        }, true);
    }

    /**
     * rentRuleVersion and signYearList come from newModel while signYear comes from the chosen
     * selectBean, so both must be non-null because their getters are called directly. isRenew is
     * not sent; the callback captures it and returns it to the view with the result.
     */
    public void getDecorationModel(String quoteOrder, RenewMakeAssetPlanModel newModel, ConfigurationDetailBean.SignYearVo selectBean, boolean isRenew) {
        JSONObject object = new JSONObject();
        object.put("quoteOrder", quoteOrder);
        object.put("rentRuleVersion", newModel.getRentRuleVersion());
        object.put("signYear", selectBean.getSignYear());
        object.put("signYearList", newModel.getSignYearList());
        getResponse(getService(RenewApi.class).getDecorationModule(object), new ApiResultCallback<MakeAssetPlanDecorationModel>() {
            @Override
            public void onNext(MakeAssetPlanDecorationModel model) {
                mView.getDecorationModelSuccess(model, isRenew);
            }
        }, true);
    }

    /**
     * Keeper and city are read from UserPreferences here, while getInfo and previewAssetPlan use
     * the base class getters. quoteType is sent under the key optType.
     */
    public void getYearList(int paytype, String quoteOrderId, RenewMakeAssetPlanModel model, boolean isRenew, int quoteType) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("keeperCode", UserPreferences.getUser_account());
        jsonObject.put("cityCode", UserPreferences.getCityCode());
        // Every remaining value except payWay, optType and quoteOrderId is read from model, so
        // model must be non-null.
        jsonObject.put("houseCode", model.getHouseCode());
        jsonObject.put("productVersion", model.getProductVersion());
        jsonObject.put("decorateType", model.getDecorateTevel());//装修风格
        jsonObject.put("payWay", paytype);//付款方式
        jsonObject.put("optType", quoteType);
        jsonObject.put("livingType", model.getLivingType());
        jsonObject.put("houseType", model.getHouseType());
        jsonObject.put("broadbandCost", model.getBroadbandCost());
        // JSON keys differ from getter names here: configurationCost comes from getConfigTotalCost
        // and standardPriceSum from getRentPrice.
        jsonObject.put("configurationCost", model.getConfigTotalCost());
        jsonObject.put("standardPriceSum", model.getRentPrice());
        jsonObject.put("habitableRoomNum", model.getHabitableRoomNum());
        jsonObject.put("quoteOrderId", quoteOrderId);
        // The default relative path is used for a first quote. When isRenew is true, the path is
        // replaced with "yz-radar/proprietor-zo-restful/renewQuote/getRentRuleByPayType". Both
        // paths end in the same operation name.
        String url = "proprietor-zo-restful/quote/getRentRuleByPayType";
        if (isRenew) {
            url = "yz-radar/proprietor-zo-restful/renewQuote/getRentRuleByPayType";
        }

        // The chosen path is passed to QuoteApi.getYearList as an argument, so one service method
        // serves both endpoints.
        getResponse(getService(QuoteApi.class).getYearList(jsonObject, url), new ApiResultCallback<List<ConfigurationDetailBean.SignYearVo>>() {
            @Override
            public void onNext(List<ConfigurationDetailBean.SignYearVo> signYearVoList) {
                mView.getYearListSuccess(signYearVoList);
            }
        }, true);
    }

    /**
     * Copies the request object field by field into the body under matching key names. cityCode
     * and keeperId are taken from the base class getters rather than from the request object.
     */
    public void previewAssetPlan(RequestPreviewAssetPlan requestPreviewAssetPlan) {
        JSONObject object = new JSONObject();
        object.put("cityCode", getCityCode());
        object.put("keeperId", getKeeperId());
        object.put("busOppNum", requestPreviewAssetPlan.getBusOppNum());
        object.put("quoteOrder", requestPreviewAssetPlan.getQuoteOrder());
        object.put("signYear", requestPreviewAssetPlan.getSignYear());
        object.put("ordinaryRentPrice", requestPreviewAssetPlan.getOrdinaryRentPrice());
        object.put("ordinaryAnnualRentIncrease", requestPreviewAssetPlan.getOrdinaryAnnualRentIncrease());
        object.put("ordinaryAnnualVacancyDays", requestPreviewAssetPlan.getOrdinaryAnnualVacancyDays());
        object.put("ordinaryMaintenanceCost", requestPreviewAssetPlan.getOrdinaryMaintenanceCost());
        object.put("ordinaryFirstDecorationAmount", requestPreviewAssetPlan.getOrdinaryFirstDecorationAmount());
        object.put("ordinaryAgencyFeeRate", requestPreviewAssetPlan.getOrdinaryAgencyFeeRate());
        object.put("gainRentPrice", requestPreviewAssetPlan.getGainRentPrice());
        object.put("gainAnnualRentIncrease", requestPreviewAssetPlan.getGainAnnualRentIncrease());
        object.put("gainAnnualOccupancyRate", requestPreviewAssetPlan.getGainAnnualOccupancyRate());
        object.put("gainDecorationAmount", requestPreviewAssetPlan.getGainDecorationAmount());
        object.put("gainDecorationActualAmount", requestPreviewAssetPlan.getGainDecorationActualAmount());
        object.put("gainPaymentMethod", requestPreviewAssetPlan.getGainPaymentMethod());
        object.put("gainShareYears", requestPreviewAssetPlan.getGainShareYears());
        object.put("gainShareDecorateRate", requestPreviewAssetPlan.getGainShareDecorateRate());
        object.put("gainBaseRentRate", requestPreviewAssetPlan.getGainBaseRentRate());
        object.put("gainServiceRate", requestPreviewAssetPlan.getGainServiceRate());
        object.put("gainOwnerShareRate", requestPreviewAssetPlan.getGainOwnerShareRate());
        object.put("maintenanceFundList", requestPreviewAssetPlan.getMaintenanceFundList());
        object.put("gainSameHouseRentPrice", requestPreviewAssetPlan.getGainSameHouseRentPrice());
        object.put("gainSameAreaLeaseRate", requestPreviewAssetPlan.getGainSameAreaLeaseRate());
        object.put("gainSameAreaLeaseDays", requestPreviewAssetPlan.getGainSameAreaLeaseDays());
        object.put("ordinarySameHouseRentPrice", requestPreviewAssetPlan.getOrdinarySameHouseRentPrice());
        object.put("ordinarySameAreaLeaseRate", requestPreviewAssetPlan.getOrdinarySameAreaLeaseRate());
        object.put("ordinarySameAreaLeaseDays", requestPreviewAssetPlan.getOrdinarySameAreaLeaseDays());
        object.put("isCompleteOrdinaryPrice", requestPreviewAssetPlan.getIsCompleteOrdinaryPrice());
        object.put("bankCode", requestPreviewAssetPlan.getBankCode());
        object.put("bankName", requestPreviewAssetPlan.getBankName());
        // The key is added only when the list is non-null, so a missing list leaves no
        // gainActivityInfoList entry in the map at all.
        if (requestPreviewAssetPlan.getGainActivityInfoList() != null) {
            object.put("gainActivityInfoList", requestPreviewAssetPlan.getGainActivityInfoList());
        }
        // The preview response goes to previewAssetPlanSuccess unchanged.
        getResponse(getService(RenewApi.class).previewAssetPlan(object), new ApiResultCallback<ResponsePreviewAssetPlan>() {
            @Override
            public void onNext(ResponsePreviewAssetPlan responsePreviewAssetPlan) {
                mView.previewAssetPlanSuccess(responsePreviewAssetPlan);
            }
        }, true);
    }
}
