/*
 * Pairs the view, which receives a loaded StoreEvaluation through queryEvaluationSuccess, with a
 * presenter contract that declares nothing beyond Presenter.
 */
package com.gallera.housekeeperhire.busopp.visitevaluation.viewevaluation

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeeperhire.model.store.StoreEvaluation

/** 查看评价 Contract */
interface ViewEvaluationContract {

    interface ViewEvaluationView : MvpView {
        fun queryEvaluationSuccess(storeEvaluation: StoreEvaluation)
    }

    interface PresenterContract : Presenter
}
