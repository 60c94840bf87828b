package com.zaldevex.housekeeperstock.main.stockmanage

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.commonlib.model.CommonTableModel
import com.zaldevex.housekeeperstock.model.StockHouseKeeperBean
import com.zaldevex.housekeeperstock.model.StockTabIndexBean

/**
 * This is a container for the stock-manage MVP contract. The view gets keeper lists, an empty
 * state, tab indexes and table data.
 */
class StockManageContract {
    interface StockManagePresenter : Presenter
    interface StockManageView : MvpView {
        fun setHouseKeepData(result: List<StockHouseKeeperBean>)

        fun setHouseKeepEmpty()

        fun setManageData(tabList: List<StockTabIndexBean>)

        fun setStatisticsData(result: CommonTableModel?)
    }
}
