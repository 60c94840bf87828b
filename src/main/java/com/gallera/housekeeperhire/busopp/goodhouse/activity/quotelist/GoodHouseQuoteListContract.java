/*
 * Declares the two sides of the quote list screen: View2 callbacks through which the presenter
 * delivers results, and Presenter requests the screen issues for loading, pricing, survey and
 * quote actions. In the shown activity most success callbacks either reload page 1 or navigate
 * elsewhere.
 */
package com.gallera.housekeeperhire.busopp.goodhouse.activity.quotelist;

import android.content.Intent;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperhire.model.SurveyOfferListItemModel;
import com.gallera.housekeeperhire.model.SurveyOfferListItemNewModel;
import com.gallera.housekeeperhire.model.SurveyPriceAgainModel;
import com.gallera.housekeeperhire.model.UpdateLatestMeasureOrderModel;

public interface GoodHouseQuoteListContract {

  interface View2 extends MvpView {

    /**
     * When isClear is true the delivered page replaces the current rows; otherwise it is appended.
     */
    void getQuoteListSuccess(SurveyOfferListItemNewModel surveyOfferListItemNewModel, boolean isClear);

    void getQuoteListError();

    void gotoSurvey(SurveyPriceAgainModel surveyPriceAgainModel, String majorUidDw, String majorWorkUid);

    /**
     * position indexes the activity's list; the activity writes rentPerMonth into both price
     * fields of that row.
     */
    void notifyItem(String rentPerMonth,int position);

    void rebackQuoteSuccess();

    void cancelMeasureSuccess();

    /**
     * The shown activity treats the boolean as whether to open the quote for the given item and
     * the last argument as that item.
     */
    void updateLatestMeasureOrderSuccess(UpdateLatestMeasureOrderModel tipInfo, boolean bContractPage, SurveyOfferListItemModel pageType);

    void offerUpdateSuccess(UpdateLatestMeasureOrderModel tipInfo);

    /**
     * tipInfo may be null, in which case the activity does nothing.
     */
    void checkLatestMeasureOrderSuccess(UpdateLatestMeasureOrderModel.TipInfo tipInfo, SurveyOfferListItemModel pageType);
    void resetHouseUpgradePlanSuccess();
    void saveOrModifyStandardPriceSuccess();
  }

  interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
    void fetchIntents(Intent intent);

    /**
     * The activity passes true as the second argument for a page-1 reload and false for a
     * next-page load, and forwards its clearData flag as the third.
     */
    void getQuoteList(int pageNumber, boolean isLoadMore, boolean isRefreshBusopp);

    void getPriceAgain(SurveyOfferListItemModel item);

    void uploadPrice(SurveyOfferListItemModel model, int position);

    void rebackQuote(String id);

    void rebackQuote2(String quoteOrder);

    void saveOrModifyStandardPrice(SurveyOfferListItemModel model);

    /**
     * The activity supplies the last argument from its launching intent, where it can be null.
     */
    void toSurvey(SurveyPriceAgainModel model, String quoteOrder, String quoteOrderId, String surveyOrderRecordId);

    void applyPrice(SurveyOfferListItemModel model);

    void changeInfo(SurveyOfferListItemModel model);

    void toSign(SurveyOfferListItemModel model);

    void toLookQuote(SurveyOfferListItemModel model, boolean isModifyPrice);

    void toQuoteDetail(SurveyOfferListItemModel item);

    void cancelMeasure(String quoteOrder, String cancelReason);

    void offerUpdate(String quoteOrderId);

    void updateLatestMeasureOrder(SurveyOfferListItemModel item, boolean needRefresh);

    void checkLatestMeasureOrder(SurveyOfferListItemModel item);

    void resetHouseUpgradePlan(String quoteOrder);
  }
}
