/*
 * Pairs a view that receives a ManagementCityModel, possibly null, with a presenter that is asked
 * to request it with a url and JSON parameters.
 */
package com.gallera.management.card

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.management.model.ManagementCityModel

class ManagementCityContract {
    interface ManagementCityView :MvpView{
        fun responseData(model: ManagementCityModel?)
    }

    interface ManagementCityPresenter: Presenter{
        fun requestData(url: String, paramsMap: JSONObject)
    }
}
