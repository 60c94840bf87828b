/*
 * Declares the callbacks through which the presenter reports results to the appointment screen,
 * plus an empty presenter contract.
 */
package com.gallera.housekeeperhire.busopp.survey.appointsurvey;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperhire.model.FirstOrTopLimitInfo;
import com.gallera.housekeeperhire.model.ResponseCreateSurveyOrder;
import com.gallera.housekeeperhire.model.ShowPopEntity;
import com.gallera.housekeeperhire.model.surveyconfig.CollocationTypeAndVersionDataZoResponse;

public interface AppointmentSurveyContract {
    interface View2 extends MvpView {

        /**
         * Success and payload are passed separately; the shown implementation closes the screen on
         * success even when data is null.
         */
        void createOrUpdateOrderResult(boolean result, ResponseCreateSurveyOrder data);

        void closePopSuccess();

        void getPopupapearSuccess(ShowPopEntity data);

        void queryTypeAndVersionSuccess(CollocationTypeAndVersionDataZoResponse data);

        void onReceiveFirstOrTopLimitInfo(FirstOrTopLimitInfo info);
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

    }
}
