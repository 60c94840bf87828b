package com.gallera.housekeeperhire.busopp.goodhouse.activity.quotelist;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperhire.model.SurveyOfferListItemModel;
import com.gallera.housekeeperhire.model.SurveyOfferListItemNewModel;
import com.gallera.housekeeperhire.model.SurveyPriceAgainModel;
import com.gallera.housekeeperhire.model.UpdateLatestMeasureOrderModel;

/**
 * Contract between the good-house quote list screen and its presenter.
 */
public interface GoodHouseQuoteListContract {

  interface View2 extends MvpView {

    /**
     * isClear true replaces the current rows with the result; false appends to them.
     */
    void getQuoteListSuccess(SurveyOfferListItemNewModel surveyOfferListItemNewModel, boolean isClear);

    void getQuoteListError();

    void gotoSurvey(SurveyPriceAgainModel surveyPriceAgainModel, String majorUidDw, String majorWorkUid);

    /**
     * position is an index into the list the view currently holds.
     */
    void notifyItem(String rentPerMonth,int position);

    void rebackQuoteSuccess();

    void cancelMeasureSuccess();

    /**
     * The activity treats bContractPage as whether to open the quote detail for pageType after
     * updating.
     */
    void updateLatestMeasureOrderSuccess(UpdateLatestMeasureOrderModel tipInfo, boolean bContractPage, SurveyOfferListItemModel pageType);

    void offerUpdateSuccess(UpdateLatestMeasureOrderModel tipInfo);

    /**
     * tipInfo may be null, and the activity returns early in that case.
     */
    void checkLatestMeasureOrderSuccess(UpdateLatestMeasureOrderModel.TipInfo tipInfo, SurveyOfferListItemModel pageType);
    void resetHouseUpgradePlanSuccess();
    void saveOrModifyStandardPriceSuccess();
  }

  /**
   * Declares no methods of its own beyond the base presenter.
   */
  interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

  }
}
