/*
 * Fetches a customer's hire contract list and passes it to the view. getHireContractCodeListByCuid
 * wraps the cuid in a JSON body and sends it through CustomerApi using the base presenter's
 * getResponse. The callback then forwards the parsed list to onReceiveHireContractCodeList.
 */
package com.gallera.customer.owner

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.customer.api.CustomerApi
import com.gallera.customer.bean.HireContractList

class HireContractPresenter(view: HireContractContract.HireContractView?) :
    BasePresenter2<HireContractContract.HireContractView>(view), HireContractContract.HireContractPresenterContract{
    /**
     * 获取租约信息
     */
    fun getHireContractCodeListByCuid (cuid: String?){
        val jsonObject = JSONObject()
        jsonObject["cuid"] = cuid
        getResponse(getService(CustomerApi::class.java).getHireContractCodeListByCuid(jsonObject), object : ApiResultCallback<HireContractList?>() {
            override fun onNext(baseEntity: HireContractList?) {
                // A null result is dropped here, so this presenter never calls the view with null
                // even though its parameter allows it.
                if (baseEntity != null) {
                    mView.onReceiveHireContractCodeList(baseEntity)
                }
            }
        })

    }
}
