/*
 * Builds a JSON filter from organization, level, date range and paging values and posts it through
 * the HouseRentOrderApi service. The returned list of sign records goes to the view's showSignData
 * when isRefresh is true and to addSignData otherwise. The caller sets that flag for each request.
 */
package com.gallera.housekeeperrent.crmcustomer

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.housekeeperrent.api.HouseRentOrderApi
import com.gallera.housekeeperrent.bean.ManagementSignBean

class ManagementSignPresenter(view: ManagementSignContract.ManagementSignView) : BasePresenter2<ManagementSignContract.ManagementSignView>(view), ManagementSignContract.ManagementSignPresenterContract {

    override fun getManagementSignData(orgCode: String?, orgLevel: String?, startDate: String?, endDate: String?, pageNum: Int, limited: Int, isRefresh: Boolean) {
        val jsonObject = JSONObject()
        jsonObject["orgCode"] = orgCode
        jsonObject["orgLevel"] = orgLevel
        jsonObject["pageNum"] = pageNum
        jsonObject["limited"] = limited
        jsonObject["startDate"] = startDate
        jsonObject["endDate"] = endDate

        // A null list is dropped, so the view gets neither callback. An empty list still reaches
        // showSignData or addSignData.
        getResponse(getService(HouseRentOrderApi::class.java).getManagementSignData(jsonObject), object : ApiResultCallback<List<ManagementSignBean>>() {
            override fun onNext(t: List<ManagementSignBean>?) {
                if (t != null) {
                    if (isRefresh)
                        view?.showSignData(t)
                    else
                        view?.addSignData(t)

                }
            }
        })
    }
}
