/*
 * Requests the follow-up history of one share-pool entry and passes its follow-up list to the
 * bound view. getLookHouseFollow builds a JSON body from the pool info code and user id and sends
 * it through HouseRentOrderApi. It reacts only in onNext, so errors are left to
 * ApiResultCallback's own handling.
 */
package com.gallera.housekeeperrent.sharepool

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.housekeeperrent.api.HouseRentOrderApi
import com.gallera.housekeeperrent.bean.SharePoolHistoryFollowUpBean

class FollowUpHistoryPresenter(view: FollowUpContract.FollowUpView2) : BasePresenter2<FollowUpContract.FollowUpView2>(view), FollowUpContract.FollowUpPresenter {


    fun getLookHouseFollow(poolInfoCode: String?, mUserId: String?) {

        val map = JSONObject()
        map["poolInfoCode"] = poolInfoCode
        map["userId"] = mUserId
        getResponse(getService(HouseRentOrderApi::class.java).getSharePoolHistoryFollow(map),
                object : ApiResultCallback<SharePoolHistoryFollowUpBean?>() {
                    override fun onNext(followUpBean: SharePoolHistoryFollowUpBean?) {
                        // A null body skips notifyView, and the view keeps whatever list it
                        // already shows.
                        if (followUpBean != null) {
                            mView.notifyView(followUpBean.followupList)
                        }
                    }

                }, true)

    }
}
