/*
 * Defines the MVP contract for the survey result screen. The view gets the popup lookup result and
 * the close acknowledgement, and the presenter adds nothing to Presenter.
 */
package com.gallera.housekeeperhire.busopp.survey.appointsurveyresult

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeeperhire.model.ShowPopEntity

interface AppointmentSurveyResultContract {
    interface AppointmentSurveyResultView : MvpView {
        /**
         * 关闭弹框
         */
        fun closePopSuccess();

        /**
         * 获取弹框
         */
        fun getPopupapearSuccess(entity :ShowPopEntity?);
    }
    interface AppointmentSurveyResultPresenter : Presenter{

    }
}
