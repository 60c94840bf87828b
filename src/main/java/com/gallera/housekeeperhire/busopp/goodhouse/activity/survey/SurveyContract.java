/*
 * Defines the MVP pair for the survey screen. The view gets one callback for each server call that
 * SurveyPresenterImpl makes, and the presenter interface adds nothing to Presenter.
 */
package com.gallera.housekeeperhire.busopp.goodhouse.activity.survey;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperhire.model.BusOppPartDto;
import com.gallera.housekeeperhire.model.measuredata.SurveyErrorCountModel;
import com.gallera.housekeeperhire.model.measuredistance.CheckoutSubmitApproveData;

public interface SurveyContract {
    interface SurveyView extends MvpView{

        void getAbGroupResult(boolean data);

        /**
         * Receives the whole checkoutSubmitApprove response. submitApproveSuccess below receives
         * only the dialog info that submitApprove returns.
         */
        void submitApproveSucess(CheckoutSubmitApproveData data);

        void submitApproveSuccess(CheckoutSubmitApproveData.DialogInfoBean data);

        void decreaseTimesSuccess();

        void surveyErrorCountSuccess(SurveyErrorCountModel data);

        void getBuildingInfoSuccess(BusOppPartDto data);
        
        void submitLocationAppealSuccess();
    }

    interface SurveyPresenter extends Presenter {
    }
}
