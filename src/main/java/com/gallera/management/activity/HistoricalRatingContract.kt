/*
 * Pairs a presenter that requests historical rating indicators for one month (requestKeeper) with
 * a view that receives the resulting list (responseKeeper).
 */
package com.gallera.management.activity

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.personal.bean.HistoricalRatingIndicatorsBean

/**
历史评级
 */
class HistoricalRatingContract {

    interface HistoricalRatingPresenter : Presenter {
        fun requestKeeper(month: String)
    }

    interface HistoricalRatingView : MvpView {
        fun responseKeeper(list: List<HistoricalRatingIndicatorsBean>)
    }
}
