/*
 * Loads two kinds of renewal progress for a business opportunity from RenewApi and passes each
 * result unchanged to the matching view callback. Both requests send busOppNum and the stored user
 * account as keeperId. queryFlowNodeItems also sends nodeCode. Neither call depends on the other's
 * result.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.renewbusoppdetail.progressmanage

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.housekeeperhire.api.RenewApi
import com.gallera.housekeeperhire.model.renew.GainEntrustProgressData
import com.gallera.housekeeperhire.model.renew.RenewFlowNodeItemData

class ProgressManagePresenter(view: ProgressManageContract.ProgressManageView) :
    BasePresenter2<ProgressManageContract.ProgressManageView>(view),
    ProgressManageContract.ProgressManageActions {

    /**
     * 请求获取委托进度
     */
    fun queryGainEntrustProgress(busOppNum: String?) {
        val obj = JSONObject()
        obj["keeperId"] = UserPreferences.getUser_account()
        obj["busOppNum"] = busOppNum

        // This call leaves the third argument at getResponse's default, whereas queryFlowNodeItems
        // passes its showProgress flag in that slot.
        getResponse(getService(RenewApi::class.java).queryGainEntrustProgress(obj),
            object : ApiResultCallback<GainEntrustProgressData>() {
                override fun onNext(result: GainEntrustProgressData?) {
                    mView.queryGainEntrustProgressSuccess(result)
                }
            })
    }

    /**
     * 请求完成任务项
     */
    fun queryFlowNodeItems(busOppNum: String?, nodeCode: String?, showProgress: Boolean) {
        val obj = JSONObject()
        obj["keeperId"] = UserPreferences.getUser_account()
        obj["busOppNum"] = busOppNum
        obj["nodeCode"] = nodeCode

        getResponse(getService(RenewApi::class.java).queryFlowNodeItems(obj),
            object : ApiResultCallback<RenewFlowNodeItemData>() {
                // result is not checked for null before it is forwarded, so the view must handle a
                // null item list.
                override fun onNext(result: RenewFlowNodeItemData?) {
                    mView.queryFlowNodeItemsSuccess(result)
                }
            }, showProgress)
    }
}
