package com.zaldevex.rentavkit.event

/**
 * 对方取消聊天邀请
 */
class CallCancelledMessage : BaseMessage() {
}
