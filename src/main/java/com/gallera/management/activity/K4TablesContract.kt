/*
 * Pairs the presenter and view sides of the 4K screen tables: requestTables takes a URL and JSON
 * params, and responseTables receives a nullable K4CommonTableModel list.
 */
package com.gallera.management.activity

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.management.model.K4CommonTableModel

/**
 * 描述：4K大屏表格
 */
class K4TablesContract {
    interface K4TablesContractActions : Presenter {
        fun requestTables(url: String, params: JSONObject)
    }
    interface K4TablesContractView : MvpView {
        fun responseTables(list:List<K4CommonTableModel>?)
    }
}
