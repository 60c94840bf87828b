/*
 * Pairs a presenter that fetches a pricing schedule by quote order ID and renewal flag with a view
 * that receives the resulting model.
 */
package com.gallera.housekeeperhire.busopp.survey;

import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.base.BaseView;
import com.gallera.housekeeperhire.model.GetPriceScheduelModel;

public class PriceScheduleContract {
    interface PriceSchedulePresenter extends BasePresenter2 {
        void getPriceScheduel(String quoteOrderId, boolean isRenew);
    }

    interface PriceScheduleView extends BaseView<PriceSchedulePresenter> {
        void getPriceScheduelSuccess(GetPriceScheduelModel model);
    }
}
