/*
 * Declares the view and presenter pair for a board screen: the view receives a statistics table, a
 * board summary and a list of items, plus signals for a finished load and for no further data. The
 * presenter takes an organisation code and type, and requests statistics, board data and the list.
 */
package com.zaldevex.housekeeperstock.describehouse

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.commonlib.model.CommonTableModel
import com.zaldevex.housekeeperstock.describehouse.model.DescribeBoardBean
import com.zaldevex.housekeeperstock.describehouse.model.DescribeItemBean

class DescribeBoardContract {

    interface DescribeBoardView: MvpView {

        fun updateTable(bean: CommonTableModel?)
        fun updateDescribeBoard(bean: DescribeBoardBean?)
        fun updateDescribeList(list: List<DescribeItemBean>?)
        fun loadFinish()
        fun noMoreData()
    }

    interface DescribeBoardPresenter: Presenter {
        fun setOrgInfo(viewOrgCode: String?, viewOrgType: Int)
        /**
         * sortKey and sortType default to null, so callers may request statistics by time range
         * alone.
         */
        fun requestOrgStatistic(timeRange: Int, sortKey: String? = null, sortType: String? = null)
        fun requestDataBoard(timeRange: Int)
        fun requestList(queryType: Int)

    }
}
