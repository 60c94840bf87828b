/*
 * Pairs the presenter and view roles of the quote detail screen in MVP style. The presenter sends
 * the requests, and the view receives one callback per request outcome, sometimes carrying the
 * parsed response model. The presenter implementation calls each of these view methods from its
 * network callbacks.
 */
package com.gallera.housekeeperhire.busopp.survey.quotedetail;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperhire.model.CheckAgainPriceModel;
import com.gallera.housekeeperhire.model.HireQuoteDetailModel;
import com.gallera.housekeeperhire.model.SurveyPriceAgainModel;
import com.gallera.housekeeperhire.model.UpdateLatestMeasureOrderModel;

import java.util.List;

public interface QuoteDetailContract {

    /**
     * Declares no methods of its own. The request methods exist only on the implementing class, so
     * callers hold that concrete type.
     */
    public interface QuoteDetailPresenter extends Presenter {
    }

    public interface QuoteDetailView extends MvpView {
        void cancelMeasureSuccess();

        void cancelQuoteOrderApplySuccess();

        void checkIsCanQuotationOrderSuccess(CheckAgainPriceModel checkAgainPriceModel);

        void checkLatestMeasureOrderSuccess(UpdateLatestMeasureOrderModel.TipInfo tipInfo);

        void deleteQuoteSuccess();

        /**
         * Receives null when the cancel-reason request fails, so implementations must handle a
         * null list as well as an empty one.
         */
        void getCancelReasonSuccess(List<String> list);

        void getQuoteDetailResult(HireQuoteDetailModel hireQuoteDetailModel);

        void gotoSurvey(SurveyPriceAgainModel surveyPriceAgainModel);

        void offerUpdateSuccess(UpdateLatestMeasureOrderModel updateLatestMeasureOrderModel);

        void rebackQuoteSuccess();

        void updateLatestMeasureOrderSuccess(UpdateLatestMeasureOrderModel updateLatestMeasureOrderModel);

        void upgradeSchemeSuccess();
    }
}
