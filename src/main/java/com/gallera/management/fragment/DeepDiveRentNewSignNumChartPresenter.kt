/*
 * Loads a chart for resblockId by posting resblockId and an optional cycleType to
 * ManagementApi.deepdiveRentNewSignNum, then passes the ChartBean and its title to the view.
 */
package com.gallera.management.fragment

import android.text.TextUtils
import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.model.ChartBean
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.management.base.ManagementApi

class DeepDiveRentNewSignNumChartPresenter(
    view: TabsChartContract.ChartView,
    val resblockId: String
) :
    BasePresenter2<TabsChartContract.ChartView>(view), TabsChartContract.TabsPresenter {

    override fun requestData(typeCode: String) {
        val requestBody = JSONObject()
        requestBody["resblockId"] = resblockId
        // typeCode is sent as cycleType rather than groupByType. There is no channel field here,
        // so an empty typeCode sends resblockId alone.
        if (!TextUtils.isEmpty(typeCode)) {
            requestBody["cycleType"] = typeCode
        }
        getResponse(getService(ManagementApi::class.java).deepdiveRentNewSignNum(requestBody),
            object : ApiResultCallback<ChartBean>() {
                override fun onNext(result: ChartBean?) {
                    // The title is set only for a non-null result with a title. setChartData
                    // receives null too, and errors use the callback's default handling.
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
