/*
 * Builds JSON request bodies for the rent plan screen and sends them through QuoteApi or HireApi
 * via the base presenter's getResponse, handing each decoded result to the matching View2
 * callback. Each public method is one independent request, and the presenter keeps no state
 * between them. getYearList and getDecorationModel read from a RentPlanModel, which is the type
 * getInfo delivers through getInfoSuccess. Only queryRentMonthAvg reports failure to the view
 * itself; the other callbacks override only onNext.
 */
package com.gallera.housekeeperhire.busopp.rentplan;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.housekeeperhire.api.HireApi;
import com.gallera.housekeeperhire.api.QuoteApi;
import com.gallera.housekeeperhire.model.ConfigurationDetailBean;
import com.gallera.housekeeperhire.model.RentMonthModel;
import com.gallera.housekeeperhire.model.RentPlanModel;
import com.gallera.housekeeperhire.model.RequestPreviewRentPlan;
import com.gallera.housekeeperhire.model.ResponsePreviewRentPlan;
import com.gallera.housekeeperhire.model.renew.MakeAssetPlanDecorationModel;

import java.util.List;

public class RentPlanPresenter extends BasePresenter2<RentPlanContract.View2> implements RentPlanContract.Presenter {

    /**
     * The view is handed to BasePresenter2, which exposes it as mView for the callbacks below.
     */
    public RentPlanPresenter(RentPlanContract.View2 mView) {
        super(mView);
    }

    /**
     * 获取租金方案装修模块
     *
     * @param quoteOrderId
     */
    public void getDecorationModel(String quoteOrderId, RentPlanModel data, ConfigurationDetailBean.SignYearVo
            selectYearBean, boolean isTips, String decorationSchemeCode) {
        // data and selectYearBean are dereferenced while building the body, so both must be
        // non-null; the chosen year and the model's full year list are sent together.
        JSONObject params = new JSONObject();
        params.put("quoteOrder", quoteOrderId);
        params.put("rentRuleVersion", data.getRentRuleVersion());
        params.put("signYear", selectYearBean.getSignYear());
        params.put("signYearList", data.getSignYearList());
        // The scheme code is added only when given, so a null leaves the key out of the body.
        if (decorationSchemeCode != null) {
            params.put("decorationSchemeCode", decorationSchemeCode);
        }
        QuoteApi quoteApi = getService(QuoteApi.class);
        getResponse(quoteApi.getRentPlanDecorateModule(params), new ApiResultCallback<MakeAssetPlanDecorationModel>() {
            @Override
            public void onNext(MakeAssetPlanDecorationModel data) {
                // isTips is never sent to the server; it is captured by the callback and returned
                // unchanged with the result.
                mView.getDecorationModelSuccess(data, isTips);
            }
        }, true);
    }

    /**
     * 获取租金方案-标题 年份
     *
     * @param payWay
     * @param quoteOrderId
     */
    public void getYearList(int payWay, String quoteOrderId, RentPlanModel data, boolean isRenew, int optType,
                            String decorationSchemeCode) {
        JSONObject params = new JSONObject();
        // Keeper and city come from UserPreferences here, while getInfo and previewRentPlan use
        // the presenter's getKeeperId and getCityCode.
        params.put("keeperCode", UserPreferences.getUser_account());
        params.put("cityCode", UserPreferences.getCityCode());
        params.put("houseCode", data.getHouseCode());
        params.put("productVersion", data.getProductVersion());
        params.put("decorateType", data.getDecorateTevel());
        params.put("payWay", payWay);
        params.put("optType", optType);
        params.put("livingType", data.getLivingType());
        params.put("houseType", data.getHouseType());
        params.put("broadbandCost", data.getBroadbandCost());
        params.put("configurationCost", data.getConfigTotalCost());
        params.put("standardPriceSum", data.getRentPrice());
        params.put("habitableRoomNum", data.getHabitableRoomNum());
        params.put("quoteOrderId", quoteOrderId);
        // This endpoint takes the scheme code under decoSchemeCode, not the decorationSchemeCode
        // key that getDecorationModel sends.
        if (decorationSchemeCode != null) {
            params.put("decoSchemeCode", decorationSchemeCode);
        }
        QuoteApi quoteApi = getService(QuoteApi.class);
        String url;
        // isRenew only picks the relative endpoint path handed to QuoteApi.getYearList; the body
        // is the same for both paths.
        if (isRenew) {
            url = "yz-radar/proprietor-zo-restful/renewQuote/getRentRuleByPayType";
        } else {
            url = "proprietor-zo-restful/quote/getRentRuleByPayType";
        }

        getResponse(quoteApi.getYearList(params, url), new ApiResultCallback<List<ConfigurationDetailBean.SignYearVo>>() {
            @Override
            public void onNext(List<ConfigurationDetailBean.SignYearVo> data) {
                mView.getYearListSuccess(data);
            }
        }, true);
    }

    /**
     * 获取信息
     *
     * @param busOppNum
     */
    public void getInfo(String busOppNum) {
        JSONObject params = new JSONObject();
        // The body holds only keeper, opportunity number and city; the RentPlanModel it returns
        // carries the fields that getYearList and getDecorationModel read.
        params.put("keeperCode", getKeeperId());
        params.put("quoteOrderId", busOppNum);
        params.put("cityCode", getCityCode());

        HireApi hireApi = getService(HireApi.class);
        getResponse(hireApi.getRentPlanInfo(params), new ApiResultCallback<RentPlanModel>() {
            @Override
            public void onNext(RentPlanModel data) {
                mView.getInfoSuccess(data);
            }
        }, true);
    }

