/*
 * Declares the view callback for a successful questionnaire submission and an empty presenter
 * contract.
 */
package com.gallera.housekeeperhire.busopp.survey.getquoteprice;

import com.gallera.commonlib.godbase.mvp.MvpView;

/**
 * 报价结果对外提供的接口
 */
public interface QuotePriceContract {

    interface View2 extends MvpView {


        void housingSurveySuccess();
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

    }
}
