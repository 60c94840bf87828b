/*
 * Pairs the feedback screen with its presenter: the view receives the reason list and then a
 * success signal after submission.
 */
package com.gallera.housekeeperhire.busopp.measurefeedback;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperhire.model.checkreason.CheckQuestionItemModel;

import java.util.List;

public interface MeasureFeedBackContract {
    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
    }

    interface View2 extends MvpView {
        void submitFeedBackSuccess();

        /**
         * Called with null when the server returns no reasons.
         */
        void surveyErrorReason(List<CheckQuestionItemModel> models);
    }
}
