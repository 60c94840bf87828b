package com.zaldevex.rentavkit.event

/**
 * 音视频电话，对方忙
 */
class CallBusyMessage : BaseMessage() {
}
