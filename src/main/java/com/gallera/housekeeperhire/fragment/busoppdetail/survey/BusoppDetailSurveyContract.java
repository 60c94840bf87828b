/*
 * Declares the presenter and view interfaces for the survey part of a business detail screen. The
 * presenter takes the screen's requests, such as checking a button, cancelling a survey order or
 * loading cancel reasons. The view receives the results.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail.survey;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;

import com.gallera.housekeeperhire.model.BusinessDetailLifeInfoBean;

import java.util.List;

public interface BusoppDetailSurveyContract {

    /**
     * Every presenter method returns void, so results can reach the screen only through the view
     * callbacks declared below.
     */
    interface BusoppDetailSurveyPresenter extends Presenter {
        void surveyButtonCheck(String id, String buttonCode);

        void cancelSurveyOrder(String orderId, String busoppId, String cancelReason, int villaFlag);

        void getCancelReason();

        void checkOwnerMessage(String intentType, String busOppId);

        void setBusoppDetail(BusinessDetailLifeInfoBean businessDetail, boolean firstFollowEnabled);

        void getAbGroup();
    }


    interface BusoppDetailSurveyView extends MvpView {

        void getAbGroupResult(boolean isAb);

        void cancelSurveyOrderSuccess()  ;

        void getCancelReasonSuccess(List<String> data);
    }
}
