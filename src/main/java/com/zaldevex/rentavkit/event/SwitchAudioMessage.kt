package com.zaldevex.rentavkit.event

/**
 * 切换成语音的消息
 */
class SwitchAudioMessage : BaseMessage() {
}
