/*
 * Copies a Conversation2's id, last message and unread count into a record without setters, with
 * null-safe accessors for the last message's content and time.
 */
package com.zaldevex.ziroomcustomer.im.bean;

import com.zaldevex.ziroomcustomer.im.message.BaseBean2;
import com.zaldevex.ziroomcustomer.im.message.Conversation2;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;

/**
 * 会话信息类
 */
public class ConversationInfo extends BaseBean2 {
    private String conversationId; // 会话ID
    private IMMessage lastMsg; // 最后一条消息
    private int unReadCount; // 未读消息条数

    public ConversationInfo(Conversation2 conversationInfo) {
        // A null conversation leaves the id and last message null and the unread count at 0.
        if (conversationInfo != null) {
            this.conversationId = conversationInfo.getConversationId();
            this.lastMsg = conversationInfo.getLastMessage();
            this.unReadCount = conversationInfo.getUnReadCount();
        }
    }

    public String getConversationId() {
        return conversationId;
    }

    public IMMessage getLastMsg() {
        return lastMsg;
    }

    public String getLastMsgContent() {
        // With no last message this returns null, and getLastMsgTime returns 0 in the same case.
        if (lastMsg != null) {
            return lastMsg.getMsgContent();
        }
        return null;
    }

    public long getLastMsgTime() {
        if (lastMsg != null) {
            return lastMsg.getMsgTime();
        }
        return 0;
    }

    public int getUnReadCount() {
        return unReadCount;
    }
}
