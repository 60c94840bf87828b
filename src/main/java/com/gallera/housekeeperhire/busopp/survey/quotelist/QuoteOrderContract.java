/*
 * Declares the pair of interfaces for the quote list screen: an empty marker that extends
 * Presenter, and the view callbacks through which each finished request reports back to the screen
 * that implements them.
 */
package com.gallera.housekeeperhire.busopp.survey.quotelist;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperhire.model.SurveyOfferListItemModel;
import com.gallera.housekeeperhire.model.SurveyOfferListItemNewModel;
import com.gallera.housekeeperhire.model.SurveyPriceAgainModel;
import com.gallera.housekeeperhire.model.UpdateLatestMeasureOrderModel;

public class QuoteOrderContract {
    public interface QuoteOrderDataView extends Presenter {}

    interface QuoteOrderView extends MvpView {
        /**
         * isRefresh is handed back so the receiver can tell whether the page replaces the list or
         * is appended to it.
         */
        void getQuoteListSuccess(SurveyOfferListItemNewModel surveyOfferListItemNewModel, boolean isRefresh);

        void getQuoteListError();

        void gotoSurvey(SurveyPriceAgainModel surveyPriceAgainModel, String busOppCode, String houseType);

        void notifyItem(String newPrice, int itemIndex);

        void rebackQuoteSuccess();

        void cancelMeasureSuccess();

        void offerUpdateSuccess(UpdateLatestMeasureOrderModel model);

        void updateLatestMeasureOrderSuccess(UpdateLatestMeasureOrderModel model, boolean lookQuote, SurveyOfferListItemModel dataBean);

        void synchronizeServiceRateSuccess();

        /**
         * tipInfo decides what happens next for dataBean, the list item the check was made for.
         */
        void checkLatestMeasureOrderSuccess(UpdateLatestMeasureOrderModel.TipInfo tipInfo, SurveyOfferListItemModel dataBean);

        void saveOrModifyStandardPriceSuccess();

        void resetHouseUpgradePlanSuccess();

        void cancelQuoteOrderApplySuccess();
    }
}
