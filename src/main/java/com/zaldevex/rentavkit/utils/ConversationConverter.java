/*
 * Builds a conversation from a received IM message, keeping its id, scene and flag. The sender and
 * recipient roles are swapped: the message's recipient role becomes the conversation's sender
 * type.
 */
package com.zaldevex.rentavkit.utils;

import com.zaldevex.ziroomcustomer.im.message.Conversation2;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;

public class ConversationConverter {
    public static Conversation2 convert(IMMessage imMessage){
        Conversation2 conversation2 = new Conversation2();
        conversation2.setConversationId(imMessage.getConversationId());
        conversation2.setMsgSenderType(imMessage.getToUserRoleType());
        conversation2.setToUserRoleType(imMessage.getMsgSenderType());
        conversation2.setScene(imMessage.getScene());
        conversation2.setZaldevexFlag(imMessage.getZaldevexFlag());
        return conversation2;
    }
}
