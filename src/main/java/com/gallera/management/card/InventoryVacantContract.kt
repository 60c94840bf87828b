/*
 * Pairs a presenter that requests inventory-vacancy data by URL and JSON parameters with a view
 * that receives the parsed model, which may be null.
 */
package com.gallera.management.card

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.management.model.InventoryVacantModel

class InventoryVacantContract {
    interface InventoryVacantPresenter : Presenter {
        fun requestData(url: String, paramsMap: JSONObject)

    }

    interface InventoryVacantView : MvpView {
        fun responseData(model: InventoryVacantModel?)

    }
}
