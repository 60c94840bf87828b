/*
 * Fetches fault zones and tag labels for the fault screen through CustomerApi and passes each list
 * unchanged to the view. Each request builds a fresh JSONObject with the same dataSource value and
 * the creator name and account read from UserPreferences at call time. The label request also adds
 * the city code and the given goods code. Neither call depends on the other.
 */
package com.gallera.customer.renter

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.customer.api.CustomerApi
import com.gallera.customer.bean.SpaceListData
import com.gallera.customer.bean.TagTagsData

class FaultZonePresenterImpl(view: FaultZoneContract.FaultZoneView ) : BasePresenter2<FaultZoneContract.FaultZoneView>(view), FaultZoneContract.FaultZonePresenter {
    //求取客服故障区域
    override fun requestFaultZone() {
        val map = JSONObject()
        map["dataSource"] = "36"
        map["creatorName"] = UserPreferences.agentName
        map["creatorCode"] = UserPreferences.getUser_account()
        getResponse(getService(CustomerApi::class.java).spaceList(map), object : ApiResultCallback<List<SpaceListData>>() {
            override fun onNext(datas: List<SpaceListData>) {
                view.responseFaultZone(datas)
            }

            // Errors are left to the base callback handling, and the view gets no call for a
            // failed request.
            override fun onError(e: ApiException) {
                super.onError(e)
            }

        })

    }

    override fun requestLabels(goodsCode: String) {

        val map = JSONObject()
        // Unlike requestFaultZone, this body is scoped by city and by the goods code the caller
        // passes in.
        map["cityCode"] = UserPreferences.getCityCode()
        map["goodsCode"] = goodsCode
        map["dataSource"] = "36"
        map["creatorName"] = UserPreferences.agentName
        map["creatorCode"] = UserPreferences.getUser_account()
        getResponse(getService(CustomerApi::class.java).tagTags(map), object : ApiResultCallback<List<TagTagsData>>() {
            override fun onNext(datas: List<TagTagsData>) {
                view.responseData(datas)
            }

            override fun onError(e: ApiException) {
                super.onError(e)
            }

        })
    }
}