    /**
     * 预览租金方案
     */
    public void previewRentPlan(RequestPreviewRentPlan requestBean) {
        JSONObject params = new JSONObject();
        // The keeper goes out under keeperId here, where getInfo and getYearList send keeperCode.
        params.put("cityCode", getCityCode());
        params.put("keeperId", getKeeperId());
        params.put("busOppNum", requestBean.getBusOppNum());
        params.put("quoteOrder", requestBean.getQuoteOrder());
        params.put("signYear", requestBean.getSignYear());

        params.put("gainRentPrice", requestBean.getGainRentPrice());

        params.put("gainAnnualRentIncrease", requestBean.getGainAnnualRentIncrease());
        params.put("gainAnnualOccupancyRate", requestBean.getGainAnnualOccupancyRate());

        params.put("gainDecorationAmount", requestBean.getGainDecorationAmount());
        params.put("gainDecorationActualAmount", requestBean.getGainDecorationActualAmount());

        params.put("gainPaymentMethod", requestBean.getGainPaymentMethod());

        params.put("gainShareYears", requestBean.getGainShareYears());
        params.put("gainShareDecorateRate", requestBean.getGainShareDecorateRate());
        params.put("gainBaseRentRate", requestBean.getGainBaseRentRate());
        params.put("gainServiceRate", requestBean.getGainServiceRate());
        params.put("gainOwnerShareRate", requestBean.getGainOwnerShareRate());

        params.put("maintenanceFundList", requestBean.getMaintenanceFundList());

        params.put("rentalPlanType", requestBean.getRentalPlanType());
        params.put("isCompleteOrdinaryPrice", requestBean.getIsCompleteOrdinaryPrice());
        params.put("isShowMonthAvg", requestBean.getIsShowMonthAvg());
        params.put("bankCode", requestBean.getBankCode());
        params.put("bankName", requestBean.getBankName());
        // The ordinary-price comparison fields are sent only when isCompleteOrdinaryPrice is
        // exactly the string "1"; any other value, null included, leaves all eight out.
        if ("1".equals(requestBean.getIsCompleteOrdinaryPrice())) {
            params.put("gainRentCycleAvg", requestBean.getGainRentCycleAvg());
            params.put("ordinaryRentCycleAvg", requestBean.getOrdinaryRentCycleAvg());
            params.put("ordinaryRentPrice", requestBean.getOrdinaryRentPrice());
            params.put("ordinaryAnnualRentIncrease", requestBean.getOrdinaryAnnualRentIncrease());
            params.put("ordinaryAnnualVacancyDays", requestBean.getOrdinaryAnnualVacancyDays());
            params.put("ordinaryMaintenanceCost", requestBean.getOrdinaryMaintenanceCost());
            params.put("ordinaryFirstDecorationAmount", requestBean.getOrdinaryFirstDecorationAmount());
            params.put("ordinaryAgencyFeeRate", requestBean.getOrdinaryAgencyFeeRate());
        }
        // decoratePayType and gainActivityInfoList are added only when non-null, so absent values
        // leave their keys out of the body.
        if (requestBean.getDecoratePayType() != null) {
            params.put("decoratePayType", requestBean.getDecoratePayType());
        }
        if (requestBean.getGainActivityInfoList() != null) {
            params.put("gainActivityInfoList", requestBean.getGainActivityInfoList());
        }

        // The preview result is passed to previewRentPlanSuccess with no null check, unlike
        // queryRentMonthAvg below.
        getResponse(getService(HireApi.class).previewRentPlan(params), new ApiResultCallback<ResponsePreviewRentPlan>() {
            @Override
            public void onNext(ResponsePreviewRentPlan data) {
                mView.previewRentPlanSuccess(data);
            }
        }, true);
    }

    /**
     * 查询修改后的租金方案 月均期间数据
     */
    public void queryRentMonthAvg(RequestPreviewRentPlan requestBean) {
        // Sends a subset of the preview fields, without city, keeper or order identifiers, so only
        // the monthly average is recomputed for the edited values.
        JSONObject params = new JSONObject();
        params.put("signYear", requestBean.getSignYear());
        params.put("gainRentPrice", requestBean.getGainRentPrice());
        params.put("gainAnnualRentIncrease", requestBean.getGainAnnualRentIncrease());
        params.put("gainAnnualOccupancyRate", requestBean.getGainAnnualOccupancyRate());
        params.put("gainDecorationActualAmount", requestBean.getGainDecorationActualAmount());
        params.put("gainPaymentMethod", requestBean.getGainPaymentMethod());
        params.put("gainBaseRentRate", requestBean.getGainBaseRentRate());
        params.put("gainServiceRate", requestBean.getGainServiceRate());
        params.put("gainOwnerShareRate", requestBean.getGainOwnerShareRate());
        params.put("maintenanceFundList", requestBean.getMaintenanceFundList());

        getResponse(getService(HireApi.class).queryRentMonthAvg(params), new ApiResultCallback<RentMonthModel>() {
            @Override
            public void onNext(RentMonthModel data) {
                // A successful response with a null body is treated like an error, so the view
                // gets queryRentMonthAvgFailed in both cases and never a null model.
                if (data != null) {
                    mView.queryRentMonthAvgSuccess(data);
                } else {
                    mView.queryRentMonthAvgFailed();
                }

            }

            @Override
            public void onError(ApiException e) {
                mView.queryRentMonthAvgFailed();
            }
        }, true);
    }

}
