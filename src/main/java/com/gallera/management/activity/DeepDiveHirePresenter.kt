/*
 * Requests deep-dive hire core data for one resblockId and passes the result to the view's
 * updateCoreData. The request body always carries resblockId, and channelType is added only when
 * it is non-empty.
 */
package com.gallera.management.activity

import android.text.TextUtils
import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.management.activity.CoreDataContract.CoreDataContractActions
import com.gallera.management.activity.CoreDataContract.CoreDataContractView
import com.gallera.management.base.ManagementApi
import com.gallera.management.model.DeepDiveCoreDataBean

class DeepDiveHirePresenter(val resblockId: String, view: CoreDataContractView) : BasePresenter2<CoreDataContractView>(view), CoreDataContractActions {
    override fun requestCoreData(channelType: String) {
        val map= JSONObject()
        map["resblockId"]=resblockId
        // An empty channelType leaves the key out entirely instead of sending an empty value.
        if (!TextUtils.isEmpty(channelType)){
            map["channelType"]=channelType
        }
        // Only the success path is handled here, so the view is updated only from onNext.
        getResponse(getService(ManagementApi::class.java).deepdiveHireCoreData(map), object : ApiResultCallback<DeepDiveCoreDataBean>() {
            override fun onNext(result: DeepDiveCoreDataBean) {
                view.updateCoreData(result)
            }
        })
    }
}
