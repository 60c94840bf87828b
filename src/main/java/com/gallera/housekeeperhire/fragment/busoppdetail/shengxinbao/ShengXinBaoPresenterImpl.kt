/*
 * Sends the fragment's requests to the hire API as JSON bodies and forwards non-null replies to
 * the view; null replies are dropped without a callback. Sending to the owner also adds the
 * keeper's account, city and contact fields from stored user preferences. After a non-null send
 * reply, it reloads the panel info for the same number so the view shows the updated state.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail.shengxinbao

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.housekeeperhire.api.HireApi
import com.gallera.housekeeperhire.model.shengxinbao.SendToOwnerInfo
import com.gallera.housekeeperhire.model.shengxinbao.ShengXinBaoInfo

class ShengXinBaoPresenterImpl(view: ShengXinBaoContract.ShengXinBaoView) : BasePresenter2<ShengXinBaoContract.ShengXinBaoView>(view), ShengXinBaoContract.ShengXinBaoPresenter {


    override fun getShengXinBaoInfo(busOppNum: String?) {
        val json = JSONObject()
        json["busOppNum"] = busOppNum
        getResponse(getService(HireApi::class.java).getShengXinBaoInfo(json), object : ApiResultCallback<ShengXinBaoInfo>() {
            override fun onNext(t: ShengXinBaoInfo?) {
                // No callback is made on null, so the panel stays as it was, or stays hidden on
                // the first load.
                if (t == null) {
                    return
                }
                mView.onReceiveShengXinBaoInfo(t)
            }
        })
    }

    override fun sendToOwner(busOppNum: String?) {
        val json = JSONObject()
        json["busOppNum"] = busOppNum
        json["keeperId"] = UserPreferences.getUser_account()
        json["cityCode"] = UserPreferences.cityCode
        json["keeperPhone"] = UserPreferences.agentPhone
        json["keeperName"] = UserPreferences.agentName
        getResponse(getService(HireApi::class.java).sendShengXinBaoToOwner(json), object : ApiResultCallback<SendToOwnerInfo>() {
            override fun onNext(t: SendToOwnerInfo?) {
                if (t == null) {
                    return
                }
                mView.onReceiveSendToOwnerInfo(t)
                // Runs after the view has handled the send result, so a new info reply follows and
                // redraws the panel; it is skipped when the reply is null.
                getShengXinBaoInfo(busOppNum) // 刷新
            }
        }, true)
    }
}
