/*
 * Pairs the evaluate view, which only needs a success callback, with an empty presenter contract.
 */
package com.gallera.housekeeperhire.busopp.visitevaluation.evaluate

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter

interface EvaluateContract {
    interface EvaluateView: MvpView {
        fun createEvaluationSuccess()
    }

    interface EvaluatePresenterContract: Presenter {

    }
}
