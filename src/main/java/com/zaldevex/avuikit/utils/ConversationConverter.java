package com.zaldevex.avuikit.utils;

import com.zaldevex.ziroomcustomer.im.model.entity.ImConversation;
import com.zaldevex.ziroomcustomer.im.model.entity.ImMessage;

public class ConversationConverter {

    /**
     * Builds the conversation seen from the receiving side. Sender and recipient role types are
     * swapped, so the result's msgSenderType is the message's toUserRoleType.
     */
    public static ImConversation convert(ImMessage msgAdapter) {
        ImConversation conversation = new ImConversation();
        conversation.setConversationId(msgAdapter.getConversationId());
        conversation.setMsgSenderType(msgAdapter.getToUserRoleType());
        conversation.setToUserRoleType(msgAdapter.getMsgSenderType());
        conversation.setScene(msgAdapter.getScene());
        conversation.setZaldevexFlag(msgAdapter.getZaldevexFlag());
        return conversation;
    }
}
