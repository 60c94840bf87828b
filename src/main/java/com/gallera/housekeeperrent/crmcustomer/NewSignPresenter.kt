/*
 * Fetches new-sign figures and tips-dialog content for NewSignView through HouseRentOrderApi. Each
 * method packs its arguments into a JSON body and passes the call and a callback to the base
 * presenter's getResponse. The callback then forwards the decoded bean to the view.
 */
package com.gallera.housekeeperrent.crmcustomer

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.housekeeperrent.api.HouseRentOrderApi
import com.gallera.housekeeperrent.bean.CmsDialogBean
import com.gallera.housekeeperrent.bean.CustomerNewSignBean

class NewSignPresenter internal constructor(view: NewSignContract.NewSignView?) : BasePresenter2<NewSignContract.NewSignView>(view), NewSignContract.NewSignPresenterContract {
    fun getNewSignData(keeperId: String?, timeLevel: String?, orgCode: String?, orgLevel: String?, cityCode: String?, mans: String?) {
        val jsonObject = JSONObject()
        jsonObject["keeperId"] = keeperId
        jsonObject["timeLevel"] = timeLevel
        jsonObject["orgCode"] = orgCode
        jsonObject["orgLevel"] = orgLevel
        jsonObject["cityCode"] = cityCode
        jsonObject["mans"] = mans
        getResponse(getService(HouseRentOrderApi::class.java).getNewSignData(jsonObject), object : ApiResultCallback<CustomerNewSignBean>() {
            override fun onNext(result: CustomerNewSignBean?) {
                result?.let {
                    mView.setManageTargetData(it)
                }
                // showNewSign is true only when a bean arrived, so a null result passes false.
                mView?.loadEmptyNewSign(result != null)
                mView?.finishRefresh()
            }

            override fun onError(ex: ApiException) {
                // The refresh is also ended on failure, so the view does not stay refreshing when
                // no data arrives.
                super.onError(ex)
                mView?.finishRefresh()
            }
        }, true)
    }

    fun getDialogData() {
        val jsonObject = JSONObject()
        // This fixed content id is also requested by SourcePresenter, which reads the inventory
        // list instead.
        jsonObject["id"] = "23274"
        jsonObject["subTitleConvertContent"] = true
        getResponse(getService(HouseRentOrderApi::class.java).getDialogData(jsonObject), object : ApiResultCallback<CmsDialogBean>() {
            override fun onNext(result: CmsDialogBean?) {
                // Only the objective list is forwarded; a null result passes null.
                view?.showDialogData(result?.objective)
            }
        })
    }
}
