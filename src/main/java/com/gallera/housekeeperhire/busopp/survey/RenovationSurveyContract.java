/*
 * Declares the presenter marker and the view callbacks for the renovation survey screen; the
 * callback set matches BusOppSurveyView method for method. Both RenovationSurveyPresenterImpl and
 * BusOppSurveyPresenter implement the presenter marker, which adds nothing to Presenter.
 */
package com.gallera.housekeeperhire.busopp.survey;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperhire.model.BusOppPartDto;
import com.gallera.housekeeperhire.model.measuredata.SurveyErrorCountModel;
import com.gallera.housekeeperhire.model.measuredistance.CheckoutSubmitApproveData;

public interface RenovationSurveyContract {

    public interface RenovationSurveyPresenter extends Presenter {
    }

    public interface RenovationSurveyView extends MvpView {
        void decreaseTimesSuccess();

        void getAbGroupResult(boolean isShow);

        /**
         * RenovationSurveyPresenterImpl passes null here when the reply is missing, has a zero
         * coordinate or the request fails.
         */
        void getBuildingInfoSuccess(BusOppPartDto data);

        void submitApproveSucess(CheckoutSubmitApproveData data);

        void submitApproveSuccess(CheckoutSubmitApproveData.DialogInfoBean dialogInfoBean);

        void submitLocationAppealSuccess();

        void surveyErrorCountSuccess(SurveyErrorCountModel data);
    }
}
