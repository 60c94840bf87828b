/*
 * Pairs a presenter type with the callbacks a measuring view gets when requests finish: the
 * rangefinder banner, the approval check, a decrease of remaining times, a submitted approval and
 * the survey error count. Presenter adds no methods of its own.
 */
package com.gallera.housekeeperhire.busopp.measuredistance;

import com.gallera.housekeeperhire.model.measuredata.SurveyErrorCountModel;
import com.gallera.housekeeperhire.model.measuredistance.CheckoutSubmitApproveData;
import com.gallera.housekeeperhire.model.measuredistance.RangeBannerModel;

public interface MeasureDistanceContract {
    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
    }

    interface View2 extends com.gallera.commonlib.godbase.mvp.MvpView {
        void getRangefinderInfoSuccess(RangeBannerModel model);
        void submitApproveSucess(CheckoutSubmitApproveData approveData);
        void decreaseTimesSuccess();
        void submitApproveSuccess(CheckoutSubmitApproveData.DialogInfoBean dialogInfo);
        void surveyErrorCountSuccess(SurveyErrorCountModel surveyErrorCountModel);
    }
}
