/*
 * Persistence of chat messages: delete, update and fetch by message id, import IMMessage lists or
 * server MessageBean lists for a conversation id, and acknowledge reads.
 */
package com.zaldevex.ziroomcustomer.im.chat.service;

import com.zaldevex.ziroomcustomer.im.message.MessageBean;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import java.util.List;

public interface MessageStore {

    void deleteMessage(String msgId, String jid);

    boolean updateMessage(IMMessage message, String isNewMessage);

    IMMessage getMessage(String msgId);

    IMMessage importIMMessages(String msgId, List<IMMessage> messages);

    void importMessages(String jid, List<MessageBean> serverMessages);

    void ackMessageRead(IMMessage message);

    void importInterceptMessages(String jid, List<MessageBean> serverMessages);
}
