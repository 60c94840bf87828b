/*
 * Sends the current organization group code and a contract type to the signing-funnel endpoint and
 * passes the parsed SigningIntoFunnelModel to the view's responseLoudou.
 */
package com.gallera.management.fragment

import android.util.Log
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.management.base.ManagementApi
import com.gallera.management.model.SigningIntoFunnelModel

class LoudouPresenter(view: SigningIntoFunnelContract.SigningIntoFunnelView) : BasePresenter2<SigningIntoFunnelContract.SigningIntoFunnelView>(view), SigningIntoFunnelContract.SigningIntoFunnelPresenter {
    override fun requestLoudou(contractType: String) {
        // The request body is a JSON object with two keys, and the group code is read from user
        // preferences on every call.
        val params = JSONObject().apply {
            put("viewGroupCode", UserPreferences.getOrganizationGroupCode())
            put("contractType", contractType)
        }
        getResponse(getService(ManagementApi::class.java).requestSigningIntoFunnel("arya/api/zo/kd/design/signTransformData", params), object : ApiResultCallback<SigningIntoFunnelModel>() {
            // Errors go only to the base callback's handling, so the view's responseLoudou is not
            // called on failure.
            override fun onError(e: ApiException) {
                super.onError(e)
            }

            override fun onNext(model: SigningIntoFunnelModel?) {
                Log.e("resquestTag", JSON.toJSONString(model))
                // The model may be null and is passed to the view unchanged, so responseLoudou
                // must accept null.
                mView.responseLoudou(model)
            }

        }, true)

    }
}
