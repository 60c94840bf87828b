/*
 * Declares a table request with no parameters and a view callback that takes a nullable
 * ManagementCityModel list; SecondDetailTablesPresenter implements the request side.
 */
package com.gallera.management.activity

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.management.model.ManagementCityModel

class TablesContract {
    interface TablesContractActions : Presenter {
        fun requestTables()
    }
    interface TablesContractView : MvpView {
        fun responseTables(list:List<ManagementCityModel>?)
    }
}
