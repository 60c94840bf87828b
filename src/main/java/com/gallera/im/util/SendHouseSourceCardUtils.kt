/*
 * Sends a recommended house to a client by one of two routes, chosen per house. Houses flagged
 * isMetaverseHouse go to a gateway HTTP endpoint with the uid and invNo. All other houses are
 * copied into a NewHouseCardModel and sent as a custom IM message in the given conversation.
 * sendHouseCard dispatches between the routes, and sendCommonHouseCard hands its card to
 * sendImMessage, which serializes it with fastjson into the message's extData. Both routes return
 * nothing to the caller, keep no state, and report results only through logging or the base
 * callback.
 */
package com.gallera.im.util

import android.content.Context
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.http.ContextCallback
import com.gallera.commonlib.parser.ResponseParser2
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler
import com.gallera.commonlib.network.GateWayService
import com.gallera.commonlib.utils.LogUtil2
import com.gallera.im.base.ImSettings
import com.gallera.im.base.UrlConfig
import com.gallera.im.model.NewHouseCardModel
import com.gallera.im.model.RecommendHouseSourceListBean
import com.gallera.im.model.SendMetaverseHouseBean
import com.zaldevex.ziroomcustomer.im.aspect.IMSendServer
import com.zaldevex.ziroomcustomer.im.aspect.IMClientServerProxy
import com.zaldevex.ziroomcustomer.im.message.IMMessage
import com.zaldevex.ziroomcustomer.im.message.SendCallback
import com.zaldevex.ziroomcustomer.im.util.IMMessageBuildHelper

/**
 * 推荐房源发送入远程虚拟看房家看房工具类，普通房源发送el卡片
 */
class SendHouseSourceCardUtils {
    companion object SendHouseCardHelper {
        /**
         * 发送房源
         * @param conversationId im的conversationID
         * @param bean 房源相关参数
         * */
        @JvmStatic
        fun sendHouseCard(context: Context?, uid: String, conversationId: String, bean: RecommendHouseSourceListBean.HouseCardBean?) {
            // A null bean sends nothing and triggers no callback.
            if (bean != null) {
                if (bean.isMetaverseHouse) {
                    // This route uses only uid and invNo. conversationId is ignored, and the IM
                    // send path is not involved.
                    sendMetaverseHouse(context, uid, bean.invNo)
                } else {
                    sendCommonHouseCard(conversationId, bean)
                }
            }
        }


        /**
         * 发送数字看房家房源
         * @param context 上下文
         * @param uid 前往该房源的uid
         * @param invNo 房源三期号
         * */
        @JvmStatic
        fun sendMetaverseHouse(context: Context?, uid: String, invNo: String) {
            val jsonObject = JSONObject()
            jsonObject.put("uid", uid)
            jsonObject.put("invNo", invNo)
            // The URL is UrlConfig.webUrl followed by a fixed path, and the body is a fastjson
            // JSONObject. The response is parsed into SendMetaverseHouseBean by ResponseParser2
            // using BiweeklyCleanResponseHandler.
            GateWayService.requestGateWayService(context, UrlConfig.webUrl + "order/metaverse/sendHouseCard", jsonObject, object : ContextCallback<SendMetaverseHouseBean?>(context, ResponseParser2(SendMetaverseHouseBean::class.java, BiweeklyCleanResponseHandler())) {
                // Adds nothing beyond ContextCallback's own handling, and the parsed bean is not
                // used here.
                public override fun onSuccess(code: Int, bean: SendMetaverseHouseBean?) {
                    super.onSuccess(code, bean)
                }
            })
        }


        /**
         * 发送普通房源卡片
         * @param conversationId im的conversationID
         * @param bean 房源相关参数
         *
         * */
        fun sendCommonHouseCard(conversationId: String, bean: RecommendHouseSourceListBean.HouseCardBean?) {
            // The method is public and can be called directly, so it repeats the null guard. A
            // null bean sends nothing.
            if (bean != null) {
                val card = NewHouseCardModel()
                card.houseTitle = (bean.houseName)
                card.houseDesc = (bean.houseInfo)
                card.houseImg = (bean.houseImg)
                // Price and unit are joined with no separator; for example, "2500" and "/month"
                // give "2500/month".
                card.housePrice = (bean.price + bean.unit)
                card.roomId = (bean.roomId)
                card.houseId = (bean.houseId)
                card.vrUrl = (bean.vrHouseUrl)
                // For example, resblockName "Garden" and bedroomCount 2 give "Garden · 2居室".
                card.houseSimpleTitle = bean.resblockName + " · " + bean.bedroomCount + "居室"
                card.setImmersiveVideoUrl(bean.immersiveVideoUrl)
                val houseData = NewHouseCardModel.ExtraInfo()
                // The city code is read from ImSettings at send time, not taken from the bean.
                houseData.houseCityCode = ImSettings.getCityCode()
                houseData.resblockId = bean.resblockId
                houseData.houseType = bean.houseType
                // The same invNo is written to both invNo and houseInvNo.
                card.invNo = (bean.invNo)
                card.houseInvNo = (bean.invNo)
                card.extra = (houseData)
                // The card is sent with message type 1010, and "[房源]" becomes the message's text
                // content.
                sendImMessage(card, 1010, "[房源]", conversationId)
            }
        }

        /**
         * 普通房源发送el卡片
         * @param conversationId im的conversationID
         * @param content 发送卡片的内容
         * @param type 表示卡片的类型
         * @param msgContent 文本消息的内容
         * @param <T> 泛型，上面提到的卡片model
         */
        private fun <T> sendImMessage(content: T, type: Int, msgContent: String, conversationId: String) {
            val map = HashMap<String, Any>()
            // fastjson turns the card model into a JSON structure, so the message builder receives
            // plain map data rather than the model object.
            map["extData"] = JSON.toJSON(content)

            // The sender is the current IM user and the target is conversationId. The scene, the
            // role strings and the app identifier are fixed, and the chat type is a single Chat.
            val message = IMMessageBuildHelper.ext(
                    IMClientServerProxy().currentUser,
                    conversationId,
                    "SCENE_CLIENT_KEEPER",
                    "ROLE_KEEPER",
                    "ROLE_CLIENT",
                    "ZALDEVEX_RENT_IM",
                    IMMessage.ChatType.Chat,
                    type,
                    map
            )
            // The display name comes from the agent name in ImSettings. msgContent carries the
            // plain-text summary passed in by the caller.
            message.name = ImSettings.getAgent_name()
            message.msgContent = msgContent
            // Only success is logged. Progress and errors are ignored, so a failed send gives the
            // caller no feedback.
            IMSendServer().sendMessage(message, object : SendCallback {
                override fun onProgress(code: Int, desc: String, message: IMMessage) {
                }

                override fun onSuccess(message: IMMessage) {
                    LogUtil2.e("SendHouseSourceCardUtils", "onSuccess:  $message")
                }

                override fun onError(code: Int, desc: String, message: IMMessage) {
                }
            })
        }


    }


}
