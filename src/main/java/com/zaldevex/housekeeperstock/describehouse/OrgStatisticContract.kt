/*
 * Declares a view that receives a statistics table and a presenter that requests statistics for an
 * organisation, optionally sorted.
 */
package com.zaldevex.housekeeperstock.describehouse

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.commonlib.model.CommonTableModel

class OrgStatisticContract {

    interface OrgStatisticView: MvpView {

        fun updateTable(bean: CommonTableModel?)
    }

    interface OrgStatisticPresenter: Presenter {
        /**
         * The time range is set through its own call rather than passed with each statistics
         * request.
         */
        fun setTimeRange(timeRange: Int)
        fun requestOrgStatistic(viewOrgCode: String?, viewOrgType: Int, sortKey: String? = null,
                                sortType: String? = null)
    }
}
