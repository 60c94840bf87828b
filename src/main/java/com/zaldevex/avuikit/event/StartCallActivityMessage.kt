/*
 * Extends BaseMessage with the conversation, a unique id and the remote user's details; every
 * added field is nullable and starts null.
 */
package com.zaldevex.avuikit.event

import com.zaldevex.ziroomcustomer.im.message.Conversation2

class StartCallActivityMessage : BaseMessage() {
    /**
     * imConversation对象
     */
    var imConversation: Conversation2? = null

    /**
     * 唯一id
     */
    var uniqueId: String? = null

    var userName: String? = null

    var userHeadUrl: String? = null

    var userType: String? = null

}
