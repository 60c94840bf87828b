/*
 * Defines the MVP pairing for the quoted-item list. The view interface has one callback for each
 * server result. The presenter interface adds nothing and only narrows the shared base Presenter
 * type.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail.havequoteitem;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperhire.model.CheckAgainPriceModel;
import com.gallera.housekeeperhire.model.RnetPriceMode;
import com.gallera.housekeeperhire.model.SurveyPriceAgainModel;
import com.gallera.housekeeperhire.model.UpdateLatestMeasureOrderModel;

public interface HaveQuoteContract  {
    /**
     * The presenter calls each of these methods only from a success callback, so a view
     * implementation can treat each call as a finished server action.
     */
    public interface HaveQuoteView extends MvpView {
        void gotoSurvey(SurveyPriceAgainModel model,String quoteOrderId,String quoteOrder);
        void updateLatestMeasureOrderSuccess(UpdateLatestMeasureOrderModel model,boolean hasToast);
        void offerUpdateSuccess();
        void cancelMeasureSuccess();
        void synchronizeServiceRateSuccess();
        void checkLatestMeasureOrderSuccess(UpdateLatestMeasureOrderModel.TipInfo tipInfo);
        void resetHouseUpgradePlanSuccess();
        void cancelQuoteOrderApplySuccess();
        void uploadPrice(RnetPriceMode model);
        void checkIsCanQuotationOrderSuccess(CheckAgainPriceModel model);
        }


    public interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter{
    }
}
