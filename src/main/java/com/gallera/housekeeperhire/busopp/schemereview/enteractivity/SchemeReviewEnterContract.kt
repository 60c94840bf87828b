/*
 * Pairs the scheme-review entry screen with its presenter. The presenter adds nothing beyond
 * Presenter, and the view receives one callback for loaded review info and one for a saved
 * submission.
 */
package com.gallera.housekeeperhire.busopp.schemereview.enteractivity

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeeperhire.model.SchemeReviewInfoModel

interface SchemeReviewEnterContract {

    interface ContractPresenter : Presenter

    interface ContractView : MvpView {
        /**
         * 数据请求成功回调
         * @param result
         */
        fun queryInterviewSaveInfoSuccess(result: SchemeReviewInfoModel?)

        /**
         * 提交数据成功回调
         */
        fun saveSchemeReviewFeedbackSuccess()
    }
}
