/*
 * Pairs the presenter and view sides of a table screen: requestTables takes a URL and JSON params,
 * and responseTables receives a nullable list of ManagementCityModel rows.
 */
package com.gallera.management.activity

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.management.model.ManagementCityModel

/**
 * 描述：三级页表格
 */
class CityTablesContract {
    interface CityTablesContractActions : Presenter {
        fun requestTables(url: String, params: JSONObject)
    }
    interface CityTablesContractView : MvpView {
        fun responseTables(list:List<ManagementCityModel>?)
    }
}
