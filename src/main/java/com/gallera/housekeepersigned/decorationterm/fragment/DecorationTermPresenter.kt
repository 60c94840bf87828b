/*
 * Requests the decoration-term order details for a lease contract and hands the parsed response to
 * the view. The request body holds the contract code and the owner id as given, which may be null.
 * It also holds the signed-in keeper's account from user preferences and a fixed showType of "1".
 */
package com.gallera.housekeepersigned.decorationterm.fragment

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.housekeepersigned.common.model.leaseterm.AssetRentalAboutDetailResp
import com.gallera.housekeepersigned.common.service.SignedService

class DecorationTermPresenter(view: DecorationTermContract.View2?) :
    BasePresenter2<DecorationTermContract.View2>(view), DecorationTermContract.Presenter {

    fun getDecorationConfigInfos(hireContractCode: String?, ownerUid: String?) {
        val jsonObject = JSONObject()
        jsonObject["hireContractCode"] = hireContractCode
        jsonObject["ownerUid"] = ownerUid
        jsonObject["keeperId"] = UserPreferences.getUser_account()
        jsonObject["showType"] = "1"
        val call = getService(SignedService::class.java).getLeaseTermDecorationOrder(jsonObject)
        //网路请求
        getResponse(call, object : ApiResultCallback<AssetRentalAboutDetailResp>() {
            override fun onNext(result: AssetRentalAboutDetailResp) {
                // Only onNext is overridden, so the view is called only with a successfully parsed
                // result. Other outcomes are left to ApiResultCallback.
                mView.onReceiveOrderInfo(result)
            }
        }, true)
    }
}
