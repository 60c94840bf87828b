/*
 * Defines both sides of an MVP pair for a renewal detail screen that already has a quote. The
 * presenter interface takes requests such as uploading a price, withdrawing or viewing a quote,
 * cancelling a measurement, and fetching prices or asset-plan entry data. The view interface
 * receives results. Five of the six view callbacks are named after a presenter request with
 * Success appended, but the interfaces themselves do not bind any callback to a request.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.renewbusoppdetail.havequote;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperhire.model.RenewBusoppDetailModel;
import com.gallera.housekeeperhire.model.RenewOfferListItemModel;
import com.gallera.housekeeperhire.model.RnetPriceMode;
import com.gallera.housekeeperhire.model.renew.AssetPlanEntranceModel;
import com.gallera.housekeeperhire.model.renew.CommonResultPageModel;
import com.gallera.housekeeperhire.model.renew.GetAgainPriceModel;
import com.gallera.housekeeperhire.model.renew.ModifyInfoModel;

public interface RenewBusoppDetailHaveQuoteContract {

    /**
     * Each callback receives a result model, except cancelMeasureSuccess, which carries no data.
     */
    interface RenewBusoppDetailHaveQuoteView extends MvpView {
        // 取消测量成功回调
        void cancelMeasureSuccess();

        void setRentPrice(RnetPriceMode result);

        //出价查询 结果
        void getAgainPriceSuccess(GetAgainPriceModel result);

        //双价格出价接口
        void getAgainPriceDoubleASuccess(CommonResultPageModel result);

        void modifyInfoSuccess(ModifyInfoModel result);

        //获取资金计划入口信息成功回调
        void getAssetPlanEntranceSuccess(AssetPlanEntranceModel result);
    }

    /**
     * Every request returns void, so a caller gets no result directly from the call itself.
     */
    interface RenewBusoppDetailHaveQuotePresenter extends Presenter {
        void uploadPrice(RenewOfferListItemModel.QuotedPriceListBean item);

        void rebackQuote(String quoteOrderId);

        /**
         * Takes a single string just as rebackQuote does, so callers can tell the two variants
         * apart only by name.
         */
        void rebackQuote2(String quoteOrder);

        void gotoSurvey(RenewBusoppDetailModel.OwnerInfo ownerInfo, RenewOfferListItemModel.QuotedPriceListBean quotedPriceList,
                        boolean isNeedPopGetPrice, boolean isJumpConfig, boolean isNewRenewFlow);

        void toLookQuote(RenewOfferListItemModel.QuotedPriceListBean item, boolean isModifyPriceProposal, boolean isOtherScheme);

        void toProductInfo(RenewOfferListItemModel.QuotedPriceListBean item, RenewBusoppDetailModel.OwnerInfo ownerInfo,
                           String houseTypeId, String configPlanId, boolean isChange);

        void cancelMeasure(String quoteOrder, String cancelReason);

        void getAgainPrice(String busOppNum, String houseId);

        void getAgainPriceDoubleA(String busOppNum);

        void modifyInfo(String configPlanId);

        void getAssetPlanEntrance(String busOppNum);
    }
}
