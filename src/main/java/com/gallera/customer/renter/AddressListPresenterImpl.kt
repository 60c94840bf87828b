/*
 * Builds the request for a goods code and user id, sends it through CustomerApi's
 * addressValidListNew call, and passes the decoded AddressValidListNewData to the view held by
 * BasePresenter2. On failure the base callback's error handling runs, and the view receives
 * nothing.
 */
package com.gallera.customer.renter

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.customer.api.CustomerApi
import com.gallera.customer.bean.AddressValidListNewData

class AddressListPresenterImpl(view: AddressListContract.AddressListView) : BasePresenter2<AddressListContract.AddressListView>(view), AddressListContract.AddressListPresenter {
    override fun requestAddressList(goodsCode: String, uid: String) {
        val paramsMap = JSONObject()
        // The city code and the creator name and code are read from UserPreferences on every call,
        // so they always match the user stored at request time.
        paramsMap["cityCode"] = UserPreferences.getCityCode()
        paramsMap["goodsCode"] = goodsCode
        paramsMap["uid"] = uid
        paramsMap["businessCode"] = "1"
        paramsMap["dataSource"] = "36"
        paramsMap["creatorName"] = UserPreferences.agentName
        paramsMap["creatorCode"] = UserPreferences.getUser_account()
        getResponse(getService(CustomerApi::class.java).addressValidListNew(paramsMap), object : ApiResultCallback<AddressValidListNewData>() {
            override fun onNext(datas: AddressValidListNewData) {
                view.responseAddressList(datas)
            }

            override fun onError(e: ApiException) {
                super.onError(e)
            }
        })
    }
}
