/*
 * Defines the contract between the stock management screen and its presenter. The presenter side
 * takes the selected view code and type, organisation and tab codes, and a sort key and direction.
 * It also exposes requests for housekeeper, index, table, tab and statistics data. The view side
 * receives a housekeeper list or an empty state, a tab index list, and a nullable statistics
 * table.
 */
package com.zaldevex.housekeeperstock.main.stockmanage

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.commonlib.model.CommonTableModel
import com.zaldevex.housekeeperstock.main.model.ModuleBean
import com.zaldevex.housekeeperstock.model.StockHouseKeeperBean
import com.zaldevex.housekeeperstock.model.StockTabIndexBean

class StockManageContract {
    interface StockManagePresenter : Presenter {
        fun setSelectViewCode(viewCode: String?, viewType: Int?)

        fun setOrgTabSelectCode(tabSelectCode: String?)

        fun setTabSelectCode(tabSelectCode: String?)

        fun setSortData(sortKey: String?, sortType: String?)

        fun requestStockManageHouseKeeper()

        fun getAllTabData(moduleItemBean: ModuleBean?)

        fun setTabItemClick(tableDataBean: CommonTableModel.TableDataBean)

        fun setTabSortClick(tableData: CommonTableModel.TableDataBean, position: Int, orderType: Boolean)

        fun requestIndex()

        fun requestTable()

        fun requestStockManageTabIndexDispose(tabCode: String?)

        fun requestStockManageStatistics()
    }
    interface StockManageView : MvpView {
        fun setHouseKeepData(result: MutableList<StockHouseKeeperBean>?)

        fun setHouseKeepEmpty()

        fun setManageData(tabList: MutableList<StockTabIndexBean>)

        fun setStatisticsData(result: CommonTableModel?)
    }
}
