/*
 * Turns call UI actions into sends on an AVMessageSender. Most hang-up style actions call
 * sendHangupAVIMessage with a leading code: cancel passes 1, refuse 2, busy 4, timeout 5 and error
 * 7. Audio switching and the in-call hang-up instead build an AVIMMessage directly. When the
 * sender is null, every method does nothing.
 */
package com.zaldevex.avuikit.manager

import com.zaldevex.avuikit.utils.AVMessageSender
import com.zaldevex.ziroomcustomer.im.message.AVIMMessage

class CommandProxy(private var mSendUtil: AVMessageSender?) {

    fun answerClick(type:Int,roomId: String, token: String?) {
        mSendUtil?.apply {
            acceptChat(type,roomId, token)
        }
    }

    fun cancelClick(type:Int,roomId: String, activeCall:Boolean) {
        mSendUtil?.apply {
            sendHangupAVIMessage(1,type, roomId, activeCall)
        }
    }

    fun refuseClick(type:Int,roomId: String,activeCall:Boolean) {
        mSendUtil?.apply {
            sendHangupAVIMessage(2,type, roomId, activeCall)
        }
    }


    /**
     * Sends event type 4 with media type 1 for the room; unlike the other actions, it passes no
     * call type and no activeCall flag.
     */
    fun switchAudioClick(roomId: String) {
        val message = AVIMMessage().apply {
            setEventType(4)
            mediaType = 1
            setRoomID(roomId)
        }
        mSendUtil?.apply {
            sendAVMessage(message)
        }
    }

    /**
     * Builds the message itself with event type 3 and hang-up reason 3, plus the call duration,
     * rather than going through sendHangupAVIMessage.
     */
    fun hangUpClick(type:Int,time:Long,roomId: String,activeCall:Boolean) {
        val message = AVIMMessage().apply {
            setEventType(3)
            setHangupReason(3)
            setDuration(time)
            setRoomID(roomId)
            setMediaType(type)
            setActiveCall(activeCall)
        }
        mSendUtil?.apply {
            sendAVMessage(message)
        }
    }

    fun chatError(type:Int,errorCode:Int,errorMsg:String,roomId: String?,activeCall: Boolean) {
        mSendUtil?.apply {
            // A null roomId is passed on as an empty string.
            sendHangupAVIMessage(7,type,if(roomId==null)"" else roomId,activeCall)
        }
    }

    fun onTimeOut(type:Int,roomId: String,activeCall: Boolean) {
        mSendUtil?.apply {
            sendHangupAVIMessage(5,type,roomId,activeCall)
        }
    }

    fun onBusy(type:Int,roomId: String,activeCall: Boolean) {
        mSendUtil?.apply {
            sendHangupAVIMessage(4,type,roomId,activeCall)
        }
    }
}
