/*
 * Backs the owner service group fragment. Each method wraps its arguments in a fastjson body,
 * calls the matching HireApi endpoint through getResponse or getResponseNoBody, and passes only
 * success back to the view. Only onNext is overridden here.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail.ownerservicegroup

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult
import com.gallera.housekeeperhire.api.HireApi
import com.gallera.housekeeperhire.model.busoppdetail.OwnerChatInfo

class OwnerServiceGroupPresenter(view: OwnerServiceGroupContract.View2) : BasePresenter2<OwnerServiceGroupContract.View2>(view), OwnerServiceGroupContract.Presenter {
    /**
     * 请求建群状态、建群信息
     */
    fun queryChatInfo(busOppNum: String?) {
        // busOppNum is put as given, including null.
        val json = JSONObject().apply {
            put("busOppNum", busOppNum)
        }
        getResponse(getService(HireApi::class.java)
            .queryChatInfo(json),
            object : ApiResultCallback<OwnerChatInfo>() {
                // result may be null, and the fragment then only keeps frameLayout hidden.
                override fun onNext(result: OwnerChatInfo?) {
                    mView.queryChatInfoSuccess(result)
                }
            }
        )
    }

    /**
     * 发送企业微信建群消息到信鸽
     */
    fun sendMessageToChat(
        busOppNum: String?,
        ownerName: String?,
        ownerPhone: String?
    ) {
        // The three values come from the fragment after it has checked that phone and name are not
        // empty.
        val json = JSONObject().apply {
            put("busOppNum", busOppNum)
            put("ownerName", ownerName)
            put("ownerPhone", ownerPhone)
        }
        // Uses getResponseNoBody with a RetrofitResult<Any> callback, so success is reported
        // without reading a payload. The trailing true is passed to that base method unchanged.
        getResponseNoBody(getService(HireApi::class.java).sendMessageToChat(json),
            object : ApiResultCallback<RetrofitResult<Any>>() {
                override fun onNext(result: RetrofitResult<Any>?) {
                    mView.sendMessageToChatSuccess()
                }
            }, true
        )
    }
}
