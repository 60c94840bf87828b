/*
 * Declares the recommend house reason screen's contract: the view receives the initial data, a
 * signal that the reason passed the server check, and whether the page should finish.
 */
package com.gallera.housekeeperrent.lookhouse

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeeperrent.bean.RecommendHouseReasonInitBean

class RecommendHouseReasonContract {
    interface RecommendHouseReasonView : MvpView {
        fun obtainRecommendHouseReasonInitBean(bean: RecommendHouseReasonInitBean)
        fun checkReasonRightful()
        fun confirmFinishPage(isFinish: Boolean)
    }

    interface RecommendHouseReasonPresenterApi : Presenter
}
