/*
 * Loads one chart for resblockId: requestData builds a JSON body, posts it through
 * ManagementApi.deepdiveHireNewSignNum and hands the ChartBean and its title to the view.
 */
package com.gallera.management.fragment

import android.text.TextUtils
import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.model.ChartBean
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.management.base.ManagementApi

/**
 * 租消深挖 新增签约
 */
class DeepDiveHireNewSignNumChartPresenter(
    view: TabsChartContract.ChartView,
    val resblockId: String,
    var channelType: String
) :
    BasePresenter2<TabsChartContract.ChartView>(view), TabsChartContract.TabsPresenter {

    override fun requestData(typeCode: String) {
        val requestBody = JSONObject()
        // resblockId is always sent. channelType is a var, so a change to it takes effect on the
        // next requestData.
        requestBody["resblockId"] = resblockId
        if (!TextUtils.isEmpty(channelType)) {
            requestBody["channelType"] = channelType
        }
        // Empty or null values are left out. With channelType "" and typeCode "A", the body holds
        // only resblockId and groupByType "A".
        if (!TextUtils.isEmpty(typeCode)) {
            requestBody["groupByType"] = typeCode
        }
        getResponse(getService(ManagementApi::class.java).deepdiveHireNewSignNum(requestBody),
            object : ApiResultCallback<ChartBean>() {
                override fun onNext(result: ChartBean?) {
                    // The title is set only when the result and its title are non-null.
                    // setChartData runs on every reply, even with null. Errors get only the
                    // callback's default handling.
                    result?.apply {
                        title?.let {
                            view.setTitle(it)
                        }
                    }
                    view.setChartData(result)
                }

            }, true
        )
    }

}
