/*
 * Declares the callbacks the target screen's presenter calls with the period options and the
 * summary, plus a presenter interface that adds nothing beyond Presenter.
 */
package com.gallera.housekeeperrent.customerhome.target

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeeperrent.bean.ExpectStayInitBean
import com.gallera.housekeeperrent.bean.ExpectStaySummaryBean

interface TargetContract {
    interface TargetView : MvpView {
        fun getTargetParamSuccess(bean: ExpectStayInitBean?)
        fun getTargetDataSuccess(bean: ExpectStaySummaryBean?)
    }

    interface TargetPresenterApi : Presenter
}
