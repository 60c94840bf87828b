/*
 * Declares the MVP pair for the guide screen: an empty presenter marker and a view callback that
 * receives the loaded SurveyGonglveModel.
 */
package com.gallera.housekeeperhire.busopp.surveygonglve;

import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperhire.model.SurveyGonglveModel;

/**
 * 商机看房攻略
 */
public interface SurveyGonglveContract {

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

    }

    interface View2 extends MvpView {

        /**
         * SurveyGonglvePresenter calls this only with a non-null model.
         */
        void getGonglveDetailSuccess(SurveyGonglveModel surveyGonglveModel);

    }

}
