package com.zaldevex.rentavkit.event

/**
 * 视频相关的事件EventBus
 */
abstract class BaseMessage {
    /** 音视频类型，1 音频    2 视频  */
    var callType = 2

    /** 房源zoCode  */
    var zoCode: String? = ""

    /** 音视频token  */
    var liveToken: String? = null

    /** 音视频房间号  */
    var roomId: String? = null
}
