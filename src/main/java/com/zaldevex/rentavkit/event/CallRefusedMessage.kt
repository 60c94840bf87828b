package com.zaldevex.rentavkit.event

/**
 * 对方拒绝聊天邀请
 */
class CallRefusedMessage : BaseMessage() {
}
