package com.gallera.housekeeperhire.fragment.busoppdetail.survey;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;

import java.util.List;

/**
 * Groups the survey screen's presenter and view interfaces for the MVP pair.
 */
public interface BusoppDetailSurveyContract {

    interface BusoppDetailSurveyPresenter extends Presenter {
    }


    interface BusoppDetailSurveyView extends MvpView {

        void getAbGroupResult(boolean isAb);

        void cancelSurveyOrderSuccess()  ;

        void getCancelReasonSuccess(List<String> data);
    }
}
