/*
 * Contract between the measure-detail fragment and its presenter: the view receives cancel
 * success, cancel reasons (null on failure) and an A/B flag, while the presenter adds nothing.
 */
package com.gallera.housekeeperhire.historybusopp.fragment.historybusoppdetailmeasure;

import com.gallera.commonlib.godbase.mvp.MvpView;

import java.util.List;

public interface HistoryBusoppDetailMeasureContract {

    interface View2 extends MvpView {

        void cancelSurveyOrderSuccess();

        void getCancelReasonSuccess(List<String> result);

        void getAbGroupResult(boolean isShow);

    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
    }

}
