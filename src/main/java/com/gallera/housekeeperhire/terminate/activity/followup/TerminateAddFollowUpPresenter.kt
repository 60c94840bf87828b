/*
 * Saves a follow-up record for a termination business. The caller first sets houseWhereabouts and
 * cancelReason on the presenter, then calls saveCancelKeepFollow. That method packs both fields,
 * its own arguments and the logged-in user's account and name into one JSON body, sends it, and
 * tells the view when the save succeeds.
 */
package com.gallera.housekeeperhire.terminate.activity.followup

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult
import com.gallera.housekeeperhire.model.renew.LevelOption
import com.gallera.housekeeperhire.terminate.api.TerminateService

class TerminateAddFollowUpPresenter : BasePresenter2<TerminateAddFollowUpContract.AddFollowUpView>
    , TerminateAddFollowUpContract.AddFollowUpPresenterContract{
    //房源去向
    var houseWhereabouts: LevelOption? = null
    //取消原因
    var cancelReason : LevelOption? = null

    constructor(view: TerminateAddFollowUpContract.AddFollowUpView?) : super(view)

    /**
     * Null arguments are put into the request unchanged. Only onNext is overridden, so any failure
     * is left to ApiResultCallback's own handling and the view never hears of it.
     */
    fun saveCancelKeepFollow(businessNum : String? , followType : String? , followRemark : String? , imageUrls : MutableList<String>?){
        val request = JSONObject()
        request.put("businessNum",businessNum)
        request.put("followCode",UserPreferences.getUser_account())
        request.put("followPeople",UserPreferences.agentName)
        request.put("followType",followType)
        request.put("cancelReason",cancelReason)
        request.put("houseWhereabouts",houseWhereabouts)
        request.put("followRemark",followRemark)
        request.put("imageUrls",imageUrls)//多张图片
        getResponseNoBody(getService(TerminateService::class.java).saveCancelKeepFollow(request), object : ApiResultCallback<RetrofitResult<Any>>() {
            override fun onNext(result: RetrofitResult<Any>?) {
                mView.saveFollowSuccess()
            }
        }, true)
    }
}
