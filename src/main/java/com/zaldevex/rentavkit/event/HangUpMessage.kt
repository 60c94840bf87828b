/*
 * Hang-up event whose time holds the call duration, or -1 if never set.
 */
package com.zaldevex.rentavkit.event

/**
 * 挂断聊天的消息
 */
class HangUpMessage : BaseMessage() {
    /** 聊天时长  */
    var time: Long
        get() = mTime
        set(time) {
            mTime = time
        }

    private var mTime = -1L
}
