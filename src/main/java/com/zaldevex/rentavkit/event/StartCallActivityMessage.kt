package com.zaldevex.rentavkit.event

import com.zaldevex.ziroomcustomer.im.message.Conversation2

/**
 * 启动电话聊天页的相关数据的打包
 */
class StartCallActivityMessage : BaseMessage() {
    /**
     * 在ziroomIM中的会话
     */
    var imConversation: Conversation2? = null

    /**
     * 头像url
     */
    var userHeadUrl: String? = null

    /**
     * 名称
     */
    var userName: String? = null

    /**
     * 唯一标识
     */
    var uniqueId: String? = null

    /**
     * 用户类型
     */
    var userType: String? = null
}
