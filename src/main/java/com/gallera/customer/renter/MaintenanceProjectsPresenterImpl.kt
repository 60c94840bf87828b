/*
 * Loads the maintenance project list from the categoryGoods endpoint and passes it unchanged to
 * the view's responseData. The request body combines the city code, account and agent name from
 * UserPreferences with fixed businessCode and dataSource values.
 */
package com.gallera.customer.renter

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.customer.api.CustomerApi
import com.gallera.customer.bean.MaintenanceProjectsData

class MaintenanceProjectsPresenterImpl(view: MaintenanceProjectsContract.MaintenanceProjectsView ) : BasePresenter2<MaintenanceProjectsContract.MaintenanceProjectsView>(view), MaintenanceProjectsContract.MaintenanceProjectsPresenter {

    override fun requestLabels() {

        // A new body is built on each call, so preference values that change between calls are
        // picked up.
        val map = JSONObject()
        val list = HashMap<String, Any>()
        map["cityCode"] = UserPreferences.getCityCode()
        map["businessCode"] = "1"
        map["dataSource"] = "36"
        map["creatorName"] = UserPreferences.agentName
        map["creatorCode"] = UserPreferences.getUser_account()
        getResponse(getService(CustomerApi::class.java).categoryGoods(map), object : ApiResultCallback<List<MaintenanceProjectsData>>() {
            override fun onNext(datas: List<MaintenanceProjectsData>) {
                view.responseData(datas)
            }

            // Failures stop at the base callback handling and never reach the view.
            override fun onError(e: ApiException) {
                super.onError(e)
            }

        })
    }
}
