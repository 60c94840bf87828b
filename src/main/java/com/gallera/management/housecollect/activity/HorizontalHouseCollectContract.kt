/*
 * Pairs a presenter that fetches one table, given a row limit, cycle type, sort column and sort
 * direction, with a view that gets the resulting model in responseTable.
 */
package com.gallera.management.housecollect.activity

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.management.model.ManagementCityModel

interface HorizontalHouseCollectContract {
    interface Presenter : com.gallera.commonlib.godbase.mvp.Presenter {
        /**
         * 获取表格数据
         */
        fun requestTable(limit: Int, cycleType: String, orderColumn: String, orderType: String)
    }

    interface View2 : MvpView {
        /**
         * 响应表格数据
         */
        fun responseTable(model: ManagementCityModel)
    }
}
