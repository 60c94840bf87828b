/*
 * Turns one call signalling message into an EventBus event for the call UI, choosing the event by
 * eventType and, for hangups, by hangupReason. eventType 2 posts CallStateMessage, eventType 3
 * posts one of several hangup events, and eventType 4 posts CallTimerMessage; eventType 1 and any
 * other value post nothing. Each posted event carries the media type and the room id.
 */
package com.zaldevex.avuikit.manager

import com.zaldevex.avuikit.event.CallEventMessage
import com.zaldevex.avuikit.event.CallMediaMessage
import com.zaldevex.avuikit.event.CallNoticeMessage
import com.zaldevex.avuikit.event.CallRecordMessage
import com.zaldevex.avuikit.event.CallSignalMessage
import com.zaldevex.avuikit.event.CallStateMessage
import com.zaldevex.avuikit.event.CallTimerMessage
import com.zaldevex.avuikit.event.HangUpMessage
import com.zaldevex.ziroomcustomer.im.message.AVIMMessage
import com.zaldevex.ziroomcustomer.im.message.IMMessage
import org.greenrobot.eventbus.EventBus

/**
 * Holds only a companion function, so callers use MessageHandleCenter.handleMessage without
 * creating an instance.
 */
class MessageHandleCenter {

    companion object {
        fun handleMessage(message: IMMessage?) {
            val senderInfoHandle = AVIMMessage.getInstance(message)
            // When getInstance yields null, nothing is posted.
            if (senderInfoHandle != null) {
                val classify = senderInfoHandle.hangupReason
                val type = senderInfoHandle.eventType

                if (1 == type) {
                    //开始音视频事件，此处不处理
                } else if (2 == type) {
                    // This is the only event that also carries the avToken, as liveToken.
                    val event = CallStateMessage()
                    event.roomId = senderInfoHandle.roomID
                    event.callType = senderInfoHandle.mediaType
                    event.liveToken = senderInfoHandle.avToken
                    EventBus.getDefault().post(event)
                } else if (3 == type) {
                    //挂断原因判断
                    when (classify) {
                        2 -> {
                            val event = CallEventMessage()
                            event.callType = senderInfoHandle.mediaType
                            event.roomId = senderInfoHandle.roomID
                            EventBus.getDefault().post(event)
                        }
                        3 -> {
                            val event = HangUpMessage()
                            event.callType = senderInfoHandle.mediaType
                            event.roomId = senderInfoHandle.roomID
                            event.time = senderInfoHandle.duration
                            EventBus.getDefault().post(event)
                        }
                        4 -> {
                            val event = CallSignalMessage()
                            event.callType = senderInfoHandle.mediaType
                            event.roomId = senderInfoHandle.roomID
                            EventBus.getDefault().post(event)
                        }
                        5 -> {
                            val event = CallRecordMessage()
                            event.callType = senderInfoHandle.mediaType
                            event.roomId = senderInfoHandle.roomID
                            EventBus.getDefault().post(event)
                        }
                        6 -> {
                            val event = CallMediaMessage()
                            event.callType = senderInfoHandle.mediaType
                            event.roomId = senderInfoHandle.roomID
                            EventBus.getDefault().post(event)
                        }
                        1 -> {
                            val event = CallMediaMessage()
                            event.callType = senderInfoHandle.mediaType
                            event.roomId = senderInfoHandle.roomID
                            EventBus.getDefault().post(event)
                        }
                        7 -> {
                            val event = CallNoticeMessage()
                            event.callType = senderInfoHandle.mediaType
                            event.roomId = senderInfoHandle.roomID
                            EventBus.getDefault().post(event)
                        }
                    }
                } else if (4 == type) {
                    val event = CallTimerMessage()
                    event.callType = senderInfoHandle.mediaType
                    event.roomId = senderInfoHandle.roomID
                    EventBus.getDefault().post(event)
                }
            }
        }

    }


}
