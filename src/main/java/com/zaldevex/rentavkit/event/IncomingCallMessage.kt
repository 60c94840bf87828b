package com.zaldevex.rentavkit.event

/**
 * 被邀请聊天
 */
class IncomingCallMessage : BaseMessage() {
}
