/*
 * Loads a requirement remark from the server and hands it to the view. The five identifiers go
 * into a JSON body for the order API's remark call, and getResponse runs that call with a typed
 * callback. Only a non-null result reaches the view's finishRefresh.
 */
package com.gallera.housekeeperrent.lookhouse

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.housekeeperrent.api.HouseRentOrderApi
import com.gallera.housekeeperrent.bean.MoreRequirementRemark

class MoreRequirementRemarkPresenter(view: MoreRequirementRemarkContract.MoreRequirementRemarkView?) :
    BasePresenter2<MoreRequirementRemarkContract.MoreRequirementRemarkView>(view),
    MoreRequirementRemarkContract.MoreRequirementRemarkPresenterApi {

    /**
     * Every argument is nullable and is put into the body without checks, so callers decide which
     * identifiers to send.
     */
    fun showMoreRequirementRemark(relationCode: String?, userId: String?, keeperId: String?, followupCode: String?, modelFlag:Int?){
        val jsonObject = JSONObject()
        jsonObject["relationCode"] = relationCode
        jsonObject["userId"] = userId
        jsonObject["keeperId"] = keeperId
        jsonObject["followupCode"] = followupCode
        jsonObject["modelFlag"] = modelFlag
        getResponse(
            getService(HouseRentOrderApi::class.java).showMoreRequirementRemark(jsonObject)
            ,
            object : ApiResultCallback<MoreRequirementRemark>() {
                override fun onNext(result: MoreRequirementRemark?) {
                    // A null result is dropped here, so finishRefresh is never called with null
                    // from this path even though its parameter allows it.
                    result?.let {
                        mView.finishRefresh(it)
                    }
                }
            },
            true
        )
    }
}
