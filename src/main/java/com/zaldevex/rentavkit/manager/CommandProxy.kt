/*
 * Turns call and coupon actions from the UI into outgoing commands for the AVMessageSender passed
 * in at construction. Cancel, refuse, busy, timeout and error go through sendHangupAVIMessage with
 * a numeric reason: 1 cancel, 2 refuse, 4 busy, 5 timeout, 7 error. Switch-audio, normal hang-up
 * and coupon actions build a RentAVIMMessage or RentCouponMessage here and send it whole. If the
 * sender is null, every method sends nothing, though the message objects are still built. These
 * event, reason and send-type codes are the ones MessageHandleCenter decodes into EventBus events
 * on the receiving side.
 */
package com.zaldevex.rentavkit.manager

import com.zaldevex.rentavkit.chat.RentAVIMMessage
import com.zaldevex.rentavkit.chat.RentCouponMessage
import com.zaldevex.rentavkit.utils.AVMessageSender

/**
 * 发送一些音视频的Command
 */
class CommandProxy(private val mSendUtil: AVMessageSender?) {

    fun answerClick(type: Int, roomId: String?, token: String?) {
        // 发送接受聊天邀请的消息
        if (null != mSendUtil) {
            mSendUtil.acceptChat(type, roomId, token)
        }
    }

    fun cancelClick(type: Int, roomId: String?, activeCall: Boolean) {
        // 发送 取消聊天邀请的消息（挂断原因 1）
        if (null != mSendUtil) {
            mSendUtil.sendHangupAVIMessage(1, type, roomId, activeCall)
        }
    }

    fun refuseClick(type: Int, roomId: String?, activeCall: Boolean) {
        // 发送 拒绝聊天邀请的消息（挂断原因 2）
        if (null != mSendUtil) {
            mSendUtil.sendHangupAVIMessage(2, type, roomId, activeCall)
        }
    }


    fun switchAudioClick(roomId: String?) {
        // 发送 切换音频 的消息（事件类型 4，媒体类型 1 音频）
        val message = RentAVIMMessage()
        // Event type 4 is decoded by MessageHandleCenter as SwitchAudioMessage; no hang-up reason
        // or active-call flag is set on this message.
        message.eventType = 4
        message.mediaType = 1
        message.roomID = roomId
        if (null != mSendUtil) {
            mSendUtil.sendAVMessage(message)
        }
    }

    fun hangUpClick(type: Int, time: Long, roomId: String?, activeCall: Boolean) {
        // 发送挂断聊天的消息（事件类型 3，挂断原因 3）
        val avIMMessage = RentAVIMMessage()
        // Unlike the other hang-up actions, reason 3 is sent as a full message that carries the
        // call duration, which the receiver copies into HangUpMessage.time.
        avIMMessage.eventType = 3
        avIMMessage.hangupReason = 3
        avIMMessage.duration = time
        avIMMessage.roomID = (roomId)
        avIMMessage.mediaType = (type)
        avIMMessage.isActiveCall = activeCall

        if (null != mSendUtil) {
            mSendUtil.sendAVMessage(avIMMessage)
        }
    }

    fun chatError(type: Int, errorCode: Int, errorMsg: String?, roomId: String?, activeCall: Boolean) {
        // 发送聊天过程中出现错误的挂断消息（挂断原因 7）
        if (null != mSendUtil) {
            // Only this method turns a null roomId into an empty string before sending.
            mSendUtil.sendHangupAVIMessage(7, type, roomId
                    ?: "", activeCall)
        }
    }

    fun onTimeOut(type: Int, roomId: String?, activeCall: Boolean) {
        // 发送 邀请聊天超时的消息（挂断原因 5）
        if (null != mSendUtil) {
            mSendUtil.sendHangupAVIMessage(5, type, roomId, activeCall)
        }
    }

    fun onBusy(type: Int, roomId: String?, activeCall: Boolean) {
        // 发送 忙线的消息（挂断原因 4）
        if (null != mSendUtil) {
            mSendUtil.sendHangupAVIMessage(4, type, roomId, activeCall)
        }
    }

    fun sendCoupon(roomId: String?, couponCode: String?) {
        // 发送 优惠券的消息（发送类型 1）
        val message = RentCouponMessage()
        message.sendType = 1
        message.roomID = roomId
        message.couponCode = couponCode

        if (null != mSendUtil) {
            // Send type 1 goes through sendCouponMessage and is posted on the receiving side as
            // CouponSendMessage.
            mSendUtil.sendCouponMessage(message)
        }
    }

    fun acceptCoupon(roomId: String?, couponCode: String?) {
        // 发送接收优惠券的消息（发送类型 2）
        val message = RentCouponMessage()
        message.sendType = 2
        message.roomID = roomId
        message.couponCode = couponCode

        if (null != mSendUtil) {
            // Type 2 uses the separate acceptCouponMessage call; the receiver posts it as
            // CouponAcceptMessage.
            mSendUtil.acceptCouponMessage(message)
        }
    }

    fun sendInvisibleCouponMessage() {
        // 发送不可见的优惠券消息（发送类型 3）
        val message = RentCouponMessage()
        // Only sendType is set, so roomID and couponCode keep RentCouponMessage's defaults;
        // MessageHandleCenter posts no event for type 3.
        message.sendType = 3

        if (null != mSendUtil) {
            mSendUtil.sendCouponMessage(message)
        }
    }
}
