/*
 * Like MessageStore's delete, update and lookup, but importMessages takes a single server
 * MessageBean rather than a list.
 */
package com.zaldevex.ziroomcustomer.im.chat.service;

import com.zaldevex.ziroomcustomer.im.message.MessageBean;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;

public interface SingleMessageStore {
    void deleteMessage(String msgId, String jid);

    boolean updateMessage(IMMessage message, String isNewMessage);

    IMMessage getMessage(String msgId);

    void importMessages(String jid, MessageBean serverMessages);
}
