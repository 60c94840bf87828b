/*
 * Mutable box for one conversation id string; the constructor sets it, and the setter may later
 * replace it with any value, null included.
 */
package com.zaldevex.ziroomcustomer.im.conversation;

public class ConversationIdHolder {
    private String conversationId;

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public ConversationIdHolder(String conversationId) {
        this.conversationId = conversationId;
    }
}
