/*
 * Defines the contract between the quote-item screen and its presenter: the view interface lists
 * the callbacks the presenter invokes after a successful request, and the presenter interface adds
 * nothing to the base Presenter.
 */
package com.gallera.housekeeperhire.busopp.goodhouse.fragment.quote;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperhire.model.SurveyPriceAgainModel;
import com.gallera.housekeeperhire.model.UpdateLatestMeasureOrderModel;

public interface QuoteItemContract {
    public interface QuoteItemView extends MvpView {

        void cancelMeasureSuccess();

        void checkLatestMeasureOrderSuccess(UpdateLatestMeasureOrderModel.TipInfo tipInfo);

        void updateLatestMeasureOrderSuccess(UpdateLatestMeasureOrderModel model, boolean isJumpQuoteDetail);

        void saveOrModifyStandardPriceSuccess();

        void gotoSurvey(SurveyPriceAgainModel model, String quoteOrderId, String quoteOrder);
    }

    public interface QuoteItemPresenter extends Presenter {

    }

}
