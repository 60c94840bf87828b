/*
 * Fetches conversion data for the conversion view. Each public method sends one request, built
 * from the caller's JSON parameters, through the RenewTerminateApi service, and passes the parsed
 * body to a matching view callback. The two requests are independent and can be issued in any
 * order.
 */
package com.gallera.housekeeperhire.renewterminate.fragment.manager

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.housekeeperhire.model.renewterminate.ConversionFunnelInfo
import com.gallera.housekeeperhire.model.renewterminate.ConversionOrganizationIfo
import com.gallera.housekeeperhire.renewterminate.api.RenewTerminateApi

class ConversionPresenter(view: ConversionContract.ConversionView?) :
    BasePresenter2<ConversionContract.ConversionView>(view), ConversionContract.ConversionContractPresenter {

    fun getOrganizationTable(param: JSONObject) {
        getResponse(
            getService(RenewTerminateApi::class.java).getOrganizationTable(param),
            object :ApiResultCallback<ConversionOrganizationIfo>(){
                // The result may be null and is passed on unchanged, so the view handles the empty
                // case.
                override fun onNext(result: ConversionOrganizationIfo?) {
                    mView.onReceiveTableInfo(result)
                }
            })
    }

    fun getRenewBusOppConversionFunnel(param: JSONObject) {
        getResponse(
            getService(RenewTerminateApi::class.java).getRenewBusOppConversionFunnel(param),
            object : ApiResultCallback<ConversionFunnelInfo>() {
                override fun onNext(result: ConversionFunnelInfo?) {
                    mView.onRecevieFunnelInfo(result)
                }
            })
    }
}
