/*
 * Builds fastjson request bodies and sends them through getResponse, reporting each success back
 * to the view. createRemark packs the remark fields with the keeper id and agent name and posts
 * them to saveRemark. getRecentCall looks up the latest call for a bindId and hands its callId, or
 * null, to the view, which then calls createRemark. Both presenter methods override only onNext,
 * so the view hears of successes alone.
 */
package com.gallera.housekeeperhire.historybusopp.activity.historybusoppremark

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.housekeeperhire.api.HireApi
import com.gallera.housekeeperhire.historybusopp.api.HistoryBusoppApi
import com.gallera.housekeeperhire.model.NewSignRecentCallBean

class HistoryBusoppRemarkPresenter(view: HistoryBusoppRemarkContract.View2) :
    BasePresenter2<HistoryBusoppRemarkContract.View2>(view),
    HistoryBusoppRemarkContract.Presenter {
    fun createRemark(
        mRecallBusOppId: String?,
        mRemarks: String?,
        mEstimatedCommissionTime: String?,
        mOwnerIntention: String?,
        mBindId: String?,
        newSignWSRecallBindId: String?
    ) {
        //请求创建备注接口
        val createRemarksMap = JSONObject()
        createRemarksMap["recallBusOppId"] = mRecallBusOppId
        createRemarksMap["remark"] = mRemarks
        createRemarksMap["entrustTime"] = mEstimatedCommissionTime
        createRemarksMap["ownerIntention"] = mOwnerIntention
        createRemarksMap["bindId"] = mBindId
        createRemarksMap["callId"] = newSignWSRecallBindId
        // keeperId comes from BasePresenter2 and identifies the keeper together with the stored
        // agent name.
        createRemarksMap["keeperId"] = keeperId
        createRemarksMap["keeperName"] = UserPreferences.getAgentName()
        // On success the view posts its refresh event and finishes. A failure never reaches the
        // view, so the screen stays open.
        getResponse(
            getService(HistoryBusoppApi::class.java).saveRemark(createRemarksMap),
            object : ApiResultCallback<Any>() {
                override fun onNext(any: Any?) {
                    mView.createRemarkSuccess()
                }
            },
            true
        )

    }


    fun getRecentCall(mBindId: String?) {
        val map = JSONObject()
        map["bindId"] = mBindId
        getResponse(
            getService(HireApi::class.java).getRecentCall(map),
            object : ApiResultCallback<NewSignRecentCallBean>() {
                override fun onNext(newSignRecentCallBean: NewSignRecentCallBean?) {
                    // An empty response body still continues the save, with a null callId.
                    newSignRecentCallBean?.let {
                        mView.getRecentCallSuccess(newSignRecentCallBean.callId)
                    }?: let {
                        mView.getRecentCallSuccess(null)
                    }
                }

            },
            true
        )

    }

}
