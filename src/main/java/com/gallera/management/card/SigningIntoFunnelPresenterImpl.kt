/*
 * Fetches the signing funnel data through ManagementApi.requestSigningIntoFunnel and forwards it
 * to the view. getResponse from BasePresenter2 runs the call with the ApiResultCallback below. The
 * callback is typed on a nullable model, so onNext can pass null on to responseData, and errors go
 * to the callback's own handling.
 */
package com.gallera.management.card

import android.util.Log
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.management.base.ManagementApi
import com.gallera.management.model.SigningIntoFunnelModel

class SigningIntoFunnelPresenterImpl (view: SigningIntoFunnelContract.SigningIntoFunnelView): BasePresenter2<SigningIntoFunnelContract.SigningIntoFunnelView>(view), SigningIntoFunnelContract.SigningIntoFunnelPresenter {
    override fun requestData(url: String, paramsMap: JSONObject) {
        getResponse(getService(ManagementApi::class.java).requestSigningIntoFunnel("arya/api/zo/kd/design/signTransformData",paramsMap),object : ApiResultCallback<SigningIntoFunnelModel?>(){
            override fun onError(e: ApiException) {
                super.onError(e)
            }
            override fun onNext(t: SigningIntoFunnelModel?) {
                // Writes the whole model, serialized with fastjson, to the log at error level
                // before delivering it to the view.
                Log.e("resquestTag", JSON.toJSONString(t))
                mView.responseData(t)
            }
        },true)
    }
}
