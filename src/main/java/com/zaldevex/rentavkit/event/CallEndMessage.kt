package com.zaldevex.rentavkit.event

/**
 * 聊天结束
 */
class CallEndMessage : BaseMessage() {
}
