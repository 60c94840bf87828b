/*
 * Fetches the core data for one resblock: requestCoreData puts resblockId into a JSON body, sends
 * it through deepdiveRentCoreData via getResponse, and passes the parsed bean, which may be null,
 * to the view's updateCoreData.
 */
package com.gallera.management.activity

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.management.base.ManagementApi
import com.gallera.management.model.DeepDiveCoreDataBean

class DeepDiveRentPresenter(val resblockId: String, view: SimpleCoreDataContract.View) : BasePresenter2<SimpleCoreDataContract.View>(view), SimpleCoreDataContract.Actions {

    override fun requestCoreData() {
        val param = JSONObject().apply {
            put("resblockId", resblockId)
        }

        getResponse(getService(ManagementApi::class.java).deepdiveRentCoreData(param), object : ApiResultCallback<DeepDiveCoreDataBean>() {
            override fun onNext(result: DeepDiveCoreDataBean?) {
                view.updateCoreData(result)
            }
        })
    }
}
