/*
 * Builds a Conversation2 from a received IMMessage, copying id, scene and flag but swapping the
 * role types: the message's recipient role becomes the conversation's sender role, and the
 * message's sender role becomes its recipient role.
 */
package com.zaldevex.avuikit.utils;

import com.zaldevex.ziroomcustomer.im.message.Conversation2;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;

public class ConversationConverter {

    public static Conversation2 convert(IMMessage msgAdapter) {
        Conversation2 conversation = new Conversation2();
        conversation.setConversationId(msgAdapter.getConversationId());
        conversation.setMsgSenderType(msgAdapter.getToUserRoleType());
        conversation.setToUserRoleType(msgAdapter.getMsgSenderType());
        conversation.setScene(msgAdapter.getScene());
        conversation.setZaldevexFlag(msgAdapter.getZaldevexFlag());
        return conversation;
    }
}
