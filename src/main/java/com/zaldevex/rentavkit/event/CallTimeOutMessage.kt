package com.zaldevex.rentavkit.event

/**
 * 聊天超时（聊天邀请时对方未接）
 */
class CallTimeOutMessage : BaseMessage() {
}
