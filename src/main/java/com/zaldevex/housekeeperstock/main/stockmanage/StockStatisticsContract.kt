/*
 * Declares a presenter contract that adds nothing to Presenter and a view contract with one
 * callback receiving the nullable statistics table.
 */
package com.zaldevex.housekeeperstock.main.stockmanage

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.commonlib.model.CommonTableModel

interface StockStatisticsContract {
    interface StatisticsPresenter : Presenter
    interface StatisticsView : MvpView {
        /**
         * 设置统计数据
         */
        fun setStatisticsData(result: CommonTableModel?)
    }
}
