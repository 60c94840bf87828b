package com.zaldevex.rentavkit.event

/**
 * 聊天时出现内部错误
 */
class ChatErrorMessage : BaseMessage() {
}
