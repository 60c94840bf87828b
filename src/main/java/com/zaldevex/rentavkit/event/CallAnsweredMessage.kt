package com.zaldevex.rentavkit.event

/**
 * 音视频电话接听时的消息
 */
class CallAnsweredMessage : BaseMessage() {
}
