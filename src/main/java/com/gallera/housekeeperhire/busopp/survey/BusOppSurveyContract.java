/*
 * Declares the callbacks a business-opportunity survey screen receives from BusOppSurveyPresenter:
 * one per request that presenter sends, carrying the parsed reply or, for the two requests without
 * a reply model, no data.
 */
package com.gallera.housekeeperhire.busopp.survey;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperhire.model.BusOppPartDto;
import com.gallera.housekeeperhire.model.measuredata.SurveyErrorCountModel;
import com.gallera.housekeeperhire.model.measuredistance.CheckoutSubmitApproveData;

public interface BusOppSurveyContract {

    public interface BusOppSurveyView extends MvpView {
        void decreaseTimesSuccess();

        void getAbGroupResult(boolean isShow);

        void getBuildingInfoSuccess(BusOppPartDto data);

        /**
         * submitApproveSucess receives the full pre-check result, while submitApproveSuccess below
         * receives only the DialogInfoBean from the actual submission.
         */
        void submitApproveSucess(CheckoutSubmitApproveData data);

        void submitApproveSuccess(CheckoutSubmitApproveData.DialogInfoBean dialogInfoBean);

        void submitLocationAppealSuccess();

        void surveyErrorCountSuccess(SurveyErrorCountModel data);
    }
}
