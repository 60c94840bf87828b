/*
 * Loads the latest follow-up for one share-pool entry and hands it to the view. getLookHouseFollow
 * puts poolInfoCode into a JSON body and sends it through the order API's getSharePoolLastFollow
 * call. Each non-null SharePoolFollowup goes to notifyView, while a null result is dropped and the
 * view gets nothing.
 */
package com.gallera.housekeeperrent.sharepool

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.housekeeperrent.api.HouseRentOrderApi
import com.gallera.housekeeperrent.bean.SharePoolFollowup

class LookHouseFollowPresenter(view: SharePoolFollowContract.SharePoolFollowView) : BasePresenter2<SharePoolFollowContract.SharePoolFollowView>(view), SharePoolFollowContract.SharePoolFollowPresenter {
    fun getLookHouseFollow(poolInfoCode : String){
        val jsonObject = JSONObject()
        jsonObject["poolInfoCode"] = poolInfoCode
        getResponse(getService(HouseRentOrderApi::class.java).getSharePoolLastFollow(jsonObject),object :ApiResultCallback<SharePoolFollowup>(){
            override fun onNext(result: SharePoolFollowup?) {
                result?.let { mView.notifyView(it) }
            }

        },true)
    }

}
