/*
 * Decodes incoming IM messages into typed events and posts them on the default EventBus.
 * handleMessage parses a call message and branches on its eventType, and for hang-ups also on its
 * hangupReason. It copies room id and media type into the matching BaseMessage subclass.
 * handleCouponMessage does the same for coupon messages, keyed on sendType, and only for IM
 * messages of zaldevexType 104. Both are stateless companion functions, so a receiver calls them
 * without an instance. A message that fails to parse, or whose code is not handled below, is
 * dropped without any event.
 */
package com.zaldevex.rentavkit.manager

import com.zaldevex.rentavkit.chat.RentAVIMMessage
import com.zaldevex.rentavkit.chat.RentCouponMessage
import com.zaldevex.rentavkit.event.BaseCouponMessage
import com.zaldevex.rentavkit.event.BaseMessage
import com.zaldevex.rentavkit.event.CallAnsweredMessage
import com.zaldevex.rentavkit.event.CallBusyMessage
import com.zaldevex.rentavkit.event.CallCancelledMessage
import com.zaldevex.rentavkit.event.CallRefusedMessage
import com.zaldevex.rentavkit.event.CallTimeOutMessage
import com.zaldevex.rentavkit.event.ChatErrorMessage
import com.zaldevex.rentavkit.event.CouponAcceptMessage
import com.zaldevex.rentavkit.event.CouponSendMessage
import com.zaldevex.rentavkit.event.HangUpMessage
import com.zaldevex.rentavkit.event.SwitchAudioMessage
import com.zaldevex.rentavkit.utils.DebugLog2
import com.zaldevex.ziroomcustomer.im.message.IMMessage
import org.greenrobot.eventbus.EventBus

class MessageHandleCenter {

    companion object {

        /**
         * 处理message
         */
        fun handleMessage(msg: IMMessage?) {
            // A null result from getInstance means the IM message is not read as a call message,
            // so the method returns before logging or posting anything.
            val avImMessage = RentAVIMMessage.getInstance(msg)
            if (null == avImMessage) {
                return
            }
            val hangupReason = avImMessage.hangupReason
            val eventType = avImMessage.eventType
            DebugLog2.d("debug_MessageHandleCenter: handleMessage==>  hangupReason = " + hangupReason + ", "
                    + DebugLog2.getHangupReasonText(hangupReason) + ", eventType = " + eventType + ", "
                    + DebugLog2.getEventTypeText(eventType) + ", avImMessage.toString = " + avImMessage)
            // Event type 1 (an invitation) posts nothing here; only types 2 to 4 produce events,
            // and any other value is ignored.
            if (1 == eventType) {
                // 被邀请的消息，此处不处理
            } else if (2 == eventType) {

                // 聊天接听的消息
                val message: BaseMessage = CallAnsweredMessage()
                // Only the answered event copies the token, from avToken into liveToken; every
                // other event leaves liveToken at its null default.
                message.roomId = avImMessage.roomID
                message.callType = avImMessage.mediaType
                message.liveToken = avImMessage.avToken
                EventBus.getDefault().post(message)

            } else if (3 == eventType) {
                // 聊天挂断的消息
                when {
                    // Hang-up reasons match the codes CommandProxy sends: 1 and 6 cancel, 2
                    // refuse, 3 normal end, 4 busy, 5 timeout, 7 error; any other reason posts
                    // nothing.
                    2 == hangupReason -> {
                        // 对方拒绝了
                        val message: BaseMessage = CallRefusedMessage()
                        message.callType = avImMessage.mediaType
                        message.roomId = avImMessage.roomID
                        EventBus.getDefault().post(message)
                    }
                    3 == hangupReason -> {
                        // 普通挂断的消息
                        val hangUpMessage: BaseMessage = HangUpMessage()
                        hangUpMessage.callType = avImMessage.mediaType
                        hangUpMessage.roomId = avImMessage.roomID
                        (hangUpMessage as HangUpMessage).time = avImMessage.duration

                        // The post comes after the cast sets time, so subscribers see
                        // avImMessage.duration instead of HangUpMessage's -1 default.
                        EventBus.getDefault().post(hangUpMessage)
                    }
                    4 == hangupReason -> {
                        // 对方正忙的消息
                        val message: BaseMessage = CallBusyMessage()
                        message.callType = avImMessage.mediaType
                        message.roomId = avImMessage.roomID
                        EventBus.getDefault().post(message)
                    }
                    5 == hangupReason -> {
                        // 对方超时的消息
                        val message: BaseMessage = CallTimeOutMessage()
                        message.callType = avImMessage.mediaType
                        message.roomId = avImMessage.roomID
                        EventBus.getDefault().post(message)
                    }
                    // Reason 1 is what CommandProxy.cancelClick sends; reason 6 is treated exactly
                    // the same and also yields CallCancelledMessage.
                    6 == hangupReason
                            || 1 == hangupReason -> {
                        // 对方取消的消息
                        val message: BaseMessage = CallCancelledMessage()
                        message.callType = avImMessage.mediaType
                        message.roomId = avImMessage.roomID
                        EventBus.getDefault().post(message)

                    }
                    7 == hangupReason -> {
                        // 对方聊天内部错误的消息
                        val message: BaseMessage = ChatErrorMessage()
                        message.callType = avImMessage.mediaType
                        message.roomId = avImMessage.roomID
                        EventBus.getDefault().post(message)
                    }
                }
            } else if (4 == eventType) {
                // 通知本地切换音频的消息
                val message: BaseMessage = SwitchAudioMessage()
                // callType comes from mediaType, which CommandProxy.switchAudioClick sets to 1
                // (audio), so subscribers normally receive callType 1 here.
                message.callType = avImMessage.mediaType
                message.roomId = avImMessage.roomID
                EventBus.getDefault().post(message)
            }
        }

        /**
         * 处理优惠券消息
         */
        fun handleCouponMessage(msg: IMMessage?) {
            // As with call messages, a null parse result ends handling before anything is logged
            // or posted.
            val couponMessage = RentCouponMessage.getInstance(msg)
            if (null == couponMessage) {
                return
            }

            DebugLog2.d("debug_MessageHandleCenter: handleCouponMessage==>couponMessage = $couponMessage")

            val eventType = couponMessage.sendType
            // Only IM messages of zaldevexType 104 produce coupon events; send type 3 and unknown
            // types fall through silently.
            if (msg != null && msg.zaldevexType == 104) {
                when (eventType) {
                    1 -> {
                        //发送优惠券的消息
                        val baseMessage: BaseCouponMessage = CouponSendMessage().apply {
                            // Coupon events carry roomId, couponCode and groupSn but not callType,
                            // which keeps the BaseMessage default of 2, and zoCode stays an empty
                            // string.
                            roomId = couponMessage.roomID
                            couponCode = couponMessage.couponCode
                            groupSn = couponMessage.groupSn
                        }
                        EventBus.getDefault().post(baseMessage)
                    }
                    2 -> {
                        //接收优惠券的消息
                        val baseMessage: BaseCouponMessage = CouponAcceptMessage().apply {
                            // Same field copy as the send branch; only the event class differs, so
                            // subscribers tell a sent coupon from an accepted one by its type.
                            roomId = couponMessage.roomID
                            couponCode = couponMessage.couponCode
                            groupSn = couponMessage.groupSn
                        }
                        EventBus.getDefault().post(baseMessage)
                    }
                }
            }
        }


    }
}
