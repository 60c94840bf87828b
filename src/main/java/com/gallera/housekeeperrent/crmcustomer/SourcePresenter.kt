/*
 * Loads inventory-source data and tips-dialog content for SourceView through HouseRentOrderApi. It
 * sends JSON bodies through the base presenter's getResponse and splits each result across the
 * view callbacks.
 */
package com.gallera.housekeeperrent.crmcustomer

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.housekeeperrent.api.HouseRentOrderApi
import com.gallera.housekeeperrent.bean.CmsDialogBean
import com.gallera.housekeeperrent.bean.InventorySourceBean

class SourcePresenter internal constructor(view: SourceContract.SourceView) : BasePresenter2<SourceContract.SourceView>(view), SourceContract.SourcePresenterContract{
    fun getInventoryData(tabType: String?, keeperId: String?, orgCode: String?, orgLevel: String?, cityCode: String?, mans: String?) {
        val jsonObject = JSONObject()
        // The keeper id is sent under the empId key, whereas NewSignPresenter uses keeperId.
        jsonObject["empId"] = keeperId
        jsonObject["orgCode"] = orgCode
        jsonObject["orgLevel"] = orgLevel
        jsonObject["cityCode"] = cityCode
        jsonObject["mans"] = mans
        // A missing tab type is sent as an empty string rather than null.
        jsonObject["tabType"] = tabType ?: ""
        getResponse(getService(HouseRentOrderApi::class.java).getInventoryDatas(jsonObject), object : ApiResultCallback<InventorySourceBean?>() {
            override fun onNext(result: InventorySourceBean?) {
                // A null result leaves both sections untouched. Otherwise each list is copied into
                // a mutable list, and a missing list is passed as null.
                if (null != result) {
                    view?.setSourceView(result.title, result.frameList?.toMutableList(), result.tabList?.toMutableList())
                    view?.setFollowView(result.blockName, result.blockList?.toMutableList())
                }
            }
        }, true)
    }

    fun getDialogData() {
        val jsonObject = JSONObject()
        jsonObject["id"] = "23274"
        jsonObject["subTitleConvertContent"] = true
        getResponse(getService(HouseRentOrderApi::class.java).getDialogData(jsonObject), object : ApiResultCallback<CmsDialogBean?>() {
            override fun onNext(result: CmsDialogBean?) {
                // Only the inventory list is forwarded, taken from the same fixed content id that
                // NewSignPresenter requests.
                view?.showDialogData(result?.inventory)
            }
        })
    }
}
